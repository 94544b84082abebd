/*
 * Callback reporting a selected map coordinate as a LatLng value.
 */
package com.qualato.callback;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngListener {
    void onLatLngSelected(LatLng latLng);
}
