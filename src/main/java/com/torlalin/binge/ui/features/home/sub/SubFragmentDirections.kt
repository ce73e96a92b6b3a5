/*
 * Maps the sub page's navigation calls onto HomeLandingDirections, so each one returns the home
 * graph's own NavDirections. Each method reshapes its arguments on the way: a null title becomes
 * an empty string, a number becomes a string, and some parameters are passed under the names the
 * target action takes.
 */
package com.torlalin.binge.ui.features.home.sub

import androidx.navigation.NavDirections
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber

abstract class SubFragmentDirections {
    /**
     * In the see-all action, isPrepend is passed as isPrepand, verbiageImage as taContentResponse
     * and imageUrl as backgroundImage. newPackVerbiageAction(12, "Movies") opens the sub home with
     * providerId "12", categoryTitle "Movies" and isProviderPage true.
     */
    companion object {
        /**
         * Passes all six values through in the same order; loginJourneySourceForAPI is null unless
         * given.
         */
        fun actionSubFragmentToLoginFragment(
            loginSource: String,
            isParentalPinSetupRequested: Boolean,
            isParentalPinVerificationRequested: Boolean,
            isLoggedIn: Boolean,
            previouslyUsedMobileNumbers: Array<UsedMobileNumber>?,
            loginJourneySourceForAPI: String? = null,
        ): NavDirections = HomeLandingDirections.newLoginAction(
            loginSource, isParentalPinSetupRequested, isParentalPinVerificationRequested, isLoggedIn,
            previouslyUsedMobileNumbers, loginJourneySourceForAPI,
        )

        /** Opens the item's detail screen. */
        fun newSeeAllAction(contentItem: ContentItem, source: String? = null, displayType: String? = null): NavDirections =
            HomeLandingDirections.newContentItemAction(contentItem)

        /** Opens the see-all screen of a rail. */
        fun newContentItemAction(
            railId: String, title: String?, sectionType: String, isRecommendation: Boolean, detailType: String?,
            provider: String?, placeHolder: String?, source: String?, origin: String?, imageUrl: String?,
            isMixedRail: Boolean, isPrepend: Boolean, verbiageImage: RecommendationResponse?, currentPageName: String?,
            redirectTo: String?, previousPageName: String?, searchKeyword: String, pageType: String?, ummId: String?,
        ): NavDirections = HomeLandingDirections.newSeeAllAction(
            railId, title.orEmpty(), sectionType, isRecommendation, detailType, provider, placeHolder, source, origin,
            isMixedRail = isMixedRail, isPrepand = isPrepend, taContentResponse = verbiageImage, backgroundImage = imageUrl,
        )

        /** Opens the sub home page of a provider rail's category. */
        fun newPackVerbiageAction(categoryId: Int, title: String): NavDirections =
            HomeLandingDirections.newSubHomeAction(providerId = categoryId.toString(), categoryTitle = title, isProviderPage = true)
    }
}
