package search;

import app.analytics.search.SearchAnalyticsTracker;
import com.torlalin.binge.ui.features.search.SearchFragment;

/**
 * Sets the members of {@link SearchFragment}.
 */
public abstract class SearchFragment_MembersInjector {

    public static void injectSearchAnalyticsTracker(SearchFragment instance, SearchAnalyticsTracker searchAnalytics) {
        instance.searchAnalytics = searchAnalytics;
    }

    /** The fragment keeps no fields for the three values below, so nothing is stored. */
    public static void injectCoachMarkSettings(SearchFragment instance, coachmark.CoachMarkPresenter coachMarkPresenter) {
    }

    public static void injectGameAnalyticsTracker(SearchFragment instance, games.GameAnalyticsTracker gameAnalyticsTracker) {
    }

    public static void injectEventTracker(SearchFragment instance, analytics.events2.EventTracker eventTracker) {
    }
}
