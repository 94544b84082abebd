/*
 * Declares fetching, bulk-inserting and deleting all MobiBatteryStatusByAttendantList records in a
 * local store.
 */
package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;

import java.util.List;

public interface MobiBatteryStatusDao {

    List<MobiBatteryStatusByAttendantList> getAll();

    void insertAll(List<MobiBatteryStatusByAttendantList> batteryStatusList);

    void deleteAll();
}
