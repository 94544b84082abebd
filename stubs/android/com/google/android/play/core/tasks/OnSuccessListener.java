package com.google.android.play.core.tasks;

/** Stand-in for Play Core's OnSuccessListener (the Play Store is not on this host). */
public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
