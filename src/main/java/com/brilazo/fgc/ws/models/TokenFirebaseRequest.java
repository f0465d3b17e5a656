/*
 * Carries a token with os, osVersion, appVersion, client, locale and invited in public fields. The
 * full constructor sets all seven, while the empty constructor leaves the strings null, client 0
 * and invited false.
 */
package com.brilazo.fgc.ws.models;

public class TokenFirebaseRequest {
    public String token;
    public String os;
    public String osVersion;
    public String appVersion;
    public int client;
    public String locale;
    public boolean invited;

    public TokenFirebaseRequest() {
    }

    public TokenFirebaseRequest(String token, String os, String osVersion, String appVersion, int client, String locale, boolean invited) {
        this.token = token;
        this.os = os;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.client = client;
        this.locale = locale;
        this.invited = invited;
    }
}
