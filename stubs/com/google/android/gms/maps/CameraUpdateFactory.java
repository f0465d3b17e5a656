package com.google.android.gms.maps;

// Stands in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps, which needs
// Google Play services on the device; see SupportMapFragment).

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Padding is ignored in this stub, while the library keeps that many pixels around the
        // bounds.
        return new CameraUpdate(bounds);
    }
}
