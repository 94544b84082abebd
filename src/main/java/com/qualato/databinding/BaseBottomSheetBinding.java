/*
 * Abstract base for a bottom sheet binding that exposes the menu list view to callers and leaves
 * binding of the menu variable to subclasses.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.ui.fragments.AttendantMenuFragment;

public abstract class BaseBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected BaseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomSheet, RecyclerView recyclerItemMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    // The recyclerItemMenu argument is published under the name recyclerView.
    this.recyclerView = recyclerItemMenu;
  }

  public abstract void setMenuItem(AttendantMenuFragment menuItem);
}
