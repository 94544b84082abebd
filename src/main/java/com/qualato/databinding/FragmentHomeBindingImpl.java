/*
 * Drives a list screen's three visible states from a MobiStatusFragment: a loading shimmer, an
 * error card and the record list. It also handles an included no-record layout and a back image.
 * setViewModel or invalidateAll sets flags and asks for a rebind, and executeBindings then reads
 * the fragment's hasError, isLoading and hasData fields and turns each into VISIBLE or GONE on its
 * own view. The included NoRecordBinding is local field 0 and is invalidated, checked and executed
 * together with this binding. A click on the back image goes through an IndexedClickListener to
 * onItemClick, which calls popBackStack.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.qualato.ui.fragments.MobiStatusFragment;

public class FragmentHomeBindingImpl extends RecordListBindingBase implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots. Slot 6, the content ConstraintLayout, includes the
        // item_layout_no_record_found layout, and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(6
                , new String[]{"item_layout_no_record_found"}
                , new int[]{7}
                , new int[]{R.layout.item_layout_no_record_found});
        sViewsWithIds = null;
    }

    /**
     * The views in slots 0, 3 and 5 have no field in the base class, so they are kept here. Slot 5
     * is the card whose visibility follows hasError.
     */
    private final RelativeLayout mShimmerContainer;
    private final LinearLayout mListContainer;
    private final CardView mCardContainer;
    private final View.OnClickListener mCallback1;
    /**
     * The bits are 0x1 for an included layout change, 0x2 for a new view model and 0x4 for a full
     * invalidation. All bits start set until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent mBindingComponent, View mRoot) {
        this(mBindingComponent, mRoot, ViewDataBinding.mapBindings(mBindingComponent, mRoot, 8, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent mBindingComponent, View mRoot, Object[] bindings) {
        // The 1 reserves one local field, which onFieldChange uses for the included
        // NoRecordBinding.
        super(mBindingComponent, mRoot, 1
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (NoRecordBinding) bindings[7]
                , (RecyclerView) bindings[4]
                , (ShimmerFrameLayout) bindings[2]
        );
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.mShimmerContainer = (RelativeLayout) bindings[0];
        this.mShimmerContainer.setTag(null);
        this.mListContainer = (LinearLayout) bindings[3];
        this.mListContainer.setTag(null);
        this.mCardContainer = (CardView) bindings[5];
        this.mCardContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);

        setRootTag(mRoot);
        // Id 1 is the only callback created here, so onItemClick does not need to check the id.
        this.mCallback1 = new com.qualato.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts as pending for this binding.
        if (noRecordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a MobiStatusFragment throws ClassCastException. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((MobiStatusFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoRecordLayout((NoRecordBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoRecordLayout(NoRecordBinding NoRecordLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Passes the invalidation down so the included layout also rebinds on the next pass.
        noRecordBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasError = false;
        int viewModelHasErrorViewVISIBLEViewGONE = 0;
        boolean isLoading = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean hasData = false;
        int viewModelHasDataRecyclerViewVISIBLERecyclerViewGONE = 0;
        MobiStatusFragment viewModel = mViewModel;

        // Bit 0x2 or 0x4 makes the fragment's fields be read again. Example: isLoading true,
        // hasError false and hasData false give shimmer VISIBLE, error card GONE and list GONE.
        // With a null fragment all three flags stay false, so all three views are GONE.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.hasError
                hasError = viewModel.hasError;
                // read viewModel.isLoading
                isLoading = viewModel.isLoading;
                // read viewModel.hasData
                hasData = viewModel.hasData;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasError) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasData) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read viewModel.hasError ? View.VISIBLE : View.GONE
            viewModelHasErrorViewVISIBLEViewGONE = ((hasError) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isLoading ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.hasData ? View.VISIBLE : View.GONE
            viewModelHasDataRecyclerViewVISIBLERecyclerViewGONE = ((hasData) ? (View.VISIBLE) : (View.GONE));
        }

        // The listener object never changes, so it is attached only on a full invalidation, not on
        // every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mCardContainer.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelHasDataRecyclerViewVISIBLERecyclerViewGONE);
            this.shimmerLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever bits are set, so pending changes in the included layout are
        // applied along with this one.
        ViewDataBinding.executeBindingsOn(noRecordBinding);
    }

    // callback impls
    @Override
    public final void onItemClick(final int _cviews, final View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MobiStatusFragment viewModel = mViewModel;


        // The fragment is read at click time. A click before setViewModel, or after a null was
        // set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.popBackStack();
        }
    }

    @Override
    public void setViewModel(MobiStatusFragment ViewModel) {
        // The fragment is only stored, not registered for changes. Later changes to its fields
        // show only after another setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
