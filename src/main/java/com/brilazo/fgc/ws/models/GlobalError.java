/*
 * Error value carrying a numeric code and a message. It is built from a Retrofit Response's status
 * code and message, from both values directly, or from a message alone.
 */
package com.brilazo.fgc.ws.models;

import retrofit2.Response;

public class GlobalError {

    private int code;
    private String error;

    public GlobalError(Response response){
        this.code = response.code();
        this.error = response.message();
    }

    public GlobalError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    /**
     * -1 marks an error that has no HTTP status.
     */
    public GlobalError(String error){
        this.code = -1;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
