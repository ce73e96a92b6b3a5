/*
 * Keeps one process-wide set of Bundle keys taken from the app's settings and removes those keys
 * from any bundle passed to removeBlockedKeys. The set and the initialized flag are static, so
 * every caller shares them. initialize runs fetchKeys, which reads the blocked parameters through
 * AppSettingsManager and converts the JSONArray with toKeySet, and only a non-empty result turns
 * filtering on. initialize, fetchKeys, toKeySet and removeBlockedKeys each return early when
 * CrashShield.isShielded says so and hand any Throwable to CrashShield.report rather than letting
 * it propagate.
 */
package app.analytics9;

import android.os.Bundle;

import app.crash.CrashShield;
import app.internal.AppSettings;
import app.internal.AppSettingsManager;
import app.internal.JsonUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public final class BundleKeyFilter {

    /**
     * Sole instance; the static methods use it to reach the private instance methods, while the
     * state those methods touch stays in the static fields.
     */
    public static final BundleKeyFilter INSTANCE = new BundleKeyFilter();
    /**
     * Stays false until a fetch yields at least one key; removeBlockedKeys does nothing while it
     * is false.
     */
    private static boolean initialized;
    /**
     * Replaced as a whole by fetchKeys rather than edited in place.
     */
    private static HashSet<String> blocklistKeys = new HashSet<>();

    private BundleKeyFilter() {
    }

    public static final void initialize() {
        if (CrashShield.isShielded(BundleKeyFilter.class)) {
            return;
        }
        try {
            // Once keys have loaded they are not fetched again.
            if (initialized) {
                return;
            }
            BundleKeyFilter bundleKeyFilter = INSTANCE;
            bundleKeyFilter.fetchKeys();
            // A result such as ["a","b"] sets the flag; an empty array leaves it false, so the
            // next initialize call fetches again.
            initialized = !blocklistKeys.isEmpty();
        } catch (Throwable th) {
            CrashShield.report(th, BundleKeyFilter.class);
        }
    }

    private final void fetchKeys() {
        if (CrashShield.isShielded(this)) {
            return;
        }
        try {
            // Queries the settings for the current application id, passing false as the second
            // argument.
            AppSettings settings = AppSettingsManager.querySettings(com.facebook.FacebookSdk.getApplicationId(), false);
            // When no settings come back, the previous key set is kept.
            if (settings != null) {
                blocklistKeys = toKeySet(settings.getBlockedParams());
            }
        } catch (Throwable th) {
            CrashShield.report(th, this);
        }
    }

    // Falls back to an empty set when the array cannot be converted.
    private final HashSet<String> toKeySet(JSONArray jSONArray) {
        if (CrashShield.isShielded(this)) {
            // Returns null here and after a reported Throwable, unlike the empty set used when
            // conversion fails.
            return null;
        }
        try {
            try {
                HashSet<String> keys = JsonUtils.toStringSet(jSONArray);
                // A null conversion result becomes an empty set.
                return keys == null ? new HashSet<>() : keys;
            } catch (Exception unused) {
                return new HashSet<>();
            }
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return null;
        }
    }

    public static final void removeBlockedKeys(Bundle bundle) {
        if (CrashShield.isShielded(BundleKeyFilter.class)) {
            return;
        }
        try {
            // Until keys have loaded, and for a null bundle, the bundle is left untouched.
            if (!initialized || bundle == null) {
                return;
            }
            Iterator<String> it = blocklistKeys.iterator();
            // Removing a key the bundle lacks does nothing, so a bundle {a, b, c} filtered with
            // keys {b, x} ends as {a, c}.
            while (it.hasNext()) {
                bundle.remove(it.next());
            }
        } catch (Throwable th) {
            CrashShield.report(th, BundleKeyFilter.class);
        }
    }
}
