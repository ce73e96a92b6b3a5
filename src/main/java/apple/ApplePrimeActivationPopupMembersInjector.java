/*
 * Static setters that assign the two analytics trackers of an ApplePrimeActivationPopup directly
 * to its fields. Each call sets only its own field, so both must be called for both to be set.
 */
package apple;

import analytics.AnalyticsTracker;
import analytics.AppsActivationTracker;
import com.torlalin.binge.ui.features.appleTv.view.ApplePrimeActivationPopup;

/**
 * Sets the members of {@link ApplePrimeActivationPopup}.
 */
public abstract class ApplePrimeActivationPopupMembersInjector {

    public static void injectAppsActivationTracker(ApplePrimeActivationPopup instance, AppsActivationTracker applePrimePopUpAnalytics) {
        instance.applePrimePopUpAnalytics = applePrimePopUpAnalytics;
    }

    public static void injectAppleAnalyticsTracker(ApplePrimeActivationPopup instance, AnalyticsTracker appleAnalytics) {
        instance.appleAnalytics = appleAnalytics;
    }
}
