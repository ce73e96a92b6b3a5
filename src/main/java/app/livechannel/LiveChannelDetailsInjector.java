/*
 * Static setters that assign collaborators into a live-channel fragment's fields from outside, one
 * setter per field. The LiveChannelDetailsFragment overloads store into castController,
 * channelPresenter and playbackPresenter. setPlaybackPresenter takes a different EventTracker type
 * than setCastController, so the two can't be swapped by mistake.
 */
package app.livechannel;

import analytics.events.ContentAnalyticsTracker;
import analytics.events2.EventTracker;

import com.torlalin.binge.ui.features.live_channel.LiveChannelDetailsFragment;

public abstract class LiveChannelDetailsInjector {
    /**
     * The overload is picked by the fragment's static type at compile time, so passing a player
     * fragment reaches the empty versions below.
     */
    public static void setCastController(LiveChannelDetailsFragment liveChannelDetailsFragment, EventTracker eventTracker) {
        liveChannelDetailsFragment.castController = eventTracker;
    }

    public static void setChannelPresenter(LiveChannelDetailsFragment liveChannelDetailsFragment, ContentAnalyticsTracker contentAnalyticsTracker) {
        liveChannelDetailsFragment.channelPresenter = contentAnalyticsTracker;
    }

    public static void setPlaybackPresenter(LiveChannelDetailsFragment liveChannelDetailsFragment, app.analytics2.EventTracker eventTracker) {
        liveChannelDetailsFragment.playbackPresenter = eventTracker;
    }

    /** LiveChannelPlayerFragment keeps none of these fields, so the three below store nothing. */
    public static void setCastController(com.torlalin.binge.ui.features.live_channel.LiveChannelPlayerFragment fragment, EventTracker eventTracker) {
    }

    public static void setChannelPresenter(com.torlalin.binge.ui.features.live_channel.LiveChannelPlayerFragment fragment, ContentAnalyticsTracker contentAnalyticsTracker) {
    }

    public static void setPlaybackPresenter(com.torlalin.binge.ui.features.live_channel.LiveChannelPlayerFragment fragment, app.analytics2.EventTracker eventTracker) {
    }
}
