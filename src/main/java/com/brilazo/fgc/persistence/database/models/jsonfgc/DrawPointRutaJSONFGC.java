/*
 * One route point for drawing a line. It holds latitude, longitude, and an int order, with getters
 * and setters.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

public class DrawPointRutaJSONFGC {

    double lat;
    double lng;
    /**
     * The primitive fields default to 0 and 0.0 until set.
     */
    int order;

    public DrawPointRutaJSONFGC(){

    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

}
