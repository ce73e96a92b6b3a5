/*
 * Generic single-method callback that receives one result value.
 */
package com.media.player.tata.sdk.internal;

public interface Callback2<T> {
    void onResult(T result);
}
