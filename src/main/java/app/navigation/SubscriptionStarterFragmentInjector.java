/*
 * Writes a SubscriptionAnalytics into SubscriptionStarterFragment.subscriptionAnalytics. The
 * viewModelFactory parameter holds that analytics object, not a factory.
 */
package app.navigation;

import analytics.subscription.SubscriptionAnalytics;

import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionStarterFragment;

public abstract class SubscriptionStarterFragmentInjector {
    public static void injectViewModelFactory(SubscriptionStarterFragment instance, SubscriptionAnalytics viewModelFactory) {
        instance.subscriptionAnalytics = viewModelFactory;
    }
}
