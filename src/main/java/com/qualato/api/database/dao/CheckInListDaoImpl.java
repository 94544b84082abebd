/*
 * Maps CheckInListCommon objects to and from the 36-column CheckInListCommon table using Room's
 * runtime helpers. The constructor prepares one insert adapter and one shared DELETE statement on
 * the same RoomDatabase; every method either reuses one of these or runs an unfiltered SELECT *
 * and copies each row's columns into a new object. clearAll, deleteAll and removeAll run the same
 * table-wide DELETE; insertAll, replaceAll and updateAll run the same OR ABORT batch insert;
 * getAll, getPending and getCached run the same query with the same mapping. Each write runs in
 * its own transaction, which rolls back if any step throws.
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

import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInListDaoImpl implements CheckInListDao {
  // Supplies the connections and transactions that every method here uses.
  private final RoomDatabase db;

  // Compiled on first use and then reused, so each batch insert rebinds all 36 positions per
  // object on one statement instead of compiling a new one.
  private final EntityInsertionAdapter<CheckInListCommon> insertionAdapter;

  // The single DELETE shared by clearAll, deleteAll and removeAll; each use must pair acquire with
  // release, or the next acquire compiles a fresh statement instead of reusing this one.
  private final SharedSQLiteStatement deleteAllAdapter;

  // Only builds the two reusable statement holders; no SQL is compiled or run here, because Room
  // compiles each statement when it is first acquired.
  public CheckInListDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CheckInListCommon>(__db) {
      @Override
      public String createQuery() {
        // Lists 36 columns in the exact order bind fills them: iD is position 1, isDeleted 25,
        // RoleId 35 and indexId 36. OR ABORT makes any constraint clash throw and undo the current
        // statement; nullif sends an indexId of 0 as SQL NULL and any other value as given. Adding
        // a column means changing this list, the bind positions and the three readers together.
        return "INSERT OR ABORT INTO `CheckInListCommon` (`iD`,`userId`,`fullName`,`vehicalColor`,`eVLicencePlate`,`eVType`,`maxChargePermitted`,`checkinDate`,`campousID`,`latitude`,`longitude`,`checkInStatus`,`eVSEId`,`serviceCompleted`,`chargeinitiated`,`chargecompleted`,`attendantID`,`chargeDelivered`,`chargeStartDate`,`chargeCompleteDate`,`chargePauseDate`,`insertDate`,`updateDate`,`deleteDate`,`isDeleted`,`status`,`standByCheckInCount`,`kwhRequested`,`completionTimeRequested`,`checkInDataString`,`mobiName`,`percentageCharged`,`percentageChargedString`,`statusId`,`RoleId`,`indexId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInListCommon value) {
        // iD is always bound as a number from getId2, with no null branch, unlike the string
        // columns that follow.
        stmt.bindLong(1, value.getId2());
        // Positions 2 to 24 and 26 to 34 all follow this pattern: bindNull when the getter returns
        // null, bindString otherwise, so a missing value is stored as SQL NULL rather than as
        // text.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getVehicalColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicalColor());
        }
        // The getter getEvLicencePlate feeds the column eVLicencePlate; the SQL string, not the
        // getter name, decides which column receives the value.
        if (value.getEvLicencePlate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvLicencePlate());
        }
        if (value.getEvType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEvType());
        }
        // maxChargePermitted is bound as text; nothing here parses or checks the number it may
        // contain.
        if (value.getMaxChargePermitted() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaxChargePermitted());
        }
        // checkinDate and every later date column go in as the strings the object holds, with no
        // format check or conversion.
        if (value.getCheckinDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckinDate());
        }
        if (value.getCampousId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCampousId());
        }
        // Latitude and longitude are bound as text, following their String getters, not as
        // floating-point numbers.
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        if (value.getCheckInStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCheckInStatus());
        }
        // getEvseId fills the eVSEId column at position 13.
        if (value.getEvseId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEvseId());
        }
        if (value.getServiceCompleted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServiceCompleted());
        }
        // Position 15 writes getChargeInitiated into the column chargeinitiated, and position 16
        // writes getChargeCompleted into chargecompleted.
        if (value.getChargeInitiated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChargeInitiated());
        }
        if (value.getChargeCompleted() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChargeCompleted());
        }
        // attendantID at position 17 is bound as text here, unlike the numeric iD at position 1.
        if (value.getAttendantId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAttendantId());
        }
        if (value.getChargeDelivered() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChargeDelivered());
        }
        // The three charge timestamps at positions 19 to 21 follow the same null-to-NULL rule as
        // the other string columns.
        if (value.getChargeStartDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChargeStartDate());
        }
        if (value.getChargeCompleteDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChargeCompleteDate());
        }
        if (value.getChargePauseDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChargePauseDate());
        }
        // insertDate, updateDate and deleteDate fill positions 22 to 24 as plain text.
        if (value.getInsertDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInsertDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdateDate());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeleteDate());
        }
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        // standByCheckInCount is bound as text because its getter returns a String.
        if (value.getStandByCheckInCount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStandByCheckInCount());
        }
        if (value.getKwhRequested() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKwhRequested());
        }
        if (value.getCompletionTimeRequested() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCompletionTimeRequested());
        }
        // checkInDataString is stored unchanged; nothing here parses or validates its contents.
        if (value.getCheckInDataString() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCheckInDataString());
        }
        if (value.getMobiName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMobiName());
        }
        // percentageCharged and percentageChargedString fill separate columns, 32 and 33, each
        // written independently of the other.
        if (value.getPercentageCharged() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPercentageCharged());
        }
        if (value.getPercentageChargedString() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPercentageChargedString());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStatusId());
        }
        // RoleId is bound as a number with no null branch.
        stmt.bindLong(35, value.getRoleId());
        // indexId fills the nullif placeholder: 0 becomes SQL NULL, while 12 is stored as 12.
        stmt.bindLong(36, value.getIndexId());
      }
    };
    // A DELETE with no WHERE clause, so every row of the table goes each time it runs.
    this.deleteAllAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CheckInListCommon";
        return _query;
      }
    };
  }

  // Empties the table in one transaction. The statement is acquired before the transaction begins
  // so the finally block can release it even if the delete throws; on an empty table it deletes
  // zero rows and commits.
  @Override
  public void clearAll() {
    // Room's guard that fails fast if this blocking call is made while a suspending transaction
    // holds the database.
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after endTransaction so the next delete call reuses the compiled statement.
      deleteAllAdapter.release(_stmt);
    }
  }

  // Inserts the list's objects in one transaction, binding and executing each element in list
  // order. If any element fails under OR ABORT, the exception skips setTransactionSuccessful, and
  // endTransaction then rolls back rows already inserted from this list, so the call stores all or
  // nothing. An empty list commits with no change.
  @Override
  public void insertAll(List<CheckInListCommon> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One compiled statement serves every element, so a list of 50 objects means 50 executions
      // and one compilation.
      insertionAdapter.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Same table-wide delete as clearAll, through the same shared statement and with the same
  // acquire, transaction and release order.
  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the statement; both run whether or not the delete
      // succeeded.
      db.endTransaction();
      deleteAllAdapter.release(_stmt);
    }
  }

  // Runs the same OR ABORT batch insert as insertAll. Rows already in the table are not removed
  // first, and a constraint clash on any element throws and rolls back every element of this call.
  @Override
  public void replaceAll(List<CheckInListCommon> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Reads every row into a new CheckInListCommon per row; an empty table gives an empty list, not
  // null. The SQL has no ORDER BY, so the list order is whatever SQLite returns.
  @Override
  public List<CheckInListCommon> getAll() {
    final String _sql = "SELECT * FROM CheckInListCommon";
    // A pooled query with zero bind arguments; the finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the table's column order does not
      // matter; a missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfVehicalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicalColor");
      final int _cursorIndexOfEvLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "eVLicencePlate");
      final int _cursorIndexOfEvType = CursorUtil.getColumnIndexOrThrow(_cursor, "eVType");
      final int _cursorIndexOfMaxChargePermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChargePermitted");
      final int _cursorIndexOfCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinDate");
      final int _cursorIndexOfCampousId = CursorUtil.getColumnIndexOrThrow(_cursor, "campousID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
      final int _cursorIndexOfEvseId = CursorUtil.getColumnIndexOrThrow(_cursor, "eVSEId");
      final int _cursorIndexOfServiceCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCompleted");
      final int _cursorIndexOfChargeInitiated = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeinitiated");
      final int _cursorIndexOfChargeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "chargecompleted");
      final int _cursorIndexOfAttendantId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendantID");
      final int _cursorIndexOfChargeDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeDelivered");
      final int _cursorIndexOfChargeStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeStartDate");
      final int _cursorIndexOfChargeCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCompleteDate");
      final int _cursorIndexOfChargePauseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargePauseDate");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStandByCheckInCount = CursorUtil.getColumnIndexOrThrow(_cursor, "standByCheckInCount");
      final int _cursorIndexOfKwhRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "kwhRequested");
      final int _cursorIndexOfCompletionTimeRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "completionTimeRequested");
      final int _cursorIndexOfCheckInDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDataString");
      final int _cursorIndexOfMobiName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobiName");
      final int _cursorIndexOfPercentageCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCharged");
      final int _cursorIndexOfPercentageChargedString = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageChargedString");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleId");
      final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      // Presized to the row count so the list does not grow while rows are added.
      final List<CheckInListCommon> _result = new ArrayList<CheckInListCommon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckInListCommon _item;
        _item = new CheckInListCommon();
        final int _tmpId2;
        // iD comes back through getInt as an int for setId2.
        _tmpId2 = _cursor.getInt(_cursorIndexOfId2);
        _item.setId2(_tmpId2);
        final String _tmpUserId;
        // String columns come back through getString and are set exactly as read, with no trimming
        // or conversion.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpVehicalColor;
        _tmpVehicalColor = _cursor.getString(_cursorIndexOfVehicalColor);
        _item.setVehicalColor(_tmpVehicalColor);
        final String _tmpEvLicencePlate;
        _tmpEvLicencePlate = _cursor.getString(_cursorIndexOfEvLicencePlate);
        _item.setEvLicencePlate(_tmpEvLicencePlate);
        final String _tmpEvType;
        _tmpEvType = _cursor.getString(_cursorIndexOfEvType);
        _item.setEvType(_tmpEvType);
        final String _tmpMaxChargePermitted;
        _tmpMaxChargePermitted = _cursor.getString(_cursorIndexOfMaxChargePermitted);
        _item.setMaxChargePermitted(_tmpMaxChargePermitted);
        final String _tmpCheckinDate;
        _tmpCheckinDate = _cursor.getString(_cursorIndexOfCheckinDate);
        _item.setCheckinDate(_tmpCheckinDate);
        final String _tmpCampousId;
        _tmpCampousId = _cursor.getString(_cursorIndexOfCampousId);
        _item.setCampousId(_tmpCampousId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpCheckInStatus;
        _tmpCheckInStatus = _cursor.getString(_cursorIndexOfCheckInStatus);
        _item.setCheckInStatus(_tmpCheckInStatus);
        final String _tmpEvseId;
        _tmpEvseId = _cursor.getString(_cursorIndexOfEvseId);
        _item.setEvseId(_tmpEvseId);
        final String _tmpServiceCompleted;
        _tmpServiceCompleted = _cursor.getString(_cursorIndexOfServiceCompleted);
        _item.setServiceCompleted(_tmpServiceCompleted);
        final String _tmpChargeInitiated;
        _tmpChargeInitiated = _cursor.getString(_cursorIndexOfChargeInitiated);
        _item.setChargeInitiated(_tmpChargeInitiated);
        final String _tmpChargeCompleted;
        _tmpChargeCompleted = _cursor.getString(_cursorIndexOfChargeCompleted);
        _item.setChargeCompleted(_tmpChargeCompleted);
        final String _tmpAttendantId;
        _tmpAttendantId = _cursor.getString(_cursorIndexOfAttendantId);
        _item.setAttendantId(_tmpAttendantId);
        final String _tmpChargeDelivered;
        _tmpChargeDelivered = _cursor.getString(_cursorIndexOfChargeDelivered);
        _item.setChargeDelivered(_tmpChargeDelivered);
        final String _tmpChargeStartDate;
        _tmpChargeStartDate = _cursor.getString(_cursorIndexOfChargeStartDate);
        _item.setChargeStartDate(_tmpChargeStartDate);
        final String _tmpChargeCompleteDate;
        _tmpChargeCompleteDate = _cursor.getString(_cursorIndexOfChargeCompleteDate);
        _item.setChargeCompleteDate(_tmpChargeCompleteDate);
        final String _tmpChargePauseDate;
        _tmpChargePauseDate = _cursor.getString(_cursorIndexOfChargePauseDate);
        _item.setChargePauseDate(_tmpChargePauseDate);
        final String _tmpInsertDate;
        _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        final String _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpDeleteDate;
        _tmpDeleteDate = _cursor.getString(_cursorIndexOfDeleteDate);
        _item.setDeleteDate(_tmpDeleteDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Any nonzero stored value, such as 1, becomes true; 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStandByCheckInCount;
        _tmpStandByCheckInCount = _cursor.getString(_cursorIndexOfStandByCheckInCount);
        _item.setStandByCheckInCount(_tmpStandByCheckInCount);
        final String _tmpKwhRequested;
        _tmpKwhRequested = _cursor.getString(_cursorIndexOfKwhRequested);
        _item.setKwhRequested(_tmpKwhRequested);
        final String _tmpCompletionTimeRequested;
        _tmpCompletionTimeRequested = _cursor.getString(_cursorIndexOfCompletionTimeRequested);
        _item.setCompletionTimeRequested(_tmpCompletionTimeRequested);
        final String _tmpCheckInDataString;
        _tmpCheckInDataString = _cursor.getString(_cursorIndexOfCheckInDataString);
        _item.setCheckInDataString(_tmpCheckInDataString);
        final String _tmpMobiName;
        _tmpMobiName = _cursor.getString(_cursorIndexOfMobiName);
        _item.setMobiName(_tmpMobiName);
        final String _tmpPercentageCharged;
        _tmpPercentageCharged = _cursor.getString(_cursorIndexOfPercentageCharged);
        _item.setPercentageCharged(_tmpPercentageCharged);
        final String _tmpPercentageChargedString;
        _tmpPercentageChargedString = _cursor.getString(_cursorIndexOfPercentageChargedString);
        _item.setPercentageChargedString(_tmpPercentageChargedString);
        final String _tmpStatusId;
        _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpRoleId;
        // RoleId and indexId come back as ints from their numeric columns, the same two values
        // bound last on insert.
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        final int _tmpIndexId;
        _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
        _item.setIndexId(_tmpIndexId);
        // Each row yields a fresh object; no object is shared between list elements.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if a column read throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Same OR ABORT batch insert as insertAll and replaceAll. It issues INSERT statements only, so
  // each element is written as a new row, and a constraint clash on any element rolls back the
  // whole list.
  @Override
  public void updateAll(List<CheckInListCommon> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Runs the same SELECT with no WHERE clause as getAll and maps rows identically, so it returns
  // every row in the table, whatever its status, statusId or isDeleted value.
  @Override
  public List<CheckInListCommon> getPending() {
    final String _sql = "SELECT * FROM CheckInListCommon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Same name-based index lookup as getAll; these names must match the columns the insert
      // writes.
      final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfVehicalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicalColor");
      final int _cursorIndexOfEvLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "eVLicencePlate");
      final int _cursorIndexOfEvType = CursorUtil.getColumnIndexOrThrow(_cursor, "eVType");
      final int _cursorIndexOfMaxChargePermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChargePermitted");
      final int _cursorIndexOfCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinDate");
      final int _cursorIndexOfCampousId = CursorUtil.getColumnIndexOrThrow(_cursor, "campousID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
      final int _cursorIndexOfEvseId = CursorUtil.getColumnIndexOrThrow(_cursor, "eVSEId");
      final int _cursorIndexOfServiceCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCompleted");
      final int _cursorIndexOfChargeInitiated = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeinitiated");
      final int _cursorIndexOfChargeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "chargecompleted");
      final int _cursorIndexOfAttendantId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendantID");
      final int _cursorIndexOfChargeDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeDelivered");
      final int _cursorIndexOfChargeStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeStartDate");
      final int _cursorIndexOfChargeCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCompleteDate");
      final int _cursorIndexOfChargePauseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargePauseDate");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStandByCheckInCount = CursorUtil.getColumnIndexOrThrow(_cursor, "standByCheckInCount");
      final int _cursorIndexOfKwhRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "kwhRequested");
      final int _cursorIndexOfCompletionTimeRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "completionTimeRequested");
      final int _cursorIndexOfCheckInDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDataString");
      final int _cursorIndexOfMobiName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobiName");
      final int _cursorIndexOfPercentageCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCharged");
      final int _cursorIndexOfPercentageChargedString = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageChargedString");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleId");
      final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      // For an empty table getCount is 0, the loop body never runs and an empty list comes back.
      final List<CheckInListCommon> _result = new ArrayList<CheckInListCommon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckInListCommon _item;
        _item = new CheckInListCommon();
        final int _tmpId2;
        _tmpId2 = _cursor.getInt(_cursorIndexOfId2);
        _item.setId2(_tmpId2);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpVehicalColor;
        _tmpVehicalColor = _cursor.getString(_cursorIndexOfVehicalColor);
        _item.setVehicalColor(_tmpVehicalColor);
        final String _tmpEvLicencePlate;
        _tmpEvLicencePlate = _cursor.getString(_cursorIndexOfEvLicencePlate);
        _item.setEvLicencePlate(_tmpEvLicencePlate);
        final String _tmpEvType;
        _tmpEvType = _cursor.getString(_cursorIndexOfEvType);
        _item.setEvType(_tmpEvType);
        final String _tmpMaxChargePermitted;
        _tmpMaxChargePermitted = _cursor.getString(_cursorIndexOfMaxChargePermitted);
        _item.setMaxChargePermitted(_tmpMaxChargePermitted);
        final String _tmpCheckinDate;
        _tmpCheckinDate = _cursor.getString(_cursorIndexOfCheckinDate);
        _item.setCheckinDate(_tmpCheckinDate);
        final String _tmpCampousId;
        _tmpCampousId = _cursor.getString(_cursorIndexOfCampousId);
        _item.setCampousId(_tmpCampousId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpCheckInStatus;
        _tmpCheckInStatus = _cursor.getString(_cursorIndexOfCheckInStatus);
        _item.setCheckInStatus(_tmpCheckInStatus);
        final String _tmpEvseId;
        _tmpEvseId = _cursor.getString(_cursorIndexOfEvseId);
        _item.setEvseId(_tmpEvseId);
        final String _tmpServiceCompleted;
        _tmpServiceCompleted = _cursor.getString(_cursorIndexOfServiceCompleted);
        _item.setServiceCompleted(_tmpServiceCompleted);
        final String _tmpChargeInitiated;
        _tmpChargeInitiated = _cursor.getString(_cursorIndexOfChargeInitiated);
        _item.setChargeInitiated(_tmpChargeInitiated);
        final String _tmpChargeCompleted;
        _tmpChargeCompleted = _cursor.getString(_cursorIndexOfChargeCompleted);
        _item.setChargeCompleted(_tmpChargeCompleted);
        final String _tmpAttendantId;
        _tmpAttendantId = _cursor.getString(_cursorIndexOfAttendantId);
        _item.setAttendantId(_tmpAttendantId);
        final String _tmpChargeDelivered;
        _tmpChargeDelivered = _cursor.getString(_cursorIndexOfChargeDelivered);
        _item.setChargeDelivered(_tmpChargeDelivered);
        final String _tmpChargeStartDate;
        _tmpChargeStartDate = _cursor.getString(_cursorIndexOfChargeStartDate);
        _item.setChargeStartDate(_tmpChargeStartDate);
        final String _tmpChargeCompleteDate;
        _tmpChargeCompleteDate = _cursor.getString(_cursorIndexOfChargeCompleteDate);
        _item.setChargeCompleteDate(_tmpChargeCompleteDate);
        final String _tmpChargePauseDate;
        _tmpChargePauseDate = _cursor.getString(_cursorIndexOfChargePauseDate);
        _item.setChargePauseDate(_tmpChargePauseDate);
        final String _tmpInsertDate;
        _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        final String _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpDeleteDate;
        _tmpDeleteDate = _cursor.getString(_cursorIndexOfDeleteDate);
        _item.setDeleteDate(_tmpDeleteDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // isDeleted round-trips: an object inserted with true is stored as 1 and reads back as
        // true here.
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStandByCheckInCount;
        _tmpStandByCheckInCount = _cursor.getString(_cursorIndexOfStandByCheckInCount);
        _item.setStandByCheckInCount(_tmpStandByCheckInCount);
        final String _tmpKwhRequested;
        _tmpKwhRequested = _cursor.getString(_cursorIndexOfKwhRequested);
        _item.setKwhRequested(_tmpKwhRequested);
        final String _tmpCompletionTimeRequested;
        _tmpCompletionTimeRequested = _cursor.getString(_cursorIndexOfCompletionTimeRequested);
        _item.setCompletionTimeRequested(_tmpCompletionTimeRequested);
        final String _tmpCheckInDataString;
        _tmpCheckInDataString = _cursor.getString(_cursorIndexOfCheckInDataString);
        _item.setCheckInDataString(_tmpCheckInDataString);
        final String _tmpMobiName;
        _tmpMobiName = _cursor.getString(_cursorIndexOfMobiName);
        _item.setMobiName(_tmpMobiName);
        final String _tmpPercentageCharged;
        _tmpPercentageCharged = _cursor.getString(_cursorIndexOfPercentageCharged);
        _item.setPercentageCharged(_tmpPercentageCharged);
        final String _tmpPercentageChargedString;
        _tmpPercentageChargedString = _cursor.getString(_cursorIndexOfPercentageChargedString);
        _item.setPercentageChargedString(_tmpPercentageChargedString);
        final String _tmpStatusId;
        _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        final int _tmpIndexId;
        _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
        _item.setIndexId(_tmpIndexId);
        _result.add(_item);
      }
      // The finally block runs before the caller gets the list, so the cursor is already closed
      // when the list is used.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A third route to the table-wide delete; calling it twice in a row is harmless, as the second
  // run deletes zero rows.
  @Override
  public void removeAll() {
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Returns the compiled DELETE for reuse by the next clearAll, deleteAll or removeAll.
      deleteAllAdapter.release(_stmt);
    }
  }

  // Also the plain SELECT * over the whole table, mapped field by field as in getAll and
  // getPending; no condition is applied.
  @Override
  public List<CheckInListCommon> getCached() {
    final String _sql = "SELECT * FROM CheckInListCommon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Each call reads straight from the database, so two calls with an insert between them return
    // different lists.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // These names must stay in step with the insert's column list; renaming a column in one
      // place but not here makes this lookup throw.
      final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfVehicalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicalColor");
      final int _cursorIndexOfEvLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "eVLicencePlate");
      final int _cursorIndexOfEvType = CursorUtil.getColumnIndexOrThrow(_cursor, "eVType");
      final int _cursorIndexOfMaxChargePermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChargePermitted");
      final int _cursorIndexOfCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinDate");
      final int _cursorIndexOfCampousId = CursorUtil.getColumnIndexOrThrow(_cursor, "campousID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
      final int _cursorIndexOfEvseId = CursorUtil.getColumnIndexOrThrow(_cursor, "eVSEId");
      final int _cursorIndexOfServiceCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCompleted");
      final int _cursorIndexOfChargeInitiated = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeinitiated");
      final int _cursorIndexOfChargeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "chargecompleted");
      final int _cursorIndexOfAttendantId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendantID");
      final int _cursorIndexOfChargeDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeDelivered");
      final int _cursorIndexOfChargeStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeStartDate");
      final int _cursorIndexOfChargeCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCompleteDate");
      final int _cursorIndexOfChargePauseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargePauseDate");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStandByCheckInCount = CursorUtil.getColumnIndexOrThrow(_cursor, "standByCheckInCount");
      final int _cursorIndexOfKwhRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "kwhRequested");
      final int _cursorIndexOfCompletionTimeRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "completionTimeRequested");
      final int _cursorIndexOfCheckInDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDataString");
      final int _cursorIndexOfMobiName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobiName");
      final int _cursorIndexOfPercentageCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCharged");
      final int _cursorIndexOfPercentageChargedString = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageChargedString");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleId");
      final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      // Presized to the row count, as in the other two readers.
      final List<CheckInListCommon> _result = new ArrayList<CheckInListCommon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckInListCommon _item;
        _item = new CheckInListCommon();
        final int _tmpId2;
        _tmpId2 = _cursor.getInt(_cursorIndexOfId2);
        _item.setId2(_tmpId2);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpVehicalColor;
        _tmpVehicalColor = _cursor.getString(_cursorIndexOfVehicalColor);
        _item.setVehicalColor(_tmpVehicalColor);
        final String _tmpEvLicencePlate;
        _tmpEvLicencePlate = _cursor.getString(_cursorIndexOfEvLicencePlate);
        _item.setEvLicencePlate(_tmpEvLicencePlate);
        final String _tmpEvType;
        _tmpEvType = _cursor.getString(_cursorIndexOfEvType);
        _item.setEvType(_tmpEvType);
        final String _tmpMaxChargePermitted;
        _tmpMaxChargePermitted = _cursor.getString(_cursorIndexOfMaxChargePermitted);
        _item.setMaxChargePermitted(_tmpMaxChargePermitted);
        final String _tmpCheckinDate;
        _tmpCheckinDate = _cursor.getString(_cursorIndexOfCheckinDate);
        _item.setCheckinDate(_tmpCheckinDate);
        final String _tmpCampousId;
        _tmpCampousId = _cursor.getString(_cursorIndexOfCampousId);
        _item.setCampousId(_tmpCampousId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpCheckInStatus;
        _tmpCheckInStatus = _cursor.getString(_cursorIndexOfCheckInStatus);
        _item.setCheckInStatus(_tmpCheckInStatus);
        final String _tmpEvseId;
        _tmpEvseId = _cursor.getString(_cursorIndexOfEvseId);
        _item.setEvseId(_tmpEvseId);
        final String _tmpServiceCompleted;
        _tmpServiceCompleted = _cursor.getString(_cursorIndexOfServiceCompleted);
        _item.setServiceCompleted(_tmpServiceCompleted);
        final String _tmpChargeInitiated;
        _tmpChargeInitiated = _cursor.getString(_cursorIndexOfChargeInitiated);
        _item.setChargeInitiated(_tmpChargeInitiated);
        final String _tmpChargeCompleted;
        _tmpChargeCompleted = _cursor.getString(_cursorIndexOfChargeCompleted);
        _item.setChargeCompleted(_tmpChargeCompleted);
        final String _tmpAttendantId;
        _tmpAttendantId = _cursor.getString(_cursorIndexOfAttendantId);
        _item.setAttendantId(_tmpAttendantId);
        final String _tmpChargeDelivered;
        _tmpChargeDelivered = _cursor.getString(_cursorIndexOfChargeDelivered);
        _item.setChargeDelivered(_tmpChargeDelivered);
        final String _tmpChargeStartDate;
        _tmpChargeStartDate = _cursor.getString(_cursorIndexOfChargeStartDate);
        _item.setChargeStartDate(_tmpChargeStartDate);
        final String _tmpChargeCompleteDate;
        _tmpChargeCompleteDate = _cursor.getString(_cursorIndexOfChargeCompleteDate);
        _item.setChargeCompleteDate(_tmpChargeCompleteDate);
        final String _tmpChargePauseDate;
        _tmpChargePauseDate = _cursor.getString(_cursorIndexOfChargePauseDate);
        _item.setChargePauseDate(_tmpChargePauseDate);
        final String _tmpInsertDate;
        _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        final String _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpDeleteDate;
        _tmpDeleteDate = _cursor.getString(_cursorIndexOfDeleteDate);
        _item.setDeleteDate(_tmpDeleteDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // 0 maps to false, anything else to true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStandByCheckInCount;
        _tmpStandByCheckInCount = _cursor.getString(_cursorIndexOfStandByCheckInCount);
        _item.setStandByCheckInCount(_tmpStandByCheckInCount);
        final String _tmpKwhRequested;
        _tmpKwhRequested = _cursor.getString(_cursorIndexOfKwhRequested);
        _item.setKwhRequested(_tmpKwhRequested);
        final String _tmpCompletionTimeRequested;
        _tmpCompletionTimeRequested = _cursor.getString(_cursorIndexOfCompletionTimeRequested);
        _item.setCompletionTimeRequested(_tmpCompletionTimeRequested);
        final String _tmpCheckInDataString;
        _tmpCheckInDataString = _cursor.getString(_cursorIndexOfCheckInDataString);
        _item.setCheckInDataString(_tmpCheckInDataString);
        final String _tmpMobiName;
        _tmpMobiName = _cursor.getString(_cursorIndexOfMobiName);
        _item.setMobiName(_tmpMobiName);
        final String _tmpPercentageCharged;
        _tmpPercentageCharged = _cursor.getString(_cursorIndexOfPercentageCharged);
        _item.setPercentageCharged(_tmpPercentageCharged);
        final String _tmpPercentageChargedString;
        _tmpPercentageChargedString = _cursor.getString(_cursorIndexOfPercentageChargedString);
        _item.setPercentageChargedString(_tmpPercentageChargedString);
        final String _tmpStatusId;
        _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpRoleId;
        // RoleId and indexId close the row, matching positions 35 and 36 of the insert.
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        final int _tmpIndexId;
        _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
        _item.setIndexId(_tmpIndexId);
        // The object is added only after all 36 setters have run, so no partly filled object
        // reaches the list.
        _result.add(_item);
      }
      // An empty table yields an empty list here, as in the other readers.
      return _result;
    } finally {
      // Cleanup mirrors getAll: the cursor is closed first, then the pooled query is released,
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
