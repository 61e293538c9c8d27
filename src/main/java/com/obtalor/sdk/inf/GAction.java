/*
 * Delivers one typed result, such as a login outcome, to the caller.
 */
package com.obtalor.sdk.inf;

/** A result handed back to the caller. */
public interface GAction<T> {
    void onResult(T data);
}
