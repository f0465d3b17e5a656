package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.PatternItem (play-services-maps, which needs
// Google Play services on the device; see maps.SupportMapFragment): one piece of a dashed line.

public class PatternItem {
}
