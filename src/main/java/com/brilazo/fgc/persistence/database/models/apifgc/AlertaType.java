/*
 * Holds one alert type: a numeric id, a string id, three label variants and an Activo int. The
 * class declares only getters, so none of its code assigns the fields, and they keep Java defaults
 * until filled elsewhere.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

import java.io.Serializable;

public class AlertaType implements Serializable {
    int TipoAlertaId;
    String TipoAlertaHId;
    String Label_es;
    String Label_en;
    String Label_ca;
    int Activo;


    public int getTipoAlertaId() {
        return TipoAlertaId;
    }

    public String getTipoAlertaHId() {
        return TipoAlertaHId;
    }

    public String getLabel_es() {
        return Label_es;
    }

    public String getLabel_en() {
        return Label_en;
    }

    public String getLabel_ca() {
        return Label_ca;
    }

    public int getActivo() {
        return Activo;
    }
}
