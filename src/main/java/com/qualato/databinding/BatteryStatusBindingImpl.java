/*
 * Fills the battery status row from a MobiBatteryStatusByAttendantList and forwards a tap on the
 * start icon to MobiDetailsFragment. The setters store a value, set a dirty bit and request a
 * rebind. executeBindings then formats the charge, speed and energy strings from string resources
 * and hides the second-EVSE views unless the record reports two EVSEs. Only one click callback
 * exists, so onItemClick ignores its id.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.MobiDetailsFragment;

public class BatteryStatusBindingImpl extends BatteryStatusBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts. Slots 8 to 12 are views found by id, which together with
        // the tagged views in slots 0 to 7 makes the 13 slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root_view, 8);
        sViewsWithIds.put(R.id.mobi_battery_status, 9);
        sViewsWithIds.put(R.id.txt_label_speed, 10);
        sViewsWithIds.put(R.id.txt_label_kwh_delivered, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener mCallback1;
    /**
     * Bits: 1 is the listener, 2 is the battery status and 4 is a full rebind. The field starts at
     * -1 and is replaced by 4 when invalidateAll runs during construction.
     */
    private long mDirtyFlags = -1L;

    public BatteryStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BatteryStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields: the model is read once per pass and never registered for
        // change events here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[8], (Guideline) bindings[12], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.iconStart.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueSpeed.setTag(null);
        this.valueEvse1.setTag(null);
        this.valueEvse2.setTag(null);
        this.valueStatus.setTag(null);
        this.valueName.setTag(null);
        this.valueCharge.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setBatteryStatus(MobiBatteryStatusByAttendantList BatteryStatus) {
        this.mBatteryStatus = BatteryStatus;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.batteryStatus);
        super.requestRebind();
    }

    @Override
    public void setListener(MobiDetailsFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 sits outside masks 4 and 6, so a new listener redraws nothing; onItemClick
            // reads mListener at tap time instead.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.batteryStatus == variableId) {
            setBatteryStatus((MobiBatteryStatusByAttendantList) variable);
        } else if (BR.listener == variableId) {
            setListener((MobiDetailsFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MobiBatteryStatusByAttendantList batteryStatus = this.mBatteryStatus;
        int evse2Visibility = 0;
        String name = null;
        String valueChargeText = null;
        String valueNameText = null;
        String valueEvse1Text = null;
        String valueSpeedText = null;
        String valueEvse2Text = null;
        // Mask 6 is battery status (2) or a full rebind (4). A null record leaves every value
        // null, and the format strings are still applied with those null arguments.
        if ((dirtyFlags & 6L) != 0L) {
            String evse2Energy = null;
            String evse1Energy = null;
            String evse1Speed = null;
            String evseCount = null;
            String chargeStatus = null;
            String chargeLevel = null;
            String evse2Speed = null;
            if (batteryStatus != null) {
                evse2Energy = batteryStatus.getEvse2KwhDelivered();
                evse1Energy = batteryStatus.getEvse1KwhDelivered();
                evse1Speed = batteryStatus.getSpeedEvse1();
                evseCount = batteryStatus.getEvseCount();
                chargeStatus = batteryStatus.getMobiStatusId();
                chargeLevel = batteryStatus.getTotalBatteryChargePercentage();
                name = batteryStatus.getMobiStatusId();
                evse2Speed = batteryStatus.getSpeedEvse2();
            }

            // Text by view: valueCharge gets the EVSE 2 kWh delivered, valueName the EVSE 1 kWh
            // delivered, valueEvse1 and valueEvse2 the per-EVSE speeds, and valueSpeed the battery
            // percentage together with the status id.
            valueChargeText = this.valueCharge.getResources().getString(R.string.evse_2, evse2Energy);
            valueNameText = this.valueName.getResources().getString(R.string.evse_1, evse1Energy);
            valueEvse1Text = this.valueEvse1.getResources().getString(R.string.evse_1, evse1Speed);
            valueSpeedText = this.valueSpeed.getResources().getString(R.string.mobi_status_charge, chargeLevel, chargeStatus);
            valueEvse2Text = this.valueEvse2.getResources().getString(R.string.evse_2, evse2Speed);
            boolean hasSecondEvse = false;
            // Only an evseCount equal to "2", compared ignoring case, counts as two EVSEs; null,
            // "1" or " 2" all leave hasSecondEvse false.
            if (evseCount != null) {
                hasSecondEvse = evseCount.equalsIgnoreCase(String.valueOf(2));
            }

            if ((dirtyFlags & 6L) != 0L) {
                if (hasSecondEvse) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Example: evseCount "1" gives 8 (View.GONE), hiding valueEvse2 and valueCharge, while
            // "2" keeps 0 (View.VISIBLE).
            if (!hasSecondEvse) {
                evse2Visibility = 8;
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The callback object is fixed, so it is attached only on a full rebind.
            this.iconStart.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSpeed, valueSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEvse1, valueEvse1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEvse2, valueEvse2Text);
            this.valueEvse2.setVisibility(evse2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueStatus, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueName, valueNameText);
            this.valueCharge.setVisibility(evse2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCharge, valueChargeText);
        }
    }

    /**
     * Ignores sourceId because only callback 1 exists, and does nothing when no listener has been
     * set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        MobiDetailsFragment listener = this.mListener;
        if (listener != null) {
            listener.onClickBack();
        }

    }
}
