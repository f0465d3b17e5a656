package com.google.android.gms.location;

// Stands in for com.google.android.gms.location.LocationResult (play-services-location, which
// needs Google Play services on the device; see FusedLocationProviderClient).

import android.location.Location;

import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
