/*
 * Hosts the driver's password change form, bound to an AccountSettingsViewModel built with this
 * fragment and its context. Pausing collapses the DriverMapActivity bottom sheet and disposes the
 * view model's three password field subscriptions.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.qualato.R;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.ChangePasswordBinding2;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.account.AccountSettingsViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DriverSettingsFragment extends BaseFragment {

    public ChangePasswordBinding2 binding;
    public View rootView;
    private AccountSettingsViewModel viewModel;

    @Override
    public void onPause() {
        super.onPause();
        // The sheet is collapsed only when the host is a DriverMapActivity.
        if (context != null && context instanceof DriverMapActivity) {
            ((DriverMapActivity) context).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Each subscription is disposed only if it exists and is not yet disposed. viewModel is
        // created in onCreateView, so onPause depends on the view having been created.
        if (viewModel.newPasswordSub != null && !viewModel.newPasswordSub.isDisposed()) {
            viewModel.newPasswordSub.dispose();
        }
        if (viewModel.confirmPasswordSub != null && !viewModel.confirmPasswordSub.isDisposed()) {
            viewModel.confirmPasswordSub.dispose();
        }
        if (viewModel.currentPasswordSub != null && !viewModel.currentPasswordSub.isDisposed()) {
            viewModel.currentPasswordSub.dispose();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_menu_settings, container, false);
        viewModel = new AccountSettingsViewModel(this, context);
        // The layout reaches the view model through its presenter variable.
        binding.setPresenter(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
    }
}
