/*
 * Fills a battery status card from one MobiBatteryStatusByAttendantList. setStatus stores the
 * object in mStatus and marks bit 0x1. executeBindings reads eight string getters, formats five of
 * them through string resources, copies the mobi id as is, and shows two text views only for EV
 * type "2". There are no included layouts and no observed fields, so changes inside the status
 * object are not seen until setStatus or invalidateAll runs again.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;

public class MobiBatteryStatusBinding extends BatteryStatusItemBinding {

    /**
     * No included layouts; every view belongs directly to this card.
     */
    private static final   ViewDataBinding.IncludedLayouts includes = null;

    private static final   SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mobi_battery_status, 7);
    }

    /**
     * Bits: 0x1 status, 0x2 full invalidate; 0x4 and 0x8 record the EV-type branch inside a pass.
     * Starts at -1 until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public MobiBatteryStatusBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds)); }

    private MobiBatteryStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
        this.mCard.setTag(null);
        this.mTitleText.setTag(null);
        this.mValueText.setTag(null);
        this.mUnitText.setTag(null);
        this.mLabelText.setTag(null);
        this.mDateText.setTag(null);
        this.mTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setStatus call during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MobiBatteryStatusByAttendantList status = mStatus;
        String androidXDatabindingViewDataBindingSafeUnboxTotalBatteryChargePercentage18 = null;
        String androidXDatabindingViewDataBindingSafeUnboxEvtypeid16SpeedEvse1QualatoKmHDateTextResourcesGetString1836 = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxEvtypeid162 = false;
        int refreshQualatoMobiTimeTextVisibility = 0;
        String statusMobi_idLabelText13 = null;
        String statusSpeed_evse1 = null;
        String statusSpeed_evse2 = null;
        String qualatoMobiTitleText = null;
        String statusEvse1Kwh_delivered = null;
        String statusMobi_status_idLabelText18 = null;
        String refreshFreewireMobiTimeTextEvse2Freewire500_20Llph3046 = null;
        String evse2KilowattLabelText = null;
        String StringValueOfStatus1StatusSpeed1RefreshFreewireMobiTitleDateTextEvse1Freewire500_20Llph3045 = null;
        String statusEv_type_idLabelText15 = null;
        String kilowattRefreshFreewireMobiValueTextEvse1Freewire500_20Llph3044 = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null status every string stays null, the null values are still passed as
            // format arguments below, and the EV-type test stays false.
            if (status != null) {
                // read status.speed_evse2
                statusSpeed_evse2 = status.getSpeed_evse2();
                // read status.speed_evse1
                statusSpeed_evse1 = status.getSpeed_evse1();
                // read status.evse1_kwh_delivered
                statusEvse1Kwh_delivered = status.getEvse1_kwh_delivered();
                // read status.ev_type_id
                statusEv_type_idLabelText15 = status.getEv_type_id();
                // read status.mobi_status_id
                statusMobi_status_idLabelText18 = status.getMobi_status_id();
                // read status.total_battery_charge_percentage
                androidXDatabindingViewDataBindingSafeUnboxTotalBatteryChargePercentage18 = status.getTotal_battery_charge_percentage();
                // read status.mobi_id
                statusMobi_idLabelText13 = status.getMobi_id();
                // read status.evse2_kwh_delivered
                evse2KilowattLabelText = status.getEvse2_kwh_delivered();
            }


            // Each format is looked up through the TextView that will show it: evse_2 with
            // speed_evse2 for mTimeText, and evse_1 with speed_evse1 for mDateText.
            refreshFreewireMobiTimeTextEvse2Freewire500_20Llph3046 = mTimeText.getResources().getString(R.string.evse_2, statusSpeed_evse2);

            androidXDatabindingViewDataBindingSafeUnboxEvtypeid16SpeedEvse1QualatoKmHDateTextResourcesGetString1836 = mDateText.getResources().getString(R.string.evse_1, statusSpeed_evse1);


            // mValueText uses evse_1 with evse1_kwh_delivered, while mUnitText below uses evse_2
            // with evse2_kwh_delivered.
            kilowattRefreshFreewireMobiValueTextEvse1Freewire500_20Llph3044 = mValueText.getResources().getString(R.string.evse_1, statusEvse1Kwh_delivered);



            // The title takes two arguments in order: total battery charge percentage, then mobi
            // status id.
            qualatoMobiTitleText = mTitleText.getResources().getString(R.string.mobi_status_charge, androidXDatabindingViewDataBindingSafeUnboxTotalBatteryChargePercentage18, statusMobi_status_idLabelText18);

            StringValueOfStatus1StatusSpeed1RefreshFreewireMobiTitleDateTextEvse1Freewire500_20Llph3045 = mUnitText.getResources().getString(R.string.evse_2, evse2KilowattLabelText);

            // Compares with "2" ignoring case. For example, "2" gives true, so mUnitText and
            // mTimeText are shown; "1" or a null id gives false and both are GONE.
            if (statusEv_type_idLabelText15 != null) {
                // read status.ev_type_id equalsIgnoreCase "2"
                androidXDatabindingViewDataBindingSafeUnboxEvtypeid162 = statusEv_type_idLabelText15.equalsIgnoreCase(String.valueOf(2));
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxEvtypeid162) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // ev_type_id "2" ? View.VISIBLE : View.GONE
                refreshQualatoMobiTimeTextVisibility = androidXDatabindingViewDataBindingSafeUnboxEvtypeid162 ? View.VISIBLE : View.GONE;
        }
        // Both masks are the same, so every text and both visibilities are written together
        // whenever the status or a full invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, qualatoMobiTitleText);
            TextViewBindingAdapter.setText(this.mValueText, kilowattRefreshFreewireMobiValueTextEvse1Freewire500_20Llph3044);
            TextViewBindingAdapter.setText(this.mUnitText, StringValueOfStatus1StatusSpeed1RefreshFreewireMobiTitleDateTextEvse1Freewire500_20Llph3045);
            this.mUnitText.setVisibility(refreshQualatoMobiTimeTextVisibility);
            // The mobi id is shown as is, with no format string.
            TextViewBindingAdapter.setText(this.mLabelText, statusMobi_idLabelText13);
            TextViewBindingAdapter.setText(this.mDateText, androidXDatabindingViewDataBindingSafeUnboxEvtypeid16SpeedEvse1QualatoKmHDateTextResourcesGetString1836);
            TextViewBindingAdapter.setText(this.mTimeText, refreshFreewireMobiTimeTextEvse2Freewire500_20Llph3046);
            this.mTimeText.setVisibility(refreshQualatoMobiTimeTextVisibility);
        }
    }

    @Override
    public void setStatus(MobiBatteryStatusByAttendantList Status) {
        // Marks bit 0x1, notifies BR.status observers and schedules a rebind.
        mStatus = Status;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.status == variableId) {
            setStatus((MobiBatteryStatusByAttendantList) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int bindingDirtyFlagSet) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
