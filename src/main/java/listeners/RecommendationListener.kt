package listeners

import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.HomeResponse

/** Analytics of the recommendation rail; the events it would send are not known, so it sends none. */
class RecommendationListener {
    fun trackRailImpression(title: String, position: Int, contentType: String, sectionSource: String) {}

    fun onRailItemClicked(
        clicked: Pair<Int, String>, sectionSource: String, item: Any?, placeHolder: String, configType: String?,
        railData: HomeResponse.Items?, pageName: String, parentContent: Any?, railId: String, analyticsModel: ContentAnalyticsModel
    ) {}
}
