/*
 * Base for a selectable campus card binding, keeping public references to the card, check mark,
 * logo, title and subtitle views plus a protected Campus item that CheckItemBinding renders. The
 * constructor only stores views; its imgCheck and subTitleView parameters become checkIcon and
 * subtitleView.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.Campus;

public abstract class AbstractCheckItemBinding extends ViewDataBinding {
  /**
   * Campus shown by the card; CheckItemBinding treats null as no data.
   */
  protected Campus mItem;

  public final CardView cardView;

  public final ImageView checkIcon;

  public final ImageView logoView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected AbstractCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgCheck, ImageView logoView, TextView titleView,
      TextView subTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkIcon = imgCheck;
    this.logoView = logoView;
    this.titleView = titleView;
    this.subtitleView = subTitleView;
  }
}
