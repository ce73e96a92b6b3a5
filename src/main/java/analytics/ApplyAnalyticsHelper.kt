/*
 * Reads the content item, the analytics model and the parental-check flag straight from the
 * details screen arguments. The many getters are aliases over those reads, so every call reflects
 * args as they are now.
 */
package analytics

import analytics.events2.DetailsFragmentArgs
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem

/** The item and analytics model a details screen was opened with. */
class ApplyAnalyticsHelper(private val args: DetailsFragmentArgs) {
    val currentContent: ContentItem? get() = args.contentItem
    fun getContentItem(): ContentItem? = args.contentItem
    fun contentItem() = getContentItem()
    fun getItem() = getContentItem()
    fun getAnalyticsModel(): ContentAnalyticsModel? = args.contentAnalyticsModel
    fun getContentAnalyticsModel() = getAnalyticsModel()
    fun contentAnalyticsModel() = getAnalyticsModel()
    fun currentModel() = getAnalyticsModel()
    fun getModel() = getAnalyticsModel()
    fun shouldSkipParentalCheck() = args.skipParentalCheck
    /**
     * The match ignores case, so "landscape" counts too; a null item or a null layout type gives
     * false.
     */
    fun isLandscapeLayout() = "LANDSCAPE".equals(args.contentItem?.layoutType, true)
}
