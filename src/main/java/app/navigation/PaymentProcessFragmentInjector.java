/*
 * Writes a SubscriptionAnalytics into PaymentProcessFragment.subscriptionAnalytics. The
 * viewModelFactory parameter is that analytics object, not a factory.
 */
package app.navigation;

import analytics.subscription.SubscriptionAnalytics;

import com.torlalin.binge.ui.features.subscription_freemium.PaymentProcessFragment;

public abstract class PaymentProcessFragmentInjector {
    public static void injectViewModelFactory(PaymentProcessFragment instance, SubscriptionAnalytics viewModelFactory) {
        instance.subscriptionAnalytics = viewModelFactory;
    }
}
