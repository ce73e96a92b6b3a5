/*
 * An immutable value that bundles a tapped content item with its section, display type, navigation
 * extras, games analytics info and rail source.
 */
package clickevents

import androidx.navigation.Navigator
import com.torlalin.binge.data.database.model.GamesMixpanelInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem

data class ItemClickEvent(
    val contentItem: ContentItem,
    val sectionType: String,
    val displayType: String?,
    val extras: Navigator.Extras?,
    val gamesInfo: GamesMixpanelInfoModel?,
    val railSource: String?
)
