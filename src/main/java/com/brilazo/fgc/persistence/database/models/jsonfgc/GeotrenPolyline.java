/*
 * Groups a route name, a Google Maps PolylineOptions and the LatLng points for that route, each
 * read and replaced through getters and setters.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public class GeotrenPolyline {

    String ruta;
    /**
     * Null until setOptions is called, whereas linesPoints starts as an empty list and ruta starts
     * null.
     */
    PolylineOptions options;
    ArrayList<LatLng> linesPoints = new ArrayList<>();

    public ArrayList<LatLng> getLinesPoints() {
        return linesPoints;
    }

    public void setLinesPoints(ArrayList<LatLng> linesPoints) {
        this.linesPoints = linesPoints;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void setOptions(PolylineOptions options) {
        this.options = options;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }
}
