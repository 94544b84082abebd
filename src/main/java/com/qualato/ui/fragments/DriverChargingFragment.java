/*
 * Shows a driver's ongoing charging session. On creation it asks for the company's campuses near
 * the stored location, then loads the last check-in from preferences or, if none is cached, from
 * the server. It passes the check-in's coordinates to the host activity through its listener
 * interfaces. It then polls the charging status every five seconds, updating the progress view,
 * the amount text and the elapsed-time chronometer, until the status id is "4", when it replaces
 * itself with DriverMapMenuFragment. checkInId, statusRequest, startTimeMillis and
 * refreshSubscription are shared across these calls, and statusRequest must exist before any
 * status fetch.
 */
package com.qualato.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.ReadAnnouncementResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.ViewStatusForAssignSpotFalseResponseModel;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.chat.ChatThreadResponse;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.ActiveRideBinding;
import com.qualato.request.CheckInRequestModel;
import com.qualato.request.DriverAssignmentRequestModel;
import com.qualato.request.UserLocationRequest;
import com.qualato.request.UserRequestModel;
import com.qualato.util.AppUtils;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;
import com.qualato.callback.CampusLocationListener;
import com.qualato.callback.LatLngListener;
import com.qualato.callback.LocationSelectionListener;
import com.google.android.gms.maps.model.LatLng;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DriverChargingFragment extends BaseFragment implements Chronometer.OnChronometerTickListener {
    private View rootView;
    /**
     * Data-bound layout; its summary variable starts as an empty model and is replaced by each
     * successful status response.
     */
    private ActiveRideBinding binding;
    /**
     * Fragment about to be shown; showFragment and pushFragment read it, so it must be assigned
     * before either is called.
     */
    private Fragment nextFragment;
    private CampusLocationListener driverCallbacks;
    private LocationSelectionListener sessionCallbacks;
    private LatLngListener mapCallbacks;
    private LatLng lastLocation;
    /**
     * Zero until a check-in is known; endCheckInSession sends nothing while it is zero.
     */
    private int checkInId;
    /**
     * Created once in initData and reused by every status poll, with its check-in id refreshed
     * before each request.
     */
    private CheckInRequestModel statusRequest;
    /**
     * Charging start time from the last status response; onChronometerTick measures elapsed time
     * from it.
     */
    private long startTimeMillis;
    /**
     * Pending five-second delay before the next status poll; onPause disposes it and onResume
     * checks whether it was disposed.
     */
    private Disposable refreshSubscription;
    /**
     * Starts as "2" and is replaced by the check-in status once handleCheckInDetail runs, so a
     * campus response arriving first passes "2".
     */
    private String chargerType=String.valueOf(2);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before initData, which registers the chronometer listener on
        // binding.timer.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_charging_on_going, container, false);
        binding.setFragment(this);
        binding.setSummary(new ViewStatusForAssignSpotFalseResponseModel());
        rootView = binding.getRoot();
        initData();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The casts run in order, so if the host fails the first cast the later ones are
            // skipped and all later listeners stay null.
            driverCallbacks = (CampusLocationListener) context;
            sessionCallbacks= (LocationSelectionListener) context;
            mapCallbacks= (LatLngListener) context;


        } catch (ClassCastException e) {
            // the host does not implement all listeners; they stay unset
        }


    }

    /**
     * Despite the name, this opens the chat flow by fetching the last chat thread.
     */
    public void refreshStatus() {
        fetchChatThread();
    }

    public void onEndSessionClicked() {
        showEndSessionDialog();
    }

    private void showMessage(ReadAnnouncementResponse response) {
        AppUtils.showMessage(rootView, response.getMessage());

    }

    private void handleCampusResponse(GenericResponse<List<CampusListModel>> response) {
        // Acts only on a success status with at least one campus, and only the first campus is
        // passed on.
        if (response.getStatus().
                equalsIgnoreCase(getString(R.string.api_response_success)) && response.getData().size() > 0) {
            // Needs the cached check-in for coordinates, so the callback is skipped until one has
            // been stored.
            DriverCheckInResponse checkIn = UserPreferences.getLastCheckInDetails(context);
            if (checkIn == null) {
                return;
            }
            LatLng latLng = new LatLng(Double.parseDouble(checkIn.getLat()), Double.parseDouble(checkIn.getLongitude()));
          driverCallbacks.onCampusLocationPicked(response.getData().get(0),latLng , chargerType);
        }

    }
    private void updateMapLocation(DriverCheckInResponse checkIn) {
        String campusId=checkIn.getCampusId();
        LatLng latLng = new LatLng(Double.parseDouble(checkIn.getLat()), Double.parseDouble(checkIn.getLongitude()));
        CampusListModel selectedCampus = UserPreferences.getSelectedCampus(context);
        // The host is told to switch location only when the check-in was not made by the driver
        // and its campus differs from the selected campus; campusId must parse as an int.
        if(!checkIn.isCheckInByDriver()&& selectedCampus != null &&
                !campusId.equalsIgnoreCase(String.valueOf(selectedCampus.getId())))
        {
            sessionCallbacks.onLocationSelected(Integer.parseInt(campusId),checkIn.getCampusName(),latLng);
        }
    }

    private void handleChatResponse(GenericResponse<ChatThreadResponse> response) {
        if (response.getStatus().
                equalsIgnoreCase(getString(R.string.api_responce_success))) {
            Bundle bundle = new Bundle();
            // An existing thread supplies its id, date, campus and status; otherwise a new request
            // is described with id 0, status 1, the current UTC time and the user's own campus.
            if(response.getData().isThreadAvailable()){
                CustomerServiceHeader header = response.getData().getHeader();
                bundle.putInt(getString(R.string.intent_key_chat_request_id), header.getId());
                bundle.putString(getString(R.string.intent_key_chat_request_date), header.getInsertDate());
                bundle.putString(getString(R.string.intent_key_campus_id_for_service_request), header.getCampusId());
                bundle.putInt(getString(R.string.intent_key_chat_status_id), Integer.parseInt(header.getStatusId()));
            }else{
                String date = DateUtils.formatNowUtc("MM-dd-yyyy HH:mm:ss");
                bundle.putInt(getString(R.string.intent_key_chat_request_id), 0);
                bundle.putString(getString(R.string.intent_key_campus_id_for_service_request), UserPreferences.getLoginResponse(context).getCampusId());
                bundle.putString(getString(R.string.intent_key_chat_request_date), date);
                bundle.putInt(getString(R.string.intent_key_chat_status_id), 1);

            }

            // Tells ChatFragment which screen opened it.
            bundle.putString(getString(R.string.intent_key_add_driver_service_request_call_from), DriverChargingFragment.class.getSimpleName());

            nextFragment = new ChatFragment();
            nextFragment.setArguments(bundle);
            // pushFragment keeps this screen on the back stack so the driver can return to it.
            pushFragment(nextFragment.getClass().getSimpleName());
        }

    }

    private void handleCheckInDetail(GenericResponse<DriverCheckInResponse> response) {
        if (!response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))
                || response.getData() == null) {
            return;
        }
        DriverCheckInResponse checkIn=response.getData();

        // Cached as JSON so initData, handleCampusResponse and handleStatusResponse can reuse it
        // without another request.
        UserPreferences.setLastCheckInDetails(context,new Gson().toJson(checkIn));
        // Must be set before fetchViewStatus, which copies it into the request.
        checkInId = response.getData().getId();
        chargerType=checkIn.getCheckInStatus();
        fetchViewStatus();
        updateMapLocation(checkIn);
        String latText = checkIn.getLat();
        String lngText = checkIn.getLongitude();
        LatLng latLng = new LatLng(Double.parseDouble(latText), Double.parseDouble(lngText));
        mapCallbacks.onLatLngSelected(latLng);


    }

    @SuppressLint("SetTextI18n")
    private void handleStatusResponse(GenericResponse<ViewStatusForAssignSpotFalseResponseModel> response) {
        // Poll responses can arrive after the fragment has left its activity; without this check
        // getString and the binding would be used without a host.
        if (context == null || isDetached()) {
            return;
        }
        if (response.getStatus().
                equalsIgnoreCase(getString(R.string.api_response_success)) ) {
            ViewStatusForAssignSpotFalseResponseModel status = response.getData();
            startTimeMillis = DateUtils.parseTimestamp(status.getChargeStartDateTime(), "MM-dd-yyyy HH:mm:ss", true);
            binding.setSummary(status);
            String percentage =status.getPercentageCharged();
            // The progress view takes a whole number, so "42.7" shows as 42, while "N/A" is
            // skipped because it cannot be parsed.
            if(!TextUtils.isEmpty(percentage)&&!percentage.equalsIgnoreCase("N/A")){
                binding.progressView.setValue((int) Float.parseFloat(percentage));
            }
            if(!TextUtils.isEmpty(percentage)){
                // For example, "42.7" shows as "42.7%", but "0" and "N/A" both show "N/A"; an
                // empty value leaves the previous text.
                if(percentage.equals("0")||percentage.equalsIgnoreCase("N/A")){
                    binding.amountText.setText("N/A");
                }else {
                    binding.amountText.setText(percentage+"%");
                }
            }

            binding.timer.start();
            // Status "4" stops the chronometer, stores that status on the cached check-in and
            // leaves this screen, which ends polling.
            if(status.getChargingStatusId().equalsIgnoreCase(String.valueOf(4))){
                binding.timer.stop();
                DriverCheckInResponse checkIn = UserPreferences.getLastCheckInDetails(context);
                // Assumes a cached check-in exists, which handleCheckInDetail or an earlier
                // session supplies.
                checkIn.setCheckInStatus(status.getChargingStatusId());
                UserPreferences.setLastCheckInDetails(context,new Gson().toJson(checkIn));
                showFinishedFragment();

            }else {
                // Disposes any earlier pending poll so only one five-second delay is active at a
                // time.
                stopRefreshTimer();
                // poll the charging status again after five seconds
                refreshSubscription=Completable.timer(5L, TimeUnit.SECONDS, Schedulers.io())
                        .subscribe(()->fetchViewStatus()
                        , e-> logError(e));

            }
        }

    }

    /**
     * Replaces the container without adding to the back stack, so Back does not return to this
     * screen; nothing happens unless the context is an AppCompatActivity.
     */
    private void showFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }

    }

    private void pushFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.addToBackStack(tag);
            // Animations apply only to operations added after them, so this call must precede
            // replace.
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }

    }

    private void logError(Throwable error) {
        AppUtils.log(error.getMessage());
    }

    /**
     * After confirmation, asks the server to end the check-in and shows the server's message; a
     * failed request shows nothing.
     */
    private void endCheckInSession(){
        if(checkInId!=0){
            CheckInRequestModel request = new CheckInRequestModel();
            request.setCheckInId(String.valueOf(checkInId));
            loader.add(api.callEndCheckInSession(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((ReadAnnouncementResponse response)->showMessage(response), (Throwable e)-> onRequestError()));
        }

    }

    private void onRequestError() {
        // request errors are ignored
    }
    /**
     * Builds the campus request from the stored login profile and the location saved in
     * preferences; lastLocation is read from preferences in initData.
     */
    private void fetchCampuses(){

        UserLocationRequest request = new UserLocationRequest();
        UserProfile profile = UserPreferences.getLoginResponse(context);
        request.setCampusId(String.valueOf(UserPreferences.getLoginResponse(context).getCampusId()));
        request.setCompanyId(profile.getCompanyId());
        request.setUserId(String.valueOf(profile.getId()));
        request.setLatitude(String.valueOf(lastLocation.latitude));
        request.setLongitude(String.valueOf(lastLocation.longitude));

        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GenericResponse<List<CampusListModel>> campusResponse)->handleCampusResponse(campusResponse), (Throwable e)-> onRequestError()));
    }

    /**
     * Fallback when no usable check-in is cached; the result flows into handleCheckInDetail.
     */
    private void fetchCheckInDetail(){
        UserRequestModel request = new UserRequestModel();
        request.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        loader.add(api.callGetLastCheckInDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GenericResponse<DriverCheckInResponse> campusResponse)->handleCheckInDetail(campusResponse), (Throwable e)-> onRequestError()));
    }

    private void fetchChatThread() {
        DriverAssignmentRequestModel request = new DriverAssignmentRequestModel();
        UserProfile profile = UserPreferences.getLoginResponse(context);
        request.setAttendantUserId("0");
        request.setCampusId(String.valueOf(UserPreferences.getLoginResponse(context).getCampusId()));
        request.setDriverUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        loader.add(api.callGetLastChatWorkingThread(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GenericResponse<ChatThreadResponse> chatResponse) -> handleChatResponse(chatResponse), (Throwable e) -> onRequestError()));

    }
    /**
     * The response is observed on the main thread even when a timer on the IO scheduler triggers
     * the call, so handleStatusResponse can touch views.
     */
    private void fetchViewStatus() {
        statusRequest.setCheckInId(String.valueOf(checkInId));
        loader.add(api.callViewStatusForAssignSpotFalse(statusRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GenericResponse<ViewStatusForAssignSpotFalseResponseModel> statusResponse)->handleStatusResponse(statusResponse),
                        (Throwable e)-> refreshSubscription=Completable.timer(5L, TimeUnit.SECONDS, Schedulers.io()).subscribe(()->fetchViewStatus(), error-> logError(error))));

    }
    private void showFinishedFragment() {
        nextFragment = new DriverMapMenuFragment();
        showFragment(nextFragment.getClass().getSimpleName());
    }


    private void stopRefreshTimer() {
        // Disposing an already-disposed subscription is skipped; a null reference means no poll
        // has been scheduled yet.
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
    }

    private void initData() {
        // Created before any fetchViewStatus call, which uses it directly.
        statusRequest= new CheckInRequestModel();
        lastLocation = UserPreferences.getUserLatLng(context);
        binding.timer.setOnChronometerTickListener(this);
        fetchCampuses();
        DriverCheckInResponse checkIn = UserPreferences.getLastCheckInDetails(context);
        // A cached check-in with a nonzero id skips the server lookup, and polling starts at once
        // with that id.
        if(checkIn!=null&&checkIn.getId()!=0){
            checkInId=checkIn.getId();
            fetchViewStatus();
            updateMapLocation(checkIn);
            String latText = checkIn.getLat();
            String lngText = checkIn.getLongitude();
            LatLng latLng = new LatLng(Double.parseDouble(latText), Double.parseDouble(lngText));
            mapCallbacks.onLatLngSelected(latLng);
        }else {
            fetchCheckInDetail();
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        stopRefreshTimer();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts polling only when a scheduled poll was cancelled, usually by onPause; if none
        // had been scheduled, the request already in flight carries on.
        if (refreshSubscription != null && refreshSubscription.isDisposed()) {
            fetchViewStatus();
        }
    }

    private void showEndSessionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lab_end_session_early);
        builder.setMessage(getString(R.string.lab_end_session_early_confirm_message));
        // Not cancelable, so the driver must choose Yes or No.
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.lab_no), (dialog, id) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.lab_yes), (dialog1, id1) -> endCheckInSession());
        builder.create().show();
    }




    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // For example, 3,725,000 ms elapsed gives 1 h, 2 min and 5 s, shown as "01:02:05"; hours
        // wrap at 24, so 25 hours shows "01".
        long time = System.currentTimeMillis() - startTimeMillis;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60;
        long hours = TimeUnit.MILLISECONDS.toHours(time) % 24;
        DecimalFormat formatter = new DecimalFormat("00");
        chronometer.setText(formatter.format(hours) + ":" + formatter.format(minutes) + ":" + formatter.format(seconds));
    }
}
