/*
 * Lets a user pick a check-in time for today and sends it back to the target fragment.
 * initDefaults sets the picker about two hours ahead, formats the label and expands the host's
 * bottom sheet. Every picker change recomputes the formatted time, its timestamp, the minimum
 * allowed time and the converted date string. Confirm checks the minimum and returns RESULT_OK,
 * back returns RESULT_CANCELED, and both go through returnResult, which also pops the back stack.
 */
package com.qualato.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.qualato.R;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.TimePickerBindingBase;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.DateUtils;
import com.qualato.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Calendar;
import java.util.Date;

public class ScheduleCheckInTimeFragment extends BaseFragment implements
        TimePicker.OnTimeChangedListener {


    private TimePickerBindingBase binding;
    private View rootView;
    /**
     * Both stay 0 until onTimeChanged first runs, so confirming an untouched picker passes the
     * minimum check.
     */
    private long minTimeMillis, selectedTimeMillis;
    private String formattedTime, formattedUtcDate, formattedDate;

    /**
     * The result is delivered only when the back stack has an entry. The request code comes from
     * resources, and the caller must have set a target fragment.
     */
    private void returnResult(final int resultCode) {
        Intent intent = new Intent();
        // The date extra is the visible label text, which joins the formatted date and time.
        intent.putExtra(getString(R.string.intent_key_schedule_check_in_formatted_date), binding.startText
                .getText()
                .toString());
        intent.putExtra(getString(R.string.intent_key_schedule_check_in_formatted_time), formattedTime);
        intent.putExtra(getString(R.string.intent_key_schedule_check_in_formatted_utc_date), formattedUtcDate);
        final FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            getTargetFragment().onActivityResult(getResources().getInteger(R.integer.request_code_for_driver_schedule_check_in_to_time_picker), resultCode, intent);
            manager.popBackStack();
        }
    }

    @SuppressLint("NewApi")
    private void initDefaults() {
        final Calendar calendar = Calendar.getInstance();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        // Adds two hours plus a carry from the minute step. Example: at 22:59 the minute becomes
        // (59+1)%60 = 0, the carry is 1, and the hour is (22+2+1)%24 = 1, giving 01:00.
        final int defaultHour = (hour + 2 + (minute + 1) / 60) % 24;
        final int defaultMinute = (minute + 1) % 60;
        // setHour and setMinute exist from API 23; older devices use the deprecated setters.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.timePicker.setHour(defaultHour);
            binding.timePicker.setMinute(defaultMinute);
        } else {
            // noinspection deprecation
            binding.timePicker.setCurrentHour(defaultHour);
            // noinspection deprecation
            binding.timePicker.setCurrentMinute(defaultMinute);
        }

        binding.timePicker.setOnTimeChangedListener(this);
        formattedDate = DateUtils.formatDate(new Date(), "EEE, MMM dd");
        formattedTime = DateUtils.formatTime(defaultHour,
                defaultMinute,
                "hh:mm a");
        binding.startText.setText(getString(R.string.lab_notification_date, formattedDate, formattedTime));
        // Any AppCompatActivity that is not a DriverMapActivity is cast to AttendantMapActivity,
        // so any other host throws ClassCastException.
        if (context != null && context instanceof AppCompatActivity) {
            BottomSheetBehavior<?> bottomSheet;
            if (context instanceof DriverMapActivity) {
                bottomSheet = ((DriverMapActivity) context).bottomSheetBehavior;
            } else {
                bottomSheet = ((AttendantMapActivity) context).bottomSheet;
            }
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // Always uses today's date, joined with the default time before conversion.
        final String selectedDate = DateUtils.formatDate(new Date(), "MM-dd-yyyy") + " " + formattedTime;
        formattedUtcDate = DateUtils.convertDateTimezone(selectedDate, "MM-dd-yyyy hh:mm a", "MM-dd-yyyy hh:mm a");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_picker, container, false);
        binding.setViewModel(this);
        rootView = binding.getRoot();
        initDefaults();
        return rootView;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
    }

    public void onConfirmClick() {
        // Shows the validation message and stays open when the selected time is before the
        // minimum.
        if (selectedTimeMillis < minTimeMillis) {
            AppUtils.showMessage(rootView, getString(R.string.lab_time_validation_message));
        } else {
            returnResult(Activity.RESULT_OK);
        }
    }

    public void onClickBack() {
        returnResult(Activity.RESULT_CANCELED);
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void onTimeChanged(final TimePicker view, final int hourOfDay, final int minute) {
        formattedTime = DateUtils.formatTime(hourOfDay, minute, "hh:mm a");
        final String selectedDate = DateUtils.formatDate(new Date(), "MM-dd-yyyy");
        // The date part is always today, so a time past midnight reads as earlier today. Example:
        // picking 00:30 at 23:00 gives a timestamp before now and fails the check.
        selectedTimeMillis = DateUtils.parseTimestamp(selectedDate + " " + formattedTime, "MM-dd-yyyy hh:mm a", false);

        // Recomputed on each change from the current clock plus
        // AppConstants.MIN_SCHEDULE_OFFSET_MILLIS.
        minTimeMillis = System.currentTimeMillis() + AppConstants.MIN_SCHEDULE_OFFSET_MILLIS;
        formattedUtcDate = DateUtils.convertDateTimezone(selectedDate + " " + formattedTime, "MM-dd-yyyy hh:mm a", "MM-dd-yyyy hh:mm a");
        binding.startText.setText(getString(R.string.lab_notification_date, formattedDate, formattedTime));

    }
}
