/*
 * Binds one campus list item: a CampusListModel set through setCampus or setVariable is observed,
 * and its changes mark dirty bits that executeBindings later turns into updates of the address,
 * available check-ins, price, title enabled state and progress bar. setCampus, invalidateAll and
 * onChangeCampus only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits in one locked step, then touches only the views
 * whose bits are set. The constructor clears the layout tags and calls invalidateAll, so the first
 * pass refreshes every bound view.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.campusselection.CampusListModel;

public class CampusItemBinding4 extends CampusItemBinding3  {

    /**
     * No included layouts are bound here, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 of the bindings array are found by view id; the lower slots come from the
     * views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_campus, 6);
        sViewsWithIds.put(R.id.txt_campus_name, 7);
        sViewsWithIds.put(R.id.txt_label_address, 8);
        sViewsWithIds.put(R.id.txt_label_available_chargers, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // 0x1: campus changed, 0x8: flagged property changed, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public CampusItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once into an 11-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CampusItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which is where setCampus registers the
        // campus; each cast must match the view type found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (CardView) bindings[0]
            , (Guideline) bindings[10]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read to find these views; the root gets its own
        // tag through setRootTag.
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first pass, so
        // every guarded block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a bit set by another thread after this
        // point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean campusFlagged = false;
        CampusListModel campus = this.campus;
        String campusAvailableCheckIns = null;
        int campusFlaggedViewVISIBLEViewGONE = 0;
        boolean campusFlaggedCampusFlagged = false;
        String campusCampusAddress = null;
        String campusPrice = null;

        // 0x19 combines campus (0x1), flagged (0x8) and full rebind (0x10). A null campus leaves
        // campusFlagged false, so the title ends up enabled and the progress bar gone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (campus != null) {
                    campusFlagged = campus.isFlagged();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(campusFlagged) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(campusFlagged) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            campusFlaggedCampusFlagged = !campusFlagged;
            // the progress bar is only shown for a flagged campus
            campusFlaggedViewVISIBLEViewGONE = ((campusFlagged) ? (View.VISIBLE) : (View.GONE));

            // 0x11 leaves out the flagged bit. A flagged-only change (0x8) re-runs the enabled and
            // visibility updates but skips these three getters, so the texts keep their current
            // values.
            if ((dirtyFlags & 0x11L) != 0 && campus != null) {
                campusCampusAddress = campus.getCampusAddress();
                campusAvailableCheckIns = campus.getAvailableCheckIns();
                campusPrice = campus.getPrice();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title is enabled only while the campus is not flagged.
            this.titleText.setEnabled(campusFlaggedCampusFlagged);
            this.progressBar.setVisibility(campusFlaggedViewVISIBLEViewGONE);
        }
        // With a null campus the three strings stay null and are passed to setText as null.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, campusCampusAddress);
            TextViewBindingAdapter.setText(this.subtitleText, campusAvailableCheckIns);
            TextViewBindingAdapter.setText(this.actionText, campusPrice);
        }
    }
    @Override
    public void setCampus(CampusListModel campus) {
        // Registers the new campus in observed slot 0 so its property changes reach onFieldChange;
        // any campus registered before is replaced in that slot.
        updateRegistration(0, campus);
        this.campus = campus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.campus);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending campus or flagged bits are dropped, which is
                // harmless because 0x10 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell that the variable isn't part of this
        // layout; a value of the wrong type throws ClassCastException in the cast.
        if (BR.campus == variableId) {
            setCampus((CampusListModel) variable);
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
        // Only local field 0, the registered campus, exists here; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCampus((CampusListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCampus(CampusListModel Campus, int fieldId) {
        // BR._all marks the whole campus dirty (0x1) and a flagged change sets only 0x8. Any other
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.flagged) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
