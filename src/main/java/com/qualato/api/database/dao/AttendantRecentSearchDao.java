/*
 * Declares reading all, inserting one, and deleting by user id for LabelledCount records.
 */
package com.qualato.api.database.dao;

import com.qualato.api.database.LabelledCount;

import java.util.List;

public interface AttendantRecentSearchDao {

    List<LabelledCount> getAll();

    void insert(LabelledCount labelledCount);

    void deleteByUserId(long userId);

}
