/*
 * Reorders one rail's content items to follow a genre list from the API, then pushes the new order
 * into the content store. The response's genre names are lowercased and deduplicated in first-seen
 * order, then passed with the rail's items to the view model's reorderByTitleSet.
 */
package app.home

import com.torlalin.binge.data.networking.ApiCallback
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.GenreListResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse

class GenreListCallback(val items: HomeResponse.Items?, private val viewModel: HomeViewModel) : ApiCallback() {
    override fun onSuccessResponse(response: BaseResponse) {
        handleGenreList(response as GenreListResponse)
    }

    fun handleGenreList(t: GenreListResponse) {
        // A LinkedHashSet keeps the API order while dropping duplicates, so "Drama" and "drama"
        // become one entry at the first one's position.
        val genreUniqueSet: LinkedHashSet<String> = LinkedHashSet()
        val genreListFromApi = t.data?.list ?: arrayListOf()
        for (i in genreListFromApi) {
            genreUniqueSet.add(i.lowercase())
        }

        items?.let { sectionItems ->
            if (sectionItems.contentItem == null) return

            val orderedItems = viewModel.reorderByTitleSet(
                genreUniqueSet,
                sectionItems.contentItem!!
            )

            sectionItems.contentItem = orderedItems as ArrayList<ContentItem>

            viewModel.contentStore.updateRailItems(sectionItems, orderedItems)
        }
    }

    override fun onError(error: ErrorModel) {
    }
}
