/*
 * Callback delivering a single String result to its implementer.
 */
package com.qualato.callback;

public interface StringResultListener {
    void onResult(String result);
}
