/*
 * Callback carrying a campus, a map coordinate and a CheckInListCommon record together in one
 * onCampusCheckIn call.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.google.android.gms.maps.model.LatLng;

public interface CampusCheckInListener {
    void onCampusCheckIn(CampusListModel model, LatLng latLng, CheckInListCommon checkInListCommon);

}
