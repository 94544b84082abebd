/*
 * Lists the logged-in user's notification history under the bottom sheet of either map activity.
 * On creation it shows any notifications cached in the local database and clears that cache, then
 * fetches pages of ten from the API. The first page replaces the list, and each page is stored
 * back in the database so the next opening can show it at once. Pages are requested one after
 * another until the list holds the server's total count. The loading, empty and data flags drive
 * the bound layout.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.notification.NotificationResponse;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.RecyclerShimmerBinding;
import com.qualato.request.UserPageRequestModel;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.qualato.ui.adapter.NotificationAdapter;
import com.qualato.callback.EventListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationHistoryFragment extends BaseFragment implements EventListener {
    public boolean isLoading;
    public boolean isEmpty;
    public boolean hasData;
    private View rootView;

    private ConstraintSet constraintSet;
    private RecyclerShimmerBinding binding;
    private UserProfile userInfo;
    private ArrayList<NotificationResponse> notifications;
    private NotificationAdapter adapter;
    private ApplicationDatabase database;
    /**
     * offset is the start index sent to the API and page counts requests; both start at 0, and
     * loadNextPage raises them by 10 and 1.
     */
    private int offset;
    private int page;

    /**
     * A non-success status or a total count of 0 means empty, even if cached items are on screen.
     * Otherwise page 0 replaces the list, dropping cached items, and each page is appended and
     * saved. With a total of 25, offset 0 gives 10 items, so offset 10 is loaded, giving 20, then
     * offset 20 gives 25 and the chain stops.
     */
    private void onHistoryLoaded(GenericResponse<ArrayList<NotificationResponse>> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && Integer.parseInt(response.getTotalCount()) != 0) {
            binding.shimmerLayout.stopShimmer();
            setState(false, false);

            if (response.getData().size() > 0) {
                if (page == 0) {
                    notifications.clear();
                }
                notifications.addAll(response.getData());
                database.sessionDao().insertAll(response.getData());
                if (Integer.parseInt(response.getTotalCount()) > notifications.size()) {
                    loadNextPage();
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            setState(false, true);
        }
    }

    /**
     * Leaves exactly one flag true and sets the fragment on the binding again so the layout
     * re-reads them; the empty case also fills in the empty message.
     */
    private void setState(boolean loading, boolean empty) {
        if (loading) {
            isLoading = true;
            isEmpty = false;
            hasData = false;
        } else {
            if (empty) {
                isEmpty = true;
                isLoading = false;
                hasData = false;
                showEmptyMessage();
            } else {
                hasData = true;
                isLoading = false;
                isEmpty = false;
            }
        }

        binding.setFragment(this);
    }

    /**
     * Asks for ten notifications from the current offset. On failure the empty state is shown only
     * if the list, cached or fetched, has nothing in it; otherwise the items stay shown.
     */
    private void requestNotificationHistory() {

        UserPageRequestModel request = new UserPageRequestModel();
        request.setUserId(String.valueOf(userInfo.getId()));
        request.setStartIndex(String.valueOf(offset));
        request.setPageSize(String.valueOf(10));

        loader.add(api.callNotificationHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onHistoryLoaded(response);
                }, throwable -> {
                    setState(false, notifications.isEmpty());
                }));
    }

    private void showEmptyState() {
        setState(false, true);
    }

    /**
     * Resets paging and creates the adapter before loadCachedOrFetch notifies it, then expands the
     * host's sheet when the host is either map activity. database is already set, because onAttach
     * runs before onCreateView.
     */
    private void initView() {

        userInfo = UserPreferences.getLoginResponse(context);

        notifications = new ArrayList<>();
        constraintSet = new ConstraintSet();

        offset = 0;
        page = offset;

        setupAdapter();
        loadCachedOrFetch();

        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                ((AttendantMapActivity) context).bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                ((AttendantMapActivity) context).bottomSheet.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
            } else if (context instanceof DriverMapActivity) {
                ((DriverMapActivity) context).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                ((DriverMapActivity) context).bottomSheetBehavior.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
            } else {
                return;
            }
        }

    }

    private void loadNextPage() {
        page = page + 1;
        offset = offset + 10;
        requestNotificationHistory();
    }


    private void setupAdapter() {
        adapter = new NotificationAdapter(context, notifications);
        binding.recyclerView.setAdapter(adapter);
    }

    // Shows cached notifications first, then refreshes them from the server
    private void loadCachedOrFetch() {
        List<NotificationResponse> cached = database.sessionDao().getAll();

        // The cache is emptied right after it is read; onHistoryLoaded fills it again from the
        // server pages.
        if (cached != null && cached.size() > 0) {
            notifications.clear();
            notifications.addAll(cached);
            database.sessionDao().deleteAll();
            adapter.notifyDataSetChanged();
            setState(false, false);
        } else {
            // The shimmer appears only when there is no cache; cached items are shown as data
            // while the fetch runs.
            setState(true, false);
            binding.shimmerLayout.startShimmer();
        }

        requestNotificationHistory();
    }


    /**
     * Fills in the empty texts, then makes the empty view fully opaque only when the host's sheet
     * is already expanded; with a collapsed sheet or another host the alpha is left to later
     * setEmptyViewAlpha calls.
     */
    private void showEmptyMessage() {
        binding.noRecordBinding.titleText.setText(getString(R.string.lab_empty_notifications));
        binding.noRecordBinding.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_notification_msg)));
        binding.noRecordBinding.iconImage.setImageResource(R.drawable.ic_menu_empty_notification);
        if (context != null && context instanceof AttendantMapActivity) {
            if (((AttendantMapActivity) context).bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED)
                return;
        } else if (context != null && context instanceof DriverMapActivity) {
            if (((DriverMapActivity) context).bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
                return;
        } else {
            return;
        }

        setEmptyViewAlpha(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_menu_notification, container, false);
        binding.setFragment(this);
        rootView = binding.getRoot();
        initView();
        return rootView;
    }

    /**
     * Has effect only in the empty state; setState sets isEmpty before showEmptyMessage calls
     * this.
     */
    public void setEmptyViewAlpha(float value) {
        if (isEmpty) {
            AppUtils.setViewAlpha(constraintSet, binding.contentLayout, R.id.layout_no_record_found, value);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        database = ApplicationDatabase.getInstance(context);
    }

    public void goBack() {
        FragmentManager fragmentManager = getFragmentManager();
        // Back pops only when the back stack has an entry.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }
}
