/*
 * One step of a leg. It holds a travel mode string, a GooglePolyline, and GoogleTransitDetails,
 * which lead to GoogleLine. All fields start as null.
 */
package com.brilazo.fgc.googleapis.models;

public class GoogleStep {
    String travel_mode;
    GooglePolyline polyline;
    GoogleTransitDetails transit_details;

    public String getTravel_mode() {
        return travel_mode;
    }

    public GooglePolyline getPolyline() {
        return polyline;
    }

    public GoogleTransitDetails getTransit_details() {
        return transit_details;
    }
}
