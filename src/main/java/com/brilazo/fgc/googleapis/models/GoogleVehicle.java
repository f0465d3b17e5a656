/*
 * Holds the vehicle type string of a GoogleLine, with a getter only.
 */
package com.brilazo.fgc.googleapis.models;

public class GoogleVehicle {
    String type;

    public String getType() {
        return type;
    }
}
