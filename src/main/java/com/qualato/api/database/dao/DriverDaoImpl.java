/*
 * Keeps DriverByAttendantList records in the Driver table and reads them back, using Room's
 * statement and cursor helpers directly. Each instance prepares two statements against the shared
 * database: an INSERT bound from each driver's 38 fields and a DELETE that clears the table.
 * cacheDrivers and clearCachedDrivers each wrap one statement in a transaction. getCachedDrivers
 * runs SELECT * and rebuilds drivers by column name. Two flags are nullable Booleans stored as
 * NULL, 0 or 1, so they round-trip in three states, while selected is a plain boolean that is
 * always stored as 0 or 1.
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

import com.qualato.api.responcemodel.drivers.DriverByAttendantList;

import java.util.ArrayList;
import java.util.List;

/**
 * All three methods share the one RoomDatabase given at construction, and the two statement fields
 * are reused from call to call.
 */
public final class DriverDaoImpl implements DriverDao {

    /**
     * Owns the transactions, the pooled query objects and the cursors used by every method here.
     */
    private final RoomDatabase __db;

    /**
     * Runs the prepared INSERT for each driver in a list, rebinding one compiled statement per
     * entity.
     */
    private final EntityInsertionAdapter<DriverByAttendantList> __insertionAdapterOfDriverByAttendantList;

    /**
     * Reusable DELETE statement; clearCachedDrivers acquires it before use and releases it
     * afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only the SQL text is supplied here; each statement is compiled when it is first acquired, so
     * construction touches no tables.
     */
    public DriverDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDriverByAttendantList = new EntityInsertionAdapter<DriverByAttendantList>(__db) {
            @Override
            public String createQuery() {
                // The 38 placeholders map to the 38 listed columns by position. indexId comes
                // first here, so nullif wraps the first placeholder: a bound 0 is written as NULL,
                // while 12 stays 12. OR ABORT turns a constraint violation into an exception for
                // this statement instead of overwriting the existing row.
                return "INSERT OR ABORT INTO `Driver` (`indexId`,`id`,`firstName`,`lastName`,`middleName`,`email`,`userName`,`password`,`mobileNo`,`companyId`,`companyName`,`companyLogo`,`evType`,`roleId`,`vehicalColor`,`evLicencePlate`,`serviceStartDate`,`serviceEndDate`,`chargeNotification`,`maxChargePermitted`,`totalChargeEvent`,`totalEnergyDelivered`,`totalChargingtime`,`isNotificationReceived`,`userPhoto`,`isActive`,`insertDate`,`updateDate`,`deleteDate`,`isDeleted`,`isAttendantAllowCheckIns`,`status`,`scheduleStartTime`,`scheduleEndTime`,`campusId`,`campusName`,`selected`,`make`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Writes one driver into the compiled INSERT in column order. Each String is
            // null-checked because Android's bindString rejects null, and each nullable Boolean is
            // turned into NULL, 1 or 0 before binding.
            @Override
            public void bind(SupportSQLiteStatement stmt, DriverByAttendantList value) {
                // indexId is bound as a long, so it is never null on the Java side, and 0 is the
                // only value that becomes NULL through nullif.
                stmt.bindLong(1, value.getIndexId());
                // id is a separate column from indexId and is bound as a long, so it always has a
                // value.
                stmt.bindLong(2, value.getId());
                if (value.getFirstName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLastName());
                }
                if (value.getMiddleName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMiddleName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmail());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserName());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPassword());
                }
                if (value.getMobileNo() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMobileNo());
                }
                if (value.getCompanyId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCompanyId());
                }
                if (value.getCompanyName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCompanyName());
                }
                if (value.getCompanyLogo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCompanyLogo());
                }
                if (value.getEvType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEvType());
                }
                if (value.getRoleId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRoleId());
                }
                if (value.getVehicalColor() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getVehicalColor());
                }
                if (value.getEvLicencePlate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getEvLicencePlate());
                }
                if (value.getServiceStartDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getServiceStartDate());
                }
                if (value.getServiceEndDate() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getServiceEndDate());
                }
                if (value.getChargeNotification() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getChargeNotification());
                }
                if (value.getMaxChargePermitted() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getMaxChargePermitted());
                }
                if (value.getTotalChargeEvent() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTotalChargeEvent());
                }
                if (value.getTotalEnergyDelivered() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTotalEnergyDelivered());
                }
                if (value.getTotalChargingtime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getTotalChargingtime());
                }
                // isNotificationReceived and isActive are Strings here, so they are stored as
                // text, unlike the isDeleted and isAttendantAllowCheckIns flags that follow.
                if (value.getIsNotificationReceived() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getIsNotificationReceived());
                }
                if (value.getUserPhoto() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getUserPhoto());
                }
                if (value.getIsActive() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getIsActive());
                }
                if (value.getInsertDate() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getInsertDate());
                }
                if (value.getUpdateDate() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getUpdateDate());
                }
                if (value.getDeleteDate() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getDeleteDate());
                }
                // isDeleted is a nullable Boolean with three cases: null is bound as NULL, true as
                // 1 and false as 0. Going through a nullable Integer means a null value is never
                // unboxed, which would throw.
                final Integer _tmp;
                if (value.getIsDeleted() == null) {
                    _tmp = null;
                } else {
                    _tmp = (value.getIsDeleted() ? 1 : 0);
                }
                if (_tmp == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, _tmp);
                }
                // isAttendantAllowCheckIns uses the same three-way mapping, so a driver with no
                // value stores NULL rather than being recorded as false.
                final Integer _tmp_1;
                if (value.getIsAttendantAllowCheckIns() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (value.getIsAttendantAllowCheckIns() ? 1 : 0);
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, _tmp_1);
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getStatus());
                }
                if (value.getScheduleStartTime() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getScheduleStartTime());
                }
                if (value.getScheduleEndTime() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getScheduleEndTime());
                }
                if (value.getCampusId() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getCampusId());
                }
                if (value.getCampusName() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getCampusName());
                }
                // selected is a primitive boolean, so it always stores 1 or 0 and never NULL.
                final int _tmp_2;
                _tmp_2 = (value.isSelected() ? 1 : 0);
                stmt.bindLong(37, _tmp_2);
                if (value.getMake() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getMake());
                }
            }
        };
        // The DELETE has no WHERE clause, so executing it removes every row in the Driver table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Driver";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list in one transaction: either every driver is stored or, if any insert
     * throws, all are rolled back. An empty list commits a transaction that writes nothing.
     */
    @Override
    public void cacheDrivers(List<DriverByAttendantList> driverList) {
        // Throws if the thread is inside a suspending Room transaction, where this blocking call
        // is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Executes the INSERT once per driver in list order; a constraint failure on any one
            // throws from here and skips the commit mark.
            __insertionAdapterOfDriverByAttendantList.insert(driverList);
            // Without this mark endTransaction rolls back every row written above.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing or rolling back, so it is never left open
            // after an exception.
            __db.endTransaction();
        }
    }

    /**
     * Empties the Driver table in one transaction; on an empty table it has no effect.
     */
    @Override
    public void clearCachedDrivers() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared DELETE, compiling it on first use; it stays reserved until released in
        // the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The returned number of removed rows is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returned after the transaction ends so later calls can reuse the compiled statement,
            // including when the delete threw.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reads every row and rebuilds each as a new DriverByAttendantList. An empty table gives an
     * empty list, not null. Without ORDER BY the list follows whatever order SQLite returns.
     */
    @Override
    public List<DriverByAttendantList> getCachedDrivers() {
        final String _sql = "SELECT * FROM Driver";
        // Pooled query object with 0 bind arguments, because the SQL has no placeholders; it is
        // returned to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false skips copying the rows into memory first and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before any row is read; a column missing
            // from the table makes this throw straight away.
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
            final int _cursorIndexOfEvType = CursorUtil.getColumnIndexOrThrow(_cursor, "evType");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
            final int _cursorIndexOfVehicalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicalColor");
            final int _cursorIndexOfEvLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "evLicencePlate");
            final int _cursorIndexOfServiceStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStartDate");
            final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
            final int _cursorIndexOfChargeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeNotification");
            final int _cursorIndexOfMaxChargePermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChargePermitted");
            final int _cursorIndexOfTotalChargeEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChargeEvent");
            final int _cursorIndexOfTotalEnergyDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnergyDelivered");
            final int _cursorIndexOfTotalChargingtime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChargingtime");
            final int _cursorIndexOfIsNotificationReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationReceived");
            final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsAttendantAllowCheckIns = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttendantAllowCheckIns");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfScheduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStartTime");
            final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
            final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(_cursor, "campusId");
            final int _cursorIndexOfCampusName = CursorUtil.getColumnIndexOrThrow(_cursor, "campusName");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
            // Sized from the row count so the list does not need to grow during the loop.
            final List<DriverByAttendantList> _result = new ArrayList<DriverByAttendantList>(_cursor.getCount());
            // moveToNext moves from before the first row onto each row in turn and returns false
            // after the last, ending the loop.
            while (_cursor.moveToNext()) {
                final DriverByAttendantList _item;
                _item = new DriverByAttendantList();
                final int _tmpIndexId;
                // indexId is read with getInt and set directly.
                _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
                _item.setIndexId(_tmpIndexId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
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
                final String _tmpCompanyName;
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                _item.setCompanyName(_tmpCompanyName);
                final String _tmpCompanyLogo;
                _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
                _item.setCompanyLogo(_tmpCompanyLogo);
                final String _tmpEvType;
                _tmpEvType = _cursor.getString(_cursorIndexOfEvType);
                _item.setEvType(_tmpEvType);
                final String _tmpRoleId;
                _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                _item.setRoleId(_tmpRoleId);
                final String _tmpVehicalColor;
                _tmpVehicalColor = _cursor.getString(_cursorIndexOfVehicalColor);
                // The column is vehicalColor and the setter here is setVehicalColor, the same
                // spelling as the getter used in the INSERT.
                _item.setVehicalColor(_tmpVehicalColor);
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
                _item.setTotalChargingtime(_tmpTotalChargingtime);
                final String _tmpIsNotificationReceived;
                _tmpIsNotificationReceived = _cursor.getString(_cursorIndexOfIsNotificationReceived);
                // isNotificationReceived and isActive come back as text, matching how they were
                // bound.
                _item.setIsNotificationReceived(_tmpIsNotificationReceived);
                final String _tmpUserPhoto;
                _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                _item.setUserPhoto(_tmpUserPhoto);
                final String _tmpIsActive;
                _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
                _item.setIsActive(_tmpIsActive);
                final String _tmpInsertDate;
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
                _item.setInsertDate(_tmpInsertDate);
                final String _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                _item.setUpdateDate(_tmpUpdateDate);
                final String _tmpDeleteDate;
                _tmpDeleteDate = _cursor.getString(_cursorIndexOfDeleteDate);
                _item.setDeleteDate(_tmpDeleteDate);
                final Integer _tmpIsDeleted;
                // isNull is checked before getInt so a stored NULL stays null instead of reading
                // as a number, keeping it apart from a stored 0.
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                final Boolean _tmp;
                // Turns the nullable integer back into a nullable Boolean: NULL gives null, 0
                // gives false and any other value, such as 1, gives true, so what the INSERT wrote
                // comes back in the same three states.
                if (_tmpIsDeleted == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpIsDeleted != 0;
                }
                _item.setIsDeleted(_tmp);
                final Integer _tmpIsAttendantAllowCheckIns;
                // isAttendantAllowCheckIns gets the same NULL-aware read, so an unknown value is
                // not turned into false.
                if (_cursor.isNull(_cursorIndexOfIsAttendantAllowCheckIns)) {
                    _tmpIsAttendantAllowCheckIns = null;
                } else {
                    _tmpIsAttendantAllowCheckIns = _cursor.getInt(_cursorIndexOfIsAttendantAllowCheckIns);
                }
                final Boolean _tmp_1;
                if (_tmpIsAttendantAllowCheckIns == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpIsAttendantAllowCheckIns != 0;
                }
                _item.setIsAttendantAllowCheckIns(_tmp_1);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpScheduleStartTime;
                _tmpScheduleStartTime = _cursor.getString(_cursorIndexOfScheduleStartTime);
                _item.setScheduleStartTime(_tmpScheduleStartTime);
                final String _tmpScheduleEndTime;
                _tmpScheduleEndTime = _cursor.getString(_cursorIndexOfScheduleEndTime);
                _item.setScheduleEndTime(_tmpScheduleEndTime);
                final String _tmpCampusId;
                _tmpCampusId = _cursor.getString(_cursorIndexOfCampusId);
                _item.setCampusId(_tmpCampusId);
                final String _tmpCampusName;
                _tmpCampusName = _cursor.getString(_cursorIndexOfCampusName);
                _item.setCampusName(_tmpCampusName);
                final boolean _tmpSelected;
                final int _tmp_2;
                // selected is read without a null check and any nonzero value becomes true; 1 as
                // written by the adapter gives true and 0 gives false.
                _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp_2 != 0;
                _item.setSelected(_tmpSelected);
                final String _tmpMake;
                _tmpMake = _cursor.getString(_cursorIndexOfMake);
                _item.setMake(_tmpMake);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
