package com.media.player.tata.sdk.internal;

import android.app.Activity;

import java.lang.reflect.Method;

/**
 * Notch support for Huawei devices before API 28, through the vendor's HwNotchSizeUtil.
 */
public class HuaweiNotchHelper extends DefaultNotchHelper {

    /**
     * Any Throwable from the reflective lookup or call gives false.
     */
    @Override
    public boolean hasNotchLegacy(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(hwNotchSizeUtil);
        } catch (Throwable e) {

        }
        return ret;
    }

    /**
     * The notch height reported by the vendor, or 0 when it cannot be read.
     */
    @Override
    public int getNotchOffsetLegacy(Activity activity) {
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = activity.getClassLoader();
            Class hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(hwNotchSizeUtil);
        } catch (Throwable e) {

        }
        return ret[1];
    }
}
