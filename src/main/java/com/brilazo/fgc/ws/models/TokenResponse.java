/*
 * Answer of getToken: the access token and its expiry, both kept as strings.
 */
package com.brilazo.fgc.ws.models;

public class TokenResponse {

    String access_token;
    String expires_at;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_at() {
        return expires_at;
    }
}
