/*
 * Shows a full-screen dialog that lists client campuses near the stored user location, so an
 * attendant on the map screen can pick a campus filter. Setup runs from onCreate through initData.
 * The profile and location come from UserPreferences, the adapter is bound to an empty list, and
 * fetchCampuses fills that list from the API. updateState sets the three public flags and rebinds
 * them, so the layout switches between the shimmer, list and empty views. After a successful load
 * the campus chosen earlier is marked in the list; onRetry refreshes the activity's filter label
 * and history fragment, and closing restores the activity's filter buttons.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.base.BaseDialog;
import com.qualato.databinding.ShimmerRecyclerBinding2;
import com.qualato.request.UserLocationRequest;
import com.qualato.ui.adapter.ServiceCampusAdapter;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.callback.RetryListener;
import com.qualato.util.AppConstants;
import com.qualato.util.UserPreferences;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AttendantCampusFilterDialog extends BaseDialog implements RetryListener {

    /**
     * The layout reads these through binding.setFragment; updateState leaves exactly one of them
     * true after every call.
     */
    public boolean loading, listVisible, noRecordVisible;
    private ShimmerRecyclerBinding2 binding;
    private Context context;
    /**
     * Cast from the constructor's context, so the dialog only works when opened from an
     * AttendantMapActivity; any other context throws ClassCastException.
     */
    private AttendantMapActivity activity;
    private String selectedCampusId;

    private UserProfile userProfile;
    private LatLng location;
    private ArrayList<CampusListModel> campuses;
    private ServiceCampusAdapter campusAdapter;

    public AttendantCampusFilterDialog(@NonNull final Context context, final String selectedCampusId) {
        super(context);
        this.context = context;
        this.selectedCampusId = selectedCampusId;
        this.activity = (AttendantMapActivity) context;
    }


    /**
     * Only a success status with at least one campus fills the list; a non-success status or an
     * empty list both show the empty-campus state. Rows are appended to the list that initData
     * created empty.
     */
    private void handleCampusResponse(final GenericResponse<List<CampusListModel>> data) {
        binding.shimmerLayout.stopShimmer();
        if (data.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success))
                && data.getData().size() > 0) {
            campuses.addAll(data.getData());
            campusAdapter.notifyDataSetChanged();
            updateState(false, false);
            // Runs after notifyDataSetChanged so the adapter already holds the row whose index it
            // marks.
            selectCurrentCampus();
        } else {
            updateState(false, true);
        }
    }

    /**
     * Fades the activity's add-chat button and filter card together. Both branches test only
     * imgAddChat's visibility, so a call that matches the current state does nothing, for example
     * showing while it is already VISIBLE.
     */
    private void setFilterButtonsVisible(boolean visible) {
        final Animation animFadeIn = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in);
        final Animation animFadeOut = AnimationUtils.loadAnimation(context, R.anim.anim_fade_out);
        if (visible && activity.imgAddChat.getVisibility() == View.GONE) {
            activity.imgAddChat.startAnimation(animFadeIn);
            activity.imgAddChat.setVisibility(View.VISIBLE);
            activity.imgAddChat.setClickable(true);
            activity.cardFilter.startAnimation(animFadeIn);
            activity.cardFilter.setVisibility(View.VISIBLE);
            activity.cardFilter.setClickable(true);
        }

        if (!visible && activity.imgAddChat.getVisibility() == View.VISIBLE) {
            activity.imgAddChat.startAnimation(animFadeOut);
            activity.imgAddChat.setVisibility(View.GONE);
            activity.imgAddChat.setClickable(false);
            activity.cardFilter.startAnimation(animFadeOut);
            activity.cardFilter.setVisibility(View.GONE);
            activity.cardFilter.setClickable(false);
        }
    }

    /**
     * isLoading wins over hasError. For example, (false, true) sets noRecordVisible and fills the
     * empty-state texts, while (false, false) shows the list view even when the list is empty.
     */
    private void updateState(boolean isLoading, boolean hasError) {
        if (isLoading) {
            this.loading = true;
            this.noRecordVisible = false;
            this.listVisible = false;
        } else {
            if (hasError) {
                this.noRecordVisible = true;
                this.loading = false;
                this.listVisible = false;
                showEmptyState();
            } else {
                this.listVisible = true;
                this.loading = false;
                this.noRecordVisible = false;
            }
        }
        // Rebinding pushes the new flag values to the layout; without it the views keep showing
        // the old state.
        binding.setFragment(this);
    }

    /**
     * Sends campus id "0" with the company id, the user id and the stored coordinates as strings;
     * the subscription is added to loader.
     */
    private void fetchCampuses() {
        updateState(true, false);
        binding.shimmerLayout.startShimmer();
        final UserLocationRequest body = new UserLocationRequest();
        body.setCampusId("0");
        body.setCompanyId(userProfile.getCompanyId());
        body.setUserId(String.valueOf(userProfile.getId()));
        body.setLatitude(String.valueOf(location.latitude));
        body.setLongitude(String.valueOf(location.longitude));

        // A failed request only stops the shimmer and switches to the list state, without the
        // empty-state message.
        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCampusResponse, throwable -> hideLoading()));
    }

    private void hideLoading() {
        binding.shimmerLayout.stopShimmer();
        updateState(false, false);
    }

    private void initData() {
        userProfile = UserPreferences.getLoginResponse(context);
        location = UserPreferences.getUserLatLng(context);
        campuses = new ArrayList<>();
        setupAdapter();
        fetchCampuses();
    }

    private void setupAdapter() {
        // The adapter shares the campuses list, so rows added later appear after
        // notifyDataSetChanged; the dialog, itself a RetryListener, is the third argument.
        campusAdapter = new ServiceCampusAdapter(context, campuses, this);
        binding.recyclerView.setAdapter(campusAdapter);
    }

    private void showEmptyState() {
        binding.noRecordLayout.titleText.setText(context.getString(R.string.lab_empty_campus_title));
        // Html.fromHtml renders the markup held in the message string.
        binding.noRecordLayout.subtitleText.setText(Html.fromHtml(context.getString(R.string.lab_empty_campus_msg)));
        binding.noRecordLayout.iconImage.setImageResource(R.drawable.ic_empty_campus);
    }

    /**
     * Matches selectedCampusId case-insensitively against each campus's name, not its id. Only the
     * first match is marked and passed to the adapter, and a null or empty selection marks
     * nothing.
     */
    private void selectCurrentCampus() {
        if (!TextUtils.isEmpty(selectedCampusId)) {
            for (int i = 0; i < campuses.size(); i++) {
                if (selectedCampusId.equalsIgnoreCase(String.valueOf(campuses.get(i)
                        .getCampusName()))) {
                    campuses.get(i)
                            .setSelected(true);
                    campusAdapter.onItemSelected(i);
                    break;
                }
            }
        }
    }

    /**
     * Dismisses first, then fades the activity's filter buttons back in.
     */
    public void onCloseClick() {
        dismiss();
        setFilterButtonsVisible(true);
    }

    @Override
    public void onRetry() {
        // Falls back to the generic filter label when no campus filter name is saved.
        final String filterCampusName = UserPreferences.getCampusFilterName(context);
        if (TextUtils.isEmpty(filterCampusName)) {
            activity.txtFilter.setText(context.getString(R.string.lab_filter));
        } else {
            activity.txtFilter.setText(filterCampusName);
        }

        // Any exception from the lookup or the refetch is swallowed, so the label change stays in
        // place either way.
        try {
            final Fragment fragment = ((AppCompatActivity) context)
                    .getSupportFragmentManager().findFragmentById(R.id.frame_layout_attendant_map_main_menu);
            // Only a history fragment in the main-menu frame is refreshed, with false and an empty
            // string as the extra arguments.
            if (fragment != null && fragment instanceof AttendantServiceRequestHistoryFragment) {
                ((AttendantServiceRequestHistoryFragment) fragment).fetchServiceRequests(AppConstants.SERVICE_REQUEST_TYPE, false,"");
            }
        }catch (Exception ignore){}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The no-title feature has to be requested before content is set, and the transparent
        // background lets the layout draw its own edges.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_attendant_filter_campus_new, null, false);
        setContentView(binding.getRoot());
        initData();
        // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
        getWindow().setLayout(-1, -1);
    }
}
