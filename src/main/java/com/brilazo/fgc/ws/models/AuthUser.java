/*
 * Username and password body that WSController.getToken posts to obtain the app token.
 */
package com.brilazo.fgc.ws.models;

public class AuthUser {

    String username;
    String password;

    public AuthUser(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
