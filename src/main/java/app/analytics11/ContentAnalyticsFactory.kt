/*
 * Builds ContentAnalyticsModel values that record where content was opened from. A home rail gives
 * its section source, type and title. Deeplinks, search results, search suggestions and the
 * watch-live string each set only a fixed rail title, and the empty model leaves every field null.
 */
package app.analytics11

import android.content.Context
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.HomeResponse

fun empty() = ContentAnalyticsModel(null, null, null)

object ContentAnalyticsFactory {
    @JvmStatic
    fun emptyModel() = empty()

    @JvmStatic
    fun fromHomeItem(items: HomeResponse.Items) = items.contentAnalyticsModel()
}

fun HomeResponse.Items.contentAnalyticsModel() =
    ContentAnalyticsModel(
        railSectionSource = sectionSource,
        railSectionType = sectionType,
        railTitle = title
    )

fun deeplinkModel() =
    ContentAnalyticsModel(null, null, "Deeplink")

fun searchResultModel() =
    ContentAnalyticsModel(null, null, "SEARCH-RESULT")

/**
 * A null context gives a null rail title.
 */
fun fromAlias(context: Context?) = ContentAnalyticsModel(
    null,
    null,
    context?.getString(R.string.watch_live)
)

fun ContentAnalyticsModel.toSearchSuggestionsModel() =
    this.copy(railTitle = "SEARCH-SUGGESTIONS")
