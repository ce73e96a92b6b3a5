package com.media.player.tata.sdk.internal;

import android.app.Activity;

/**
 * Notch support for Oppo devices before API 28: the vendor's screen feature flag and its fixed
 * notch height of 80 px.
 */
public class OppoNotchHelper extends DefaultNotchHelper {

    @Override
    public boolean hasNotchLegacy(Activity activity) {
        try {
            return activity.getPackageManager()
                    .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public int getNotchOffsetLegacy(Activity activity) {
        return 80;
    }
}
