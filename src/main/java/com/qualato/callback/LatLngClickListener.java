/*
 * Callback reporting a clicked map coordinate as a LatLng value.
 */
package com.qualato.callback;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngClickListener {
    void onLatLngClicked(LatLng latLng);
}
