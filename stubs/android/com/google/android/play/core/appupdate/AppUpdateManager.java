package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

/** Stand-in for Play Core's AppUpdateManager (the Play Store is not on this host): answers with the availability that AppUpdateManagerFactory holds; an update flow opens the app's store page for a result. */
public class AppUpdateManager {

    private final Context context;
    private final int updateAvailability;

    AppUpdateManager(Context context, int updateAvailability) {
        this.context = context.getApplicationContext();
        this.updateAvailability = updateAvailability;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(context.getPackageName(), updateAvailability));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appUpdateInfo.packageName())), requestCode);
        return true;
    }
}
