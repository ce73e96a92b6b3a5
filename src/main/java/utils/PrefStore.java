/*
 * Static string get and put on one private preferences file named by NAME.
 */
package utils;

import android.content.Context;

/**
 * String values kept in the app's private shared preferences.
 */
public final class PrefStore {
    private static final String NAME = "PrefStore";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes in the background, so this returns before the value reaches disk.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
