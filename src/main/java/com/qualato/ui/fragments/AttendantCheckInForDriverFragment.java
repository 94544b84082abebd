/*
 * Lets an attendant check a selected driver in at a campus from the map screen. onCreateView reads
 * the driver and campus from the arguments, and initViews then expands the bottom sheet, moves the
 * map to the campus and sets up a kWh seek bar whose thumb is a rendered bitmap showing the value.
 * showLocationHint checks that the map pin is placed well enough, then checkIn sends one of two
 * check-in calls built from the map center, the seek bar and the chosen time. On success the host
 * is refreshed and MapMenuFragment replaces this fragment. A schedule picker returns a date and
 * time through onActivityResult, and the avatar opens a chat thread with the driver.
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.chat.ChatThreadResponse;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.ProfileBinding2;
import com.qualato.callback.CampusToggleListener;
import com.qualato.callback.MapZoomListener;
import com.qualato.callback.RefreshListener;
import com.qualato.request.DriverAssignmentRequestModel;
import com.qualato.request.DriverCheckInRequest;
import com.qualato.model.request.checkin.ForceCheckInRequest;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.ConfirmationDialogs;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class AttendantCheckInForDriverFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreateView; initViews and setupSeekBar take the default kWh,
     * coordinates and zoom level from it.
     */
    public CampusListModel campus;
    /**
     * Set only when a schedule comes back for a role id other than 5, and cleared by
     * resetSchedule; setViewModel is called again after each change so the binding picks up the
     * new value.
     */
    public boolean scheduled;
    /**
     * An empty checkInTime makes submitCheckIn send "05:00 PM"; driverStatus holds the selected
     * driver's role id string and chooses the check-in path.
     */
    private String checkInTime, scheduledDate, driverStatus;
    /**
     * Holds the fragment most recently created for navigation; replaceFragment and
     * showScheduleFragment read it, so it must be assigned before either is called.
     */
    private Fragment nextFragment;
    private CampusToggleListener campusMarkerListener;
    private RefreshListener navigationListener;
    private MapZoomListener cameraController;
    /**
     * Stays 0 when no driver argument was given, and checkIn then shows an error instead of
     * sending a request.
     */
    private int driverId;
    private ProfileBinding2 binding;
    private AttendantMapActivity mapActivity;
    private DriverByAttendantList selectedDriver;
    /**
     * Cleared after the first camera move, so a later initViews on this instance leaves the map
     * where the user put it.
     */
    private boolean shouldMoveCamera = true;
    /**
     * Created again on each initViews and filled in just before sending in submitCheckIn.
     */
    private DriverCheckInRequest checkInRequest;
    private View rootView;
    private int userId;

    /**
     * The thumb layout is inflated, given the number, and measured with 0 specs (unspecified) so
     * it takes its natural size. It is then laid out at that size and drawn into an ARGB bitmap.
     * Layout has to come before draw so the view has bounds to render into.
     */
    private Drawable createThumbDrawable(int thumbProgress) {
        View layoutSeekbarThumBinding = LayoutInflater.from(context)
                .inflate(R.layout.layout_seekbar_thumb, null, false);
        TextView progressText = layoutSeekbarThumBinding.findViewById(R.id.tvProgress);
        progressText.setText(String.valueOf(thumbProgress));
        layoutSeekbarThumBinding.measure(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(layoutSeekbarThumBinding.getMeasuredWidth(),
                layoutSeekbarThumBinding.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutSeekbarThumBinding.layout(0, 0, layoutSeekbarThumBinding.getMeasuredWidth(),
                layoutSeekbarThumBinding.getMeasuredHeight());
        layoutSeekbarThumBinding.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Attendant id and campus id come from the stored login profile, and the driver id comes from
     * the caller. A result goes to handleChatThreadResult; an error only clears the loading flag.
     */
    private void requestChatThread(String driverId) {
        DriverAssignmentRequestModel requestModel = new DriverAssignmentRequestModel();
        requestModel.setAttendantUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        requestModel.setCampusId(String.valueOf(UserPreferences.getLoginResponse(context).getCampusId()));
        requestModel.setDriverUserId(driverId);
        loader.add(api.callGetLastChatWorkingThread(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleChatThreadResult, e -> hideLoading()));
    }

    /**
     * Refreshes the host first. Only when the back stack is not empty does it pass the campus id
     * to the target fragment under the campus request code and pop this fragment; with an empty
     * stack nothing further happens.
     */
    private void finishWithResult(int resultCode) {
        navigationListener.onRefresh();
        Intent data = new Intent();
        data.putExtra(getString(R.string.intent_key_campus_id), campus.getId());
        FragmentManager manager = getFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            getTargetFragment().onActivityResult(getResources().getInteger(R.integer.request_code_for_attendant_check_in_for_driver_selected_campus), resultCode, data);
            manager.popBackStack();
        }
    }

    /**
     * Runs only when the context is an AppCompatActivity. Adding to the back stack under the
     * fragment's class name lets back navigation return here.
     */
    private void replaceFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }
    }

    /**
     * Same as replaceFragment, except this fragment is first set as the target with the
     * time-picker request code, which onActivityResult matches to read the picked schedule.
     */
    private void showScheduleFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            nextFragment.setTargetFragment(this, getResources().getInteger(R.integer.request_code_for_driver_schedule_check_in_to_time_picker));
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }
    }

    /**
     * The position sent is the map's center, not the device location. The campus id comes from the
     * login profile and is parsed to an int, and driverId is sent as the vehicle id. The first
     * attempt sends isForceCheckIn false; confirmCheckIn resends it with true.
     */
    private void requestAddFeetVehicleCheckIn(boolean isForceCheckIn) {
        binding.setLoading(true);
        LatLng center = mapActivity.centerLatLng;
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        ForceCheckInRequest requestModel = new ForceCheckInRequest();
        requestModel.setAttendantId(userProfile.getId());
        requestModel.setIsForceCheckIn(isForceCheckIn);
        requestModel.setLatitude(String.valueOf(center.latitude));
        requestModel.setLongitude(String.valueOf(center.longitude));
        requestModel.setClientCampusId(Integer.parseInt(userProfile.getCampusId()));
        requestModel.setVehicleId(driverId);
        loader.add(api.callAddFeetVehicleCheckIn(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddCheckInResult, e -> hideLoading()));
    }

    /**
     * On success this navigates the same way as handleCheckInResult. Otherwise the server message
     * is shown in a dialog: confirm retries as a forced check-in, and cancel leaves through
     * onClickBack with RESULT_OK.
     */
    private void handleAddCheckInResult(GenericResponse<Object> response) {
        binding.setLoading(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_responce_success))) {
            navigationListener.onRefresh();
            nextFragment = new MapMenuFragment();
            AppConstants.currentScreen = 2;
            mapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            replaceFragment(nextFragment.getClass().getSimpleName());
        } else {
            ConfirmationDialogs.showConfirmWithCancel(context, response.getMessage(), this::confirmCheckIn, this::onClickBack);
        }
    }

    private void confirmCheckIn() {
        requestAddFeetVehicleCheckIn(true);
    }

    /**
     * A role id of exactly "5" uses the vehicle check-in call, and any other value uses
     * submitCheckIn.
     */
    private void checkIn() {
        if (driverId != 0) {
            if (driverStatus.equals(String.valueOf(5))) {
                requestAddFeetVehicleCheckIn(false);
            } else
                submitCheckIn();
        } else {
            AppUtils.showMessage(rootView, getString(R.string.lab_error_api));
        }
    }

    private void submitCheckIn() {
        binding.setLoading(true);
        LatLng center = mapActivity.centerLatLng;
        checkInRequest.setUserId(String.valueOf(driverId));
        checkInRequest.setClientCampusId(String.valueOf(campus.getId()));
        checkInRequest.setLatitude(String.valueOf(center.latitude));
        checkInRequest.setLongitude(String.valueOf(center.longitude));
        // A progress of 0 is sent as 1 (0 gives "1", 12 gives "12"), which matches the value the
        // thumb shows.
        checkInRequest.setKwhRequested(String.valueOf(binding.seekBar.getProgress() != 0 ? binding.seekBar.getProgress() : 1));
        // Falls back to a fixed time when no schedule was picked or resetSchedule cleared it.
        checkInRequest.setCompletionTimeRequested(TextUtils.isEmpty(checkInTime) ? "05:00 PM" : checkInTime);
        checkInRequest.setAttendantId(String.valueOf(userId));
        checkInRequest.setIsCheckInByDriver(String.valueOf(false));
        AppUtils.printLog(checkInRequest.toString());
        loader.add(api.callCheckIn(checkInRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCheckInResult, e -> hideLoading()));
    }

    /**
     * Success is checked on two levels: the response status and the status inside its data. An
     * empty inner status counts as success. A non-empty inner status other than success shows the
     * message and keeps this screen open.
     */
    private void handleCheckInResult(GenericResponse<DriverCheckInResponse> response) {
        binding.setLoading(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            String status = response.getData().getStatus();
            if (!TextUtils.isEmpty(status) && !status.equalsIgnoreCase(getString(R.string.api_response_success))) {
                AppUtils.showMessage(rootView, response.getMessage());
            } else {
                navigationListener.onRefresh();
                nextFragment = new MapMenuFragment();
                AppConstants.currentScreen = 2;
                mapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                replaceFragment(nextFragment.getClass().getSimpleName());
            }
        } else {
            AppUtils.showMessage(rootView, response.getMessage());
        }
    }

    /**
     * An existing thread is opened from its header; otherwise the details are built from the
     * returned driver and campus. This class name is passed as the caller. A non-success status
     * does nothing.
     */
    private void handleChatThreadResult(GenericResponse<ChatThreadResponse> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_responce_success))) {
            Bundle bundle = new Bundle();
            if (response.getData().isThreadAvailable()) {
                bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request),
                        AppUtils.toServiceRequestDetails(response.getData().getHeader()));
            } else
                bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request),
                        AppUtils.toServiceRequestDetailsForDriver(response.getData().getDriver(), response.getData().getCampus()));
            bundle.putString(getString(R.string.intent_key_add_attendant_service_request_call_from), AttendantCheckInForDriverFragment.class.getSimpleName());
            nextFragment = new AttendantChatFragment();
            nextFragment.setArguments(bundle);
            replaceFragment(nextFragment.getClass().getSimpleName());
        }
    }

    private void hideLoading() {
        binding.setLoading(false);
    }

    /**
     * Needs binding, selectedDriver and campus to be set first, which onCreateView does before
     * calling it. mapActivity is assigned only when the context is an AttendantMapActivity.
     */
    private void initViews() {
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        driverStatus = selectedDriver.getRoleId();
        userId = userProfile.getId();
        if (context instanceof AttendantMapActivity) {
            mapActivity = (AttendantMapActivity) context;
            mapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        binding.dateText.setText(scheduledDate);
        setupSeekBar();
        if (campus != null) {
            campusMarkerListener.onCampusToggled(campus, true);
            // Campus coordinates and zoom are stored as strings and parsed here.
            LatLng campusLocation = new LatLng(Double.parseDouble(campus.getLatitude()), Double.parseDouble(campus.getLongitude()));
            if (shouldMoveCamera) {
                cameraController.onMapPositionChanged(campusLocation, Float.parseFloat(campus.getZoomLevel()));
                shouldMoveCamera = false;
            }
            if (!TextUtils.isEmpty(campus.getDefaultKwhRequested()))
                binding.seekBar.setProgress(Integer.parseInt(campus.getDefaultKwhRequested()));
            binding.statusText.setText(campus.getDefaultKwhRequested());
            // The footer shows (default + 1) / 2 as a float: a default of "20" sets progress 20,
            // status text "20" and footer "10.5".
            if (!TextUtils.isEmpty(campus.getDefaultKwhRequested()))
                binding.footerText.setText(String.valueOf((float) ((Float.parseFloat(campus.getDefaultKwhRequested()) + 1.0) / 2.0)));
        }
        checkInRequest = new DriverCheckInRequest();
        AppUtils.prepareScreen((Activity) context);
    }

    /**
     * The maximum comes from the campus default kWh, and the first thumb shows that maximum. Every
     * later progress change redraws the thumb, with 0 shown as 1 to match the value submitCheckIn
     * sends.
     */
    private void setupSeekBar() {
        if (!TextUtils.isEmpty(campus.getDefaultKwhRequested())) {
            binding.seekBar.setMax(Integer.parseInt(campus.getDefaultKwhRequested()));
            binding.seekBar.setThumb(createThumbDrawable(Integer.parseInt(campus.getDefaultKwhRequested())));
        }
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) progress += 1;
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

    @Override
    public void onPause() {
        super.onPause();
        // Collapses the bottom sheet that initViews expanded.
        mapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_check_in_for_driver, container, false);
        // The campus is read from the same bundle, but only when the driver key is present.
        if (getArguments() != null && getArguments().containsKey(getString(R.string.intent_key_attendant_selected_driver_for_check_in))) {
            selectedDriver = getArguments().getParcelable(getString(R.string.intent_key_attendant_selected_driver_for_check_in));
            driverId = selectedDriver.getId();
            campus = getArguments().getParcelable(getString(R.string.intent_key_attendant_selected_driver_campus_object));
        }
        binding.setViewModel(this);
        rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the time-picker request code with RESULT_OK and non-null data is handled. The
        // formatted date and time are kept for display and for submitCheckIn.
        int scheduleTimeRequestCode = context.getResources().getInteger(R.integer.request_code_for_driver_schedule_check_in_to_time_picker);
        if (requestCode == scheduleTimeRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            scheduledDate = Objects.requireNonNull(data.getExtras()).getString(getString(R.string.intent_key_schedule_check_in_formatted_date));
            checkInTime = Objects.requireNonNull(data.getExtras().getString(getString(R.string.intent_key_schedule_check_in_formatted_time)));
            binding.dateText.setText(scheduledDate);
            scheduled = !driverStatus.equals(String.valueOf(5));
            binding.setViewModel(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            campusMarkerListener = (CampusToggleListener) context;
            navigationListener = (RefreshListener) context;
            navigationListener.onRefresh();
            cameraController = (MapZoomListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    /**
     * Fetches the chat thread only when the role id parses to 3.
     */
    public void refreshChatThread() {
        if (!TextUtils.isEmpty(driverStatus) && Integer.parseInt(driverStatus) == 3) {
            requestChatThread(String.valueOf(driverId));
        }
    }

    /**
     * Check-in goes ahead only when the pin is inside the campus and either the campus has no
     * radius or the pin is within it. For example, a pin inside a campus that has a radius but
     * outside that radius gets the "far from campus" message.
     */
    public void showLocationHint() {
        if (mapActivity.insideCampus) {
            if (TextUtils.isEmpty(campus.getRadius()) || mapActivity.withinRadius)
                checkIn();
            else
                AppUtils.showMessage(rootView, getString(R.string.lab_it_looks_like_you_pretty_far_from_campus));
        } else
            AppUtils.showMessage(rootView, getString(R.string.lab_align_pin_on_the_map_with_your_parking_spot));
    }

    /**
     * Clears only the time, so submitCheckIn falls back to its default; scheduledDate and the date
     * text stay as they were.
     */
    public void resetSchedule() {
        scheduled = false;
        checkInTime = "";
        binding.setViewModel(this);
    }

    /**
     * Opens the time picker, which reports back through onActivityResult.
     */
    public void openScheduleSetup() {
        nextFragment = new ScheduleCheckInTimeFragment();
        showScheduleFragment(nextFragment.getClass().getSimpleName());
    }

    /**
     * Going back always reports RESULT_OK to the target fragment.
     */
    public void onClickBack() {
        finishWithResult(Activity.RESULT_OK);
    }

    public void onClickAvatar() {
        requestChatThread(String.valueOf(driverId));
    }

}
