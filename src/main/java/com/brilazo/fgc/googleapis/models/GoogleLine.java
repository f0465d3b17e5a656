/*
 * One transit line. It holds a short name, the GoogleVehicle it runs with, and a GoogleAgencies
 * list that starts empty.
 */
package com.brilazo.fgc.googleapis.models;

import java.util.ArrayList;

public class GoogleLine {
    String short_name;
    GoogleVehicle vehicle;
    ArrayList<GoogleAgencies> agencies = new ArrayList<>();

    public String getShort_name() {
        return short_name;
    }

    public GoogleVehicle getVehicle() {
        return vehicle;
    }

    public ArrayList<GoogleAgencies> getAgencies() {
        return agencies;
    }
}
