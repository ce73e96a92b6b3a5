/*
 * Contract for posting Runnable tasks and checking whether the caller is on the main thread.
 */
package com.media.player.tata.sdk.internal;

/**
 * Thread dispatcher
 */
public interface ThreadDispatcher {
    void post(Runnable runnable);
    boolean isMainThread();
}
