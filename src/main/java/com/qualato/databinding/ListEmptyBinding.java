/*
 * Binds a notification history screen: a back image, a shimmer placeholder, a list, an empty-state
 * card and an included no-record layout. The only variable is the NotificationHistoryFragment.
 * Each pass that sees the fragment bit or a full invalidate reads three booleans from the
 * fragment's fields and turns each one into VISIBLE or GONE for one view. A click on the image
 * reaches onItemClick through IndexedClickListener and calls goBack when a fragment is set. The
 * included binding is observed as local field 0 and executed after every pass.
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
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.NotificationHistoryFragment;

public class ListEmptyBinding extends RecyclerShimmerBinding
    implements IndexedClickListener.ItemClickCallback {

    private static final  ViewDataBinding.IncludedLayouts includes;

    private static final  SparseIntArray viewsWithIds;

    static {
        // Eight binding slots; the view in slot 6 (contentLayout) hosts the no-record include,
        // whose binding lands in slot 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(6
            , new String[] {"item_layout_no_record_found"}
            , new int[] {7}
            , new int[] {R.layout.item_layout_no_record_found});
        // No views are found by resource id; every bound view is located by tag.
        viewsWithIds = null;
    }

    /**
     * Bits: 0x1 included binding, 0x2 fragment, 0x4 full invalidate; higher bits record branch
     * choices within a pass. Starts at -1 until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout relativeLayout;

    private final LinearLayout linearLayout;

    private final CardView cardView;

    public ListEmptyBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds)); }

    private ListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding; slots 0, 3 and 5 go to this class's own
        // fields below.
        super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (com.qualato.databinding.NoRecordBinding) bindings[7]
        , (RecyclerView) bindings[4]
        , (ShimmerFrameLayout) bindings[2]
        );
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.cardView = (CardView) bindings[5];
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // A single listener with id 1; onItemClick does not branch on the id.
        clickListener = new IndexedClickListener(this, 1);
        // Runs last, so the first pass can attach the listener created just above.
        invalidateAll();
    }

    /**
     * Only BR._all from the include marks bit 0x1; other field ids are ignored and return false.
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
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps bits set by a concurrent setFragment for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationHistoryFragment fragment = this.fragment;
        boolean hasData = false;
        int recyclerViewVisibility = 0;
        boolean isLoading = false;
        int shimmerLayoutVisibility = 0;
        boolean isEmpty = false;
        int cardViewVisibility = 0;

        // The fragment's fields are plain reads, so a later change to them shows only after
        // another setFragment or invalidateAll. With a null fragment all three read as false and
        // every view goes GONE. For example, isLoading true, hasData false and isEmpty false show
        // the shimmer and hide the list and card.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isEmpty
                isEmpty = ((fragment != null) ? fragment.isEmpty : false);
                // read isLoading
                isLoading = ((fragment != null) ? fragment.isLoading : false);
                // read hasData
                hasData = ((fragment != null) ? fragment.hasData : false);

                if((dirtyFlags & 0x6L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasData) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read isEmpty ? View.VISIBLE : View.GONE
                cardViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
                // read isLoading ? View.VISIBLE : View.GONE
                shimmerLayoutVisibility = isLoading ? View.VISIBLE : View.GONE;
                // read hasData ? View.VISIBLE : View.GONE
                recyclerViewVisibility = hasData ? View.VISIBLE : View.GONE;
        }
        // The listener is attached only on a full invalidate, since it never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setVisibility(cardViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
        // Runs the included binding's pending work on every pass.
        executeBindingsOn(this.noRecordBinding);
    }
    private final  View.OnClickListener clickListener;
    // callback impls
    @Override
    public final void onItemClick(int position, View item) {
        // Read at click time; with no fragment set, the click does nothing.
        NotificationHistoryFragment Fragment = fragment;

        boolean FragmentAndroidXDatabindingViewDataBindingSafeUnbox = false;

        FragmentAndroidXDatabindingViewDataBindingSafeUnbox = (Fragment) != (null);
        if (FragmentAndroidXDatabindingViewDataBindingSafeUnbox) {
            Fragment.goBack();
        }
    }
    @Override
    public void setFragment(NotificationHistoryFragment Fragment) {
        // Stores the fragment, marks bit 0x2, notifies observers and schedules a rebind that
        // re-reads the three flags.
        super.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((NotificationHistoryFragment) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int bindingDirtyFlagSet) {
        switch (index) {
            case 0 :
                return onChangeContainedBinding((com.qualato.databinding.NoRecordBinding) localFieldId, bindingDirtyFlagSet);
        }
        return false;
    }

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
                dirtyFlags = 0x4L;
        }
        noRecordBinding.invalidateAll();
        requestRebind();
    }
}
