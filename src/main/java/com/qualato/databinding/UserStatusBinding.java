/*
 * Binds one text view to a SelectableCompany: the name becomes its text and the selected state
 * picks a grey or white background. setModel registers the model as local field 0, and its change
 * events set dirty bits 0x1 for a new or wholly changed model or 0x2 for selection, with 0x4
 * meaning full refresh. executeBindings recomputes the background under mask 0x7 but the text only
 * under 0x5, so a selection change repaints the background and leaves the text as it was.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.SelectableCompany;

public class UserStatusBinding extends SimpleTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No includes and no id-only views, so mapBindings fills just two slots: the root layout at 0
    // and titleText at 1.
    sViewsWithIds = null;
  }


  private long mDirtyFlags = -1L;


  private final ConstraintLayout rootLayout;


  public UserStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private UserStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, id 0, for the model.
    super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 satisfies both masks in executeBindings, 0x7 and 0x5, so the text and the background
        // are both refreshed.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.qualato.api.responcemodel.SelectableCompany) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.qualato.api.responcemodel.SelectableCompany Model) {
    // Moves the change listener from the previous model to this one, so its property events reach
    // onFieldChange as local field 0.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.qualato.api.responcemodel.SelectableCompany) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.qualato.api.responcemodel.SelectableCompany Model, int fieldId) {
    // BR._all sets 0x1, which refreshes text and background; BR.selected sets 0x2, which only the
    // background mask 0x7 contains. Other ids return false and trigger no rebind.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelSelectedModelSelectedColorWhiteWhiteModelSelected1 = 0;
    java.lang.String modelName = null;
    boolean modelSelected = false;
    com.qualato.api.responcemodel.SelectableCompany model = this.model;

      if ((dirtyFlags & 0x7L) != 0) {

              // A null model counts as unselected, giving a white background and a null name.
              if (model != null) {
                  // read model.selected
                  modelSelected = model.isSelected();
              }
              if ((dirtyFlags & 0x7L) != 0) {
                  if(modelSelected) {
                          dirtyFlags |= 0x10L;
                  } else {
                          dirtyFlags |= 0x8L;
                  }
              }
              // read model.selected ? @color/grey : @color/white
              modelSelectedModelSelectedColorWhiteWhiteModelSelected1 = ViewDataBinding.getColorFromResource(titleText, (modelSelected) ? R.color.grey : R.color.white);
              if ((dirtyFlags & 0x5L) != 0) {

                      if (model != null) {
                          // read model.name
                          modelName = model.getName();
                      }
              }
      }
    if ((dirtyFlags & 0x7L) != 0) {
      // Converters.convertColorToDrawable wraps the resolved color int in a ColorDrawable before
      // it is set as the background.
      ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(modelSelectedModelSelectedColorWhiteWhiteModelSelected1));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, modelName);
    }
  }
}
