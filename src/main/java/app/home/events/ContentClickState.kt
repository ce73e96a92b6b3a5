package app.home.events

import androidx.navigation.fragment.FragmentNavigator
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.model.GamesMixpanelInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.features.home.model.RailItemsModel

/**
 * A tap on a home rail item, with the shared-element extras for the transition to its page.
 */
data class ContentClickState(
    val contentItem: ContentItem,
    val extras: FragmentNavigator.Extras,
    val sectionType: String,
    val gameInfo: GamesMixpanelInfoModel?,
    val railItemInfo: RailItemsModel?,
    val contentAnalyticsModel: ContentAnalyticsModel
)
