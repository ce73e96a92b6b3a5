/*
 * Rebuilds the argument set of a see-all screen from an Android Bundle, so that every value passed
 * at navigation time becomes a typed, defaulted property. The constructor defaults and the
 * fallbacks in fromBundle match, so a value left out of the bundle ends up the same as one left
 * out of a direct constructor call. Only railId is required; a missing railId stops construction
 * with an exception.
 */
package app.feature.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import java.io.Serializable

/**
 * Implements NavArgs so the navigation library can hand these values to the destination; values
 * are read once through fromBundle and are immutable afterwards.
 */
data class SeeAllFragmentArgs(
    val railId: String,
    val channelName: String? = "",
    val title: String? = "",
    val sectionType: String = "EDITORIAL",
    val isRecommendation: Boolean = false,
    val detailType: String? = null,
    val provider: String? = null,
    val placeHolder: String? = null,
    val source: String? = null,
    val origin: String? = null,
    val isMixedRail: Boolean = false,
    val isPrepand:Boolean = false,
    val taContentResponse: RecommendationResponse? = null,
    val backgroundImage: String? = "",
    val layoutType: String? = null,
    val railPosition: String? = null,
    val refId: String = "",
    val packName: String? = null,
    val contentAnalyticsModel:ContentAnalyticsModel? = null,
    val isRelatedRail:Boolean = false,
    val staticRailResponse: RecommendationResponse? = null,
    val staticGenreList: Array<String>? = null,
    val browsePageName: String = "",
    val option: String = "",
    val chipList: RecommendationResponse? = null
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object ArgsFactory {

       /**
        * JvmStatic with JvmName lets Java callers write SeeAllFragmentArgs.fromBundle(bundle)
        * without going through the ArgsFactory companion instance.
        */
       @JvmStatic @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): SeeAllFragmentArgs {
            // Setting the class loader before any read lets the bundle rebuild the app's own
            // Parcelable or Serializable classes, such as RecommendationResponse, when it
            // unparcels its contents.
            bundle.classLoader = SeeAllFragmentArgs::class.java.classLoader
            // Each argument checks containsKey first, so an absent key and a key stored with null
            // differ. For example, a missing channelName becomes "", but one stored as null stays
            // null. A missing sectionType becomes "EDITORIAL", but one stored as null throws
            // IllegalArgumentException. Booleans that are absent fall back to false.
            return SeeAllFragmentArgs(
                channelName = if (bundle.containsKey("channelName")) bundle.getString("channelName") else "",
                railId = if (bundle.containsKey("railId")) bundle.getString("railId")
                    ?: throw IllegalArgumentException("Argument \"railId\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"railId\" is missing and does not have an android:defaultValue"),
                title = if (bundle.containsKey("title")) bundle.getString("title") else "",
                sectionType = if (bundle.containsKey("sectionType")) bundle.getString("sectionType")
                    ?: throw IllegalArgumentException("Argument \"sectionType\" is marked as non-null but was passed a null value.")
                else "EDITORIAL",
                isRecommendation = if (bundle.containsKey("isRecommendation")) bundle.getBoolean("isRecommendation") else false,
                detailType = if (bundle.containsKey("detailType")) bundle.getString("detailType") else null,
                provider = if (bundle.containsKey("provider")) bundle.getString("provider") else null,
                placeHolder = if (bundle.containsKey("placeHolder")) bundle.getString("placeHolder") else null,
                source = if (bundle.containsKey("source")) bundle.getString("source") else null,
                origin = if (bundle.containsKey("origin")) bundle.getString("origin") else null,
                isMixedRail = if (bundle.containsKey("isMixedRail")) bundle.getBoolean("isMixedRail") else false,
                isPrepand = if (bundle.containsKey("isPrepand")) bundle.getBoolean("isPrepand") else false,
                taContentResponse = if (bundle.containsKey("taContentResponse")) {
                    // The object is read untyped here; its type is only checked by the cast below.
                    val parcelable = bundle.get("taContentResponse")
                    // This test looks at the declared class, not the stored object, so it gives
                    // the same answer on every call and does not depend on the bundle's contents.
                    if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java) || Serializable::class.java.isAssignableFrom(
                            RecommendationResponse::class.java
                        )
                    ) {
                        // A nullable cast, so a stored null passes through as null, while a stored
                        // object of another class throws ClassCastException.
                        parcelable as RecommendationResponse?
                    } else {
                        // Reached only when the declared class is neither Parcelable nor
                        // Serializable, which means no bundle value could ever be read back as
                        // this type.
                        throw UnsupportedOperationException(RecommendationResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                },
                backgroundImage = if (bundle.containsKey("backgroundImage")) bundle.getString("backgroundImage") else "",
                layoutType = if (bundle.containsKey("layoutType")) bundle.getString("layoutType") else null,
                railPosition = if (bundle.containsKey("railPosition")) bundle.getString("railPosition") else null,
                refId = if (bundle.containsKey("refId")) bundle.getString("refId")
                    ?: throw IllegalArgumentException("Argument \"refId\" is marked as non-null but was passed a null value.") else "",
                packName = if (bundle.containsKey("packName")) bundle.getString("packName") else null,
                contentAnalyticsModel = if (bundle.containsKey("contentAnalyticsModel")) {
                    // Same untyped read as taContentResponse, here for the analytics model that
                    // travels with the screen.
                    val value = bundle.get("contentAnalyticsModel")
                    if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java) || Serializable::class.java.isAssignableFrom(
                            ContentAnalyticsModel::class.java
                        )
                    ) {
                        // A stored null yields null; an object that is not a ContentAnalyticsModel
                        // makes the cast throw.
                        value as ContentAnalyticsModel?
                    } else {
                        throw UnsupportedOperationException(ContentAnalyticsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                },
                isRelatedRail = if (bundle.containsKey("isRelatedRail")) bundle.getBoolean("isRelatedRail") else false,
                staticRailResponse = if (bundle.containsKey("staticRailResponse")) {
                    // Uses the same read-then-cast pattern as taContentResponse, but under its own
                    // key, so the two responses never overwrite each other.
                    val parcelable = bundle.get("staticRailResponse")
                    if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java) || Serializable::class.java.isAssignableFrom(
                            RecommendationResponse::class.java
                        )
                    ) {
                        parcelable as RecommendationResponse?
                    } else {
                        throw UnsupportedOperationException(RecommendationResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                },
                staticGenreList = if (bundle.containsKey("staticGenreList")) bundle.getStringArray("staticGenreList") else null,
                browsePageName = if (bundle.containsKey("browsePageName")) bundle.getString("browsePageName")
                    ?: throw IllegalArgumentException("Argument \"browsePageName\" is marked as non-null but was passed a null value.")
                else "",
                option = if (bundle.containsKey("option")) bundle.getString("option")
                    ?: throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
                else "",
                chipList = if (bundle.containsKey("chipList")) {
                    // Read the same way as the other RecommendationResponse arguments; an absent
                    // chipList key yields null instead of an empty response.
                    val parcelable = bundle.get("chipList")
                    if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java) || Serializable::class.java.isAssignableFrom(
                            RecommendationResponse::class.java)) {
                        // A nullable cast, so a stored null becomes null; a value of any other
                        // class throws.
                        parcelable as RecommendationResponse?
                    } else {
                        throw UnsupportedOperationException(
                            RecommendationResponse::class.java.name
                                    + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else
                    null
            )
        }
    }
}
