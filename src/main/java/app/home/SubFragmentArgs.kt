/*
 * Carries a sub-screen's navigation arguments and rebuilds them from a Bundle. fromBundle reads
 * each key only when it is present, so a missing key yields null instead of failing, which matches
 * every field being nullable. String keys use getString, while contentItem is read as a raw value
 * and cast after a type check.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.data.networking.models.response.ContentItem
import java.io.Serializable

data class SubFragmentArgs(
    val packName: String?,
    val actionValue: String?,
    val journeySourceRefId: String?,
    val pageType: String?,
    val id: String?,
    val contentType: String?,
    val contentItem: ContentItem?,
    val partnerName: String?,
    val languageGenreToBeSearched: String?,
    val languageGenreSectionType: String?
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers use SubFragmentArgs.fromBundle directly rather than going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the app's
            // ContentItem class when contentItem is fetched.
            bundle.classLoader = SubFragmentArgs::class.java.classLoader
            return SubFragmentArgs(
                if (bundle.containsKey("packName")) bundle.getString("packName") else null,
                if (bundle.containsKey("actionValue")) bundle.getString("actionValue") else null,
                if (bundle.containsKey("journeySourceRefId")) bundle.getString("journeySourceRefId") else null,
                if (bundle.containsKey("pageType")) bundle.getString("pageType") else null,
                if (bundle.containsKey("id")) bundle.getString("id") else null,
                if (bundle.containsKey("contentType")) bundle.getString("contentType") else null,
                if (bundle.containsKey("contentItem")) {
                    // This check only runs when contentItem is present, so a bundle without that
                    // key never throws here.
                    if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java) || Serializable::class.java.isAssignableFrom(ContentItem::class.java)
                    ) {
                        // A present key mapped to null gives null, while a value of another type
                        // makes the cast throw ClassCastException.
                        bundle["contentItem"] as ContentItem?
                    } else {
                        throw UnsupportedOperationException(
                            ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                },
                if (bundle.containsKey("partnerName")) bundle.getString("partnerName") else null,
                if (bundle.containsKey("languageGenreToBeSearched")) bundle.getString("languageGenreToBeSearched") else null,
                if (bundle.containsKey("languageGenreSectionType")) bundle.getString("languageGenreSectionType") else null
            )
        }
    }
}
