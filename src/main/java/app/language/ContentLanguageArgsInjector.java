/*
 * Static setters that hand a ContentLanguageFragment its two analytics helpers by writing its
 * fields directly. Each call only assigns one field, so the caller decides when each one runs.
 */
package app.language;

import app.analytics8.HomeAnalyticsTracker;
import app.injection.HelpContent;
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.ContentLanguageFragment;

/**
 * Sets the members of {@link ContentLanguageFragment}.
 */
public abstract class ContentLanguageArgsInjector {

    /**
     * The HelpContent object is stored in the field named sideMenuDrawerAnalytics.
     */
    public static void injectHelpContent(ContentLanguageFragment instance, HelpContent sideMenuDrawerAnalytics) {
        instance.sideMenuDrawerAnalytics = sideMenuDrawerAnalytics;
    }

    public static void injectAnalyticsTracker(ContentLanguageFragment instance, HomeAnalyticsTracker homeAnalytics) {
        instance.homeAnalytics = homeAnalytics;
    }
}
