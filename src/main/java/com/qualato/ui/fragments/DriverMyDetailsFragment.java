/*
 * Hosts the driver's profile edit form inside the DriverMapActivity bottom sheet and binds a
 * ProfileEditViewModel built with this fragment and its context. Attaching expands the sheet and
 * sets its peek height when the sheet is collapsed. Pausing expands it again if it is collapsed
 * and disposes the view model's field subscriptions.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.qualato.R;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.BaseProfileBinding;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.account.ProfileEditViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DriverMyDetailsFragment extends BaseFragment {

    public ProfileEditViewModel viewModel;
    public BaseProfileBinding binding;
    public View rootView;
    /**
     * Set only when the fragment is attached to a DriverMapActivity; otherwise it stays null and
     * both sheet adjustments are skipped.
     */
    private DriverMapActivity activity;

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the sheet from staying collapsed when this screen pauses.
        if (activity != null) {
            final int state = activity.bottomSheetBehavior.getState();
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        // Each of the seven subscriptions is disposed only when it exists and is still live.
        // viewModel is created in onCreateView, so this relies on the view having been created
        // before onPause.
        if (viewModel.firstNameSub != null && !viewModel.firstNameSub.isDisposed()) {
            viewModel.firstNameSub.dispose();
        }
        if (viewModel.lastNameSub != null && !viewModel.lastNameSub.isDisposed()) {
            viewModel.lastNameSub.dispose();
        }
        if (viewModel.emailSub != null && !viewModel.emailSub.isDisposed()) {
            viewModel.emailSub.dispose();
        }
        if (viewModel.colorSub != null && !viewModel.colorSub.isDisposed()) {
            viewModel.colorSub.dispose();
        }
        if (viewModel.mobileSub != null && !viewModel.mobileSub.isDisposed()) {
            viewModel.mobileSub.dispose();
        }
        if (viewModel.evTypeSub != null && !viewModel.evTypeSub.isDisposed()) {
            viewModel.evTypeSub.dispose();
        }
        if (viewModel.licencePlateSub != null && !viewModel.licencePlateSub.isDisposed()) {
            viewModel.licencePlateSub.dispose();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_menu_mydetails, container, false);
        // A new view model is built each time the view is created, and onPause disposes that
        // instance's subscriptions.
        viewModel = new ProfileEditViewModel(this, context);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (context != null && context instanceof DriverMapActivity) {
            activity = (DriverMapActivity) context;
        }
        // The peek height comes from AppUtils.getPeekHeight for the attaching activity and is set
        // only in the collapsed case.
        if (context != null && activity != null) {
            final int state = activity.bottomSheetBehavior.getState();
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                activity.bottomSheetBehavior.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
            }
        }
    }
}
