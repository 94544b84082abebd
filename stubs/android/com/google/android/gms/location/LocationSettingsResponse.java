package com.google.android.gms.location;

/** Stand-in for Play services' LocationSettingsResponse (Play services are not on this host): the answer when the location settings are satisfied. */
public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
