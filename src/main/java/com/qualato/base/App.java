/*
 * Sets up app-wide services once per process, before any activity runs. Firebase is initialized
 * first and the instance token is requested. AppCenter is then started with Analytics and Crashes,
 * using a key from string resources, and both features are switched on.
 */
package com.qualato.base;

import android.app.Application;

import com.qualato.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // initialize library with the application context
        FirebaseApp.initializeApp(this);

        FirebaseInstanceId.getInstance().getToken();

        // register AppCenter event and crash
        AppCenter.start(this, getString(R.string.app_center_key),
                Analytics.class, Crashes.class);

        Crashes.setEnabled(true);
        Analytics.setEnabled(true);

    }
}
