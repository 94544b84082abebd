/*
 * Binds one campus list row: an icon, a root layout and a name text are taken from the inflated
 * view tree and filled from a CampusListModel. setCampus and the registered model's property
 * callbacks set bits in a shared dirtyFlags word under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 1 marks a new model or a whole-model change, bit 2 a change of the selected
 * property, and bit 4 a full refresh from invalidateAll.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.campusselection.CampusListModel;

public class CampusItemBinding6 extends CampusItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 4.
     */
    private long dirtyFlags = -1L;

    public CampusItemBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 views of the layout into an array: index 0 is the root
        // layout, 1 the name text and 2 the icon, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CampusItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        // Clears the tags mapBindings used to locate these views.
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change reported while binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CampusListModel model = this.campus;
        String campusName = null;
        boolean selected = false;
        int textColor = 0;
        Drawable iconDrawable = null;

        // Mask 7 means any change. For example, a selected-only change leaves 2: 2 & 7 is nonzero,
        // so colour and icon are recomputed, while 2 & 5 is zero, so the name text is left alone.
        if ((dirtyFlags & 7L) != 0L) {
            if (model != null) {
                selected = model.isSelected();
            }

            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= selected ? (16L | 64L) : (8L | 32L);
            }

            // With no model, selected stays false, so the row shows the unselected colour and
            // icon.
            textColor = ViewDataBinding.getColorFromResource(this.nameText,
                    selected ? R.color.bg_btn : R.color.bg_text_header_color);
            iconDrawable = ViewDataBinding.getDrawableFromResource(this.icon,
                    selected ? R.drawable.ic_check_button_selected_rounded : R.drawable.ic_check_button_unselected_rounded);

            if ((dirtyFlags & 5L) != 0L && model != null) {
                campusName = model.getCampusName();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.nameText.setTextColor(textColor);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, campusName);
        }
    }

    @Override
    public void setCampus(CampusListModel model) {
        // Registers the model as observed local field 0, so its property notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, model);
        this.campus = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.campus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((CampusListModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true only for whole-object and selected changes, which tells the framework to
     * schedule a rebind; other property ids are ignored.
     */
    private boolean onModelChanged(CampusListModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == BR.selected) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.campus == variableId) {
            setCampus((CampusListModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full refresh, which
            // covers both the text and the selection views.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
