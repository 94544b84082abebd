/*
 * Callback reporting a map coordinate together with its float zoom level.
 */
package com.qualato.callback;

import com.google.android.gms.maps.model.LatLng;

public interface MapZoomListener {
    void onMapPositionChanged(LatLng latLng, float zoom);
}
