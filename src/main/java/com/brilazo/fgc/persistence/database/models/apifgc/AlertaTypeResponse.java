/*
 * Wraps a list of AlertaType records with an FGCStatus and an error code; errorCode starts as an
 * empty string, while status and data start null.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

import com.brilazo.fgc.ws.models.FGCStatus;

import java.util.ArrayList;

public class AlertaTypeResponse {
    String errorCode = "";
    FGCStatus status;
    ArrayList<AlertaType> data;

    public String getErrorCode() {
        return errorCode;
    }

    public FGCStatus getStatus() {
        return status;
    }

    public ArrayList<AlertaType> getData() {
        return data;
    }


}
