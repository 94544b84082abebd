/*
 * Fills one check-in card from a CheckInListCommon record. The card shows the EV type, the charge
 * delivered, the kWh requested, the licence plate, a location line built from the mobi name, an
 * EVSE label and the EVSE id, and a reformatted completion time. setCheckIn sets a dirty bit and
 * schedules a rebind. executeBindings snapshots and clears the mask under the lock, reads every
 * field once when either bit is set, and writes all texts and two visibilities together. The
 * record is not observed, so the card refreshes only on a new setCheckIn call.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;

public class CheckInItemBinding2 extends CheckInItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 for the record being set and 0x2 for a full refresh; the mask 0x3 in
     * executeBindings covers both.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 9 to 29 are views with ids but no expressions; together with slots 0 to 8 they
        // make up the 30 slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_root, 9);
        sViewsWithIds.put(R.id.txt_charge_header, 10);
        sViewsWithIds.put(R.id.txt_date_time, 11);
        sViewsWithIds.put(R.id.txt_label_car, 12);
        sViewsWithIds.put(R.id.txt_label_color, 13);
        sViewsWithIds.put(R.id.txt_color, 14);
        sViewsWithIds.put(R.id.txt_label_license_plate, 15);
        sViewsWithIds.put(R.id.img_kwh, 16);
        sViewsWithIds.put(R.id.txt_label_kwh, 17);
        sViewsWithIds.put(R.id.img_schedule_charging, 18);
        sViewsWithIds.put(R.id.constraint_charged_details, 19);
        sViewsWithIds.put(R.id.img_charged, 20);
        sViewsWithIds.put(R.id.txt_label_charged, 21);
        sViewsWithIds.put(R.id.view_charged, 22);
        sViewsWithIds.put(R.id.img_mobi, 23);
        sViewsWithIds.put(R.id.txt_label_mobi, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.constraint_stop_charging, 26);
        sViewsWithIds.put(R.id.linear_stop_charging, 27);
        sViewsWithIds.put(R.id.txt_sign_up, 28);
        sViewsWithIds.put(R.id.btn_cancel, 29);
    }

    public CheckInItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CheckInItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed. The slot casts must line up with
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[22]
            );
        // This all-ones value is replaced by invalidateAll at the end of the constructor, which
        // leaves only the full-refresh bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Clears the tags of the nine bound views so they no longer carry the markers mapBindings
        // used to find them.
        this.cardCheckIn.setTag(null);
        this.constraintDetails.setTag(null);
        this.imgCheckIn.setTag(null);
        this.txtCharge.setTag(null);
        this.txtEnergyConsumed.setTag(null);
        this.txtKwh.setTag(null);
        this.txtLabelLicensePlate.setTag(null);
        this.txtLabelLocation.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.checkIn == variableId) {
            setCheckIn((com.qualato.api.responcemodel.checkinlist.CheckInListCommon) variable);
            return true;
        }
        return false;
    }

    /**
     * There are no observed fields, so no notification can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setCheckIn call that races with this pass sets 0x1 after the clear, so it gets a
            // pass of its own.
            mDirtyFlags = 0;
        }
        com.qualato.api.responcemodel.checkinlist.CheckInListCommon Item = mCheckIn;
        java.lang.String ItemChargeDelivered = null;
        java.lang.String ItemEvType = null;
        java.lang.String ItemKwhRequested = null;
        java.lang.String ItemEvLicencePlate = null;
        java.lang.String StringValueCheckInItemEvseId = null;
        java.lang.String ItemCompletionTimeText = null;
        int checkInRoleIdRoleIdCompareTo5Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String ItemMobiName = null;
            java.lang.String ItemEvseId = null;
            java.lang.String ItemCompletionTimeRequested = null;
            int ItemRoleId = 0;

                // A null record leaves the directly copied texts null and the role id at 0, so the
                // details area and the icon stay visible.
                if (Item != null) {
                    // read CheckIn.chargeDelivered
                    ItemChargeDelivered = Item.getChargeDelivered();
                    // read CheckIn.mobiName
                    ItemMobiName = Item.getMobiName();
                    // read CheckIn.evseId
                    ItemEvseId = Item.getEvseId();
                    // read CheckIn.completionTimeRequested
                    ItemCompletionTimeRequested = Item.getCompletionTimeRequested();
                    // read CheckIn.evLicencePlate
                    ItemEvLicencePlate = Item.getEvLicencePlate();
                    // read CheckIn.evType
                    ItemEvType = Item.getEvType();
                    // read CheckIn.kwhRequested
                    ItemKwhRequested = Item.getKwhRequested();
                    // read CheckIn.roleId
                    ItemRoleId = Item.getRoleId();
                }


                // read (CheckIn.mobiName) + (txtLabelLocation.getResources().getString(R.string.lab_evse))
                java.lang.String ItemMobiNameEvse = (ItemMobiName) + (this.txtLabelLocation.getResources().getString(R.string.lab_evse));


                // Rewrites the completion time from month-day-year with 24-hour time into short
                // weekday, short month, day and 12-hour time with AM/PM; for example, a time part
                // of 14:05:00 comes out as 02:05 PM.
                ItemCompletionTimeText = com.qualato.util.DateUtils.convertDateWithErrorLog(ItemCompletionTimeRequested, "MM-dd-yyyy HH:mm:ss", "EEE, MMM dd hh:mm a");


                // read CheckIn.roleId == 5
                boolean checkInRoleIdRoleIdCompareTo5 = ItemRoleId == 5;
            // Role id 5 hides the details block and the check-in icon; any other id shows them.
            if((dirtyFlags & 0x3L) != 0) {
                if(checkInRoleIdRoleIdCompareTo5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (CheckIn.mobiName) + (txtLabelLocation.getResources().getString(R.string.lab_evse)) + (CheckIn.evseId)
                StringValueCheckInItemEvseId = (ItemMobiNameEvse) + (ItemEvseId);


                // read CheckIn.roleId == 5 ? View.GONE : View.VISIBLE
                checkInRoleIdRoleIdCompareTo5Visibility = checkInRoleIdRoleIdCompareTo5 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The location line is plain concatenation with no separators (the mobi name, then the
        // lab_evse string, then the EVSE id), so any spacing must come from that string resource.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one computed visibility, so they are always shown or hidden
            // together.
            this.constraintDetails.setVisibility(checkInRoleIdRoleIdCompareTo5Visibility);
            this.imgCheckIn.setVisibility(checkInRoleIdRoleIdCompareTo5Visibility);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so rebinding unchanged values leaves these text views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCharge, ItemEvType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEnergyConsumed, ItemChargeDelivered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKwh, ItemKwhRequested);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabelLicensePlate, ItemEvLicencePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabelLocation, StringValueCheckInItemEvseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, ItemCompletionTimeText);
        }
    }

    @Override
    public void setCheckIn(com.qualato.api.responcemodel.checkinlist.CheckInListCommon CheckIn) {
        // Only the reference is stored and nothing is registered, so later edits to the same
        // record object appear only after another setCheckIn call.
        this.mCheckIn = CheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkIn);
        super.requestRebind();
    }
}
