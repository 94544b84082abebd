package com.qualato.base;

import android.app.Application;

import c.c.a.b_2;

import com.qualato.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // initialize library with the application context
        c.a.b.a_2.a(this);

        FirebaseInstanceId.i().b();

        // register AppCenter event and crash
        b_2.b(this, getString(R.string.app_center_key),
                Analytics.class, Crashes.class);

        Crashes.d(true);
        Analytics.d(true);

    }
}
