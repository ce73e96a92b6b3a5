/*
 * Callback that receives a non-null error and whether playback raised it.
 */
package com.media.player.tata.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ErrorListener {
    void onError(@NotNull Throwable error, boolean isPlaybackError);
}
