package com.torlalin.binge.interfaces

import com.torlalin.binge.data.networking.models.response.ContentItem
import java.io.Serializable

/**
 * Called back by the episode bottom sheet when the user picks the episode it shows. It travels
 * in the sheet's navigation arguments, so it is Serializable.
 */
interface EpisodeClickListener : Serializable {
    fun onEpisodeClick(contentItem: ContentItem)
}
