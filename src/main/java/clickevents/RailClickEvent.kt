/*
 * An immutable value describing a tap on a rail: the category as an Int and String pair, the rail
 * type and titles, the rail data, page names, search keyword and analytics model. Being a data
 * class, it compares and copies field by field.
 */
package clickevents

import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.HomeResponse

data class RailClickEvent(
    val category: Pair<Int, String>,
    val railType: String,
    val railTitle: String?,
    val originalRailTitle: String?,
    val filterRail: String?,
    val ummId: String?,
    val railData: HomeResponse.Items?,
    val imageUrl: String?,
    val isMixedRail: Boolean,
    val isPrepend: Boolean,
    val currentPageName: String?,
    val redirectTo: String?,
    val previousPageName: String?,
    val searchKeyword: String?,
    val pageType: String?,
    val analyticsModel: ContentAnalyticsModel?
)
