package com.google.android.gms.maps.model;

// Stands in for com.google.android.gms.maps.model.PolylineOptions (play-services-maps, which
// needs Google Play services on the device; see maps.SupportMapFragment).

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    /**
     * Defaults to 0, unlike the real black 0xff000000.
     */
    private int color;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    // Width and pattern only matter for drawing.
    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }
}
