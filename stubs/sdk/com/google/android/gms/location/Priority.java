/* Stand-in for Google Play services fused location, which cannot run here: it hands on the fixes of
 * android.location.LocationManager's GPS provider. Only the members that the app calls. */
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() { }
}
