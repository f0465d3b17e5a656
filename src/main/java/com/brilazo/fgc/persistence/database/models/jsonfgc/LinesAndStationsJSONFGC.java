/*
 * Target type for Gson parsing of the lines-and-stations asset: a list of LiniaJSONFGC entries
 * plus a map from string keys to StopJSONFGC.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

import java.util.ArrayList;
import java.util.HashMap;

public class LinesAndStationsJSONFGC {

    ArrayList<LiniaJSONFGC> lines;
    /**
     * Gson fills lines and stations by matching these field names to JSON keys; either stays null
     * if its key is absent.
     */
    HashMap<String, StopJSONFGC> stations;

    public LinesAndStationsJSONFGC(){

    }

    public ArrayList<LiniaJSONFGC> getLines() {
        return lines;
    }

    public void setLines(ArrayList<LiniaJSONFGC> lines) {
        this.lines = lines;
    }

    public HashMap<String, StopJSONFGC> getStations() {
        return stations;
    }

    public void setStations(HashMap<String, StopJSONFGC> stations) {
        this.stations = stations;
    }

}
