/*
 * A Room database exposes the app's DAOs through one lazily built, shared instance. `getInstance`
 * builds it once with the application context and returns the same object afterwards, and `wipe`
 * empties every table.
 */
package com.qualato.api.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qualato.api.database.dao.AttendantDao;
import com.qualato.api.database.dao.AttendantRecentSearchDao;
import com.qualato.api.database.dao.CachedListDao;
import com.qualato.api.database.dao.CampusDao;
import com.qualato.api.database.dao.CheckInListDao;
import com.qualato.api.database.dao.CustomerServiceHeaderDao;
import com.qualato.api.database.dao.DriverDao;
import com.qualato.api.database.dao.MobiBatteryStatusDao;
import com.qualato.api.database.dao.NotificationHistoryDao;
import com.qualato.api.database.dao.RecentSearchDao;

public abstract class ApplicationDatabase extends RoomDatabase {
    private static com.qualato.api.database.ApplicationDatabase instance;

    /**
     * Accessor names don't match their DAO types, so use the return type to find the right DAO.
     */
    public abstract CheckInListDao checkInDao();
    public abstract AttendantDao locationDao();

    public abstract CachedListDao userDao();

    public abstract AttendantRecentSearchDao attendantRecentSearchDao();
    public abstract CampusDao settingsDao();
    public abstract CustomerServiceHeaderDao cacheDao();
    public abstract DriverDao messageDao();
    public abstract MobiBatteryStatusDao notificationDao();
    public abstract NotificationHistoryDao sessionDao();
    public abstract RecentSearchDao parkingDao();

    public static com.qualato.api.database.ApplicationDatabase getInstance(Context context) {
        if (instance == null) {

            // The application context is used so the singleton keeps no reference to an activity.
            RoomDatabase.Builder<com.qualato.api.database.ApplicationDatabase> builder = Room.databaseBuilder(
                    context.getApplicationContext(),
                    com.qualato.api.database.ApplicationDatabase.class,
                    "APP_DATABASE"
            );

            // This lets queries run on the main thread without Room's check throwing.
            builder.allowMainThreadQueries();
            // On a schema version change with no migration, Room drops and recreates the tables,
            // and stored rows are lost.
            builder.fallbackToDestructiveMigration();
            instance = (com.qualato.api.database.ApplicationDatabase) builder.build();
        }
        return instance;
    }

    public void wipe() {

        // This clears the static instance rather than `this`, so `getInstance` must have been
        // called first.
        instance.clearAllTables();

    }
}
