/*
 * Declares the callback that home rails call when a rail's see-all control is tapped. It carries
 * all the rail fields needed to open that rail's full list.
 */
package app.home

import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.HomeResponse

/**
 * Told by the home rails when the "see all" of a rail is tapped.
 */
interface HomeRailScrollListener {
    /**
     * Every parameter is positional and has no default. Several neighbouring ones are nullable
     * Strings, so swapping two of them still compiles; HomeAdapter passes the rail itself as both
     * rail and rails.
     */
    fun onSeeAllClick(
        railIdName: Pair<Int, String>,
        sectionType: String,
        railPosition: Int?,
        placeHolder: String,
        rail_category: String?,
        rail_source: String?,
        isMixedRail: Boolean,
        isPrepend: Boolean,
        rail: HomeResponse.Items?,
        railMappingId: String?,
        rail_meta_title: String?,
        refId: String,
        type: String?,
        contentAnalyticsModel: ContentAnalyticsModel,
        rail_layout_type: String?,
        rails: HomeResponse.Items?,
    )
}
