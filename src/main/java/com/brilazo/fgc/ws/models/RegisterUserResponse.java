/*
 * Parsed reply of the registration, password-recovery and image-upload calls. It holds a status,
 * an errorCode and a payload that both start empty, and the user record in data.
 */
package com.brilazo.fgc.ws.models;

public class RegisterUserResponse {

    FGCStatus status;
    /**
     * payload has no getter or setter, so only code in this package can reach it.
     */
    String errorCode = "",payload = "";
    RegisterUserModel data;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public FGCStatus getStatus() {
        return status;
    }

    public void setStatus(FGCStatus status) {
        this.status = status;
    }

    public RegisterUserModel getData() {
        return data;
    }

    public void setData(RegisterUserModel data) {
        this.data = data;
    }
}
