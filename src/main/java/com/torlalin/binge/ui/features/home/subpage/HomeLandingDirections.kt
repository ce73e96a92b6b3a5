/*
 * Builds navigation directions for two destinations: a see-all screen reached from the home
 * landing, and a sub-home landing that navigates to itself. Public callers use only the companion
 * factories, which fill in defaults and wrap the values in private NavDirections data classes.
 * Each class exposes a fixed action resource id, plus a Bundle whose keys match the property
 * names. A third factory hands its arguments to BingeNavDirections unchanged. No state is shared
 * between calls, so factories can be called in any order.
 */
package com.torlalin.binge.ui.features.home.subpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import java.io.Serializable
import app.navigation.args.BingeNavDirections

/**
 * Has no members of its own and is never instantiated here; it serves only as a namespace for the
 * companion factories and the private direction classes.
 */
abstract class HomeLandingDirections {
    /**
     * Holds every see-all argument so the Bundle can be built on demand; being a data class, two
     * instances with equal fields compare equal.
     */
    private data class ActionActionHomeLandingToSeeAllFragment(
        val railId: String,
        val title: String,
        val sectionType: String,
        val isRecommendation: Boolean,
        val detailType: String?,
        val provider: String?,
        val placeHolder: String?,
        val browsePageName: String,
        val option: String,
        val chipList: RecommendationResponse?,
        val channelName: String?,
        val source: String?,
        val origin: String?,
        val isMixedRail: Boolean,
        val isPrepand: Boolean,
        val taContentResponse: RecommendationResponse?,
        val backgroundImage: String?,
        val layoutType: String?,
        val railPosition: String?,
        val refId: String,
        val packName: String?,
        val contentAnalyticsModel: ContentAnalyticsModel?,
        val isRelatedRail: Boolean,
        val staticRailResponse: RecommendationResponse?,
        val staticGenreList: Array<String>?
    ) : NavDirections {
        /**
         * The navigation framework resolves the target through this resource id, so it must name
         * an action that is declared for the current destination.
         */
        override val actionId: Int = R.id.homeLanding_to_seeAllFragment
        /**
         * A getter rather than a stored value, so each read builds a fresh Bundle from the current
         * properties. Inside apply, the labelled this@ receiver makes each value come from this
         * data class rather than from the Bundle being filled. Nullable strings are stored as null
         * entries under their key rather than being left out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("railId", this@ActionActionHomeLandingToSeeAllFragment.railId)
                putString("title", this@ActionActionHomeLandingToSeeAllFragment.title)
                putString("sectionType", this@ActionActionHomeLandingToSeeAllFragment.sectionType)
                putBoolean("isRecommendation", this@ActionActionHomeLandingToSeeAllFragment.isRecommendation)
                putString("detailType", this@ActionActionHomeLandingToSeeAllFragment.detailType)
                putString("provider", this@ActionActionHomeLandingToSeeAllFragment.provider)
                putString("placeHolder", this@ActionActionHomeLandingToSeeAllFragment.placeHolder)
                putString("browsePageName", this@ActionActionHomeLandingToSeeAllFragment.browsePageName)
                putString("option", this@ActionActionHomeLandingToSeeAllFragment.option)
                // The type test runs on each build and picks the Bundle method that
                // RecommendationResponse supports; Parcelable is checked first, so a type
                // implementing both is stored as Parcelable. If it implements neither, no chipList
                // key is written at all.
                if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putParcelable("chipList", this@ActionActionHomeLandingToSeeAllFragment.chipList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putSerializable("chipList", this@ActionActionHomeLandingToSeeAllFragment.chipList as Serializable?)
                }
                putString("channelName", this@ActionActionHomeLandingToSeeAllFragment.channelName)
                putString("source", this@ActionActionHomeLandingToSeeAllFragment.source)
                putString("origin", this@ActionActionHomeLandingToSeeAllFragment.origin)
                putBoolean("isMixedRail", this@ActionActionHomeLandingToSeeAllFragment.isMixedRail)
                putBoolean("isPrepand", this@ActionActionHomeLandingToSeeAllFragment.isPrepand)
                // Uses the same Parcelable-then-Serializable choice as chipList; a null response
                // still writes the key, with a null value.
                if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putParcelable("taContentResponse", this@ActionActionHomeLandingToSeeAllFragment.taContentResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putSerializable("taContentResponse", this@ActionActionHomeLandingToSeeAllFragment.taContentResponse as Serializable?)
                }
                putString("backgroundImage", this@ActionActionHomeLandingToSeeAllFragment.backgroundImage)
                putString("layoutType", this@ActionActionHomeLandingToSeeAllFragment.layoutType)
                putString("railPosition", this@ActionActionHomeLandingToSeeAllFragment.railPosition)
                putString("refId", this@ActionActionHomeLandingToSeeAllFragment.refId)
                putString("packName", this@ActionActionHomeLandingToSeeAllFragment.packName)
                // The same dispatch is keyed on ContentAnalyticsModel, so its storage form can
                // differ from that of the RecommendationResponse fields.
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putParcelable("contentAnalyticsModel", this@ActionActionHomeLandingToSeeAllFragment.contentAnalyticsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putSerializable("contentAnalyticsModel", this@ActionActionHomeLandingToSeeAllFragment.contentAnalyticsModel as Serializable?)
                }
                putBoolean("isRelatedRail", this@ActionActionHomeLandingToSeeAllFragment.isRelatedRail)
                // This third RecommendationResponse field follows the same branch as chipList, so
                // all three are always stored in the same form.
                if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putParcelable("staticRailResponse", this@ActionActionHomeLandingToSeeAllFragment.staticRailResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putSerializable("staticRailResponse", this@ActionActionHomeLandingToSeeAllFragment.staticRailResponse as Serializable?)
                }
                // A null array is stored as a null entry; a non-null array keeps its element
                // order.
                putStringArray("staticGenreList", this@ActionActionHomeLandingToSeeAllFragment.staticGenreList)
            }
    }

    /**
     * Carries the arguments for the sub-home landing action; every String property except img,
     * categoryTitle and source is non-null, so those keys never hold null.
     */
    private data class ActionActionSubHomeLandingSelf(
        val pageType: String,
        val provider: String,
        val img: String?,
        val providerId: String,
        val categoryTitle: String?,
        val source: String?,
        val browsePageName: String,
        val isProviderPage: Boolean,
        val previousPageName: String,
        val currentPageName: String,
        val searchKeyword: String
    ) : NavDirections {
        /**
         * The action id points the sub-home landing at itself, so these arguments describe the
         * next page opened on the same destination.
         */
        override val actionId: Int = R.id.subHomeLanding_self
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("pageType", this@ActionActionSubHomeLandingSelf.pageType)
                putString("provider", this@ActionActionSubHomeLandingSelf.provider)
                putString("img", this@ActionActionSubHomeLandingSelf.img)
                putString("providerId", this@ActionActionSubHomeLandingSelf.providerId)
                putString("categoryTitle", this@ActionActionSubHomeLandingSelf.categoryTitle)
                putString("source", this@ActionActionSubHomeLandingSelf.source)
                putString("browsePageName", this@ActionActionSubHomeLandingSelf.browsePageName)
                putBoolean("isProviderPage", this@ActionActionSubHomeLandingSelf.isProviderPage)
                putString("previousPageName", this@ActionActionSubHomeLandingSelf.previousPageName)
                putString("currentPageName", this@ActionActionSubHomeLandingSelf.currentPageName)
                putString("searchKeyword", this@ActionActionSubHomeLandingSelf.searchKeyword)
            }
    }

    /**
     * Holds the only public entry points; each returns the NavDirections interface, so callers
     * never see the private classes.
     */
    companion object {
        /**
         * Building is handed to BingeNavDirections.languageGenreAction with the arguments in the same
         * order. Omitted optional strings are passed as "".
         */
        fun categoryRail(
            title: String,
            sectionType: String,
            contentAnalyticsModel: ContentAnalyticsModel,
            pageName: String = "",
            bgImage: String = "",
            bgBottomImage: String = "",
            source: String = "",
            refId: String = "",
            appliedFilter: String = ""
        ): NavDirections = BingeNavDirections.languageGenreAction(
            title,
            sectionType,
            contentAnalyticsModel,
            pageName,
            bgImage,
            bgBottomImage,
            source,
            refId,
            appliedFilter
        )

        /**
         * The first seven parameters have no defaults and must be given, although detailType,
         * provider and placeHolder may be null. Defaults are mixed: channelName and
         * backgroundImage default to "", while the other nullable strings default to null. For
         * example, homeLandingToSeeAll("r1", "Top", "RAIL", false, null, null, null) yields a
         * Bundle with channelName = "", backgroundImage = "", source = null, the four Booleans
         * false, and refId = "". Arguments are passed positionally, so their order here must match
         * the constructor order.
         */
        fun homeLandingToSeeAll(
            railId: String,
            title: String,
            sectionType: String,
            isRecommendation: Boolean,
            detailType: String?,
            provider: String?,
            placeHolder: String?,
            browsePageName: String = "",
            option: String = "",
            chipList: RecommendationResponse? = null,
            channelName: String? = "",
            source: String? = null,
            origin: String? = null,
            isMixedRail: Boolean = false,
            isPrepand: Boolean = false,
            taContentResponse: RecommendationResponse? = null,
            backgroundImage: String? = "",
            layoutType: String? = null,
            railPosition: String? = null,
            refId: String = "",
            packName: String? = null,
            contentAnalyticsModel: ContentAnalyticsModel? = null,
            isRelatedRail: Boolean = false,
            staticRailResponse: RecommendationResponse? = null,
            staticGenreList: Array<String>? = null
        ): NavDirections = ActionActionHomeLandingToSeeAllFragment(
            railId,
            title,
            sectionType,
            isRecommendation,
            detailType,
            provider,
            placeHolder,
            browsePageName,
            option,
            chipList,
            channelName,
            source,
            origin,
            isMixedRail,
            isPrepand,
            taContentResponse,
            backgroundImage,
            layoutType,
            railPosition,
            refId,
            packName,
            contentAnalyticsModel,
            isRelatedRail,
            staticRailResponse,
            staticGenreList
        )

        /**
         * Every parameter has a default, so subHomeLandingSelf() alone is valid. It yields eleven
         * keys: seven empty strings, null for img, categoryTitle and source, and isProviderPage
         * false. The positional order must match the data class constructor.
         */
        fun subHomeLandingSelf(
            pageType: String = "",
            provider: String = "",
            img: String? = null,
            providerId: String = "",
            categoryTitle: String? = null,
            source: String? = null,
            browsePageName: String = "",
            isProviderPage: Boolean = false,
            previousPageName: String = "",
            currentPageName: String = "",
            searchKeyword: String = ""
        ): NavDirections = ActionActionSubHomeLandingSelf(
            pageType,
            provider,
            img,
            providerId,
            categoryTitle,
            source,
            browsePageName,
            isProviderPage,
            previousPageName,
            currentPageName,
            searchKeyword
        )
    }
}
