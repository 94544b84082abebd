/*
 * Drives a menu strip for DriverMapMenuFragment. Three icons switch between selected and
 * deselected drawables from the fragment's isSecondaryState, isRouteState and isIdleState flags,
 * several views follow an alpha value, and four click targets forward taps back to the fragment.
 * setFragment and setAlpha record dirty bits and request a rebind, then executeBindings refreshes
 * only the groups whose bits are set. Clicks go through IndexedClickListener objects that each
 * carry an id; onItemClick switches on that id and calls the fragment current at tap time. Nothing
 * is observed, so changes to the fragment's state flags show only after setFragment or
 * invalidateAll.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.DriverMapMenuFragment;

public class MainMenuBinding extends ImageGridBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_main_menu, 9);
        sViewsWithIds.put(R.id.frame_layout_driver_map_main_menu, 10);
    }
    /**
     * Each field holds an IndexedClickListener with a fixed id that onItemClick routes on; the
     * field number and the id differ, for example mCallback1 carries id 4.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // 0x1: fragment changed, 0x2: alpha changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots 9 and 10 come from sViewsWithIds, the others from binding
        // tags.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        setRootTag(root);
        // The ids line up with onItemClick: 4 shows campus mode, 2 main mode, 3 route mode, and 1
        // calls notifyCallbackClosed.
        mCallback1 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 1);
        // Sets only the full-rebind bit, which is the only path that attaches the click listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float alphaAlphaInverse = 0;
        Drawable imageIdIsSecondaryStateImageImageOneISDRAWABLEIC_MENU_MENU_SELECTEDImageImageOneISDRAWABLEIC_MENU_MENU_DESELECTED = null;
        boolean isSecondaryState = false;
        Drawable imageIdIsIdleStateImageImageFourISDRAWABLEIC_MENU_MESSAGE_SELECTEDImageImageFourISDRAWABLEIC_MENU_MESSAGE_DESELECTED = null;
        boolean isRouteState = false;
        boolean isIdleState = false;
        Drawable imageIdIsRouteStateImageImageThreeISDRAWABLEIC_MENU_CHARGING_SELECTEDImageImageThreeISDRAWABLEIC_MENU_CHARGING_DESELECTED = null;
        DriverMapMenuFragment fragment = this.fragment;
        float alpha1 = this.alpha;

        // 0x5 combines fragment (0x1) and full rebind (0x4). With no fragment all three states
        // stay false, so each icon gets its deselected drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            if (fragment != null) {
                isSecondaryState = fragment.isSecondaryState;
                isIdleState = fragment.isIdleState;
                isRouteState = fragment.isRouteState;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isSecondaryState) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isIdleState) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isRouteState) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

            // isSecondaryState picks imageOne's selected or deselected menu drawable; isRouteState
            // does the same for imageThree and isIdleState for imageFour. The states are read once
            // per pass, not observed.
            imageIdIsSecondaryStateImageImageOneISDRAWABLEIC_MENU_MENU_SELECTEDImageImageOneISDRAWABLEIC_MENU_MENU_DESELECTED = ViewDataBinding.getDrawableFromResource(imageOne, isSecondaryState ? R.drawable.ic_menu_menu_selected : R.drawable.ic_menu_menu_deselected);
            imageIdIsIdleStateImageImageFourISDRAWABLEIC_MENU_MESSAGE_SELECTEDImageImageFourISDRAWABLEIC_MENU_MESSAGE_DESELECTED = ViewDataBinding.getDrawableFromResource(imageFour, isIdleState ? R.drawable.ic_menu_message_selected : R.drawable.ic_menu_message_deselected);
            imageIdIsRouteStateImageImageThreeISDRAWABLEIC_MENU_CHARGING_SELECTEDImageImageThreeISDRAWABLEIC_MENU_CHARGING_DESELECTED = ViewDataBinding.getDrawableFromResource(imageThree, isRouteState ? R.drawable.ic_menu_charging_selected : R.drawable.ic_menu_charging_deselected);
        }
        // 0x6 combines alpha (0x2) and full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // imageTwo fades opposite to the rest: an alpha of 0.25 gives imageTwo 0.75, while the
            // other four views get 0.25.
            alphaAlphaInverse = 1.0f - alpha1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View alpha is set only on API 11 and up; below that, the alpha value has no effect
            // here.
            if (getBuildSdkInt() >= 11) {

                this.frameOne.setAlpha(alpha1);
                this.frameTwo.setAlpha(alpha1);
                this.imageTwo.setAlpha(alphaAlphaInverse);
                this.imageFour.setAlpha(alpha1);
                this.imageFive.setAlpha(alpha1);
            }
        }
        // Listeners are attached only during a full rebind. They look up this.fragment at tap
        // time, so a later setFragment needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // A tap on frameOne goes through mCallback3, id 3, to showRouteMode; frameTwo uses id
            // 4 for showCampusMode, frameThree id 2 for showMainMode, and imageFive id 1 for
            // notifyCallbackClosed.
            this.frameOne.setOnClickListener(mCallback3);
            this.frameTwo.setOnClickListener(mCallback1);
            this.frameThree.setOnClickListener(mCallback2);
            this.imageFive.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageOne, imageIdIsSecondaryStateImageImageOneISDRAWABLEIC_MENU_MENU_SELECTEDImageImageOneISDRAWABLEIC_MENU_MENU_DESELECTED);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageThree, imageIdIsRouteStateImageImageThreeISDRAWABLEIC_MENU_CHARGING_SELECTEDImageImageThreeISDRAWABLEIC_MENU_CHARGING_DESELECTED);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFour, imageIdIsIdleStateImageImageFourISDRAWABLEIC_MENU_MESSAGE_SELECTEDImageImageFourISDRAWABLEIC_MENU_MESSAGE_DESELECTED);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Reads the field at click time; with no fragment set every id is ignored, as are ids
        // outside 1 to 4.
        DriverMapMenuFragment fragment = this.fragment;

        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);

        switch(sourceId) {
            case 1: {
                if (fragmentJavaLangObjectNull) {
                    fragment.notifyCallbackClosed();
                }
                break;
            }
            case 2: {
                if (fragmentJavaLangObjectNull) {
                    fragment.showMainMode();
                }
                break;
            }
            case 3: {
                if (fragmentJavaLangObjectNull) {
                    fragment.showRouteMode();
                }
                break;
            }
            case 4: {
                if (fragmentJavaLangObjectNull) {
                    fragment.showCampusMode();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null Float throws NullPointerException when unboxed into setAlpha's float parameter;
        // an unknown id returns false.
        if (BR.alpha == variableId) {
            setAlpha((Float) variable);
        } else if (BR.fragment == variableId) {
            setFragment((DriverMapMenuFragment) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    public void setAlpha(float alpha) {
        // Marks only the alpha group dirty, so the icon drawables aren't reloaded.
        this.alpha = alpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alpha);
        super.requestRebind();
    }
    @Override
    public void setFragment(DriverMapMenuFragment fragment) {
        // Marks the icon group dirty; the alpha group and the listeners are left as they are.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending bits, because 0x4 alone satisfies
                // every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
