/*
 * Turns details-screen inputs into NavDirections for episode, series, help, rail, login,
 * restriction, meta-details and content destinations. Each function only passes its arguments to
 * one AppNavDirections factory and keeps no state. The caller then hands the result to its
 * NavController. Many parameters have defaults, so callers can name just the ones they need.
 */
package com.torlalin.binge.ui.features.details

import androidx.navigation.NavDirections
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import com.torlalin.binge.interfaces.EpisodeClickListener
import com.torlalin.binge.ui.features.home.model.RailItemsModel
import app.navigation.args.AppNavDirections

sealed class DetailsNavigation {
    companion object {
        /**
         * This is the same forwarding as DetailsActions.openEpisode, and both build
         * episodeBottomSheet directions. A change to that destination's arguments must be made in
         * both places.
         */
        fun openEpisode(
            contentItem: ContentItem,
            episodeClick: EpisodeClickListener,
            model: ContentAnalyticsModel?,
        ): NavDirections = AppNavDirections.episodeBottomSheet(contentItem, episodeClick, model)

        /**
         * The five arguments go to episodeSeeAll in their declared order. seriesIndex and
         * selectedSeriesId are not checked against detailResponse here.
         */
        fun openSeries(
            detailResponse: DetailsResponse,
            seriesIndex: Int,
            selectedSeriesId: String,
            showEpisodes: Boolean,
            model: ContentAnalyticsModel?,
        ): NavDirections =
            AppNavDirections.episodeSeeAll(detailResponse, seriesIndex, selectedSeriesId, showEpisodes, model)

        /**
         * Whatever name is passed, the target is always appleTvHelp. screenName travels only as an
         * argument, and null is passed on unchanged.
         */
        fun openScreen(screenName: String?): NavDirections =
            AppNavDirections.appleTvHelp(screenName)

        /**
         * The defaults give an editorial rail that is not highlighted, locked or autoplaying, with
         * an empty title and description. Every value is passed by position, so this order must
         * match seeAllRail. The final cast changes only the static type: at runtime both are
         * String arrays, so it never throws and null entries pass through.
         */
        fun openRail(
            railId: String,
            railTitle: String? = "",
            sectionType: String = "EDITORIAL",
            isHighlighted: Boolean = false,
            subtitle: String? = null,
            imageUrl: String? = null,
            posterUrl: String? = null,
            bannerUrl: String? = null,
            logoUrl: String? = null,
            isFeatured: Boolean = false,
            isLocked: Boolean = false,
            recommendation: RecommendationResponse? = null,
            description: String? = "",
            tagline: String? = null,
            sectionId: String? = null,
            model: ContentAnalyticsModel? = null,
            isAutoPlay: Boolean = false,
            secondaryRecommendation: RecommendationResponse? = null,
            contentIds: Array<String?>? = null,
        ): NavDirections =
            AppNavDirections.seeAllRail(
                railId,
                railTitle,
                sectionType,
                isHighlighted,
                subtitle,
                imageUrl,
                posterUrl,
                bannerUrl,
                logoUrl,
                isFeatured,
                isLocked,
                recommendation,
                description,
                tagline,
                sectionId,
                model,
                isAutoPlay,
                secondaryRecommendation,
                contentIds as Array<String>?,
            )

        /**
         * Ten values go to globalLogin by position, and only loginSource has no default.
         * usedNumbers is cast the same way as contentIds in openRail, so null elements stay in the
         * array.
         */
        fun openLogin(
            loginSource: String,
            isFromHome: Boolean = false,
            isFromPlayer: Boolean = false,
            isFromDetails: Boolean = false,
            usedNumbers: Array<UsedMobileNumber?>? = null,
            redirectRoute: String? = null,
            pelteRel: PelteRel? = null,
            tenure: Tenure? = null,
            subscriptionInfo: SubscriptionInfoModel? = null,
            isSubscribed: Boolean = false,
        ): NavDirections =
            AppNavDirections.globalLogin(
                loginSource,
                isFromHome,
                isFromPlayer,
                isFromDetails,
                usedNumbers as Array<UsedMobileNumber>?,
                redirectRoute,
                pelteRel,
                tenure,
                subscriptionInfo,
                isSubscribed,
            )

        /**
         * Called with no arguments, this gives null ids, an unlocked, non-mature state and the
         * label CHANGE RESTRICTION.
         */
        fun openContentRestriction(
            contentId: String? = null,
            seriesId: String? = null,
            isLocked: Boolean = false,
            restrictionText: String? = "CHANGE RESTRICTION",
            isMature: Boolean = false,
            item: ContentItem? = null,
        ): NavDirections =
            AppNavDirections.parentalControl(
                contentId,
                seriesId,
                isLocked,
                restrictionText,
                isMature,
                item,
            )

        fun openMetaDetails(details: MetaDetails?): NavDirections =
            AppNavDirections.moreInfoBottomSheet(details)

        /**
         * Six values go to detailAction by position. All of them default to null or false, so
         * openContent() alone gives directions with no item.
         */
        fun openContent(
            item: ContentItem? = null,
            isSeries: Boolean = false,
            rail: RailItemsModel? = null,
            analyticsModel: ContentAnalyticsModel? = null,
            isLocked: Boolean = false,
            isFromSearch: Boolean = false,
        ): NavDirections =
            AppNavDirections.detailAction(item, isSeries, rail, analyticsModel, isLocked, isFromSearch)
    }
}
