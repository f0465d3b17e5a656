package com.google.android.gms.location;

// Stands in for com.google.android.gms.location.LocationRequest (play-services-location, which
// needs Google Play services on the device; see FusedLocationProviderClient).

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private final long minUpdateIntervalMillis;

    private LocationRequest(long minUpdateIntervalMillis) {
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    public static final class Builder {

        private long minUpdateIntervalMillis;

        // Android's LocationManager has no priority, delay batching or accuracy wait: the
        // stand-in keeps only the fastest interval, which it hands on.
        public Builder(int priority, long intervalMillis) {
            minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(minUpdateIntervalMillis);
        }
    }
}
