/*
 * Holds one language's title and body text, with read-only getters and no setters in this class.
 */
package com.brilazo.fgc.googleapis.models;

public class FirebaseLang {
    String lang;
    String title;
    String body;

    public String getLang() {
        return lang;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
