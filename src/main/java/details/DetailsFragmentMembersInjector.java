/*
 * Static setters that write dependencies straight into a DetailsFragment's fields. Most store one
 * value in one field. The content analytics tracker and the event tracker each fill three fields,
 * so the screen reads one object under several names. The two EventTracker types come from
 * different packages: the app one fills three fields, while the events2 one fills only
 * detailAnalytics.
 */
package details;

import analytics.events.ContentAnalyticsTracker;
import app.analytics2.EventTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.viewmodel.ViewModelFactory;
import app.watchlist.tracking.WatchlistTracker;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.details.DetailsFragment;

/**
 * Sets the members of {@link DetailsFragment}; a value goes to every field of its type the screen reads.
 */
public abstract class DetailsFragmentMembersInjector {

    public static void injectViewModelFactory(DetailsFragment instance, ViewModelFactory value) {
        instance.viewModelFactory = value;
    }

    /**
     * After this call, analyticsTracker, playerAnalytics and contentAnalytics all refer to the
     * same tracker instance.
     */
    public static void injectContentAnalyticsTracker(DetailsFragment instance, ContentAnalyticsTracker value) {
        instance.analyticsTracker = value;
        instance.playerAnalytics = value;
        instance.contentAnalytics = value;
    }

    public static void injectAppleAnalyticsTracker(DetailsFragment instance, analytics.AnalyticsTracker value) {
        instance.appleAnalytics = value;
    }

    public static void injectPubnubHelper(DetailsFragment instance, PubnubHelper pubnubHelper) {
        instance.pubnubHelper = pubnubHelper;
    }

    public static void injectWatchlistTracker(DetailsFragment instance, WatchlistTracker value) {
        instance.watchAnalytics = value;
    }

    public static void injectHomeAnalyticsTracker(DetailsFragment instance, HomeAnalyticsTracker value) {
        instance.homeAnalytics = value;
    }

    public static void injectEventTracker(DetailsFragment instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
        instance.analyticsTracker2 = eventTracker;
        instance.miscAnalytics = eventTracker;
    }

    /**
     * This is the events2 tracker type, not the app EventTracker taken above.
     */
    public static void injectDetailsEventTracker(DetailsFragment instance, analytics.events2.EventTracker value) {
        instance.detailAnalytics = value;
    }
}
