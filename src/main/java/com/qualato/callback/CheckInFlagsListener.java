/*
 * Callback delivering a check-in record with four boolean flags in a fixed order.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;

public interface CheckInFlagsListener {
    void onCheckInUpdated(CheckInListCommon common, boolean isOnBase, boolean isCheckInContinue,  boolean isReMark, boolean isActive);
}
