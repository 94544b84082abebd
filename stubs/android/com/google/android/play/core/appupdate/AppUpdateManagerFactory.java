package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play Core's AppUpdateManagerFactory (the Play Store is not on this host): managers answer "no update available" (1) unless a test calls setUpdateAvailability. */
public class AppUpdateManagerFactory {

    private static int updateAvailability = 1;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context, updateAvailability);
    }

    public static void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }
}
