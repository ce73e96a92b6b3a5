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
}
