/*
 * Holds four lists of WebAvis objects, grouped as Global, Lines, Routes and Stops, each read and
 * replaced through a plain getter and setter.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

import com.brilazo.fgc.persistence.database.models.WebAvis;

import java.util.ArrayList;

public class GeneralWebAvis {
    /**
     * Every list starts empty rather than null; getters hand back the live list, so changes made
     * through them change this object, while setters swap the whole list.
     */
    ArrayList<WebAvis> Global = new ArrayList<WebAvis>();
    ArrayList<WebAvis> Lines = new ArrayList<WebAvis>();
    ArrayList<WebAvis> Routes = new ArrayList<WebAvis>();
    ArrayList<WebAvis> Stops = new ArrayList<WebAvis>();

    public ArrayList<WebAvis> getGlobal() {
        return Global;
    }

    public void setGlobal(ArrayList<WebAvis> global) {
        Global = global;
    }

    public ArrayList<WebAvis> getLines() {
        return Lines;
    }

    public void setLines(ArrayList<WebAvis> lines) {
        Lines = lines;
    }

    public ArrayList<WebAvis> getRoutes() {
        return Routes;
    }

    public void setRoutes(ArrayList<WebAvis> routes) {
        Routes = routes;
    }

    public ArrayList<WebAvis> getStops() {
        return Stops;
    }

    public void setStops(ArrayList<WebAvis> stops) {
        Stops = stops;
    }
}
