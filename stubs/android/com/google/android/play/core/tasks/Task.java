package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play Core's Task (the Play Store is not on this host): an already finished task that hands its result to each success listener on the main looper and never fails. */
public class Task<ResultT> {

    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    /** The stand-in's task never fails, so the listener is kept by nobody. */
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
