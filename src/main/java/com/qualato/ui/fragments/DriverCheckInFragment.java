/*
 * Shows a campus check-in panel inside the driver map activity's bottom sheet. The driver picks an
 * energy amount on a seek bar and can pick a completion time, then submits a check-in.
 * onCreateView reads the campus item from the arguments, and populateViews fills the views and
 * creates the request model. checkLocation tests the map pin against the activity's campus flags
 * before submitCheckIn sends the request. A successful check-in leads to fetchLastCheckIn, whose
 * handler stores the result, refreshes the host and pops this panel; the time picker and chat
 * screens replace frameLayout, and the picker returns its dates through onActivityResult.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.chat.ChatThreadResponse;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.base.BaseFragment;
import com.qualato.callback.CampusLocationListener;
import com.qualato.callback.RefreshListener;
import com.qualato.callback.SimpleActionListener;
import com.qualato.databinding.BaseChargingBinding;
import com.qualato.request.DriverAssignmentRequestModel;
import com.qualato.request.DriverCheckInRequest;
import com.qualato.request.UserRequestModel;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class DriverCheckInFragment extends BaseFragment {
    /**
     * Host callbacks cast from the attached context in onAttach, in the order mapCallback,
     * checkInCallback, hostCallback; a failed cast leaves that field and every later one null.
     */
    private SimpleActionListener hostCallback;
    private CampusLocationListener mapCallback;
    private RefreshListener checkInCallback;
    /**
     * Supplies the map center, campus flags and bottom sheet; it is set only when the attached
     * context is a DriverMapActivity, and most methods here use it without a null check.
     */
    private DriverMapActivity driverMapActivity;
    private BaseChargingBinding binding;
    private CampusListModel campusItem;
    private Fragment childFragment;
    private View rootView;
    /**
     * utcDate is the completion time sent with the check-in and formattedDate is its display text;
     * both come from the time picker result, and an empty utcDate makes submitCheckIn fall back to
     * a default time.
     */
    private String utcDate, formattedDate;
    /**
     * Holds the id of campusItem, set in populateViews, and is sent as the client campus id of the
     * request.
     */
    private int seatCount;
    /**
     * Created once per view in populateViews and reused by every submit, each of which overwrites
     * its fields before the call.
     */
    private DriverCheckInRequest requestModel;
    /**
     * Set when the picker returns a time and cleared by resetSchedule; each change is followed by
     * binding.setFragment(this) so bound views re-read it.
     */
    public boolean isTimeChanged;

    /**
     * Clears the busy flag, then on success reloads the latest check-in through fetchLastCheckIn
     * instead of using this response's data; any other status shows the server message.
     */
    private void handleCheckInResponse(GenericResponse<DriverCheckInResponse> response) {
        binding.setSelected(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            fetchLastCheckIn();
        } else {
            AppUtils.showSnackbar(rootView, response.getMessage());
        }
    }

    /**
     * Only a success status opens the chat; other statuses do nothing. An existing thread passes
     * its header id, date, campus and status, and parseInt throws if the status id is not numeric.
     * With no thread, request id 0, the current UTC time, the user's campus and status 1 are
     * passed instead.
     */
    private void handleLastChatResponse(GenericResponse<ChatThreadResponse> response) {
        String responseStatus = response.getStatus();
        if (responseStatus.equalsIgnoreCase(getString(R.string.api_responce_success))) {
            Bundle bundle = new Bundle();
            if (response.getData().isThreadAvailable()) {
                CustomerServiceHeader header = response.getData().getHeader();
                bundle.putInt(getString(R.string.intent_key_chat_request_id), header.getId());
                bundle.putString(getString(R.string.intent_key_chat_request_date), header.getInsertDate());
                bundle.putString(getString(R.string.intent_key_campus_id_for_service_request), header.getCampusId());
                bundle.putInt(getString(R.string.intent_key_chat_status_id), Integer.parseInt(header.getStatusId()));
            } else {
                String currentDate = DateUtils.formatNowUtc("MM-dd-yyyy HH:mm:ss");
                bundle.putInt(getString(R.string.intent_key_chat_request_id), 0);
                bundle.putString(getString(R.string.intent_key_campus_id_for_service_request), UserPreferences.getLoginResponse(context).getCampusId());
                bundle.putString(getString(R.string.intent_key_chat_request_date), currentDate);
                bundle.putInt(getString(R.string.intent_key_chat_status_id), 1);
            }
            bundle.putString(getString(R.string.intent_key_add_driver_service_request_call_from), DriverCheckInFragment.class.getSimpleName());
            childFragment = new ChatFragment();
            childFragment.setArguments(bundle);
            showFragment(childFragment.getClass().getSimpleName());
        }
    }

    /**
     * Last step of the submit chain: the status is not checked, so the host is refreshed, the busy
     * flag cleared, the data stored as JSON in the last check-in preference and the panel popped
     * on any delivered response.
     */
    private void handleLastCheckInResponse(GenericResponse<DriverCheckInResponse> response) {
        checkInCallback.onRefresh();
        binding.setSelected(false);
        AppUtils.logMessage(response.getMessage());
        Gson gson = new Gson();
        DriverCheckInResponse checkInResponse = response.getData();
        UserPreferences.setLastCheckInDetails(context, gson.toJson(checkInResponse));
        popBackStack();
    }

    /**
     * Renders the inflated thumb layout with the given number into a bitmap, so the seek bar thumb
     * itself displays the current value.
     */
    private Drawable createThumbDrawable(int progress) {
        View thumb = LayoutInflater.from(context).inflate(R.layout.layout_seekbar_thumb, null, false);
        ((TextView) thumb.findViewById(R.id.tvProgress)).setText(String.valueOf(progress));

        thumb.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bitmap = Bitmap.createBitmap(thumb.getMeasuredWidth(), thumb.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Layout must come after measure and before draw; it positions the view and its children
        // at the measured size, without which drawing would not place them.
        thumb.layout(0, 0, thumb.getMeasuredWidth(), thumb.getMeasuredHeight());
        thumb.draw(canvas);

        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Replaces frameLayout with childFragment and adds the transaction to the back stack so back
     * returns to this panel; nothing happens unless the context is an AppCompatActivity.
     */
    private void showFragment(String simpleName) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(simpleName);
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            fragmentTransaction.replace(R.id.frameLayout, childFragment, simpleName);
            fragmentTransaction.commit();
        }
    }

    private void openTimePicker(String simpleName) {
        if (context != null && context instanceof AppCompatActivity) {
            // Making this fragment the target with the picker request code is what routes the
            // picker's result into onActivityResult below.
            childFragment.setTargetFragment(this, getResources().getInteger(R.integer.request_code_for_driver_schedule_check_in_to_time_picker));
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(simpleName);
            fragmentTransaction.replace(R.id.frameLayout, childFragment, simpleName);
            fragmentTransaction.commit();
        }
    }

    private void submitCheckIn() {
        // With no picked time, or after resetSchedule cleared it, the completion time becomes
        // today's date with 05:00 PM, passed through DateUtils.convertDateTimezone using the same
        // pattern for input and output.
        if (TextUtils.isEmpty(utcDate)) {
            String date = DateUtils.formatDate(new Date(), "MM-dd-yyyy") + " 05:00 PM";
            utcDate = DateUtils.convertDateTimezone(date, "MM-dd-yyyy hh:mm a", "MM-dd-yyyy hh:mm a");
        }
        // Marks the panel busy; the success handler, the failure branch and the error lambda each
        // set it back to false.
        binding.setSelected(true);
        UserProfile profile = UserPreferences.getLoginResponse(context);
        // The pin position is sent as the check-in location; checkLocation has already required it
        // to lie inside the campus.
        LatLng latLng = driverMapActivity.mapCenter;
        requestModel.setUserId(String.valueOf(profile.getId()));
        requestModel.setClientCampusId(String.valueOf(seatCount));
        requestModel.setLatitude(String.valueOf(latLng.latitude));
        requestModel.setLongitude(String.valueOf(latLng.longitude));

        // Progress 0 is sent as 1, matching the thumb, which also shows 1 at zero; for example
        // progress 12 sends "12" and progress 0 sends "1".
        int kwh = binding.seekBarCharge.getProgress() != 0 ? binding.seekBarCharge.getProgress() : 1;
        requestModel.setKwhRequested(String.valueOf(kwh));
        requestModel.setCompletionTimeRequested(utcDate);
        requestModel.setAttendantId("0");
        requestModel.setIsCheckInByDriver("true");

        AppUtils.logMessage(requestModel.toString());
        // The request runs on the io scheduler and its result is handled on the main thread; an
        // error only clears the busy flag and shows no message.
        loader.add(api.callCheckIn(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCheckInResponse,
                        error -> hideLoading()));
    }

    /**
     * Requests the user's most recent check-in by the stored profile id; it runs only after a
     * successful check-in response.
     */
    private void fetchLastCheckIn() {
        UserRequestModel userObject = new UserRequestModel();
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        userObject.setUserId(String.valueOf(userProfile.getId()));
        loader.add(api.callGetLastCheckInDetail(userObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLastCheckInResponse,
                        error -> hideLoading()));
    }

    /**
     * Looks up the driver's current chat thread for the stored campus and user, with attendant id
     * "0"; handleLastChatResponse then opens the chat screen.
     */
    private void fetchLastChatThread() {
        DriverAssignmentRequestModel driverAssignmentRequestModel = new DriverAssignmentRequestModel();
        UserProfile profile = UserPreferences.getLoginResponse(context);
        driverAssignmentRequestModel.setAttendantUserId("0");
        driverAssignmentRequestModel.setCampusId(String.valueOf(UserPreferences.getLoginResponse(context).getCampusId()));
        driverAssignmentRequestModel.setDriverUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        loader.add(api.callGetLastChatWorkingThread(driverAssignmentRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLastChatResponse,
                        error -> hideLoading()));
    }

    private void hideLoading() {
        binding.setSelected(false);
    }

    private void populateViews() {
        driverMapActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.textPrice.setText(campusItem.getDefaultKwhRequested());
        binding.textEvseTwo.setText(formattedDate);

        // The kWh label shows half of one more than the default, for example a default of "20"
        // gives (20 + 1) / 2 = 10.5, while textPrice shows the raw default.
        if (!TextUtils.isEmpty(campusItem.getDefaultKwhRequested())) {
            float response = (Float.parseFloat(campusItem.getDefaultKwhRequested()) + 1f) / 2f;
            binding.textKwh.setText(String.valueOf(response));
        }

        setupSeekBar();

        mapCallback.onCampusLocationPicked(campusItem, null, "0");
        if (campusItem != null) {
            // The campus id stored here becomes the client campus id in submitCheckIn.
            seatCount = campusItem.getId();

            if (!TextUtils.isEmpty(campusItem.getDefaultKwhRequested())) {
                // Progress equals the maximum set in setupSeekBar, so the bar starts full at the
                // campus default.
                binding.seekBarCharge.setProgress(Integer.parseInt(campusItem.getDefaultKwhRequested()));
            }
        }

        requestModel = new DriverCheckInRequest();

        // The suggestion sequence runs only while the preference reports this panel's tips as not
        // yet shown.
        if (!UserPreferences.isDriverCheckInFragmentShown(context)) {
            driverMapActivity.showSuggestionSequence();
        }

        // A campus status other than "Success" shows the standby overlay with the campus message;
        // onPause hides it again.
        if (!campusItem.getStatus().equalsIgnoreCase("Success")) {
            driverMapActivity.showStandBy(campusItem.getMessage(), true);
        }
    }

    /**
     * Pops only when the back stack has entries, so calling it on an empty stack does nothing.
     */
    private void popBackStack() {
        FragmentManager manager = getFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    /**
     * The maximum and initial thumb label both come from the campus default kWh; the listener
     * redraws the thumb label on every progress change.
     */
    private void setupSeekBar() {
        if (!TextUtils.isEmpty(campusItem.getDefaultKwhRequested())) {
            binding.seekBarCharge.setMax(Integer.parseInt(campusItem.getDefaultKwhRequested()));
            binding.seekBarCharge.setThumb(createThumbDrawable(Integer.parseInt(campusItem.getDefaultKwhRequested())));
        }
        binding.seekBarCharge.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    progress += 1;
                }
                seekBar.setThumb(createThumbDrawable(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Undoes populateViews by collapsing the bottom sheet and hiding the standby overlay whenever
     * the panel leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        driverMapActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        driverMapActivity.showStandBy("", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_schedule_check_in, container, false);

        // campusItem must be read before populateViews, which dereferences it and its fields.
        if (getArguments() != null && getArguments().containsKey(getString(R.string.intent_key_campus_list_item))) {
            campusItem = getArguments().getParcelable(getString(R.string.intent_key_campus_list_item));
        }

        binding.setFragment(DriverCheckInFragment.this);
        rootView = binding.getRoot();
        populateViews();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the time picker's request code with RESULT_OK and data is handled; the returned UTC
        // date is what the next submit sends.
        if (requestCode == context.getResources().getInteger(R.integer.request_code_for_driver_schedule_check_in_to_time_picker)) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                formattedDate = data.getExtras().getString(getString(R.string.intent_key_schedule_check_in_formatted_date));
                utcDate = data.getExtras().getString(getString(R.string.intent_key_schedule_check_in_formatted_utc_date));
                binding.textEvseTwo.setText(formattedDate);
                isTimeChanged = true;
                binding.setFragment(this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null && context instanceof DriverMapActivity) {
            driverMapActivity = (DriverMapActivity) context;
        }

        try {
            mapCallback = (CampusLocationListener) context;
            checkInCallback = (RefreshListener) context;
            hostCallback = (SimpleActionListener) context;

            // The host is refreshed on attach only when all three casts succeed, since a failed
            // cast jumps past this call.
            checkInCallback.onRefresh();
        } catch (ClassCastException e) {
        }
    }

    public void refreshLastChat() {
        fetchLastChatThread();
    }

    /**
     * The pin must lie inside the campus; when the campus has a radius it must also lie within it,
     * while an empty radius skips that test. Each failure shows its own snackbar instead of
     * submitting.
     */
    public void checkLocation() {
        if (driverMapActivity.centerInsideCampus) {
            if (TextUtils.isEmpty(campusItem.getRadius()) || driverMapActivity.withinCampusRadius) {
                submitCheckIn();
            } else {
                AppUtils.showSnackbar(rootView, getString(R.string.lab_it_looks_like_you_pretty_far_from_campus));
            }
        } else {
            AppUtils.showSnackbar(rootView, getString(R.string.lab_align_pin_on_the_map_with_your_parking_spot));
        }
    }

    public void resetSchedule() {
        // Clearing utcDate makes the next submit use the default 05:00 PM time.
        utcDate = "";
        isTimeChanged = false;
        binding.setFragment(this);
    }

    public void notifyHostDone() {
        hostCallback.onAction();
    }

    public void openDetailsFragment() {
        // childFragment must be assigned before openTimePicker, which sets its target and commits
        // it.
        childFragment = new ScheduleCheckInTimeFragment();
        openTimePicker(childFragment.getClass().getSimpleName());
    }

    public void onClickBack() {
        popBackStack();
    }
}
