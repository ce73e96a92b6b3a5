/*
 * Writes a SubscriptionAnalytics into SubscriptionTypeSelectorFragment.subscriptionAnalytics. The
 * viewModelFactory parameter holds that analytics object, not a factory.
 */
package app.navigation;

import analytics.subscription.SubscriptionAnalytics;

import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionTypeSelectorFragment;

public abstract class SubscriptionTypeSelectorFragmentInjector {
    public static void injectViewModelFactory(SubscriptionTypeSelectorFragment instance, SubscriptionAnalytics viewModelFactory) {
        instance.subscriptionAnalytics = viewModelFactory;
    }
}
