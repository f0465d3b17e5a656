/*
 * Message text in Catalan, Spanish and English, as returned in API status objects.
 */
package com.brilazo.fgc.ws.models;

public class FGCStatus {

    String ca, es, en;

    public String getCa() {
        return ca;
    }

    public String getEs() {
        return es;
    }

    public String getEn() {
        return en;
    }
}
