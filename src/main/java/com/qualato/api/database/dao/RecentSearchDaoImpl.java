/*
 * Saves and lists LabelledCountRecord rows in the AttendantServiceRequestHistoryRecentSearchTable,
 * and deletes rows by the number kept in its userId column. A record's label is written to the
 * userName column, its count to userId and its indexId to indexId, and getAll reads them back with
 * the same pairing. insert and delete run inside a transaction on the shared database, and delete
 * reuses one compiled statement through acquire and release.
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

import com.qualato.api.database.LabelledCountRecord;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecentSearchDaoImpl implements RecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LabelledCountRecord> __insertionAdapterOfLabelledCountRecord;

  /**
   * Compiled DELETE filtered by userId, reused by every delete call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public RecentSearchDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelledCountRecord = new EntityInsertionAdapter<LabelledCountRecord>(__db) {
      @Override
      public String createQuery() {
        // A zero indexId is stored as NULL through nullif. OR ABORT makes a conflicting row throw,
        // which rolls back the insert's transaction.
        return "INSERT OR ABORT INTO `AttendantServiceRequestHistoryRecentSearchTable` (`userName`,`userId`,`indexId`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelledCountRecord value) {
        if (value.getLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel());
        }
        // The record's count is what lands in userId, so delete(userId) removes records by their
        // count value.
        stmt.bindLong(2, value.getCount());
        stmt.bindLong(3, value.getIndexId());
      }
    };
    // The clear-all statement is created but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AttendantServiceRequestHistoryRecentSearchTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AttendantServiceRequestHistoryRecentSearchTable WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(LabelledCountRecord RecentSearchResponseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelledCountRecord.insert(RecentSearchResponseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LabelledCountRecord> getAll() {
    final String _sql = "SELECT * FROM AttendantServiceRequestHistoryRecentSearchTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      // userId is read back into the count property, reversing the insert's mapping.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      final List<LabelledCountRecord> _result = new ArrayList<LabelledCountRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelledCountRecord _item;
        _item = new LabelledCountRecord();
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final int _tmpCount;
        // The column is read as an int, while delete takes a long.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setIndexId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(long userId) {
    __db.assertNotSuspendingTransaction();
    // The single argument is bound before the transaction starts; index 1 is the only placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Deletes every row whose userId equals the argument; if nothing matches, nothing is deleted
      // and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, also on failure, so later calls can acquire the statement
      // again.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }
}
