/*
 * Turns each menu tap into a fragment swap and handles sign-out. Every click handler first stores
 * a new fragment in currentFragment, then showFragment slides it into frameLayout and adds it to
 * the back stack, so that order must hold. Sign-out tells the server, then clears local state and
 * restarts at the onboarding screen.
 */
package com.qualato.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.OnBoardingMainActivity;
import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.SummaryCardBinding;
import com.qualato.request.UserDeviceRequest;
import com.qualato.util.UserPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Driver menu in the map's bottom sheet (profile, settings, fee report, Mobis, notifications and sign-out).
 */
public class MenuFragment extends BaseFragment {

    private View rootView;
    private SummaryCardBinding binding;
    private Fragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_menu, container, false);
        binding.setFragment(this);
        rootView = binding.getRoot();
        // The view with id txt_null opens the notification history on tap, the same as
        // onClickNotification.
        rootView.findViewById(R.id.txt_null).setOnClickListener(v -> onClickNotification());
        return rootView;
    }

    public void onClickProfile() {
        currentFragment = new DriverMyDetailsFragment();
        showFragment(DriverMyDetailsFragment.class.getSimpleName());
    }

    public void onClickPassword() {
        currentFragment = new DriverSettingsFragment();
        showFragment(DriverSettingsFragment.class.getSimpleName());
    }

    public void onClickFeeReport() {
        currentFragment = new ChargeHistoryFragment();
        showFragment(ChargeHistoryFragment.class.getSimpleName());
    }

    public void onClickMobi() {
        currentFragment = new MobiStatusFragment();
        showFragment(MobiStatusFragment.class.getSimpleName());
    }

    public void onClickNotification() {
        currentFragment = new NotificationHistoryFragment();
        showFragment(NotificationHistoryFragment.class.getSimpleName());
    }

    public void onClickPaymentMethods() {
    }

    public void onClickPaymentHistory() {
    }

    public void onClickSignout() {
        UserDeviceRequest request = new UserDeviceRequest();
        request.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        request.setDeviceId(UserPreferences.getFcmToken(context));
        // logout runs on both success and error, so the device is signed out locally even when the
        // server call fails.
        loader.add(api.callLogout(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> logout(), error -> logout()));
    }

    private void logout() {
        UserPreferences.resetPreferences(context);
        ApplicationDatabase database = ApplicationDatabase.getInstance(context);
        database.wipe();
        Intent onBoardingIntent = new Intent(context,
                OnBoardingMainActivity.class);
        // CLEAR_TASK together with NEW_TASK starts onboarding in a fresh task, dropping every
        // activity of the signed-in session from back navigation.
        onBoardingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        onBoardingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        onBoardingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(onBoardingIntent);
    }

    private void showFragment(String fragmentTag) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction fragmentTx = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTx.addToBackStack(fragmentTag);
            // The incoming fragment slides up; 0 means the outgoing one leaves without animation.
            fragmentTx.setCustomAnimations(R.anim.slide_in_up, 0);
            fragmentTx.replace(R.id.frameLayout, currentFragment, fragmentTag);
            fragmentTx.commit();
        }
    }
}
