/*
 * Shows a card, a shimmer view and a list according to the loading, error and empty flags, and
 * sends icon and retry clicks to a DriverCampusSelectionFragment. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings takes and clears the bits under a
 * lock, updates only the views whose bits are set, and then runs the included no-record binding.
 * Click callbacks read the fragment when the click happens, so the fragment may be set after
 * binding.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.DriverCampusSelectionFragment;

public class ListFragmentBindingImpl extends ListFragmentBinding implements IndexedClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    private final CardView cardContainer;
    private final ConstraintLayout mboundView6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 1 no-record binding, 2 isLoading, 4 hasError, 8 isEmpty, 16 fragment, 32 full
     * refresh. The field is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask (e.g. 32 & 34 != 0), so every view rebinds.
            this.mDirtyFlags = 32L;
        }
        this.noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has changes.
        return this.noRecordLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((DriverCampusSelectionFragment) variable);
        } else if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        } else if (BR.hasError == variableId) {
            setHasError((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // com.qualato.databinding.ListFragmentBinding
    public void setFragment(DriverCampusSelectionFragment driverCampusSelectionFragment) {
        this.fragment = driverCampusSelectionFragment;
        synchronized (this) {
            // No view depends on the fragment; onItemClick reads the field directly.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override // com.qualato.databinding.ListFragmentBinding
    public void setIsEmpty(boolean z) {
        this.isEmpty = z;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override // com.qualato.databinding.ListFragmentBinding
    public void setIsLoading(boolean z) {
        this.isLoading = z;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override // com.qualato.databinding.ListFragmentBinding
    public void setHasError(boolean z) {
        this.hasError = z;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.hasError);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeNoRecordLayout((NoRecordBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z = this.isLoading;
        boolean z2 = this.hasError;
        boolean z3 = this.isEmpty;
        // 34 = 32 | 2. cardContainer is visible (0) while isLoading is true and gone (8)
        // otherwise.
        long j2 = j & 34;
        int i4 = 0;
        if (j2 != 0) {
            if (j2 != 0) {
                j |= z ? 512L : 256L;
            }
            i = z ? 0 : 8;
        } else {
            i = 0;
        }
        // 36 = 32 | 4. shimmerLayout is visible only while hasError is true.
        long j3 = j & 36;
        if (j3 != 0) {
            if (j3 != 0) {
                j |= z2 ? 2048L : 1024L;
            }
            i2 = z2 ? 0 : 8;
        } else {
            i2 = 0;
        }
        // 40 = 32 | 8. recycler stays visible (i4 = 0) only when isEmpty is true; isEmpty=false
        // sets i4 to 8 and hides it.
        long j4 = j & 40;
        if (j4 != 0) {
            if (j4 != 0) {
                j |= z3 ? 128L : 64L;
            }
            if (!z3) {
                i4 = 8;
            }
        }
        // The listeners are fixed, so they are attached only on a full refresh.
        if ((j & 32) != 0) {
            this.iconView.setOnClickListener(this.mCallback1);
            this.retryButton.setOnClickListener(this.mCallback2);
        }
        if ((j & 34) != 0) {
            this.cardContainer.setVisibility(i);
        }
        if ((j & 40) != 0) {
            this.recycler.setVisibility(i4);
        }
        if ((j & 36) != 0) {
            this.shimmerLayout.setVisibility(i2);
        }
        // Applies the included binding's pending changes in the same pass.
        ViewDataBinding.executeBindingsOn(this.noRecordLayout);
    }

    @Override // com.qualato.listener.IndexedClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        DriverCampusSelectionFragment driverCampusSelectionFragment;
        // Index 1 comes from iconView and calls onBackClicked; index 2 comes from retryButton and
        // calls onNextClicked. Either call is skipped when no fragment is set, and other indexes
        // are ignored.
        if (i != 1) {
            if (i == 2 && (driverCampusSelectionFragment = this.fragment) != null) {
                driverCampusSelectionFragment.onNextClicked();
                return;
            }
            return;
        }
        DriverCampusSelectionFragment driverCampusSelectionFragment2 = this.fragment;
        if ((driverCampusSelectionFragment2 != null) != false) {
            driverCampusSelectionFragment2.onBackClicked();
        }
    }

    private boolean onChangeNoRecordLayout(NoRecordBinding noRecordBinding, int i) {
        // Only a whole-object change of the included binding marks bit 1.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        // The no-record layout is included inside view slot 6 and bound into slot 8. No views are
        // mapped by id alone.
        sIncludes.setIncludes(6, new String[]{"item_layout_no_record_found"}, new int[]{8}, new int[]{R.layout.item_layout_no_record_found});
        sViewsWithIds = null;
    }

    public ListFragmentBindingImpl(DataBindingComponent fVar, View view) {
        // Nine slots, filled by one walk of the inflated view tree.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 9, sIncludes, sViewsWithIds));
    }

    private ListFragmentBindingImpl(DataBindingComponent fVar, View view, Object[] objArr) {
        // Slots passed to the base class: 1 iconView, 2 retryButton, 8 no-record binding, 7
        // recycler, 3 shimmer. The 1 is the observed-field count.
        super(fVar, view, 1, (ImageView) objArr[1], (Button) objArr[2], (NoRecordBinding) objArr[8], (RecyclerView) objArr[7], (ShimmerFrameLayout) objArr[3]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        this.retryButton.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        this.mboundView2 = linearLayout;
        linearLayout.setTag(null);
        // Slot 5 is the card whose visibility follows isLoading.
        CardView cardView = (CardView) objArr[5];
        this.cardContainer = cardView;
        cardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        this.mboundView6 = constraintLayout;
        constraintLayout.setTag(null);
        this.recycler.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(view);
        // Both callbacks must exist before invalidateAll so the first executeBindings attaches
        // them: index 2 to retryButton and index 1 to iconView.
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
