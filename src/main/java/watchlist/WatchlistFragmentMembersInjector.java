/*
 * Static setters that assign the two analytics trackers to a WatchlistFragment's fields, one field
 * per method, in any order.
 */
package watchlist;

import app.analytics8.HomeAnalyticsTracker;
import app.watchlist.tracking.WatchlistTracker;
import com.torlalin.binge.ui.features.watchlist.WatchlistFragment;

/**
 * Sets the members of {@link WatchlistFragment}.
 */
public abstract class WatchlistFragmentMembersInjector {

    /**
     * Overwrites any tracker already set; the value is assigned as given, null included.
     */
    public static void injectWatchlistTracker(WatchlistFragment instance, WatchlistTracker watchAnalytics) {
        instance.watchAnalytics = watchAnalytics;
    }

    public static void injectHomeAnalyticsTracker(WatchlistFragment instance, HomeAnalyticsTracker homeAnalytics) {
        instance.homeAnalytics = homeAnalytics;
    }
}
