/*
 * Parsed reply of getLegalId, exposing only its data record.
 */
package com.brilazo.fgc.ws.models;

public class LegalResponse {

    FGCStatus status;
    String errorCode = "",payload = "";
    LegalModel data;

    public LegalModel getData() {
        return data;
    }
}
