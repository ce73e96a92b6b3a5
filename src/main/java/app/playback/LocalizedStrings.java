package app.playback;

import android.content.Context;
import android.content.res.Resources;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's localized strings. A key (see StringKeys) names a string resource of the app; the text
 * is read once and kept. Error texts are JSON objects, e.g.
 * {"title": "...", "description": "...", "button_text": "...", "is_asset_playable": false}, or for
 * the no-network key {"offline_title": "...", "offline_description": "..."}; the get* helpers read
 * one field of such a text.
 */
public final class LocalizedStrings {

    private static final Map<String, String> STRINGS = new ConcurrentHashMap<>();
    private static volatile Context appContext;

    private LocalizedStrings() {
    }

    /**
     * Drops the texts read so far, so the next lookups read them again (e.g. after a locale change).
     */
    public static void load(Context context) {
        STRINGS.clear();
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Keeps the application context, used when a caller has no context (a detached fragment).
     */
    public static void setup(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * The text of the key, or null when the key is null or no string resource has that name.
     */
    public static String getString(Context context, String key) {
        if (key == null) {
            return null;
        }
        String cached = STRINGS.get(key);
        if (cached != null) {
            return cached;
        }
        Context ctx = context != null ? context : appContext;
        if (ctx == null) {
            return null;
        }
        Resources resources = ctx.getResources();
        int id = resources.getIdentifier(key, "string", ctx.getPackageName());
        if (id == 0) {
            return null;
        }
        String value = resources.getString(id);
        STRINGS.put(key, value);
        return value;
    }

    public static String getLocalizedString(Context context, String key) {
        return getString(context, key);
    }

    public static String getTitle(String text) {
        return field(text, "title", text);
    }

    public static String getDescription(String text) {
        return field(text, "description", "");
    }

    public static String getButtonText(String text) {
        return field(text, "button_text", "");
    }

    public static String getOfflineTitle(String text) {
        return field(text, "offline_title", text);
    }

    public static String getOfflineDescription(String text) {
        return field(text, "offline_description", "");
    }

    /**
     * False only when the text says "is_asset_playable": false; the player then offers no retry.
     */
    public static boolean isAssetPlayable(String text) {
        try {
            return new JSONObject(text).optBoolean("is_asset_playable", true);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * One field of a JSON text; fallback when the text is not JSON or lacks the field.
     */
    private static String field(String text, String name, String fallback) {
        try {
            JSONObject json = new JSONObject(text);
            return json.has(name) ? json.optString(name) : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }
}
