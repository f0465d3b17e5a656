/*
 * Takes the same constructor inputs as TokenFirebaseRequestInvitado and adds a public client field
 * that starts at 0. invited starts true, and neither constructor sets client or invited.
 */
package com.brilazo.fgc.ws.models;

public class TokenPutFirebaseRequestInvitado {
    public int client = 0;
    public String token;
    public boolean invited = true;
    public String os;
    public String osVersion;
    public String appVersion;
    public String locale;

    public TokenPutFirebaseRequestInvitado() {
    }

    public TokenPutFirebaseRequestInvitado(String token, String os, String osVersion, String appVersion, String locale) {
        this.token = token;
        this.os = os;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.locale = locale;
    }
}
