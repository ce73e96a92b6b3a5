/*
 * Reads the episode see-all screen's navigation arguments from a Bundle into
 * EpisodeSeeAllFragmentArgs, with strict checks. detailResponse, selectedSeason, selectedSeriesId
 * and isContentSubscribed are required. A missing key, or a null value for detailResponse or
 * selectedSeriesId, throws IllegalArgumentException. contentAnalyticsModel is optional and falls
 * back to null. Object arguments are first checked to implement Parcelable or Serializable, and
 * UnsupportedOperationException is thrown otherwise.
 */
package analytics.events2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import java.io.Serializable

data class EpisodeSeeAllFragmentArgs(
    val detailResponse: DetailsResponse,
    val selectedSeason: Int,
    val selectedSeriesId: String,
    val isContentSubscribed: Boolean,
    val contentAnalyticsModel: ContentAnalyticsModel?
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeSeeAllFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
            // Serializable classes.
            bundle.classLoader = EpisodeSeeAllFragmentArgs::class.java.classLoader
            val detailResponse: DetailsResponse?
            if (bundle.containsKey("detailResponse")) {
                if (!Parcelable::class.java.isAssignableFrom(DetailsResponse::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DetailsResponse::class.java)) {
                    throw UnsupportedOperationException("${DetailsResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just below, because the
                // constructor parameter is non-null.
                detailResponse = bundle.get("detailResponse") as DetailsResponse?
                if (detailResponse == null) {
                    throw IllegalArgumentException("Argument \"detailResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailResponse\" is missing and does not have an android:defaultValue")
            }
            val selectedSeason: Int
            // The containsKey check is what makes this argument required, since getInt alone would
            // silently return 0 for a missing key.
            if (bundle.containsKey("selectedSeason")) {
                selectedSeason = bundle.getInt("selectedSeason")
            } else {
                throw IllegalArgumentException("Required argument \"selectedSeason\" is missing and does not have an android:defaultValue")
            }
            val selectedSeriesId: String?
            if (bundle.containsKey("selectedSeriesId")) {
                // getString also returns null when the stored value is not a String, so a wrong
                // type is rejected here as well.
                selectedSeriesId = bundle.getString("selectedSeriesId")
                if (selectedSeriesId == null) {
                    throw IllegalArgumentException("Argument \"selectedSeriesId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedSeriesId\" is missing and does not have an android:defaultValue")
            }
            val isContentSubscribed: Boolean
            if (bundle.containsKey("isContentSubscribed")) {
                isContentSubscribed = bundle.getBoolean("isContentSubscribed")
            } else {
                throw IllegalArgumentException("Required argument \"isContentSubscribed\" is missing and does not have an android:defaultValue")
            }
            val contentAnalyticsModel: ContentAnalyticsModel?
            if (bundle.containsKey("contentAnalyticsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    throw UnsupportedOperationException("${ContentAnalyticsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the required arguments, a null value here is accepted.
                contentAnalyticsModel = bundle.get("contentAnalyticsModel") as ContentAnalyticsModel?
            } else {
                contentAnalyticsModel = null
            }
            // After the null checks above, detailResponse and selectedSeriesId are smart-cast to
            // non-null, which lets them fill the non-null constructor parameters.
            return EpisodeSeeAllFragmentArgs(detailResponse, selectedSeason, selectedSeriesId, isContentSubscribed, contentAnalyticsModel)
        }
    }
}
