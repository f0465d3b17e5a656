/*
 * Has the same fields as TokenFirebaseRequest, but its constructor takes no invited argument.
 */
package com.brilazo.fgc.ws.models;

public class TokenFirebaseRequestClient {
    public String token;
    public String os;
    public String osVersion;
    public String appVersion;
    public int client;
    public String locale;
    /**
     * Neither constructor writes invited, so it stays false unless the public field is reassigned.
     */
    public boolean invited = false;

    public TokenFirebaseRequestClient() {
    }

    public TokenFirebaseRequestClient(String token, String os, String osVersion, String appVersion, int client, String locale) {
        this.token = token;
        this.os = os;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.client = client;
        this.locale = locale;
    }
}
