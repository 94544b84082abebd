/*
 * Callback passing a loaded list of CheckInListCommon records to its implementer.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;

import java.util.List;

public interface CheckInListListener {
    void onCheckInListLoaded(List<CheckInListCommon> list);
}
