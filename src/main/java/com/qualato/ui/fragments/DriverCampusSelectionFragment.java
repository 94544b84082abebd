/*
 * Lists the campuses available to the logged-in driver, preselects the one saved in the login
 * profile, and opens a new chat for the chosen campus. On creation it reads the profile and the
 * last known location from preferences, binds one shared list to the adapter, and requests the
 * campuses. The response appends to that list and sets three binding flags that switch between the
 * loading, list and empty views. Next requires a selected adapter position, then adds ChatFragment
 * on top of this fragment with a back-stack entry. When attached to DriverMapActivity, the
 * fragment expands that activity's bottom sheet.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.ListFragmentBinding;
import com.qualato.request.UserLocationRequest;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;
import com.qualato.ui.adapter.AttendantCampusAdapter2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DriverCampusSelectionFragment extends BaseFragment {
    private LatLng userLocation;
    private ListFragmentBinding binding;
    private View rootView;
    private AttendantCampusAdapter2 campusAdapter;
    /**
     * When true, the next successful response replaces the list instead of appending to it, and
     * the flag clears itself after that one use.
     */
    private boolean clearList;
    /**
     * The adapter holds this same list object, so it must be changed in place and followed by a
     * notify call.
     */
    private ArrayList<CampusListModel> campuses;
    private Fragment nextFragment;
    private UserProfile sessionUser;


    /**
     * Only a success status with at least one campus fills the list. An empty list is handled like
     * an error and shows the empty message.
     */
    private void handleCampusResponse(GenericResponse<List<CampusListModel>> response) {
        binding.shimmerLayout.stopShimmer();
        if (response.getStatus().
                equalsIgnoreCase(getString(R.string.api_response_success)) && response.getData().size() > 0) {
            if (clearList) {
                campuses.clear();
                clearList = false;
            }
            campuses.addAll(response.getData());
            campusAdapter.notifyDataSetChanged();
            // Runs after the items are added because it searches the list by index.
            selectSavedCampus();
            updateViewState(false, true);
        }else{
            updateViewState(false, false);
        }

    }

    /**
     * Sets exactly one of the three flags to true. loading sets hasError, a loaded list sets
     * isEmpty, and neither sets isLoading and fills the empty-state texts. loading takes
     * precedence when both arguments are true.
     */
    private void updateViewState(boolean loading, boolean loaded) {
        if (loading) {
            binding.setHasError(true);
            binding.setIsLoading(false);
            binding.setIsEmpty(false);
        } else {
            if (loaded) {
                binding.setIsEmpty(true);
                binding.setIsLoading(false);
                binding.setHasError(false);
            } else {
                binding.setIsLoading(true);
                binding.setHasError(false);
                binding.setIsEmpty(false);
                showEmptyMessage();
            }
        }
    }

    /**
     * Adds nextFragment over this one instead of replacing it and records the transaction under
     * the tag, so back navigation returns to this fragment.
     */
    private void showFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.addToBackStack(tag);
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            transaction.add(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }

    }

    /**
     * Reads sessionUser and userLocation, so initData must load both before calling this. The
     * campus id "0" is sent with the company id, user id and coordinates.
     */
    private void loadCampuses() {
        binding.shimmerLayout.startShimmer();
        UserLocationRequest request = new UserLocationRequest();
        request.setCampusId("0");
        request.setCompanyId(sessionUser.getCompanyId());
        request.setUserId(String.valueOf(sessionUser.getId()));
        request.setLatitude(String.valueOf(userLocation.latitude));
        request.setLongitude(String.valueOf(userLocation.longitude));
        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GenericResponse<List<CampusListModel>> campusResponse) -> handleCampusResponse(campusResponse),
                        (Throwable e) -> resetLoading()));
    }

    /**
     * Prepares a chat with request id 0 and status 1, stamped with the current UTC time, for the
     * campus at the adapter's selected position. The caller must make sure that position is not
     * -1.
     */
    private void openChatFragment() {
        String date = DateUtils.formatNowUtc("MM-dd-yyyy HH:mm:ss");
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.intent_key_chat_request_id), 0);
        bundle.putString(getString(R.string.intent_key_campus_id_for_service_request), String.valueOf(campuses.get(campusAdapter.getSelectedPosition()).getId()));
        bundle.putString(getString(R.string.intent_key_chat_request_date), date);
        bundle.putInt(getString(R.string.intent_key_chat_status_id), 1);
        bundle.putString(getString(R.string.intent_key_add_driver_service_request_call_from), DriverCampusSelectionFragment.class.getSimpleName());
        nextFragment = new ChatFragment();
        nextFragment.setArguments(bundle);
        showFragment(nextFragment.getClass().getSimpleName());

    }

    /**
     * Error path of loadCampuses; the screen ends up the same as for an empty response.
     */
    private void resetLoading() {
        binding.shimmerLayout.stopShimmer();
        updateViewState(false,false);
    }

    /**
     * Order matters: the profile and location must be loaded before loadCampuses, and the list
     * must exist before setupAdapter, because the adapter keeps that list.
     */
    private void initData() {
        sessionUser = UserPreferences.getLoginResponse(context);
        userLocation = UserPreferences.getUserLatLng(context);
        campuses = new ArrayList<>();
        setupAdapter();
        updateViewState(true, false);
        loadCampuses();
    }

    private void setupAdapter() {
        campusAdapter = new AttendantCampusAdapter2(context, campuses,true);
        binding.recycler.setAdapter(campusAdapter);
    }
    private void showEmptyMessage() {
        binding.noRecordLayout.titleText.setText(getString(R.string.lab_empty_campus_title));
        binding.noRecordLayout.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_campus_msg)));
        binding.noRecordLayout.iconImage.setImageResource(R.drawable.ic_empty_campus);
    }

    /**
     * Compares the saved campus id with each campus id as text, ignoring case, and stops at the
     * first match. Example: a saved "12" with ids 7, 12 and 30 selects index 1. An empty saved id
     * or no match selects nothing.
     */
    private void selectSavedCampus() {
        String campusId = UserPreferences.getLoginResponse(context).getCampusId();
        if (!TextUtils.isEmpty(campusId)) {
            for (int i = 0; i < campuses.size(); i++) {
                if (campusId.equalsIgnoreCase(String.valueOf(campuses.get(i).getId()))) {
                    campuses.get(i).setSelected(true);
                    campusAdapter.setSelectedPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_campus_selection, container, false);
        binding.setFragment(this);
        rootView = binding.getRoot();
        initData();
        return rootView;
    }

    /**
     * onAttach runs before the view is created, so the sheet is already expanded, with its peek
     * height taken from AppUtils, when the list appears.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null && context instanceof AppCompatActivity&&context instanceof DriverMapActivity) {

            DriverMapActivity activity = ((DriverMapActivity)context);
            activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            activity.bottomSheetBehavior.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
        }


    }


    /**
     * A missing or empty list shows the API error text. A list with no selection asks the driver
     * to pick a campus.
     */
    public void onNextClicked() {
        if (campuses != null && campuses.size() > 0) {
            if (campusAdapter.getSelectedPosition() != -1) {
                openChatFragment();
            }else {
                AppUtils.showMessage(rootView, getString(R.string.lab_please_select_at_least_one_campus));

            }
        }else {
            AppUtils.showMessage(rootView, getString(R.string.lab_error_api));
        }

    }

    /**
     * Pops the entry recorded by whoever added this fragment, and does nothing when the back stack
     * is empty.
     */
    public void onBackClicked() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();

        }
    }
}
