/*
 * Legacy notch support for DefaultNotchHelper: presence comes from a reflective system feature
 * query, height from a fixed density-scaled value.
 */
package com.media.player.tata.sdk.internal;

import android.app.Activity;
import android.content.res.Resources;

import java.lang.reflect.Method;

public class CutoutHelper extends DefaultNotchHelper {

    @Override
    public void setLayoutInDisplayCutoutLegacy(Activity activity, boolean mode) {

    }

    @Override
    public boolean hasNotchLegacy(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class hwNotchSizeUtil = cl.loadClass("android.util.FtFeature");
            Method get = hwNotchSizeUtil.getMethod("isFeatureSupport", int.class);
            // Any missing class or method throws into the catch below, so such devices report no
            // notch.
            ret = (boolean) get.invoke(hwNotchSizeUtil, 0x00000020);
        } catch (Throwable e) {

        }

        return ret;
    }

    @Override
    public int getNotchOffsetLegacy(Activity activity) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // 27 dp converted to pixels and truncated: density 2.75 gives 74.
        return ((int) (27 * scale));
    }
}
