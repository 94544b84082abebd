/*
 * Declares reading, storing and clearing a cached list of AttendantProfile objects for the charged
 * list.
 */
package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.profile.AttendantProfile;

import java.util.List;

public interface CachedListDao {

    List<AttendantProfile> getCachedChargedList();

    void cacheChargedList(List<AttendantProfile> profileList);

    void clearCachedChargedList();
}
