/*
 * Drives a screen that shows a shimmer placeholder, a list, progress bars, a no-record include and
 * three clickable controls, all from five variables. The five setters store a value in the
 * superclass field, set one bit in dirtyFlags and request a rebind. executeBindings then copies
 * and clears the bits and applies only the view updates whose mask matches. Clicks on three views
 * go through IndexedClickListener to onItemClick, which reads the fragment at click time and calls
 * goBack, onNextClicked or onConfirmClicked. The included no-record binding is watched as field 0
 * and rebound after every pass.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.CampusSelectionFragment;

public class ChargeSettingsBinding extends ShimmerListBinding2
    implements IndexedClickListener.ItemClickCallback {

    private static final  ViewDataBinding.IncludedLayouts includes;

    private static final  SparseIntArray viewsWithIds;

    static {
        // Fifteen binding slots in all; the view in slot 9 hosts the item_layout_no_record_found
        // include, whose binding lands in slot 11.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(9
            , new String[] {"item_layout_no_record_found"}
            , new int[] {11}
            , new int[] {R.layout.item_layout_no_record_found});
        // These three views are found by resource id instead of by tag and go into slots 12, 13
        // and 14.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_button_linear, 12);
        viewsWithIds.put(R.id.constraint_btn_charge_now, 13);
        viewsWithIds.put(R.id.constraint_btn_save_changes, 14);
    }

    /**
     * Bits: 0x1 included binding, 0x2 hasFooter, 0x4 fragment, 0x8 isEmpty, 0x10 isLoaded, 0x20
     * hasHeader, 0x40 full invalidate. Higher bits record which branch a pass took. The value
     * starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout relativeLayout;

    private final LinearLayout layoutButtonLinear;

    private final CardView constraintBtnChargeNow;

    private final ConstraintLayout constraintBtnSaveChanges;

    /**
     * mapBindings walks the inflated tree once and fills the 15-slot array that the private
     * constructor unpacks by index.
     */
    public ChargeSettingsBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds)); }

    private ChargeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, observed as index 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[14]
        , (LinearLayout) bindings[12]
        , (com.qualato.databinding.NoRecordBinding) bindings[11]
        , (ProgressBar) bindings[5]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[10]
        , (ShimmerFrameLayout) bindings[6]
        );
        // Clearing these tags removes the markers mapBindings used to locate the views, leaving
        // the tag slot free for other code.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.layoutButtonLinear = (LinearLayout) bindings[7];
        this.layoutButtonLinear.setTag(null);
        this.constraintBtnChargeNow = (CardView) bindings[8];
        this.constraintBtnChargeNow.setTag(null);
        this.constraintBtnSaveChanges = (ConstraintLayout) bindings[9];
        this.constraintBtnSaveChanges.setTag(null);
        this.progressBar.setTag(null);
        this.loadingBar.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the positions onItemClick branches on.
        secondClickListener = new IndexedClickListener(this, 2);
        thirdClickListener = new IndexedClickListener(this, 3);
        firstClickListener = new IndexedClickListener(this, 1);
        // Called last, after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    /**
     * Only a whole-binding change (BR._all) of the include sets bit 0x1 and asks for a rebind; any
     * other field id returns false.
     */
    private boolean onChangeContainedBinding(NoRecordBinding ContainedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean HasFooter = hasFooter;
        int constraintBtnSaveChangesVisibility14 = 0;
        boolean AndroidXDatabindingViewDataBindingSafeUnboxIsEmpty15 = false;
        int constraintBtnSaveChangesVisibility16 = 0;
        int recyclerViewVisibility = 0;
        boolean HasHeader = hasHeader;
        boolean IsEmpty = isEmpty;
        boolean IsLoaded = isLoaded;
        int shimmerLayoutVisibility = 0;

        // Mask 0x42 is the hasFooter bit or a full invalidate. For example, setHasFooter(true)
        // sets 0x2, so this block runs and the recycler becomes VISIBLE; false makes it GONE.
        if ((dirtyFlags & 0x42L) != 0) {

                if((dirtyFlags & 0x42L) != 0) {
                    if(HasFooter) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read HasFooter ? View.VISIBLE : View.GONE
                recyclerViewVisibility = HasFooter ? View.VISIBLE : View.GONE;
        }
        // Mask 0x48: isEmpty true shows progressBar and loadingBar and disables titleText and
        // subtitleText; false hides both bars and enables both texts.
        if ((dirtyFlags & 0x48L) != 0) {

                if((dirtyFlags & 0x48L) != 0) {
                    if(IsEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read IsEmpty ? View.VISIBLE : View.GONE
                constraintBtnSaveChangesVisibility14 = IsEmpty ? View.VISIBLE : View.GONE;
                // read !IsEmpty
                AndroidXDatabindingViewDataBindingSafeUnboxIsEmpty15 = !IsEmpty;
        }
        // Mask 0x50: isLoaded picks the visibility of the charge-now card.
        if ((dirtyFlags & 0x50L) != 0) {

                if((dirtyFlags & 0x50L) != 0) {
                    if(IsLoaded) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read IsLoaded ? View.VISIBLE : View.GONE
                constraintBtnSaveChangesVisibility16 = IsLoaded ? View.VISIBLE : View.GONE;
        }
        // Mask 0x60: hasHeader picks the visibility of the shimmer layout.
        if ((dirtyFlags & 0x60L) != 0) {

                if((dirtyFlags & 0x60L) != 0) {
                    if(HasHeader) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read HasHeader ? View.VISIBLE : View.GONE
                shimmerLayoutVisibility = HasHeader ? View.VISIBLE : View.GONE;
        }
        // Listeners never change, so they are attached only on a full invalidate (0x40), not on
        // every setter call.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(firstClickListener);
            this.titleText.setOnClickListener(secondClickListener);
            this.subtitleText.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.titleText.setEnabled(AndroidXDatabindingViewDataBindingSafeUnboxIsEmpty15);
            this.subtitleText.setEnabled(AndroidXDatabindingViewDataBindingSafeUnboxIsEmpty15);
            this.progressBar.setVisibility(constraintBtnSaveChangesVisibility14);
            this.loadingBar.setVisibility(constraintBtnSaveChangesVisibility14);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.constraintBtnChargeNow.setVisibility(constraintBtnSaveChangesVisibility16);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(this.noRecordBinding);
    }
    private final  View.OnClickListener secondClickListener;
    private final  View.OnClickListener thirdClickListener;
    private final  View.OnClickListener firstClickListener;
    // callback impls
    @Override
    public final void onItemClick(int position, View item) {
        // The fragment is read when the click happens, so bit 0x4 needs no view update; a click
        // before setFragment, or after it is set to null, does nothing.
        CampusSelectionFragment Fragment = fragment;

        boolean FragmentAndroidXDatabindingViewDataBindingSafeUnbox = false;

        FragmentAndroidXDatabindingViewDataBindingSafeUnbox = (Fragment) != (null);
        // position is the listener id: 1 is imageView (goBack), 2 is titleText (onNextClicked), 3
        // is subtitleText (onConfirmClicked); any other value is ignored.
        if (position == 1) {
            if (FragmentAndroidXDatabindingViewDataBindingSafeUnbox
                ) {
                Fragment.goBack();
            }
        } else if (position == 2) {
            if (FragmentAndroidXDatabindingViewDataBindingSafeUnbox
                ) {
                Fragment.onNextClicked();
            }
        } else if (position == 3) {
            if (FragmentAndroidXDatabindingViewDataBindingSafeUnbox
                ) {
                Fragment.onConfirmClicked();
            }
        }
    }
    /**
     * Every setter below follows the same order: store the value, set its bit under the lock,
     * notify property observers, then request a rebind.
     */
    @Override
    public void setFragment(CampusSelectionFragment Fragment) {
        super.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setHasFooter(boolean HasFooter) {
        super.hasFooter = HasFooter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(BR.hasFooter);
        super.requestRebind();
    }
    @Override
    public void setIsLoaded(boolean IsLoaded) {
        super.isLoaded = IsLoaded;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(BR.isLoaded);
        super.requestRebind();
    }
    @Override
    public void setHasHeader(boolean HasHeader) {
        super.hasHeader = HasHeader;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(BR.hasHeader);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        super.isEmpty = IsEmpty;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }
    /**
     * Dispatches by BR id. The Boolean casts unbox, so a null value throws NullPointerException
     * and a wrong type throws ClassCastException. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((CampusSelectionFragment) variable);
        } else if (BR.hasFooter == variableId) {
            setHasFooter((Boolean) variable);
        } else if (BR.isLoaded == variableId) {
            setIsLoaded((Boolean) variable);
        } else if (BR.hasHeader == variableId) {
            setHasHeader((Boolean) variable);
        } else if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int bindingDirtyFlagSet) {
        // Index 0 is the only local field, the included no-record binding.
        switch (index) {
            case 0 :
                return onChangeContainedBinding((com.qualato.databinding.NoRecordBinding) localFieldId, bindingDirtyFlagSet);
        }
        return false;
    }

    /**
     * Reports pending work if any of its own bits are set or the included binding has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noRecordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        noRecordBinding.invalidateAll();
        requestRebind();
    }
}
