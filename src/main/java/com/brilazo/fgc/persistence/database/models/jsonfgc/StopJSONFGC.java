/*
 * One stop record. It holds codes, a name, a category, ids, coordinates, and service and url
 * string arrays. There is a getter and a setter for each field and a no-argument constructor. It
 * implements Serializable, so all its fields, including both arrays, go through default Java
 * serialization.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

import java.io.Serializable;

public class StopJSONFGC implements Serializable {

    String codeFGC;
    String name;
    String stop_cat;
    String stop_id;
    String zona_id;
    /**
     * lat and lng are 0.0 until set, so an unset stop cannot be told apart by value from one at
     * coordinates zero, zero.
     */
    double lat;
    double lng;
    String[] services;
    String[] url;

    public StopJSONFGC(){

    }

    public String getCodeFGC() {
        return codeFGC;
    }

    public void setCodeFGC(String codeFGC) {
        this.codeFGC = codeFGC;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStop_cat() {
        return stop_cat;
    }

    public void setStop_cat(String stop_cat) {
        this.stop_cat = stop_cat;
    }

    public String getStop_id() {
        return stop_id;
    }

    public void setStop_id(String stop_id) {
        this.stop_id = stop_id;
    }

    public String getZona_id() {
        return zona_id;
    }

    public void setZona_id(String zona_id) {
        this.zona_id = zona_id;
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

    public String[] getServices() {
        // Hands back the stored array, not a copy, so callers share it with this object.
        return services;
    }

    public void setServices(String[] services) {
        this.services = services;
    }

    public String[] getUrl() {
        // Also returns the internal array directly.
        return url;
    }

    public void setUrl(String[] url) {
        this.url = url;
    }

}
