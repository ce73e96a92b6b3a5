/*
 * Static setters that each write one dependency into a field of an AccountViewModel, with no
 * checks, so null is stored and a repeated call overwrites the earlier value.
 */
package app.ui.base;

import analytics.bridge.ProfileSyncRouter;
import analytics.subscription.SubscriptionAnalytics;
import app.analytics3.AnalyticsTracker;

/**
 * Manages dependency injection for [AccountViewModel].
 */
public abstract class ModelFieldSetters {

    public static void setDataSource(AccountViewModel instance, ProfileSyncRouter value) {
        instance.profileAnalytics = value;
    }

    public static void setRepository(AccountViewModel instance, AnalyticsTracker value) {
        instance.splashAnalytics = value;
    }

    public static void setMapper(AccountViewModel instance, SubscriptionAnalytics value) {
        instance.subscriptionAnalytics = value;
    }
}
