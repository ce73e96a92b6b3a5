/*
 * Declares the callback that home rails call when an item is tapped. It carries the item, its
 * place in the rail, the rail's place on the page, the content type and the analytics context.
 */
package app.home

import android.view.View
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.model.GamesMixpanelInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.features.home.model.RailItemsModel

/**
 * Told by the home rails when an item of a rail is tapped.
 */
interface HomeRailClickListener {
    /**
     * containerName has no default but comes after defaulted parameters, so a Kotlin caller that
     * skips any of those must pass it by name, as ImageSource does.
     */
    fun onItemClick(
        contentItem: ContentItem,
        position: Int,
        railPosition: Int,
        contentType: String,
        sharedElements: List<Pair<View, String>>?,
        railTitle: String = "",
        railName: String? = null,
        gameInfo: GamesMixpanelInfoModel? = null,
        railItemInfo: RailItemsModel? = null,
        containerName: ContentAnalyticsModel,
        fromPlayIcon: Boolean = false
    )
}
