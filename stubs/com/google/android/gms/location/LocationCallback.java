package com.google.android.gms.location;

// Stands in for com.google.android.gms.location.LocationCallback (play-services-location, which
// needs Google Play services on the device; see FusedLocationProviderClient).

public class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
