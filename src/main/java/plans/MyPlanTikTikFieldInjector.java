/*
 * Injects subscription analytics into a MyPlanTikTikFragment by assigning its public field
 * directly.
 */
package plans;

import analytics.subscription.SubscriptionAnalytics;
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment;

/**
 * Sets the members of {@link MyPlanTikTikFragment}.
 */
public abstract class MyPlanTikTikFieldInjector {

    public static void setSubscriptionAnalytics(MyPlanTikTikFragment instance, SubscriptionAnalytics subscriptionAnalytics) {
        // Overwrites any value that was already set.
        instance.subscriptionAnalytics = subscriptionAnalytics;
    }
}
