/*
 * Shows an AttendantProfile in a card: car type, license plate, requested and delivered charge, an
 * evse line, a delivered-energy sentence and a reformatted request time. setCardModel stores the
 * profile, sets dirty bit 0x1 and requests a rebind. executeBindings then reads every getter in
 * one step and writes seven text views. The profile is not observed, because the superclass is
 * given no observed fields and onFieldChange declines every notification. Changes inside the
 * profile therefore appear only after setCardModel or invalidateAll runs again.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;

public class ChargedDetailsItemBinding extends CardDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are only looked up by id and carry no binding expressions. Each entry maps a
        // view id to its slot in the 25-slot array, after the bound slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_root, 8);
        sViewsWithIds.put(R.id.txt_date_time, 9);
        sViewsWithIds.put(R.id.txt_label_car, 10);
        sViewsWithIds.put(R.id.txt_label_color, 11);
        sViewsWithIds.put(R.id.txt_color, 12);
        sViewsWithIds.put(R.id.txt_label_license_plate, 13);
        sViewsWithIds.put(R.id.constraint_schedule_charging, 14);
        sViewsWithIds.put(R.id.img_kwh, 15);
        sViewsWithIds.put(R.id.txt_label_kwh, 16);
        sViewsWithIds.put(R.id.img_schedule_charging, 17);
        sViewsWithIds.put(R.id.constraint_charged_details, 18);
        sViewsWithIds.put(R.id.img_charged, 19);
        sViewsWithIds.put(R.id.txt_label_charged, 20);
        sViewsWithIds.put(R.id.view_charged, 21);
        sViewsWithIds.put(R.id.img_mobi, 22);
        sViewsWithIds.put(R.id.txt_label_mobi, 23);
        sViewsWithIds.put(R.id.guideline2, 24);
    }

    @SuppressWarnings("ConstantConditions")
    private long mDirtyFlags = -1;

    public ChargedDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 25 slots: 0 is the card root, 1 to 7 are the bound text views, and 8 to 24 are
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ChargedDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The remaining arguments are slots cast to the view types
        // of the superclass fields, with an absent view passed as null.
        super(bindingComponent, root, 0
                , bindings[0] != null ? (androidx.cardview.widget.CardView) bindings[0] : null
                , bindings[18] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[18] : null
                , bindings[8] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[8] : null
                , bindings[14] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[14] : null
                , bindings[24] != null ? (androidx.constraintlayout.widget.Guideline) bindings[24] : null
                , bindings[19] != null ? (android.widget.ImageView) bindings[19] : null
                , bindings[15] != null ? (android.widget.ImageView) bindings[15] : null
                , bindings[22] != null ? (android.widget.ImageView) bindings[22] : null
                , bindings[17] != null ? (android.widget.ImageView) bindings[17] : null
                , bindings[2] != null ? (android.widget.TextView) bindings[2] : null
                , bindings[1] != null ? (android.widget.TextView) bindings[1] : null
                , bindings[6] != null ? (android.widget.TextView) bindings[6] : null
                , bindings[12] != null ? (androidx.cardview.widget.CardView) bindings[12] : null
                , bindings[9] != null ? (android.widget.TextView) bindings[9] : null
                , bindings[4] != null ? (android.widget.TextView) bindings[4] : null
                , bindings[10] != null ? (android.widget.TextView) bindings[10] : null
                , bindings[20] != null ? (android.widget.TextView) bindings[20] : null
                , bindings[11] != null ? (android.widget.TextView) bindings[11] : null
                , bindings[16] != null ? (android.widget.TextView) bindings[16] : null
                , bindings[13] != null ? (android.widget.TextView) bindings[13] : null
                , bindings[23] != null ? (android.widget.TextView) bindings[23] : null
                , bindings[3] != null ? (android.widget.TextView) bindings[3] : null
                , bindings[7] != null ? (android.widget.TextView) bindings[7] : null
                , bindings[5] != null ? (android.widget.TextView) bindings[5] : null
                , bindings[21] != null ? (android.view.View) bindings[21] : null
        );
        // Only the root and the seven bound views carried binding tags, so only they are cleared.
        this.cardView.setTag(null);
        this.evTypeView.setTag(null);
        this.kwhDeliveredView.setTag(null);
        this.chargeDeliveredView.setTag(null);
        this.kwhRequestedView.setTag(null);
        this.licensePlateView.setTag(null);
        this.evseView.setTag(null);
        this.dateTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings covers it as well as
            // the model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A value that is not an AttendantProfile fails the cast.
        if (BR.cardModel == variableId) {
            setCardModel((com.qualato.api.responcemodel.profile.AttendantProfile) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a setCardModel call made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardModelGetTotalEnergyDeliveredKwhWithNameDeliverChargedEDCKwhSCardModelGetFirstNameSCardModelGetLastNameS = null;
        com.qualato.api.responcemodel.profile.AttendantProfile cardModel = mCardModel;
        java.lang.String cardModelGetKwhRequested = null;
        java.lang.String cardModelGetChargeDelivered = null;
        java.lang.String cardModelGetTotalEnergyDelivered = null;
        java.lang.String cardModelGetLastName = null;
        java.lang.String cardModelGetFirstName = null;
        java.lang.String cardModelGetEvseId = null;
        java.lang.String cardModelGetEvseIdGetResourcesGetStringLabEvse = null;
        java.lang.String cardModelGetCompletionRequestTimeDateUtilsConvertDateCardModelGetCompletionRequestTimeDateFormatCheckinDateFormatEEEMMMDDHHMMA = null;
        java.lang.String cardModelGetEvType = null;
        java.lang.String cardModelGetEvLicencePlate = null;
        java.lang.String cardModelGetMobiId = null;

        // Any pass with bit 0x1 or 0x2 rebuilds every text, since one variable feeds them all. The
        // evse line joins the evse id, the lab_evse string and the mobi id with no separator added
        // here, and Java concatenation writes a null id as the text "null". The delivered-energy
        // line fills lab_kwh_with_name_deliver's format arguments in this order: total energy,
        // first name, last name. The request time is handed to DateUtils.convertDate with a
        // month-day-year 24-hour input pattern and an output pattern of weekday, short month, day,
        // 12-hour time and am/pm marker.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null profile every getter result stays null, and the three derived strings
            // are still built from those nulls.
            if (cardModel != null) {
                // read cardModel.evLicencePlate
                cardModelGetEvLicencePlate = cardModel.getEvLicencePlate();
                // read cardModel.evseId
                cardModelGetEvseId = cardModel.getEvseId();
                // read cardModel.chargeDelivered
                cardModelGetChargeDelivered = cardModel.getChargeDelivered();
                // read cardModel.kwhRequested
                cardModelGetKwhRequested = cardModel.getKwhRequested();
                // read cardModel.completionRequestTime
                cardModelGetCompletionRequestTimeDateUtilsConvertDateCardModelGetCompletionRequestTimeDateFormatCheckinDateFormatEEEMMMDDHHMMA = cardModel.getCompletionRequestTime();
                // read cardModel.firstName
                cardModelGetFirstName = cardModel.getFirstName();
                // read cardModel.evType
                cardModelGetEvType = cardModel.getEvType();
                // read cardModel.totalEnergyDelivered
                cardModelGetTotalEnergyDelivered = cardModel.getTotalEnergyDelivered();
                // read cardModel.lastName
                cardModelGetLastName = cardModel.getLastName();
                // read cardModel.mobiId
                cardModelGetMobiId = cardModel.getMobiId();
            }


            // read cardModel.evseId + evseView.getResources().getString(R.string.lab_evse) + cardModel.mobiId
            cardModelGetEvseIdGetResourcesGetStringLabEvse = cardModelGetEvseId + evseView.getResources().getString(R.string.lab_evse) + cardModelGetMobiId;
            // read kwhDeliveredView.getResources().getString(R.string.lab_kwh_with_name_deliver, cardModelGetTotalEnergyDelivered, cardModelGetFirstName, cardModelGetLastName)
            cardModelGetTotalEnergyDeliveredKwhWithNameDeliverChargedEDCKwhSCardModelGetFirstNameSCardModelGetLastNameS = kwhDeliveredView.getResources().getString(R.string.lab_kwh_with_name_deliver, cardModelGetTotalEnergyDelivered,
                    cardModelGetFirstName, cardModelGetLastName);
            // read DateUtils.convertDate(cardModel.completionRequestTime, "MM-dd-yyyy HH:mm:ss", "EEE, MMM dd hh:mm a")
            cardModelGetCompletionRequestTimeDateUtilsConvertDateCardModelGetCompletionRequestTimeDateFormatCheckinDateFormatEEEMMMDDHHMMA = com.qualato.util.DateUtils.convertDate(
                    cardModelGetCompletionRequestTimeDateUtilsConvertDateCardModelGetCompletionRequestTimeDateFormatCheckinDateFormatEEEMMMDDHHMMA, "MM-dd-yyyy HH:mm:ss"
                    , "EEE, MMM dd hh:mm a");
        }
        // Uses the same mask as the block above, so a pass that built the strings always writes
        // all seven views. Type, plate, charge delivered and kWh requested go straight through;
        // the other three are the derived strings.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.evTypeView, cardModelGetEvType);
            TextViewBindingAdapter.setText(this.kwhDeliveredView, cardModelGetTotalEnergyDeliveredKwhWithNameDeliverChargedEDCKwhSCardModelGetFirstNameSCardModelGetLastNameS);
            TextViewBindingAdapter.setText(this.chargeDeliveredView, cardModelGetChargeDelivered);
            TextViewBindingAdapter.setText(this.kwhRequestedView, cardModelGetKwhRequested);
            TextViewBindingAdapter.setText(this.licensePlateView, cardModelGetEvLicencePlate);
            TextViewBindingAdapter.setText(this.evseView, cardModelGetEvseIdGetResourcesGetStringLabEvse);
            TextViewBindingAdapter.setText(this.dateTimeView, cardModelGetCompletionRequestTimeDateUtilsConvertDateCardModelGetCompletionRequestTimeDateFormatCheckinDateFormatEEEMMMDDHHMMA);
        }
    }

    // Setters
    @Override
    public void setCardModel(com.qualato.api.responcemodel.profile.AttendantProfile CardModel) {
        // Stored without registering for change notifications. Bit 0x1 makes the next pass rebuild
        // all seven texts.
        this.mCardModel = CardModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardModel);
        super.requestRebind();
    }
}
