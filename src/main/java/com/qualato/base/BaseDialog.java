/*
 * Base dialog that creates its own Retrofit API handle and CompositeDisposable in onCreate, so
 * both stay null until the dialog is created or first shown. Any dismiss listener set on it is
 * wrapped so that pending subscriptions are cleared before the caller's listener runs.
 */
package com.qualato.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualato.api.retrofit.RequestInterface;
import com.qualato.api.retrofit.RetrofitClient;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDialog extends Dialog {

    public RequestInterface api;

    public CompositeDisposable loader;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loader = new CompositeDisposable();
        api = RetrofitClient.getInstance(getContext());
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // The wrapper uses clear() rather than dispose(), so the same loader can take new
        // subscriptions if the dialog is shown again. A null listener still installs the wrapper,
        // so dismissal always clears the loader.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (loader != null)
                    loader.clear();
                if (listener != null)
                    listener.onDismiss(dialog);
            }
        });
    }

}
