/*
 * Declares bulk write, delete and read operations on check-in list entries. The interface fixes
 * only signatures, not which rows `getPending` or `getCached` select.
 */
package com.qualato.api.database.dao;

import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;

import java.util.List;

public interface CheckInListDao {

  void insertAll(List<CheckInListCommon> checkInListCommonList);

  void updateAll(List<CheckInListCommon> checkInListCommonList);

  void deleteAll();

  List<CheckInListCommon> getPending();

  List<CheckInListCommon> getCached();

  List<CheckInListCommon> getAll();

  void removeAll();

  void clearAll();

  void replaceAll(List<CheckInListCommon> checkInListCommonList);

}
