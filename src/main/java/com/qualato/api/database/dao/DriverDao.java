/*
 * Declares reading, storing and clearing a local cache of DriverByAttendantList records.
 */
package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.drivers.DriverByAttendantList;

import java.util.List;

public interface DriverDao {

    List<DriverByAttendantList> getCachedDrivers();

    void cacheDrivers(List<DriverByAttendantList> driverList);


    void clearCachedDrivers();

}
