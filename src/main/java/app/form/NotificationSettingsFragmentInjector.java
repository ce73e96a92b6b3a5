/*
 * Two static helpers set fields on a NotificationSettingsFragment: one stores the notification
 * preferences in notificationPrefs, and the other stores the analytics object in moreAnalytics.
 */
package app.form;

import app.notifications.NotificationPreferences;

import com.torlalin.binge.ui.features.more.NotificationSettingsFragment;

public abstract class NotificationSettingsFragmentInjector {
  public static void injectNotificationPreferences(
      NotificationSettingsFragment notificationSettingsFragment,
      NotificationPreferences notificationPreferences) {
    notificationSettingsFragment.notificationPrefs = notificationPreferences;
  }

  /**
   * Independent of the other helper, so either can be called first.
   */
  public static void injectViewModelFactory(
      NotificationSettingsFragment notificationSettingsFragment,
      NotificationSettingsAnalytics notificationSettingsAnalytics) {
    notificationSettingsFragment.moreAnalytics = notificationSettingsAnalytics;
  }
}
