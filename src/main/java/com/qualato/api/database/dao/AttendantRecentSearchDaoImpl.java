/*
 * Stores and reads LabelledCount rows in AttendantCheckInListRecentSearchTable through Room's
 * runtime helpers. The constructor builds an insert adapter and a shared delete statement once on
 * the same RoomDatabase, and the methods reuse them. The label goes to the userName column and the
 * count to userId, and getAll reads them back the same way, so the SQL column names set the
 * mapping. Writes run in their own transaction; getAll reads outside one.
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

import com.qualato.api.database.LabelledCount;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendantRecentSearchDaoImpl implements AttendantRecentSearchDao {
  private final RoomDatabase db;

  // Compiled once; binds positions 1 to 3 as userName, userId, indexId.
  private final EntityInsertionAdapter<LabelledCount> insertionAdapter;

  private final SharedSQLiteStatement deleteByUserIdAdapter;

  public AttendantRecentSearchDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LabelledCount>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and undo the statement; nullif sends an indexId
        // of 0 as SQL NULL, while 5 stays 5.
        return "INSERT OR ABORT INTO `AttendantCheckInListRecentSearchTable` (`userName`,`userId`,`indexId`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelledCount value) {
        // A null label is stored as SQL NULL through bindNull; any other label is bound as text.
        if (value.getLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel());
        }
        // Example: label "abc", count 7, indexId 0 binds "abc", 7, NULL.
        stmt.bindLong(2, value.getCount());
        stmt.bindLong(3, value.getIndexId());
      }
    };
    // Delete-all statement is created but never kept or used.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AttendantCheckInListRecentSearchTable";
        return _query;
      }
    };
    // Removes only rows whose userId column equals the argument.
    this.deleteByUserIdAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AttendantCheckInListRecentSearchTable WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<LabelledCount> getAll() {
    final String _sql = "SELECT * FROM AttendantCheckInListRecentSearchTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, with no cancellation signal; columns are then found
    // by name, so table column order does not matter.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      final List<LabelledCount> _result = new ArrayList<LabelledCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelledCount _item;
        _item = new LabelledCount();
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final int _tmpCount;
        // The userId column comes back as the count, as an int, mirroring insert.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpIndexId;
        _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
        _item.setIndexId(_tmpIndexId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByUserId(long userId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByUserIdAdapter.acquire();
    _stmt.bindLong(1, userId);
    // Binding happens first; if the delete throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back, and the statement is released either way.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteByUserIdAdapter.release(_stmt);
    }
  }

  @Override
  public void insert(LabelledCount labelledCount) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(labelledCount);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
