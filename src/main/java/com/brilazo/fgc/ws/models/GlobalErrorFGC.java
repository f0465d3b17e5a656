/*
 * Error body of the API, parsed by WSController.getErrorFGC: a code plus a localized status.
 */
package com.brilazo.fgc.ws.models;

public class GlobalErrorFGC {

    String errorCode;
    FGCStatus status;

    public String getErrorCode() {
        return errorCode;
    }

    public FGCStatus getStatus() {
        return status;
    }
}
