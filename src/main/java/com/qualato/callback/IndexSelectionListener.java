/*
 * Callback reporting a selected integer index to its implementer.
 */
package com.qualato.callback;

public interface IndexSelectionListener {
    void onIndexSelected(int index);
}
