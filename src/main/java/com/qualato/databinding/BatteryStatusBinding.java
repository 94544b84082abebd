/*
 * Abstract data-binding base for a battery status row: it exposes two icons and six text views and
 * holds the row's model and the fragment that receives its back tap. A subclass supplies
 * setListener and setBatteryStatus, which store those objects and drive the rebind. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding and keeps
 * only the eight views listed as fields.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;
import com.qualato.ui.fragments.MobiDetailsFragment;

public abstract class BatteryStatusBinding extends ViewDataBinding {

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final TextView valueSpeed;

  public final TextView valueEvse1;

  public final TextView valueEvse2;

  public final TextView valueStatus;

  public final TextView valueName;

  public final TextView valueCharge;

  protected MobiDetailsFragment mListener;

  protected MobiBatteryStatusByAttendantList mBatteryStatus;

  protected BatteryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconStart, CardView cardRootView, Guideline guideline5, ImageView mobiBatteryStatus,
      TextView valueSpeed, TextView valueEvse1, TextView valueEvse2,
      TextView txtLabelKwhDelivered, TextView txtLabelSpeed, TextView valueStatus,
      TextView valueName, TextView valueCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    // iconEnd holds the view passed in as mobiBatteryStatus.
    this.iconEnd = mobiBatteryStatus;
    this.valueSpeed = valueSpeed;
    this.valueEvse1 = valueEvse1;
    this.valueEvse2 = valueEvse2;
    this.valueStatus = valueStatus;
    this.valueName = valueName;
    this.valueCharge = valueCharge;
  }

  /**
   * Stores the fragment whose onClickBack a tap on iconStart calls.
   */
  public abstract void setListener(MobiDetailsFragment listener);

  public abstract void setBatteryStatus(MobiBatteryStatusByAttendantList batteryStatus);
}
