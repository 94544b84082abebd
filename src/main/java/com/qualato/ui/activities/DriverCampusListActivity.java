/*
 * Lets a driver pick a campus. On start it reads the login session and the stored location, shows
 * a shimmer placeholder, and requests client campuses for the session's company. A successful
 * non-empty reply replaces the list, preselects the campus already saved in the session and shows
 * the list; an empty or failed reply shows the empty-state panel. Continue sends the highlighted
 * campus to the remember-campus endpoint. On success the company and campus returned by the server
 * are written to UserPreferences, and then the driver map opens as a fresh task. Pull-to-refresh
 * reloads the list after a one-second delay.
 */
package com.qualato.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualato.R;
import com.qualato.api.responcemodel.DriverRememberCampus;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.base.BaseActivity;
import com.qualato.databinding.DriverCampusListBinding;
import com.qualato.request.UserCampusRequest;
import com.qualato.request.UserLocationRequest;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.qualato.ui.adapter.AttendantCampusAdapter2;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DriverCampusListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private DriverCampusListBinding binding;
    private Context context;
    private UserProfile session;
    /**
     * The same instance is handed to the adapter in setupAdapter and is afterwards only cleared
     * and refilled, never reassigned.
     */
    private ArrayList<CampusListModel> campusList;
    private AttendantCampusAdapter2 campusAdapter;
    private LatLng campusLatLng;
    /**
     * Checked by onRefresh before it schedules a reload; handleCampusListResponse resets it to
     * false on every reply.
     */
    private boolean isLoading;

    /**
     * Read from the intent extras and used only to choose the toolbar title. It stays null when
     * the intent has no extras, and null selects the change-campus title.
     */
    private String cameFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_campus);
        if (getIntent().getExtras() != null) {
            cameFrom = getIntent().getExtras().getString(getString(R.string.intent_key_driver_campus_screen_came_from));
        }
        binding.setActivity(this);
        // Runs after cameFrom is read, because initViews uses it to choose the title.
        initViews();
    }

    /**
     * Runs on the main thread for each list reply. It first stops the shimmer and the swipe
     * spinner whatever the outcome. Only a success status with at least one item replaces the
     * list; any other reply, including a success with zero items, goes to the empty state.
     */
    private void handleCampusListResponse(GenericResponse<List<CampusListModel>> response) {
        isLoading = false;
        binding.shimmerLayout.stopShimmer();
        binding.swipeRefresh.setRefreshing(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            if (response.getData().size() > 0) {
                campusList.clear();
                campusList.addAll(response.getData());
                // The saved campus is preselected before notifyDataSetChanged, so the redraw
                // already shows it highlighted.
                selectSavedCampus();
                campusAdapter.notifyDataSetChanged();
                updateViewState(false, true);
            } else
                updateViewState(false, false);
        } else
            updateViewState(false, false);
    }

    /**
     * Acts only on a success status. The stored company and campus ids and names come from the
     * server's reply, not from the tapped list item.
     */
    private void handleRememberCampusResponse(GenericResponse<DriverRememberCampus> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            DriverRememberCampus data = response.getData();

            // update login response
            UserPreferences.setLoginFlag3(context, true);
            UserPreferences.setLoginField4(context, data.getRememberCompanyId());
            UserPreferences.setLoginField5(context, data.getRememberCompanyName());
            UserPreferences.setLoginFlag2(context, true);
            UserPreferences.setLoginField2(context, data.getRememberCampusId());
            UserPreferences.setLoginField3(context, data.getRememberCampusName());

            Intent driverMapIntent = new Intent(context, DriverMapActivity.class);
            // NEW_TASK together with CLEAR_TASK discards this screen and everything beneath it, so
            // Back from the map cannot return to campus selection.
            driverMapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(driverMapIntent);
        }
    }

    /*
     * switches between the first load, the list and the empty state
     * */
    private void updateViewState(boolean loading, boolean loaded) {
        // loading takes priority over loaded. Each branch sets all three binding flags, so exactly
        // one of refreshing, loading or empty is true after any call; only the empty branch also
        // fills the empty panel.
        if (loading) {
            binding.setRefreshing(true);
            binding.setEmpty(false);
            binding.setLoading(false);
        } else {
            if (loaded) {
                binding.setLoading(true);
                binding.setEmpty(false);
                binding.setRefreshing(false);
            } else {
                binding.setEmpty(true);
                binding.setRefreshing(false);
                binding.setLoading(false);
                showEmptyState();
            }
        }

    }

    /**
     * Starts the shimmer and requests campuses using the session's company and user ids and the
     * stored coordinates. The call runs on the io scheduler, and its reply or error is delivered
     * on the main thread.
     */
    private void loadCampuses() {
        binding.shimmerLayout.startShimmer();

        UserLocationRequest locationRequest = new UserLocationRequest();
        locationRequest.setCampusId("0");
        locationRequest.setCompanyId(session.getCompanyId());
        locationRequest.setUserId(String.valueOf(session.getId()));
        locationRequest.setLatitude(String.valueOf(campusLatLng.latitude));
        locationRequest.setLongitude(String.valueOf(campusLatLng.longitude));

        loader.add(
                api.callGetClientCampusesByCompanyAssignSpotFalse(locationRequest)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleCampusListResponse(response),
                                e -> onCampusLoadError()));
    }

    /**
     * Precondition: the adapter's selected position is a valid index into campusList, which
     * onContinueClicked checks before calling. A failed call is only logged, so the screen stays
     * as it was.
     */
    private void rememberSelectedCampus() {
        UserCampusRequest request = new UserCampusRequest();
        request.setCampusId(String.valueOf(campusList.get(campusAdapter.getSelectedPosition()).getId()));
        request.setUserId(String.valueOf(session.getId()));
        request.setCompanyId(session.getCompanyId());
        loader.add(
                api.callRememberCampus(request)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleRememberCampusResponse(response),
                                e -> AppUtils.logError(e.getMessage())));
    }

    /**
     * A failed list request ends like an empty reply: the shimmer stops and the empty panel is
     * shown.
     */
    private void onCampusLoadError() {
        binding.shimmerLayout.stopShimmer();
        updateViewState(false, false);
    }

    /**
     * Order matters here. The session and location are read before loadCampuses uses them, and the
     * adapter is attached before the first reply calls notifyDataSetChanged on it.
     */
    private void initViews() {
        this.context = this;
        session = UserPreferences.getLoginResponse(context);
        binding.swipeRefresh.setOnRefreshListener(this);
        campusLatLng = UserPreferences.getUserLatLng(context);
        campusList = new ArrayList<>();

        // This is a case-insensitive match on LoginActivity's simple name. Arriving from login
        // shows the campus title; any other origin, or none, shows the change-campus title.
        if(LoginActivity.class.getSimpleName().equalsIgnoreCase(cameFrom))
            binding.toolbarLayout.titleText.setText(getString(R.string.lab_campus));
        else
            binding.toolbarLayout.titleText.setText(getString(R.string.lab_change_campus));

        binding.toolbarLayout.imageView.setOnClickListener(this);

        setupAdapter();
        updateViewState(true, false);
        loadCampuses();
    }

    private void setupAdapter() {
        campusAdapter = new AttendantCampusAdapter2(context, campusList,false);
        binding.recycler.setAdapter(campusAdapter);
    }

    private void showEmptyState() {
        binding.noRecordLayout.titleText.setText(getString(R.string.lab_empty_campus_title));
        binding.noRecordLayout.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_campus_msg)));
        binding.noRecordLayout.iconImage.setImageResource(R.drawable.ic_empty_campus);
    }

    /**
     * Compares the session's campus id with each item's id as text, case-insensitively, and stops
     * at the first match. For example, a saved id "12" whose item sits at index 3 marks item 3
     * selected and sets adapter position 3. With no saved id or no match, the adapter's selection
     * is left untouched.
     */
    private void selectSavedCampus() {
        String savedCampusId = UserPreferences.getLoginResponse(context).getCampusId();
        if (!TextUtils.isEmpty(savedCampusId)) {
            for (int i = 0; i < campusList.size(); i++) {
                if (savedCampusId.equalsIgnoreCase(String.valueOf(campusList.get(i).getId()))) {
                    campusList.get(i).setSelected(true);
                    campusAdapter.setSelectedPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The reload runs one second later on a Handler for the current (main) looper. The spinner
        // is hidden right after the request is sent, and handleCampusListResponse hides it again
        // when the reply arrives.
        if (!isLoading) {
            new Handler().postDelayed(() -> {
                loadCampuses();
                binding.swipeRefresh.setRefreshing(false);
            }, 1000);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    /*
    * click listener for view
    * */
    @Override
    public void onClick(View view) {
        // Only the toolbar image registers this listener, so any click that reaches here is
        // treated as back.
        onBackPressed();
    }

    /*
    * on click continue
    * */
    public void onContinueClicked() {
        // An empty list shows the generic API error message. A non-empty list with adapter
        // position -1, meaning nothing is selected, asks the user to pick a campus.
        if (campusList != null && campusList.size() > 0) {
            if (campusAdapter.getSelectedPosition() != -1) {
                rememberSelectedCampus();
            } else {
                AppUtils.showMessage(findViewById(android.R.id.content), getString(R.string.lab_please_select_at_least_one_campus));
            }
        } else {
            AppUtils.showMessage(findViewById(android.R.id.content), getString(R.string.lab_error_api));
        }
    }
}
