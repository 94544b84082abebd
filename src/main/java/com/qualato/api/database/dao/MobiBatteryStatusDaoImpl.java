/*
 * Persists MobiBatteryStatusByAttendantList records in the table of the same name and reads them
 * back, using Room's statement helpers directly. Construction prepares an insertion adapter for 20
 * columns, with indexId bound last, plus a shared delete-all statement; both stay tied to the one
 * RoomDatabase passed in. insertAll wraps the adapter's per-entity inserts in one transaction,
 * deleteAll runs the DELETE in another, and getAll maps a SELECT * cursor back to entities by
 * column name. Every field except indexId travels as text, so values such as latitude and
 * longitude keep their exact string form.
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

import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;

import java.util.ArrayList;
import java.util.List;

public final class MobiBatteryStatusDaoImpl implements MobiBatteryStatusDao {
    /**
     * Source of the transactions, the query pool and the compiled statements; it is fixed for the
     * life of this object.
     */
    private final RoomDatabase database;

    /**
     * Pairs the INSERT text with the binding below; one compiled statement is rebound and executed
     * for each list element.
     */
    private final EntityInsertionAdapter<MobiBatteryStatusByAttendantList> insertionAdapter;

    /**
     * Single reusable DELETE; callers must release what they acquire so later calls can reuse it.
     */
    private final SharedSQLiteStatement deleteStatement;

    public MobiBatteryStatusDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MobiBatteryStatusByAttendantList>(database) {
            @Override
            public String createQuery() {
                // Nineteen plain placeholders are followed by nullif(?, 0) for indexId, which is
                // why indexId is bound at position 20. An entity whose indexId is 0 writes NULL
                // into that column (an INTEGER PRIMARY KEY would then receive SQLite's next row
                // id), while 12 writes 12. OR ABORT turns a constraint clash into an exception
                // that ends the surrounding batch.
                return "INSERT OR ABORT INTO `MobiBatteryStatusByAttendantList` (`mobiId`,`companyId`,`userId`,`fullName`,`evType`,`licencePlates`,`uniqueId`,`packCurrent`,`mobiStatusId`,`packSOC`,`totalBatteryChargePercentage`,`kwhDelivered`,`speedEVSE1`,`speedEVSE2`,`evse1KwhDelivered`,`evse2KwhDelivered`,`latitude`,`longitude`,`evTypeId`,`indexId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    MobiBatteryStatusByAttendantList entity) {
                // Each String field binds NULL when absent and text otherwise; position numbers,
                // not names, tie each value to its column, so reordering these blocks would
                // misplace data.
                if (entity.getMobiId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMobiId());
                }
                if (entity.getCompanyId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCompanyId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserId());
                }
                if (entity.getFullName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFullName());
                }
                if (entity.getEvType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getEvType());
                }
                if (entity.getLicencePlates() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLicencePlates());
                }
                if (entity.getUniqueId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUniqueId());
                }
                if (entity.getPackCurrent() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getPackCurrent());
                }
                if (entity.getMobiStatusId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getMobiStatusId());
                }
                // The getter is getPackSoc, but its value lands in the packSOC column because it
                // is bound at position 10.
                if (entity.getPackSoc() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPackSoc());
                }
                if (entity.getTotalBatteryChargePercentage() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTotalBatteryChargePercentage());
                }
                if (entity.getKwhDelivered() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getKwhDelivered());
                }
                if (entity.getSpeedEvse1() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getSpeedEvse1());
                }
                if (entity.getSpeedEvse2() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSpeedEvse2());
                }
                if (entity.getEvse1KwhDelivered() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getEvse1KwhDelivered());
                }
                if (entity.getEvse2KwhDelivered() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getEvse2KwhDelivered());
                }
                // Latitude and longitude are bound as text like the rest, so no numeric rounding
                // happens on the way in.
                if (entity.getLatitude() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getLongitude());
                }
                if (entity.getEvTypeId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getEvTypeId());
                }
                // indexId is a primitive bound without a null branch, so 0 reaches the nullif in
                // the SQL.
                statement.bindLong(20, entity.getIndexId());
            }
        };
        // No WHERE clause and no placeholders, so running it empties the table with nothing to
        // bind.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MobiBatteryStatusByAttendantList";
            }
        };
    }

    /**
     * All rows go in under one transaction. If the adapter throws partway, for example on the
     * fourth of ten, setTransactionSuccessful is skipped and endTransaction discards the first
     * three as well. An empty list just commits nothing.
     */
    @Override
    public void insertAll(List<MobiBatteryStatusByAttendantList> mobiBatteryStatusByAttendantLists) {
        // Throws if this blocking call comes from inside a Room suspending transaction's coroutine
        // context.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(mobiBatteryStatusByAttendantLists);
            // Only reached when every insert returned; this flag is what lets endTransaction
            // commit instead of roll back.
            this.database.setTransactionSuccessful();
        } finally {
            // Always closes the transaction, including after an exception, which then propagates
            // to the caller.
            this.database.endTransaction();
        }
    }

    /**
     * Runs the shared DELETE inside its own transaction and returns the statement to the shared
     * slot afterwards.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired outside the try, so release in finally only ever runs on a statement that was
        // actually obtained.
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            // The deleted-row count is ignored; an already empty table deletes zero rows and still
            // commits.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction first and then releases the statement, on success or failure
            // alike.
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * Builds a new list with one fresh entity per row, in SQLite's unspecified order because the
     * query has no ORDER BY; no rows gives an empty list.
     */
    @Override
    public List<MobiBatteryStatusByAttendantList> getAll() {
        final String _sql = "SELECT * FROM MobiBatteryStatusByAttendantList";
        // Borrows a pooled query object declared with zero arguments, since the SQL has none; the
        // finally block hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false skips copying the cursor, and null attaches no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once, ahead of the loop, so table column
            // order is irrelevant; an absent column fails here with IllegalArgumentException.
            final int _cursorIndexOfMobiId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobiId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfEvType = CursorUtil.getColumnIndexOrThrow(_cursor, "evType");
            final int _cursorIndexOfLicencePlates = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePlates");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            final int _cursorIndexOfPackCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "packCurrent");
            final int _cursorIndexOfMobiStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobiStatusId");
            final int _cursorIndexOfPackSOC = CursorUtil.getColumnIndexOrThrow(_cursor, "packSOC");
            final int _cursorIndexOfTotalBatteryChargePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBatteryChargePercentage");
            final int _cursorIndexOfKwhDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "kwhDelivered");
            final int _cursorIndexOfSpeedEVSE1 = CursorUtil.getColumnIndexOrThrow(_cursor, "speedEVSE1");
            final int _cursorIndexOfSpeedEVSE2 = CursorUtil.getColumnIndexOrThrow(_cursor, "speedEVSE2");
            final int _cursorIndexOfEvse1KwhDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "evse1KwhDelivered");
            final int _cursorIndexOfEvse2KwhDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "evse2KwhDelivered");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfEvTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "evTypeId");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
            // Capacity is the cursor's row count, so the list never grows while rows are added.
            final List<MobiBatteryStatusByAttendantList> _result = new ArrayList<MobiBatteryStatusByAttendantList>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MobiBatteryStatusByAttendantList _item;
                _item = new MobiBatteryStatusByAttendantList();
                final String _tmpMobiId;
                // getString yields null for a NULL column, so nulls written by bind come back as
                // nulls without an explicit check.
                _tmpMobiId = _cursor.getString(_cursorIndexOfMobiId);
                _item.setMobiId(_tmpMobiId);
                final String _tmpCompanyId;
                _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _item.setCompanyId(_tmpCompanyId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                _item.setFullName(_tmpFullName);
                final String _tmpEvType;
                _tmpEvType = _cursor.getString(_cursorIndexOfEvType);
                _item.setEvType(_tmpEvType);
                final String _tmpLicencePlates;
                _tmpLicencePlates = _cursor.getString(_cursorIndexOfLicencePlates);
                _item.setLicencePlates(_tmpLicencePlates);
                final String _tmpUniqueId;
                _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                _item.setUniqueId(_tmpUniqueId);
                final String _tmpPackCurrent;
                _tmpPackCurrent = _cursor.getString(_cursorIndexOfPackCurrent);
                _item.setPackCurrent(_tmpPackCurrent);
                final String _tmpMobiStatusId;
                _tmpMobiStatusId = _cursor.getString(_cursorIndexOfMobiStatusId);
                _item.setMobiStatusId(_tmpMobiStatusId);
                final String _tmpPackSOC;
                _tmpPackSOC = _cursor.getString(_cursorIndexOfPackSOC);
                _item.setPackSoc(_tmpPackSOC);
                final String _tmpTotalBatteryChargePercentage;
                _tmpTotalBatteryChargePercentage = _cursor.getString(_cursorIndexOfTotalBatteryChargePercentage);
                _item.setTotalBatteryChargePercentage(_tmpTotalBatteryChargePercentage);
                final String _tmpKwhDelivered;
                _tmpKwhDelivered = _cursor.getString(_cursorIndexOfKwhDelivered);
                _item.setKwhDelivered(_tmpKwhDelivered);
                final String _tmpSpeedEVSE1;
                _tmpSpeedEVSE1 = _cursor.getString(_cursorIndexOfSpeedEVSE1);
                _item.setSpeedEvse1(_tmpSpeedEVSE1);
                final String _tmpSpeedEVSE2;
                _tmpSpeedEVSE2 = _cursor.getString(_cursorIndexOfSpeedEVSE2);
                _item.setSpeedEvse2(_tmpSpeedEVSE2);
                final String _tmpEvse1KwhDelivered;
                _tmpEvse1KwhDelivered = _cursor.getString(_cursorIndexOfEvse1KwhDelivered);
                _item.setEvse1KwhDelivered(_tmpEvse1KwhDelivered);
                final String _tmpEvse2KwhDelivered;
                _tmpEvse2KwhDelivered = _cursor.getString(_cursorIndexOfEvse2KwhDelivered);
                _item.setEvse2KwhDelivered(_tmpEvse2KwhDelivered);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final String _tmpEvTypeId;
                _tmpEvTypeId = _cursor.getString(_cursorIndexOfEvTypeId);
                _item.setEvTypeId(_tmpEvTypeId);
                // indexId is read with getInt and no null check; if the column holds NULL, it
                // comes back as 0.
                _item.setIndexId( _cursor.getInt(_cursorIndexOfIndexId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, whether mapping finished
            // or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
