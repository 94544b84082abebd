/*
 * Declares inserting one LabelledCountRecord, listing all of them, and deleting by a userId value.
 */
package com.qualato.api.database.dao;

import com.qualato.api.database.LabelledCountRecord;

import java.util.List;

public interface RecentSearchDao {

    void insert(LabelledCountRecord RecentSearchResponseModel);


    List<LabelledCountRecord> getAll();


    void delete(long userId);
}
