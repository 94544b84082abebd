/*
 * Shows the campuses near the driver and, when one is chosen, remembers it on the server and opens
 * the check-in screen for it. onAttach sets up the location observer, the host callbacks and a
 * broadcast receiver. onCreateView builds the adapter, shows any campus list cached in the
 * database, then asks the API for a fresh list using the saved coordinates. A successful list
 * replaces the adapter contents, the cache and the saved selected campus. A campus picked in the
 * adapter goes through onCampusPositionChanged to rememberCampus and then
 * handleRememberCampusResponse, which opens the check-in screen.
 */
package com.qualato.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.DriverRememberCampus;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.base.BaseFragment;
import com.qualato.ui.adapter.CampusListAdapter;
import com.qualato.callback.CampusListListener;
import com.qualato.callback.CampusPositionListener;
import com.qualato.callback.EventListener;
import com.qualato.callback.RefreshListener;
import com.qualato.databinding.AbstractDriverCampusBinding;
import com.qualato.request.UserCampusRequest;
import com.qualato.request.UserLocationRequest;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.LocationLiveData;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lists the campuses around the driver and opens the check-in screen of the selected campus.
 */

public class DriverCampusListFragment extends BaseFragment implements CampusPositionListener,
        EventListener {
    /* View state flags*/
    public boolean isLoading;
    public int currentPosition;
    public int highlightedPosition;
    public boolean isEmpty;
    public boolean isContentShown;
    public int pendingCount;
    /**
     * Constraint set used by setEmptyViewAlpha to change the alpha of the empty state layout
     * inside rootLayout.
     */
    private ConstraintSet emptyStateHelper;
    /**
     * Both host callbacks are taken by casting the attached context in onAttach.
     */
    private CampusListListener campusListCallback;
    private RefreshListener driverMapCallback;
    private ApplicationDatabase database;
    /* required views*/
    private View rootView;
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    /**
     * Adapter position of the chosen campus. handleRememberCampusResponse reads campusList at this
     * index, so it must be set before rememberCampus is called.
     */
    private int selectedPosition;
    private Fragment detailFragment;
    private LatLng userLatLng;
    private CampusListModel selectedCampus;
    private DriverMapActivity driverMapActivity;
    /**
     * Handle of the 200 ms layout timer from setupAdapter. cancelTimer disposes it before a new
     * timer starts and again in onPause.
     */
    private Disposable timerSubscription;
    /**
     * Set once the first-location broadcast has reloaded the list, so later broadcasts with the
     * same action are ignored.
     */
    private boolean firstLocationHandled;
    private CampusListAdapter campusAdapter;
    private ArrayList<CampusListModel> campusList;
    /**
     * True from sending the remember-campus call until its response or error arrives.
     * rememberCampus ignores calls while it is set.
     */
    private boolean requestInFlight;
    private AbstractDriverCampusBinding binding;
    private GetUserLatLngFirstTime userLatLngReceiver;
    private LocationLiveData locationHelper;
    /**
     * Writes each location update to preferences. It is observed in onAttach and removed in
     * onDetach.
     */
    private Observer<Location> locationListener = (Location location) -> saveLocation(location);

    /**
     * Null updates are skipped. Otherwise latitude and longitude are stored as decimal strings,
     * e.g. 12.5 becomes "12.5".
     */
    private void saveLocation(Location location) {
        if (location != null) {
            try {
                UserPreferences.setUserLatLng(context, String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude()));
            } catch (SecurityException e) {
                // A SecurityException from the preference write is only logged and the update is
                // dropped.
                Log.e("Exception: %s", e.getMessage());
            }
        }
    }

    /**
     * Handles the campus list from callGetClientCampusesByCompanyAssignSpotFalse API.
     *
     * @param response API response
     */
    private void handleCampusListResponse(GenericResponse<List<CampusListModel>> response) {
        // Only a success status with at least one campus fills the list. A success with an empty
        // list falls to the empty state, the same as a failure status.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))
                && response.getData().size() > 0) {
            setViewState(false, false);
            campusList.clear();
            campusList.addAll(response.getData());
            // The first campus of the response is saved as JSON as the selected campus, before the
            // user picks anything.
            UserPreferences.setSelectedCampus(context, new Gson().toJson(response.getData().get(0)));
            campusAdapter.notifyDataSetChanged();
            campusListCallback.onCampusListChanged(campusList);
            // The cached rows are deleted before the insert, so the database holds only the last
            // response, which loadCachedCampuses shows on the next start.
            database.settingsDao().deleteAll();
            database.settingsDao().insertAll(response.getData());
        } else {
            setViewState(false, true);
        }
    }

    /**
     * Sets the views according to the loading state.
     *
     * @param loading true while the list is loading
     * @param empty   true when no campus was found
     */
    private void setViewState(boolean loading, boolean empty) {
        // Exactly one of isLoading, isEmpty and isContentShown ends up true. Loading wins over
        // empty, so (true, true) is treated as loading.
        if (loading) {
            isLoading = true;
            isEmpty = false;
            isContentShown = false;
            binding.shimmerLayout.startShimmer();
        } else if (empty) {
            isEmpty = true;
            isLoading = false;
            isContentShown = false;
            binding.shimmerLayout.stopShimmer();
            // The empty state also hides the campus center image on the map, while the content
            // state shows it.
            showEmptyState();
            setCenterImageVisible(false);
        } else {
            isContentShown = true;
            isLoading = false;
            isEmpty = false;
            binding.shimmerLayout.stopShimmer();
            setCenterImageVisible(true);
        }

        // Rebinding hands the fragment to the layout again, so expressions over these public flags
        // are evaluated anew.
        binding.setFragment(this);
    }

    /**
     * Handles the  response to callRememberCampus API.
     *
     * @param response API response
     */
    private void handleRememberCampusResponse(GenericResponse<DriverRememberCampus> response) {
        // The map host is refreshed and the guard released for every response, successful or not,
        // so another campus can be chosen afterwards.
        driverMapCallback.onRefresh();
        requestInFlight = false;
        // On success the chosen campus is saved as the selected campus, the returned company and
        // campus ids and names are stored, and both login flags are set.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            UserPreferences.setSelectedCampus(context, new Gson().toJson(campusList.get(selectedPosition)));
            DriverRememberCampus rememberCampus = response.getData();
            UserPreferences.setLoginFlag3(context, true);
            UserPreferences.setLoginField4(context, rememberCampus.getRememberCompanyId());
            UserPreferences.setLoginField5(context, rememberCampus.getRememberCompanyName());
            UserPreferences.setLoginFlag2(context, true);
            UserPreferences.setLoginField2(context, rememberCampus.getRememberCampusId());
            UserPreferences.setLoginField3(context, rememberCampus.getRememberCampusName());
        }

        // The check-in screen opens even when the status is not success. It carries the campus
        // stored in onCampusPositionChanged.
        Bundle args = new Bundle();
        args.putParcelable(getString(R.string.intent_key_campus_list_item), selectedCampus);
        detailFragment = new DriverCheckInFragment();
        detailFragment.setArguments(args);
        showFragment(detailFragment.getClass().getSimpleName());
        // loader is disposed only after the check-in screen has been requested. The isDisposed
        // check keeps it from being disposed a second time.
        if (loader != null && !loader.isDisposed()) {
            loader.dispose();
        }
    }

    /**
     * Calls the callRememberCampus API to remember the selected campus.
     *
     * @param mCampusId campus id
     */
    private void rememberCampus(int mCampusId) {
        // While a remember call is in flight, further calls are ignored, so quick repeated taps
        // send only one request.
        if (!requestInFlight) {
            // The user and company ids come from the saved login response. The campus id is sent
            // as a string, e.g. 42 becomes "42".
            UserProfile userProfile = UserPreferences.getLoginResponse(context);
            UserCampusRequest campusListRequest = new UserCampusRequest();
            campusListRequest.setCampusId(String.valueOf(mCampusId));
            campusListRequest.setUserId(String.valueOf(userProfile.getId()));
            campusListRequest.setCompanyId(userProfile.getCompanyId());
            // The call runs on the io scheduler and its result is handled on the main thread,
            // where the views can be touched.
            loader.add(api.callRememberCampus(campusListRequest)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleRememberCampusResponse(response),
                            (Throwable e) -> onCampusError()));
            // Both handlers are delivered later on the main thread, so neither can clear this flag
            // before it is set here.
            requestInFlight = true;
            pendingCount = mCampusId;
        }
    }

    /**
     * Shows the next fragment.
     *
     * @param tag tag
     */
    private void showFragment(String tag) {
        // No transaction is made if a fragment with this tag is already in the manager, so the
        // check-in screen is not stacked twice.
        if (getFragmentManager().findFragmentByTag(tag) == null) {
            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.addToBackStack(tag);
            // The new screen replaces the content of frameLayout and goes on the back stack under
            // the same tag, so back returns to this list.
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            mFragmentTransaction.replace(R.id.frameLayout, detailFragment, tag);
            mFragmentTransaction.commit();
        }
    }

    /**
     * Sets the image visibility.
     *
     * @param isImageVisible whether the campus center image is shown
     */
    private void setCenterImageVisible(boolean isImageVisible) {
        // The fade runs only when the visibility actually changes. A call asking for the current
        // state does nothing.
        if (isImageVisible && driverMapActivity.imgCampusCenter.getVisibility() == View.GONE) {
            driverMapActivity.imgCampusCenter.startAnimation(fadeInAnimation);
            driverMapActivity.imgCampusCenter.setVisibility(View.VISIBLE);
            driverMapActivity.imgCampusCenter.setClickable(true);
        }

        if (!isImageVisible && driverMapActivity.imgCampusCenter.getVisibility() == View.VISIBLE) {
            driverMapActivity.imgCampusCenter.startAnimation(fadeOutAnimation);
            driverMapActivity.imgCampusCenter.setVisibility(View.GONE);
            driverMapActivity.imgCampusCenter.setClickable(false);
        }
    }

    /**
     * Sets the alpha of the empty state layout while it is shown.
     */
    public void setEmptyViewAlpha(float alpha) {
        // The alpha is applied only while the empty state is shown. Otherwise the call is ignored.
        if (isEmpty) {
            AppUtils.setConstraintAlpha(emptyStateHelper, binding.rootLayout,
                    R.id.layout_no_record_found, alpha);
        }
    }

    /**
     * Calls the API to get details of campus according to user's current location.
     */
    private void loadCampuses() {
        // When both saved coordinates are zero, a fixed fallback coordinate is sent instead, so
        // the request still carries a location.
        if (userLatLng.latitude == 0 && userLatLng.longitude == 0) {
            userLatLng = new LatLng(39.8283, -98.5795);
        }
        UserLocationRequest locationRequest = new UserLocationRequest();
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        locationRequest.setAssignSpot("0");
        locationRequest.setCompanyId(userProfile.getCompanyId());
        locationRequest.setUserId(String.valueOf(userProfile.getId()));
        locationRequest.setLatitude(String.valueOf(userLatLng.latitude));
        locationRequest.setLongitude(String.valueOf(userLatLng.longitude));
        // Results go to handleCampusListResponse on the main thread, and any error goes to
        // onCampusError.
        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(locationRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleCampusListResponse(response),
                        (Throwable e) -> onCampusError()));
    }

    /**
     * Called when a campus API call fails.
     * Sets the empty state view.
     */
    private void onCampusError() {
        // Clearing the guard lets a failed remember call be retried. A failed call keeps the list
        // on screen when it already holds campuses, e.g. three cached campuses stay visible. The
        // empty state appears only when the list is empty.
        requestInFlight = false;
        setViewState(false, campusList.isEmpty());
    }

    /* Errors of the layout timer are ignored.*/
    private void ignoreError() {

    }

    /**
     * {@link BroadcastReceiver} when location data is changed, this receiver receives a
     * broadcast the first time the user lat long details are received.
     */
    public class GetUserLatLngFirstTime extends BroadcastReceiver {
        /**
         * Reloads the campuses once, when the first-location broadcast arrives with nonzero saved
         * coordinates. The list loaded at view creation may have used the zero fallback.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //get location on location change
            userLatLng = UserPreferences.getUserLatLng(context);


            // An intent without an action is ignored. Both coordinates must be nonzero, so a point
            // exactly on the equator or the prime meridian also waits for a later broadcast.
            if (!TextUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equalsIgnoreCase("USER_LAT_LNG_GET_FIRST_TIME")
                        && !firstLocationHandled && userLatLng.latitude != 0 && userLatLng.longitude != 0) {
                    loadCampuses();
                    // The flag is set after the call, so later broadcasts do not reload the list
                    // again.
                    firstLocationHandled = true;
                }
            }
        }
    }

    /**
     * Initialises the views, list and animation.
     */
    private void initViews() {
        // The list must exist before setupAdapter hands this same instance to the adapter. Later
        // code fills it in place instead of replacing it.
        campusList = new ArrayList<>();
        // The saved coordinates are read here because loadCachedCampuses ends in loadCampuses,
        // which reads userLatLng.
        userLatLng = UserPreferences.getUserLatLng(context);
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_out);
        emptyStateHelper = new ConstraintSet();
        // setupAdapter must run before loadCachedCampuses, because that method notifies
        // campusAdapter.
        setupAdapter();
        loadCachedCampuses();
    }

    /**
     * Binds the recyclerview with its adapter.
     */
    private void setupAdapter() {
        // The fragment is passed as the CampusPositionListener, so a campus picked in the adapter
        // reaches onCampusPositionChanged.
        campusAdapter = new CampusListAdapter(context, campusList, this);
        binding.recyclerView.setAdapter(campusAdapter);
        // Any earlier timer is disposed first, so only one layout adjustment is pending at a time.
        cancelTimer();
        // After 200 ms on the io scheduler, the recycler view's layout params are adjusted on the
        // main thread. Errors go to ignoreError and are dropped.
        timerSubscription = Completable.timer(200, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
                    AppUtils.adjustLayoutParams(context, params);
                    binding.recyclerView.setLayoutParams(params);
                }, (Throwable e) -> ignoreError());
    }

    /**
     * Loads the cached campus list from the database and calls to get the latest list.
     */
    private void loadCachedCampuses() {
        // This local list shadows the field, hence this.campusList below.
        List<CampusListModel> campusList = database.settingsDao().getAll();
        if (campusList != null && campusList.size() > 0) {
            this.campusList.clear();
            this.campusList.addAll(campusList);
            campusAdapter.notifyDataSetChanged();
            campusListCallback.onCampusListChanged(this.campusList);
            // Cached rows are shown as content at once. With no cache the shimmer runs until the
            // API answers.
            setViewState(false, false);
        } else {
            setViewState(true, false);
        }
        // The API is called in both cases, so a cached list is always followed by a refresh.
        loadCampuses();
    }

    /**
     * Show a message if current location is not supported.
     */
    private void showEmptyState() {
        binding.noRecordLayout.titleText.setText(getString(R.string.lab_empty_campus_title));
        binding.noRecordLayout.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_campus_msg)));
        binding.noRecordLayout.iconImage.setImageResource(R.drawable.ic_empty_campus);
        // Full alpha is applied here only when the bottom sheet is expanded. In other states the
        // alpha is left to later setEmptyViewAlpha calls.
        if (driverMapActivity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            setEmptyViewAlpha(1.f);
        }
    }

    /* Check if subscription is not null and is subscription is not closed then cancel it*/
    private void cancelTimer() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

    /**
     * Provides the entry point for the Android UI toolkit to create view for a fragment.
     *
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_campus_list, container, false);
        binding.setFragment(this);
        rootView = binding.getRoot();
        // initViews uses binding, so it runs only after inflation.
        initViews();

        return rootView;
    }

    /**
     * Cancels the timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer keeps the delayed layout change from running while the fragment is
        // paused.
        cancelTimer();
    }

    /**
     * Removes the location observer and unregisters the BroadcastReceiver.
     */
    @Override
    public void onDetach() {
        // The same observer instance added in onAttach is removed here.
        locationHelper.removeObserver(locationListener);
        // Nulling the receiver after unregistering keeps a repeated detach from unregistering it a
        // second time.
        if (context != null && userLatLngReceiver != null) {
            context.unregisterReceiver(userLatLngReceiver);
            userLatLngReceiver = null;
        }
        super.onDetach();
    }

    /**
     * Sets up the database, location updates, callbacks and the
     * {@link GetUserLatLngFirstTime} receiver.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        database = ApplicationDatabase.getInstance(context);
        locationHelper = new LocationLiveData(context);
        // driverMapActivity is set only for a DriverMapActivity host. setCenterImageVisible and
        // showEmptyState read it.
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof DriverMapActivity) {
                driverMapActivity = (DriverMapActivity) context;
            }
        }

        // The observer is removed before it is added, so attaching again does not register the
        // same listener twice. The host context must be a LifecycleOwner for the cast.
        if (locationHelper.isLocationAvailable()) {
            locationHelper.removeObserver(locationListener);
            locationHelper.observe((LifecycleOwner) context, locationListener);
        }

        // If the host implements neither interface, the ClassCastException is swallowed and both
        // callbacks stay null. If it implements only CampusListListener, campusListCallback is set
        // and driverMapCallback stays null.
        try {
            campusListCallback = (CampusListListener) context;
            driverMapCallback = (RefreshListener) context;
            // The map host is refreshed on every attach.
            driverMapCallback.onRefresh();
        } catch (ClassCastException e) {
            // the host does not implement the callbacks
        }

        // The receiver is registered on the host context for the first-location action and
        // unregistered in onDetach.
        userLatLngReceiver = new GetUserLatLngFirstTime();
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_LAT_LNG_GET_FIRST_TIME");
        context.registerReceiver(userLatLngReceiver, filter);
    }

    /**
     * Scrolls to the current campus given as argument.
     *
     * @param campusListItem campus to scroll to
     */
    public void scrollToCampus(CampusListModel campusListItem) {
        // Campuses are matched by id and only the first match is highlighted and scrolled to. An
        // id that is not in the list changes nothing.
        for (int i = 0; i < campusList.size(); i++) {
            if (campusList.get(i).getId() == campusListItem.getId()) {
                highlightedPosition = i;
                binding.recyclerView.smoothScrollToPosition(i);
                AppUtils.logMessage(campusList.get(i).getCampusName());
                break;
            }
        }
    }

    /**
     * Called by the adapter for a chosen campus. A campus with null or empty parking area
     * locations only shows an error snackbar. Otherwise its model and position are stored and it
     * is remembered on the server.
     */
    @Override
    public void onCampusPositionChanged(CampusListModel campusListItem, int position) {
        if (campusListItem.getClientParkingAreaLocations() != null && campusListItem.getClientParkingAreaLocations().size() > 0) {
            selectedCampus = campusListItem;
            selectedPosition = position;
            rememberCampus(campusListItem.getId());
        } else {
            AppUtils.
                    showSnackbar(rootView, getString(R.string.lab_error_api));
        }
    }
}
