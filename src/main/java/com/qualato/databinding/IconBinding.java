/*
 * Concrete binding for one icon cell. It paints the image background with the model's colour and,
 * while the model is enabled, shows a white tick for index 1 and a black tick for any other index.
 * The icon model is registered as an observable, so a whole-object change or a change to its
 * enabled property arrives through onFieldChange and marks dirty bits alongside those set by the
 * two setters. executeBindings then recomputes only what those bits cover.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.BindableState;

public class IconBinding extends BaseIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: both slots are found through their binding tags, which the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // bit 1: icon model, bit 2: icon index, bit 4: enabled state, bit 8: full rebind
    private long mDirtyFlags = -1L;


    public IconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the icon model.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (GridLayout) bindings[0]
        );
        this.imgIcon.setTag(null);
        this.gridIcons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer iconIndex = this.mIconIndex;
        BindableState iconModel = this.mIconModel;
        int bindableStateColor = 0;
        boolean bindableStateIsEnabled = false;
        boolean iconIndexIsOne = false;
        Drawable tickDrawable = null;
        Drawable ImgIconAndroidDrawableDrawableTgtValue = null;
        // Mask 0xf covers every input, but colour is re-read only for bit 1 or bit 8. A change to
        // the index alone, or to enabled alone, therefore leaves the background untouched.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0x9L) != 0L) {
                bindableStateColor = (iconModel != null) ? iconModel.getColor() : 0;
            }
            // A null model counts as disabled with colour 0.
            bindableStateIsEnabled = (iconModel != null) ? iconModel.isEnabled() : false;
            if ((dirtyFlags & 0xfL) != 0L) {
                if (bindableStateIsEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // the tick drawable is only resolved while the icon is enabled
        if ((dirtyFlags & 0x20L) != 0L) {
            // safeUnbox turns a null index into 0, so a missing index picks the black tick.
            if (safeUnbox(iconIndex) == 1) {
                iconIndexIsOne = true;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (iconIndexIsOne) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            tickDrawable = getDrawableFromResource(this.imgIcon, iconIndexIsOne ? R.drawable.ic_tick_white : R.drawable.ic_tick_black);
        }

        // For example, an enabled model with index 1 ends with the white tick as the image, while
        // a disabled or null model leaves this null and clears the image.
        if ((dirtyFlags & 0xfL) != 0L && bindableStateIsEnabled) {
            ImgIconAndroidDrawableDrawableTgtValue = tickDrawable;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The colour is wrapped in a drawable, and a colour of 0 gives a fully transparent
            // background.
            ViewBindingAdapter.setBackground(this.imgIcon, Converters.convertColorToDrawable(bindableStateColor));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgIcon, ImgIconAndroidDrawableDrawableTgtValue);
        }
    }

    @Override
    public void setIconModel(BindableState IconModel) {
        // Moves observation to the new model before storing it, so notifications from the previous
        // model stop marking this binding dirty.
        updateRegistration(0, IconModel);
        this.mIconModel = IconModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.iconModel);
        super.requestRebind();
    }

    /**
     * Maps a property change on the model to dirty bits: a whole-object change marks bit 1 and an
     * enabled change marks bit 4. Any other property returns false and causes no rebind.
     */
    private boolean setDirtyFlag(BindableState iconModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BR.enabled) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return setDirtyFlag(
                        (BindableState) object
                        , fieldId);
            }
        }
        return false;
    }

    /**
     * The index is a plain variable and is not observed; bit 2 makes the next pass redo the tick
     * choice.
     */
    @Override
    public void setIconIndex(Integer IconIndex) {
        this.mIconIndex = IconIndex;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.iconIndex);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.iconModel == variableId) {
            setIconModel((BindableState) variable);
        } else if (BR.iconIndex == variableId) {
            setIconIndex((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both the 0x9 and 0xf masks, so the first pass sets both the
            // background and the image.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
