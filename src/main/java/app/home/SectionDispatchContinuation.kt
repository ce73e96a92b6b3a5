/*
 * Routes one home section to the view model loader that fills its rail. The loader is chosen from
 * the section's rail type, section type or section source, after the section is stamped with the
 * session's DTH status.
 */
package app.home

import com.torlalin.binge.data.networking.models.response.HomeResponse

class SectionDispatchContinuation(
    private val items: HomeResponse.Items,
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        val src = items.sectionSource
        items.dthStatus = viewModel.getSessionManager().dthStatus
        // Branches are tried in order and the first match wins, so a BINGE_DAY_OFFER rail is never
        // treated as a hero banner, even when its section type matches.
        when {
            items.railType.equals("BINGE_DAY_OFFER", ignoreCase = true) -> viewModel.applyBingeBanner(items)
            items.sectionType.equals("HERO_BANNER", ignoreCase = true) || src == "HERO_BANNER_NEW" -> viewModel.fetchTaHeroBanner(items)
            src.equals("PROVIDER", ignoreCase = true) || src.equals("PROVIDER_BROWSE_APPS", ignoreCase = true) -> viewModel.loadEditorialRecommendations(items)
            // Premium-only sources fall through for other users. For example, a non-premium
            // WATCHLIST section reaches the else branch and loads as an editorial rail.
            viewModel.isPremium() && src.equals("TVOD", ignoreCase = true) -> viewModel.appendContentItems(items)
            viewModel.isPremium() && src.equals("WATCHLIST", ignoreCase = true) -> viewModel.loadWatchContent(items, false)
            src.equals("Recommendation", ignoreCase = true) -> viewModel.fetchRecommendationRail(items)
            // LANGUAGE and GENRE sections share the same handler.
            src.equals("LANGUAGE", ignoreCase = true) -> viewModel.applySectionSource(items)
            src.equals("GENRE", ignoreCase = true) -> viewModel.applySectionSource(items)
            src.equals("BROWSE_BY_SPORTS", ignoreCase = true) -> viewModel.loadCategoryRail(items)
            viewModel.isPremium() && src.equals("CONTINUE_WATCHING", ignoreCase = true) -> viewModel.loadEditorialContent(items)
            viewModel.isPremium() && items.sectionSource.equals("FAVOURITES", ignoreCase = true) -> viewModel.fetchEditorialRail(items, false)
            viewModel.isPremium() && items.sectionSource.equals("GAMEZOP_CONTINUE_PLAYING", ignoreCase = true) -> viewModel.loadMoreRailItems(items, false)
            src.equals("PROMO_BANNER", ignoreCase = true) -> viewModel.loadEditorialRail2(items)
            src.equals("BINGE_CHIP_RAIL", ignoreCase = true) -> viewModel.prepareItemChips(items)
            else -> viewModel.loadEditorialRail(items)
        }
    }
}
