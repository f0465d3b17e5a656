/*
 * Links a step's transit details to its GoogleLine, with a getter only.
 */
package com.brilazo.fgc.googleapis.models;

public class GoogleTransitDetails {
    GoogleLine line;

    public GoogleLine getLine() {
        return line;
    }
}
