/*
 * Binds a MobiListAssignedSpotTrueResponseModel held in the inherited assignedSpot field to a spot
 * card. The model's image goes through its static loadMobiImage helper into the icon, and the
 * distance, available kWh, ID and net amount go into four text views. Work is tracked in dirty
 * bits and applied in executeBindings. invalidateAll forces the first pass, and a change
 * notification for all properties of observed field 0 marks the model dirty.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.mobilistassignedspottrue.MobiListAssignedSpotTrueResponseModel;

public class SpotItemBinding extends AssignedSpotBinding {


    /**
     * Bits: 0x1 model changed and 0x4 full refresh. The pass acts on either one (mask 0x5).
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ID-mapped labels, values, groups, the guideline and the two buttons fill slots 6 to 16 of
     * the 17-slot array. Slots 0 to 5 are tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_label_evse_1, 6);
        SpotItemBinding.sViewsWithIds.put(R.id.txt_evse_1, 7);
        SpotItemBinding.sViewsWithIds.put(R.id.txt_label_price, 8);
        SpotItemBinding.sViewsWithIds.put(R.id.txt_label_evse_2, 9);
        SpotItemBinding.sViewsWithIds.put(R.id.txt_evse_2, 10);
        SpotItemBinding.sViewsWithIds.put(R.id.txt_label_kwh_delivered, 11);
        SpotItemBinding.sViewsWithIds.put(R.id.group_evse_one, 12);
        SpotItemBinding.sViewsWithIds.put(R.id.group_evse_two, 13);
        SpotItemBinding.sViewsWithIds.put(R.id.guideline, 14);
        SpotItemBinding.sViewsWithIds.put(R.id.btn_charge, 15);
        SpotItemBinding.sViewsWithIds.put(R.id.btn_near_by, 16);
    }


    public SpotItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, SpotItemBinding.sIncludes, SpotItemBinding.sViewsWithIds));
    }

    private SpotItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Passes 1 as the observed-field count, so field 0 can carry model change events to
        // onFieldChange. The array slots are unpacked in the order the parent constructor expects.
        super(bindingComponent, root, 1, (Button) array[15], (Button) array[16], (CardView) array[0], (Group) array[12], (Group) array[13], (Guideline) array[14], (ImageView) array[1], (TextView) array[3], (TextView) array[7], (TextView) array[10], (TextView) array[5], (TextView) array[6], (TextView) array[9], (TextView) array[11], (TextView) array[8], (TextView) array[2], (TextView) array[4]);
        this.card.setTag(null);
        this.icon.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MobiListAssignedSpotTrueResponseModel mModel = this.assignedSpot;
        final long n = mDirtyFlags & 0x5L;
        String mobiImage = null;
        String mobiImage2;
        String s;
        String kwhAvailable;
        String netAmount;
        // One null check covers all five getters. A null model sends null to the image helper and
        // clears all four texts.
        if (n != 0L && mModel != null) {
            netAmount = mModel.getNetAmount();
            mobiImage2 = mModel.getDistanceInMiles();
            mobiImage = mModel.getMobiImage();
            s = mModel.getMobiId();
            kwhAvailable = mModel.getKwhAvailable();
        } else {
            kwhAvailable = null;
            mobiImage2 = null;
            netAmount = null;
            s = null;
        }
        if (n != 0L) {
            MobiListAssignedSpotTrueResponseModel.loadMobiImage(this.icon, mobiImage);
            // mobiImage2 carries the distance from getDistanceInMiles, not an image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, mobiImage2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, kwhAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, netAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ID, so setting the model by BR ID through this class is never
        // accepted.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private boolean onChangeModel(final MobiListAssignedSpotTrueResponseModel mobiListAssignedSpotTrueResponseModel, final int n) {
        // Only BR._all counts: it sets bit 0x1 and returns true so the framework schedules a
        // rebind. Property-specific IDs return false and change nothing.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is the model, and other field IDs are ignored.
        return n == 0 && this.onChangeModel((MobiListAssignedSpotTrueResponseModel) o, n2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits. Because 4 falls within mask 0x5, the next
            // pass refreshes every bound view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
