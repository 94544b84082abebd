/*
 * Base activity that gives subclasses a shared RequestInterface from RetrofitClient and a
 * CompositeDisposable for their Rx subscriptions, both created in onCreate. A connectivity
 * receiver is registered in each onResume and unregistered in onDestroy. Whenever a broadcast
 * reports no network, the receiver clears the pending subscriptions and shows a no-internet
 * message over the content view.
 */
package com.qualato.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualato.R;
import com.qualato.api.retrofit.RequestInterface;
import com.qualato.api.retrofit.RetrofitClient;
import com.qualato.util.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

    public RequestInterface api;

    private NetworkChangedReceiver networkReceiver;

    /**
     * Subclasses add their subscriptions here. clear() on network loss leaves it usable for new
     * work, while dispose() in onDestroy ends it for good.
     */
    public CompositeDisposable loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkReceiver = new NetworkChangedReceiver();
        loader = new CompositeDisposable();
        api = RetrofitClient.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        try {
            if (networkReceiver != null) {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, so the catch logs that instead of aborting teardown before
                // super.onDestroy.
                unregisterReceiver(networkReceiver);
            }
        } catch (Exception e) {
            AppUtils.logError(AppUtils.getErrorMessage(e));
        }
        super.onDestroy();

        if (loader != null && !loader.isDisposed())
            loader.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    public class NetworkChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isNetwork = AppUtils.isNetworkAvailable(context);
            if (!isNetwork) {

                // clear() cancels in-flight requests but keeps the container open, so later calls
                // can still be added after the network returns.
                loader.clear();
                AppUtils.showMessage(BaseActivity.this.findViewById(android.R.id.content), getResources().getString(R.string.lab_no_internet_connection));
            }
        }
    }

}
