/*
 * Drives a search screen layout from a refreshing flag, a show-empty flag and an
 * AttendantServiceRequestHistoryFragment, and sends taps on five of its views back to that
 * fragment. Setters record their value and one bit in mDirtyFlags and then request a rebind.
 * executeBindings swaps the bits out under the lock and refreshes only the view groups whose bit,
 * or the full-invalidation bit 0x10, is set. The fragment's boolean fields control the card, list
 * and shimmer visibility and the highlighting of three tab texts. The show-empty flag decides
 * whether the search input row or the tab row is visible, and the included no-record layout
 * follows each invalidate, pending check and rebind.
 */
package com.qualato.databinding;

public class AttendantSearchBinding extends SearchResultsBinding  implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    /**
     * Slot table for 17 views; slot 12, a ConstraintLayout, holds the included no-record layout,
     * and that layout's binding lands in slot 13.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    /**
     * Slots 14 to 16 are views found only by their id, so mapBindings can return them even though
     * no expression is bound to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // included no-record layout and the views that are only looked up by id
    static {
        sIncludes.setIncludes(12,
            new String[]{"item_layout_no_record_found"},
            new int[]{13},
            new int[]{com.qualato.R.layout.item_layout_no_record_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualato.R.id.linear_search, 14);
        sViewsWithIds.put(com.qualato.R.id.constraint_main, 15);
        sViewsWithIds.put(com.qualato.R.id.recycler_attendant_recent_search, 16);
    }
    /**
     * Views from slots 0, 8 and 11 are kept in this class. cardLayout's visibility comes from the
     * fragment; rootLayout2 and listLayout only have their tags cleared.
     */
    private final android.widget.LinearLayout rootLayout2;
    private final android.widget.LinearLayout listLayout;
    private final androidx.cardview.widget.CardView cardLayout;
    /**
     * Five final listeners, each given a distinct id that onItemClick switches on; since they
     * never change, they are attached only on a full invalidation.
     */
    private final android.view.View.OnClickListener searchIconListener;
    private final android.view.View.OnClickListener backListener;
    private final android.view.View.OnClickListener firstTabListener;
    private final android.view.View.OnClickListener secondTabListener;
    private final android.view.View.OnClickListener thirdTabListener;
    /**
     * Pending bits: 0x1 included layout, 0x2 refreshing, 0x4 fragment, 0x8 showEmpty, 0x10 all.
     * The start value -1 sets every bit until invalidateAll in the constructor replaces it with
     * 0x10. Accessed only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public AttendantSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated root with the include and id tables and fills the 17
        // slots that the private constructor reads by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AttendantSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 given to the superclass is the number of observed local fields; the single one is
        // the included no-record binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.qualato.databinding.NoRecordBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // A view's tag is cleared once it sits in its slot, and afterwards the root is tagged with
        // this binding.
        this.cardRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.cardLayout = (androidx.cardview.widget.CardView) bindings[11];
        this.cardLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[8];
        this.listLayout.setTag(null);
        this.recentList.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        searchIconListener = new com.qualato.listener.IndexedClickListener(this, 5);
        backListener = new com.qualato.listener.IndexedClickListener(this, 1);
        firstTabListener = new com.qualato.listener.IndexedClickListener(this, 2);
        secondTabListener = new com.qualato.listener.IndexedClickListener(this, 3);
        thirdTabListener = new com.qualato.listener.IndexedClickListener(this, 4);
        // Requests the initial full bind; without it no view would receive its starting
        // visibility, colours or listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any earlier bits, and that is enough because each
                // group's mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding as well makes both redraw fully in the same pass.
        noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts, since the included
            // binding tracks its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((com.qualato.databinding.NoRecordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when the included binding reports that all its properties changed (BR._all); a
     * change to any single field returns false without touching the bits.
     */
    private boolean onEmptyStateChanged(com.qualato.databinding.NoRecordBinding EmptyState, int fieldId) {
        if (fieldId == com.qualato.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.qualato.BR.refreshing == variableId) {
            setRefreshing((Boolean) variable);
        } else if (com.qualato.BR.fragment == variableId) {
            setFragment((com.qualato.ui.fragments.AttendantServiceRequestHistoryFragment) variable);
        } else if (com.qualato.BR.showEmpty == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualato.BR.refreshing);
        super.requestRebind();
    }
    @Override
    public void setFragment(com.qualato.ui.fragments.AttendantServiceRequestHistoryFragment Fragment) {
        // This binding keeps the fragment in the field named fragment, and both executeBindings
        // and onItemClick read it from there.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualato.BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        // Bit 0x8 covers the search input, the clear icon, the search icon image and the
        // visibility of the three tab texts.
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.qualato.BR.showEmpty);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter running during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is copied into a local once, so all views in the pass reflect one
        // consistent snapshot.
        boolean refreshing = mRefreshing;
        com.qualato.ui.fragments.AttendantServiceRequestHistoryFragment fragment = this.fragment;
        boolean showEmpty = mShowEmpty;
        // These defaults reach a view only through a group whose mask matched; a view in a skipped
        // group keeps its previous state.
        int refreshingViewVISIBLEViewGONE = 0;
        boolean fragmentIsThirdTabSelected = false;
        boolean fragmentIsCardVisible = false;
        boolean fragmentIsFirstTabSelected = false;
        boolean fragmentIsLoading = false;
        boolean fragmentIsListVisible = false;
        boolean fragmentIsSecondTabSelected = false;
        android.graphics.drawable.Drawable subtitleTextBackground = null;
        int subtitleTextColor = 0;
        int cardLayoutVisibility = 0;
        android.graphics.drawable.Drawable titleTextBackground = null;
        int titleTextColor = 0;
        int shimmerLayoutVisibility = 0;
        int recentListVisibility = 0;
        android.graphics.drawable.Drawable emptyTextBackground = null;
        int emptyTextColor = 0;
        int showEmptyViewGONEViewVISIBLE = 0;
        int showEmptyViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable searchIconDrawable = null;

        // Mask 0x12 fires for a refreshing change or a full invalidation. For example,
        // setRefreshing(false) sets 0x2 and cardRoot becomes GONE; true makes it VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if(refreshing) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read refreshing ? View.VISIBLE : View.GONE
                refreshingViewVISIBLEViewGONE = ((refreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 fires for a fragment change or a full invalidation, and only then are the
        // fragment's fields read.
        if ((dirtyFlags & 0x14L) != 0) {




                // With a null fragment the six flags keep their false defaults, so the card,
                // recent list and shimmer are GONE, and every tab text is white with black text.
                if (fragment != null) {
                    // read fragment.isThirdTabSelected
                    fragmentIsThirdTabSelected = fragment.isThirdTabSelected;
                    // read fragment.isCardVisible
                    fragmentIsCardVisible = fragment.isCardVisible;
                    // read fragment.isFirstTabSelected
                    fragmentIsFirstTabSelected = fragment.isFirstTabSelected;
                    // read fragment.isLoading
                    fragmentIsLoading = fragment.isLoading;
                    // read fragment.isListVisible
                    fragmentIsListVisible = fragment.isListVisible;
                    // read fragment.isSecondTabSelected
                    fragmentIsSecondTabSelected = fragment.isSecondTabSelected;
                }
            // A tab flag chooses blue with bg_btn text when set and white with black text
            // otherwise. titleText tracks the first tab, emptyText the second and subtitleText the
            // third.
            if ((dirtyFlags & 0x14L) != 0) {
                if(fragmentIsThirdTabSelected) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(fragmentIsCardVisible) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(fragmentIsFirstTabSelected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // isLoading drives only the shimmer and isListVisible only the recent list;
                // nothing here stops both being visible together.
                if(fragmentIsLoading) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(fragmentIsListVisible) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(fragmentIsSecondTabSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // read fragment.isThirdTabSelected ? @drawable/bg_rounded_small_blue : @drawable/bg_rounded_small_white
                subtitleTextBackground = ((fragmentIsThirdTabSelected) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.subtitleText, com.qualato.R.drawable.bg_rounded_small_blue)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.subtitleText, com.qualato.R.drawable.bg_rounded_small_white)));
                // read fragment.isThirdTabSelected ? @color/bg_btn : @color/black
                subtitleTextColor = ((fragmentIsThirdTabSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, com.qualato.R.color.bg_btn)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, com.qualato.R.color.black)));
                // read fragment.isCardVisible ? View.VISIBLE : View.GONE
                cardLayoutVisibility = ((fragmentIsCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fragment.isFirstTabSelected ? @drawable/bg_rounded_small_blue : @drawable/bg_rounded_small_white
                titleTextBackground = ((fragmentIsFirstTabSelected) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.titleText, com.qualato.R.drawable.bg_rounded_small_blue)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.titleText, com.qualato.R.drawable.bg_rounded_small_white)));
                // read fragment.isFirstTabSelected ? @color/bg_btn : @color/black
                titleTextColor = ((fragmentIsFirstTabSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, com.qualato.R.color.bg_btn)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, com.qualato.R.color.black)));
                // read fragment.isLoading ? View.VISIBLE : View.GONE
                shimmerLayoutVisibility = ((fragmentIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fragment.isListVisible ? View.VISIBLE : View.GONE
                recentListVisibility = ((fragmentIsListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fragment.isSecondTabSelected ? @drawable/bg_rounded_small_blue : @drawable/bg_rounded_small_white
                emptyTextBackground = ((fragmentIsSecondTabSelected) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.emptyText, com.qualato.R.drawable.bg_rounded_small_blue)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.emptyText, com.qualato.R.drawable.bg_rounded_small_white)));
                // read fragment.isSecondTabSelected ? @color/bg_btn : @color/black
                emptyTextColor = ((fragmentIsSecondTabSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.emptyText, com.qualato.R.color.bg_btn)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.emptyText, com.qualato.R.color.black)));
        }
        // Mask 0x18 fires for a showEmpty change or a full invalidation. True hides searchInput
        // and clearIcon, shows the tab texts and sets ic_search_small; false shows the input row,
        // hides the tabs and sets ic_close_small.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x100L | 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read showEmpty ? View.GONE : View.VISIBLE
                showEmptyViewGONEViewVISIBLE = ((showEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showEmpty ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showEmpty ? @drawable/ic_search_small : @drawable/ic_close_small
                searchIconDrawable = ((showEmpty) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.searchIcon, com.qualato.R.drawable.ic_search_small)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.searchIcon, com.qualato.R.drawable.ic_close_small)));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {


                // Written only when the refreshing group ran, so a pass for another variable
                // leaves cardRoot as it was.
                this.cardRoot.setVisibility(refreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // The input row views share one visibility and the tab texts share the opposite
                // one, so only one row is visible at a time.
                this.searchInput.setVisibility(showEmptyViewGONEViewVISIBLE);
                this.clearIcon.setVisibility(showEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIcon, searchIconDrawable);
                this.titleText.setVisibility(showEmptyViewVISIBLEViewGONE);
                this.subtitleText.setVisibility(showEmptyViewVISIBLEViewGONE);
                this.emptyText.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The pairing of views to ids is: clearIcon 1, titleText 2, emptyText 3, subtitleText
            // 4, searchIcon 5.
            this.clearIcon.setOnClickListener(this.backListener);
            this.searchIcon.setOnClickListener(this.searchIconListener);
            this.titleText.setOnClickListener(this.firstTabListener);
            this.subtitleText.setOnClickListener(this.thirdTabListener);
            this.emptyText.setOnClickListener(this.secondTabListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // Visibility of the tab texts comes from the showEmpty group; their background and
                // text colour are set here from the fragment's tab flags.
                this.cardLayout.setVisibility(cardLayoutVisibility);
                this.recentList.setVisibility(recentListVisibility);
                this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
                this.titleText.setTextColor(titleTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackground);
                this.subtitleText.setTextColor(subtitleTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyText, emptyTextBackground);
                this.emptyText.setTextColor(emptyTextColor);
        }
        // The included layout gets a binding pass every time, even when this binding had no bits
        // set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.noRecordLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The fragment is read at tap time, and a null fragment turns any tap into a no-op. An id
        // outside 1 to 5 matches no case and nothing happens.
        switch(callbackArg_0) {
            // Id 5 is the search icon's listener.
            case 5: {
                // fragment
                com.qualato.ui.fragments.AttendantServiceRequestHistoryFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onSearchIconClick();
                }
                break;
            }
            case 4: {
                // fragment
                com.qualato.ui.fragments.AttendantServiceRequestHistoryFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Id 4, from subtitleText, selects tab 3. For example, tapping the third tab text
                // runs selectTab(3); tab numbers are one lower than their listener ids.
                int nullPosition = 3;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectTab(nullPosition);
                }
                break;
            }
            case 3: {
                // fragment
                com.qualato.ui.fragments.AttendantServiceRequestHistoryFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Id 3, from emptyText, selects tab 2.
                int nullPosition = 2;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectTab(nullPosition);
                }
                break;
            }
            case 2: {
                // fragment
                com.qualato.ui.fragments.AttendantServiceRequestHistoryFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Id 2, from titleText, selects tab 1.
                int nullPosition = 1;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectTab(nullPosition);
                }
                break;
            }
            case 1: {
                // fragment
                com.qualato.ui.fragments.AttendantServiceRequestHistoryFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // Id 1 is the clear icon's listener and calls onBackClick.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackClick();
                }
                break;
            }
        }
    }
}
