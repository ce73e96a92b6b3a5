/*
 * Static setters that write a PubnubHelper and a SubscriptionAnalytics into fields of a
 * ManagedAppFragment from outside the class.
 */
package app.navigation;

import analytics.subscription.SubscriptionAnalytics;

import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.subscription_freemium.ManagedAppFragment;

public abstract class ManagedAppFragmentInjector {
    public static void injectPubnubHelper(ManagedAppFragment instance, PubnubHelper pubnubHelper) {
        instance.pubnubHelper = pubnubHelper;
    }

    /**
     * Despite the parameter name, the value is a SubscriptionAnalytics, and it is stored in
     * subscriptionAnalytics.
     */
    public static void injectViewModelFactory(ManagedAppFragment instance, SubscriptionAnalytics viewModelFactory) {
        instance.subscriptionAnalytics = viewModelFactory;
    }
}
