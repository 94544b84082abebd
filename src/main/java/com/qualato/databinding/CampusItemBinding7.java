/*
 * Binds a CompanyResponse to a card with two text views and two image views, and keeps the icons
 * in step with the model's updating flag. setModel registers the model as observed field 0, so its
 * change notifications reach onFieldChange and set bits in mDirtyFlags. setModel and invalidateAll
 * also set bits, and each of these requests a rebind. executeBindings later takes and clears the
 * bits under the lock and rewrites only the views whose inputs changed. Bit 0x1 means the model
 * was replaced or changed as a whole, 0x2 means only updating changed, and 0x4 means a full
 * refresh.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;

public class CampusItemBinding7 extends CardItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null because the layout has no included layouts and no views looked up only by
        // id, so the five-slot array from mapBindings holds just the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so the binding counts as pending from construction on; the
     * constructor's invalidateAll then replaces the value with 0x4.
     */
    @SuppressWarnings("ConstantConditions")
    private long mDirtyFlags = -1;

    public CampusItemBinding7(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array that mapBindings fills: slot 0 is the root card and slots 1
        // to 4 are the icons and texts, handed to the superclass in the order it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CampusItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single model that setModel
        // registers under id 0.
        super(bindingComponent, root, 1
                , bindings[0] != null ? (androidx.cardview.widget.CardView) bindings[0] : null
                , bindings[4] != null ? (android.widget.ImageView) bindings[4] : null
                , bindings[1] != null ? (android.widget.ImageView) bindings[1] : null
                , bindings[3] != null ? (android.widget.TextView) bindings[3] : null
                , bindings[2] != null ? (android.widget.TextView) bindings[2] : null
        );
        this.cardView.setTag(null);
        this.checkIcon.setTag(null);
        this.campusIcon.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes both the 0x7 and the 0x5 tests in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; any other id returns false. A value that is not a
        // CompanyResponse fails the cast.
        if (BR.model == variableId) {
            setModel((com.qualato.api.responcemodel.company.CompanyResponse) variable);
            return true;
        }
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the model registered by setModel; notifications for any other id are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.qualato.api.responcemodel.company.CompanyResponse) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.qualato.api.responcemodel.company.CompanyResponse Model, int fieldId) {
        // A whole-object change marks everything the model drives, and a change to updating marks
        // only 0x2. Any other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.updating) {
            // the model's updating flag changed
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so bits set while this pass runs
            // start another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable invertModelIsUpdatingCheckIconAndroidBackgroundCheckButtonSelectedRoundedCheckIconAndroidBackgroundCheckButtonUnselectedRounded = null;
        com.qualato.api.responcemodel.company.CompanyResponse model = mModel;
        android.graphics.drawable.Drawable modelIsUpdatingCampusIconAndroidSrcCampusSelectedCampusIconAndroidSrcCampusDeselected = null;
        java.lang.String modelGetCompanyAddress = null;
        java.lang.String modelGetCompanyName = null;
        boolean modelIsUpdating = false;

        // Example: a change to updating alone leaves 0x2. 0x2 & 0x7 is nonzero, so the icons are
        // recomputed, but 0x2 & 0x5 is zero, so the name and address are neither reread nor reset.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.getCompanyAddress()
                    modelGetCompanyAddress = model.getCompanyAddress();
                    // read model.companyName
                    modelGetCompanyName = model.getCompanyName();
                }
            }
            // With a null model, updating stays false, so both icons take their deselected or
            // unselected drawables.
            if (model != null) {
                // read model.updating
                modelIsUpdating = model.isUpdating();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (modelIsUpdating) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read model.updating ? @drawable/ic_campus_selected : @drawable/ic_campus_deselected
            modelIsUpdatingCampusIconAndroidSrcCampusSelectedCampusIconAndroidSrcCampusDeselected = modelIsUpdating ? getDrawableFromResource(
                    campusIcon, com.qualato.R.drawable.ic_campus_selected)
                    : getDrawableFromResource(campusIcon, com.qualato.R.drawable.ic_campus_deselected);
            // read model.updating ? @drawable/ic_check_button_selected_rounded : @drawable/ic_check_button_unselected_rounded
            invertModelIsUpdatingCheckIconAndroidBackgroundCheckButtonSelectedRoundedCheckIconAndroidBackgroundCheckButtonUnselectedRounded = modelIsUpdating ?
                    getDrawableFromResource(checkIcon, com.qualato.R.drawable.ic_check_button_selected_rounded) : getDrawableFromResource(
                    checkIcon, com.qualato.R.drawable.ic_check_button_unselected_rounded);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, invertModelIsUpdatingCheckIconAndroidBackgroundCheckButtonSelectedRoundedCheckIconAndroidBackgroundCheckButtonUnselectedRounded);
            ImageViewBindingAdapter.setImageDrawable(this.campusIcon, modelIsUpdatingCampusIconAndroidSrcCampusSelectedCampusIconAndroidSrcCampusDeselected);
        }
        // Runs for 0x1 or 0x4. A null model leaves both strings null for the two text views.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, modelGetCompanyAddress);
            TextViewBindingAdapter.setText(this.nameText, modelGetCompanyName);
        }
    }

    // Setters
    @Override
    public void setModel(com.qualato.api.responcemodel.company.CompanyResponse Model) {
        // Registers the new model as field 0 before storing it, so later notifications come from
        // it. Bit 0x1 then makes the next pass reread name, address and updating.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
