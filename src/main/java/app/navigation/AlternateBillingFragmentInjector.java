/*
 * Writes a SubscriptionAnalytics into AlternateBillingFragment.subscriptionAnalytics. The
 * parameter called viewModelFactory holds that analytics object, not a factory.
 */
package app.navigation;

import analytics.subscription.SubscriptionAnalytics;

import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;

public abstract class AlternateBillingFragmentInjector {
    public static void injectViewModelFactory(AlternateBillingFragment instance, SubscriptionAnalytics viewModelFactory) {
        instance.subscriptionAnalytics = viewModelFactory;
    }
}
