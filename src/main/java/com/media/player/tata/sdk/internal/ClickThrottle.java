/*
 * Detects taps that come within 400 ms of the previous call, using one static timestamp shared by
 * all callers. Every call resets that timestamp, rapid or not.
 */
package com.media.player.tata.sdk.internal;

import android.os.SystemClock;

public class ClickThrottle {
    private static long lastClickTime;

    public ClickThrottle() {
    }

    public static boolean isRapidClick() {
        long currentTime = SystemClock.elapsedRealtime();
        boolean result = currentTime - lastClickTime < 400L;
        lastClickTime = currentTime;
        return result;
    }
}
