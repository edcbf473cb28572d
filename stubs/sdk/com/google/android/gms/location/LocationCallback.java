/* Stand-in for Google Play services fused location, which cannot run here: it hands on the fixes of
 * android.location.LocationManager's GPS provider. Only the members that the app calls. */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) { }
}
