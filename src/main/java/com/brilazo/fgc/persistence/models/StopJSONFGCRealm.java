/*
 * Persists a transit stop as a Realm object and converts it to and from the plain StopJSONFGC
 * model. loadInfo copies every field except the primary key codeFGC onto this object, and getItem
 * builds a fresh StopJSONFGC that does include codeFGC. String arrays on the plain model become
 * RealmLists here, and RealmLists go back to arrays, keeping the same element order.
 */
package com.brilazo.fgc.persistence.models;

import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StopJSONFGCRealm extends RealmObject {

    /**
     * These match the codeFGC and name field names exactly, so renaming either field means
     * updating its constant.
     */
    public static final String CODEFGC = "codeFGC";
    public static final String NAME = "name";

    /**
     * loadInfo never sets this key, so the caller has to assign codeFGC through setCodeFGC or when
     * Realm creates the object.
     */
    @PrimaryKey
    String codeFGC;
    String name;
    String stop_cat;
    String stop_id;
    String zona_id;
    double lat;
    double lng;
    private RealmList<String> services;
    private RealmList<String> url;

    /**
     * The string fields start as empty strings rather than null. lat and lng keep the default 0.0.
     */
    public StopJSONFGCRealm() {
        this.name = "";
        this.stop_cat = "";
        this.stop_id = "";
        this.zona_id = "";
    }

    /**
     * On an object that Realm already manages, these setters need an open write transaction. The
     * lists are replaced only when the source array has elements. If the source array is null or
     * empty, any services or url list already stored stays as it was.
     */
    public void loadInfo(StopJSONFGC item) {
        this.setName(item.getName());
        this.setStop_cat(item.getStop_cat());
        this.setStop_id(item.getStop_id());
        this.setZona_id(item.getZona_id());
        this.setLat(item.getLat());
        this.setLng(item.getLng());
        if(item.getServices() != null && item.getServices().length > 0) {
            this.setServices(new RealmList<String>());
            // A source array ["a","b"] becomes a two-element RealmList in the same order.
            for (int i = 0; i < item.getServices().length; i++) {
                this.getServices().add(item.getServices()[i]);
            }
        }
        if(item.getUrl() != null && item.getUrl().length > 0) {
            this.setUrl(new RealmList<String>());
            for (int i = 0; i < item.getUrl().length; i++) {
                this.getUrl().add(item.getUrl()[i]);
            }
        }
    }

    /**
     * The item is a detached copy built field by field. If services or url is null or empty here,
     * the matching array is never set on the item.
     */
    public StopJSONFGC getItem() {
        StopJSONFGC item = new StopJSONFGC();
        item.setCodeFGC(this.getCodeFGC());
        item.setName(this.getName());
        item.setStop_cat(this.getStop_cat());
        item.setStop_id(this.getStop_id());
        item.setZona_id(this.getZona_id());
        item.setLat(this.getLat());
        item.setLng(this.getLng());
        if(this.getServices() != null && this.getServices().size() > 0) {
            String[] serviceArray = new String[this.getServices().size()];
            for (int i = 0; i < this.getServices().size(); i++) {
                serviceArray[i] = this.getServices().get(i);
            }
            item.setServices(serviceArray);
        }
        if(this.getUrl() != null && this.getUrl().size() > 0) {
            String[] urlArray = new String[this.getUrl().size()];
            for (int i = 0; i < this.getUrl().size(); i++) {
                urlArray[i] = this.getUrl().get(i);
            }
            item.setUrl(urlArray);
        }
        return item;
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

    public String getCodeFGC() {
        return codeFGC;
    }

    public void setCodeFGC(String codeFGC) {
        this.codeFGC = codeFGC;
    }

    public RealmList<String> getServices() {
        return services;
    }

    public void setServices(RealmList<String> services) {
        this.services = services;
    }

    public RealmList<String> getUrl() {
        return url;
    }

    public void setUrl(RealmList<String> url) {
        this.url = url;
    }
}
