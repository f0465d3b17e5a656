/*
 * Holds the encoded points string of a route polyline, read and written through plain accessors.
 */
package com.brilazo.fgc.googleapis.models;

public class GooglePolyline {
    String points;

    public GooglePolyline() {
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
