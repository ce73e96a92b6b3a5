/*
 * Holds a shared, assignable WindowManager and screen size in public statics; getWindowManager
 * returns that static field, which is null until assigned.
 */
package app.config3;

import android.view.WindowManager;

public final class WindowManagerHolder {

    public static WindowManager windowManager;
    public static final WindowManagerHolder instance = new WindowManagerHolder();
    public static int screenHeight;
    public static int screenWidth;

    public WindowManager getWindowManager() {
        return windowManager;
    }
}
