/*
 * Binds the chat layout to a ChatFragment. The constructor locates the views with mapBindings,
 * creates two click listeners and marks everything dirty. setFragment sets a dirty bit and
 * requests a rebind, and executeBindings then reads the fragment's plain fields to set the date
 * title, the request id label, and the visibility of the message list and shimmer. Dirty state
 * lives in mDirtyFlags under synchronized(this): 0x1 means the fragment changed, and 0x2 means a
 * full invalidation that also attaches the listeners. Taps come back through onItemClick and are
 * forwarded to the fragment.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.ChatFragment;
import com.qualato.util.DateUtils;

public class ChatBindingImpl extends ChatBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * The layout has no included layouts, so sIncludes is null. Views without binding tags are
     * found by id through sViewsWithIds, which the static block fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout headerLayout;
    private final LinearLayout messageLayout;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener sendClickListener;

    public ChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array; sViewsWithIds fills slots 8 to 10 by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[8]
            , (EditText) bindings[10]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[9]
            , (ShimmerFrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view. rootCard, macroRecycler and
        // messageEdit, which are found by id, get no setTag call.
        this.backButton.setTag(null);
        this.sendButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.messageLayout = (LinearLayout) bindings[6];
        this.messageLayout.setTag(null);
        this.messageRecycler.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        this.idText.setTag(null);
        // setRootTag ties this binding to its root view.
        setRootTag(root);
        // listeners
        sendClickListener = new IndexedClickListener(this, 2);
        // The numbers 1 and 2 match the cases in onItemClick: 1 is back and 2 is send.
        backClickListener = new IndexedClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2 alone. That bit
            // still satisfies every 0x3 check, so the next pass recomputes all views and also
            // attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is known here; any other id returns false and changes
        // nothing. A value that is not a ChatFragment throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((ChatFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The fragment's values are read as plain fields and nothing is observed. A change inside
        // the fragment therefore shows only after setFragment or invalidateAll schedules a new
        // pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setFragment call during this pass then
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatFragment viewModel = this.fragment;
        int viewModelChatRequestId = 0;
        boolean hasRequestId = false;
        String viewModelChatRequestDateMMMMDDYyyy = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadedViewVISIBLEViewGONE = 0;
        String requestIdText = null;

        // Runs on bit 0x1 or 0x2. With a null fragment the defaults stand: id 0, date null,
        // message list and shimmer both GONE, and the new-request label.
        if ((dirtyFlags & 0x3L) != 0) {
                String viewModelChatRequestDate = null;
                boolean viewModelIsLoaded = false;
                boolean viewModelIsLoading = false;

                if (viewModel != null) {
                    // read viewModel.chatRequestId
                    viewModelChatRequestId = viewModel.chatRequestId;
                    // read viewModel.chatRequestDate
                    viewModelChatRequestDate = viewModel.chatRequestDate;
                    // read viewModel.isLoaded
                    viewModelIsLoaded = viewModel.isLoaded;
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
            // Bits 0x4 to 0x80 record which branch was taken; of these, only 0x20 is tested
            // further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoaded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: chatRequestId 42 makes hasRequestId true and sets bit 0x20, so idText
                // shows lab_request_id formatted with 42. chatRequestId 0 gives the
                // lab_new_request text instead.
                hasRequestId = viewModelChatRequestId != 0;
                // Converts the date string from the MM-dd-yyyy HH:mm:ss pattern to the MMMM dd,
                // yyyy pattern, which spells out the month name.
                viewModelChatRequestDateMMMMDDYyyy = DateUtils.convertDateWithErrorLog(viewModelChatRequestDate, "MM-dd-yyyy HH:mm:ss", "MMMM dd, yyyy");
                viewModelIsLoadedViewVISIBLEViewGONE = (viewModelIsLoaded) ? View.VISIBLE : View.GONE;
                viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoading) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasRequestId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x20 is set only inside the 0x3 block, so this runs only on a pass that also updates
        // the views.
        if ((dirtyFlags & 0x20L) != 0) {
            requestIdText = this.idText.getResources().getString(R.string.lab_request_id, Integer.valueOf(viewModelChatRequestId));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // without a request id the header shows the new-request label
            if (!hasRequestId) {
                requestIdText = this.idText.getResources().getString(R.string.lab_new_request);
            }
        } else {
            // idText is written only under the 0x3 mask, so this null never reaches the view.
            requestIdText = null;
        }
        // Listeners are attached only on a full invalidation, not on every fragment change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            this.sendButton.setOnClickListener(sendClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.messageRecycler.setVisibility(viewModelIsLoadedViewVISIBLEViewGONE);
            this.shimmerLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelChatRequestDateMMMMDDYyyy);
            TextViewBindingAdapter.setText(this.idText, requestIdText);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position is the number given to the IndexedClickListener; a position other than 1 or 2
        // does nothing.
        switch(position) {
            case 1: {
                // viewModel.onClickBack()
                final ChatFragment viewModel = this.fragment;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before setFragment, or after the fragment is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // viewModel.sendMessage()
                final ChatFragment viewModel = this.fragment;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendMessage();
                }
                break;
            }
        }
    }

    @Override
    public void setFragment(ChatFragment viewModel) {
        // Stores the fragment before flagging it, so the pass started by requestRebind reads the
        // new fragment. notifyPropertyChanged tells listeners of this binding that the fragment
        // property changed.
        this.fragment = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // Maps the three view ids to slots 8, 9 and 10, which the constructor casts to CardView,
        // RecyclerView and EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root_view, 8);
        sViewsWithIds.put(R.id.recycler_macro_text, 9);
        sViewsWithIds.put(R.id.edt_message, 10);
    }
}
