/*
 * Token request with no client field, whose invited flag starts true. Neither constructor touches
 * invited, so it stays true unless the public field is reassigned.
 */
package com.brilazo.fgc.ws.models;

public class TokenFirebaseRequestInvitado {
    public String token;
    public String os;
    public String osVersion;
    public String appVersion;
    public String locale;
    public boolean invited = true;


    public TokenFirebaseRequestInvitado() {
    }

    public TokenFirebaseRequestInvitado(String token, String os, String osVersion, String appVersion, String locale) {
        this.token = token;
        this.os = os;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.locale = locale;
    }
}
