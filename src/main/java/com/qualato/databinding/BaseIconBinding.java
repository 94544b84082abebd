/*
 * Abstract base for a single icon cell binding that exposes the image and its enclosing grid and
 * keeps the icon model and position index for subclasses to bind.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.BindableState;

public abstract class BaseIconBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null before a subclass stores an index.
   */
  protected Integer mIconIndex;

  protected BindableState mIconModel;

  public final AppCompatImageView imgIcon;

  public final GridLayout gridIcons;

  protected BaseIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, GridLayout layoutIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.gridIcons = layoutIcons;
  }

  public abstract void setIconModel(BindableState iconModel);

  public abstract void setIconIndex(Integer iconIndex);
}
