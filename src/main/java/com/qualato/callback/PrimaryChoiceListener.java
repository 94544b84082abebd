/*
 * Argument-free callback; the campus screen uses it to choose sign-in type 1.
 */
package com.qualato.callback;

public interface PrimaryChoiceListener {
    void onPrimaryChosen();
}
