package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps).
// The real one is initialised by the map from Google Play services, so under the JVM it never is.

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }
}
