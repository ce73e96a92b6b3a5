/*
 * Static helpers that set an AnalyticsModule's mixpanelHelper and subscriptionAnalytics fields
 * from outside the module, replacing any earlier value with the one passed.
 */
package app.analytics15;

import analytics.subscription.SubscriptionAnalytics;

import app.analytics6.AnalyticsTracker;

import com.torlalin.binge.reactNative.module.AnalyticsModule;

// Simple injector
public abstract class AnalyticsModuleInjector {
    public static void injectMixpanelHelper(AnalyticsModule target, AnalyticsTracker helper){
        target.mixpanelHelper = helper;
    }

    public static void injectSubscriptionAnalytics(AnalyticsModule target, SubscriptionAnalytics analytics){
        target.subscriptionAnalytics = analytics;
    }
}
