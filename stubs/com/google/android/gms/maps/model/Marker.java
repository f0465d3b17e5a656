package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.Marker (play-services-maps, which needs Google
// Play services on the device; see maps.SupportMapFragment): a marker kept on the map.

import java.util.List;

public final class Marker {

    private final MarkerOptions options;
    private final List<Marker> map;
    private Object tag;

    /**
     * Public here, while real markers come only from GoogleMap.addMarker.
     */
    public Marker(MarkerOptions options, List<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        map.remove(this);
    }
}
