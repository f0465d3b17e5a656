/*
 * Describes a line: its id, name, stop count, and a list of RutaJSONFGC routes, with getters,
 * setters and a no-argument constructor.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

import java.util.ArrayList;

public class LiniaJSONFGC {

    String id;
    String name;
    /**
     * The stop count is kept as a String, so numeric use needs parsing.
     */
    String num_stops;
    /**
     * Stays null until setTrains is called or it is filled from outside.
     */
    ArrayList<RutaJSONFGC> trains;

    public LiniaJSONFGC(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum_stops() {
        return num_stops;
    }

    public void setNum_stops(String num_stops) {
        this.num_stops = num_stops;
    }

    public ArrayList<RutaJSONFGC> getTrains() {
        return trains;
    }

    public void setTrains(ArrayList<RutaJSONFGC> trains) {
        this.trains = trains;
    }

}
