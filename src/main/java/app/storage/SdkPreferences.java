/*
 * Reads string values from one private SharedPreferences file, fetching it by its fixed name on
 * each call.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkPreferences {
    private Context context;
    private final String prefsName = "IXTANIA_PLAYER_SDK_PREFS";

    public SdkPreferences(Context ctx) {
        this.context = ctx;
    }

    /**
     * Returns defaultValue when the key is absent. If the stored value is not a string, getString
     * throws ClassCastException.
     */
    public String getPreference(String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(
                prefsName,
                Context.MODE_PRIVATE
        );
        return prefs.getString(key, defaultValue);
    }
}
