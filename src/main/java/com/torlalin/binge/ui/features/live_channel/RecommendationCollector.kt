/*
 * Builds a rail model from a recommendation response and passes it, together with the original
 * response, to the fragment. A null response or null data adds nothing.
 */
package com.torlalin.binge.ui.features.live_channel

import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.ui.features.home.model.RailItemsModel
import java.util.Locale

class RecommendationCollector(
    private val fragment: LiveChannelDetailsFragment,
) {
    suspend fun handleRecommendations(response: RecommendationResponse?) {
        val data = response?.data ?: return

        // sectionType is uppercased with Locale.ROOT, so the result does not depend on the device
        // locale. sectionFlow is "Recommendation" when the source equals that word ignoring case,
        // for example "recommendation", and "EDITORIAL" for any other source.
        val rail = RailItemsModel(
            contentItemList = data.filteredContentItems,
            sectionSource = data.sectionSource,
            layout = data.layoutType,
            sectionType = data.sectionType.uppercase(Locale.ROOT),
            sectionTitle = data.title,
            sectionFlow = if (data.sectionSource.equals("Recommendation", true)) {
                "Recommendation"
            } else {
                "Editorial".uppercase(Locale.ROOT)
            }
        )

        fragment.addRecommendationRail(rail, response)
    }
}
