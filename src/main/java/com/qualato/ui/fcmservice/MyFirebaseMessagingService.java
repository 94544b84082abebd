package com.qualato.ui.fcmservice;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.qualato.R;
import com.qualato.ui.activities.SplashActivity;
import com.qualato.util.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * {@link FirebaseMessagingService} to receive and process the push notifications
 */

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Each message overwrites both fields before it is shown, so they always hold the title and
     * body of the latest payload.
     */
    private String body;
    private String title;

    /* Stores the body and title of the data payload. */
    private void storeNotificationData(Map<String, String> remoteMessage) {
        // Missing keys become empty strings, so the notification never gets a null title or text.
        body = remoteMessage.containsKey("body") ? remoteMessage.get("body") : "";
        title = remoteMessage.containsKey("title") ? remoteMessage.get("title") : "";

    }

    private void showNotification() {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(),
                "com.qualato.ANDROID");
        /* Generates the pendingIntent which opens the SplashActivity when the notification is
         * tapped by the user.*/
        Intent notificationIntent = new Intent(getApplicationContext(), SplashActivity.class);
        // Request code 0 with the same intent gives every notification the same PendingIntent, and
        // each one opens SplashActivity.
        PendingIntent pendingIntentForContent = PendingIntent.getActivity(getApplicationContext(), 0,
                notificationIntent, 0);

        /* Big text style with the body and title of the message*/
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        bigTextStyle.setBigContentTitle(title);

        notificationBuilder.setContentIntent(pendingIntentForContent);
        notificationBuilder.setSmallIcon(R.drawable.ic_qualato_notification_icon);
        notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_btn));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText((CharSequence) body);
        notificationBuilder.setAutoCancel(true);
        // 2 is the maximum priority level of NotificationCompat.
        notificationBuilder.setPriority(2);
        notificationBuilder.setStyle(bigTextStyle);

        /* Shows the notification using the NotificationManager*/
        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The current time, cut to an int, is the notification id, so each message gets its own
        // entry instead of replacing the last one. Two messages in the same millisecond share an
        // id.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        /* Logs the sender of the remote message*/
        try {
            // Logging the sender has its own try block, so a failure there cannot stop the
            // notification.
            if (remoteMessage.getFrom() != null) {
                AppUtils.logMessage("From: " + remoteMessage.getFrom());
            }
        } catch (Exception e) {
            AppUtils.logMessage(AppUtils.getStackTrace(e));
        }

        /* Checks if the remote message contains the data payload, assigns the title
         * and body text and shows the notification*/
        try {
            // The data payload alone drives the notification. Any exception while building or
            // showing it is logged and swallowed.
            if (remoteMessage.getData() != null) {
                AppUtils.logMessage("Notification Message Body: " + remoteMessage.getData());
                storeNotificationData(remoteMessage.getData());
                showNotification();
            }
        } catch (Exception e) {
            AppUtils.logMessage(AppUtils.getStackTrace(e));
        }
    }
}
