/*
 * Binds one row of an assigned-spot list: an icon shows the selected state, and three text views
 * show the spot's id, availability and charger, all read from the
 * MobiListAssignedSpotTrueResponseModel held in spotModel. Model callbacks set bits in dirtyFlags
 * under the object lock. executeBindings takes and clears those bits and updates only the views
 * whose inputs changed. Bit 1 marks a whole-model change, bit 2 the selected property and bit 4 a
 * full refresh.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.mobilistassignedspottrue.MobiListAssignedSpotTrueResponseModel;

public class MobiSpotItemBinding2 extends MobiSpotItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the img_mobi_dummy view id to slot 5 of the bindings array, so that view is found by
     * its id; it is not retagged in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_mobi_dummy, 5);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1L;

    public MobiSpotItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots are filled from the layout; the private constructor passes them to the
        // superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MobiSpotItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so callbacks arriving during binding set bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MobiListAssignedSpotTrueResponseModel model = this.spotModel;
        String availability = null;
        String charger = null;
        String mobiId = null;
        boolean selected = false;
        Drawable iconDrawable = null;

        // Example: a selected-only callback leaves 2, so the icon is refreshed (2 & 7 is nonzero)
        // but the three texts are not (2 & 5 is 0); a full refresh, 4, updates everything.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 5L) != 0L && model != null) {
                availability = model.getAvailability();
                charger = model.getCharger();
                mobiId = model.getMobiId();
            }

            // A null model leaves selected false and shows the deselected icon; the texts are then
            // set to null.
            if (model != null) {
                selected = model.isSelected();
            }

            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= selected ? 16L : 8L;
            }

            iconDrawable = ViewDataBinding.getDrawableFromResource(this.iconView,
                    selected ? R.drawable.ic_mobi_selected : R.drawable.ic_mobi_deselected);
        }

        if ((dirtyFlags & 7L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // titleText gets the mobi id, addressText the availability and statusText the charger.
            TextViewBindingAdapter.setText(this.titleText, mobiId);
            TextViewBindingAdapter.setText(this.addressText, availability);
            TextViewBindingAdapter.setText(this.statusText, charger);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((MobiListAssignedSpotTrueResponseModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true only for whole-object and selected notifications, which makes the framework
     * schedule a rebind; other property ids are ignored.
     */
    private boolean onModelChanged(MobiListAssignedSpotTrueResponseModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == BR.selected) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no layout variable is set through this generic
        // entry point.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full refresh.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
