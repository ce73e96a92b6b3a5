/*
 * Stores the analytics tracker in SubHomeFragment's appleAnalytics field as given, null included.
 */
package subpage;

import analytics.AnalyticsTracker;
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment;

/**
 * Sets the members of {@link SubHomeFragment}.
 */
public abstract class SubHomeFragment_MembersInjector {

    public static void injectAppleAnalytics(SubHomeFragment instance, AnalyticsTracker appleAnalytics) {
        instance.appleAnalytics = appleAnalytics;
    }
}
