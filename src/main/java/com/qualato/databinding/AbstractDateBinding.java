/*
 * Base for a chat-message row binding that holds the time and message text views and the
 * ChatMessage to show; DateBinding implements setItem and does the binding.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.chat.ChatMessage;

public abstract class AbstractDateBinding extends ViewDataBinding {
  protected ChatMessage mItem;

  public final TextView dateView;

  public final TextView statusView;

  protected AbstractDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtSentTime, TextView mTxtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    // dateView receives the txtSentTime view and statusView receives mTxtMessage; DateBinding
    // writes the formatted time and the message text into them.
    this.dateView = txtSentTime;
    this.statusView = mTxtMessage;
  }

  public abstract void setItem(ChatMessage item);
}
