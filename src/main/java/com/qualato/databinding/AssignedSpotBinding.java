/*
 * Abstract data-binding base for an assigned-spot row: it keeps a card, an icon and four text
 * views for a subclass to fill, plus the response model the row shows. The constructor forwards
 * the binding component, root view and observed-field count to ViewDataBinding, then stores six of
 * the views it is handed.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.mobilistassignedspottrue.MobiListAssignedSpotTrueResponseModel;

public abstract class AssignedSpotBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView icon;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  protected MobiListAssignedSpotTrueResponseModel assignedSpot;

  protected AssignedSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllow, Button btnReject, CardView card, Group groupAllow, Group groupStatus,
      Guideline guideline, ImageView icon, TextView labelSubVendor, TextView labelSubWaitingTime,
      TextView labelVendor, TextView labelWaitingTime, TextView txtLabelDeadline,
      TextView txtLabelSpot, TextView txtLabelType, TextView txtLabelVendor, TextView txtDeadline,
      TextView txtSubSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    // The text fields are named by position: textOne is the view passed as labelSubVendor, textTwo
    // is labelWaitingTime, textThree is txtDeadline and textFour is txtSubSpot.
    this.textOne = labelSubVendor;
    this.textTwo = labelWaitingTime;
    this.textThree = txtDeadline;
    this.textFour = txtSubSpot;
  }
}
