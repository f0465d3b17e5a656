package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, which
// needs Google Play services on the device; see maps.SupportMapFragment): the image of a marker,
// which only matters for drawing.

public final class BitmapDescriptor {
}
