/* Stand-in for Google Play services fused location, which cannot run here: it hands on the fixes of
 * android.location.LocationManager's GPS provider. Only the members that the app calls. */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() { }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
