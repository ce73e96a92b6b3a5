/*
 * Injects the home analytics tracker into a MYOPDeboardingPartnerPopup by writing its public field
 * directly.
 */
package myop;

import app.analytics8.HomeAnalyticsTracker;
import com.torlalin.binge.ui.features.subscription_freemium.view.MYOPDeboardingPartnerPopup;

/**
 * Sets the members of {@link MYOPDeboardingPartnerPopup}.
 */
public abstract class MYOPDeboardingPartnerPopupMembersInjector {

    public static void injectHomeAnalyticsTracker(MYOPDeboardingPartnerPopup instance, HomeAnalyticsTracker homeAnalytics) {
        // A plain assignment, so a null tracker is stored as it is.
        instance.homeAnalytics = homeAnalytics;
    }
}
