/*
 * One static helper assigns a NotificationSettingsAnalytics to the moreAnalytics field of a given
 * ContactUsFragment.
 */
package app.form;

import com.torlalin.binge.ui.features.more.ContactUsFragment;

public abstract class ContactUsFragmentInjector {
  public static void injectViewModelFactory(ContactUsFragment contactUsFragment,
      NotificationSettingsAnalytics notificationSettingsAnalytics) {
    contactUsFragment.moreAnalytics = notificationSettingsAnalytics;
  }
}
