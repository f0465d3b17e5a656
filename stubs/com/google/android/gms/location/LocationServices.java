package com.google.android.gms.location;

// Stands in for com.google.android.gms.location.LocationServices (play-services-location). The
// fused location provider lives in Google Play services, which a device without them (and the
// JVM) lacks; this client hands on to Android's own LocationManager instead.

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
