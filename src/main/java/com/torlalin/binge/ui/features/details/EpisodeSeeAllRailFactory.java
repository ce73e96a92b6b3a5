/*
 * Builds NavDirections for the episode see-all screen: an episode destination through
 * DetailsNavigation, a voice-search action from a fixed action id, and a player destination
 * through DetailsActions. Only createEpisodeRail checks its arguments; the other two methods pass
 * values on unchanged.
 */
package com.torlalin.binge.ui.features.details;

import com.torlalin.binge.R;
import com.torlalin.binge.analytics.models.ContentAnalyticsModel;
import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.torlalin.binge.interfaces.EpisodeClickListener;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EpisodeSeeAllRailFactory {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections createEpisodeRail(ContentItem contentItem, EpisodeClickListener episodeClickListener, ContentAnalyticsModel contentAnalyticsModel) {
            // Both checks run before any navigation object is built, so a null contentItem or
            // listener throws here rather than inside openEpisode.
            Intrinsics.checkNotNullParameter(contentItem, "contentItem");
            Intrinsics.checkNotNullParameter(episodeClickListener, "episodeClick");
            return DetailsNavigation.Companion.openEpisode(contentItem, episodeClickListener, contentAnalyticsModel);
        }

        /**
         * ActionOnlyNavDirections carries just the action id with no arguments, so nothing from
         * the current content travels with this action.
         */
        public final NavDirections voiceSearchRail() {
            // Unlike the other rails, this builds a p2 directly from the navigation action id
            // instead of going through DetailsNavigation.
            return new ActionOnlyNavDirections(R.id.action_episodeSeeAllFragment_to_episodeVoiceSearch);
        }

        public final NavDirections createSeeAllRail(ContentItem contentItem, boolean z, boolean z2, ContentAnalyticsModel contentAnalyticsModel) {
            return DetailsActions.Companion.openPlayer(contentItem, z, z2, contentAnalyticsModel);
        }
    }
}
