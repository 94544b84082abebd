/*
 * Interface declaring no methods, so implementers need supply no code.
 */
package com.qualato.callback;

public interface EventListener {
}
