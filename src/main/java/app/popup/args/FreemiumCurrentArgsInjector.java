package app.popup.args;

import analytics.subscription.SubscriptionAnalytics;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment;

/**
 * Analytics setter of {@link FreemiumCurrentSubscriptionFragment}; the fragment keeps no
 * analytics field, so nothing is stored.
 */
public abstract class FreemiumCurrentArgsInjector {

    public static void injectSubscriptionAnalytics(FreemiumCurrentSubscriptionFragment instance, SubscriptionAnalytics subscriptionAnalytics) {
    }
}
