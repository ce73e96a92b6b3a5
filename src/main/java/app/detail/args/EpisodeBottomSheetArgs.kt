/*
 * Holds the navigation arguments for an episode bottom sheet and rebuilds them from a Bundle.
 * fromBundle delegates to parseBundle, which reads three keys in a fixed order and stops at the
 * first failure. contentItem and episodeClick are required and must be non-null, while
 * contentAnalyticsModel is optional. Each read checks that the declared type is Parcelable or
 * Serializable before casting the stored value.
 */
package app.detail.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.interfaces.EpisodeClickListener
import java.io.Serializable

/**
 * episodeClick is a listener stored in the arguments, so parseBundle accepts it only if
 * EpisodeClickListener is declared Parcelable or Serializable.
 */
data class EpisodeBottomSheetArgs (
  val contentItem: ContentItem,
  val episodeClick: EpisodeClickListener,
  val contentAnalyticsModel: ContentAnalyticsModel? = null
) : NavArgs {
  /**
   * This overrides the data-class toString and prints under the
   * DetailEpisodeBottomSheetDialogFragmentArgs label instead of this class's name.
   */
  override fun toString(): String {
    return "DetailEpisodeBottomSheetDialogFragmentArgs(" +
        "contentItem=" + contentItem + ", " +
        "episodeClick=" + episodeClick + ", " +
        "contentAnalyticsModel=" + contentAnalyticsModel + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EpisodeBottomSheetArgs {
      return EpisodeBottomSheetArgs.parseBundle(bundle)
    }

    fun parseBundle(bundle: Bundle): EpisodeBottomSheetArgs {
      // The class loader is set before any get so that Parcelable values of the app's own classes
      // can be unmarshalled from the bundle.
      bundle.classLoader = EpisodeBottomSheetArgs::class.java.classLoader
      val __contentItem : ContentItem?
      if (bundle.containsKey("contentItem")) {
        // The check tests the declared class, not the stored value, so it gives the same answer on
        // every call. A stored value of the wrong type fails at the cast with ClassCastException
        // instead.
        if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
          __contentItem = bundle.get("contentItem") as ContentItem?
        } else {
          throw UnsupportedOperationException(ContentItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected with IllegalArgumentException, just
        // like a missing key.
        if (__contentItem == null) {
          throw IllegalArgumentException("Argument \"contentItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contentItem\" is missing and does not have an android:defaultValue")
      }
      val __episodeClick : EpisodeClickListener?
      if (bundle.containsKey("episodeClick")) {
        if (Parcelable::class.java.isAssignableFrom(EpisodeClickListener::class.java) ||
            Serializable::class.java.isAssignableFrom(EpisodeClickListener::class.java)) {
          __episodeClick = bundle.get("episodeClick") as EpisodeClickListener?
        } else {
          throw UnsupportedOperationException(EpisodeClickListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__episodeClick == null) {
          throw IllegalArgumentException("Argument \"episodeClick\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"episodeClick\" is missing and does not have an android:defaultValue")
      }
      // Unlike the two required keys, this key may be missing or hold null, and either case gives
      // null.
      val __contentAnalyticsModel : ContentAnalyticsModel?
      if (bundle.containsKey("contentAnalyticsModel")) {
        if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
          __contentAnalyticsModel = bundle.get("contentAnalyticsModel") as ContentAnalyticsModel?
        } else {
          throw UnsupportedOperationException(ContentAnalyticsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __contentAnalyticsModel = null
      }
      // For example, a bundle holding contentItem and episodeClick but no contentAnalyticsModel
      // key gives args whose third field is null.
      return EpisodeBottomSheetArgs(__contentItem, __episodeClick, __contentAnalyticsModel)
    }
  }
}
