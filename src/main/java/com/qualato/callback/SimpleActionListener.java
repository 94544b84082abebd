/*
 * Argument-free callback signalling that an action took place.
 */
package com.qualato.callback;

public interface SimpleActionListener {
    void onAction();
}
