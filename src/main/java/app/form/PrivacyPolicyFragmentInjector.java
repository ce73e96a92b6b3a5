/*
 * One static helper stores a HelpContent in the sideMenuDrawerAnalytics field of a given
 * PrivacyPolicyFragment.
 */
package app.form;

import app.injection.HelpContent;

import com.torlalin.binge.ui.features.more.PrivacyPolicyFragment;

public abstract class PrivacyPolicyFragmentInjector {
  public static void injectHelpContent(PrivacyPolicyFragment privacyPolicyFragment,
      HelpContent helpContent) {
    privacyPolicyFragment.sideMenuDrawerAnalytics = helpContent;
  }
}
