/*
 * Saves NotificationResponse objects into the NotificationHistory table and loads them back. The
 * constructor prepares a 13-column insertion adapter and a shared delete-all statement on the
 * given RoomDatabase. insertAll and deleteAll each run in a transaction that commits only if their
 * work completes. getAll maps every cursor row into a new NotificationResponse by column name.
 * userId is the one boxed integer field: it is written as NULL or a number and read back with an
 * explicit null check, so a missing user id stays null instead of becoming 0.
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

import com.qualato.api.responcemodel.notification.NotificationResponse;

import java.util.ArrayList;
import java.util.List;

public final class NotificationHistoryDaoImpl implements NotificationHistoryDao {
    /**
     * Provides transactions, the query pool and statement compilation for all three methods; set
     * once here.
     */
    private final RoomDatabase database;

    /**
     * Holds the INSERT and its binding; insert(list) rebinds one compiled statement per element.
     */
    private final EntityInsertionAdapter<NotificationResponse> insertionAdapter;

    /**
     * Reused for every deleteAll call and returned to its shared slot after each use.
     */
    private final SharedSQLiteStatement deleteStatement;

    public NotificationHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NotificationResponse>(database) {
            @Override
            public String createQuery() {
                // indexId is the last placeholder and goes through nullif, so bind puts it at
                // position 13. An indexId of 0 stores NULL (an INTEGER PRIMARY KEY would then get
                // SQLite's next row id), while 5 stores 5. OR ABORT makes a constraint clash throw
                // and so ends the batch.
                return "INSERT OR ABORT INTO `NotificationHistory` (`userID`,`companyID`,`roleID`,`notificationText`,`userName`,`companyName`,`insertDate`,`updateDate`,`deleteDate`,`isDeleted`,`requestId`,`profileImage`,`indexId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    NotificationResponse entity) {
                // userId is a boxed Integer, so it needs the null branch that primitive fields
                // skip; a non-null value is widened and stored as an integer.
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getUserId());
                }
                if (entity.getCompanyId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCompanyId());
                }
                if (entity.getRoleId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getRoleId());
                }
                if (entity.getNotificationText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNotificationText());
                }
                // The getUsername value fills the userName column because both use position 5.
                if (entity.getUsername() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUsername());
                }
                if (entity.getCompanyName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCompanyName());
                }
                if (entity.getInsertDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getInsertDate());
                }
                if (entity.getUpdateDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUpdateDate());
                }
                if (entity.getDeleteDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDeleteDate());
                }
                // isDeleted is a String on this entity, so it is stored as text rather than as a
                // 0/1 integer.
                if (entity.getIsDeleted() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getIsDeleted());
                }
                if (entity.getRequestId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRequestId());
                }
                if (entity.getProfileImage() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getProfileImage());
                }
                // Bound unconditionally as a primitive; 0 then becomes NULL through the nullif in
                // the SQL.
                statement.bindLong(13, entity.getIndexId());
            }
        };
        // Empties the table; there are no placeholders to bind.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM NotificationHistory";
            }
        };
    }

    /**
     * Inserts the list under one transaction, so an exception from any element rolls back the
     * elements already inserted. An empty list commits an empty transaction.
     */
    @Override
    public void insertAll(List<NotificationResponse> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            // Reached only after every insert succeeded; without it, endTransaction discards the
            // inserts.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes all rows in its own transaction, acquiring the shared statement before it begins and
     * releasing it after it ends.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            // The number of removed rows is discarded; zero rows still leads to a commit.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * Returns one new entity per stored row, in unspecified order because there is no ORDER BY; an
     * empty table yields an empty list.
     */
    @Override
    public List<NotificationResponse> getAll() {
        final String _sql = "SELECT * FROM NotificationHistory";
        // Pooled query with zero arguments, matching the placeholder-free SQL; released in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are resolved by name before the loop, so column order is irrelevant; a
            // missing one throws IllegalArgumentException here.
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
            final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "roleID");
            final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
            final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
            final List<NotificationResponse> _result = new ArrayList<NotificationResponse>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final NotificationResponse _item;
                _item = new NotificationResponse();
                final Integer _tmpUserID;
                // isNull must be checked first, because getInt would turn a stored NULL into 0 and
                // lose the difference from a real user id of 0.
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                    _tmpUserID = null;
                } else {
                    _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
                }
                _item.setUserId(_tmpUserID);
                final String _tmpCompanyID;
                _tmpCompanyID = _cursor.getString(_cursorIndexOfCompanyID);
                _item.setCompanyId(_tmpCompanyID);
                final String _tmpRoleID;
                _tmpRoleID = _cursor.getString(_cursorIndexOfRoleID);
                _item.setRoleId(_tmpRoleID);
                final String _tmpNotificationText;
                _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
                _item.setNotificationText(_tmpNotificationText);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _item.setUsername(_tmpUserName);
                final String _tmpCompanyName;
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                _item.setCompanyName(_tmpCompanyName);
                final String _tmpInsertDate;
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
                _item.setInsertDate(_tmpInsertDate);
                final String _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                _item.setUpdateDate(_tmpUpdateDate);
                final String _tmpDeleteDate;
                _tmpDeleteDate = _cursor.getString(_cursorIndexOfDeleteDate);
                _item.setDeleteDate(_tmpDeleteDate);
                // Read as text, matching how bind stored it, so the entity gets back the same
                // string.
                final String _tmpIsDeleted;
                _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
                _item.setIsDeleted(_tmpIsDeleted);
                final String _tmpRequestId;
                _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
                _item.setRequestId(_tmpRequestId);
                final String _tmpProfileImage;
                _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
                _item.setProfileImage(_tmpProfileImage);
                // No null check here: a NULL indexId, if the column holds one, is read back as 0.
                _item.setIndexId( _cursor.getInt(_cursorIndexOfIndexId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and then returns the pooled query, whether mapping completed or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }
}
