/*
 * ContextWrapper that registers the app's general notification channel as soon as it is
 * constructed, and fetches and caches the NotificationManager lazily.
 */
package com.qualato.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;

public class NotificationChannelHelper extends ContextWrapper {
    private NotificationManager notificationManager;

    public NotificationChannelHelper(Context base) {
        super(base);
        createNotificationChannel2();
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void createNotificationChannel2() {
        // Notifications posted to channel id com.qualato.ANDROID, shown to the user as General,
        // get default importance, a green light, vibration and private lock-screen visibility.
        NotificationChannel channel2 = new NotificationChannel("com.qualato.ANDROID",
                "General", NotificationManager.IMPORTANCE_DEFAULT);
        channel2.enableLights(true);
        channel2.enableVibration(true);
        channel2.setLightColor(Color.GREEN);
        channel2.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Registering an id that already exists does not reset settings the user has changed.
        getNotificationManager().createNotificationChannel(channel2);
    }
}
