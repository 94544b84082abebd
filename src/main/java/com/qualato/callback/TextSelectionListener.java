/*
 * Callback reporting a selected text string to its implementer.
 */
package com.qualato.callback;

public interface TextSelectionListener {
    void onTextSelected(String text);
}
