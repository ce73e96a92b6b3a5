/*
 * Implements `RailItemClickListener` with an empty `onItemClick`. It can be supplied wherever such
 * a listener is required, and every rail item click is then ignored.
 */
package com.torlalin.binge.ui.features.search

import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.HomeResponse
import listeners.RailItemClickListener

class RailClickListener : RailItemClickListener {
    /**
     * None of the sixteen parameters is read, so callers may pass any values, including nulls for
     * the nullable ones.
     */
    override fun onItemClick(
        railIdName: Pair<String, String>,
        sectionType: String,
        index: Int?,
        placeHolder: String,
        title: String?,
        subtitle: String?,
        isGrid: Boolean,
        isPlayable: Boolean,
        item: HomeResponse.Items?,
        imageUrl: String?,
        deepLink: String?,
        refId: String,
        source: String?,
        contentAnalyticsModel: ContentAnalyticsModel,
        clickType: String?,
        nextItem: HomeResponse.Items?
    ) {
        // Rail item clicks need no handling here
    }
}
