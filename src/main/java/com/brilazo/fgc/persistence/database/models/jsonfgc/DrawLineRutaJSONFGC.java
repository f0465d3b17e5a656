/*
 * A drawable line with an id, a background string, and an ordered list of DrawPointRutaJSONFGC
 * points. There are plain getters and setters and a no-argument constructor.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

import java.util.ArrayList;

public class DrawLineRutaJSONFGC {

    String id;
    String background;
    /**
     * Unlike the initialised lists elsewhere, route stays null until setRoute or a deserializer
     * fills it.
     */
    ArrayList<DrawPointRutaJSONFGC> route;

    public DrawLineRutaJSONFGC(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public ArrayList<DrawPointRutaJSONFGC> getRoute() {
        return route;
    }

    public void setRoute(ArrayList<DrawPointRutaJSONFGC> route) {
        this.route = route;
    }

}
