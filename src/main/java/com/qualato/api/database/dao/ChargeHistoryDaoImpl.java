/*
 * Caches AttendantProfile records in the ChargeHistory table and reads them back through Room's
 * lower-level helpers. The constructor builds two reusable statements against the shared database:
 * an insertion adapter whose bind step writes each profile into 36 positional parameters, and a
 * DELETE that empties the table. cacheChargedList and clearCachedChargedList each run one of those
 * statements inside a transaction. getCachedChargedList runs SELECT * and rebuilds one
 * AttendantProfile per row, finding each column by name. The INSERT column list, the bind indices
 * and the names looked up on read must stay in step, so adding or renaming a column means changing
 * all three.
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

import com.qualato.api.responcemodel.profile.AttendantProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method works against the single RoomDatabase passed to the constructor, and the two
 * statement fields are reused from call to call rather than rebuilt.
 */
public final class ChargeHistoryDaoImpl implements CachedListDao {

    /**
     * Owns the transactions, the pooled query objects and the cursors that all three methods use.
     */
    private final RoomDatabase __db;

    /**
     * Runs the prepared INSERT for one profile or a whole list, rebinding the same compiled
     * statement for each entity.
     */
    private final EntityInsertionAdapter<AttendantProfile> __insertionAdapterOfAttendantProfile;

    /**
     * Reusable DELETE statement; it has to be acquired before use and released afterwards, as
     * clearCachedChargedList does.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only the SQL text is supplied here through each createQuery; a statement is compiled when it
     * is first acquired, so constructing this object does no database work.
     */
    public ChargeHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAttendantProfile = new EntityInsertionAdapter<AttendantProfile>(__db) {
            @Override
            public String createQuery() {
                // The 36 placeholders match the 36 listed columns by position, so bind index 1
                // fills iD and index 36 fills indexId. The last value passes through nullif, so a
                // bound indexId of 0 is stored as NULL, while any other number, say 7, is stored
                // as 7. OR ABORT makes a constraint violation fail this statement with an
                // exception instead of replacing or skipping the existing row.
                return "INSERT OR ABORT INTO `ChargeHistory` (`iD`,`firstName`,`lastName`,`middleName`,`email`,`userName`,`password`,`mobileNo`,`companyId`,`chargeDelivered`,`checkinDate`,`checkInStatus`,`chargeStartDate`,`chargeCompleteDate`,`eVType`,`eVSEId`,`mobiID`,`roleId`,`vehicalColor`,`eVLicencePlate`,`serviceStartDate`,`serviceEndDate`,`chargeNotification`,`maxChargePermitted`,`totalChargeEvent`,`totalEnergyDelivered`,`totalChargingtime`,`userPhoto`,`isActive`,`insertDate`,`updateDate`,`deleteDate`,`isDeleted`,`completionRequestTime`,`KWhRequested`,`indexId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Writes one profile into the compiled INSERT, field by field in column order. The id,
            // the deleted flag and indexId come from primitive getters and are bound directly.
            // Each String is checked first because Android's bindString rejects a null value, so a
            // missing string becomes SQL NULL instead of throwing.
            @Override
            public void bind(SupportSQLiteStatement stmt, AttendantProfile value) {
                // The attendant id fills the iD column; it is bound as a long, so this adapter
                // never writes NULL there.
                stmt.bindLong(1, value.getAttendantId());
                if (value.getFirstName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLastName());
                }
                if (value.getMiddleName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMiddleName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEmail());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserName());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPassword());
                }
                if (value.getMobileNo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMobileNo());
                }
                // companyId, roleId and the later counters, totals and dates are all carried as
                // text, so they are stored exactly as the strings the profile holds, with no
                // parsing or numeric conversion.
                if (value.getCompanyId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCompanyId());
                }
                if (value.getChargeDelivered() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getChargeDelivered());
                }
                if (value.getCheckinDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCheckinDate());
                }
                if (value.getCheckInStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCheckInStatus());
                }
                if (value.getChargeStartDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getChargeStartDate());
                }
                if (value.getChargeCompleteDate() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getChargeCompleteDate());
                }
                if (value.getEvType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEvType());
                }
                if (value.getEvseId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getEvseId());
                }
                if (value.getMobiId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMobiId());
                }
                if (value.getRoleId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getRoleId());
                }
                // The getter is getVehicleColor but the column it fills is vehicalColor; the read
                // path maps that column back through setVehicleColor, so the column spelling has
                // to stay as written in both the INSERT and the lookup.
                if (value.getVehicleColor() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getVehicleColor());
                }
                if (value.getEvLicencePlate() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEvLicencePlate());
                }
                if (value.getServiceStartDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getServiceStartDate());
                }
                if (value.getServiceEndDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getServiceEndDate());
                }
                if (value.getChargeNotification() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getChargeNotification());
                }
                if (value.getMaxChargePermitted() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getMaxChargePermitted());
                }
                if (value.getTotalChargeEvent() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTotalChargeEvent());
                }
                if (value.getTotalEnergyDelivered() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getTotalEnergyDelivered());
                }
                if (value.getTotalChargingTime() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTotalChargingTime());
                }
                if (value.getUserPhoto() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getUserPhoto());
                }
                // getActive returns text, so isActive is stored as a string rather than as a 0/1
                // flag like isDeleted.
                if (value.getActive() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getActive());
                }
                if (value.getInsertDate() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getInsertDate());
                }
                if (value.getUpdateDate() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getUpdateDate());
                }
                if (value.getDeleteDate() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getDeleteDate());
                }
                // isDeleted is a primitive boolean here, so it is stored as 1 for true and 0 for
                // false, and this column never receives NULL from this adapter.
                final int _tmp;
                _tmp = (value.isDeleted() ? 1 : 0);
                stmt.bindLong(33, _tmp);
                if (value.getCompletionRequestTime() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getCompletionRequestTime());
                }
                if (value.getKwhRequested() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getKwhRequested());
                }
                // indexId fills the nullif placeholder, so a 0 here is written as NULL in the
                // table.
                stmt.bindLong(36, value.getIndexId());
            }
        };
        // The DELETE has no WHERE clause, so executing it removes every row in ChargeHistory.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ChargeHistory";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list inside one transaction, so either every profile is written or, if any
     * insert throws, none of them remain. An empty list commits a transaction that writes no rows.
     */
    @Override
    public void cacheChargedList(List<AttendantProfile> chargeHistoryList) {
        // Throws if the calling thread is inside a suspending Room transaction, where a blocking
        // call like this one is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the INSERT once per element in list order; a constraint failure
            // on any element throws from here and skips the success mark below.
            __insertionAdapterOfAttendantProfile.insert(chargeHistoryList);
            // Marks the transaction for commit; without this call endTransaction rolls back every
            // row inserted above.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike, committing or rolling back, so the transaction is
            // never left open.
            __db.endTransaction();
        }
    }

    /**
     * Removes every cached row in one transaction; on an already empty table it changes nothing.
     */
    @Override
    public void clearCachedChargedList() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared DELETE statement, compiling it on first use, and keeps it reserved
        // until the release in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The returned count of deleted rows is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Hands the statement back after the transaction ends so the next call can reuse the
            // compiled DELETE; it runs even if the delete threw.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reads the whole table and rebuilds each row as a new AttendantProfile. With no rows it
     * returns an empty list, not null. There is no ORDER BY, so the list follows whatever order
     * SQLite returns.
     */
    @Override
    public List<AttendantProfile> getCachedChargedList() {
        final String _sql = "SELECT * FROM ChargeHistory";
        // Takes a query object from Room's pool with 0 bind arguments, since this SQL has no
        // placeholders; the finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the rows into memory first, and null passes no cancellation
        // signal, so the cursor reads straight from the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up by name once before the loop, so the row order of
            // columns in SELECT * does not matter; a missing column throws here before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfChargeDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeDelivered");
            final int _cursorIndexOfCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinDate");
            final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
            final int _cursorIndexOfChargeStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeStartDate");
            final int _cursorIndexOfChargeCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCompleteDate");
            final int _cursorIndexOfEvType = CursorUtil.getColumnIndexOrThrow(_cursor, "eVType");
            final int _cursorIndexOfEvseId = CursorUtil.getColumnIndexOrThrow(_cursor, "eVSEId");
            final int _cursorIndexOfMobiId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobiID");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
            final int _cursorIndexOfVehicalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicalColor");
            final int _cursorIndexOfEvLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "eVLicencePlate");
            final int _cursorIndexOfServiceStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStartDate");
            final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
            final int _cursorIndexOfChargeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeNotification");
            final int _cursorIndexOfMaxChargePermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChargePermitted");
            final int _cursorIndexOfTotalChargeEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChargeEvent");
            final int _cursorIndexOfTotalEnergyDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnergyDelivered");
            final int _cursorIndexOfTotalChargingtime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChargingtime");
            final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfCompletionRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completionRequestTime");
            final int _cursorIndexOfKWhRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "KWhRequested");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
            // Sized from the row count so the list does not have to grow while it is filled.
            final List<AttendantProfile> _result = new ArrayList<AttendantProfile>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances to each row and
            // ends the loop once the rows run out.
            while (_cursor.moveToNext()) {
                final AttendantProfile _item;
                _item = new AttendantProfile();
                final int _tmpId;
                // The iD column goes back into attendantId, the reverse of the first bind in the
                // INSERT.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setAttendantId(_tmpId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _item.setLastName(_tmpLastName);
                final String _tmpMiddleName;
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                _item.setMiddleName(_tmpMiddleName);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _item.setEmail(_tmpEmail);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _item.setUserName(_tmpUserName);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                _item.setPassword(_tmpPassword);
                final String _tmpMobileNo;
                _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
                _item.setMobileNo(_tmpMobileNo);
                final String _tmpCompanyId;
                _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _item.setCompanyId(_tmpCompanyId);
                final String _tmpChargeDelivered;
                _tmpChargeDelivered = _cursor.getString(_cursorIndexOfChargeDelivered);
                _item.setChargeDelivered(_tmpChargeDelivered);
                final String _tmpCheckinDate;
                _tmpCheckinDate = _cursor.getString(_cursorIndexOfCheckinDate);
                _item.setCheckinDate(_tmpCheckinDate);
                final String _tmpCheckInStatus;
                _tmpCheckInStatus = _cursor.getString(_cursorIndexOfCheckInStatus);
                _item.setCheckInStatus(_tmpCheckInStatus);
                final String _tmpChargeStartDate;
                _tmpChargeStartDate = _cursor.getString(_cursorIndexOfChargeStartDate);
                _item.setChargeStartDate(_tmpChargeStartDate);
                final String _tmpChargeCompleteDate;
                _tmpChargeCompleteDate = _cursor.getString(_cursorIndexOfChargeCompleteDate);
                _item.setChargeCompleteDate(_tmpChargeCompleteDate);
                final String _tmpEvType;
                _tmpEvType = _cursor.getString(_cursorIndexOfEvType);
                _item.setEvType(_tmpEvType);
                final String _tmpEvseId;
                _tmpEvseId = _cursor.getString(_cursorIndexOfEvseId);
                _item.setEvseId(_tmpEvseId);
                final String _tmpMobiId;
                _tmpMobiId = _cursor.getString(_cursorIndexOfMobiId);
                _item.setMobiId(_tmpMobiId);
                final String _tmpRoleId;
                _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                _item.setRoleId(_tmpRoleId);
                final String _tmpVehicalColor;
                _tmpVehicalColor = _cursor.getString(_cursorIndexOfVehicalColor);
                _item.setVehicleColor(_tmpVehicalColor);
                final String _tmpEvLicencePlate;
                _tmpEvLicencePlate = _cursor.getString(_cursorIndexOfEvLicencePlate);
                _item.setEvLicencePlate(_tmpEvLicencePlate);
                final String _tmpServiceStartDate;
                _tmpServiceStartDate = _cursor.getString(_cursorIndexOfServiceStartDate);
                _item.setServiceStartDate(_tmpServiceStartDate);
                final String _tmpServiceEndDate;
                _tmpServiceEndDate = _cursor.getString(_cursorIndexOfServiceEndDate);
                _item.setServiceEndDate(_tmpServiceEndDate);
                final String _tmpChargeNotification;
                _tmpChargeNotification = _cursor.getString(_cursorIndexOfChargeNotification);
                _item.setChargeNotification(_tmpChargeNotification);
                final String _tmpMaxChargePermitted;
                _tmpMaxChargePermitted = _cursor.getString(_cursorIndexOfMaxChargePermitted);
                _item.setMaxChargePermitted(_tmpMaxChargePermitted);
                final String _tmpTotalChargeEvent;
                _tmpTotalChargeEvent = _cursor.getString(_cursorIndexOfTotalChargeEvent);
                _item.setTotalChargeEvent(_tmpTotalChargeEvent);
                final String _tmpTotalEnergyDelivered;
                _tmpTotalEnergyDelivered = _cursor.getString(_cursorIndexOfTotalEnergyDelivered);
                _item.setTotalEnergyDelivered(_tmpTotalEnergyDelivered);
                final String _tmpTotalChargingtime;
                _tmpTotalChargingtime = _cursor.getString(_cursorIndexOfTotalChargingtime);
                _item.setTotalChargingTime(_tmpTotalChargingtime);
                final String _tmpUserPhoto;
                _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                _item.setUserPhoto(_tmpUserPhoto);
                final String _tmpIsActive;
                _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
                // isActive is read back as text and passed to setActive, matching how it was
                // written.
                _item.setActive(_tmpIsActive);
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
                // Any nonzero stored value reads back as true and only 0 as false; a stored 1, as
                // the adapter writes for true, gives true.
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp != 0;
                _item.setDeleted(_tmpIsDeleted);
                final String _tmpCompletionRequestTime;
                _tmpCompletionRequestTime = _cursor.getString(_cursorIndexOfCompletionRequestTime);
                _item.setCompletionRequestTime(_tmpCompletionRequestTime);
                final String _tmpKWhRequested;
                _tmpKWhRequested = _cursor.getString(_cursorIndexOfKWhRequested);
                _item.setKwhRequested(_tmpKWhRequested);
                final int _tmpIndexId;
                // indexId is read with getInt and passed straight to setIndexId.
                _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
                _item.setIndexId(_tmpIndexId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup or a
            // row read throws.
            _cursor.close();
            _statement.release();
        }
    }
}
