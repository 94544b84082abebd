/*
 * Shows the user's profile form inside a map activity's bottom sheet, bound to a
 * ProfileEditPresenter created with this fragment and its context. When the view is created, a
 * collapsed sheet is expanded. On pause, the sheet is expanded again if it is collapsed, and each
 * of the presenter's five field subscriptions that is still active is disposed.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.qualato.R;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.RegistrationBinding;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.account.ProfileEditPresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MyDetailsFragment extends BaseFragment {


    /**
     * Created in onCreateView; onPause reads its subscriptions, so onPause relies on the view
     * having been created.
     */
    public ProfileEditPresenter viewModel;
    public RegistrationBinding binding;
    public View rootView;
    private AttendantMapActivity attendantMap;
    private DriverMapActivity driverMap;

    public MyDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (RegistrationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_menu_mydetails,
                container, false);
        viewModel = new ProfileEditPresenter(this, context);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        expandBottomSheet();
        return rootView;
    }

    /**
     * Only a collapsed sheet is changed; a sheet in any other state keeps its state and peek
     * height.
     */
    private void expandBottomSheet() {
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMap = (AttendantMapActivity) context;
                if (attendantMap != null && attendantMap.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    attendantMap.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    attendantMap.bottomSheet.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
                }
            } else if (context instanceof DriverMapActivity) {
                driverMap = (DriverMapActivity) context;
                if (driverMap != null && driverMap.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    driverMap.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    driverMap.bottomSheetBehavior.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any host that is not an AttendantMapActivity takes the driver branch, and the null check
        // on driverMap stops that branch when no DriverMapActivity was attached.
        if (context instanceof AttendantMapActivity) {
            if (attendantMap != null && attendantMap.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                attendantMap.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            if (driverMap != null && driverMap.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                driverMap.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        // Each subscription is disposed only if it exists and is still active, so fields the
        // presenter never subscribed are skipped.
        if (viewModel.firstNameSubscription != null && !viewModel.firstNameSubscription.isDisposed()) {
            viewModel.firstNameSubscription.dispose();
        }
        if (viewModel.lastNameSubscription != null && !viewModel.lastNameSubscription.isDisposed()) {
            viewModel.lastNameSubscription.dispose();
        }
        if (viewModel.emailSubscription != null && !viewModel.emailSubscription.isDisposed()) {
            viewModel.emailSubscription.dispose();
        }
        if (viewModel.photoSubscription != null && !viewModel.photoSubscription.isDisposed()) {
            viewModel.photoSubscription.dispose();
        }
        if (viewModel.phoneSubscription != null && !viewModel.phoneSubscription.isDisposed()) {
            viewModel.phoneSubscription.dispose();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any AppCompatActivity host that is not an AttendantMapActivity is cast to
        // DriverMapActivity.
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMap = (AttendantMapActivity) context;
            } else {
                driverMap = (DriverMapActivity) context;
            }
        }
    }
}
