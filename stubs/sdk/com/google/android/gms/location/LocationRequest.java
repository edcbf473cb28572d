/* Stand-in for Google Play services fused location, which cannot run here: it hands on the fixes of
 * android.location.LocationManager's GPS provider. Only the members that the app calls. */
package com.google.android.gms.location;

public class LocationRequest {
    private final long minUpdateIntervalMillis;

    private LocationRequest(long minUpdateIntervalMillis) {
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    public long getMinUpdateIntervalMillis() { return minUpdateIntervalMillis; }

    public static class Builder {
        private long minUpdateIntervalMillis;

        public Builder(int priority, long intervalMillis) {
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            minUpdateIntervalMillis = millis;
            return this;
        }

        public LocationRequest build() { return new LocationRequest(minUpdateIntervalMillis); }
    }
}
