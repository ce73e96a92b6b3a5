/*
 * Wraps one private SharedPreferences file, "app_info", behind a process-wide instance.
 * getInstance keeps the application context of the first caller, so context arguments on later
 * calls are ignored. The readers differ only in defaults: getString gives "" for a missing key,
 * and the other getters give the default passed in. The save and store methods use apply, so a
 * change is visible to later reads at once but written to disk in the background.
 */
package app.config3;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    /**
     * Not final; changing it after first use points later reads and writes at a different file.
     */
    public String prefsFileName = "app_info";
    public final Context appContext;
    public static PrefsStore instance = null;

    public PrefsStore(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key) {
        SharedPreferences pref = appContext.getSharedPreferences(prefsFileName, 0); // 0 - for private mode
        if (pref != null) {
            return pref.getString(key, "");
        } else {
            return "";
        }
    }

    public String getStringWithDefault(String key, String defValue) {
        SharedPreferences pref = appContext.getSharedPreferences(prefsFileName, 0); // 0 - for private mode
        if (pref != null) {
            return pref.getString(key, defValue);
        } else {
            return defValue;
        }
    }

    public boolean getBooleanIfPresent(String key, boolean defValue) {
        SharedPreferences pref = appContext.getSharedPreferences(prefsFileName, 0); // 0 - for private mode
        if (pref != null && pref.contains(key)) {
            return pref.getBoolean(key, defValue);
        } else {
            return  defValue;
        }
    }

    /**
     * Gives the same result as getStringWithDefault; the contains check only skips the lookup when
     * the key is absent.
     */
    public String getStringIfPresent(String key, String defValue) {
        SharedPreferences pref = appContext.getSharedPreferences(prefsFileName, 0); // 0 - for private mode
        if (pref != null && pref.contains(key)) {
            return pref.getString(key, defValue);
        } else {
            return defValue;
        }
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = appContext.getSharedPreferences(prefsFileName, 0).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defaultBoolean) {
        SharedPreferences pref = appContext.getSharedPreferences(prefsFileName, 0); // 0 - for private mode
        return (pref != null && pref.contains(key)) ? pref.getBoolean(key, defaultBoolean) : defaultBoolean;
    }

    /**
     * Same as saveString. A null value removes the key, which happens when
     * AdsUtils.getAdvertisingId finds no id.
     */
    public void storeString(String key, String value) {
        SharedPreferences.Editor editor = appContext.getSharedPreferences(prefsFileName, 0).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = appContext.getSharedPreferences(prefsFileName, 0).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
