package details;

import analytics.events.ContentAnalyticsTracker;
import app.analytics2.EventTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.watchlist.tracking.WatchlistTracker;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.details.DetailsFragment;

/**
 * Sets the members of {@link DetailsFragment}. The fragment keeps fields for the pubnub helper
 * and the event tracker only; the other values are not stored.
 */
public abstract class DetailsFragmentMembersInjector {

    public static void injectContentAnalyticsTracker(DetailsFragment instance, ContentAnalyticsTracker value) {
    }

    public static void injectAppleAnalyticsTracker(DetailsFragment instance, analytics.AnalyticsTracker value) {
    }

    public static void injectPubnubHelper(DetailsFragment instance, PubnubHelper pubnubHelper) {
        instance.pubnubHelper = pubnubHelper;
    }

    public static void injectWatchlistTracker(DetailsFragment instance, WatchlistTracker value) {
    }

    public static void injectHomeAnalyticsTracker(DetailsFragment instance, HomeAnalyticsTracker value) {
    }

    public static void injectEventTracker(DetailsFragment instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectDetailsEventTracker(DetailsFragment instance, analytics.events2.EventTracker value) {
        instance.detailAnalytics = value;
    }
}
