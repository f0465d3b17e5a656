/*
 * Carries one train's state as public fields, with no methods: line, unit, direction, station, an
 * on-time flag, a map position and per-stop and per-wagon lists.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class GeotrenInfo {

    public String line;
    public String line_name;
    public String unit;
    public String direction;
    public String station;
    public boolean onTime;

    /**
     * Null until assigned, while the three lists below start empty.
     */
    public LatLng position;

    public ArrayList<String> nextStops = new ArrayList<String>();
    public ArrayList<Integer> occupation = new ArrayList<Integer>();
    public ArrayList<String> wagonsType = new ArrayList<String>();

    public GeotrenInfo (){

    }


}
