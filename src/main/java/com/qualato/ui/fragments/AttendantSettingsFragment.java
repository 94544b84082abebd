/*
 * Shows the password change form for an attendant by binding a PasswordChangePresenter to the
 * settings layout. While attached to an AttendantMapActivity it expands that activity's bottom
 * sheet. When paused, it collapses the sheet again and disposes any of the presenter's three
 * password subscriptions that are still live.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.qualato.R;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.SettingsFormBinding;
import com.qualato.account.PasswordChangePresenter;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AttendantSettingsFragment extends BaseFragment {
    public View rootView;
    public SettingsFormBinding binding;
    private PasswordChangePresenter presenter;

    @Override
    public void onPause() {
        super.onPause();
        // The sheet is touched only when the host is an AttendantMapActivity; other hosts are left
        // alone.
        if (context != null && context instanceof AttendantMapActivity) {
            ((AttendantMapActivity) context).bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // Each subscription is disposed only if it exists and is not yet disposed, so pausing
        // before a field was observed, or pausing twice, does nothing to it.
        if (presenter.newPasswordSubscription != null && !presenter.newPasswordSubscription.isDisposed()) {
            presenter.newPasswordSubscription.dispose();
        }

        if (presenter.confirmPasswordSubscription != null && !presenter.confirmPasswordSubscription.isDisposed()) {
            presenter.confirmPasswordSubscription.dispose();
        }

        if (presenter.currentPasswordSubscription != null && !presenter.currentPasswordSubscription.isDisposed()) {
            presenter.currentPasswordSubscription.dispose();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_menu_settings, container, false);
        // A new presenter is made for each view and set on the binding so layout expressions can
        // call it; onPause reads its subscriptions, so it relies on onCreateView having run.
        presenter = new PasswordChangePresenter(this, context);
        binding.setSettings(presenter);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Expanding on attach and setting the peek height from AppUtils.getPeekHeight shows the
        // form as soon as the fragment is added; onPause undoes the expansion.
        if (context != null && context instanceof AttendantMapActivity) {
            ((AttendantMapActivity) context).bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((AttendantMapActivity) context).bottomSheet.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
        }
    }
}
