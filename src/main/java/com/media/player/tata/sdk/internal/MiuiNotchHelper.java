package com.media.player.tata.sdk.internal;

import android.app.Activity;
import android.content.res.Resources;

import java.lang.reflect.Method;

/**
 * Notch support for Xiaomi devices before API 28: the ro.miui.notch system property and the
 * system's notch_height dimension.
 */
public class MiuiNotchHelper extends DefaultNotchHelper {

    /**
     * Any Throwable from the reflective lookup or call gives false.
     */
    @Override
    public boolean hasNotchLegacy(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class systemProperties = cl.loadClass("android.os.SystemProperties");
            Method getInt = systemProperties.getMethod("getInt", String.class, int.class);
            ret = (int) getInt.invoke(systemProperties, "ro.miui.notch", 0) == 1;
        } catch (Throwable e) {

        }
        return ret;
    }

    @Override
    public int getNotchOffsetLegacy(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("notch_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
