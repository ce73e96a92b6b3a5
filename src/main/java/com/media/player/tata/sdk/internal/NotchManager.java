/*
 * Process-wide singleton that chooses a notch helper once from the device manufacturer and then
 * forwards notch calls to it, caching the answers. notchOffset and notchState use -1 to mean not
 * yet computed, and once a real value is stored it is reused for any later activity.
 */
package com.media.player.tata.sdk.internal;

import android.app.Activity;
import android.os.Build;

public class NotchManager {
    private int notchState = -1;
    private int notchOffset = -1;
    private MarkerInterface handler;
    private static volatile NotchManager instance;

    private NotchManager() {
        this.initHandler();
    }

    public static NotchManager getInstance() {
        // Double-checked locking; the volatile field makes other threads see a fully constructed
        // instance.
        if (instance == null) {
            synchronized (NotchManager.class) {
                if (instance == null) {
                    instance = new NotchManager();
                }
            }
        }
        return instance;
    }

    private void initHandler() {
        // The lowercased manufacturer string is matched by substring, and any manufacturer that
        // matches none of the checks gets DefaultNotchHelper.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("huawei")) {
            this.handler = new HuaweiNotchHelper();
        } else if (manufacturer.contains("xiaomi")) {
            this.handler = new MiuiNotchHelper();
        } else if (manufacturer.contains("vivo")) {
            this.handler = new CutoutHelper();
        } else if (manufacturer.contains("oppo")) {
            this.handler = new OppoNotchHelper();
        } else {
            this.handler = new DefaultNotchHelper();
        }
    }

    public void setNotchMode(Activity activity, boolean allowCut) {
        if (activity == null) {
            return;
        }
        ((DefaultNotchHelper) this.handler).setLayoutInDisplayCutout(activity, allowCut);
    }

    public int getNotchOffset(Activity activity) {
        // The first result is cached even when it is 0, so an offset computed before the window
        // had insets is kept.
        if (this.notchOffset == -1) {
            this.notchOffset = ((DefaultNotchHelper) this.handler).getNotchOffset(activity);
        }
        return this.notchOffset;
    }

    public boolean hasNotch(Activity activity) {
        if (activity == null) {
            return false;
        } else {
            if (this.notchState == -1) {
                this.notchState = ((DefaultNotchHelper) this.handler).hasNotch(activity) ? 1 : 0;
            }
            // If the window has no root insets right now, the cached state is cleared so the next
            // call asks the helper again, and this call returns false.
            if (this.notchState != -1 && activity.getWindow().getDecorView().getRootWindowInsets() == null) {
                this.notchState = -1;
            }

            return this.notchState == 1 ? true : false;
        }
    }
}
