/*
 * Writes the given HomeAnalyticsTracker straight into MyAccountFragment's homeAnalyticsTracker
 * field, so that field must stay visible to this package.
 */
package app.injection2;

import app.analytics8.HomeAnalyticsTracker;

import com.torlalin.binge.ui.features.myaccount.MyAccountFragment;

public abstract class MyAccountFragmentInjector {
  public static void injectDelegate(MyAccountFragment instance, HomeAnalyticsTracker delegate) {
    instance.homeAnalyticsTracker = delegate;
  }
}
