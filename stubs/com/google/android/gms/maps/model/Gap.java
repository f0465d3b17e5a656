package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.Gap (play-services-maps, which needs Google
// Play services on the device; see maps.SupportMapFragment). Only matters for drawing.

public final class Gap extends PatternItem {

    /**
     * Keeps no length, unlike the real Gap, which holds it in a public field.
     */
    public Gap(float length) {
    }
}
