/*
 * Static helpers that assign dependencies straight into a SettingsFragment's fields: the help
 * content and a LoginEventTracker, the latter passed as settingsPresenter.
 */
package app.injection;

import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment;

import app.analytics13.LoginEventTracker;

public abstract class SettingsFragmentInjector {
    public static void injectListener(SettingsFragment settingsFragment, HelpContent helpContent) {
        settingsFragment.helpContent = helpContent;
    }

    public static void injectPresenter(SettingsFragment settingsFragment, LoginEventTracker settingsPresenter) {
        settingsFragment.loginAnalytics = settingsPresenter;
    }
}
