/*
 * One static setter that writes the home analytics tracker into the homeAnalytics field of
 * FreeTrialPopup, without checks.
 */
package app.offer.args;

import app.analytics8.HomeAnalyticsTracker;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.FreeTrialPopup;

/**
 * Sets the members of {@link FreeTrialPopup}.
 */
public abstract class OfferArgsInjector {

    public static void injectAnalyticsTracker(FreeTrialPopup instance, HomeAnalyticsTracker homeAnalytics) {
        instance.homeAnalytics = homeAnalytics;
    }
}
