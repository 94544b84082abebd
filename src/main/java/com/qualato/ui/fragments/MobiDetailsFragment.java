/*
 * Shows the battery status of one mobi unit passed in the fragment arguments, and pops the back
 * stack when the user taps back. onCreateView reads the status from the arguments and binds it to
 * the layout along with the fragment as click listener. It then uses the charge percentage to pick
 * the battery icon.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.qualato.R;
import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.BatteryStatusBinding;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppUtils;

public class MobiDetailsFragment extends BaseFragment {
    public String mobiName;
    private BatteryStatusBinding binding;

    private MobiBatteryStatusByAttendantList batteryStatus;

    /**
     * Stores the unit's id in mobiName. When a charge percentage string is present it is parsed
     * and its fraction dropped, so "87.6" becomes 87, before AppUtils picks the matching icon; an
     * empty string leaves the icon as the layout set it.
     */
    private void bindBatteryStatus() {

        mobiName = batteryStatus.getMobiId();

        if (!TextUtils.isEmpty(batteryStatus.getTotalBatteryChargePercentage())) {
            Double lastPercent = Double.parseDouble(batteryStatus.getTotalBatteryChargePercentage());
            Integer percent = lastPercent.intValue();
            binding.iconEnd.setImageResource(AppUtils.getBatteryIcon(percent));
        }
    }

    private void goBack() {
        FragmentManager fragmentManager = getFragmentManager();
        // Popping happens only when the back stack has an entry, so back does nothing if this
        // fragment was added without one.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_mobi_details, container, false);

        // The status is read only when the bundle holds the key named by the mobi details string
        // resource.
        if (getArguments() != null && getArguments().containsKey(getString(R.string.intent_key_attendant_mobi_details))) {
            batteryStatus = getArguments().getParcelable(getString(R.string.intent_key_attendant_mobi_details));
        }

        binding.setBatteryStatus(batteryStatus);
        binding.setListener(this);

        View view = binding.getRoot();
        // Runs after the binding has the status so the icon set here is not replaced by the bound
        // value.
        bindBatteryStatus();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only an AttendantMapActivity host has its replaceFragment flag cleared; other hosts are
        // left unchanged.
        if (context != null && context instanceof AttendantMapActivity) {
            ((AttendantMapActivity) context).replaceFragment = false;
        }
    }

    public void onClickBack() {
        goBack();
    }
}
