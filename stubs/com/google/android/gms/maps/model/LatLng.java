package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.LatLng (play-services-maps, which needs Google
// Play services on the device and leaves the build; see maps.SupportMapFragment).

public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * Values are kept as given, unlike the real LatLng, which clamps latitude to -90..90 and wraps
     * longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
