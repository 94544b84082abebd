/*
 * Lets a driver choose a network from the companies returned for the logged-in user, then records
 * the choice on the server and opens the driver map. While loading, a shimmer is shown. A
 * successful non-empty reply fills the list and highlights the company saved in the session;
 * anything else shows the empty panel. Continue copies the highlighted index, company id and
 * assign-spots flag into fields, which handleRememberNetworkResponse reads later to update
 * UserPreferences and to clear the settings table when the company changes. Both Back and a
 * successful choice lead to the driver map as a new task.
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
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.ReadAnnouncementResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.company.CompanyResponse;
import com.qualato.base.BaseActivity;
import com.qualato.databinding.DriverNetworkListBinding;
import com.qualato.request.UserCompanyRequest;
import com.qualato.request.UserRequestModel;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.qualato.ui.adapter.DriverNetworkAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DriverNetworkListActivity extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private UserProfile session;
    private boolean isLoading;
    private ArrayList<CompanyResponse> networkList;
    private DriverNetworkAdapter networkAdapter;
    /**
     * onRefresh sets refreshing so that the next list reply clears the old items before appending.
     * selectedFlag holds the chosen item's isAssignSpots value until the remember reply stores it.
     */
    private boolean refreshing, selectedFlag;
    /**
     * Both are captured in onContinueClicked and read when the remember reply arrives, so
     * selectedIndex must still point at the same item in networkList at that time.
     */
    private int selectedIndex, selectedNetworkId;
    private DriverNetworkListBinding binding;

    /**
     * Read from the intent extras. Only its match against LoginActivity's simple name is used, to
     * choose the title text; it stays null without extras.
     */
    private String cameFrom;
    /*
     * on create of activity
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_network);
        if(getIntent().getExtras()!=null)
            cameFrom = getIntent().getExtras().getString(getString(R.string.intent_key_driver_network_screen_came_from));
        binding.setActivity(this);
        initViews();
    }

    /**
     * hasData is cleared whatever the status. On success, the stored settings are wiped when the
     * chosen company id differs from the session's. For example, session company "7" with a choice
     * of 9 deletes all settings rows, while a choice of 7, or no saved company, keeps them.
     */
    private void handleRememberNetworkResponse(ReadAnnouncementResponse response) {
        binding.setHasData(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {

            CompanyResponse companyResponse = networkList.get(selectedIndex);
            int networkId = networkList.get(selectedIndex).getCompanyId();

            String companyId = UserPreferences.getLoginResponse(context).getCompanyId();

            // the stored data belongs to the previous network
            if (!TextUtils.isEmpty(companyId) && networkId != Integer.parseInt(companyId)) {
                ApplicationDatabase.getInstance(context).settingsDao().deleteAll();
            }

            UserPreferences.setLoginFlag3(context, true);
            UserPreferences.setLoginFlag5(context, selectedFlag);
            UserPreferences.setLoginField4(context, String.valueOf(companyResponse.getCompanyId()));
            UserPreferences.setLoginField5(context, companyResponse.getCompanyName());

            // The preferences are written before openDriverMap, so they are already in place when
            // DriverMapActivity starts.
            openDriverMap();

        }
    }

    /**
     * Without the refreshing flag, items are appended to whatever the list already holds; the
     * first load starts from an empty list. The flag is reset only when a non-empty success reply
     * consumes it.
     */
    private void handleNetworkListResponse(GenericResponse<List<CompanyResponse>> response) {
        isLoading = false;
        binding.shimmerLayout.stopShimmer();
        binding.refreshLayout.setRefreshing(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            if (response.getData().size() > 0) {
                if (refreshing) {
                    networkList.clear();
                    refreshing = false;
                }
                networkList.addAll(response.getData());
                networkAdapter.notifyDataSetChanged();
                selectSavedNetwork();
                updateViewState(false, true);
            } else updateViewState(false, false);
        } else {
            updateViewState(false, false);
        }
    }

    /*
     * switches between the first load, the list and the empty state
     * */
    private void updateViewState(boolean loading, boolean loaded) {
        // Each branch sets all three binding flags, so exactly one is true afterwards. The no-data
        // branch also fills the empty panel through showEmptyState.
        if (loading) {
            binding.setEmpty(true);
            binding.setRefreshing(false);
            binding.setLoading(false);
        } else {
            if (loaded) {
                binding.setLoading(true);
                binding.setRefreshing(false);
                binding.setEmpty(false);
            } else {
                binding.setRefreshing(true);
                binding.setEmpty(false);
                binding.setLoading(false);
                showEmptyState();
            }
        }

    }

    /**
     * Clears the whole task and starts the map as its root with no transition, so nothing from
     * this flow remains on the back stack.
     */
    private void openDriverMap() {
        Intent intent = new Intent(context, DriverMapActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Requests the companies linked to the user id, read fresh from UserPreferences. Both the
     * reply and any error are delivered on the main thread.
     */
    private void loadNetworks() {
        binding.shimmerLayout.startShimmer();
        UserRequestModel requestModel = new UserRequestModel();
        requestModel.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        loader.add(
                api.callGetCompanyListByDriver(requestModel)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleNetworkListResponse(response),
                                e -> onLoadError()));

    }

    /**
     * hasData stays true while this request is pending. A failed call only resets it, leaving the
     * screen as it was. The company id comes from selectedNetworkId, set in onContinueClicked.
     */
    private void rememberNetwork() {
        binding.setHasData(true);
        UserCompanyRequest request = new UserCompanyRequest();
        request.setUserId(String.valueOf(session.getId()));
        request.setCompanyId(String.valueOf(selectedNetworkId));

        loader.add(
                api.callRememberNetwork(request)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleRememberNetworkResponse(response),
                                e -> binding.setHasData(false)));
    }

    private void onLoadError() {
        binding.setHasData(false);
        binding.shimmerLayout.stopShimmer();
        updateViewState(false, false);
    }

    /**
     * The session is read and the adapter attached before loadNetworks, because the reply handler
     * notifies that adapter.
     */
    private void initViews() {
        AppConstants.currentScreen = 2;
        context = this;
        session = UserPreferences.getLoginResponse(context);
        binding.refreshLayout.setOnRefreshListener(this);
        networkList = new ArrayList<>();

        if(LoginActivity.class.getSimpleName().equalsIgnoreCase(cameFrom))
            binding.noRecordLayout.titleText.setText(getString(R.string.lab_network));
        else
            binding.noRecordLayout.titleText.setText(getString(R.string.lab_select_network));

        binding.noRecordLayout.imageView.setOnClickListener(this);

        setupAdapter();
        updateViewState(true, false);
        loadNetworks();
    }

    private void setupAdapter() {
        networkAdapter = new DriverNetworkAdapter(context, networkList);
        binding.recyclerView.setAdapter(networkAdapter);
    }

    private void showEmptyState() {
        binding.toolbar.titleText.setText(getString(R.string.lab_empty_campus_title));
        binding.toolbar.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_campus_msg)));
        binding.toolbar.iconImage.setImageResource(R.drawable.ic_empty_campus);
    }

    /**
     * Compares the session's company id with each item's company id as text and stops at the first
     * match. For example, saved "5" with company 5 at index 0 marks that item updating and sets
     * adapter position 0. With no saved id or no match, nothing changes.
     */
    private void selectSavedNetwork() {
        String savedCompanyId = UserPreferences.getLoginResponse(context).getCompanyId();
        if (!TextUtils.isEmpty(savedCompanyId)) {
            for (int i = 0; i < networkList.size(); i++) {
                if (savedCompanyId.equalsIgnoreCase(String.valueOf(networkList.get(i).getCompanyId()))) {
                    networkList.get(i).setUpdating(true);
                    networkAdapter.setSelectedPosition(i);
                    return;
                }
            }
        }
    }

    /*
     * Refresh the list and reset position to initial
     * */
    @Override
    public void onRefresh() {
        // After a one-second delay, refreshing is set before the request, so its reply replaces
        // the list instead of appending to it.
        if (!isLoading) {
            new Handler().postDelayed(() -> {
                refreshing = true;
                loadNetworks();
                binding.refreshLayout.setRefreshing(false);
            }, 1000);
        }
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen, and then the driver map is started as a new task, so leaving
        // here always lands on the map.
        super.onBackPressed();
        openDriverMap();
    }

    /*
    * click listener for view
    * */
    @Override
    public void onClick(View view) {
        // Only the image in noRecordLayout registers this listener, so any click that reaches here
        // is treated as back.
        onBackPressed();
    }

    /*
    * on click continue
    * */
    public void onContinueClicked() {
        // The selection is copied into fields before the request, because both rememberNetwork and
        // the reply handler read them.
        if (networkList != null && networkList.size() > 0) {
            if (networkAdapter.getSelectedPosition() != -1) {
                selectedIndex = networkAdapter.getSelectedPosition();
                selectedNetworkId = networkList.get(selectedIndex).getCompanyId();
                selectedFlag = networkList.get(selectedIndex).isAssignSpots();
                rememberNetwork();
            } else {
                AppUtils.showMessage(findViewById(android.R.id.content), getString(R.string.lab_please_select_at_least_one_network));
            }
        } else {
            AppUtils.showMessage(findViewById(android.R.id.content), getString(R.string.lab_error_api));
        }
    }
}
