/*
 * Rebuilds the single optional meta argument of a more-info bottom sheet from a Bundle. fromBundle
 * delegates to parseBundle, which gives null for meta when the key is missing or holds null.
 */
package app.detail.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.data.networking.models.response.MetaDetails
import java.io.Serializable

data class MoreInfoBottomSheetArgs (
  val meta: MetaDetails? = null
) : NavArgs {
  /**
   * This prints under the DetailMoreInfoBottomSheetDialogFragmentArgs label instead of this
   * class's name.
   */
  override fun toString(): String {
    return "DetailMoreInfoBottomSheetDialogFragmentArgs(" +
        "meta=" + meta + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoreInfoBottomSheetArgs {
      return MoreInfoBottomSheetArgs.parseBundle(bundle)
    }

    fun parseBundle(bundle: Bundle): MoreInfoBottomSheetArgs {
      // The class loader is set before reading so that a Parcelable MetaDetails can be
      // unmarshalled with the app's own classes.
      bundle.classLoader = MoreInfoBottomSheetArgs::class.java.classLoader
      val __meta : MetaDetails?
      if (bundle.containsKey("meta")) {
        if (Parcelable::class.java.isAssignableFrom(MetaDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(MetaDetails::class.java)) {
          __meta = bundle.get("meta") as MetaDetails?
        } else {
          throw UnsupportedOperationException(MetaDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __meta = null
      }
      return MoreInfoBottomSheetArgs(__meta)
    }
  }
}
