package com.google.android.gms.maps;

/** Stand-in for Google Maps' OnMapReadyCallback (Play services are not on this host). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
