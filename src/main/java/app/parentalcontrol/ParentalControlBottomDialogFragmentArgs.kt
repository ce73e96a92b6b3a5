/*
 * Rebuilds the parental control bottom sheet's navigation arguments from a Bundle. fromBundle
 * reads each key only when it is present and otherwise uses a default: null for the strings and
 * contentItem, false for both flags, and "CHANGE RESTRICTION" for source. A key that is present
 * but holds null still gives null, even for source. contentItem is taken out of the bundle as a
 * Parcelable or Serializable object.
 */
package app.parentalcontrol

import android.os.Bundle
import android.os.Parcelable

import com.torlalin.binge.data.networking.models.response.ContentItem

import androidx.navigation.NavArgs

import java.io.Serializable

data class ParentalControlBottomDialogFragmentArgs(
  val actionBeforeOpeningBottomSheet: String?,
  val ageRatingValue: String?,
  val fromNudge: Boolean,
  val source: String?,
  val fromHeader: Boolean,
  val contentItem: ContentItem?
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ParentalControlBottomDialogFragmentArgs {
      // Lets a parcelled ContentItem be rebuilt with the app's own class loader.
      bundle.setClassLoader(ParentalControlBottomDialogFragmentArgs::class.java.classLoader)
      val actionBeforeOpeningBottomSheet : String?
      if (bundle.containsKey("actionBeforeOpeningBottomSheet")) {
        actionBeforeOpeningBottomSheet = bundle.getString("actionBeforeOpeningBottomSheet")
      } else {
        actionBeforeOpeningBottomSheet = null
      }
      val ageRatingValue : String?
      if (bundle.containsKey("ageRatingValue")) {
        ageRatingValue = bundle.getString("ageRatingValue")
      } else {
        ageRatingValue = null
      }
      val fromNudge : Boolean
      if (bundle.containsKey("fromNudge")) {
        fromNudge = bundle.getBoolean("fromNudge")
      } else {
        fromNudge = false
      }
      val source : String?
      if (bundle.containsKey("source")) {
        source = bundle.getString("source")
      } else {
        source = "CHANGE RESTRICTION"
      }
      val fromHeader : Boolean
      if (bundle.containsKey("fromHeader")) {
        fromHeader = bundle.getBoolean("fromHeader")
      } else {
        fromHeader = false
      }
      val contentItem : ContentItem?
      if (bundle.containsKey("contentItem")) {
        // Tests ContentItem's class, not the stored value, so this either passes or throws for
        // every bundle that holds contentItem.
        if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
          // Uses the untyped bundle.get because the value may be either kind; a stored value of
          // another type fails this cast with ClassCastException.
          contentItem = bundle.get("contentItem") as ContentItem?
        } else {
          throw UnsupportedOperationException(ContentItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        contentItem = null
      }
      return ParentalControlBottomDialogFragmentArgs(actionBeforeOpeningBottomSheet, ageRatingValue,
          fromNudge, source, fromHeader, contentItem)
    }
  }
}
