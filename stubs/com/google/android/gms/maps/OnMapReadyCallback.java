package com.google.android.gms.maps;

// Stands in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, which needs
// Google Play services on the device; see SupportMapFragment).

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
