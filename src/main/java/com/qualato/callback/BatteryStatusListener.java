/*
 * Callback handing a loaded list of MobiBatteryStatusByAttendantList entries to its implementer.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;

import java.util.ArrayList;

public interface BatteryStatusListener {
    void onBatteryStatusLoaded(ArrayList<MobiBatteryStatusByAttendantList> list);
}
