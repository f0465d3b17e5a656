/*
 * Wraps a single public string id; the empty constructor leaves it null.
 */
package com.brilazo.fgc.ws.models;

public class TokenFirebaseResponse {
    public String id;

    public TokenFirebaseResponse() {
    }

    public TokenFirebaseResponse(String id) {
        this.id = id;
    }
}
