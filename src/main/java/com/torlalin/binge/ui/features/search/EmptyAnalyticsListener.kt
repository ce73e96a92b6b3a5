/*
 * Implements RailClickListener with a callback that accepts every rail click argument and does
 * nothing with any of them, so an instance can be passed wherever a RailClickListener is required
 * without a click having any effect.
 */
package com.torlalin.binge.ui.features.search

import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.HomeResponse
import unnamed.RailClickListener
import unnamed.RailIdName

class EmptyAnalyticsListener : RailClickListener {
    override fun onRailClick(
        railIdName: RailIdName,
        sectionType: String,
        position: Int?,
        placeHolder: String,
        source: String?,
        keyword: String?,
        shopStoreEnabled: Boolean,
        padding: Boolean,
        items: HomeResponse.Items?,
        module: String?,
        pageName: String?,
        refId: String,
        bgImage: String?,
        contentAnalyticsModel: ContentAnalyticsModel,
    ) {
        // Clicks are intentionally ignored here.
    }
}
