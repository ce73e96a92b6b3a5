/*
 * Two static helpers each write one dependency into a FaqFragment field, the login event tracker
 * or the help content, with no check on either argument.
 */
package app.form;

import app.analytics13.LoginEventTracker;
import app.injection.HelpContent;

import com.torlalin.binge.ui.features.more.FaqFragment;

public abstract class FaqFragmentInjector {
  public static void injectFaqContent(FaqFragment faqFragment, LoginEventTracker loginEventTracker) {
    faqFragment.loginEventTracker = loginEventTracker;
  }

  public static void injectHelpContent(FaqFragment faqFragment, HelpContent helpContent) {
    faqFragment.helpContent = helpContent;
  }
}
