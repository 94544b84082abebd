/*
 * Callback reporting the DriverByAttendantList model that was selected.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.drivers.DriverByAttendantList;

public interface DriverListener {
    void onDriverSelected(DriverByAttendantList model);
}
