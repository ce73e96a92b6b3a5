/*
 * Single-method contract for objects that free their resources through release2.
 */
package com.media.player.tata.sdk.internal;

public interface Releasable {
    void release2();
}
