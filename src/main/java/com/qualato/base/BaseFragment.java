/*
 * Base fragment that mirrors the activity base. onCreate builds a shared RequestInterface and
 * CompositeDisposable, onResume registers a connectivity receiver on the host activity, and
 * onDestroy unregisters it and disposes the loader. Unlike the activity, it also clears
 * subscriptions in onPause, so requests stop whenever the fragment leaves the foreground. On lost
 * connectivity, the receiver clears pending work and shows a message on the fragment's root view
 * if one was captured.
 */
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

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {

    public RequestInterface api;

    private NetworkChangedReceiver networkReceiver;

    public CompositeDisposable loader;

    private View rootView;

    /**
     * Stored in onAttach, which runs before onCreate, so subclasses have a Context from creation
     * onward.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkReceiver = new NetworkChangedReceiver();
        loader = new CompositeDisposable();
        api = RetrofitClient.getInstance(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the base implementation's view for the receiver's message. A subclass that
        // overrides onCreateView without calling super leaves rootView null, and the no-internet
        // message is then skipped.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroy() {
        try {
            if (networkReceiver != null) {
                // Any failure here, such as the receiver not being registered, is swallowed so
                // that super.onDestroy and the loader disposal still run.
                getActivity().unregisterReceiver(networkReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();

        if (loader != null && !loader.isDisposed())
            loader.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(networkReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels every running subscription each time the fragment pauses. The loader stays
        // usable for work started on the next resume.
        loader.clear();
    }

    public class NetworkChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isNetwork = AppUtils.isNetworkAvailable(context);
            if (!isNetwork) {

                // Clears but does not dispose, matching onPause, so the fragment can issue new
                // requests once connectivity returns.
                loader.clear();
                if (rootView != null) {
                    AppUtils.showMessage(rootView, getResources().getString(R.string.lab_no_internet_connection));
                }
            }
        }
    }

}
