/*
 * Request body for deleteAlert, carrying the alert id as text plus a token.
 */
package com.brilazo.fgc.ws.models;

public class AlertaEliminarSend {

    String AlertaUsuarioId;
    String Token;

    public void setToken(String token) {
        Token = token;
    }

    public void setAlertaUsuarioId(int alertaUsuarioId) {
        // Concatenation turns the int into its decimal text, e.g. 42 becomes "42".
        AlertaUsuarioId = alertaUsuarioId + "";
    }
}
