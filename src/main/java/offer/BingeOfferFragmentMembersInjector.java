/*
 * Injects the home analytics tracker into a BingeOfferFragment by writing its field directly.
 */
package offer;

import app.analytics8.HomeAnalyticsTracker;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.BingeOfferFragment;

/**
 * Sets the members of {@link BingeOfferFragment}.
 */
public abstract class BingeOfferFragmentMembersInjector {

    public static void injectHomeAnalyticsTracker(BingeOfferFragment instance, HomeAnalyticsTracker homeAnalytics) {
        // Overwrites any tracker that was already set.
        instance.homeAnalytics = homeAnalytics;
    }
}
