/*
 * Describes one step of a trip: its route, departure and arrival times and platforms, stops,
 * origin and destination names with their FGCStationInfo details, a date, and begin and end flags.
 * Every value is stored exactly as given; nothing here parses, compares or derives anything, so
 * times and dates remain plain strings.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class FGCSteps {
    private String route;
    private String departure;
    private String departure_platform;
    private String arrival_platform;
    private String arrival;
    /**
     * stops is one string, not a list, and nothing here splits it.
     */
    private String stops;
    /**
     * is_begin and is_end start false; their getters are named isIs_begin and isIs_end.
     */
    private boolean is_begin;
    private boolean is_end;
    private String origin;
    private String destination;
    private String date;
    /**
     * destination_info and origin_info have package access rather than private, so other classes
     * in this package can read and write them without the setters; both start null.
     */
    FGCStationInfo destination_info;
    FGCStationInfo origin_info;
    /**
     * arrival_rt and departure_rt are held apart from arrival and departure, and no method here
     * picks between the two pairs.
     */
    private String arrival_rt;
    private String departure_rt;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getDeparture_platform() {
        return departure_platform;
    }

    public void setDeparture_platform(String departure_platform) {
        this.departure_platform = departure_platform;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getArrival_platform() {
        return arrival_platform;
    }

    public void setArrival_platform(String arrival_platform) {
        this.arrival_platform = arrival_platform;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public boolean isIs_begin() {
        return is_begin;
    }

    public void setIs_begin(boolean is_begin) {
        this.is_begin = is_begin;
    }

    public boolean isIs_end() {
        return is_end;
    }

    public void setIs_end(boolean is_end) {
        this.is_end = is_end;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public FGCStationInfo getOrigin_info() {
        return origin_info;
    }

    public void setOrigin_info(FGCStationInfo origin_info) {
        this.origin_info = origin_info;
    }

    public FGCStationInfo getDestination_info() {
        return destination_info;
    }

    public void setDestination_info(FGCStationInfo destination_info) {
        this.destination_info = destination_info;
    }

    public String getArrival_rt() {
        return arrival_rt;
    }

    public void setArrival_rt(String arrival_rt) {
        this.arrival_rt = arrival_rt;
    }

    public String getDeparture_rt() {
        return departure_rt;
    }

    public void setDeparture_rt(String departure_rt) {
        this.departure_rt = departure_rt;
    }
}
