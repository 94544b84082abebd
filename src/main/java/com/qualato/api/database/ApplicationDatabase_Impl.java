/*
 * Provides the concrete SQLite side of the abstract ApplicationDatabase: sixteen tables, their
 * expected shapes, and ten data-access objects that are built lazily. createOpenHelper wires up an
 * open callback. Its delegate creates the tables on a new file and drops them on a destructive
 * migration. Before the database is handed out, the delegate rebuilds each table's expected
 * columns and compares them with what SQLite reports on disk. onOpen stores the opened handle in
 * mDatabase and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker. clearAllTables empties the same sixteen tables in one transaction, so
 * a table change must be mirrored in the create, drop, validate, clear and tracker lists together.
 */
package com.qualato.api.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualato.api.database.dao.AttendantDao;
import com.qualato.api.database.dao.AttendantDaoImpl;
import com.qualato.api.database.dao.AttendantRecentSearchDao;
import com.qualato.api.database.dao.AttendantRecentSearchDaoImpl;
import com.qualato.api.database.dao.CachedListDao;
import com.qualato.api.database.dao.CampusDao;
import com.qualato.api.database.dao.CampusDaoImpl;
import com.qualato.api.database.dao.CheckInListDao;
import com.qualato.api.database.dao.CheckInListDaoImpl;
import com.qualato.api.database.dao.ChargeHistoryDaoImpl;
import com.qualato.api.database.dao.CustomerServiceHeaderDao;
import com.qualato.api.database.dao.CustomerServiceHeaderDaoImpl;
import com.qualato.api.database.dao.DriverDao;
import com.qualato.api.database.dao.DriverDaoImpl;
import com.qualato.api.database.dao.MobiBatteryStatusDao;
import com.qualato.api.database.dao.MobiBatteryStatusDaoImpl;
import com.qualato.api.database.dao.NotificationHistoryDao;
import com.qualato.api.database.dao.NotificationHistoryDaoImpl;
import com.qualato.api.database.dao.RecentSearchDao;
import com.qualato.api.database.dao.RecentSearchDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Final, so the table lists and DAO caches below belong to this class alone. Each DAO accessor
 * builds one instance on its first call and returns that same instance to every later caller on
 * any thread.
 */
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  /**
   * Cache behind checkInDao. It stays null until the first call, then holds the single
   * CheckInListDaoImpl for this database. It is volatile because the accessor reads it without
   * holding the lock, and a thread must not see a reference to a half-built object.
   */
  private volatile CheckInListDao campusListDao;

  /**
   * Cache behind attendantRecentSearchDao. Once set it holds an AttendantRecentSearchDaoImpl, and
   * it is never set back to null anywhere in this class.
   */
  private volatile AttendantRecentSearchDao checkInDao;

  /**
   * Cache behind parkingDao. It is filled with a RecentSearchDaoImpl on the first call and read
   * outside the lock after that, hence volatile.
   */
  private volatile RecentSearchDao networkDao;

  /**
   * Cache behind locationDao. It holds an AttendantDaoImpl once locationDao has run with the field
   * still null.
   */
  private volatile AttendantDao serviceHeaderDao;

  /**
   * Cache behind settingsDao. It is set once to a CampusDaoImpl and kept for the life of this
   * object.
   */
  private volatile CampusDao driverCheckInDao;

  /**
   * Cache behind userDao. Although it is typed as CachedListDao, the instance stored in it is a
   * ChargeHistoryDaoImpl.
   */
  private volatile CachedListDao recentSearchDao;

  /**
   * Cache behind messageDao. It is filled with a DriverDaoImpl on first use and reused afterwards.
   */
  private volatile DriverDao chargeHistoryDao;

  /**
   * Cache behind notificationDao. It is filled with a MobiBatteryStatusDaoImpl on first use and
   * reused afterwards.
   */
  private volatile MobiBatteryStatusDao fleetVehicleDao;

  /**
   * Cache behind sessionDao. It is filled with a NotificationHistoryDaoImpl on first use and
   * reused afterwards.
   */
  private volatile NotificationHistoryDao driverDao;

  /**
   * Cache behind cacheDao. It is filled with a CustomerServiceHeaderDaoImpl on first use and
   * reused afterwards.
   */
  private volatile CustomerServiceHeaderDao mobiDao;

  /**
   * The base class asks for this helper while it is being set up. Building the helper does not
   * open the file, so none of the delegate methods below run until something first asks for a
   * readable or writable handle.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 53. RoomOpenHelper compares that number with the
    // version stored in the file to choose between create, migrate and plain open. It also
    // compares the first string passed after the delegate with the identity_hash row in
    // room_master_table, and accepts the second string as a legacy hash for older files. Any table
    // change therefore needs a new version number and a matching new hash; otherwise opening an
    // existing file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(53) {
      // Runs on a brand-new file, and again right after dropAllTables during a destructive
      // migration. IF NOT EXISTS lets a partly present schema be completed instead of raising an
      // error. Validation runs after creation, so each column type and NOT NULL flag here must
      // agree with the matching TableInfo entry in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // indexId is declared AUTOINCREMENT, so SQLite never hands out a previously used key, even
        // after rows are deleted. Apart from the key, only selected, iD, attendantWorkLogToday and
        // setProgress are NOT NULL. isDeleted is nullable TEXT here, while DriverCheckInResponse
        // and several other tables store it as a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampusListModel` (`selected` INTEGER NOT NULL, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iD` INTEGER NOT NULL, `clientID` TEXT, `campousName` TEXT, `zoomLevel` TEXT, `rotation` TEXT, `latitude` TEXT, `longitude` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` TEXT, `maxCheckInPerday` TEXT, `locationUpdatedBy` TEXT, `indoorMapImage` TEXT, `isOverrideMap` TEXT, `status` TEXT, `message` TEXT, `distance` TEXT, `availableChargers` TEXT, `availableCheckIns` TEXT, `campusAddress` TEXT, `radius` TEXT, `defaultKwhRequested` TEXT, `chargeLimit` TEXT, `isRememberedCampus` TEXT, `price` TEXT, `companyName` TEXT, `attendantWorkLogToday` INTEGER NOT NULL, `signInTypeId` TEXT, `isFleetCharging` TEXT, `clientParkingAreaLocation` TEXT, `setProgress` INTEGER NOT NULL)");
        // The key column is declared last here. That is allowed because validation matches columns
        // by name, not by position. iD, isDeleted and checkInByDriver are NOT NULL, so inserting a
        // row with null in any of them fails with a constraint error instead of storing the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DriverCheckInResponse` (`iD` INTEGER NOT NULL, `userId` TEXT, `checkinDate` TEXT, `campousID` TEXT, `lat` TEXT, `_long` TEXT, `checkInStatus` TEXT, `serviceCompleted` TEXT, `chargeinitiated` TEXT, `chargecompleted` TEXT, `attendantID` TEXT, `mobiID` TEXT, `eVSEId` TEXT, `chargeDelivered` TEXT, `chargeStartDate` TEXT, `chargeCompleteDate` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` INTEGER NOT NULL, `status` TEXT, `message` TEXT, `standByCheckInCount` TEXT, `campusName` TEXT, `checkInByDriver` INTEGER NOT NULL, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // userPhotoShownId and isDeleted are NOT NULL integers. unReadMessageCount is TEXT, so any
        // ordering or comparison on it inside SQL is textual: for example, '10' sorts before '9'
        // unless the value is cast to a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LstCustomerServiceHeader` (`indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iD` INTEGER NOT NULL, `createdBy` TEXT, `clientID` TEXT, `driver` TEXT, `phone` TEXT, `email` TEXT, `vehicle` TEXT, `statusId` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` INTEGER NOT NULL, `status` TEXT, `licencePlate` TEXT, `campusId` TEXT, `campusName` TEXT, `message` TEXT, `messageDate` TEXT, `unReadMessageCount` TEXT, `userPhotoShownId` INTEGER NOT NULL, `userPhoto` TEXT)");
        // At 36 columns this is the widest check-in table. RoleId is the only name here that
        // starts with a capital letter. SQLite treats column names case-insensitively, so a second
        // column spelled roleId could not be added to this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckInListCommon` (`iD` INTEGER NOT NULL, `userId` TEXT, `fullName` TEXT, `vehicalColor` TEXT, `eVLicencePlate` TEXT, `eVType` TEXT, `maxChargePermitted` TEXT, `checkinDate` TEXT, `campousID` TEXT, `latitude` TEXT, `longitude` TEXT, `checkInStatus` TEXT, `eVSEId` TEXT, `serviceCompleted` TEXT, `chargeinitiated` TEXT, `chargecompleted` TEXT, `attendantID` TEXT, `chargeDelivered` TEXT, `chargeStartDate` TEXT, `chargeCompleteDate` TEXT, `chargePauseDate` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` INTEGER NOT NULL, `status` TEXT, `standByCheckInCount` TEXT, `kwhRequested` TEXT, `completionTimeRequested` TEXT, `checkInDataString` TEXT, `mobiName` TEXT, `percentageCharged` TEXT, `percentageChargedString` TEXT, `statusId` TEXT, `RoleId` INTEGER NOT NULL, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // With 39 columns this is the largest table in the schema. Values that look numeric, such
        // as kWhAvailable, minSOC, distanceInMiles and price, are all TEXT, so arithmetic or
        // sorting on them in a query works on strings unless cast.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MobiListAssignedSpotTrueResponseModel` (`selected` INTEGER NOT NULL, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iD` INTEGER NOT NULL, `mobiId` TEXT, `productionDate` TEXT, `mobiTypeId` TEXT, `mobiTypeString` TEXT, `mobiStatusString` TEXT, `totalBatteryCapacity` TEXT, `totalChargingSessions` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` TEXT, `mobiSubType` TEXT, `remoteOn` TEXT, `mobiImage` TEXT, `minSOC` TEXT, `kWhAvailable` TEXT, `distanceInMiles` TEXT, `latitude` TEXT, `longitude` TEXT, `userLatitude` TEXT, `userLongitude` TEXT, `googleMapPinImage` TEXT, `evse1Availability` TEXT, `evse2Availability` TEXT, `isWatchlistSet` TEXT, `isActive` TEXT, `mobiStatus` TEXT, `netAmount` TEXT, `kWhLimit` TEXT, `minuteLimit` TEXT, `price` TEXT, `textLine1` TEXT, `textLine2` TEXT, `textLine3` TEXT, `textLine4` TEXT, `getListOfNearbyMobis` TEXT)");
        // companyId, isDeleted and selected are the NOT NULL integers besides the key. Flag-like
        // columns such as isAssignSpots and isPaymentProcessing are nullable TEXT, so a missing
        // value is stored as null rather than a default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkResponse` (`indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `contract` TEXT, `email` TEXT, `contractStartDate` TEXT, `serviceStartDate` TEXT, `serviceEndDate` TEXT, `userID` TEXT, `logo` TEXT, `numberofActiveUsers` TEXT, `maxCheckInsPerDay` TEXT, `isAssignSpots` TEXT, `isPaymentProcessing` TEXT, `paymentTypeId` TEXT, `paymentText` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` INTEGER NOT NULL, `status` TEXT, `selected` INTEGER NOT NULL)");
        // Holds a name, a required userId and the key. Nothing makes userId unique, so saving the
        // same user twice produces two rows, each with its own indexId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttendantServiceRequestHistoryRecentSearchTable` (`userName` TEXT, `userId` INTEGER NOT NULL, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Same three columns as the service-request search table above, but it is a separate
        // table. Deleting from or querying one leaves the other untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttendantCheckInListRecentSearchTable` (`userName` TEXT, `userId` INTEGER NOT NULL, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // KWhRequested keeps its capital K. TableInfo.read reports names as declared and the
        // validation map is keyed by exact spelling, so the CREATE statement and the validation
        // entry must spell it identically. Apart from the key, only iD and isDeleted are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeHistory` (`iD` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `email` TEXT, `userName` TEXT, `password` TEXT, `mobileNo` TEXT, `companyId` TEXT, `chargeDelivered` TEXT, `checkinDate` TEXT, `checkInStatus` TEXT, `chargeStartDate` TEXT, `chargeCompleteDate` TEXT, `eVType` TEXT, `eVSEId` TEXT, `mobiID` TEXT, `roleId` TEXT, `vehicalColor` TEXT, `eVLicencePlate` TEXT, `serviceStartDate` TEXT, `serviceEndDate` TEXT, `chargeNotification` TEXT, `maxChargePermitted` TEXT, `totalChargeEvent` TEXT, `totalEnergyDelivered` TEXT, `totalChargingtime` TEXT, `userPhoto` TEXT, `isActive` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` INTEGER NOT NULL, `completionRequestTime` TEXT, `KWhRequested` TEXT, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // vehicleId is a NOT NULL integer kept apart from the generated indexId. No unique
        // constraint covers vehicleId, so inserting one vehicle twice yields two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FleetVehicle` (`indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selected` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, `make` TEXT, `model` TEXT, `color` TEXT, `name` TEXT, `licensePlate` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` INTEGER NOT NULL)");
        // Unlike most tables, isDeleted and isAttendantAllowCheckIns are INTEGER without NOT NULL,
        // so they may hold null. The server id column is spelled id here rather than iD. The only
        // NOT NULL columns are indexId, id and selected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Driver` (`indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `email` TEXT, `userName` TEXT, `password` TEXT, `mobileNo` TEXT, `companyId` TEXT, `companyName` TEXT, `companyLogo` TEXT, `evType` TEXT, `roleId` TEXT, `vehicalColor` TEXT, `evLicencePlate` TEXT, `serviceStartDate` TEXT, `serviceEndDate` TEXT, `chargeNotification` TEXT, `maxChargePermitted` TEXT, `totalChargeEvent` TEXT, `totalEnergyDelivered` TEXT, `totalChargingtime` TEXT, `isNotificationReceived` TEXT, `userPhoto` TEXT, `isActive` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` INTEGER, `isAttendantAllowCheckIns` INTEGER, `status` TEXT, `scheduleStartTime` TEXT, `scheduleEndTime` TEXT, `campusId` TEXT, `campusName` TEXT, `selected` INTEGER NOT NULL, `make` TEXT)");
        // Every column except indexId is nullable TEXT, mobiId included. Rows can therefore only
        // be told apart reliably by the generated key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MobiBatteryStatusByAttendantList` (`mobiId` TEXT, `companyId` TEXT, `userId` TEXT, `fullName` TEXT, `evType` TEXT, `licencePlates` TEXT, `uniqueId` TEXT, `packCurrent` TEXT, `mobiStatusId` TEXT, `packSOC` TEXT, `totalBatteryChargePercentage` TEXT, `kwhDelivered` TEXT, `speedEVSE1` TEXT, `speedEVSE2` TEXT, `evse1KwhDelivered` TEXT, `evse2KwhDelivered` TEXT, `latitude` TEXT, `longitude` TEXT, `evTypeId` TEXT, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // userID is a nullable INTEGER. Besides the Driver flags, it is the only integer column in
        // the schema that may hold null. isDeleted is nullable TEXT here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationHistory` (`userID` INTEGER, `companyID` TEXT, `roleID` TEXT, `notificationText` TEXT, `userName` TEXT, `companyName` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` TEXT, `requestId` TEXT, `profileImage` TEXT, `indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The NOT NULL selection flag in this table is called isSelected rather than selected.
        // kWHAVAILABLE keeps its mixed-case spelling, which the validation entry must repeat
        // exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MobiListResponseModel` (`indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iD` INTEGER NOT NULL, `mobiID` TEXT, `totalBatteryCapacity` TEXT, `productionDate` TEXT, `mobiTypeID` TEXT, `totalChargingSessions` TEXT, `lastChargedate` TEXT, `serviceStartDate` TEXT, `serviceEndDate` TEXT, `currentState` TEXT, `laststatetimestamp` TEXT, `onField` TEXT, `clientID` TEXT, `dateinService` TEXT, `insertDate` TEXT, `updateDate` TEXT, `deleteDate` TEXT, `isDeleted` TEXT, `status` TEXT, `kWHAVAILABLE` TEXT, `isItalicView` TEXT, `netAmount` TEXT, `kWhLimit` TEXT, `minuteLimit` TEXT, `latitude` TEXT, `longitude` TEXT, `isSelected` INTEGER NOT NULL)");
        // The smallest entity table: the key, a NOT NULL selected flag, a NOT NULL companyId and a
        // nullable name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RegistrationNetworkListResponseModel` (`indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selected` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT)");
        // Apart from indexId, every column is nullable TEXT, and there is no id column other than
        // the generated key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attendant` (`indexId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `email` TEXT, `mobileNumber` TEXT, `userPhoto` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `zipCode` TEXT, `roleId` TEXT)");
        // room_master_table is left out of dropAllTables, clearAllTables and the invalidation
        // tracker. The identity row it holds is therefore managed only through the statement
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. Running createAllTables again,
        // for example after a destructive migration, overwrites the stored hash instead of adding
        // a second row. The hash must equal the first string handed to RoomOpenHelper after the
        // delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9eb8faec9c6bfb38f4d4245ce53cc9b6')");
      }

      // Used when no migration path exists and destructive fallback applies. RoomOpenHelper
      // follows it with createAllTables, so the rows in all sixteen tables are lost.
      // room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CampusListModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DriverCheckInResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `LstCustomerServiceHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckInListCommon`");
        _db.execSQL("DROP TABLE IF EXISTS `MobiListAssignedSpotTrueResponseModel`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `AttendantServiceRequestHistoryRecentSearchTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AttendantCheckInListRecentSearchTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ChargeHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `FleetVehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `Driver`");
        _db.execSQL("DROP TABLE IF EXISTS `MobiBatteryStatusByAttendantList`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `MobiListResponseModel`");
        _db.execSQL("DROP TABLE IF EXISTS `RegistrationNetworkListResponseModel`");
        _db.execSQL("DROP TABLE IF EXISTS `Attendant`");
        // Callbacks hear of the destructive migration only after all sixteen drops and before
        // createAllTables runs, so the tables do not exist at that moment. A null mCallbacks skips
        // the notification entirely.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the creation event. The tables already exist by this point because
      // createAllTables ran first.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be assigned before internalInitInvalidationTracker, which sets up change
      // tracking on this handle. Both steps come before the user callbacks, so a callback that
      // queries or observes tables finds tracking already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Intentionally empty: this schema declares no full-text tables, so there are no sync
      // triggers to restore after migration steps run.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Drops full-text sync triggers before migration steps alter any table, so the migration
      // does not run against stale triggers. onPostMigrate does not recreate any, which matches
      // the empty shadow-table map in createInvalidationTracker.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares every table found on disk with the schema the entities expect.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 34 equals the number of columns put below. In each Column, the boolean
        // is the NOT NULL flag and the following number is the column's position in the primary
        // key: 1 for indexId and 0 for all others. Both values must agree with the CREATE
        // statement, or equals reports a mismatch.
        final HashMap<String, TableInfo.Column> _columnsCampusListModel = new HashMap<String, TableInfo.Column>(34);
        _columnsCampusListModel.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsCampusListModel.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsCampusListModel.put("iD", new TableInfo.Column("iD", "INTEGER", true, 0, null, 1));
        _columnsCampusListModel.put("clientID", new TableInfo.Column("clientID", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("campousName", new TableInfo.Column("campousName", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("zoomLevel", new TableInfo.Column("zoomLevel", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("rotation", new TableInfo.Column("rotation", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("maxCheckInPerday", new TableInfo.Column("maxCheckInPerday", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("locationUpdatedBy", new TableInfo.Column("locationUpdatedBy", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("indoorMapImage", new TableInfo.Column("indoorMapImage", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("isOverrideMap", new TableInfo.Column("isOverrideMap", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("availableChargers", new TableInfo.Column("availableChargers", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("availableCheckIns", new TableInfo.Column("availableCheckIns", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("campusAddress", new TableInfo.Column("campusAddress", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("radius", new TableInfo.Column("radius", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("defaultKwhRequested", new TableInfo.Column("defaultKwhRequested", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("chargeLimit", new TableInfo.Column("chargeLimit", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("isRememberedCampus", new TableInfo.Column("isRememberedCampus", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("attendantWorkLogToday", new TableInfo.Column("attendantWorkLogToday", "INTEGER", true, 0, null, 1));
        _columnsCampusListModel.put("signInTypeId", new TableInfo.Column("signInTypeId", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("isFleetCharging", new TableInfo.Column("isFleetCharging", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("clientParkingAreaLocation", new TableInfo.Column("clientParkingAreaLocation", "TEXT", false, 0, null, 1));
        _columnsCampusListModel.put("setProgress", new TableInfo.Column("setProgress", "INTEGER", true, 0, null, 1));
        // Empty foreign-key and index sets mean the table on disk must have none either. For
        // example, an index created in SQL but not listed here makes this comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampusListModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampusListModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampusListModel = new TableInfo("CampusListModel", _columnsCampusListModel, _foreignKeysCampusListModel, _indicesCampusListModel);
        // TableInfo.read asks SQLite for the table's current columns, foreign keys and indices. If
        // the table is missing, the result has no columns, so it never equals the expected info.
        final TableInfo _existingCampusListModel = TableInfo.read(_db, "CampusListModel");
        // The method returns on the first mismatch, so tables later in the sequence are not
        // checked in that pass. The message prints the expected and found descriptions one after
        // the other, so a log shows which column differs, for example setProgress found nullable
        // where NOT NULL was expected.
        if (! _infoCampusListModel.equals(_existingCampusListModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CampusListModel(com.qualato.api.responcemodel.campusselection.CampusListModel).\n"
                  + " Expected:\n" + _infoCampusListModel + "\n"
                  + " Found:\n" + _existingCampusListModel);
        }
        // The map holds 26 entries, one per column of DriverCheckInResponse. indexId is put last,
        // but the map is keyed by name, so insertion order has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsDriverCheckInResponse = new HashMap<String, TableInfo.Column>(26);
        _columnsDriverCheckInResponse.put("iD", new TableInfo.Column("iD", "INTEGER", true, 0, null, 1));
        _columnsDriverCheckInResponse.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("checkinDate", new TableInfo.Column("checkinDate", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("campousID", new TableInfo.Column("campousID", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("_long", new TableInfo.Column("_long", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("checkInStatus", new TableInfo.Column("checkInStatus", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("serviceCompleted", new TableInfo.Column("serviceCompleted", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("chargeinitiated", new TableInfo.Column("chargeinitiated", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("chargecompleted", new TableInfo.Column("chargecompleted", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("attendantID", new TableInfo.Column("attendantID", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("mobiID", new TableInfo.Column("mobiID", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("eVSEId", new TableInfo.Column("eVSEId", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("chargeDelivered", new TableInfo.Column("chargeDelivered", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("chargeStartDate", new TableInfo.Column("chargeStartDate", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("chargeCompleteDate", new TableInfo.Column("chargeCompleteDate", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        // isDeleted is a NOT NULL INTEGER in this table, whereas CampusListModel stores it as
        // nullable TEXT. A definition copied from one block to the other must have its type and
        // flag adjusted.
        _columnsDriverCheckInResponse.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsDriverCheckInResponse.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("standByCheckInCount", new TableInfo.Column("standByCheckInCount", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("campusName", new TableInfo.Column("campusName", "TEXT", false, 0, null, 1));
        _columnsDriverCheckInResponse.put("checkInByDriver", new TableInfo.Column("checkInByDriver", "INTEGER", true, 0, null, 1));
        _columnsDriverCheckInResponse.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDriverCheckInResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDriverCheckInResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDriverCheckInResponse = new TableInfo("DriverCheckInResponse", _columnsDriverCheckInResponse, _foreignKeysDriverCheckInResponse, _indicesDriverCheckInResponse);
        final TableInfo _existingDriverCheckInResponse = TableInfo.read(_db, "DriverCheckInResponse");
        if (! _infoDriverCheckInResponse.equals(_existingDriverCheckInResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DriverCheckInResponse(com.qualato.api.responcemodel.drivercheckin.DriverCheckInResponse).\n"
                  + " Expected:\n" + _infoDriverCheckInResponse + "\n"
                  + " Found:\n" + _existingDriverCheckInResponse);
        }
        // The map holds 22 entries, one per column of the LstCustomerServiceHeader statement in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLstCustomerServiceHeader = new HashMap<String, TableInfo.Column>(22);
        _columnsLstCustomerServiceHeader.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsLstCustomerServiceHeader.put("iD", new TableInfo.Column("iD", "INTEGER", true, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("clientID", new TableInfo.Column("clientID", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("driver", new TableInfo.Column("driver", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("statusId", new TableInfo.Column("statusId", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("licencePlate", new TableInfo.Column("licencePlate", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("campusId", new TableInfo.Column("campusId", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("campusName", new TableInfo.Column("campusName", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("messageDate", new TableInfo.Column("messageDate", "TEXT", false, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("unReadMessageCount", new TableInfo.Column("unReadMessageCount", "TEXT", false, 0, null, 1));
        // userPhotoShownId is NOT NULL, unlike its neighbour userPhoto. The true flag here must
        // stay paired with NOT NULL in the CREATE statement.
        _columnsLstCustomerServiceHeader.put("userPhotoShownId", new TableInfo.Column("userPhotoShownId", "INTEGER", true, 0, null, 1));
        _columnsLstCustomerServiceHeader.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLstCustomerServiceHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLstCustomerServiceHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLstCustomerServiceHeader = new TableInfo("LstCustomerServiceHeader", _columnsLstCustomerServiceHeader, _foreignKeysLstCustomerServiceHeader, _indicesLstCustomerServiceHeader);
        final TableInfo _existingLstCustomerServiceHeader = TableInfo.read(_db, "LstCustomerServiceHeader");
        if (! _infoLstCustomerServiceHeader.equals(_existingLstCustomerServiceHeader)) {
          // The message names the table and then, in parentheses, the entity class it maps to. A
          // failure in a log can be traced that way to the model that needs updating.
          return new RoomOpenHelper.ValidationResult(false, "LstCustomerServiceHeader(com.qualato.api.responcemodel.servicehistory.LstCustomerServiceHeader).\n"
                  + " Expected:\n" + _infoLstCustomerServiceHeader + "\n"
                  + " Found:\n" + _existingLstCustomerServiceHeader);
        }
        // The map holds 36 entries. iD, isDeleted, RoleId and the key are the NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsCheckInListCommon = new HashMap<String, TableInfo.Column>(36);
        _columnsCheckInListCommon.put("iD", new TableInfo.Column("iD", "INTEGER", true, 0, null, 1));
        _columnsCheckInListCommon.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("vehicalColor", new TableInfo.Column("vehicalColor", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("eVLicencePlate", new TableInfo.Column("eVLicencePlate", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("eVType", new TableInfo.Column("eVType", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("maxChargePermitted", new TableInfo.Column("maxChargePermitted", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("checkinDate", new TableInfo.Column("checkinDate", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("campousID", new TableInfo.Column("campousID", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("checkInStatus", new TableInfo.Column("checkInStatus", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("eVSEId", new TableInfo.Column("eVSEId", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("serviceCompleted", new TableInfo.Column("serviceCompleted", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("chargeinitiated", new TableInfo.Column("chargeinitiated", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("chargecompleted", new TableInfo.Column("chargecompleted", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("attendantID", new TableInfo.Column("attendantID", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("chargeDelivered", new TableInfo.Column("chargeDelivered", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("chargeStartDate", new TableInfo.Column("chargeStartDate", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("chargeCompleteDate", new TableInfo.Column("chargeCompleteDate", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("chargePauseDate", new TableInfo.Column("chargePauseDate", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsCheckInListCommon.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("standByCheckInCount", new TableInfo.Column("standByCheckInCount", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("kwhRequested", new TableInfo.Column("kwhRequested", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("completionTimeRequested", new TableInfo.Column("completionTimeRequested", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("checkInDataString", new TableInfo.Column("checkInDataString", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("mobiName", new TableInfo.Column("mobiName", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("percentageCharged", new TableInfo.Column("percentageCharged", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("percentageChargedString", new TableInfo.Column("percentageChargedString", "TEXT", false, 0, null, 1));
        _columnsCheckInListCommon.put("statusId", new TableInfo.Column("statusId", "TEXT", false, 0, null, 1));
        // Both the map key and the Column name keep the capital R. A lowercase key would not equal
        // the map built by TableInfo.read, which uses the declared spelling, so the check would
        // fail even though SQLite itself accepts either spelling.
        _columnsCheckInListCommon.put("RoleId", new TableInfo.Column("RoleId", "INTEGER", true, 0, null, 1));
        _columnsCheckInListCommon.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInListCommon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInListCommon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInListCommon = new TableInfo("CheckInListCommon", _columnsCheckInListCommon, _foreignKeysCheckInListCommon, _indicesCheckInListCommon);
        final TableInfo _existingCheckInListCommon = TableInfo.read(_db, "CheckInListCommon");
        if (! _infoCheckInListCommon.equals(_existingCheckInListCommon)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckInListCommon(com.qualato.api.responcemodel.checkinlist.CheckInListCommon).\n"
                  + " Expected:\n" + _infoCheckInListCommon + "\n"
                  + " Found:\n" + _existingCheckInListCommon);
        }
        // The map holds 39 entries, the largest here. selected and iD are the NOT NULL integers
        // besides the key; every other column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMobiListAssignedSpotTrueResponseModel = new HashMap<String, TableInfo.Column>(39);
        _columnsMobiListAssignedSpotTrueResponseModel.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("iD", new TableInfo.Column("iD", "INTEGER", true, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("mobiId", new TableInfo.Column("mobiId", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("productionDate", new TableInfo.Column("productionDate", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("mobiTypeId", new TableInfo.Column("mobiTypeId", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("mobiTypeString", new TableInfo.Column("mobiTypeString", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("mobiStatusString", new TableInfo.Column("mobiStatusString", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("totalBatteryCapacity", new TableInfo.Column("totalBatteryCapacity", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("totalChargingSessions", new TableInfo.Column("totalChargingSessions", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("mobiSubType", new TableInfo.Column("mobiSubType", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("remoteOn", new TableInfo.Column("remoteOn", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("mobiImage", new TableInfo.Column("mobiImage", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("minSOC", new TableInfo.Column("minSOC", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("kWhAvailable", new TableInfo.Column("kWhAvailable", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("distanceInMiles", new TableInfo.Column("distanceInMiles", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("userLatitude", new TableInfo.Column("userLatitude", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("userLongitude", new TableInfo.Column("userLongitude", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("googleMapPinImage", new TableInfo.Column("googleMapPinImage", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("evse1Availability", new TableInfo.Column("evse1Availability", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("evse2Availability", new TableInfo.Column("evse2Availability", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("isWatchlistSet", new TableInfo.Column("isWatchlistSet", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("mobiStatus", new TableInfo.Column("mobiStatus", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("netAmount", new TableInfo.Column("netAmount", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("kWhLimit", new TableInfo.Column("kWhLimit", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("minuteLimit", new TableInfo.Column("minuteLimit", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("textLine1", new TableInfo.Column("textLine1", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("textLine2", new TableInfo.Column("textLine2", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("textLine3", new TableInfo.Column("textLine3", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("textLine4", new TableInfo.Column("textLine4", "TEXT", false, 0, null, 1));
        _columnsMobiListAssignedSpotTrueResponseModel.put("getListOfNearbyMobis", new TableInfo.Column("getListOfNearbyMobis", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobiListAssignedSpotTrueResponseModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobiListAssignedSpotTrueResponseModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobiListAssignedSpotTrueResponseModel = new TableInfo("MobiListAssignedSpotTrueResponseModel", _columnsMobiListAssignedSpotTrueResponseModel, _foreignKeysMobiListAssignedSpotTrueResponseModel, _indicesMobiListAssignedSpotTrueResponseModel);
        final TableInfo _existingMobiListAssignedSpotTrueResponseModel = TableInfo.read(_db, "MobiListAssignedSpotTrueResponseModel");
        if (! _infoMobiListAssignedSpotTrueResponseModel.equals(_existingMobiListAssignedSpotTrueResponseModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MobiListAssignedSpotTrueResponseModel(com.qualato.api.responcemodel.mobilistassignedspottrue.MobiListAssignedSpotTrueResponseModel).\n"
                  + " Expected:\n" + _infoMobiListAssignedSpotTrueResponseModel + "\n"
                  + " Found:\n" + _existingMobiListAssignedSpotTrueResponseModel);
        }
        // The map holds 23 entries. companyId, isDeleted and selected carry the true flag to match
        // their NOT NULL definitions.
        final HashMap<String, TableInfo.Column> _columnsNetworkResponse = new HashMap<String, TableInfo.Column>(23);
        _columnsNetworkResponse.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsNetworkResponse.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
        _columnsNetworkResponse.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("contract", new TableInfo.Column("contract", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("contractStartDate", new TableInfo.Column("contractStartDate", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("serviceStartDate", new TableInfo.Column("serviceStartDate", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("serviceEndDate", new TableInfo.Column("serviceEndDate", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("numberofActiveUsers", new TableInfo.Column("numberofActiveUsers", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("maxCheckInsPerDay", new TableInfo.Column("maxCheckInsPerDay", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("isAssignSpots", new TableInfo.Column("isAssignSpots", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("isPaymentProcessing", new TableInfo.Column("isPaymentProcessing", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("paymentTypeId", new TableInfo.Column("paymentTypeId", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("paymentText", new TableInfo.Column("paymentText", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsNetworkResponse.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsNetworkResponse.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkResponse = new TableInfo("NetworkResponse", _columnsNetworkResponse, _foreignKeysNetworkResponse, _indicesNetworkResponse);
        final TableInfo _existingNetworkResponse = TableInfo.read(_db, "NetworkResponse");
        if (! _infoNetworkResponse.equals(_existingNetworkResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkResponse(com.qualato.api.responcemodel.NetworkResponse).\n"
                  + " Expected:\n" + _infoNetworkResponse + "\n"
                  + " Found:\n" + _existingNetworkResponse);
        }
        // The map holds 3 entries. The check-in recent-search block that follows has the same
        // shape, but the two are distinct tables and each is compared on its own.
        final HashMap<String, TableInfo.Column> _columnsAttendantServiceRequestHistoryRecentSearchTable = new HashMap<String, TableInfo.Column>(3);
        _columnsAttendantServiceRequestHistoryRecentSearchTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        // The true flag mirrors the NOT NULL on userId in the CREATE statement. Dropping either
        // side alone breaks validation.
        _columnsAttendantServiceRequestHistoryRecentSearchTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsAttendantServiceRequestHistoryRecentSearchTable.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendantServiceRequestHistoryRecentSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendantServiceRequestHistoryRecentSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendantServiceRequestHistoryRecentSearchTable = new TableInfo("AttendantServiceRequestHistoryRecentSearchTable", _columnsAttendantServiceRequestHistoryRecentSearchTable, _foreignKeysAttendantServiceRequestHistoryRecentSearchTable, _indicesAttendantServiceRequestHistoryRecentSearchTable);
        final TableInfo _existingAttendantServiceRequestHistoryRecentSearchTable = TableInfo.read(_db, "AttendantServiceRequestHistoryRecentSearchTable");
        if (! _infoAttendantServiceRequestHistoryRecentSearchTable.equals(_existingAttendantServiceRequestHistoryRecentSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AttendantServiceRequestHistoryRecentSearchTable(com.qualato.api.database.AttendantServiceRequestHistoryRecentSearchTable).\n"
                  + " Expected:\n" + _infoAttendantServiceRequestHistoryRecentSearchTable + "\n"
                  + " Found:\n" + _existingAttendantServiceRequestHistoryRecentSearchTable);
        }
        // Same columns and flags as the previous recent-search table, checked against the check-in
        // recent-search table.
        final HashMap<String, TableInfo.Column> _columnsAttendantCheckInListRecentSearchTable = new HashMap<String, TableInfo.Column>(3);
        _columnsAttendantCheckInListRecentSearchTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsAttendantCheckInListRecentSearchTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsAttendantCheckInListRecentSearchTable.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendantCheckInListRecentSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendantCheckInListRecentSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendantCheckInListRecentSearchTable = new TableInfo("AttendantCheckInListRecentSearchTable", _columnsAttendantCheckInListRecentSearchTable, _foreignKeysAttendantCheckInListRecentSearchTable, _indicesAttendantCheckInListRecentSearchTable);
        final TableInfo _existingAttendantCheckInListRecentSearchTable = TableInfo.read(_db, "AttendantCheckInListRecentSearchTable");
        if (! _infoAttendantCheckInListRecentSearchTable.equals(_existingAttendantCheckInListRecentSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AttendantCheckInListRecentSearchTable(com.qualato.api.database.AttendantCheckInListRecentSearchTable).\n"
                  + " Expected:\n" + _infoAttendantCheckInListRecentSearchTable + "\n"
                  + " Found:\n" + _existingAttendantCheckInListRecentSearchTable);
        }
        // The map holds 36 entries. iD, isDeleted and indexId are the only NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsChargeHistory = new HashMap<String, TableInfo.Column>(36);
        _columnsChargeHistory.put("iD", new TableInfo.Column("iD", "INTEGER", true, 0, null, 1));
        _columnsChargeHistory.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("chargeDelivered", new TableInfo.Column("chargeDelivered", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("checkinDate", new TableInfo.Column("checkinDate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("checkInStatus", new TableInfo.Column("checkInStatus", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("chargeStartDate", new TableInfo.Column("chargeStartDate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("chargeCompleteDate", new TableInfo.Column("chargeCompleteDate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("eVType", new TableInfo.Column("eVType", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("eVSEId", new TableInfo.Column("eVSEId", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("mobiID", new TableInfo.Column("mobiID", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("vehicalColor", new TableInfo.Column("vehicalColor", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("eVLicencePlate", new TableInfo.Column("eVLicencePlate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("serviceStartDate", new TableInfo.Column("serviceStartDate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("serviceEndDate", new TableInfo.Column("serviceEndDate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("chargeNotification", new TableInfo.Column("chargeNotification", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("maxChargePermitted", new TableInfo.Column("maxChargePermitted", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("totalChargeEvent", new TableInfo.Column("totalChargeEvent", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("totalEnergyDelivered", new TableInfo.Column("totalEnergyDelivered", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("totalChargingtime", new TableInfo.Column("totalChargingtime", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChargeHistory.put("completionRequestTime", new TableInfo.Column("completionRequestTime", "TEXT", false, 0, null, 1));
        // The key spelling must match the declared column exactly, capital K included, because map
        // equality is case-sensitive even though SQLite names are not.
        _columnsChargeHistory.put("KWhRequested", new TableInfo.Column("KWhRequested", "TEXT", false, 0, null, 1));
        _columnsChargeHistory.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeHistory = new TableInfo("ChargeHistory", _columnsChargeHistory, _foreignKeysChargeHistory, _indicesChargeHistory);
        final TableInfo _existingChargeHistory = TableInfo.read(_db, "ChargeHistory");
        if (! _infoChargeHistory.equals(_existingChargeHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargeHistory(com.qualato.api.responcemodel.chargehistory.ChargedHistoryList).\n"
                  + " Expected:\n" + _infoChargeHistory + "\n"
                  + " Found:\n" + _existingChargeHistory);
        }
        // The map holds 12 entries. vehicleId, selected and isDeleted are NOT NULL alongside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsFleetVehicle = new HashMap<String, TableInfo.Column>(12);
        _columnsFleetVehicle.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsFleetVehicle.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsFleetVehicle.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, 1));
        _columnsFleetVehicle.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, 1));
        _columnsFleetVehicle.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
        _columnsFleetVehicle.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsFleetVehicle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFleetVehicle.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, 1));
        _columnsFleetVehicle.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsFleetVehicle.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsFleetVehicle.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsFleetVehicle.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFleetVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFleetVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFleetVehicle = new TableInfo("FleetVehicle", _columnsFleetVehicle, _foreignKeysFleetVehicle, _indicesFleetVehicle);
        final TableInfo _existingFleetVehicle = TableInfo.read(_db, "FleetVehicle");
        if (! _infoFleetVehicle.equals(_existingFleetVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "FleetVehicle(com.qualato.api.responcemodel.fleetcharging.FleetVehicleList).\n"
                  + " Expected:\n" + _infoFleetVehicle + "\n"
                  + " Found:\n" + _existingFleetVehicle);
        }
        // The map holds 38 entries, one per column of Driver. id, selected and the key are the NOT
        // NULL columns.
        final HashMap<String, TableInfo.Column> _columnsDriver = new HashMap<String, TableInfo.Column>(38);
        _columnsDriver.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsDriver.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsDriver.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsDriver.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsDriver.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsDriver.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsDriver.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsDriver.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsDriver.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, 1));
        _columnsDriver.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, 1));
        _columnsDriver.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, 1));
        _columnsDriver.put("companyLogo", new TableInfo.Column("companyLogo", "TEXT", false, 0, null, 1));
        _columnsDriver.put("evType", new TableInfo.Column("evType", "TEXT", false, 0, null, 1));
        _columnsDriver.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0, null, 1));
        _columnsDriver.put("vehicalColor", new TableInfo.Column("vehicalColor", "TEXT", false, 0, null, 1));
        _columnsDriver.put("evLicencePlate", new TableInfo.Column("evLicencePlate", "TEXT", false, 0, null, 1));
        _columnsDriver.put("serviceStartDate", new TableInfo.Column("serviceStartDate", "TEXT", false, 0, null, 1));
        _columnsDriver.put("serviceEndDate", new TableInfo.Column("serviceEndDate", "TEXT", false, 0, null, 1));
        _columnsDriver.put("chargeNotification", new TableInfo.Column("chargeNotification", "TEXT", false, 0, null, 1));
        _columnsDriver.put("maxChargePermitted", new TableInfo.Column("maxChargePermitted", "TEXT", false, 0, null, 1));
        _columnsDriver.put("totalChargeEvent", new TableInfo.Column("totalChargeEvent", "TEXT", false, 0, null, 1));
        _columnsDriver.put("totalEnergyDelivered", new TableInfo.Column("totalEnergyDelivered", "TEXT", false, 0, null, 1));
        _columnsDriver.put("totalChargingtime", new TableInfo.Column("totalChargingtime", "TEXT", false, 0, null, 1));
        _columnsDriver.put("isNotificationReceived", new TableInfo.Column("isNotificationReceived", "TEXT", false, 0, null, 1));
        _columnsDriver.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, 1));
        _columnsDriver.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
        _columnsDriver.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsDriver.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsDriver.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        // false here because Driver declares isDeleted without NOT NULL. Setting this to true
        // without rebuilding the table makes validation fail for any file created with the current
        // statement. The same applies to isAttendantAllowCheckIns on the next line.
        _columnsDriver.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
        _columnsDriver.put("isAttendantAllowCheckIns", new TableInfo.Column("isAttendantAllowCheckIns", "INTEGER", false, 0, null, 1));
        _columnsDriver.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsDriver.put("scheduleStartTime", new TableInfo.Column("scheduleStartTime", "TEXT", false, 0, null, 1));
        _columnsDriver.put("scheduleEndTime", new TableInfo.Column("scheduleEndTime", "TEXT", false, 0, null, 1));
        _columnsDriver.put("campusId", new TableInfo.Column("campusId", "TEXT", false, 0, null, 1));
        _columnsDriver.put("campusName", new TableInfo.Column("campusName", "TEXT", false, 0, null, 1));
        _columnsDriver.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsDriver.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDriver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDriver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDriver = new TableInfo("Driver", _columnsDriver, _foreignKeysDriver, _indicesDriver);
        final TableInfo _existingDriver = TableInfo.read(_db, "Driver");
        if (! _infoDriver.equals(_existingDriver)) {
          return new RoomOpenHelper.ValidationResult(false, "Driver(com.qualato.api.responcemodel.drivers.DriverByAttendantList).\n"
                  + " Expected:\n" + _infoDriver + "\n"
                  + " Found:\n" + _existingDriver);
        }
        // The map holds 20 entries, all nullable TEXT except indexId. This check therefore mainly
        // guards column names and declared types.
        final HashMap<String, TableInfo.Column> _columnsMobiBatteryStatusByAttendantList = new HashMap<String, TableInfo.Column>(20);
        _columnsMobiBatteryStatusByAttendantList.put("mobiId", new TableInfo.Column("mobiId", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("evType", new TableInfo.Column("evType", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("licencePlates", new TableInfo.Column("licencePlates", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("packCurrent", new TableInfo.Column("packCurrent", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("mobiStatusId", new TableInfo.Column("mobiStatusId", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("packSOC", new TableInfo.Column("packSOC", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("totalBatteryChargePercentage", new TableInfo.Column("totalBatteryChargePercentage", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("kwhDelivered", new TableInfo.Column("kwhDelivered", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("speedEVSE1", new TableInfo.Column("speedEVSE1", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("speedEVSE2", new TableInfo.Column("speedEVSE2", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("evse1KwhDelivered", new TableInfo.Column("evse1KwhDelivered", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("evse2KwhDelivered", new TableInfo.Column("evse2KwhDelivered", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("evTypeId", new TableInfo.Column("evTypeId", "TEXT", false, 0, null, 1));
        _columnsMobiBatteryStatusByAttendantList.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobiBatteryStatusByAttendantList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobiBatteryStatusByAttendantList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobiBatteryStatusByAttendantList = new TableInfo("MobiBatteryStatusByAttendantList", _columnsMobiBatteryStatusByAttendantList, _foreignKeysMobiBatteryStatusByAttendantList, _indicesMobiBatteryStatusByAttendantList);
        final TableInfo _existingMobiBatteryStatusByAttendantList = TableInfo.read(_db, "MobiBatteryStatusByAttendantList");
        if (! _infoMobiBatteryStatusByAttendantList.equals(_existingMobiBatteryStatusByAttendantList)) {
          return new RoomOpenHelper.ValidationResult(false, "MobiBatteryStatusByAttendantList(com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList).\n"
                  + " Expected:\n" + _infoMobiBatteryStatusByAttendantList + "\n"
                  + " Found:\n" + _existingMobiBatteryStatusByAttendantList);
        }
        // The map holds 13 entries. userID is an INTEGER marked false, one of only three nullable
        // integer columns in the schema, the other two being in Driver.
        final HashMap<String, TableInfo.Column> _columnsNotificationHistory = new HashMap<String, TableInfo.Column>(13);
        _columnsNotificationHistory.put("userID", new TableInfo.Column("userID", "INTEGER", false, 0, null, 1));
        _columnsNotificationHistory.put("companyID", new TableInfo.Column("companyID", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("roleID", new TableInfo.Column("roleID", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("notificationText", new TableInfo.Column("notificationText", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsNotificationHistory.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationHistory = new TableInfo("NotificationHistory", _columnsNotificationHistory, _foreignKeysNotificationHistory, _indicesNotificationHistory);
        final TableInfo _existingNotificationHistory = TableInfo.read(_db, "NotificationHistory");
        if (! _infoNotificationHistory.equals(_existingNotificationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationHistory(com.qualato.api.responcemodel.notificationhistory.NotificationHistoryList).\n"
                  + " Expected:\n" + _infoNotificationHistory + "\n"
                  + " Found:\n" + _existingNotificationHistory);
        }
        // The map holds 28 entries. The NOT NULL flag column is isSelected here, together with iD
        // and the key.
        final HashMap<String, TableInfo.Column> _columnsMobiListResponseModel = new HashMap<String, TableInfo.Column>(28);
        _columnsMobiListResponseModel.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsMobiListResponseModel.put("iD", new TableInfo.Column("iD", "INTEGER", true, 0, null, 1));
        _columnsMobiListResponseModel.put("mobiID", new TableInfo.Column("mobiID", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("totalBatteryCapacity", new TableInfo.Column("totalBatteryCapacity", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("productionDate", new TableInfo.Column("productionDate", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("mobiTypeID", new TableInfo.Column("mobiTypeID", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("totalChargingSessions", new TableInfo.Column("totalChargingSessions", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("lastChargedate", new TableInfo.Column("lastChargedate", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("serviceStartDate", new TableInfo.Column("serviceStartDate", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("serviceEndDate", new TableInfo.Column("serviceEndDate", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("currentState", new TableInfo.Column("currentState", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("laststatetimestamp", new TableInfo.Column("laststatetimestamp", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("onField", new TableInfo.Column("onField", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("clientID", new TableInfo.Column("clientID", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("dateinService", new TableInfo.Column("dateinService", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("insertDate", new TableInfo.Column("insertDate", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("kWHAVAILABLE", new TableInfo.Column("kWHAVAILABLE", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("isItalicView", new TableInfo.Column("isItalicView", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("netAmount", new TableInfo.Column("netAmount", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("kWhLimit", new TableInfo.Column("kWhLimit", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("minuteLimit", new TableInfo.Column("minuteLimit", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsMobiListResponseModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobiListResponseModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobiListResponseModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobiListResponseModel = new TableInfo("MobiListResponseModel", _columnsMobiListResponseModel, _foreignKeysMobiListResponseModel, _indicesMobiListResponseModel);
        final TableInfo _existingMobiListResponseModel = TableInfo.read(_db, "MobiListResponseModel");
        if (! _infoMobiListResponseModel.equals(_existingMobiListResponseModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MobiListResponseModel(com.qualato.api.responcemodel.mobilist.MobiListResponseModel).\n"
                  + " Expected:\n" + _infoMobiListResponseModel + "\n"
                  + " Found:\n" + _existingMobiListResponseModel);
        }
        // The map holds 4 entries, the smallest entity map. Only name may be null.
        final HashMap<String, TableInfo.Column> _columnsRegistrationNetworkListResponseModel = new HashMap<String, TableInfo.Column>(4);
        _columnsRegistrationNetworkListResponseModel.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsRegistrationNetworkListResponseModel.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsRegistrationNetworkListResponseModel.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
        _columnsRegistrationNetworkListResponseModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistrationNetworkListResponseModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistrationNetworkListResponseModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationNetworkListResponseModel = new TableInfo("RegistrationNetworkListResponseModel", _columnsRegistrationNetworkListResponseModel, _foreignKeysRegistrationNetworkListResponseModel, _indicesRegistrationNetworkListResponseModel);
        final TableInfo _existingRegistrationNetworkListResponseModel = TableInfo.read(_db, "RegistrationNetworkListResponseModel");
        if (! _infoRegistrationNetworkListResponseModel.equals(_existingRegistrationNetworkListResponseModel)) {
          return new RoomOpenHelper.ValidationResult(false, "RegistrationNetworkListResponseModel(com.qualato.api.responcemodel.RegistrationNetworkListResponseModel).\n"
                  + " Expected:\n" + _infoRegistrationNetworkListResponseModel + "\n"
                  + " Found:\n" + _existingRegistrationNetworkListResponseModel);
        }
        // The map holds 11 entries. Every column except indexId is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAttendant = new HashMap<String, TableInfo.Column>(11);
        _columnsAttendant.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, 1));
        _columnsAttendant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, 1));
        _columnsAttendant.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendant = new TableInfo("Attendant", _columnsAttendant, _foreignKeysAttendant, _indicesAttendant);
        final TableInfo _existingAttendant = TableInfo.read(_db, "Attendant");
        if (! _infoAttendant.equals(_existingAttendant)) {
          return new RoomOpenHelper.ValidationResult(false, "Attendant(com.qualato.api.responcemodel.AttendantList).\n"
                  + " Expected:\n" + _infoAttendant + "\n"
                  + " Found:\n" + _existingAttendant);
        }
        // Reached only when all sixteen tables matched in turn. The message is null because there
        // is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9eb8faec9c6bfb38f4d4245ce53cc9b6", "75b5e601eb6dc91e6943ec7cc3e94e0f");
    // configuration.name chooses the database file. A null name gives an in-memory database under
    // SupportSQLiteOpenHelper, so nothing persists once it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the configuration decides which concrete helper is used. The
    // callback above receives that helper's create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Removes all rows from the sixteen tables but keeps their definitions, and leaves
   * room_master_table untouched.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed. The deletes
    // and VACUUM can block for a long time.
    super.assertNotMainThread();
    // Getting the writable handle may open the file for the first time. If so, the callback's
    // create or migrate path and schema validation run before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen deletes share one transaction. If any of them throws, nothing is committed and
      // every table keeps its rows.
      super.beginTransaction();
      // DELETE without WHERE removes rows but keeps the AUTOINCREMENT counter in sqlite_sequence.
      // For example, if the last CampusListModel indexId was 7, the first insert after clearing
      // gets 8, not 1.
      _db.execSQL("DELETE FROM `CampusListModel`");
      _db.execSQL("DELETE FROM `DriverCheckInResponse`");
      _db.execSQL("DELETE FROM `LstCustomerServiceHeader`");
      _db.execSQL("DELETE FROM `CheckInListCommon`");
      _db.execSQL("DELETE FROM `MobiListAssignedSpotTrueResponseModel`");
      _db.execSQL("DELETE FROM `NetworkResponse`");
      _db.execSQL("DELETE FROM `AttendantServiceRequestHistoryRecentSearchTable`");
      _db.execSQL("DELETE FROM `AttendantCheckInListRecentSearchTable`");
      _db.execSQL("DELETE FROM `ChargeHistory`");
      _db.execSQL("DELETE FROM `FleetVehicle`");
      _db.execSQL("DELETE FROM `Driver`");
      _db.execSQL("DELETE FROM `MobiBatteryStatusByAttendantList`");
      _db.execSQL("DELETE FROM `NotificationHistory`");
      _db.execSQL("DELETE FROM `MobiListResponseModel`");
      _db.execSQL("DELETE FROM `RegistrationNetworkListResponseModel`");
      _db.execSQL("DELETE FROM `Attendant`");
      // Marked successful only after the last delete. Any exception before this line means
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so this method never leaves its own transaction open.
      super.endTransaction();
      // Flush the write-ahead log, then reclaim file space when no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When this method is called inside an outer transaction, endTransaction closes only the
      // inner one and inTransaction still returns true. VACUUM, which SQLite refuses inside a
      // transaction, is then skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the sixteen tables whose writes notify observers. A table left out of this list can
   * still be queried, but observable queries on it are not refreshed after it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text table here has shadow tables to map onto.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view depends on any table.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CampusListModel","DriverCheckInResponse","LstCustomerServiceHeader","CheckInListCommon","MobiListAssignedSpotTrueResponseModel","NetworkResponse","AttendantServiceRequestHistoryRecentSearchTable","AttendantCheckInListRecentSearchTable","ChargeHistory","FleetVehicle","Driver","MobiBatteryStatusByAttendantList","NotificationHistory","MobiListResponseModel","RegistrationNetworkListResponseModel","Attendant");
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path. The
   * second null check inside synchronized(this) stops two threads that both saw null from each
   * building a CheckInListDaoImpl.
   */
  @Override
  public CheckInListDao checkInDao() {
    if (campusListDao != null) {
      return campusListDao;
    } else {
      synchronized(this) {
        if(campusListDao == null) {
          campusListDao = new CheckInListDaoImpl(this);
        }
        return campusListDao;
      }
    }
  }

  /**
   * Same pattern as checkInDao and locked on the same database object. All ten accessors therefore
   * share one monitor, but only while a DAO is first being created.
   */
  @Override
  public AttendantRecentSearchDao attendantRecentSearchDao() {
    if (checkInDao != null) {
      return checkInDao;
    } else {
      synchronized(this) {
        if(checkInDao == null) {
          checkInDao = new AttendantRecentSearchDaoImpl(this);
        }
        return checkInDao;
      }
    }
  }

  /**
   * Once created, the RecentSearchDaoImpl is reused for the life of this object. Nothing in this
   * class resets the cache, not even clearAllTables.
   */
  @Override
  public RecentSearchDao parkingDao() {
    if (networkDao != null) {
      return networkDao;
    } else {
      synchronized(this) {
        if(networkDao == null) {
          networkDao = new RecentSearchDaoImpl(this);
        }
        return networkDao;
      }
    }
  }

  /**
   * The AttendantDaoImpl receives this database instance when built. It is created on the first
   * call to this accessor, not when the database opens.
   */
  @Override
  public AttendantDao locationDao() {
    if (serviceHeaderDao != null) {
      return serviceHeaderDao;
    } else {
      synchronized(this) {
        if(serviceHeaderDao == null) {
          serviceHeaderDao = new AttendantDaoImpl(this);
        }
        return serviceHeaderDao;
      }
    }
  }

  /**
   * Without the null re-check inside the lock, two first callers could each build a CampusDaoImpl
   * and end up holding different instances.
   */
  @Override
  public CampusDao settingsDao() {
    if (driverCheckInDao != null) {
      return driverCheckInDao;
    } else {
      synchronized(this) {
        if(driverCheckInDao == null) {
          driverCheckInDao = new CampusDaoImpl(this);
        }
        return driverCheckInDao;
      }
    }
  }

  /**
   * Declared to return CachedListDao while building a ChargeHistoryDaoImpl, so callers see only
   * the methods that CachedListDao declares.
   */
  @Override
  public CachedListDao userDao() {
    if (recentSearchDao != null) {
      return recentSearchDao;
    } else {
      synchronized(this) {
        if(recentSearchDao == null) {
          recentSearchDao = new ChargeHistoryDaoImpl(this);
        }
        return recentSearchDao;
      }
    }
  }

  /**
   * Builds a DriverDaoImpl under the lock on the first call. Later calls return it straight from
   * the volatile field.
   */
  @Override
  public DriverDao messageDao() {
    if (chargeHistoryDao != null) {
      return chargeHistoryDao;
    } else {
      synchronized(this) {
        if(chargeHistoryDao == null) {
          chargeHistoryDao = new DriverDaoImpl(this);
        }
        return chargeHistoryDao;
      }
    }
  }

  /**
   * Builds a MobiBatteryStatusDaoImpl the first time the field is null, then returns the same
   * instance on every call.
   */
  @Override
  public MobiBatteryStatusDao notificationDao() {
    if (fleetVehicleDao != null) {
      return fleetVehicleDao;
    } else {
      synchronized(this) {
        if(fleetVehicleDao == null) {
          fleetVehicleDao = new MobiBatteryStatusDaoImpl(this);
        }
        return fleetVehicleDao;
      }
    }
  }

  /**
   * Builds a NotificationHistoryDaoImpl on the first call. The instance is published through the
   * volatile field for later lock-free reads.
   */
  @Override
  public NotificationHistoryDao sessionDao() {
    if (driverDao != null) {
      return driverDao;
    } else {
      synchronized(this) {
        if(driverDao == null) {
          driverDao = new NotificationHistoryDaoImpl(this);
        }
        return driverDao;
      }
    }
  }

  /**
   * Builds a CustomerServiceHeaderDaoImpl on the first call and caches it in the field read by the
   * unlocked branch.
   */
  @Override
  public CustomerServiceHeaderDao cacheDao() {
    if (mobiDao != null) {
      return mobiDao;
    } else {
      synchronized(this) {
        if(mobiDao == null) {
          mobiDao = new CustomerServiceHeaderDaoImpl(this);
        }
        return mobiDao;
      }
    }
  }
}
