/*
 * Static injector entry points for the TTN player fragment, one per tracker type; each takes the
 * fragment and a value and returns without touching either, so calling them in any order, or with
 * null, has no effect.
 */
package analytics.events2;

import analytics.events.ContentAnalyticsTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.watchlist.tracking.WatchlistTracker;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.ttnplayer.TTNPlayerFragment;

/**
 * Tracker setters of {@link TTNPlayerFragment}; the fragment keeps no such fields, so nothing is
 * stored.
 */
public abstract class TtnPlayerEventInjector {

    public static void injectContentTracker(TTNPlayerFragment instance, ContentAnalyticsTracker value) {
    }

    public static void injectAnalyticsTracker(TTNPlayerFragment instance, analytics.AnalyticsTracker value) {
    }

    public static void injectPubnubHelper(TTNPlayerFragment instance, PubnubHelper value) {
    }

    public static void injectWatchlistTracker(TTNPlayerFragment instance, WatchlistTracker value) {
    }

    public static void injectHomeTracker(TTNPlayerFragment instance, HomeAnalyticsTracker value) {
    }

    /**
     * Fully qualified because the unqualified EventTracker in the next injector resolves to this
     * package's own type.
     */
    public static void injectAppTracker(TTNPlayerFragment instance, app.analytics2.EventTracker value) {
    }

    public static void injectEventTracker(TTNPlayerFragment instance, EventTracker value) {
    }
}
