/*
 * Holds one travel result as four lists: trips, notices, prices and solution strings.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

import java.util.ArrayList;

public class FGCTravel {
    /**
     * Each list starts empty, so a getter returns non-null unless a setter stored null. Setters
     * keep the passed list itself and getters hand out the live list, so a caller that adds to it
     * changes this object.
     */
    ArrayList<FGCTrips> Trips = new ArrayList<FGCTrips>();
    ArrayList<FGCNotice> Notices = new ArrayList<FGCNotice>();
    ArrayList<FGCPrice> Prices = new ArrayList<FGCPrice>();
    ArrayList<String> Solutions = new ArrayList<String>();


    public ArrayList<FGCTrips> getTrips() {
        return Trips;
    }

    public void setTrips(ArrayList<FGCTrips> trips) {
        Trips = trips;
    }

    public ArrayList<FGCNotice> getNotices() {
        return Notices;
    }

    public void setNotices(ArrayList<FGCNotice> notices) {
        Notices = notices;
    }

    public ArrayList<FGCPrice> getPrices() {
        return Prices;
    }

    public void setPrices(ArrayList<FGCPrice> prices) {
        Prices = prices;
    }

    public ArrayList<String> getSolutions() {
        return Solutions;
    }

    public void setSolutions(ArrayList<String> solutions) {
        Solutions = solutions;
    }
}
