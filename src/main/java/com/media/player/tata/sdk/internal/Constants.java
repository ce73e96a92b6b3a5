/*
 * Holds the zero fallback value that the notch helpers return.
 */
package com.media.player.tata.sdk.internal;

public final class Constants {
    public static final int DEFAULT_VALUE = 0;
}
