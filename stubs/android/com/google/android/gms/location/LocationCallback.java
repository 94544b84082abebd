package com.google.android.gms.location;

/** Stand-in for the fused location LocationCallback (Play services are not on this host). */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
