/*
 * Companion factories build navigation directions for the details screen, each passing its
 * arguments unchanged to one destination. The sealed class declares nothing else and holds no
 * state.
 */
package com.torlalin.binge.ui.features.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.interfaces.EpisodeClickListener
import app.navigation.args.AppNavDirections

public sealed class DetailsActions {
    public companion object {
        public fun openEpisode(
            contentItem: ContentItem,
            episodeClick: EpisodeClickListener,
            model: ContentAnalyticsModel?,
        ): NavDirections = AppNavDirections.episodeBottomSheet(contentItem, episodeClick, model)

        /**
         * The directions carry only the action id, so the destination gets an empty argument
         * bundle.
         */
        public fun createLoadingState(): NavDirections = ActionOnlyNavDirections(R.id.create_loading_state)

        /**
         * isLive and isTrailer are both Booleans passed by position, so their order must match
         * AppNavDirections.detailWithPlayAction.
         */
        public fun openPlayer(
            item: ContentItem?,
            isLive: Boolean,
            isTrailer: Boolean,
            model: ContentAnalyticsModel?,
        ): NavDirections = AppNavDirections.detailWithPlayAction(item, isLive, isTrailer, model)
    }
}
