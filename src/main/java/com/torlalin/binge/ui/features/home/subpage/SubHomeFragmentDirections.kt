/*
 * Builds navigation directions out of the sub home page. One helper creates a private
 * NavDirections that holds eleven page arguments, and the other helpers either route into it or
 * delegate to direction builders defined elsewhere. The private class turns its fields into a
 * Bundle keyed by field name under a single action id. It also defines equality and hashing over
 * the same eleven fields, so two actions built from identical arguments compare equal.
 */
package com.torlalin.binge.ui.features.home.subpage

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.args.BingeNavDirections
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections as SubHomeLandingDirections

abstract class SubHomeFragmentDirections {

    /**
     * The helpers live in the companion, so callers reach them through the class name without an
     * instance.
     */
    companion object {

        /**
         * Every parameter has a default, so callers pass only what they need. Non-null strings
         * default to empty and nullable ones default to null, and all of them are forwarded in
         * declaration order.
         */
        fun actionHomeLandingToSubHomeFragment(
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
            searchKeyword: String = "",
        ): NavDirections =
            ActionHomeLandingToSubHomeFragment(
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
                searchKeyword,
            )

        /** Opens a category page as a sub home page. */
        fun categoryRail(
            pageType: String?, keyword: String = "", updatedAt: String? = null, mobileNo: String = "", title: String?,
            sourcePageTitle: String?, railTitle: String?, deeplink: Boolean = false, previousPageName: String = "",
            currentPageName: String? = "",
        ): NavDirections = actionHomeLandingToSubHomeFragment(
            pageType.orEmpty(), keyword, updatedAt, mobileNo, title, sourcePageTitle, railTitle.orEmpty(), deeplink,
            previousPageName, currentPageName.orEmpty(),
        )

        /** Opens the language or genre page. */
        fun newLanguageGenreAction(
            title: String?, sectionType: String, displayType: String?, pageName: String, bgImage: String?,
            bgBottomImage: String? = "", sourcePageTitle: String = "", railTitle: String? = "",
        ): NavDirections = BingeNavDirections.languageGenreAction(
            title.orEmpty(), sectionType, ContentAnalyticsModel(pageName, sectionType, title), pageName, bgImage.orEmpty(),
            bgBottomImage.orEmpty(), sourcePageTitle, railTitle.orEmpty(), "",
        )

        /** Opens the see-all screen of a mixed rail with the rail's data. */
        fun mixedRailAction(
            railId: String, title: String, sectionType: String, isRecommendation: Boolean, detailType: String?,
            source: String?, ummId: String?, originalRailTitle: String, filterRail: String, railData: RecommendationResponse?,
            railTitle: String?, imageUrl: String?, isMixedRail: Boolean, isPrepend: Boolean, verbiageImage: RecommendationResponse?,
            currentPageName: String?, redirectTo: String?, previousPageName: String, searchKeyword: String?, pageType: String?,
            analyticsModel: ContentAnalyticsModel?,
        ): NavDirections = SubHomeLandingDirections.newSeeAllAction(
            railId, title, sectionType, isRecommendation, detailType, null, null, source, isMixedRail = isMixedRail,
            isPrepand = isPrepend, taContentResponse = railData, backgroundImage = imageUrl, contentAnalyticsModel = analyticsModel,
        )
    }

    /**
     * Immutable carrier for the arguments. Its non-null fields need non-null values, which is why
     * categoryRail applies orEmpty to nullable inputs before passing them here.
     */
    private class ActionHomeLandingToSubHomeFragment(
        private val pageType: String,
        private val provider: String,
        private val img: String?,
        private val providerId: String,
        private val categoryTitle: String?,
        private val source: String?,
        private val browsePageName: String,
        private val isProviderPage: Boolean,
        private val previousPageName: String,
        private val currentPageName: String,
        private val searchKeyword: String,
    ) : NavDirections {
        /**
         * The navigation framework looks up this action id in the app's navigation graph, and the
         * id is the same for every instance whatever the argument values.
         */
        override val actionId: Int = R.id.action_home_landing_to_subHomeFragment

        /**
         * Computed on each read, so every access returns a new Bundle rather than one shared
         * instance a caller could mutate.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys are the literal field names, so whatever reads these arguments must use the
                // same spelling.
                result.putString("pageType", this.pageType)
                result.putString("provider", this.provider)
                // A null img still creates the key, mapped to null, and the same holds for
                // categoryTitle and source.
                result.putString("img", this.img)
                result.putString("providerId", this.providerId)
                result.putString("categoryTitle", this.categoryTitle)
                result.putString("source", this.source)
                result.putString("browsePageName", this.browsePageName)
                // The only non-string argument, stored as a boolean so it reads back with its own
                // type.
                result.putBoolean("isProviderPage", this.isProviderPage)
                result.putString("previousPageName", this.previousPageName)
                result.putString("currentPageName", this.currentPageName)
                result.putString("searchKeyword", this.searchKeyword)
                return result
            }

        /**
         * Compares field by field in the same order as hashCode, so equal actions always produce
         * equal hash codes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is-check also smart-casts other, which gives access to its private fields below.
            if (other !is ActionHomeLandingToSubHomeFragment) return false
            if (this.pageType != other.pageType) return false
            if (this.provider != other.provider) return false
            if (this.img != other.img) return false
            if (this.providerId != other.providerId) return false
            if (this.categoryTitle != other.categoryTitle) return false
            if (this.source != other.source) return false
            if (this.browsePageName != other.browsePageName) return false
            if (this.isProviderPage != other.isProviderPage) return false
            if (this.previousPageName != other.previousPageName) return false
            if (this.currentPageName != other.currentPageName) return false
            if (this.searchKeyword != other.searchKeyword) return false
            return true
        }

        /**
         * Folds the fields together with the usual multiply-by-31 scheme, and Int overflow simply
         * wraps, which does no harm to hashing.
         */
        override fun hashCode(): Int {
            // With the default empty pageType the seed is 0, since an empty String hashes to 0.
            var result = pageType.hashCode()
            result = 31 * result + provider.hashCode()
            // A nullable field adds 0 when null, so a null img and an empty-string img contribute
            // the same here, though equals still tells them apart.
            result = 31 * result + (img?.hashCode() ?: 0)
            result = 31 * result + providerId.hashCode()
            result = 31 * result + (categoryTitle?.hashCode() ?: 0)
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + browsePageName.hashCode()
            // A Boolean hashes to 1231 for true and 1237 for false, so isProviderPage always
            // changes the total.
            result = 31 * result + isProviderPage.hashCode()
            result = 31 * result + previousPageName.hashCode()
            result = 31 * result + currentPageName.hashCode()
            result = 31 * result + searchKeyword.hashCode()
            return result
        }

        /**
         * Renders every argument by name, and null values print as null.
         */
        override fun toString() =
            "ActionActionHomeLandingToSubHomeFragment(pageType=$pageType, " +
                    "provider=$provider, " +
                    "img=$img, " +
                    "providerId=$providerId, " +
                    "categoryTitle=$categoryTitle, " +
                    "source=$source, " +
                    "browsePageName=$browsePageName, " +
                    "isProviderPage=$isProviderPage, " +
                    "previousPageName=$previousPageName, " +
                    "currentPageName=$currentPageName, " +
                    "searchKeyword=$searchKeyword)"
    }
}
