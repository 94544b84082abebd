/*
 * Callback reporting a campus together with a picked map coordinate and an address string.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.google.android.gms.maps.model.LatLng;

public interface CampusLocationListener {
    void onCampusLocationPicked(CampusListModel model, LatLng latLng, String address);
}
