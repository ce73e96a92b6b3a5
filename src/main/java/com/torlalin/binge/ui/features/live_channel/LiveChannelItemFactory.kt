package com.torlalin.binge.ui.features.live_channel

import app.navigation.args.AppNavDirections
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.features.home.model.RailItemsModel

class LiveChannelItemFactory {
    companion object {
        /**
         * Every parameter defaults to null or false. All of them are forwarded to detailAction
         * in this order, so the order must match.
         */
        fun createItem(
            item: ContentItem? = null,
            isLive: Boolean = false,
            railModel: RailItemsModel? = null,
            analyticsModel: ContentAnalyticsModel? = null,
            isSelected: Boolean = false,
            isPlaying: Boolean = false
        ) = AppNavDirections.detailAction(
            item, isLive, railModel, analyticsModel, isSelected, isPlaying
        )
    }
}
