/*
 * Writes the home analytics tracker into the popup's field; it is a plain assignment, so calling
 * it again replaces the earlier tracker.
 */
package app.popup.args;

import app.analytics8.HomeAnalyticsTracker;
import com.torlalin.binge.ui.features.subscription_freemium.view.MYOPAppSelectionPopup;

/**
 * Sets the members of {@link MYOPAppSelectionPopup}.
 */
public abstract class PopupArgsInjector {

    public static void injectHomeAnalyticsTracker(MYOPAppSelectionPopup instance, HomeAnalyticsTracker homeAnalytics) {
        instance.homeAnalytics = homeAnalytics;
    }
}
