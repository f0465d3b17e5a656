/*
 * Holds one user's alert subscription: channel flags, a line with sublines and start and end
 * stops, seven time-slot flags, seven weekday flags and an active flag, all stored as ints where
 * the code treats 1 as selected and 0 as not. Slots and weekdays can be read or written one at a
 * time, toggled, or moved in bulk as seven-element arrays whose index order matches the field
 * order. getFranjaString and getDiaString read those same flags to build display text from Android
 * string resources, so they reflect whatever the last toggle or bulk set left behind.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

import android.content.Context;

import com.brilazo.fgc.R;

import java.io.Serializable;

public class AlertaUser implements Serializable {
    int AlertaUsuarioId = 0;
    int UsuarioId = 0;
    /**
     * Channel flags start at 0, so a new alert has no channel selected until a setter turns one
     * on.
     */
    int AlertaCanal_NL = 0;
    int AlertaCanal_SMS = 0;
    int AlertaCanal_APP = 0;
    int Linea = 0;
    /**
     * Unlike the other strings, Sublineas has no initial value and stays null until setSublinea
     * runs; its accessors are getSublinea and setSublinea, not named after the field.
     */
    String Sublineas;
    String ParadaInicial = "";
    String ParadaFinal = "";
    /**
     * Each slot flag starts at 1, so a new alert covers every slot and getFranjaString returns the
     * all-slots summary text.
     */
    int Franja_06_08 = 1;
    int Franja_08_10 = 1;
    int Franja_10_14 = 1;
    int Franja_14_16 = 1;
    int Franja_16_18 = 1;
    int Franja_18_22 = 1;
    int Franja_22_00 = 1;
    /**
     * Weekday flags also start at 1, so a new alert covers all seven days and getDiaString returns
     * the all-days text.
     */
    int Dia_Lunes = 1;
    int Dia_Martes = 1;
    int Dia_Miercoles = 1;
    int Dia_Jueves = 1;
    int Dia_Viernes = 1;
    int Dia_Sabado = 1;
    int Dia_Domingo = 1;
    /**
     * Activa starts at 1, like the slot and day flags.
     */
    int Activa = 1;
    /**
     * Creation and modification dates are kept as plain strings starting empty; nothing in this
     * class parses them.
     */
    String FechaCreacion = "";
    String FechaModificacion = "";
    String TipoAlertaUsuarioHId = "";
    String TipoAlertaLabel = "";


    public int getAlertaUsuarioId() {
        return AlertaUsuarioId;
    }

    public void setAlertaUsuarioId(int alertaUsuarioId) {
        AlertaUsuarioId = alertaUsuarioId;
    }

    public int getUsuarioId() {
        return UsuarioId;
    }

    public void setUsuarioId(int usuarioId) {
        UsuarioId = usuarioId;
    }

    public int getAlertaCanal_NL() {
        return AlertaCanal_NL;
    }

    public void setAlertaCanal_NL(int alertaCanal_NL) {
        AlertaCanal_NL = alertaCanal_NL;
    }

    public int getAlertaCanal_SMS() {
        return AlertaCanal_SMS;
    }

    public void setAlertaCanal_SMS(int alertaCanal_SMS) {
        AlertaCanal_SMS = alertaCanal_SMS;
    }

    public int getAlertaCanal_APP() {
        return AlertaCanal_APP;
    }

    public void setAlertaCanal_APP(int alertaCanal_APP) {
        AlertaCanal_APP = alertaCanal_APP;
    }

    public int getLinea() {
        return Linea;
    }

    public void setLinea(int linea) {
        Linea = linea;
    }

    public String getParadaInicial() {
        return ParadaInicial;
    }

    public void setParadaInicial(String paradaInicial) {
        ParadaInicial = paradaInicial;
    }

    public String getParadaFinal() {
        return ParadaFinal;
    }

    public void setParadaFinal(String paradaFinal) {
        ParadaFinal = paradaFinal;
    }

    public int getFranja_06_08() {
        return Franja_06_08;
    }

    public void setFranja_06_08(int franja_06_08) {
        Franja_06_08 = franja_06_08;
    }

    public int getFranja_08_10() {
        return Franja_08_10;
    }

    public void setFranja_08_10(int franja_08_10) {
        Franja_08_10 = franja_08_10;
    }

    public int getFranja_10_14() {
        return Franja_10_14;
    }

    public void setFranja_10_14(int franja_10_14) {
        Franja_10_14 = franja_10_14;
    }

    public int getFranja_14_16() {
        return Franja_14_16;
    }

    public void setFranja_14_16(int franja_14_16) {
        Franja_14_16 = franja_14_16;
    }

    public int getFranja_16_18() {
        return Franja_16_18;
    }

    public void setFranja_16_18(int franja_16_18) {
        Franja_16_18 = franja_16_18;
    }

    public int getFranja_18_22() {
        return Franja_18_22;
    }

    public void setFranja_18_22(int franja_18_22) {
        Franja_18_22 = franja_18_22;
    }

    public int getFranja_22_00() {
        return Franja_22_00;
    }

    public void setFranja_22_00(int franja_22_00) {
        Franja_22_00 = franja_22_00;
    }

    public int getDia_Lunes() {
        return Dia_Lunes;
    }

    public void setDia_Lunes(int dia_Lunes) {
        Dia_Lunes = dia_Lunes;
    }

    public int getDia_Martes() {
        return Dia_Martes;
    }

    public void setDia_Martes(int dia_Martes) {
        Dia_Martes = dia_Martes;
    }

    public int getDia_Miercoles() {
        return Dia_Miercoles;
    }

    public void setDia_Miercoles(int dia_Miercoles) {
        Dia_Miercoles = dia_Miercoles;
    }

    public int getDia_Jueves() {
        return Dia_Jueves;
    }

    public void setDia_Jueves(int dia_Jueves) {
        Dia_Jueves = dia_Jueves;
    }

    public int getDia_Viernes() {
        return Dia_Viernes;
    }

    public void setDia_Viernes(int dia_Viernes) {
        Dia_Viernes = dia_Viernes;
    }

    public int getDia_Sabado() {
        return Dia_Sabado;
    }

    public void setDia_Sabado(int dia_Sabado) {
        Dia_Sabado = dia_Sabado;
    }

    public int getDia_Domingo() {
        return Dia_Domingo;
    }

    public void setDia_Domingo(int dia_Domingo) {
        Dia_Domingo = dia_Domingo;
    }

    public int getActiva() {
        return Activa;
    }

    public void setActiva(int activa) {
        Activa = activa;
    }

    public String getFechaCreacion() {
        return FechaCreacion;
    }

    public void setFechaCreacion(String fechaCreacion) {
        FechaCreacion = fechaCreacion;
    }

    public String getFechaModificacion() {
        return FechaModificacion;
    }

    public void setFechaModificacion(String fechaModificacion) {
        FechaModificacion = fechaModificacion;
    }

    public String getTipoAlertaUsuarioHId() {
        return TipoAlertaUsuarioHId;
    }

    public void setTipoAlertaUsuarioHId(String tipoAlertaUsuarioHId) {
        TipoAlertaUsuarioHId = tipoAlertaUsuarioHId;
    }

    public String getTipoAlertaLabel() {
        return TipoAlertaLabel;
    }

    public void setTipoAlertaLabel(String tipoAlertaLabel) {
        TipoAlertaLabel = tipoAlertaLabel;
    }

    /**
     * Flips this slot and returns the new value: 0 becomes 1, and any other value, 1 or a stray 2
     * alike, becomes 0.
     */
    public int changeFranja_06_08() {
        if (Franja_06_08 == 0) {
            Franja_06_08 = 1;
        } else {
            Franja_06_08 = 0;
        }
        return Franja_06_08;
    }

    /**
     * Same toggle for Franja_08_10: 0 goes to 1, anything else goes to 0, and the new value is
     * returned.
     */
    public int changeFranja_08_10() {
        if (Franja_08_10 == 0) {
            Franja_08_10 = 1;
        } else {
            Franja_08_10 = 0;
        }
        return Franja_08_10;
    }

    /**
     * Same toggle for Franja_10_14, returning the value after the flip.
     */
    public int changeFranja_10_14() {
        if (Franja_10_14 == 0) {
            Franja_10_14 = 1;
        } else {
            Franja_10_14 = 0;
        }
        return Franja_10_14;
    }

    /**
     * Same toggle for Franja_14_16, returning the value after the flip.
     */
    public int changeFranja_14_16() {
        if (Franja_14_16 == 0) {
            Franja_14_16 = 1;
        } else {
            Franja_14_16 = 0;
        }
        return Franja_14_16;
    }

    /**
     * Same toggle for Franja_16_18, returning the value after the flip.
     */
    public int changeFranja_16_18() {
        if (Franja_16_18 == 0) {
            Franja_16_18 = 1;
        } else {
            Franja_16_18 = 0;
        }
        return Franja_16_18;
    }

    /**
     * Same toggle for Franja_18_22, returning the value after the flip.
     */
    public int changeFranja_18_22() {
        if (Franja_18_22 == 0) {
            Franja_18_22 = 1;
        } else {
            Franja_18_22 = 0;
        }
        return Franja_18_22;
    }

    /**
     * Same toggle for Franja_22_00, returning the value after the flip.
     */
    public int changeFranja_22_00() {
        if (Franja_22_00 == 0) {
            Franja_22_00 = 1;
        } else {
            Franja_22_00 = 0;
        }
        return Franja_22_00;
    }

    /**
     * Builds a new array on each call, index 0 Franja_06_08 through index 6 Franja_22_00; writing
     * into the returned array leaves the fields unchanged.
     */
    public int[] getFranjas() {
        int franjas[] = {Franja_06_08, Franja_08_10, Franja_10_14, Franja_14_16, Franja_16_18, Franja_18_22, Franja_22_00};
        return franjas;
    }

    /**
     * Builds a new array on each call, index 0 Dia_Lunes through index 6 Dia_Domingo; writing into
     * it leaves the fields unchanged.
     */
    public int[] getDias() {
        int dias[] = {Dia_Lunes, Dia_Martes, Dia_Miercoles, Dia_Jueves, Dia_Viernes, Dia_Sabado, Dia_Domingo};
        return dias;
    }

    /**
     * Copies indexes 0 to 6 into the slot fields in the same order getFranjas uses, so
     * setFranjas(getFranjas()) changes nothing. An array shorter than seven throws
     * ArrayIndexOutOfBoundsException partway, after the earlier fields were already overwritten;
     * elements past index 6 are ignored.
     */
    public void setFranjas(int[] franjas) {

        Franja_06_08 = franjas[0];
        Franja_08_10 = franjas[1];
        Franja_10_14 = franjas[2];
        Franja_14_16 = franjas[3];
        Franja_16_18 = franjas[4];
        Franja_18_22 = franjas[5];
        Franja_22_00 = franjas[6];
    }

    /**
     * Copies indexes 0 to 6 into the weekday fields in getDias order; a shorter array throws after
     * partly overwriting the fields, and extra elements are ignored.
     */
    public void setDias(int[] dias) {

        Dia_Lunes = dias[0];
        Dia_Martes = dias[1];
        Dia_Miercoles = dias[2];
        Dia_Jueves = dias[3];
        Dia_Viernes = dias[4];
        Dia_Sabado = dias[5];
        Dia_Domingo = dias[6];
    }

    /**
     * Returns the single all-slots string when every flag is 1, an empty string when every flag is
     * 0, and otherwise the labels of the slots equal to 1 joined by a comma and space in slot
     * order. A flag holding any value other than 0 or 1 is left out of the list and keeps both
     * summary branches from matching.
     */
    public String getFranjaString(Context context) {

        String result = "";
        if (Franja_06_08 == 1 && Franja_08_10 == 1 && Franja_10_14 == 1 && Franja_14_16 == 1 && Franja_16_18 == 1 && Franja_18_22 == 1 && Franja_22_00 == 1) {
            result = context.getString(R.string.profile_alerts_add_franjatipe1);
        } else if (Franja_06_08 == 0 && Franja_08_10 == 0 && Franja_10_14 == 0 && Franja_14_16 == 0 && Franja_16_18 == 0 && Franja_18_22 == 0 && Franja_22_00 == 0) {
            result = "";
        } else {

            // Records whether a label is already in result, so the separator goes before every
            // label but the first. Example: only Franja_08_10 and Franja_16_18 set to 1 gives the
            // 8_10 label, then a comma and space, then the 16_18 label.
            boolean anteriorEncontrado = false;
            if (Franja_06_08 == 1) {
                result = context.getString(R.string.profile_alerts_add_franja_6_8);
                anteriorEncontrado = true;
            }
            if (Franja_08_10 == 1) {
                if (anteriorEncontrado) {
                    result += ", " + context.getString(R.string.profile_alerts_add_franja_8_10);
                } else {
                    result += context.getString(R.string.profile_alerts_add_franja_8_10);
                    anteriorEncontrado = true;
                }
            }
            if (Franja_10_14 == 1) {
                if (anteriorEncontrado) {
                    result += ", " + context.getString(R.string.profile_alerts_add_franja_10_14);
                } else {
                    result += context.getString(R.string.profile_alerts_add_franja_10_14);
                    anteriorEncontrado = true;
                }
            }
            if (Franja_14_16 == 1) {
                if (anteriorEncontrado) {
                    result += ", " + context.getString(R.string.profile_alerts_add_franja_14_16);
                } else {
                    result += context.getString(R.string.profile_alerts_add_franja_14_16);
                    anteriorEncontrado = true;
                }
            }
            if (Franja_16_18 == 1) {
                if (anteriorEncontrado) {
                    result += ", " + context.getString(R.string.profile_alerts_add_franja_16_18);
                } else {
                    result += context.getString(R.string.profile_alerts_add_franja_16_18);
                    anteriorEncontrado = true;
                }
            }
            if (Franja_18_22 == 1) {
                if (anteriorEncontrado) {
                    result += ", " + context.getString(R.string.profile_alerts_add_franja_18_22);
                } else {
                    result += context.getString(R.string.profile_alerts_add_franja_18_22);
                    anteriorEncontrado = true;
                }
            }
            // The last slot leaves anteriorEncontrado alone since no label follows; the
            // Franja_22_00 field reads the resource named franja_22_24.
            if (Franja_22_00 == 1) {
                if (anteriorEncontrado) {
                    result += ", " + context.getString(R.string.profile_alerts_add_franja_22_24);
                } else {
                    result += context.getString(R.string.profile_alerts_add_franja_22_24);
                }
            }


        }

        return result;
    }

    /**
     * Works like getFranjaString: the all-days string when every flag is 1, empty when every flag
     * is 0, otherwise the short label of each day equal to 1 in Dia_Lunes to Dia_Domingo order,
     * joined with single spaces rather than commas.
     */
    public String getDiaString(Context context) {

        String result = "";
        if (Dia_Lunes == 1 && Dia_Martes == 1 && Dia_Miercoles == 1 && Dia_Jueves == 1 && Dia_Viernes == 1 && Dia_Sabado == 1 && Dia_Domingo == 1) {
            result = context.getString(R.string.profile_alerts_add_diatipe1);
        } else if (Dia_Lunes == 0 && Dia_Martes == 0 && Dia_Miercoles == 0 && Dia_Jueves == 0 && Dia_Viernes == 0 && Dia_Sabado == 0 && Dia_Domingo == 0) {
            result = "";
        } else {

            // The Dia_Lunes branch assigns instead of appending; result is still empty at this
            // point, so the text is the same either way.
            if (Dia_Lunes == 1) {
                result = context.getString(R.string.profile_alerts_add_dia_dilluns_small);
            }

            if (Dia_Martes == 1) {

                result += " " + context.getString(R.string.profile_alerts_add_dia_dimats_small);
            }

            if (Dia_Miercoles == 1) {

                result += " " + context.getString(R.string.profile_alerts_add_dia_dimecres_small);
            }

            if (Dia_Jueves == 1) {

                result += " " + context.getString(R.string.profile_alerts_add_dia_dijous_small);
            }

            if (Dia_Viernes == 1) {

                result += " " + context.getString(R.string.profile_alerts_add_dia_divendres_small);
            }

            if (Dia_Sabado == 1) {

                result += " " + context.getString(R.string.profile_alerts_add_dia_disabte_small);
            }

            if (Dia_Domingo == 1) {

                result += " " + context.getString(R.string.profile_alerts_add_dia_diumenge_small);
            }
        }

        return result;
    }


    /**
     * Returns the Sublineas field, which may be null since it has no initial value.
     */
    public String getSublinea() {
        return Sublineas;
    }

    public void setSublinea(String sublinea) {
        Sublineas = sublinea;
    }
}
