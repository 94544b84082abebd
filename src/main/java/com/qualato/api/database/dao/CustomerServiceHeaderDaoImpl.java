/*
 * Stores CustomerServiceHeader rows in the LstCustomerServiceHeader table and reads them back
 * through Room's low-level statement API. The constructor builds two reusable helpers tied to one
 * RoomDatabase. One is an insertion adapter whose SQL lists 22 columns and whose bind step copies
 * each entity field into the matching numbered placeholder. The other is a shared DELETE
 * statement. insertAll and deleteAll each run inside their own transaction, so a failing batch is
 * rolled back as a whole. getAll runs one SELECT and maps each cursor row into a new entity by
 * column name; all three calls block the calling thread.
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

import com.qualato.api.responcemodel.request.CustomerServiceHeader;

import java.util.ArrayList;
import java.util.List;

public final class CustomerServiceHeaderDaoImpl implements CustomerServiceHeaderDao {
    /**
     * Owns the connection, the transactions and the query pool that all three methods use; it is
     * assigned once in the constructor.
     */
    private final RoomDatabase database;

    /**
     * Holds the INSERT text and the per-entity binding; insert(list) binds and executes the same
     * compiled statement once per element.
     */
    private final EntityInsertionAdapter<CustomerServiceHeader> insertionAdapter;

    /**
     * Compiled on first acquire and reused by later deleteAll calls; each acquire must be paired
     * with release so the statement goes back to its shared slot.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Only builds the helpers; no SQL runs here, and each createQuery is consulted only when its
     * statement is first compiled.
     */
    public CustomerServiceHeaderDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CustomerServiceHeader>(database) {
            @Override
            public String createQuery() {
                // Placeholder order must match the index numbers used in bind: indexId is 1, iD is
                // 2, and so on up to userPhoto at 22. nullif(?, 0) stores NULL when indexId is 0,
                // so an entity left at 0 writes NULL there (an INTEGER PRIMARY KEY column would
                // then get SQLite's next row id), while an indexId of 7 is stored as 7. OR ABORT
                // makes a constraint clash throw, which ends the batch in insertAll.
                return "INSERT OR ABORT INTO `LstCustomerServiceHeader` (`indexId`,`iD`,`createdBy`,`clientID`,`driver`,`phone`,`email`,`vehicle`,`statusId`,`insertDate`,`updateDate`,`deleteDate`,`isDeleted`,`status`,`licencePlate`,`campusId`,`campusName`,`message`,`messageDate`,`unReadMessageCount`,`userPhotoShownId`,`userPhoto`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    CustomerServiceHeader entity) {
                // indexId and iD are primitives bound as longs with no null branch; an indexId of
                // 0 reaches the nullif in the SQL above.
                statement.bindLong(1, entity.getIndexId());
                statement.bindLong(2, entity.getId());
                // Every nullable String uses the same two-way pattern: null binds SQL NULL and
                // anything else binds as text at its fixed position. Swapping two positions would
                // store values in the wrong columns, because SQLite matches placeholders by
                // number, not by name.
                if (entity.getCreatedBy() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCreatedBy());
                }
                if (entity.getClientID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getClientID());
                }
                if (entity.getDriver() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDriver());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPhone());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getEmail());
                }
                if (entity.getVehicle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getVehicle());
                }
                if (entity.getStatusId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getStatusId());
                }
                if (entity.getInsertDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getInsertDate());
                }
                if (entity.getUpdateDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getUpdateDate());
                }
                if (entity.getDeleteDate() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getDeleteDate());
                }
                // The boolean is stored as an integer, true as 1 and false as 0; getAll reverses
                // this with a non-zero test.
                final int _tmp;
                _tmp = entity.isDeleted() ? 1 : 0;
                statement.bindLong(13, _tmp);
                if (entity.getStatus() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getStatus());
                }
                if (entity.getLicencePlate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getLicencePlate());
                }
                if (entity.getCampusId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCampusId());
                }
                if (entity.getCampusName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCampusName());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getMessage());
                }
                if (entity.getMessageDate() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getMessageDate());
                }
                // unReadMessageCount is bound as text like the other string fields, so the stored
                // value is exactly the string the entity holds.
                if (entity.getUnReadMessageCount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getUnReadMessageCount());
                }
                // userPhotoShownId is a primitive bound directly, so this column always receives a
                // number; a 0 here is stored as 0, unlike indexId.
                statement.bindLong(21, entity.getUserPhotoShownId());
                if (entity.getUserPhoto() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getUserPhoto());
                }
            }
        };
        // Removes every row, since the statement has no WHERE clause; it has no placeholders, so
        // nothing is bound before it runs.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM LstCustomerServiceHeader";
            }
        };
    }

    /**
     * Inserts the whole list in one transaction. setTransactionSuccessful is reached only if every
     * row went in, so an exception on, say, the third of five rows leaves endTransaction to roll
     * back all five. An empty list commits an empty transaction.
     */
    @Override
    public void insertAll(List<CustomerServiceHeader> list) {
        // Room's guard that throws when this blocking call is made from inside a suspending
        // transaction's coroutine context.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            // Must come after the insert and before endTransaction; without it, endTransaction
            // rolls the inserts back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws, so the transaction is always closed and the exception
            // still reaches the caller.
            this.database.endTransaction();
        }
    }

    /**
     * Clears the table in its own transaction. The shared statement is acquired before
     * beginTransaction and released after endTransaction, so it goes back to its slot whether the
     * delete succeeds or throws.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            // The returned count of deleted rows is discarded; an empty table deletes zero rows
            // and still commits.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * Returns every stored row as a new list of fresh entities, in whatever order SQLite yields
     * them, since the query has no ORDER BY. An empty table gives an empty list, not null.
     */
    @Override
    public List<CustomerServiceHeader> getAll() {
        final String _sql = "SELECT * FROM LstCustomerServiceHeader";
        // Takes a pooled query object declared with zero bound arguments, matching the
        // placeholder-free SQL; it is handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false uses the returned cursor directly instead of copying it first, and null means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are resolved by name once, before the loop, so the column order of SELECT *
            // does not matter; a missing column throws IllegalArgumentException here, before any
            // row is read.
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
            final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePlate");
            final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(_cursor, "campusId");
            final int _cursorIndexOfCampusName = CursorUtil.getColumnIndexOrThrow(_cursor, "campusName");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
            final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            final int _cursorIndexOfUserPhotoShownId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoShownId");
            final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
            // Presized to the row count, so adding rows does not grow the backing array.
            final List<CustomerServiceHeader> _result = new ArrayList<CustomerServiceHeader>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CustomerServiceHeader _item;
                _item = new CustomerServiceHeader();
                final int _tmpIndexId;
                // getInt has no null branch; a NULL stored in an integer column is read back as 0
                // by the Android SQLite cursor.
                _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
                _item.setIndexId(_tmpIndexId);
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item.setId(_tmpID);
                final String _tmpCreatedBy;
                // String columns need no null check, because getString returns null for NULL and
                // so restores the null that bind stored.
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                _item.setCreatedBy(_tmpCreatedBy);
                final String _tmpClientID;
                _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
                _item.setClientID(_tmpClientID);
                final String _tmpDriver;
                _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
                _item.setDriver(_tmpDriver);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _item.setEmail(_tmpEmail);
                final String _tmpVehicle;
                _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
                _item.setVehicle(_tmpVehicle);
                final String _tmpStatusId;
                _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
                _item.setStatusId(_tmpStatusId);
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
                // Any non-zero stored value counts as true; 1 gives true, while 0 (or NULL, read
                // as 0) gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp != 0;
                _item.setDeleted(_tmpIsDeleted);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpLicencePlate;
                _tmpLicencePlate = _cursor.getString(_cursorIndexOfLicencePlate);
                _item.setLicencePlate(_tmpLicencePlate);
                final String _tmpCampusId;
                _tmpCampusId = _cursor.getString(_cursorIndexOfCampusId);
                _item.setCampusId(_tmpCampusId);
                final String _tmpCampusName;
                _tmpCampusName = _cursor.getString(_cursorIndexOfCampusName);
                _item.setCampusName(_tmpCampusName);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setMessage(_tmpMessage);
                final String _tmpMessageDate;
                _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
                _item.setMessageDate(_tmpMessageDate);
                final String _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getString(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                final int _tmpUserPhotoShownId;
                // Read without a null check, matching the unconditional bind on the insert side.
                _tmpUserPhotoShownId = _cursor.getInt(_cursorIndexOfUserPhotoShownId);
                _item.setUserPhotoShownId(_tmpUserPhotoShownId);
                final String _tmpUserPhoto;
                _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                _item.setUserPhoto(_tmpUserPhoto);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before returning the pooled query object, on both a normal return
            // and an exception.
            _cursor.close();
            _statement.release();
        }
    }
}
