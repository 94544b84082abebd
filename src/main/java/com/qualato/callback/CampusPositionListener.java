/*
 * Callback reporting a campus model along with its integer position.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.campusselection.CampusListModel;

public interface CampusPositionListener {
    void onCampusPositionChanged(CampusListModel model, int position);
}
