package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps, which needs
// Google Play services on the device; see maps.SupportMapFragment).

public final class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    // The icon only matters for drawing.
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
