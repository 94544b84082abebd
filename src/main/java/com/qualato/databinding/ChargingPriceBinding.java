/*
 * Binds a check-in screen to a DriverCheckInFragment and a selected flag. executeBindings shows
 * either the content layout or the details group depending on fragment.isTimeChanged. When
 * selected is true, it disables the title and shows the progress bar. On a full invalidation it
 * also attaches seven click listeners. Each listener is an IndexedClickListener that carries a
 * number from 1 to 7 and this binding as its callback, so every click arrives in onItemClick,
 * which maps the number to a fragment method. Dirty bits are 0x1 for the fragment, 0x2 for
 * selected and 0x4 for a full invalidation.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.DriverCheckInFragment;

public class ChargingPriceBinding extends BaseChargingBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // View ids mapped here fill slots 10 to 22 for views that have no binding tag; slots 0 to
        // 9 come from tagged views.
        sViewsWithIds.put(R.id.card_root_view, 10);
        sViewsWithIds.put(R.id.constraint_price, 11);
        sViewsWithIds.put(R.id.txt_label_align_pin, 12);
        sViewsWithIds.put(R.id.view_price, 13);
        sViewsWithIds.put(R.id.img_set_kwh, 14);
        sViewsWithIds.put(R.id.seekbar_kwh, 15);
        sViewsWithIds.put(R.id.txt_min_kwh, 16);
        sViewsWithIds.put(R.id.txt_middle_kwh, 17);
        sViewsWithIds.put(R.id.txt_max_kwh, 18);
        sViewsWithIds.put(R.id.view_kwh, 19);
        sViewsWithIds.put(R.id.img_schedule_charging, 20);
        sViewsWithIds.put(R.id.txt_label_schedule_charging, 21);
        sViewsWithIds.put(R.id.txt_select_mobi, 22);
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ChargingPriceBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots in total: 10 tagged views plus 13 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChargingPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[9],
                (TextView) bindings[7],
                (CardView) bindings[10],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[6],
                (Group) bindings[5],
                (ImageView) bindings[20],
                (ImageView) bindings[14],
                (ImageView) bindings[2],
                (ProgressBar) bindings[8],
                (SeekBar) bindings[15],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[21],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[22],
                (View) bindings[19],
                (View) bindings[13]);

        imageBack.setTag(null);
        imageIcon.setTag(null);
        textTitle.setTag(null);
        layoutContent.setTag(null);
        groupDetails.setTag(null);
        imageEvse.setTag(null);

        // Slot 0 is not passed to the base constructor, so it is kept here to clear its tag.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        progressCharging.setTag(null);
        textEvseOne.setTag(null);
        textEvseTwo.setTag(null);

        setRootTag(root);
        // The index given to each listener becomes sourceId in onItemClick. For example,
        // mCallback6 is attached to textTitle, so tapping the title calls checkLocation.
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverCheckInFragment fragment = mFragment;
        boolean selected = mSelected;

        int layoutContentViewVISIBLE = 0;
        int groupDetailsViewGONE = 0;
        // Mask 5 covers the fragment bit 0x1 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 5) != 0) {

            // A null fragment counts as "time not changed", which leaves the content layout
            // visible and the details group gone.
            boolean isTimeChanged = fragment != null && fragment.isTimeChanged;

            if ((dirtyFlags & 5) != 0) {
                // Bits 0x8 to 0x40 only record the branches taken; they are not read afterwards.
                dirtyFlags |= isTimeChanged ? 0x10L : 0x8L;
                dirtyFlags |= isTimeChanged ? 0x40L : 0x20L;
            }

            // For example, isTimeChanged true gives the group 0 (VISIBLE) and the content 8
            // (GONE); the two views always take opposite states.
            groupDetailsViewGONE = isTimeChanged ? 0 : 8;
            layoutContentViewVISIBLE = isTimeChanged ? 8 : 0;
        }

        int textTitleViewDISABLESelectedSelectedDefaultViewPROGRESSING = 0;
        boolean b = false;
        // Mask 6 covers the selected bit 0x2 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 6) != 0) {
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= selected ? 0x100L : 0x80L;
                dirtyFlags |= selected ? 0x400L : 0x200L;
            }
            // selected true shows the progress bar (0) and makes b false, which disables the
            // title; selected false hides the bar and enables the title.
            textTitleViewDISABLESelectedSelectedDefaultViewPROGRESSING = selected ? 0 : 8;
            b = !selected;
        }

        // Listeners are attached only when 0x4 is set, as on the constructor's invalidateAll. They
        // read mFragment at click time, so a later setFragment does not need to reattach them.
        if ((dirtyFlags & 4) != 0) {
            imageBack.setOnClickListener(mCallback1);
            imageIcon.setOnClickListener(mCallback7);
            textTitle.setOnClickListener(mCallback6);
            layoutContent.setOnClickListener(mCallback5);
            imageEvse.setOnClickListener(mCallback2);
            textEvseOne.setOnClickListener(mCallback3);
            textEvseTwo.setOnClickListener(mCallback4);
        }

        if ((dirtyFlags & 6) != 0) {
            textTitle.setEnabled(b);
            // The progress bar's visibility follows selected, not the fragment.
            progressCharging.setVisibility(textTitleViewDISABLESelectedSelectedDefaultViewPROGRESSING);
        }

        if ((dirtyFlags & 5) != 0) {
            layoutContent.setVisibility(layoutContentViewVISIBLE);
            groupDetails.setVisibility(groupDetailsViewGONE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean b_;

        // Each case reads mFragment at click time and does nothing when it is null. Cases 4
        // (textEvseTwo) and 5 (layoutContent) both open the details fragment. A sourceId outside 1
        // to 7 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                DriverCheckInFragment campusSelectionFragment1 = mFragment;
                b_ = campusSelectionFragment1 != null;
                if (b_) {
                    campusSelectionFragment1.onClickBack();
                }
                return;
            }
            case 2: {
                DriverCheckInFragment campusSelectionFragment1 = mFragment;
                b_ = campusSelectionFragment1 != null;
                if (b_) {
                    campusSelectionFragment1.notifyHostDone();
                }
                return;
            }
            case 3: {
                DriverCheckInFragment campusSelectionFragment1 = mFragment;
                b_ = campusSelectionFragment1 != null;
                if (b_) {
                    campusSelectionFragment1.resetSchedule();
                }
                return;
            }
            case 4: {
                DriverCheckInFragment campusSelectionFragment1 = mFragment;
                b_ = campusSelectionFragment1 != null;
                if (b_) {
                    campusSelectionFragment1.openDetailsFragment();
                }
                return;
            }
            case 5: {
                DriverCheckInFragment campusSelectionFragment1 = mFragment;
                b_ = campusSelectionFragment1 != null;
                if (b_) {
                    campusSelectionFragment1.openDetailsFragment();
                }
                return;
            }
            case 6: {
                DriverCheckInFragment campusSelectionFragment1 = mFragment;
                b_ = campusSelectionFragment1 != null;
                if (b_) {
                    campusSelectionFragment1.checkLocation();
                }
                return;
            }
            case 7: {
                DriverCheckInFragment campusSelectionFragment1 = mFragment;
                b_ = campusSelectionFragment1 != null;
                if (b_) {
                    campusSelectionFragment1.refreshLastChat();
                }
                return;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((DriverCheckInFragment) variable);
        } else if (BR.selected == variableId) {
            // The value is unboxed to boolean, so it must be a non-null Boolean.
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(DriverCheckInFragment fragment) {
        // The fragment is not registered for observation, so changing isTimeChanged inside it
        // updates the views only after setFragment or invalidateAll runs again.
        mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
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
            // 0x4 falls inside both masks 5 and 6, so the next pass refreshes all visibilities and
            // reattaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }
}
