package models

import com.torlalin.binge.data.networking.models.response.ContentItem

/**
 * A tap on a listed title: the item, the page it was on and the source reported with the navigation.
 */
class ContentClickData(
    private val contentItem: ContentItem,
    private val pageName: String?,
    private val navigationSource: String?
) {
    fun getContentItem(): ContentItem = contentItem

    fun getPageName(): String? = pageName

    fun getNavigationSource(): String? = navigationSource
}
