/*
 * Binds one campus list row to a CampusListModel. The row's two images switch drawables with the
 * model's selected flag, and a text view shows the campus address. Setters and model change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. The model is observed
 * as local field 0, so its property notifications come back through onFieldChange.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.campusselection.CampusListModel;

public class CampusItemBinding2 extends CampusItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists layout ids that have views but no bound expression; mapBindings uses it to put such a
     * view at a fixed slot, here slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_campus_name, 4);
    }

    /**
     * Pending-change bits: 1 means the campus was set or reported that all properties changed, 2
     * means its selected property changed, and 4 means a full invalidation. They are read and
     * written only under synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the view tree into a 5-slot array, and the private constructor casts each
     * slot by position into the base class's view fields.
     */
    public CampusItemBinding2(DataBindingComponent component, View view) {
        this(component, view,
             ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private CampusItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (CardView) bindings[0],
              (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2],
              (TextView) bindings[4]);

        // invalidateAll below replaces this with 4 before the first binding pass.
        mDirtyFlags = -1L;
        mCard.setTag(null);
        mIconImage.setTag(null);
        mArrowImage.setTag(null);
        mNameText.setTag(null);
        setRootTag(view);
        // Schedules the first pass; with bit 4 set, masks 7 and 5 both match, so every bound view
        // is written.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock, so a setter that runs during this
        // pass sets new bits that lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CampusListModel campus = mCampus;
        String campusAddress = null;
        int campusIsSelectedViewsRes100IdIcCheckButtonSelectedRoundedViewsRes100IdIcCheckButtonUnselectedRounded = 0;
        boolean campusIsSelected = false;
        int campusIsSelectedViewsRes200IdIcCampusSelectedViewsRes200IdIcCampusDeselected = 0;
        // campusIsSelected ? R.drawable.ic_campus_selected : R.drawable.ic_campus_deselected
        Drawable campusIsSelectedMArrowImageDrawableIcCampusSelectedMArrowImageDrawableIcCampusDeselected = null;
        // campusIsSelected ? R.drawable.ic_check_button_selected_rounded : R.drawable.ic_check_button_unselected_rounded
        Drawable campusIsSelectedMIconImageDrawableIcCheckButtonSelectedRoundedMIconImageDrawableIcCheckButtonUnselectedRounded = null;

        // Mask 7 matches a new campus, a selected change or a full invalidation, and any of these
        // can change the images. Example: only selected changed, so flags are 2; 2 & 7 = 2 updates
        // the images, while 2 & 5 = 0 leaves the text alone.
        if ((dirtyFlags & 7L) != 0L) {
            // A null campus counts as unselected, so both images get their deselected drawables.
            campusIsSelected = (campus != null) ? campus.isSelected() : false;

            if ((dirtyFlags & 7L) != 0L) {
                if (campusIsSelected) {
                    dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
            }

            campusIsSelectedViewsRes200IdIcCampusSelectedViewsRes200IdIcCampusDeselected = campusIsSelected ? R.drawable.ic_campus_selected : R.drawable.ic_campus_deselected;
                campusIsSelectedViewsRes100IdIcCheckButtonSelectedRoundedViewsRes100IdIcCheckButtonUnselectedRounded = campusIsSelected ? R.drawable.ic_check_button_selected_rounded : R.drawable.ic_check_button_unselected_rounded;
            // Each resource id is resolved into a Drawable through the context of the view that
            // will show it.
            campusIsSelectedMArrowImageDrawableIcCampusSelectedMArrowImageDrawableIcCampusDeselected = ViewDataBinding.getDrawableFromResource(mArrowImage, campusIsSelectedViewsRes200IdIcCampusSelectedViewsRes200IdIcCampusDeselected);
            campusIsSelectedMIconImageDrawableIcCheckButtonSelectedRoundedMIconImageDrawableIcCheckButtonUnselectedRounded = ViewDataBinding.getDrawableFromResource(mIconImage, campusIsSelectedViewsRes100IdIcCheckButtonSelectedRoundedViewsRes100IdIcCheckButtonUnselectedRounded);
        }
        // Mask 5 leaves out bit 2, because a selected-only change cannot alter the address.
        if ((dirtyFlags & 5L) != 0L) {
            // With a null campus, null is passed on to the text view.
            if (campus != null) {
                campusAddress = campus.getCampusAddress();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mArrowImage, campusIsSelectedMArrowImageDrawableIcCampusSelectedMArrowImageDrawableIcCampusDeselected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mIconImage, campusIsSelectedMIconImageDrawableIcCheckButtonSelectedRoundedMIconImageDrawableIcCheckButtonUnselectedRounded);
        }
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mNameText, campusAddress);
        }
    }

    @Override
    public void setCampus(CampusListModel Campus) {
        // Moves the change listener from any earlier model to this one under local id 0; that
        // model's notifications then arrive at onFieldChange.
        updateRegistration(0, Campus);
        this.mCampus = Campus;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the campus variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.campus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the campus registered in setCampus, is observed; any other id reports
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((CampusListModel) object, fieldId);
    }

    private boolean onChangeModel(CampusListModel campus, int fieldId) {
        // BR._all means any property may have changed, so it sets bit 1, which both masks in
        // executeBindings test. Other property ids return false, since no view depends on them.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id, so the caller can tell that this layout has no
        // such variable.
        if (BR.campus == variableId) {
            setCampus((CampusListModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any pending bits are replaced by the full-refresh bit,
            // which every mask matches.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
