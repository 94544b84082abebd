/*
 * Wires twelve bottom-sheet text views to click handlers on a PlaceholderFragment. The constructor
 * builds one IndexedClickListener per view, with an index equal to that view's binding slot.
 * invalidateAll sets the single dirty bit, so the first executeBindings attaches all twelve
 * listeners. Each click returns to onItemClick with its index, which selects the fragment method
 * to call. No variable or observed field feeds the views, so only invalidateAll triggers binding
 * work.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.PlaceholderFragment;

public class FragmentBottomSheetBindingImpl extends FragmentBottomSheetBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback's number is the index it reports, and it matches its view's slot in the
     * constructor; e.g. mCallback1 is attached to titleText, which comes from slot 1.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    /**
     * After construction, bit 2 is the only bit ever set, and it means "attach the listeners".
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit that executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so fragment cannot be set through this generic path.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Zero observed fields were passed to the base constructor, so there are no field changes
        // to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidateAll that arrives during
            // binding is kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners never change, so they are attached only when bit 2 is set, which happens
        // after invalidateAll.
        if ((j & 2) != 0) {
            this.titleText.setOnClickListener(this.mCallback1);
            this.subtitleText.setOnClickListener(this.mCallback8);
            this.amountText.setOnClickListener(this.mCallback10);
            this.dateText.setOnClickListener(this.mCallback2);
            this.statusText.setOnClickListener(this.mCallback9);
            this.addressText.setOnClickListener(this.mCallback11);
            this.phoneText.setOnClickListener(this.mCallback3);
            this.emailText.setOnClickListener(this.mCallback6);
            this.priceText.setOnClickListener(this.mCallback4);
            this.distanceText.setOnClickListener(this.mCallback12);
            this.timeText.setOnClickListener(this.mCallback5);
            this.noteText.setOnClickListener(this.mCallback7);
        }
    }

    @Override // com.qualato.listener.IndexedClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        // The fragment's handlers are not expected to return normally.
        switch (i) {
            // Index 1 comes from titleText. Every case does nothing when fragment is null.
            case 1:
                PlaceholderFragment placeholderFragment = this.fragment;
                if ((placeholderFragment != null) != false) {
                    placeholderFragment.hidePlaceholder();
                    throw null;
                }
                return;
            // Index 2 comes from dateText and passes false to setLoadingVisible.
            case 2:
                PlaceholderFragment placeholderFragment2 = this.fragment;
                if ((placeholderFragment2 != null) != false) {
                    placeholderFragment2.setLoadingVisible(false);
                    throw null;
                }
                return;
            // Index 3 comes from phoneText.
            case 3:
                PlaceholderFragment placeholderFragment3 = this.fragment;
                if ((placeholderFragment3 != null) != false) {
                    placeholderFragment3.refreshPlaceholder();
                    throw null;
                }
                return;
            // Index 4 comes from priceText.
            case 4:
                PlaceholderFragment placeholderFragment4 = this.fragment;
                if ((placeholderFragment4 != null) != false) {
                    placeholderFragment4.resetPlaceholder();
                    throw null;
                }
                return;
            // Index 5 comes from timeText.
            case 5:
                PlaceholderFragment placeholderFragment5 = this.fragment;
                if ((placeholderFragment5 != null) != false) {
                    placeholderFragment5.onPlaceholderRetry();
                    throw null;
                }
                return;
            // Index 6 comes from emailText.
            case 6:
                PlaceholderFragment placeholderFragment6 = this.fragment;
                if ((placeholderFragment6 != null) != false) {
                    placeholderFragment6.clearPlaceholder();
                    throw null;
                }
                return;
            // Index 7 comes from noteText; distanceText (index 12) calls the same method.
            case 7:
                PlaceholderFragment placeholderFragment7 = this.fragment;
                if ((placeholderFragment7 != null) != false) {
                    placeholderFragment7.onPlaceholderDismiss();
                    throw null;
                }
                return;
            // Index 8 comes from subtitleText; amountText (index 10) makes the same call.
            case 8:
                PlaceholderFragment placeholderFragment8 = this.fragment;
                if ((placeholderFragment8 != null) != false) {
                    placeholderFragment8.setLoadingVisible(true);
                    throw null;
                }
                return;
            // Index 9 comes from statusText; addressText (index 11) also calls showPlaceholder.
            case 9:
                PlaceholderFragment placeholderFragment9 = this.fragment;
                if ((placeholderFragment9 != null) != false) {
                    placeholderFragment9.showPlaceholder();
                    throw null;
                }
                return;
            case 10:
                PlaceholderFragment placeholderFragment10 = this.fragment;
                if ((placeholderFragment10 != null) != false) {
                    placeholderFragment10.setLoadingVisible(true);
                    throw null;
                }
                return;
            case 11:
                PlaceholderFragment placeholderFragment11 = this.fragment;
                if ((placeholderFragment11 != null) != false) {
                    placeholderFragment11.showPlaceholder();
                    throw null;
                }
                return;
            case 12:
                PlaceholderFragment placeholderFragment12 = this.fragment;
                if ((placeholderFragment12 != null) != false) {
                    placeholderFragment12.onPlaceholderDismiss();
                    throw null;
                }
                return;
            // Indexes outside 1 to 12 are ignored.
            default:
                return;
        }
    }

    static {
        // Views without a binding tag are located by id: the card into slot 13 and the two
        // constraint layouts into slots 14 and 15.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomSheet, 13);
        sparseIntArray.put(R.id.constraint_start_work, 14);
        sparseIntArray.put(R.id.constraint_without_start_work, 15);
    }

    public FragmentBottomSheetBindingImpl(DataBindingComponent fVar, View view) {
        // Sixteen slots: the root at 0, the twelve text views at 1 to 12, and the id-mapped views
        // at 13 to 15.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 16, sIncludes, sViewsWithIds));
    }

    private FragmentBottomSheetBindingImpl(DataBindingComponent fVar, View view, Object[] objArr) {
        // The 0 is the observed-field count. Text-view slots are passed in the base constructor's
        // order, so slot 8 becomes subtitleText and slot 10 becomes amountText.
        super(fVar, view, 0, (CardView) objArr[13], (ConstraintLayout) objArr[14], (ConstraintLayout) objArr[15], (TextView) objArr[1], (TextView) objArr[8], (TextView) objArr[10], (TextView) objArr[2], (TextView) objArr[9], (TextView) objArr[11], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[4], (TextView) objArr[12], (TextView) objArr[5], (TextView) objArr[7]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that mapBindings used to locate each bound view.
        linearLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.priceText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(view);
        // The listeners must exist before invalidateAll, so that the first executeBindings
        // attaches non-null listeners.
        this.mCallback7 = new IndexedClickListener(this, 7);
        this.mCallback5 = new IndexedClickListener(this, 5);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback11 = new IndexedClickListener(this, 11);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback9 = new IndexedClickListener(this, 9);
        this.mCallback10 = new IndexedClickListener(this, 10);
        this.mCallback6 = new IndexedClickListener(this, 6);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback12 = new IndexedClickListener(this, 12);
        this.mCallback8 = new IndexedClickListener(this, 8);
        invalidateAll();
    }
}
