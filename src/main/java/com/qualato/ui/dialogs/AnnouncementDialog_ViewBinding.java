/*
 * Binds AnnouncementDialog's text, progress bar and OK button from a root view and routes OK
 * clicks to onClickOk. unbind clears those fields and the listener, and throws if called a second
 * time.
 */
package com.qualato.ui.dialogs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualato.R;

public class AnnouncementDialog_ViewBinding implements Unbinder {
  private AnnouncementDialog target;

  private View btnOkView;

  /**
   * Each lookup is required and type-checked, so a missing or mistyped view throws. btnOkView is
   * kept only so unbind can remove its listener.
   */
  public AnnouncementDialog_ViewBinding(final AnnouncementDialog target, View source) {
    this.target = target;

    target.txtAnnouncement = Utils.findRequiredViewAsType(source, R.id.txt_announcement, "field 'txtAnnouncement'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClickOk'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  /**
   * Nulling target first makes a repeat call fail the null check. Clearing the listener drops the
   * reference it held to the dialog.
   */
  @Override
  public void unbind() {
    AnnouncementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAnnouncement = null;
    target.progressBar = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
