/*
 * Binds the attendant chat screen by pushing a service request and a chat fragment into the views
 * inherited from its base binding. The same request also goes to an included header binding.
 * Setters set bits in a shared dirty mask and ask for a rebind. executeBindings later snapshots
 * and clears that mask under the object lock, derives visibility and title text only for the
 * groups whose bits are set, then runs the header binding's own pending work. Two indexed click
 * listeners send taps on the icon and arrow views back through onItemClick to whatever fragment is
 * current at tap time.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;

public class AttendantChatBinding extends DriverDetailsFragmentBinding implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    /**
     * Declares that binding slot 9 is an item_attendant_chat_header layout included inside the
     * view at slot 4; mapBindings uses this to create the nested header binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, with their slots 10 to 13 in the binding
     * array; they are looked up only so they can be passed to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView7;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Dirty bits are 0x1 for a header binding change, 0x2 for the fragment being set, 0x4 for the
     * request being set and 0x8 for a full refresh. The field starts as all ones, but the
     * constructor's invalidateAll call replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, new String[] {"item_attendant_chat_header"}, new int[] {9}, new int[] {R.layout.item_attendant_chat_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.nested_scroll, 11);
        sViewsWithIds.put(R.id.recycler_macro_text, 12);
        sViewsWithIds.put(R.id.edt_message, 13);
    }

    public AttendantChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the 14-slot view array from the inflated tree before the private constructor casts
        // each slot into the matching base-class parameter, so the slot order there must match the
        // base constructor's parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AttendantChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used by the included header binding,
        // which onFieldChange reports as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.qualato.databinding.DriverDetailsBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the bound views carried so mapBindings could find them, leaving each tag
        // free for other code.
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerMain.setTag(null);
        this.shimmerContainer.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to onItemClick: 1 for the icon view's
        // listener, 2 for the arrow view's.
        this.mCallback22 = new com.qualato.listener.IndexedClickListener(this, 1);
        this.mCallback23 = new com.qualato.listener.IndexedClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first bind, so listeners and texts are
        // applied before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xa, 0xc and 0x8), so one full
                // refresh recomputes all groups.
                mDirtyFlags = 0x8L;
        }
        // The header binding keeps its own dirty state, so it has to be reset separately.
        detailsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings ends by running
        // it.
        if (detailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.request == variableId) {
            setRequest((com.qualato.api.responcemodel.DriverDetailsForServiceRequest) variable);
        } else if (BR.fragment == variableId) {
            setFragment((com.qualato.ui.fragments.AttendantChatFragment) variable);
        } else {
            // An unknown variable id returns false so the caller can tell the id does not belong
            // to this layout.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDriverDetails((com.qualato.databinding.DriverDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDriverDetails(com.qualato.databinding.DriverDetailsBinding HeaderDriverDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only whole-object header changes are tracked. This bit falls outside every
                    // mask tested in executeBindings, so it only forces a pass that ends by
                    // running the header's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setter on another thread
            // either lands before the snapshot or sets bits for the next pass, and no change is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentIsIdle = false;
        java.lang.String requestIdTxt = null;
        com.qualato.api.responcemodel.DriverDetailsForServiceRequest request = mRequest;
        com.qualato.ui.fragments.AttendantChatFragment fragment = mFragment;
        java.lang.String txtDateRequest = null;
        boolean fragmentIsLoading = false;
        int requestRequestId = 0;
        boolean hasRequestId = false;
        int viewRecyclerChatMessageVISIBLEViewRecyclerChatMessageGONE = 0;
        int viewShimmerChatMessageVISIBLEViewShimmerChatMessageGONE = 0;

        // 0xa combines the fragment bit and the full-refresh bit, because the idle, loading and
        // request-id state come only from the fragment.
        if ((dirtyFlags & 0xaL) != 0) {

                // With no fragment the defaults stay: idle and loading are false and the request
                // id is 0. Both the chat list and the shimmer then end up GONE, and the title
                // shows the new request label.
                if (fragment != null) {
                    // read fragment.isIdle
                    fragmentIsIdle = fragment.isIdle;
                    // read fragment.requestId
                    requestRequestId = fragment.requestId;
                    // read fragment.isLoading
                    fragmentIsLoading = fragment.isLoading;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(fragmentIsIdle) {
                        // Bits from 0x10 upward live only in this local copy. Of these, only 0x80
                        // is read below, where it picks the formatted request-id title.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fragmentIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read fragmentIsIdle ? View.VISIBLE : View.GONE
                viewRecyclerChatMessageVISIBLEViewRecyclerChatMessageGONE = fragmentIsIdle ? android.view.View.VISIBLE : android.view.View.GONE;
                // A request id of zero counts as having no request id.
                hasRequestId = requestRequestId != 0;
                // read fragmentIsLoading ? View.VISIBLE : View.GONE
                viewShimmerChatMessageVISIBLEViewShimmerChatMessageGONE = fragmentIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasRequestId) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xc is the request bit plus the full-refresh bit, since the date text depends only on
        // the request.
        if ((dirtyFlags & 0xcL) != 0) {

                // Reformats the request date from month/day/year digits into the full month name,
                // day and year; a null request passes a null date.
                txtDateRequest = com.qualato.util.DateUtils.convertDateWithErrorLog(request != null ? request.getDate() : null, "MM/dd/yyyy", "MMMM dd, yyyy");
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // For example, a fragment request id of 42 fills the placeholder of the
                // lab_request_id string with 42.
                requestIdTxt = this.titleView.getResources().getString(R.string.lab_request_id, requestRequestId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // without a request id the title falls back to the new request label
                if (!hasRequestId) {
                    requestIdTxt = this.titleView.getResources().getString(R.string.lab_new_request);
                }
        }
        else {
                requestIdTxt = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh, since they are created once in the
            // constructor and look up the fragment at click time.
            this.iconView.setOnClickListener(mCallback22);
            this.arrowView.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the request to the included header binding; the header's views update when
            // executeBindingsOn runs at the end of this method.
            this.detailsLayout.setDriverDetails(request);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, txtDateRequest);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, a fragment that is idle and not loading shows the chat list and hides
            // the shimmer, and one that is loading and not idle does the reverse; when both are
            // true, both are shown.
            this.recyclerMain.setVisibility(viewRecyclerChatMessageVISIBLEViewRecyclerChatMessageGONE);
            this.shimmerContainer.setVisibility(viewShimmerChatMessageVISIBLEViewShimmerChatMessageGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, requestIdTxt);
        }
        // Runs the header binding's pending work now, so the request handed over above is bound in
        // this same pass rather than waiting for the header's own rebind.
        executeBindingsOn(detailsLayout);
    }

    /**
     * The IndexedClickListener instances call this with their source id. The fragment is read at
     * click time, so a fragment set after binding still receives taps, and with no fragment a tap
     * does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualato.ui.fragments.AttendantChatFragment fragment = mFragment;
        boolean fragmentSendMessageBoolean = false;
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickBack();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragmentSendMessageBoolean = true;

                    // Source 2, the arrow view, always sends with true.
                    fragment.sendMessage(fragmentSendMessageBoolean);
                }
                break;
            }
        }
    }

    @Override
    public void setRequest(com.qualato.api.responcemodel.DriverDetailsForServiceRequest Request) {
        // The request is not registered for observation, so only a new call to this setter
        // triggers a rebind; changes inside the request object do not.
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }
    @Override
    public void setFragment(com.qualato.ui.fragments.AttendantChatFragment Fragment) {
        // Marks 0x2, which recomputes visibility and the title but not the date text.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
}
