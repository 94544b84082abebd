/*
 * Binds a DriverDetailsForServiceRequest to a details card: the object set through
 * setDriverDetails is read in one pass that fills seven text views and passes the image value to
 * DriverDetailsForServiceRequest.loadImage. The model isn't observed, because the constructor
 * declares zero local fields and onFieldChange always returns false. Edits made inside the object
 * therefore appear only after another setDriverDetails or invalidateAll. Setters record dirty bits
 * under the object lock and request a rebind; executeBindings takes and clears the bits and
 * refreshes every bound view whenever either bit is set.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.DriverDetailsForServiceRequest;

public class DriverDetailsBinding2 extends DriverDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 9 to 16 fill the upper slots of the 17-slot bindings array; slots 0 to 8 come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_new, 9);
        sViewsWithIds.put(R.id.txt_label_phone, 10);
        sViewsWithIds.put(R.id.txt_label_vehicle, 11);
        sViewsWithIds.put(R.id.txt_label_email, 12);
        sViewsWithIds.put(R.id.txt_label_date, 13);
        sViewsWithIds.put(R.id.txt_label_request_time, 14);
        sViewsWithIds.put(R.id.txt_label_campus, 15);
        sViewsWithIds.put(R.id.guideline, 16);
    }
    // 0x4: driver details changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public DriverDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DriverDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing is passed to updateRegistration, so the model never
        // triggers onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (Guideline) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the binding tags on the nine views found by tag; views mapped by id need no
        // clearing.
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.plateText.setTag(null);
        this.batteryText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 alone, so the first pass fills every view even before any details
        // are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so a setter running during this pass
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String driverDetailsDate = null;
        String driverDetailsRequestTime = null;
        DriverDetailsForServiceRequest driverDetails = this.driverDetails;
        String driverDetailsCampusName = null;
        String driverDetailsEmail = null;
        String driverDetailsFullName = null;
        String driverDetailsVehicle = null;
        String driverDetailsImage = null;
        String driverDetailsFirstName = null;
        String driverDetailsLastName = null;
        String driverDetailsPhone = null;

        // 0xc covers both the details bit 0x4 and full rebind 0x8. There is no finer split, so any
        // change rewrites all eight bound views.
        if ((dirtyFlags & 0xcL) != 0) {

                // With null details every string stays null, so each view and loadImage receive
                // null.
                if (driverDetails != null) {
                    driverDetailsImage = driverDetails.getImage();
                    driverDetailsRequestTime = driverDetails.getRequestTime();
                    driverDetailsEmail = driverDetails.getEmail();
                    driverDetailsPhone = driverDetails.getPhone();
                    driverDetailsFirstName = driverDetails.getFirstName();
                    driverDetailsDate = driverDetails.getDate();
                    driverDetailsCampusName = driverDetails.getCampusName();
                    driverDetailsLastName = driverDetails.getLastName();
                    driverDetailsVehicle = driverDetails.getVehicle();
                }

                // The full name is the lab_combine_first_name_and_last_name resource formatted
                // with first name, then last name, using dateText's resources. It runs even with
                // null details, passing two nulls.
                driverDetailsFullName = dateText.getResources().getString(R.string.lab_combine_first_name_and_last_name, driverDetailsFirstName, driverDetailsLastName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            DriverDetailsForServiceRequest.loadImage(this.imageView, driverDetailsImage);
            // Values and views are paired by these calls rather than by view names: for example,
            // the campus name goes to nameText and the composed full name goes to dateText.
            TextViewBindingAdapter.setText(this.nameText, driverDetailsCampusName);
            TextViewBindingAdapter.setText(this.phoneText, driverDetailsDate);
            TextViewBindingAdapter.setText(this.emailText, driverDetailsEmail);
            TextViewBindingAdapter.setText(this.plateText, driverDetailsVehicle);
            TextViewBindingAdapter.setText(this.batteryText, driverDetailsPhone);
            TextViewBindingAdapter.setText(this.statusText, driverDetailsRequestTime);
            TextViewBindingAdapter.setText(this.dateText, driverDetailsFullName);
        }
    }
    @Override
    public void setDriverDetails(DriverDetailsForServiceRequest driverDetails) {
        // There is no updateRegistration call, so only this field reference changes.
        this.driverDetails = driverDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.driverDetails);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id; a value of another type fails the cast with
        // ClassCastException.
        if (BR.driverDetails == variableId) {
            setDriverDetails((DriverDetailsForServiceRequest) variable);
            return true;
        }
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }
}
