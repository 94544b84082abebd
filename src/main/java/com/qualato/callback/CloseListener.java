/*
 * Callback with a single onClose notification that takes no arguments.
 */
package com.qualato.callback;

public interface CloseListener {
    void onClose();
}
