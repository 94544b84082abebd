/*
 * Generic callback that hands one value of type T to its implementer.
 */
package com.qualato.callback;

public interface GenericValueListener<T> {
    void onValue(T value);
}
