/*
 * Static helpers that set two analytics fields on an already constructed SettingsViewModel;
 * AppRepositoryFactory.get calls them after construction. Each writes one field directly.
 */
package app.form;

import app.analytics13.LoginEventTracker;

public abstract class AppRepositoryMembersInjector {
  public static void injectFaqContent(SettingsViewModel settingsViewModel,
      LoginEventTracker loginEventTracker) {
    settingsViewModel.loginAnalytics = loginEventTracker;
  }

  public static void injectViewModelFactory(SettingsViewModel settingsViewModel,
      NotificationSettingsAnalytics notificationSettingsAnalytics) {
    settingsViewModel.notificationAnalytics = notificationSettingsAnalytics;
  }
}
