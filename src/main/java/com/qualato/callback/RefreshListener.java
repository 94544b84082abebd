/*
 * Argument-free callback signalling that a refresh was requested.
 */
package com.qualato.callback;

public interface RefreshListener {
    void onRefresh();
}
