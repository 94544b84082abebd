/*
 * Abstract base for a single drawer row binding that exposes the row layout and its title text and
 * keeps the DrawerItem that a subclass binds into them.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.request.DrawerItem;

public abstract class BaseTextItemBinding extends ViewDataBinding {
  /**
   * Left for subclasses to assign and null by default.
   */
  protected DrawerItem mItemData;

  public final ConstraintLayout layoutItem;

  public final TextView txtItemTitle;

  protected BaseTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutItem, TextView txtItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.txtItemTitle = txtItemTitle;
  }

  public abstract void setItemData(DrawerItem itemData);
}
