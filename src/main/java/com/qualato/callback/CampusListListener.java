/*
 * Callback that passes a changed list of CampusListModel entries to its implementer.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.campusselection.CampusListModel;

import java.util.ArrayList;

public interface CampusListListener {
    void onCampusListChanged(ArrayList<CampusListModel> list);
}
