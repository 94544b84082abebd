/*
 * Supplies public state flags and default handlers for campus dialogs; onRetry does nothing, and
 * onConfirm throws NullPointerException unless a subclass overrides it.
 */
package com.qualato.ui.fragments;

import androidx.fragment.app.DialogFragment;

import com.qualato.callback.RetryListener;

public class BaseCampusDialogFragment extends DialogFragment implements RetryListener {

    public boolean isSubmitted, isCancelable, isDismissed;

    public void onConfirm() {
        throw null;
    }

    @Override
    public void onRetry() {
    }

}
