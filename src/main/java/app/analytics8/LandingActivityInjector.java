/*
 * Static setters that each write one collaborator straight into a field of a LandingActivity, so
 * injection code can fill the activity from outside the class. Each call replaces the field with
 * whatever is passed, including null. The method names do not match the fields they set, so choose
 * a method by its body, not its name.
 */
package app.analytics8;

import analytics.AnalyticsTracker;
import app.analytics.search.SearchAnalyticsTracker;
import app.analytics2.EventTracker;
import app.binge.userflow.SubscriptionViewModel;
import coachmark.CoachMarkPresenter;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.home.LandingActivity;

public abstract class LandingActivityInjector {
    /**
     * Fills appleAnalytics with the AnalyticsTracker.
     */
    public static void injectNavigator(LandingActivity instance, AnalyticsTracker appleAnalytics) {
        instance.appleAnalytics = appleAnalytics;
    }

    /**
     * Fills coachMark with the CoachMarkPresenter.
     */
    public static void injectTracker(LandingActivity instance, CoachMarkPresenter coachMark) {
        instance.coachMark = coachMark;
    }

    /**
     * Fills homeAnalytics with the HomeAnalyticsTracker.
     */
    public static void injectConfig(LandingActivity instance, HomeAnalyticsTracker homeAnalytics) {
        instance.homeAnalytics = homeAnalytics;
    }

    /**
     * Fills localBroadcastHelper, the only setter here whose name matches what it sets.
     */
    public static void injectBroadcastHelper(LandingActivity instance, LocalBroadcastHelper localBroadcastHelper) {
        instance.localBroadcastHelper = localBroadcastHelper;
    }

    /**
     * Fills miscAnalytics with the EventTracker.
     */
    public static void injectSession(LandingActivity instance, EventTracker miscAnalytics) {
        instance.miscAnalytics = miscAnalytics;
    }

    /**
     * The search tracker is stored in searchAnalyticsTracker, not a repository field.
     */
    public static void injectRepository(LandingActivity instance, SearchAnalyticsTracker searchAnalytics) {
        instance.searchAnalyticsTracker = searchAnalytics;
    }

    /**
     * The parameter called analytics is a SubscriptionViewModel, and it is stored in
     * subscriptionViewModel.
     */
    public static void injectAnalytics(LandingActivity instance, SubscriptionViewModel analytics) {
        instance.subscriptionViewModel = analytics;
    }

}
