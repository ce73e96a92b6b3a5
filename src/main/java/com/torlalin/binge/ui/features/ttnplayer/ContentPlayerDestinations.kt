package com.torlalin.binge.ui.features.ttnplayer

import app.navigation.args.AppNavDirections
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import androidx.navigation.NavDirections

abstract class ContentPlayerDestinations {
    companion object {
        /**
         * Every parameter has a default, so callers name only what they need; all four are passed
         * on unchanged and in order.
         */
        fun createDestination(
            item: ContentItem? = null,
            autoPlay: Boolean = false,
            isTrailer: Boolean = false,
            model: ContentAnalyticsModel? = null,
            navigateTo: String? = null,
        ): NavDirections = AppNavDirections.detailWithPlayAction(
            item,
            autoPlay,
            isTrailer,
            model
        )
    }
}
