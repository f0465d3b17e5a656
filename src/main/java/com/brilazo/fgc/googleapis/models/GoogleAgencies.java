/*
 * Holds an agency name with a getter only.
 */
package com.brilazo.fgc.googleapis.models;

public class GoogleAgencies {
    String name;

    public String getName() {
        return name;
    }
}
