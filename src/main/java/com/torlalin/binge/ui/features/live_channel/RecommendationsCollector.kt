/*
 * Turns each recommendations response that carries data into a rail model and adds it to the
 * fragment. Null responses and responses without data are skipped.
 */
package com.torlalin.binge.ui.features.live_channel

import com.torlalin.binge.ui.features.home.model.RailItemsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale

internal class RecommendationsCollector(private val fragment: LiveChannelDetailsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.recommendations().collectLatest { response ->
            val data = response?.data ?: return@collectLatest
            // Uses the root locale so the upper-cased section type does not depend on the device
            // language.
            val layout = data.sectionType.uppercase(Locale.ROOT)
            // A case-insensitive match keeps the literal "Recommendation". Any other source, for
            // example "Promo", becomes "EDITORIAL".
            val source = if (data.sectionSource.equals("Recommendation", true)) "Recommendation" else "Editorial".uppercase(Locale.ROOT)
            val rail = RailItemsModel(
                data.filteredContentItems,
                data.sectionSource,
                data.layoutType,
                layout,
                data.title,
                source
            )
            fragment.addRail(rail, response)
        }
    }
}
