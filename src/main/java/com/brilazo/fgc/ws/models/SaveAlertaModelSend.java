/*
 * Holds the values of one alert as write-only state: every field is package-private and the class
 * has setters but no getters. A caller sets only the fields it needs, and every other field keeps
 * the default from its initializer. Channel, Franja_ and Dia_ flags start at "0", and Activa
 * starts at "1".
 */
package com.brilazo.fgc.ws.models;

public class SaveAlertaModelSend {

    /**
     * Token, Linea, ParadaInicial, ParadaFinal, TipoAlertaLabel, AlertaUsuarioId and UsuarioId
     * have no initializer, so they stay null until their setters run.
     */
    String Token;
    /**
     * Flags are strings rather than booleans or ints, so whatever text a caller passes is stored
     * as it is; their default is "0".
     */
    String AlertaCanal_NL = "0";
    String AlertaCanal_SMS = "0";
    String AlertaCanal_APP = "0";
    String Linea;
    String ParadaInicial;
    String ParadaFinal;
    String Franja_06_08 = "0";
    String Franja_08_10 = "0";
    String Franja_10_14 = "0";
    String Franja_14_16 = "0";
    String Franja_16_18 = "0";
    String Franja_18_22 = "0";
    String Franja_22_00 = "0";
    String Dia_Lunes = "0";
    String Dia_Martes = "0";
    String Dia_Miercoles = "0";
    String Dia_Jueves = "0";
    String Dia_Viernes = "0";
    String Dia_Sabado = "0";
    String Dia_Domingo = "0";
    /**
     * Unlike the flags above, Activa starts at "1".
     */
    String Activa = "1";
    /**
     * dt and Sublineas start as the empty string rather than null, and TipoAlertaUsuarioHId starts
     * as "OTHER".
     */
    String dt = "";
    String TipoAlertaUsuarioHId = "OTHER";
    String TipoAlertaLabel;
    String AlertaUsuarioId;
    String UsuarioId;
    String Sublineas = "";

    public void setToken(String token) {
        Token = token;
    }

    public void setAlertaCanal_NL(String alertaCanal_NL) {
        AlertaCanal_NL = alertaCanal_NL;
    }

    public void setAlertaCanal_SMS(String alertaCanal_SMS) {
        AlertaCanal_SMS = alertaCanal_SMS;
    }

    public void setAlertaCanal_APP(String alertaCanal_APP) {
        AlertaCanal_APP = alertaCanal_APP;
    }

    public void setLinea(String linea) {
        Linea = linea;
    }

    public void setParadaInicial(String paradaInicial) {
        ParadaInicial = paradaInicial;
    }

    public void setParadaFinal(String paradaFinal) {
        ParadaFinal = paradaFinal;
    }

    public void setFranja_06_08(String franja_06_08) {
        Franja_06_08 = franja_06_08;
    }

    public void setFranja_08_10(String franja_08_10) {
        Franja_08_10 = franja_08_10;
    }

    public void setFranja_10_14(String franja_10_14) {
        Franja_10_14 = franja_10_14;
    }

    public void setFranja_14_16(String franja_14_16) {
        Franja_14_16 = franja_14_16;
    }

    public void setFranja_16_18(String franja_16_18) {
        Franja_16_18 = franja_16_18;
    }

    public void setFranja_18_22(String franja_18_22) {
        Franja_18_22 = franja_18_22;
    }

    public void setFranja_22_00(String franja_22_00) {
        Franja_22_00 = franja_22_00;
    }

    public void setDia_Lunes(String dia_Lunes) {
        Dia_Lunes = dia_Lunes;
    }

    public void setDia_Martes(String dia_Martes) {
        Dia_Martes = dia_Martes;
    }

    public void setDia_Miercoles(String dia_Miercoles) {
        Dia_Miercoles = dia_Miercoles;
    }

    public void setDia_Jueves(String dia_Jueves) {
        Dia_Jueves = dia_Jueves;
    }

    public void setDia_Viernes(String dia_Viernes) {
        Dia_Viernes = dia_Viernes;
    }

    public void setDia_Sabado(String dia_Sabado) {
        Dia_Sabado = dia_Sabado;
    }

    public void setDia_Domingo(String dia_Domingo) {
        Dia_Domingo = dia_Domingo;
    }

    public void setActiva(String activa) {
        Activa = activa;
    }

    public void setTipoAlertaUsuarioHId(String tipoAlertaUsuarioHId) {
        TipoAlertaUsuarioHId = tipoAlertaUsuarioHId;
    }

    public void setTipoAlertaLabel(String tipoAlertaLabel) {
        TipoAlertaLabel = tipoAlertaLabel;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setAlertaUsuarioId(String alertaUsuarioId) {
        AlertaUsuarioId = alertaUsuarioId;
    }

    public void setUsuarioId(String usuarioId) {
        UsuarioId = usuarioId;
    }

    /**
     * The setter is named in the singular but writes the Sublineas field, and it replaces the
     * whole value rather than appending to it.
     */
    public void setSublinea(String sublinea) {
        Sublineas = sublinea;
    }
}
