/*
 * Persists CampusListModel objects in the CampusListModel table and rebuilds them on read, using
 * Room's insertion adapter, shared statement and cursor helpers. The constructor prepares an
 * adapter that writes 34 columns per object, plus a shared DELETE statement. insertAll and
 * deleteAll run these inside a transaction, and getAll walks a cursor and fills one new model per
 * row through its setters. Three boolean properties are stored as 1 or 0 integers, and the
 * parking-area locations are stored as one JSON string through ParkingAreaLocationConverter. Every
 * other text field is stored as given, and both directions must keep the same column-to-property
 * pairing.
 */
package com.qualato.api.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualato.api.database.ParkingAreaLocationConverter;
import com.qualato.api.responcemodel.campusselection.CampusListModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CampusDaoImpl implements CampusDao {
  /**
   * Shared database handle; all reads and writes in this class go through it.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO and reused by every insertAll call.
   */
  private final EntityInsertionAdapter<CampusListModel> __insertionAdapterOfCampusListModel;

  /**
   * Compiled once and handed out by acquire and release in deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CampusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampusListModel = new EntityInsertionAdapter<CampusListModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indices used below. indexId goes through nullif, so a
        // campusCount of 0 is stored as NULL. OR ABORT makes a conflicting row throw, which fails
        // the whole batch.
        return "INSERT OR ABORT INTO `CampusListModel` (`selected`,`indexId`,`iD`,`clientID`,`campousName`,`zoomLevel`,`rotation`,`latitude`,`longitude`,`insertDate`,`updateDate`,`deleteDate`,`isDeleted`,`maxCheckInPerday`,`locationUpdatedBy`,`indoorMapImage`,`isOverrideMap`,`status`,`message`,`distance`,`availableChargers`,`availableCheckIns`,`campusAddress`,`radius`,`defaultKwhRequested`,`chargeLimit`,`isRememberedCampus`,`price`,`companyName`,`attendantWorkLogToday`,`signInTypeId`,`isFleetCharging`,`clientParkingAreaLocation`,`setProgress`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampusListModel value) {
        // Booleans become integers: selected true binds 1 and false binds 0, and getAll turns any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // campusCount is the value written to the indexId column, and getId feeds the iD column;
        // both are bound as numbers, not text.
        stmt.bindLong(2, value.getCampusCount());
        stmt.bindLong(3, value.getId());
        // From here on, each nullable string binds NULL when absent, since bindString does not
        // take a null; a non-null value is stored as text.
        if (value.getClientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientId());
        }
        // campousName is the column name as spelled in the table; the insert and
        // getColumnIndexOrThrow must both use that exact spelling.
        if (value.getCampusName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCampusName());
        }
        if (value.getZoomLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZoomLevel());
        }
        if (value.getRotation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRotation());
        }
        // Latitude and longitude are kept as the strings the model holds, with no numeric parsing
        // on the way in or out.
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLongitude());
        }
        // The three dates are stored as plain strings; this DAO does no date conversion.
        if (value.getInsertDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInsertDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateDate());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeleteDate());
        }
        // isDeleted and isOverrideMap are strings in the model, so they are stored as text and not
        // turned into 1/0 like the boolean getters.
        if (value.getIsDeleted() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsDeleted());
        }
        if (value.getMaxCheckInPerday() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaxCheckInPerday());
        }
        if (value.getLocationUpdatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationUpdatedBy());
        }
        if (value.getIndoorMapImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIndoorMapImage());
        }
        if (value.getIsOverrideMap() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIsOverrideMap());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMessage());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDistance());
        }
        if (value.getAvailableChargers() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvailableChargers());
        }
        if (value.getAvailableCheckIns() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAvailableCheckIns());
        }
        if (value.getCampusAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCampusAddress());
        }
        if (value.getRadius() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRadius());
        }
        if (value.getDefaultKwhRequested() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDefaultKwhRequested());
        }
        if (value.getChargeLimit() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getChargeLimit());
        }
        if (value.getIsRememberedCampus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIsRememberedCampus());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPrice());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCompanyName());
        }
        // attendantWorkLogToday uses the same 1/0 encoding as selected.
        final int _tmp_1;
        _tmp_1 = value.isAttendantWorkLogToday() ? 1 : 0;
        stmt.bindLong(30, _tmp_1);
        // signInTypeId and isFleetCharging are strings, bound as text like the fields before them.
        if (value.getSignInTypeId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSignInTypeId());
        }
        if (value.getIsFleetCharging() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIsFleetCharging());
        }
        // ParkingAreaLocationConverter.toJson serializes the location list into one string, and
        // the column is NULL if the converter returns null. getAll restores the list with fromJson
        // from the same column, so the two converter methods must agree on the format.
        final String _tmp_2 = ParkingAreaLocationConverter.toJson(value.getClientParkingAreaLocations());
        if (_tmp_2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_2);
        }
        final int _tmp_3;
        // isFlagged is written into the setProgress column, and getAll reads that column back into
        // setFlagged, so the pairing must change in both places together.
        _tmp_3 = value.isFlagged() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CampusListModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<CampusListModel> campusList) {
    // Guards against calling this blocking insert from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // All models go in under one transaction. An exception from any row skips
    // setTransactionSuccessful, and endTransaction then rolls back every row inserted so far.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCampusListModel.insert(campusList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and always released in finally, so
    // the next deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in the table; the returned row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<CampusListModel> getAll() {
    final String _sql = "SELECT * FROM CampusListModel";
    // Zero bind arguments; the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read is not wrapped in a transaction. false asks DBUtil not to copy the cursor, and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the loop. If any name is missing,
      // getColumnIndexOrThrow throws and no rows are read. indexId maps to campusCount and
      // setProgress maps to flagged, matching the insert.
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCampusCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
      final int _cursorIndexOfCampusName = CursorUtil.getColumnIndexOrThrow(_cursor, "campousName");
      final int _cursorIndexOfZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomLevel");
      final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfMaxCheckInPerday = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCheckInPerday");
      final int _cursorIndexOfLocationUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUpdatedBy");
      final int _cursorIndexOfIndoorMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorMapImage");
      final int _cursorIndexOfIsOverrideMap = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverrideMap");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvailableChargers = CursorUtil.getColumnIndexOrThrow(_cursor, "availableChargers");
      final int _cursorIndexOfAvailableCheckIns = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCheckIns");
      final int _cursorIndexOfCampusAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "campusAddress");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDefaultKwhRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultKwhRequested");
      final int _cursorIndexOfChargeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeLimit");
      final int _cursorIndexOfIsRememberedCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "isRememberedCampus");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfAttendantWorkLogToday = CursorUtil.getColumnIndexOrThrow(_cursor, "attendantWorkLogToday");
      final int _cursorIndexOfSignInTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "signInTypeId");
      final int _cursorIndexOfIsFleetCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isFleetCharging");
      final int _cursorIndexOfClientParkingAreaLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "clientParkingAreaLocation");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "setProgress");
      // Presized to the cursor's row count; an empty table returns an empty list.
      final List<CampusListModel> _result = new ArrayList<CampusListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CampusListModel _item;
        // A fresh model per row, with every one of its stored properties set from that row below.
        _item = new CampusListModel();
        final boolean _tmpSelected;
        final int _tmp;
        // Integer back to boolean: 1 gives true, 0 gives false, and any other nonzero value also
        // gives true.
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final int _tmpCampusCount;
        // indexId and iD are read as int values, matching the bindLong calls in the insert.
        _tmpCampusCount = _cursor.getInt(_cursorIndexOfCampusCount);
        _item.setCampusCount(_tmpCampusCount);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final String _tmpCampusName;
        // Read from the campousName column into campusName.
        _tmpCampusName = _cursor.getString(_cursorIndexOfCampusName);
        _item.setCampusName(_tmpCampusName);
        final String _tmpZoomLevel;
        _tmpZoomLevel = _cursor.getString(_cursorIndexOfZoomLevel);
        _item.setZoomLevel(_tmpZoomLevel);
        final String _tmpRotation;
        _tmpRotation = _cursor.getString(_cursorIndexOfRotation);
        _item.setRotation(_tmpRotation);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpInsertDate;
        _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        final String _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpDeleteDate;
        _tmpDeleteDate = _cursor.getString(_cursorIndexOfDeleteDate);
        _item.setDeleteDate(_tmpDeleteDate);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpMaxCheckInPerday;
        _tmpMaxCheckInPerday = _cursor.getString(_cursorIndexOfMaxCheckInPerday);
        _item.setMaxCheckInPerday(_tmpMaxCheckInPerday);
        final String _tmpLocationUpdatedBy;
        _tmpLocationUpdatedBy = _cursor.getString(_cursorIndexOfLocationUpdatedBy);
        _item.setLocationUpdatedBy(_tmpLocationUpdatedBy);
        final String _tmpIndoorMapImage;
        _tmpIndoorMapImage = _cursor.getString(_cursorIndexOfIndoorMapImage);
        _item.setIndoorMapImage(_tmpIndoorMapImage);
        final String _tmpIsOverrideMap;
        _tmpIsOverrideMap = _cursor.getString(_cursorIndexOfIsOverrideMap);
        _item.setIsOverrideMap(_tmpIsOverrideMap);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpAvailableChargers;
        _tmpAvailableChargers = _cursor.getString(_cursorIndexOfAvailableChargers);
        _item.setAvailableChargers(_tmpAvailableChargers);
        final String _tmpAvailableCheckIns;
        _tmpAvailableCheckIns = _cursor.getString(_cursorIndexOfAvailableCheckIns);
        _item.setAvailableCheckIns(_tmpAvailableCheckIns);
        final String _tmpCampusAddress;
        _tmpCampusAddress = _cursor.getString(_cursorIndexOfCampusAddress);
        _item.setCampusAddress(_tmpCampusAddress);
        final String _tmpRadius;
        _tmpRadius = _cursor.getString(_cursorIndexOfRadius);
        _item.setRadius(_tmpRadius);
        final String _tmpDefaultKwhRequested;
        _tmpDefaultKwhRequested = _cursor.getString(_cursorIndexOfDefaultKwhRequested);
        _item.setDefaultKwhRequested(_tmpDefaultKwhRequested);
        final String _tmpChargeLimit;
        _tmpChargeLimit = _cursor.getString(_cursorIndexOfChargeLimit);
        _item.setChargeLimit(_tmpChargeLimit);
        final String _tmpIsRememberedCampus;
        _tmpIsRememberedCampus = _cursor.getString(_cursorIndexOfIsRememberedCampus);
        _item.setIsRememberedCampus(_tmpIsRememberedCampus);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final boolean _tmpAttendantWorkLogToday;
        final int _tmp_1;
        // Same integer-to-boolean rule as selected.
        _tmp_1 = _cursor.getInt(_cursorIndexOfAttendantWorkLogToday);
        _tmpAttendantWorkLogToday = _tmp_1 != 0;
        _item.setAttendantWorkLogToday(_tmpAttendantWorkLogToday);
        final String _tmpSignInTypeId;
        _tmpSignInTypeId = _cursor.getString(_cursorIndexOfSignInTypeId);
        _item.setSignInTypeId(_tmpSignInTypeId);
        final String _tmpIsFleetCharging;
        _tmpIsFleetCharging = _cursor.getString(_cursorIndexOfIsFleetCharging);
        _item.setIsFleetCharging(_tmpIsFleetCharging);
        final String _tmp_2;
        // The stored JSON string, possibly null, is handed to fromJson to rebuild the location
        // list.
        _tmp_2 = _cursor.getString(_cursorIndexOfClientParkingAreaLocations);
        _item.setClientParkingAreaLocations(ParkingAreaLocationConverter.fromJson(_tmp_2));
        final boolean _tmpFlagged;
        final int _tmp_3;
        // setProgress is decoded into the flagged property, the reverse of the isFlagged binding.
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_3 != 0;
        _item.setFlagged(_tmpFlagged);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
