package com.qualato.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qualato.R;
import com.qualato.api.retrofit.RequestInterface;
import com.qualato.api.retrofit.RetrofitClient;
import com.qualato.util.AppUtils;

public abstract class BaseFragment extends Fragment {

    public RequestInterface api;

    private NetworkChangedReceiver networkReceiver;

    public d.b.p.a_2 loader;

    private View rootView;

    protected Context context;

    @Override
    public void a(Context context) {
        super.a(context);
        this.context = context;
    }

    @Override
    public void c(@Nullable Bundle savedInstanceState) {
        super.c(savedInstanceState);

        networkReceiver = new NetworkChangedReceiver();
        loader = new d.b.p.a_2();
        api = RetrofitClient.getInstance(l());
    }

    @Override
    public void a(View view, @Nullable Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

    }

    @Override
    public View a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.a(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void O() {
        try {
            if (networkReceiver != null) {
                e().unregisterReceiver(networkReceiver);
            }
        } catch (Exception e) {
        }
        super.O();

        if (loader != null && !loader.c())
            loader.b();
    }

    @Override
    public void T() {
        super.T();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        e().registerReceiver(networkReceiver, filter);
    }

    @Override
    public void Q() {
        super.Q();

        loader.a();
    }

    public class NetworkChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isNetwork = AppUtils.isNetworkAvailable(context);
            if (!isNetwork) {

                loader.a();
                if (rootView != null) {
                    AppUtils.showMessage(rootView, v().getString(R.string.lab_no_internet_connection));
                }
            }
        }
    }

}
