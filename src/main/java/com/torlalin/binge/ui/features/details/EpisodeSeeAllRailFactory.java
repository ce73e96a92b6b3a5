package com.torlalin.binge.ui.features.details;

import com.torlalin.binge.R;
import com.torlalin.binge.analytics.models.ContentAnalyticsModel;
import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.torlalin.binge.interfaces.EpisodeClickListener;

import unnamed.DetailNavigation;
import unnamed.c12;
import unnamed.p2;
import unnamed.ra3;
import unnamed.ua0;

public abstract class EpisodeSeeAllRailFactory {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ua0 marker) {
            this();
        }

        /**
         * Same delegation as DetailsRailFactory's createEpisodeRail; keep the two in step if the
         * factory call changes.
         */
        public final ra3 createEpisodeRail(ContentItem contentItem, EpisodeClickListener episodeClickListener, ContentAnalyticsModel contentAnalyticsModel) {
            c12.h(contentItem, "contentItem");
            c12.h(episodeClickListener, "episodeClick");
            return DetailNavigation.factory.actionToEpisode(contentItem, episodeClickListener, contentAnalyticsModel);
        }

        public final ra3 voiceSearchRail() {
            // Unlike the other rails, this builds a p2 directly from the navigation action id
            // instead of going through DetailNavigation.factory.
            return new p2(R.id.action_episodeSeeAllFragment_to_episodeVoiceSearch);
        }

        public final ra3 createSeeAllRail(ContentItem contentItem, boolean z, boolean z2, ContentAnalyticsModel contentAnalyticsModel) {
            return DetailNavigation.factory.actionToSeeAll(contentItem, z, z2, contentAnalyticsModel);
        }
    }
}
