package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.Dot (play-services-maps, which needs Google
// Play services on the device; see maps.SupportMapFragment).

public final class Dot extends PatternItem {
}
