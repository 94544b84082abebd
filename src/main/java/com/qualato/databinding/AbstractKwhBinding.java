/*
 * Base for the kWh entry binding of AttendantCheckInFragment, holding the close button, submit
 * text, kWh input and progress bar, plus a loading flag and the fragment. KwhBinding implements
 * the setters, toggling submit and progress from the flag and routing clicks to the fragment.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.AttendantCheckInFragment;

public abstract class AbstractKwhBinding extends ViewDataBinding {
  /**
   * When true, KwhBinding disables submitText and shows progressBar.
   */
  protected boolean mLoading;

  protected AttendantCheckInFragment mFragment;

  public final Button closeButton;

  public final TextView submitText;

  public final EditText kwhInput;

  public final ProgressBar progressBar;

  protected AbstractKwhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, TextView submitText, EditText edt, ProgressBar progressBar,
      TextView txtLabelKwhDelivered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.submitText = submitText;
    // The edt parameter is the kWh input field; txtLabelKwhDelivered is accepted but not stored.
    this.kwhInput = edt;
    this.progressBar = progressBar;
  }

  public abstract void setFragment(AttendantCheckInFragment fragment);

  public abstract void setLoading(boolean loading);
}
