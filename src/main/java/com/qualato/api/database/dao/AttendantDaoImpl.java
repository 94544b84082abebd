/*
 * Stores and reloads AttendantList objects in the Attendant table through Room's SQLite helpers.
 * The constructor builds two reusable pieces: an insertion adapter that maps each object's getters
 * onto the eleven columns, and a shared statement that empties the table. insertAll and deleteAll
 * run these inside a transaction on the shared database, while getAll maps every row back onto a
 * fresh AttendantList through its setters. The column-to-property pairing must stay the same in
 * the insert and the read, or values land in the wrong properties.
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

import com.qualato.api.responcemodel.AttendantList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AttendantDaoImpl implements AttendantDao {
  /**
   * Database that every statement runs against; its transaction calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertAll call.
   */
  private final EntityInsertionAdapter<AttendantList> __insertionAdapterOfAttendantList;

  /**
   * Compiled DELETE reused across deleteAll calls; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AttendantDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendantList = new EntityInsertionAdapter<AttendantList>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw rather than replace the row. The first
        // value passes through nullif, so a statusCode of 0 is written as NULL and any other
        // number is written as given.
        return "INSERT OR ABORT INTO `Attendant` (`indexId`,`firstName`,`middleName`,`lastName`,`email`,`mobileNumber`,`userPhoto`,`addressLine1`,`addressLine2`,`zipCode`,`roleId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendantList value) {
        // Placeholders are 1-based and follow the column list above: statusCode goes to indexId,
        // then firstName through roleId fill positions 2 to 11.
        stmt.bindLong(1, value.getStatusCode());
        // Each string field binds NULL when absent, since bindString does not take a null.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserPhoto());
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddressLine2());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZipCode());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoleId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Attendant";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AttendantList> caregiverUserId) {
    // Throws if called from inside a suspending Room transaction, since this call blocks.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row fails, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the rows already inserted, so the
    // table gets all of them or none. An empty list just commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendantList.insert(caregiverUserId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the compiled statement goes back
    // to its shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<AttendantList> getAll() {
    final String _sql = "SELECT * FROM Attendant";
    // Pooled query object with zero bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction. false means the cursor is not copied first, and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong slot.
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<AttendantList> _result = new ArrayList<AttendantList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendantList _item;
        _item = new AttendantList();
        final int _tmpStatusCode;
        // indexId is read into statusCode, mirroring the pairing used by the insert.
        _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        _item.setStatusCode(_tmpStatusCode);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        _item.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.setMobileNumber(_tmpMobileNumber);
        final String _tmpUserPhoto;
        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        _item.setUserPhoto(_tmpUserPhoto);
        final String _tmpAddressLine1;
        _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        _item.setAddressLine1(_tmpAddressLine1);
        final String _tmpAddressLine2;
        _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        _item.setAddressLine2(_tmpAddressLine2);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _item.setZipCode(_tmpZipCode);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to its pool, on normal return and on
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
