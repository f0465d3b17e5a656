/*
 * Answer of the login, user lookup, refresh and update calls; getData yields the user, or null
 * when absent.
 */
package com.brilazo.fgc.ws.models;

public class LoginUserResponse {

    FGCStatus status;
    String errorCode = "",payload = "";
    User data;

    public String getErrorCode() {
        return errorCode;
    }

    public FGCStatus getStatus() {
        return status;
    }

    public User getData() {
        return data;
    }
}
