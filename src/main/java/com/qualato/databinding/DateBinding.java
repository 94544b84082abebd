/*
 * Binds a ChatMessage to a row. Its insertDate is passed to DateUtils.convertDateWithErrorLog with
 * the patterns MM-dd-yyyy HH:mm:ss and hh:mm a and the result fills dateView, while its message
 * fills statusView. setItem stores the message, marks bit 0x1 and asks for a rebind; invalidateAll
 * marks 0x2. executeBindings takes and clears the bits and rewrites both texts when either bit is
 * set. No property of the item is observed, so later edits to the same object show only after
 * setItem or invalidateAll.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.api.responcemodel.chat.ChatMessage;
import com.qualato.util.DateUtils;

public class DateBinding extends AbstractDateBinding  {
  private static final ViewDataBinding.IncludedLayouts _associatedBindings;

  private static final SparseIntArray _associatedViewsSparseIntArray;

  static  {
    _associatedBindings = null;
    _associatedViewsSparseIntArray = null;
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, _associatedBindings, _associatedViewsSparseIntArray));
  }

  private DateBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // Index 0 is the LinearLayout root, 1 the message text and 2 the time text; zero observable
    // local fields are declared.
    super(bindingComponent, root, 0,
        (TextView) _bindings[2],
        (TextView) _bindings[1]);
    this.mboundView0 = (LinearLayout) _bindings[0];
    this.mboundView0.setTag(null);
    this.dateView.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Accepts only BR.item; any other id returns false and leaves state unchanged.
    if (BR.item == variableId) {
      setItem((ChatMessage) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatMessage item = mItem;
    String itemInsertDate = null;
    String itemMessage = null;
    String itemInsertDateCUtilconvertDateWithErrorLogitemInsertDateString07YYYYHHMMSSStringHHMMAdd = null;


    // Both texts are recomputed together; with a null item the message is null and the converter
    // receives a null date.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.message
        itemMessage = item.getMessage();
        // read item.insertDate
        itemInsertDate = item.getInsertDate();
      }
      // convert the insert date to a time of day
      itemInsertDateCUtilconvertDateWithErrorLogitemInsertDateString07YYYYHHMMSSStringHHMMAdd = DateUtils.convertDateWithErrorLog(itemInsertDate, "MM-dd-yyyy HH:mm:ss", "hh:mm a");
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, itemInsertDateCUtilconvertDateWithErrorLogitemInsertDateString07YYYYHHMMSSStringHHMMAdd);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, itemMessage);
    }
  }

  @Override
  public void setItem(ChatMessage Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged lets observers of this binding see the new item, and requestRebind
    // schedules executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
}
