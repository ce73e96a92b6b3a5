/*
 * One static helper stores the given HelpContent in the sideMenuDrawerAnalytics field of a
 * TermsConditionFragment.
 */
package app.form;

import app.injection.HelpContent;

import com.torlalin.binge.ui.features.more.TermsConditionFragment;

public abstract class TermsConditionFragmentInjector {
  public static void injectHelpContent(TermsConditionFragment termsConditionFragment,
      HelpContent helpContent) {
    termsConditionFragment.sideMenuDrawerAnalytics = helpContent;
  }
}
