package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for Play services' LocationServices (Play services are not on this host): clients served by Android's LocationManager. */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
