package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's AppUpdateInfo (the Play Store is not on this host): whether an update is available (1 none, 2 available, 3 update in progress); with one, flexible (0) and immediate (1) updates are allowed. */
public class AppUpdateInfo {

    private final String packageName;
    private final int updateAvailability;

    AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }

    public String packageName() {
        return packageName;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return (appUpdateType == 0 || appUpdateType == 1)
                && (updateAvailability == 2 || updateAvailability == 3);
    }
}
