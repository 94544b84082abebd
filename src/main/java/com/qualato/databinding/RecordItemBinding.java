/*
 * Binds one customer-service request row from the CustomerServiceHeader held in detail, filling a
 * photo, several text fields and an unread count. setDetail registers the object as observed field
 * 0 and sets bit 0x1, a whole-object change does the same through onChangeRecord, and
 * invalidateAll sets 0x2. executeBindings rereads every value whenever either bit is set, so there
 * is no per-property update. The unread count is shown as text and also drives noteText's
 * visibility, with unparsable counts treated as zero.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.util.DateUtils;

public class RecordItemBinding extends RequestDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // No included layouts; the six ids below give label and guideline views slots 10 to 15,
        // after the tagged views in slots 0 to 9, for 16 slots in all.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_label_id, 10);
        VIEWS_WITH_IDS.put(R.id.txt_label_date, 11);
        VIEWS_WITH_IDS.put(R.id.txt_label_campus, 12);
        VIEWS_WITH_IDS.put(R.id.txt_label_license_plate, 13);
        VIEWS_WITH_IDS.put(R.id.txt_label_car, 14);
        VIEWS_WITH_IDS.put(R.id.guideline_car, 15);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x2, the full-refresh bit.
     */
    private long dirtyFlags = -1L;
    public RecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the detail object.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        // The view in slot 3 is kept in a private field declared in this class, since the
        // superclass constructor takes no slot-3 argument.
        this.licensePlateText = (android.widget.TextView) bindings[3];
        this.licensePlateText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // invalidate for rebind variables
        invalidateAll();
    }
    // views
    private final android.widget.TextView licensePlateText;
    /**
     * Only whole-object notifications mark the row dirty; single property ids return false. A
     * change to one property shows only after setDetail, a whole-object notification or
     * invalidateAll.
     */
    private boolean onChangeRecord(CustomerServiceHeader record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text
     * (surrounding spaces included) and for values outside the int range, and all of these become
     * 0 here. Example: "4" gives 4, while " 4" and "abc" give 0; "-2" gives -2, which still hides
     * the count.
     */
    private static int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setDetail arriving mid-pass sets its bit again and
        // requests another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // inner declared variables
        java.lang.String detailDriver = null;
        java.lang.String detailUserPhoto = null;
        java.lang.String messageDate = null;
        com.qualato.api.responcemodel.request.CustomerServiceHeader detail = this.detail;
        java.lang.String detailLicencePlate = null;
        int visibility = 0;
        boolean unReadInt0 = false;
        int detailId = 0;
        java.lang.String javaLangStringValueOfInttemp2 = null;
        java.lang.String detailCampusName = null;
        java.lang.String unReadMessageCount = null;
        int integerParseIntunReadMessageCount = 0;
        java.lang.String detailMessage = null;
        java.lang.String dateUtilsTempResult = null;
        java.lang.String detailVehicle = null;

        // Both the detail bit and the full-refresh bit select this block. With a null detail every
        // string stays null and the id stays 0, so amountText shows "0" and the count parses to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                // read detail.messageDate
                messageDate = detail.getMessageDate();
                // read detail.unReadMessageCount
                unReadMessageCount = detail.getUnReadMessageCount();
                // read detail.message
                detailMessage = detail.getMessage();
                // read detail.userPhoto
                detailUserPhoto = detail.getUserPhoto();
                // read detail.id
                detailId = detail.getId();
                // read detail.licencePlate
                detailLicencePlate = detail.getLicencePlate();
                // read detail.driver
                detailDriver = detail.getDriver();
                // read detail.campusName
                detailCampusName = detail.getCampusName();
                // read detail.vehicle
                detailVehicle = detail.getVehicle();
            }
            // read DateUtils.convertDateWithErrorLog(detail.messageDate, "MM-dd-yyyy HH:mm:ss", "MM/dd/yyyy")
            dateUtilsTempResult = DateUtils.convertDateWithErrorLog(messageDate, "MM-dd-yyyy HH:mm:ss", "MM/dd/yyyy");
            // read Integer.parseInt(detail.unReadMessageCount)
            integerParseIntunReadMessageCount = parseCount(unReadMessageCount);
            // read String.valueOf(detail.id)
            javaLangStringValueOfInttemp2 = String.valueOf(detailId);
            // read Integer.parseInt(detail.unReadMessageCount) > 0
            unReadInt0 = integerParseIntunReadMessageCount > 0;
            // Worked case: unReadMessageCount "2" parses to 2, unReadInt0 is true, and noteText
            // gets visibility 0 (View.VISIBLE); "0", null or "x" give false and 8 (View.GONE). The
            // 0x8 and 0x4 marks land on the local copy only.
            if ((dirtyFlags & 0x3L) != 0) {
                if (unReadInt0) {
                    // true
                    dirtyFlags |= 0x8L;
                } else {
                    // false
                    dirtyFlags |= 0x4L;
                }
            }
            // inline value binding
            visibility = (unReadInt0) ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.qualato.api.responcemodel.request.CustomerServiceHeader.loadImage(this.imageView, detailUserPhoto);
            TextViewBindingAdapter.setText(this.amountText, javaLangStringValueOfInttemp2);
            // The id string has already been written to amountText, so the local can be reused to
            // carry the result of DateUtils.convertDateWithErrorLog; swapping these two lines
            // would put the date in amountText.
            javaLangStringValueOfInttemp2 = dateUtilsTempResult;
            TextViewBindingAdapter.setText(this.dateText, javaLangStringValueOfInttemp2);
            TextViewBindingAdapter.setText(this.footerText, detailDriver);
            TextViewBindingAdapter.setText(this.licensePlateText, detailMessage);
            // noteText gets the raw count string, not the parsed number. Text such as "abc" would
            // be set as-is, but its parsed value of 0 hides the view.
            TextViewBindingAdapter.setText(this.noteText, unReadMessageCount);
            this.noteText.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.statusText, detailLicencePlate);
            TextViewBindingAdapter.setText(this.subtitleText, detailVehicle);
            TextViewBindingAdapter.setText(this.titleText, detailCampusName);
        }
    }
    @Override
    public void setDetail(com.qualato.api.responcemodel.request.CustomerServiceHeader Detail) {
        // Registering at id 0 stops observing any previous object and starts observing the new
        // one, so onFieldChange case 0 receives its notifications.
        updateRegistration(0, Detail);
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the detail variable is accepted; any other id returns false.
        if (BR.detail == variableId) {
            setDetail((CustomerServiceHeader) variable);
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((CustomerServiceHeader) object, fieldId);
        }
        return false;
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        // No included layouts, so only this binding's own flags decide whether work is pending.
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
            // 0x2 alone triggers every update, because the only view mask, 0x3, includes it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
