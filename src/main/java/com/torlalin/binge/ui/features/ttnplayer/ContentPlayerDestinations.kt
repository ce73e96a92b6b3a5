package com.torlalin.binge.ui.features.ttnplayer

import app.navigation.args.AppNavDirections
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.features.player.PlayerModel
import androidx.navigation.NavDirections

abstract class ContentPlayerDestinations {
    companion object {
        /**
         * Every parameter has a default, so callers name only what they need; all are passed on
         * unchanged and in order.
         */
        fun createDestination(
            item: ContentItem? = null,
            autoPlay: Boolean = false,
            isTrailer: Boolean = false,
            model: ContentAnalyticsModel? = null,
            navigateTo: String? = null,
            playerModel: PlayerModel? = null,
        ): NavDirections = AppNavDirections.createContentPlayerFragment(
            item,
            autoPlay,
            isTrailer,
            model,
            playerModel,
            navigateTo
        )
    }
}
