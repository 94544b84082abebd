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


    public ProfileEditPresenter viewModel;
    public RegistrationBinding binding;
    public View rootView;
    private AttendantMapActivity attendantMap;
    private DriverMapActivity driverMap;

    public MyDetailsFragment() {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.a(inflater, container, savedInstanceState);
        binding = (RegistrationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_menu_mydetails,
                container, false);
        viewModel = new ProfileEditPresenter(this, context);
        binding.setViewModel(viewModel);
        rootView = binding.c();
        expandBottomSheet();
        return rootView;
    }

    private void expandBottomSheet() {
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMap = (AttendantMapActivity) context;
                if (attendantMap != null && attendantMap.bottomSheet.b() == BottomSheetBehavior.STATE_COLLAPSED) {
                    attendantMap.bottomSheet.c(BottomSheetBehavior.STATE_EXPANDED);
                    attendantMap.bottomSheet.b(AppUtils.getPeekHeight((Activity) context));
                }
            } else if (context instanceof DriverMapActivity) {
                driverMap = (DriverMapActivity) context;
                if (driverMap != null && driverMap.bottomSheetBehavior.b() == BottomSheetBehavior.STATE_COLLAPSED) {
                    driverMap.bottomSheetBehavior.c(BottomSheetBehavior.STATE_EXPANDED);
                    driverMap.bottomSheetBehavior.b(AppUtils.getPeekHeight((Activity) context));
                }
            }
        }
    }

    @Override
    public void Q() {
        super.Q();
        if (context instanceof AttendantMapActivity) {
            if (attendantMap != null && attendantMap.bottomSheet.b() == BottomSheetBehavior.STATE_COLLAPSED) {
                attendantMap.bottomSheet.c(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            if (driverMap != null && driverMap.bottomSheetBehavior.b() == BottomSheetBehavior.STATE_COLLAPSED) {
                driverMap.bottomSheetBehavior.c(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        if (viewModel.firstNameSubscription != null && !viewModel.firstNameSubscription.c()) {
            viewModel.firstNameSubscription.b();
        }
        if (viewModel.lastNameSubscription != null && !viewModel.lastNameSubscription.c()) {
            viewModel.lastNameSubscription.b();
        }
        if (viewModel.emailSubscription != null && !viewModel.emailSubscription.c()) {
            viewModel.emailSubscription.b();
        }
        if (viewModel.photoSubscription != null && !viewModel.photoSubscription.c()) {
            viewModel.photoSubscription.b();
        }
        if (viewModel.phoneSubscription != null && !viewModel.phoneSubscription.c()) {
            viewModel.phoneSubscription.b();
        }
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMap = (AttendantMapActivity) context;
            } else {
                driverMap = (DriverMapActivity) context;
            }
        }
    }
}
