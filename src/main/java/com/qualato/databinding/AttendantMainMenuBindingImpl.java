/*
 * Binds a map menu layout to a MapMenuFragment. Four click targets call back into the fragment,
 * three icons switch between selected and deselected drawables based on the fragment's mode flags,
 * and a zoom level sets the alpha of several views. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and updates only the views whose masks match. Listeners are attached
 * only when the 0x10 bit is present, so the constructor must finish with invalidateAll.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.MapMenuFragment;

public class AttendantMainMenuBindingImpl extends FragmentGalleryBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 9 to 12 in the 13-entry
     * array that mapBindings fills; slots 0 to 8 hold the tagged views that the bindings touch.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_main_menu, 9);
        sViewsWithIds.put(R.id.frame_layout_attendant_map_main_menu, 10);
        sViewsWithIds.put(R.id.card_recent_search, 11);
        sViewsWithIds.put(R.id.recycler_attendant_recent_search, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public AttendantMainMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AttendantMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the tags that were used to find these views during mapping, and setRootTag then
        // lets the root view lead back to this binding.
        this.gridContainer.setTag(null);
        this.centerFrame.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.topIcon.setTag(null);
        this.bottomIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        // Each listener is an IndexedClickListener built with this binding as its callback and an
        // index that selects a case in onItemClick: mCallback2 carries 1, mCallback1 carries 2,
        // mCallback3 carries 3 and mCallback4 carries 4, so a field's suffix is not always its
        // index.
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the listeners and sets the
        // icons and alpha values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and is part of every mask that executeBindings
                // tests (0x12, 0x18, 0x10), so one pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit that another thread has just set
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id and returns false for an unknown id, which tells the caller this
        // layout has no such variable. A null value for active, showIcons or zoomLevel fails when
        // unboxed, and a value of the wrong type fails the cast.
        if (BR.active == variableId) {
            setActive((Boolean) variable);
        } else if (BR.fragment == variableId) {
            setFragment((MapMenuFragment) variable);
        } else if (BR.showIcons == variableId) {
            setShowIcons((Boolean) variable);
        } else if (BR.zoomLevel == variableId) {
            setZoomLevel((Float) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count passed to super is 0), so
        // this never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public void setShowIcons(boolean showIcons) {
    }

    /**
     * Maps each listener index to a fragment action: 1 from bottomIcon calls notifyHost, 2 from
     * rightFrame calls openRideMenu, 3 from centerFrame calls openDefaultMenu and 4 from leftFrame
     * calls openServiceMenu. A click while no fragment is set does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                // localize variables for thread safety
                com.qualato.ui.fragments.MapMenuFragment fragment = mFragment;

                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.notifyHost();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualato.ui.fragments.MapMenuFragment fragment = mFragment;

                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openRideMenu();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.qualato.ui.fragments.MapMenuFragment fragment = mFragment;

                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openDefaultMenu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.qualato.ui.fragments.MapMenuFragment fragment = mFragment;

                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openServiceMenu();
                }
                break;
            }
        }
    }

    @Override
    public void setZoomLevel(float zoomLevel) {
        // Only bit 0x8 is added, so the next pass recomputes the alpha values and leaves the icons
        // and listeners alone.
        this.mZoomLevel = zoomLevel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.zoomLevel);
        super.requestRebind();
    }
    @Override
    public void setFragment(MapMenuFragment Fragment) {
        // Bit 0x2 makes the next pass re-read isServiceMode, isHomeMode and isRideMode. Those
        // plain fields are not observed, so a later change to them shows only after another
        // setFragment or invalidateAll.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter that runs during this pass
        // marks work for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float zoomLevelInverse = 0f;
        MapMenuFragment fragment = mFragment;
        float zoomLevel = mZoomLevel;
        boolean fragmentIsServiceMode = false;
        boolean fragmentIsRideMode = false;
        boolean fragmentIsHomeMode = false;
        Drawable fragmentIsServiceModeDrawable = null;
        Drawable fragmentIsHomeModeDrawable = null;
        Drawable fragmentIsRideModeDrawable = null;

        // 0x12 means fragment (0x2) or full invalidate (0x10). With a null fragment all three
        // modes stay false and every icon gets its deselected drawable.
        if ((dirtyFlags & 0x12L) != 0) {

                if (fragment != null) {
                    // read fragment.isServiceMode
                    fragmentIsServiceMode = fragment.isServiceMode;
                    // read fragment.isHomeMode
                    fragmentIsHomeMode = fragment.isHomeMode;
                    // read fragment.isRideMode
                    fragmentIsRideMode = fragment.isRideMode;
                }
            if ((dirtyFlags & 0x12L) != 0) {
                if (fragmentIsServiceMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (fragmentIsHomeMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (fragmentIsRideMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read fragmentIsServiceMode ? @drawable/ic_menu_menu_selected : @drawable/ic_menu_menu_deselected
            fragmentIsServiceModeDrawable = getDrawableFromResource(leftIcon, (fragmentIsServiceMode) ? (R.drawable.ic_menu_menu_selected) : (R.drawable.ic_menu_menu_deselected));
            // read fragmentIsHomeMode ? @drawable/ic_menu_message_selected : @drawable/ic_menu_message_deselected
            fragmentIsHomeModeDrawable = getDrawableFromResource(topIcon, (fragmentIsHomeMode) ? (R.drawable.ic_menu_message_selected) : (R.drawable.ic_menu_message_deselected));
            // read fragmentIsRideMode ? @drawable/ic_menu_charging_selected : @drawable/ic_menu_charging_deselected
            fragmentIsRideModeDrawable = getDrawableFromResource(rightIcon, (fragmentIsRideMode) ? (R.drawable.ic_menu_charging_selected) : (R.drawable.ic_menu_charging_deselected));
        }
        // 0x18 means zoomLevel (0x8) or full invalidate. With zoomLevel 0.25 the inverse is 0.75:
        // centerIcon gets alpha 0.75, while the two frames and the top and bottom icons get 0.25,
        // so the two groups fade in opposite directions.
        if ((dirtyFlags & 0x18L) != 0) {

                // read 1.0f - zoomLevel
                zoomLevelInverse = (1.0f) - (zoomLevel);
        }

        // View.setAlpha exists only from API 11, so the alpha update is skipped on older builds.
        if (((dirtyFlags & 0x18L) != 0) && (getBuildSdkInt() >= 11)) {

            this.centerFrame.setAlpha(zoomLevel);
            this.leftFrame.setAlpha(zoomLevel);
            this.centerIcon.setAlpha(zoomLevelInverse);
            this.topIcon.setAlpha(zoomLevel);
            this.bottomIcon.setAlpha(zoomLevel);
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.centerFrame.setOnClickListener(mCallback3);
            this.leftFrame.setOnClickListener(mCallback4);
            this.rightFrame.setOnClickListener(mCallback1);
            this.bottomIcon.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the block that chose the drawables, so an icon is only set when
        // its drawable was just computed.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, fragmentIsServiceModeDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, fragmentIsRideModeDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.topIcon, fragmentIsHomeModeDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: fragment
        0x8L: zoomLevel
        0x10L: null
        0x20L, 0x40L: fragment.isHomeMode ? @drawable/ic_menu_message_selected : @drawable/ic_menu_message_deselected
        0x80L, 0x100L: fragment.isServiceMode ? @drawable/ic_menu_menu_selected : @drawable/ic_menu_menu_deselected
        0x200L, 0x400L: fragment.isRideMode ? @drawable/ic_menu_charging_selected : @drawable/ic_menu_charging_deselected
    flag mapping end*/
}
