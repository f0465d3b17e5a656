/*
 * Parsed reply of the alert list call, holding a status, an error code that starts empty, and the
 * list of alert records.
 */
package com.brilazo.fgc.ws.models;

import com.brilazo.fgc.persistence.database.models.apifgc.AlertaUser;

import java.util.ArrayList;

public class AlertaUserResponse {

    String errorCode = "";
    FGCStatus status;
    ArrayList<AlertaUser> data;

    public String getErrorCode() {
        return errorCode;
    }

    public FGCStatus getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so changes to it show in this object.
     */
    public ArrayList<AlertaUser> getData() {
        return data;
    }
}
