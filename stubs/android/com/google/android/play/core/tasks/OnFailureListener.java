package com.google.android.play.core.tasks;

/** Stand-in for Play Core's OnFailureListener (the Play Store is not on this host). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
