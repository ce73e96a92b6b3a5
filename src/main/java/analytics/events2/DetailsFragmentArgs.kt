/*
 * Reads the detail screen's navigation arguments from a Bundle into DetailsFragmentArgs. Every
 * argument is optional: a missing key gives null for the two objects and false for the three
 * flags. Before an object is read, its class is checked to implement Parcelable or Serializable,
 * and if it implements neither, UnsupportedOperationException is thrown.
 */
package analytics.events2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import java.io.Serializable

data class DetailsFragmentArgs(
    val contentItem: ContentItem?,
    val fromGrid: Boolean,
    val playEpisode: Boolean,
    val contentAnalyticsModel: ContentAnalyticsModel?,
    val skipParentalCheck: Boolean
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
            // Serializable classes.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            val contentItem: ContentItem?
            if (bundle.containsKey("contentItem")) {
                if (!Parcelable::class.java.isAssignableFrom(ContentItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    throw UnsupportedOperationException("${ContentItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null also yields null.
                contentItem = bundle.get("contentItem") as ContentItem?
            } else {
                contentItem = null
            }
            // Each flag is read only if its key exists, otherwise it defaults to false.
            val fromGrid = if (bundle.containsKey("fromGrid")) {
                bundle.getBoolean("fromGrid")
            } else {
                false
            }
            val playEpisode = if (bundle.containsKey("playEpisode")) {
                bundle.getBoolean("playEpisode")
            } else {
                false
            }
            val contentAnalyticsModel: ContentAnalyticsModel?
            if (bundle.containsKey("contentAnalyticsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    throw UnsupportedOperationException("${ContentAnalyticsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                contentAnalyticsModel = bundle.get("contentAnalyticsModel") as ContentAnalyticsModel?
            } else {
                contentAnalyticsModel = null
            }
            val skipParentalCheck = if (bundle.containsKey("skipParentalCheck")) {
                bundle.getBoolean("skipParentalCheck")
            } else {
                false
            }
            return DetailsFragmentArgs(contentItem, fromGrid, playEpisode, contentAnalyticsModel, skipParentalCheck)
        }
    }
}
