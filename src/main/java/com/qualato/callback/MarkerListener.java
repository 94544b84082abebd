/*
 * Interface declaring no methods, so implementing it requires no code.
 */
package com.qualato.callback;

public interface MarkerListener {
}
