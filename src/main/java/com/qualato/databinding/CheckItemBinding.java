/*
 * Binds a Campus to a selectable card. The logo loads through Campus.loadImage, the address goes
 * to titleView, the campus name to subtitleView, and the check icon switches between selected and
 * unselected rounded drawables. Changes are tracked as bits in mDirtyFlags: 0x1 for a whole-item
 * change, 0x2 for a change of its selected property, and 0x4 for invalidateAll. executeBindings
 * takes and clears the bits under the lock, then refreshes only what they cover, so a selection
 * change redraws the icon without reloading the logo or texts.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.Campus;

public class CheckItemBinding extends AbstractCheckItemBinding  {
  private static final ViewDataBinding.IncludedLayouts _associatedBindings;

  private static final SparseIntArray _associatedViewsSparseIntArray;

  static  {
    _associatedBindings = null;
    _associatedViewsSparseIntArray = null;
  }

  /**
   * Starts with all bits set, so the state counts as pending until the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public CheckItemBinding(DataBindingComponent bindingComponent, View root) {
    // Maps the five tagged views of the layout into an array by binding index; no included layouts
    // or id-only views are involved.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, _associatedBindings, _associatedViewsSparseIntArray));
  }

  private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // Index 0 is the card root, 1 the logo, 2 the subtitle, 3 the title and 4 the check icon; one
    // observable local field, the item at id 0, is declared.
    super(bindingComponent, root, 1,
        (CardView) _bindings[0],
        (ImageView) _bindings[4],
        (ImageView) _bindings[1],
        (TextView) _bindings[3],
        (TextView) _bindings[2]);
    this.cardView.setTag(null);
    this.checkIcon.setTag(null);
    this.logoView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Forces the first pass to refresh everything, since 0x4 falls inside both the 0x7 and the 0x5
    // masks.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((Campus) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a change of the observed item to a dirty bit: BR._all sets 0x1 and BR.selected sets 0x2.
   * Any other property returns false, so no rebind is requested for it.
   */
  private boolean onChangeItem(Campus ObservableItem, int fieldId) {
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
    Campus item = mItem;
    String itemLogo = null;
    boolean itemSelected = false;
    Drawable checkIconAndroidDrawableIcCheckButtonSelectedRoundedCheckIconAndroidDrawableIcCheckButtonUnselectedRounded = null;
    String itemCampusName = null;
    String itemAddress = null;

    // Any of the three bits means the check icon must be recomputed.
    if ((dirtyFlags & 0x7L) != 0) {

        // Logo and texts are read only for a whole-item change or invalidateAll; with a null item
        // they stay null.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
          // read item.logo
          itemLogo = item.getLogo();
          // read item.campusName
          itemCampusName = item.getCampusName();
          // read item.address
          itemAddress = item.getAddress();
        }
        // Selection is read whenever this block runs; a null item leaves it false, which shows the
        // unselected drawable.
        if (item != null) {
          // read item.selected
          itemSelected = item.isSelected();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(itemSelected) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // Example: dirtyFlags 0x2 with a selected item passes the 0x7 test but fails 0x5, so only
        // this drawable is resolved and set while the logo and texts keep their old values.
        checkIconAndroidDrawableIcCheckButtonSelectedRoundedCheckIconAndroidDrawableIcCheckButtonUnselectedRounded = getDrawableFromResource(checkIcon, itemSelected ? R.drawable.ic_check_button_selected_rounded : R.drawable.ic_check_button_unselected_rounded);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconAndroidDrawableIcCheckButtonSelectedRoundedCheckIconAndroidDrawableIcCheckButtonUnselectedRounded);
    }
    // Address fills titleView and campus name fills subtitleView; both text calls and the logo
    // load run only under the 0x5 mask.
    if ((dirtyFlags & 0x5L) != 0) {

        com.qualato.api.responcemodel.Campus.loadImage(this.logoView, itemLogo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemCampusName);
    }
  }
}
