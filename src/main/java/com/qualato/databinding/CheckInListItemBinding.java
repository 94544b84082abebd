/*
 * Binds a check-in list entry to a card. It sets texts from a CheckInListCommon item, sets
 * visibility and color from the item's status, and uses an enabled switch that trades one panel
 * for an included kWh layout. Five click targets call the AttendantCheckInFragment. The setters
 * for item, fragment and enabled set dirty bits 0x8, 0x2 and 0x4 and request a rebind;
 * invalidateAll sets 0x10, and a whole change of the included binding sets 0x1. executeBindings
 * updates each view group only when its bits are present, then runs the included binding's own
 * pass. Clicks go through IndexedClickListener objects whose index selects a case in onItemClick,
 * which reads the fragment at click time.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;

public class CheckInListItemBinding extends CheckInListBinding implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2 is the layout that hosts the fragment_kwh_delivered include. Like the root at slot 0,
     * it is cast without a null check, so the layout must contain it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener is built once in the constructor with an index from 1 to 5. That index picks
     * its case in onItemClick: 1 back button, 2 last-chat layout, 3 open-detail layout, 4
     * show-check-in layout, 5 enable-check-in button.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    static {
        // There are 36 slots. The view in slot 2 includes fragment_kwh_delivered, whose binding is
        // stored in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(2, new String[]{"fragment_kwh_delivered"}, new int[]{17}, new int[]{R.layout.fragment_kwh_delivered});
        // Id-only views fill slots 18 to 35, after the bound and included slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_root_view, 18);
        sViewsWithIds.put(R.id.txt_date_time, 19);
        sViewsWithIds.put(R.id.txt_label_car, 20);
        sViewsWithIds.put(R.id.txt_label_color, 21);
        sViewsWithIds.put(R.id.txt_color, 22);
        sViewsWithIds.put(R.id.txt_label_license_plate, 23);
        sViewsWithIds.put(R.id.constraint_schedule_charging, 24);
        sViewsWithIds.put(R.id.img_kwh, 25);
        sViewsWithIds.put(R.id.txt_label_kwh, 26);
        sViewsWithIds.put(R.id.img_schedule_charging, 27);
        sViewsWithIds.put(R.id.img_charged, 28);
        sViewsWithIds.put(R.id.txt_label_charged, 29);
        sViewsWithIds.put(R.id.view_charged, 30);
        sViewsWithIds.put(R.id.img_mobi, 31);
        sViewsWithIds.put(R.id.txt_label_mobi, 32);
        sViewsWithIds.put(R.id.guideline2, 33);
        sViewsWithIds.put(R.id.txt_select_mobi, 34);
        sViewsWithIds.put(R.id.txt_stop_charging, 35);
    }

    /**
     * Starts with all bits set so the binding counts as pending; the constructor's invalidateAll
     * then resets it to 0x10.
     */
    @SuppressWarnings("ConstantConditions")
    private long mDirtyFlags = -1;

    public CheckInListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private CheckInListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, id 0, which onFieldChange maps to the included kWh binding.
        // Slots 0 and 2 are not passed up; this class keeps them in its own fields.
        super(bindingComponent, root, 1
                , bindings[1] != null ? (android.widget.ImageView) bindings[1] : null
                , bindings[16] != null ? (android.widget.Button) bindings[16] : null
                , bindings[18] != null ? (androidx.cardview.widget.CardView) bindings[18] : null
                , bindings[10] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[10] : null
                , bindings[3] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[3] : null
                , bindings[24] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[24] : null
                , bindings[14] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[14] : null
                , bindings[33] != null ? (androidx.constraintlayout.widget.Guideline) bindings[33] : null
                , bindings[28] != null ? (android.widget.ImageView) bindings[28] : null
                , bindings[5] != null ? (android.widget.ImageView) bindings[5] : null
                , bindings[25] != null ? (android.widget.ImageView) bindings[25] : null
                , bindings[31] != null ? (android.widget.ImageView) bindings[31] : null
                , bindings[27] != null ? (android.widget.ImageView) bindings[27] : null
                , bindings[17] != null ? (com.qualato.databinding.AbstractKwhBinding) bindings[17] : null
                , bindings[13] != null ? (android.widget.LinearLayout) bindings[13] : null
                , bindings[15] != null ? (android.widget.LinearLayout) bindings[15] : null
                , bindings[6] != null ? (android.widget.TextView) bindings[6] : null
                , bindings[4] != null ? (android.widget.TextView) bindings[4] : null
                , bindings[11] != null ? (android.widget.TextView) bindings[11] : null
                , bindings[22] != null ? (androidx.cardview.widget.CardView) bindings[22] : null
                , bindings[19] != null ? (android.widget.TextView) bindings[19] : null
                , bindings[8] != null ? (android.widget.TextView) bindings[8] : null
                , bindings[20] != null ? (android.widget.TextView) bindings[20] : null
                , bindings[29] != null ? (android.widget.TextView) bindings[29] : null
                , bindings[21] != null ? (android.widget.TextView) bindings[21] : null
                , bindings[26] != null ? (android.widget.TextView) bindings[26] : null
                , bindings[23] != null ? (android.widget.TextView) bindings[23] : null
                , bindings[32] != null ? (android.widget.TextView) bindings[32] : null
                , bindings[7] != null ? (android.widget.TextView) bindings[7] : null
                , bindings[12] != null ? (android.widget.TextView) bindings[12] : null
                , bindings[9] != null ? (android.widget.TextView) bindings[9] : null
                , bindings[34] != null ? (android.widget.TextView) bindings[34] : null
                , bindings[35] != null ? (android.widget.TextView) bindings[35] : null
                , bindings[30] != null ? (android.view.View) bindings[30] : null
        );
        this.backButton.setTag(null);
        this.enableCheckInButton.setTag(null);
        this.constraintStatus.setTag(null);
        this.constraintEnabled.setTag(null);
        this.cardStatus.setTag(null);
        this.lastChatLayout.setTag(null);
        this.openDetailLayout.setTag(null);
        this.showCheckInLayout.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.constraintLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
        this.constraintLayout.setTag(null);
        this.txtEvType.setTag(null);
        this.txtColor.setTag(null);
        this.txtChargeDelivered.setTag(null);
        this.txtKwhRequested.setTag(null);
        this.txtLicensePlate.setTag(null);
        this.txtEvse.setTag(null);
        this.txtDateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.qualato.listener.IndexedClickListener(this, 5);
        mCallback1 = new com.qualato.listener.IndexedClickListener(this, 1);
        mCallback2 = new com.qualato.listener.IndexedClickListener(this, 2);
        mCallback3 = new com.qualato.listener.IndexedClickListener(this, 3);
        mCallback4 = new com.qualato.listener.IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes the 0x10, 0x14 and 0x18 tests, so listeners, texts, status views and
            // both enabled panels are all written.
            mDirtyFlags = 0x10L;
        }
        // The included binding is refreshed too, because its views are not covered by this
        // binding's bits.
        kwhDeliveredBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included kWh layout also counts as pending here.
        if (kwhDeliveredBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((com.qualato.databinding.AbstractKwhBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(com.qualato.databinding.AbstractKwhBinding IncludedLayout, int fieldId) {
        // Only a whole-object change sets 0x1. 0x1 is in none of the view masks, so such a pass
        // only ends by running the included binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // enabled and item are copied from the superclass fields into locals, so the whole pass
        // uses one value of each.
        boolean enabledConstraint = enabled;
        String cardItemTxtEvTypeEvType = null;
        com.qualato.api.responcemodel.checkinlist.CheckInListCommon checkInListItemGetItem = item;
        java.lang.String cardItemTxtEvseObjEvseId = null;
        int cardItemTxtEvseColorEnabledConstraintColorBgBtnStopChargingColorBgTextHeaderColor = 0;
        java.lang.String cardItemTxtLicensePlateObjEvLicencePlate = null;
        java.lang.String txtEvSeObjEvDCKWCharging = null;
        java.lang.String cardItemTxtChargeDeliveredObjChargeDelivered = null;
        java.lang.String cardItemTxtEvseObjEvseIdGetEnumIdResApachecommonsLangStringsLabEvse = null;
        java.lang.String cardItemTxtEvseObjMobiId = null;
        java.lang.String cardItemTxtDateTimeObjEnumIdComQualatoUtilDateUtilsJAVADateFormatCheckinEnumIdComQualatoUtilDateUtilsJAVADateFormatEEEMMMDDHHMMA = null;
        int enabledConstraintViewVISIBLEViewGONE = 0;
        int enabledAndroidKwhViewVISIBLEViewGONE = 0;
        java.lang.String checkInStatus = null;
        boolean objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItem = false;
        boolean objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItem1 = false;
        boolean objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusInviatedSItem = false;
        int cardStatusVisibilityCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItemViewVISIBLEViewGONE = 0;
        int constraintStatusVisibilityCheckInStatusEqualsEnumIntegerValueOfCheckinStatusInviatedSItemViewVISIBLEViewGONE = 0;
        java.lang.String checkinlistCardItemGetCompletionTimeRequested = null;

        // Runs for enabled (0x4) or a full refresh. Example: enabled true makes constraintEnabled
        // GONE and the kWh include's root VISIBLE; false swaps them, so one of the two is shown.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (enabledConstraint) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }


            // read enabled ? View.GONE : View.VISIBLE
            enabledConstraintViewVISIBLEViewGONE = enabledConstraint ? View.GONE : View.VISIBLE;
            // read enabled ? View.VISIBLE : View.GONE
            enabledAndroidKwhViewVISIBLEViewGONE = enabledConstraint ? View.VISIBLE : View.GONE;
        }
        // Runs for a new item (0x8) or a full refresh. With a null item, every text source and the
        // status stay null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (checkInListItemGetItem != null) {
                // read item.getChargeDelivered()
                cardItemTxtChargeDeliveredObjChargeDelivered = checkInListItemGetItem.getChargeDelivered();
                // read item.getEvseId()
                cardItemTxtEvseObjEvseId = checkInListItemGetItem.getEvseId();
                // read item.getMobiId()
                cardItemTxtEvseObjMobiId = checkInListItemGetItem.getMobiId();
                // read item.getEvLicencePlate()
                cardItemTxtLicensePlateObjEvLicencePlate = checkInListItemGetItem.getEvLicencePlate();
                // read item.getEvType()
                cardItemTxtEvTypeEvType = checkInListItemGetItem.getEvType();
                // read item.getCheckInStatus()
                checkInStatus = checkInListItemGetItem.getCheckInStatus();
                // read item.getKwhRequested()
                txtEvSeObjEvDCKWCharging = checkInListItemGetItem.getKwhRequested();
                // read item.getCompletionTimeRequested()
                checkinlistCardItemGetCompletionTimeRequested = checkInListItemGetItem.getCompletionTimeRequested();
            }


            // read item.getEvseId() + @string/lab_evse + item.getMobiId()
            cardItemTxtEvseObjEvseIdGetEnumIdResApachecommonsLangStringsLabEvse = cardItemTxtEvseObjEvseId + txtEvse.getResources().getString(R.string.lab_evse) + cardItemTxtEvseObjMobiId;
            // read DateUtils.convertDate(item.getCompletionTimeRequested(), "MM-dd-yyyy HH:mm:ss", "EEE, MMM dd hh:mm a")
            cardItemTxtDateTimeObjEnumIdComQualatoUtilDateUtilsJAVADateFormatCheckinEnumIdComQualatoUtilDateUtilsJAVADateFormatEEEMMMDDHHMMA = com.qualato.util.DateUtils.convertDate(checkinlistCardItemGetCompletionTimeRequested, "MM-dd-yyyy HH:mm:ss", "EEE, MMM dd hh:mm a");


            // A null status skips the three tests and leaves them false: both status views GONE
            // and the header color. On these one-digit strings, equalsIgnoreCase acts as plain
            // equality. Example: "2" shows cardStatus, "4" shows constraintStatus, and "6" hides
            // both but colors txtColor with bg_btn_stop_charging.
            if (checkInStatus != null) {
                // read item.getCheckInStatus().equalsIgnoreCase("4")
                objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItem = checkInStatus.equalsIgnoreCase(String.valueOf(4));
                // read item.getCheckInStatus().equalsIgnoreCase("2")
                objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItem1 = checkInStatus.equalsIgnoreCase(String.valueOf(2));
                // read item.getCheckInStatus().equalsIgnoreCase("6")
                objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusInviatedSItem = checkInStatus.equalsIgnoreCase(String.valueOf(6));
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItem1) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusInviatedSItem) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read status equals "2" ? View.VISIBLE : View.GONE
            cardStatusVisibilityCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItemViewVISIBLEViewGONE = objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItem1 ? View.VISIBLE : View.GONE;
            // read status equals "4" ? View.VISIBLE : View.GONE
            constraintStatusVisibilityCheckInStatusEqualsEnumIntegerValueOfCheckinStatusInviatedSItemViewVISIBLEViewGONE = objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItem ? View.VISIBLE : View.GONE;
            // read status equals "6" ? @color/bg_btn_stop_charging : @color/bg_text_header_color
            cardItemTxtEvseColorEnabledConstraintColorBgBtnStopChargingColorBgTextHeaderColor = objCheckInStatusEqualsEnumIntegerValueOfCheckinStatusInviatedSItem ? getColorFromResource(
                    txtColor, R.color.bg_btn_stop_charging) : getColorFromResource(txtColor, R.color.bg_text_header_color);
        }
        // Listeners are attached only on a full refresh. A later setFragment needs no
        // reattachment, because onItemClick reads mFragment when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.enableCheckInButton.setOnClickListener(mCallback5);
            this.lastChatLayout.setOnClickListener(mCallback2);
            this.openDetailLayout.setOnClickListener(mCallback3);
            this.showCheckInLayout.setOnClickListener(mCallback4);
        }
        // The evse text joins the evse id, lab_evse and the mobi id with no separator. The date
        // text comes from DateUtils.convertDate with a month-day-year 24-hour input pattern and a
        // weekday, short month, 12-hour am/pm output pattern.
        if ((dirtyFlags & 0x18L) != 0) {
            this.constraintStatus.setVisibility(constraintStatusVisibilityCheckInStatusEqualsEnumIntegerValueOfCheckinStatusInviatedSItemViewVISIBLEViewGONE);
            this.cardStatus.setVisibility(cardStatusVisibilityCheckInStatusEqualsEnumIntegerValueOfCheckinStatusCheckedInSItemViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtEvType, cardItemTxtEvTypeEvType);
            this.txtColor.setTextColor(cardItemTxtEvseColorEnabledConstraintColorBgBtnStopChargingColorBgTextHeaderColor);
            TextViewBindingAdapter.setText(this.txtChargeDelivered, cardItemTxtChargeDeliveredObjChargeDelivered);
            TextViewBindingAdapter.setText(this.txtKwhRequested, txtEvSeObjEvDCKWCharging);
            TextViewBindingAdapter.setText(this.txtLicensePlate, cardItemTxtLicensePlateObjEvLicencePlate);
            TextViewBindingAdapter.setText(this.txtEvse, cardItemTxtEvseObjEvseIdGetEnumIdResApachecommonsLangStringsLabEvse);
            TextViewBindingAdapter.setText(this.txtDateTime, cardItemTxtDateTimeObjEnumIdComQualatoUtilDateUtilsJAVADateFormatCheckinEnumIdComQualatoUtilDateUtilsJAVADateFormatEEEMMMDDHHMMA);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.constraintEnabled.setVisibility(enabledConstraintViewVISIBLEViewGONE);
            // The visibility is set on the included layout's root view, so the whole included
            // panel shows or hides together.
            this.kwhDeliveredBinding.getRoot().setVisibility(enabledAndroidKwhViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(kwhDeliveredBinding);
    }

    // callback impls
    @Override
    public final void onItemClick(int itemId, View callbackArg_0) {
        // Each case copies mFragment to a local and calls it only when non-null. A click before
        // setFragment, or after the fragment is set to null, does nothing, and the copy keeps a
        // concurrent setFragment from swapping it between the check and the call.
        switch (itemId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.qualato.ui.fragments.AttendantCheckInFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.qualato.ui.fragments.AttendantCheckInFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Index 2 comes from lastChatLayout.
                    fragment.fetchLastChat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.qualato.ui.fragments.AttendantCheckInFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Index 3 comes from openDetailLayout.
                    fragment.openCheckInDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.qualato.ui.fragments.AttendantCheckInFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Index 4 comes from showCheckInLayout.
                    fragment.showCheckInButton();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.qualato.ui.fragments.AttendantCheckInFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Index 5 comes from enableCheckInButton.
                    fragment.enableCheckIn();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three variable ids are accepted; others return false. The enabled value is unboxed from
        // Boolean, so it must not be null.
        if (BR.item == variableId) {
            setItem((com.qualato.api.responcemodel.checkinlist.CheckInListCommon) variable);
        } else if (BR.fragment == variableId) {
            setFragment((com.qualato.ui.fragments.AttendantCheckInFragment) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    // Setters
    @Override
    public void setItem(com.qualato.api.responcemodel.checkinlist.CheckInListCommon Item) {
        // Stored in a superclass field without observation, so changes inside the item appear only
        // after setItem or invalidateAll.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setFragment(com.qualato.ui.fragments.AttendantCheckInFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x2 is in none of the view masks. The resulting pass only reruns the included
            // binding, and clicks pick up the new fragment from mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            // 0x4 drives only the 0x14 branch, which covers the enabled panels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
}
