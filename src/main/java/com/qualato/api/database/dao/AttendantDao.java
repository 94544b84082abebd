/*
 * Declares clearing, batch inserting and reading back every stored AttendantList row.
 */
package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.AttendantList;

import java.util.List;

public interface AttendantDao {

    void deleteAll();

    void insertAll(List<AttendantList> caregiverUserId);

    List<AttendantList> getAll();
}
