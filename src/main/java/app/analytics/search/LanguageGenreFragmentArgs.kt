/*
 * Turns an Android Bundle into an immutable set of screen arguments: two required strings, seven
 * optional strings that default to empty, and an optional analytics model that defaults to null.
 * The only entry point is fromBundle, which reads each key in turn and throws on the first
 * required key that is missing or on any string key present with a null value. Defaults here must
 * stay in step with the constructor defaults, because both paths can build the object.
 */
package app.analytics.search

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, equality, hashing and copy cover all ten values, so two argument sets with the
 * same strings and an equal model compare equal.
 */
data class LanguageGenreFragmentArgs(
  val title: String,
  val sectionType: String,
  val pageName: String = "",
  val bgImage: String = "",
  val bgBottomImage: String = "",
  val source: String = "",
  val refId: String = "",
  val contentAnalyticsModel: ContentAnalyticsModel? = null,
  val appliedFilter: String = "",
  val searchKeyword: String = ""
) : NavArgs {
  public companion object {

    @JvmStatic
    public fun fromBundle(bundle: Bundle): LanguageGenreFragmentArgs {
      // Custom Parcelable or Serializable values such as the analytics model are unmarshalled with
      // this loader; without it, reading them can fail to find their classes.
      bundle.classLoader = LanguageGenreFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __sectionType : String?
      if (bundle.containsKey("sectionType")) {
        __sectionType = bundle.getString("sectionType")
        if (__sectionType == null) {
          throw IllegalArgumentException("Argument \"sectionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionType\" is missing and does not have an android:defaultValue")
      }
      val __pageName : String?
      if (bundle.containsKey("pageName")) {
        __pageName = bundle.getString("pageName")
        if (__pageName == null) {
          throw IllegalArgumentException("Argument \"pageName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to empty, but an explicit null still throws, so callers must
        // leave the key out rather than store null.
        __pageName = ""
      }
      val __bgImage : String?
      if (bundle.containsKey("bgImage")) {
        __bgImage = bundle.getString("bgImage")
        if (__bgImage == null) {
          throw IllegalArgumentException("Argument \"bgImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bgImage = ""
      }
      val __bgBottomImage : String?
      if (bundle.containsKey("bgBottomImage")) {
        __bgBottomImage = bundle.getString("bgBottomImage")
        if (__bgBottomImage == null) {
          throw IllegalArgumentException("Argument \"bgBottomImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bgBottomImage = ""
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        __source = ""
      }
      val __refId : String?
      if (bundle.containsKey("refId")) {
        __refId = bundle.getString("refId")
        if (__refId == null) {
          throw IllegalArgumentException("Argument \"refId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __refId = ""
      }
      val __contentAnalyticsModel : ContentAnalyticsModel?
      if (bundle.containsKey("contentAnalyticsModel")) {
        // The check is on the declared class, not on the stored value, so for a given model class
        // it always takes the same branch. If that class is neither Parcelable nor Serializable,
        // any bundle holding this key throws.
        if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
          // The cast is to a nullable type, so a stored null yields null, while a value of another
          // type throws ClassCastException.
          __contentAnalyticsModel = bundle.get("contentAnalyticsModel") as ContentAnalyticsModel?
        } else {
          throw UnsupportedOperationException(ContentAnalyticsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __contentAnalyticsModel = null
      }
      val __appliedFilter : String?
      if (bundle.containsKey("appliedFilter")) {
        __appliedFilter = bundle.getString("appliedFilter")
        if (__appliedFilter == null) {
          throw IllegalArgumentException("Argument \"appliedFilter\" is marked as non-null but was passed a null value.")
        }
      } else {
        __appliedFilter = ""
      }
      val __searchKeyword : String?
      if (bundle.containsKey("searchKeyword")) {
        __searchKeyword = bundle.getString("searchKeyword")
        if (__searchKeyword == null) {
          throw IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.")
        }
      } else {
        __searchKeyword = ""
      }
      // The arguments are positional. Swapping two neighbouring string values, such as bgImage and
      // bgBottomImage, would still compile but would silently mix them up.
      return LanguageGenreFragmentArgs(__title, __sectionType, __pageName, __bgImage, __bgBottomImage, __source,
          __refId, __contentAnalyticsModel, __appliedFilter, __searchKeyword)
    }
  }
}
