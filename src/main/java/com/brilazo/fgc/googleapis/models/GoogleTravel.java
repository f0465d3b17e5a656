/*
 * Holds a list of GoogleRoute entries. The list starts empty, so getRoutes returns a non-null list
 * unless setRoutes is given null.
 */
package com.brilazo.fgc.googleapis.models;

import java.util.ArrayList;

public class GoogleTravel {
    ArrayList<GoogleRoute> routes = new ArrayList<>();

    public GoogleTravel() {
    }

    public ArrayList<GoogleRoute> getRoutes() {
        return routes;
    }

    public void setRoutes(ArrayList<GoogleRoute> routes) {
        this.routes = routes;
    }
}
