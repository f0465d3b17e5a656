package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.Polyline (play-services-maps, which needs
// Google Play services on the device; see maps.SupportMapFragment): a line kept on the map.

import java.util.List;

public final class Polyline {

    private final PolylineOptions options;

    /**
     * Real ones come only from addPolyline.
     */
    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }
}
