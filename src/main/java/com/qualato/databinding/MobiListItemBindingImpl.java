/*
 * Binds one list row to an observable MobiListResponseModel. The row's arrow image shows a
 * selected or deselected drawable, and its text shows the model's mobi id. setModel registers the
 * model as local field 0, so later selected or whole-object notifications arrive through
 * onFieldChange and set dirty bits. executeBindings then redraws the image on any model change,
 * but updates the text only when the whole model changed or was replaced.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.mobilist.MobiListResponseModel;

public class MobiListItemBindingImpl extends MobiListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img_mobi_dummy takes slot 3 of the four-slot array; slots 0 to 2 are the tagged root,
        // arrow and text views.
        sViewsWithIds.put(R.id.img_mobi_dummy, 3);
    }

    public MobiListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MobiListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imgArrow.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit 0x4, so the first pass sets both the image and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((com.qualato.api.responcemodel.mobilist.MobiListResponseModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.qualato.api.responcemodel.mobilist.MobiListResponseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.qualato.api.responcemodel.mobilist.MobiListResponseModel Model, int fieldId) {
        // BR._all sets 0x1, which refreshes both image and text; a selected change sets only 0x2,
        // which refreshes just the image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(com.qualato.api.responcemodel.mobilist.MobiListResponseModel Model) {
        // Moves local field 0's listener from the previous model to this one, so notifications
        // from an old model stop affecting this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobiListResponseModel model = mModel;
        boolean modelIsSelected = false;
        java.lang.String modelMobiId = null;
        Drawable modelIsSelectedDrawable = null;

        // 0x7 covers model, model.selected and full invalidate. A null model leaves selected
        // false, so the deselected drawable is chosen.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.selected
                    modelIsSelected = model.isSelected();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read model.selected ? @drawable/ic_mobi_selected : @drawable/ic_mobi_deselected
            modelIsSelectedDrawable = getDrawableFromResource(imgArrow, (modelIsSelected) ? (R.drawable.ic_mobi_selected) : (R.drawable.ic_mobi_deselected));
            // 0x5 leaves out the selected bit: a selected notification alone gives dirty bits 0x2,
            // so the drawable is recomputed but the id is not read again.
            if ((dirtyFlags & 0x5L) != 0 && model != null) {
                // read model.mobiId
                modelMobiId = model.getMobiId();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgArrow, modelIsSelectedDrawable);
        }
        // With a null model and 0x5 set, the text is set from a null id.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelMobiId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: model.selected
        0x4L: null
        0x8L, 0x10L: model.selected ? @drawable/ic_mobi_selected : @drawable/ic_mobi_deselected
    flag mapping end*/
}
