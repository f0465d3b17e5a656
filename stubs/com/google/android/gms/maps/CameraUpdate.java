package com.google.android.gms.maps;

// Stands in for com.google.android.gms.maps.CameraUpdate (play-services-maps, which needs Google
// Play services on the device; see SupportMapFragment): where the camera is asked to go.

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLngBounds bounds;

    CameraUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
