/*
 * Field injection for the voice search dialog: stores the search analytics tracker straight into
 * the fragment's field.
 */
package app.analytics.search;

import com.torlalin.binge.ui.features.search.VoiceRecognizerDialogFragment;

/**
 * Sets the members of {@link VoiceRecognizerDialogFragment}.
 */
public abstract class VoiceSearchInjector {

    public static void injectSearchTracker(VoiceRecognizerDialogFragment instance, SearchAnalyticsTracker searchAnalytics) {
        instance.searchAnalytics = searchAnalytics;
    }
}
