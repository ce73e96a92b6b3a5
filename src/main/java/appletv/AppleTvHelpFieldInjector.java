/*
 * A single static setter that assigns the event tracker to the detailAnalytics field of an
 * AppleTvHelpFragment.
 */
package appletv;

import analytics.events2.EventTracker;
import com.torlalin.binge.ui.features.details.appleTvHelp.AppleTvHelpFragment;

/**
 * Sets the members of {@link AppleTvHelpFragment}.
 */
public abstract class AppleTvHelpFieldInjector {

    public static void setEventTracker(AppleTvHelpFragment instance, EventTracker detailAnalytics) {
        instance.detailAnalytics = detailAnalytics;
    }
}
