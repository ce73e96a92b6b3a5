/*
 * One static helper that sets a SharedPreferencesModule's prefsRepo field to the given
 * SessionStore, replacing any earlier value.
 */
package app.analytics15;

import app.account.SessionStore;

import com.torlalin.binge.reactNative.module.SharedPreferencesModule;

// Simple injector
public abstract class SharedPreferencesModuleInjector {
    public static void injectPrefsRepo(SharedPreferencesModule target, SessionStore prefs) {
        target.prefsRepo = prefs;
    }
}
