/*
 * One route of a line. It holds a name, a label and an array of station strings, with getters and
 * setters.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

public class RutaJSONFGC {

    String name;
    String label;
    String[] stations;

    public RutaJSONFGC(){

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String[] getStations() {
        // Returns the stored array itself, so changes to it also change this object.
        return stations;
    }

    public void setStations(String[] stations) {
        this.stations = stations;
    }

}
