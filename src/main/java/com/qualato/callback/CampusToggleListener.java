/*
 * Callback reporting a campus and a boolean shouldAdd flag for it.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.campusselection.CampusListModel;

public interface CampusToggleListener {
    void onCampusToggled(CampusListModel model, boolean shouldAdd);
}
