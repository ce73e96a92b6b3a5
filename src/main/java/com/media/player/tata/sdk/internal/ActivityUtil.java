package com.media.player.tata.sdk.internal;

import android.app.Activity;

/**
 * Activity state checks.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    /**
     * True when the activity exists and is neither finishing nor destroyed.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
