/*
 * Legal-text record carried in the data field of LegalResponse, of which only the id is readable.
 */
package com.brilazo.fgc.ws.models;

public class LegalModel {

    int LegalId;
    String Texto, FechaInicio, FechaFin, FechaCreacion, FechaModificacion;
    int Version;

    /**
     * The date fields start empty rather than null; Texto stays null and the ints stay 0 until
     * filled.
     */
    public LegalModel(){
        FechaInicio = "";
        FechaFin = "";
        FechaCreacion = "";
        FechaModificacion = "";
    }

    public int getLegalId() {
        return LegalId;
    }
}
