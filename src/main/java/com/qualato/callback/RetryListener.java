/*
 * Argument-free callback signalling that a retry was requested.
 */
package com.qualato.callback;

public interface RetryListener {
    void onRetry();
}
