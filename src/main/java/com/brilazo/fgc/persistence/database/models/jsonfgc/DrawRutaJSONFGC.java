/*
 * Wraps one DrawLineRutaJSONFGC under the field linia, null until Gson or the setter fills it.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

public class DrawRutaJSONFGC {

    DrawLineRutaJSONFGC linia;

    public DrawRutaJSONFGC(){

    }

    public DrawLineRutaJSONFGC getLinia() {
        return linia;
    }

    public void setLinia(DrawLineRutaJSONFGC linia) {
        this.linia = linia;
    }

}
