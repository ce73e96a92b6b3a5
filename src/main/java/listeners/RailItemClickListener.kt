/*
 * Rail tap and paging callbacks, each with an empty default body, so a listener overrides only
 * what it needs. Tray and JustWatchCallback are empty types declared alongside.
 */
package listeners

import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.HomeResponse

/** Told when an item of a rail is tapped. */
interface RailItemClickListener {
    /**
     * The rail's id and name arrive as one Pair. The index, both items, the text fields and the
     * links may be null.
     */
    fun onItemClick(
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
    ) {}

    fun onTitleClick(tray: Tray?, position: Int, track: List<Any?>?) {}

    /**
     * Receives the rail's size before and after a page loads; the callback may be null.
     */
    fun onPageLoaded(railId: String, currentSize: Int, newSize: Int, callback: JustWatchCallback?) {}
}

class Tray

interface JustWatchCallback
