/*
 * Argument-free callback; the campus screen uses it to choose sign-in type 2.
 */
package com.qualato.callback;

public interface SecondaryChoiceListener {
    void onSecondaryChosen();
}
