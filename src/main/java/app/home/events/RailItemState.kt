package app.home.events

import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.HomeResponse

/**
 * A "see all" tap on a home rail, as the home screen needs it to open the see-all page.
 */
data class RailItemState(
    val railIdName: Pair<Int, String>,
    val sectionType: String,
    val placeHolder: String,
    val railCategory: String,
    val title: String,
    val isMixedRail: Boolean,
    val isPrepend: Boolean,
    val rail: HomeResponse.Items?,
    val railMappingId: String?,
    val railMetaTitle: String?,
    val railPosition: Int?,
    val refId: String,
    val type: String?,
    val contentAnalyticsModel: ContentAnalyticsModel,
    val railLayoutType: String,
    val sectionKey: String?,
    val items: HomeResponse.Items?
)
