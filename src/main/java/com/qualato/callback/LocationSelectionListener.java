/*
 * Callback reporting an index, a location type string and its coordinate.
 */
package com.qualato.callback;

import com.google.android.gms.maps.model.LatLng;

public interface LocationSelectionListener {
    void onLocationSelected(int index, String locationType, LatLng latLng);
}
