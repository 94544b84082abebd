/*
 * Argument-free callback signalling that an event occurred.
 */
package com.qualato.callback;

public interface SimpleEventListener {
    void onEvent();
}
