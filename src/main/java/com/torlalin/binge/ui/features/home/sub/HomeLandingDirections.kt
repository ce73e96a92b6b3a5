/*
 * Builds navigation requests (NavDirections) that leave the home landing screen for see-all lists,
 * a sub-home page, a language/genre page, login, a pack verbiage popup and a content detail
 * screen. Callers use the factory functions of the companion object. Four private classes hold the
 * arguments as read-only fields, report their destination through actionId, and pack the fields
 * into a Bundle under keys that the receiving screens read back. The other factories pass their
 * parameters by position to BingeNavDirections, so the parameter order must match that object's
 * functions. newContentItemAction uses isFromTA and isFromTASearch only as the defaults of
 * ratingChecked and skipRating, so an explicit ratingChecked or skipRating overrides them. Nothing
 * is shared between calls, and each private class compares all of its fields in equals and
 * hashCode.
 */
package com.torlalin.binge.ui.features.home.sub

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import com.torlalin.binge.ui.features.home.model.RailItemsModel
import androidx.navigation.NavDirections
import app.navigation.args.BingeNavDirections
import java.io.Serializable

/**
 * The class is abstract and declares nothing but its companion, so it is never instantiated. It
 * only groups the factories, which Kotlin callers reach as
 * HomeLandingDirections.newSeeAllAction(...) and the like.
 */
abstract class HomeLandingDirections {
    companion object ActionFactory {

        /**
         * The factories return the NavDirections type and every implementing class is private, so callers
         * can build these actions only through the companion and never depend on the concrete
         * class.
         */
        fun newAppSeeAllAction(
            railId: Int,
            title: String,
        ): NavDirections = AppSeeAllAction(
            railId,
            title,
        )

        /**
         * Build navigation directions for [AppSeeAllAction]
         * @param railId Int Argument.
         *
         * @param title String Argument.
         */
        private class AppSeeAllAction(
            private val railId: Int,
            private val title: String,
        ) : NavDirections {

            // The id comes from the generated R class. The navigation graph must declare an action
            // with this id that can be reached from the current destination, or navigating with
            // these directions fails at runtime.
            override val actionId: Int get() = R.id.actionActionHomeLandingToAppSeeAllFragment

            // The getter builds a new Bundle on every read, so changes a caller makes to one
            // returned Bundle never reach later reads. The keys are plain strings that must match
            // the argument names the destination declares. Renaming a key on one side only leaves
            // the destination reading a missing value.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putInt("railId", this.railId)
                result.putString("title", this.title)
                return result
            }

            // Field hashes are combined by multiplying by 31, in the same field order that equals
            // uses, so equal actions always hash alike. Example: railId 2 and title "A" (hash 65)
            // give 31 * 2 + 65 = 127. Int overflow on larger values simply wraps.
            override fun hashCode(): Int {
                var result = railId.hashCode()
                result = 31 * result + title.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // A null other yields a null class, which never equals this class, so null is
                // rejected here without a separate check. Requiring the exact runtime class also
                // keeps a different action type with the same fields from counting as equal.
                if (other?.javaClass != javaClass) return false

                other as AppSeeAllAction

                if (railId != other.railId) return false
                if (title != other.title) return false

                return true
            }

            // The text is for logs and debugging only. Its prefix is the action name rather than
            // the class name, so search logs for this string instead of AppSeeAllAction.
            override fun toString(): String {
                return "ActionActionHomeLandingToAppSeeAllFragment(railId=$railId, title=$title)"
            }
        }

        /**
         * Build navigation directions for [SeeAllAction]
         * @param railId String Argument.
         *
         * @param title String Argument.
         */
        fun newSeeAllAction(
            railId: String,
            title: String,
            sectionType: String,
            isRecommendation: Boolean,
            detailType: String?,
            provider: String?,
            placeHolder: String?,
            source: String? = null,
            origin: String? = null,
            browsePageName: String = "",
            option: String = "",
            chipList: RecommendationResponse? = null,
            channelName: String? = "",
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
        ): NavDirections = SeeAllAction(
            railId,
            title,
            sectionType,
            isRecommendation,
            detailType,
            provider,
            placeHolder,
            source,
            origin,
            browsePageName,
            option,
            chipList,
            channelName,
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
         * Build navigation directions for [SeeAllAction]
         * @param railId String Argument.
         *
         * @param title String Argument.
         */
        private class SeeAllAction(
            private val railId: String,
            private val title: String,
            private val sectionType: String,
            private val isRecommendation: Boolean,
            private val detailType: String?,
            private val provider: String?,
            private val placeHolder: String?,
            private val source: String?,
            private val origin: String?,
            private val browsePageName: String,
            private val option: String,
            private val chipList: RecommendationResponse?,
            private val channelName: String?,
            private val isMixedRail: Boolean,
            private val isPrepand: Boolean,
            private val taContentResponse: RecommendationResponse?,
            private val backgroundImage: String?,
            private val layoutType: String?,
            private val railPosition: String?,
            private val refId: String,
            private val packName: String?,
            private val contentAnalyticsModel: ContentAnalyticsModel?,
            private val isRelatedRail: Boolean,
            private val staticRailResponse: RecommendationResponse?,
            private val staticGenreList: Array<String>?
        ) : NavDirections {

            // On this route the destination receives railId as a String. AppSeeAllAction puts an
            // Int under the same key name, so each destination must read the type its own action
            // writes.
            override val actionId: Int get() = R.id.actionActionHomeLandingToSeeAllFragment

            // String and Boolean fields are written under keys equal to their field names.
            // Nullable strings are stored as null entries rather than left out, so the destination
            // finds the key present with a null value.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("railId", this.railId)
                result.putString("title", this.title)
                result.putString("sectionType", this.sectionType)
                result.putBoolean("isRecommendation", this.isRecommendation)
                result.putString("detailType", this.detailType)
                result.putString("provider", this.provider)
                result.putString("placeHolder", this.placeHolder)
                result.putString("source", this.source)
                result.putString("origin", this.origin)
                result.putString("browsePageName", this.browsePageName)
                result.putString("option", this.option)
                // The test checks the declared class RecommendationResponse, not the runtime
                // value, so the same branch runs on every call, and Parcelable wins when the type
                // implements both. If the type implements neither, no chipList entry is written at
                // all, whereas LanguageGenreAction throws in that case. A null chipList passes the
                // nullable cast and is stored as null.
                if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    result.putParcelable("chipList", this.chipList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    result.putSerializable("chipList", this.chipList as Serializable?)
                }
                result.putString("channelName", this.channelName)
                result.putBoolean("isMixedRail", this.isMixedRail)
                result.putBoolean("isPrepand", this.isPrepand)
                // taContentResponse follows the same declared-type choice as chipList. The cast is
                // to a nullable type, so a null response is stored as null instead of causing a
                // cast failure.
                if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    result.putParcelable(
                        "taContentResponse",
                        this.taContentResponse as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    result.putSerializable(
                        "taContentResponse",
                        this.taContentResponse as Serializable?
                    )
                }
                result.putString("backgroundImage", this.backgroundImage)
                result.putString("layoutType", this.layoutType)
                result.putString("railPosition", this.railPosition)
                result.putString("refId", this.refId)
                result.putString("packName", this.packName)
                // contentAnalyticsModel is nullable here. If ContentAnalyticsModel is neither
                // Parcelable nor Serializable, this branch writes nothing for it, unlike
                // LanguageGenreAction, which throws.
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    result.putParcelable(
                        "contentAnalyticsModel",
                        this.contentAnalyticsModel as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    result.putSerializable(
                        "contentAnalyticsModel",
                        this.contentAnalyticsModel as Serializable?
                    )
                }
                result.putBoolean("isRelatedRail", this.isRelatedRail)
                // staticRailResponse uses the same rule as chipList, including storing null when
                // no response was passed.
                if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    result.putParcelable(
                        "staticRailResponse",
                        this.staticRailResponse as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    result.putSerializable(
                        "staticRailResponse",
                        this.staticRailResponse as Serializable?
                    )
                }
                // putStringArray accepts null, so a missing genre list arrives at the destination
                // as a null array rather than an empty one.
                result.putStringArray("staticGenreList", this.staticGenreList)
                return result
            }

            // Nullable fields add 0 when null. Booleans add the standard Boolean hashes, 1231 for
            // true and 1237 for false. Example: after railId, title and sectionType have produced
            // a value h, a true isRecommendation makes it 31 * h + 1231.
            override fun hashCode(): Int {
                var result = railId.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + sectionType.hashCode()
                result = 31 * result + isRecommendation.hashCode()
                result = 31 * result + (detailType?.hashCode() ?: 0)
                result = 31 * result + (provider?.hashCode() ?: 0)
                result = 31 * result + (placeHolder?.hashCode() ?: 0)
                result = 31 * result + (source?.hashCode() ?: 0)
                result = 31 * result + (origin?.hashCode() ?: 0)
                result = 31 * result + browsePageName.hashCode()
                result = 31 * result + option.hashCode()
                result = 31 * result + (chipList?.hashCode() ?: 0)
                result = 31 * result + (channelName?.hashCode() ?: 0)
                result = 31 * result + isMixedRail.hashCode()
                result = 31 * result + isPrepand.hashCode()
                result = 31 * result + (taContentResponse?.hashCode() ?: 0)
                result = 31 * result + (backgroundImage?.hashCode() ?: 0)
                result = 31 * result + (layoutType?.hashCode() ?: 0)
                result = 31 * result + (railPosition?.hashCode() ?: 0)
                result = 31 * result + refId.hashCode()
                result = 31 * result + (packName?.hashCode() ?: 0)
                result = 31 * result + (contentAnalyticsModel?.hashCode() ?: 0)
                result = 31 * result + isRelatedRail.hashCode()
                result = 31 * result + (staticRailResponse?.hashCode() ?: 0)
                // contentHashCode makes two arrays holding the same strings in the same order hash
                // alike. A plain array hashCode is identity-based, so it would disagree with the
                // contentEquals check in equals.
                result = 31 * result + (staticGenreList?.contentHashCode() ?: 0)
                return result
            }

            // Fields are compared in declaration order, and the first mismatch returns false.
            // Object fields such as chipList and contentAnalyticsModel rely on their own equals
            // implementations.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false

                other as SeeAllAction

                if (railId != other.railId) return false
                if (title != other.title) return false
                if (sectionType != other.sectionType) return false
                if (isRecommendation != other.isRecommendation) return false
                if (detailType != other.detailType) return false
                if (provider != other.provider) return false
                if (placeHolder != other.placeHolder) return false
                if (source != other.source) return false
                if (origin != other.origin) return false
                if (browsePageName != other.browsePageName) return false
                if (option != other.option) return false
                if (chipList != other.chipList) return false
                if (channelName != other.channelName) return false
                if (isMixedRail != other.isMixedRail) return false
                if (isPrepand != other.isPrepand) return false
                if (taContentResponse != other.taContentResponse) return false
                if (backgroundImage != other.backgroundImage) return false
                if (layoutType != other.layoutType) return false
                if (railPosition != other.railPosition) return false
                if (refId != other.refId) return false
                if (packName != other.packName) return false
                if (contentAnalyticsModel != other.contentAnalyticsModel) return false
                if (isRelatedRail != other.isRelatedRail) return false
                if (staticRailResponse != other.staticRailResponse) return false
                // contentEquals compares the elements in order. It treats two null arrays as
                // equal, and a null array as unequal to any non-null one, including an empty
                // array.
                if (!staticGenreList.contentEquals(other.staticGenreList)) return false

                return true
            }

            override fun toString(): String {
                // contentToString prints the array's elements, or "null", instead of an identity
                // string, so two logged actions with the same genres read the same.
                return "ActionActionHomeLandingToSeeAllFragment(railId=$railId, title=$title, sectionType=$sectionType, isRecommendation=$isRecommendation, detailType=$detailType, provider=$provider, placeHolder=$placeHolder, source=$source, origin=$origin, browsePageName=$browsePageName, option=$option, chipList=$chipList, channelName=$channelName, isMixedRail=$isMixedRail, isPrepand=$isPrepand, taContentResponse=$taContentResponse, backgroundImage=$backgroundImage, layoutType=$layoutType, railPosition=$railPosition, refId=$refId, packName=$packName, contentAnalyticsModel=$contentAnalyticsModel, isRelatedRail=$isRelatedRail, staticRailResponse=$staticRailResponse, staticGenreList=${staticGenreList.contentToString()})"
            }
        }

        /**
         * Build navigation directions for [SubHomeAction]
         * @param pageType String Argument.
         *
         * @param provider String Argument.
         *
         * @param img String? Argument.
         *
         * @param providerId String Argument.
         *
         * @param categoryTitle String? Argument.
         *
         * @param source String? Argument.
         *
         * @param browsePageName String Argument.
         *
         * @param isProviderPage Boolean Argument.
         *
         * @param previousPageName String Argument.
         *
         * @param currentPageName String Argument.
         *
         * @param searchKeyword String Argument.
         */
        fun newSubHomeAction(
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
        ): NavDirections = SubHomeAction(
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

        /**
         * Build navigation directions for [SubHomeAction]
         * @param pageType String Argument.
         *
         * @param provider String Argument.
         *
         * @param img String? Argument.
         *
         * @param providerId String Argument.
         *
         * @param categoryTitle String? Argument.
         *
         * @param source String? Argument.
         *
         * @param browsePageName String Argument.
         *
         * @param isProviderPage Boolean Argument.
         *
         * @param previousPageName String Argument.
         *
         * @param currentPageName String Argument.
         *
         * @param searchKeyword String Argument.
         */
        private class SubHomeAction(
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

            // The factory gives every argument a non-null default except img, categoryTitle and
            // source, which default to null. The destination must therefore accept nulls for those
            // three keys.
            override val actionId: Int get() = R.id.actionActionHomeLandingToSubHomeFragment

            // All eleven fields are plain strings or a Boolean. Unlike SeeAllAction, this bundle
            // needs no Parcelable or Serializable choice, so every key is always written.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("pageType", this.pageType)
                result.putString("provider", this.provider)
                result.putString("img", this.img)
                result.putString("providerId", this.providerId)
                result.putString("categoryTitle", this.categoryTitle)
                result.putString("source", this.source)
                result.putString("browsePageName", this.browsePageName)
                result.putBoolean("isProviderPage", this.isProviderPage)
                result.putString("previousPageName", this.previousPageName)
                result.putString("currentPageName", this.currentPageName)
                result.putString("searchKeyword", this.searchKeyword)
                return result
            }

            // The fields are folded in with the same 31-based scheme, and the three nullable
            // fields add 0 when null. Example: pageType "A" (65) and provider "B" (66) give 31 *
            // 65 + 66 = 2081 before the remaining fields are folded in.
            override fun hashCode(): Int {
                var result = pageType.hashCode()
                result = 31 * result + provider.hashCode()
                result = 31 * result + (img?.hashCode() ?: 0)
                result = 31 * result + providerId.hashCode()
                result = 31 * result + (categoryTitle?.hashCode() ?: 0)
                result = 31 * result + (source?.hashCode() ?: 0)
                result = 31 * result + browsePageName.hashCode()
                result = 31 * result + isProviderPage.hashCode()
                result = 31 * result + previousPageName.hashCode()
                result = 31 * result + currentPageName.hashCode()
                result = 31 * result + searchKeyword.hashCode()
                return result
            }

            // Two actions are equal only if all eleven fields match. Because previousPageName and
            // currentPageName are included, otherwise identical requests made from different pages
            // are different actions.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false

                other as SubHomeAction

                if (pageType != other.pageType) return false
                if (provider != other.provider) return false
                if (img != other.img) return false
                if (providerId != other.providerId) return false
                if (categoryTitle != other.categoryTitle) return false
                if (source != other.source) return false
                if (browsePageName != other.browsePageName) return false
                if (isProviderPage != other.isProviderPage) return false
                if (previousPageName != other.previousPageName) return false
                if (currentPageName != other.currentPageName) return false
                if (searchKeyword != other.searchKeyword) return false

                return true
            }

            override fun toString(): String {
                // Debug text only. The prefix names the action, not the class, which matters when
                // matching log lines.
                return "ActionActionHomeLandingToSubHomeFragment(pageType=$pageType, provider=$provider, img=$img, providerId=$providerId, categoryTitle=$categoryTitle, source=$source, browsePageName=$browsePageName, isProviderPage=$isProviderPage, previousPageName=$previousPageName, currentPageName=$currentPageName, searchKeyword=$searchKeyword)"
            }
        }

        /**
         * Build login directions through [BingeNavDirections.guestLoginBottomDialogAction]
         * @param loginSource String Argument.
         *
         * @param firstArgument Boolean Argument.
         *
         * @param secondArgument Boolean Argument.
         *
         * @param thirdArgument Boolean Argument.
         *
         * @param usedMobileNumbers Array<UsedMobileNumber>? Argument.
         *
         * @param value String? Argument.
         *
         * @param partnerPack PelteRel? Argument.
         *
         * @param onePGTenure Tenure? Argument.
         *
         * @param subscriptionInfo SubscriptionInfoModel? Argument.
         *
         * @param isSteelmedia Boolean Argument.
         *
         * @param steelmediaType String? Argument.
         *
         * @param details QRCodeLoginDetailsResponse? Argument.
         */
        fun newLoginAction(
            loginSource: String,
            firstArgument: Boolean = false,
            secondArgument: Boolean = false,
            thirdArgument: Boolean = false,
            usedMobileNumbers: Array<UsedMobileNumber>? = null,
            value: String? = null,
            partnerPack: PelteRel? = null,
            onePGTenure: Tenure? = null,
            subscriptionInfo: SubscriptionInfoModel? = null,
            isSteelmedia: Boolean = false,
            steelmediaType: String? = null,
            details: QRCodeLoginDetailsResponse? = null,
        ): NavDirections = BingeNavDirections.guestLoginBottomDialogAction(
            loginSource,
            firstArgument,
            secondArgument,
            thirdArgument,
            usedMobileNumbers,
            value,
            partnerPack,
            onePGTenure,
            subscriptionInfo,
            isSteelmedia,
            steelmediaType,
            details,
        )

        /**
         * Build pack verbiage directions through [BingeNavDirections.myopAppSelectionPopupAction]
         * @param response PackVerbiageResponse? Argument.
         */
        fun newPackVerbiageAction(response: PackVerbiageResponse?): NavDirections =
            BingeNavDirections.myopAppSelectionPopupAction(
                response,
            )

        /**
         * Build navigation directions for [LanguageGenreAction]
         * @param title String Argument.
         *
         * @param sectionType String Argument.
         *
         * @param contentAnalyticsModel ContentAnalyticsModel Argument.
         *
         * @param pageName String Argument.
         *
         * @param bgImage String Argument.
         *
         * @param bgBottomImage String Argument.
         *
         * @param source String Argument.
         *
         * @param refId String Argument.
         *
         * @param appliedFilter String Argument.
         */
        fun newLanguageGenreAction(
            title: String,
            sectionType: String,
            contentAnalyticsModel: ContentAnalyticsModel,
            pageName: String = "",
            bgImage: String = "",
            bgBottomImage: String = "",
            source: String = "",
            refId: String = "",
            appliedFilter: String = "",
        ): NavDirections = LanguageGenreAction(
            title,
            sectionType,
            contentAnalyticsModel,
            pageName,
            bgImage,
            bgBottomImage,
            source,
            refId,
            appliedFilter,
        )

        /**
         * Build navigation directions for [LanguageGenreAction]
         * @param title String Argument.
         *
         * @param sectionType String Argument.
         *
         * @param contentAnalyticsModel ContentAnalyticsModel Argument.
         *
         * @param pageName String Argument.
         *
         * @param bgImage String Argument.
         *
         * @param bgBottomImage String Argument.
         *
         * @param source String Argument.
         *
         * @param refId String Argument.
         *
         * @param appliedFilter String Argument.
         */
        private class LanguageGenreAction(
            private val title: String,
            private val sectionType: String,
            private val contentAnalyticsModel: ContentAnalyticsModel,
            private val pageName: String,
            private val bgImage: String,
            private val bgBottomImage: String,
            private val source: String,
            private val refId: String,
            private val appliedFilter: String,
        ) : NavDirections {

            // This id follows a different naming pattern from the other three destinations. It
            // must still match an action in the navigation graph that can be reached from the
            // current screen.
            override val actionId: Int get() = R.id.actionHomeFragment_to_languageGenreFragment

            // The string fields are written first and contentAnalyticsModel second to last. Key
            // order in a Bundle carries no meaning; only the key names must match the destination.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("sectionType", this.sectionType)
                result.putString("pageName", this.pageName)
                result.putString("bgImage", this.bgImage)
                result.putString("bgBottomImage", this.bgBottomImage)
                result.putString("source", this.source)
                result.putString("refId", this.refId)
                // contentAnalyticsModel is non-null here, so the casts are to non-null types. If
                // ContentAnalyticsModel implements neither Parcelable nor Serializable, the
                // exception below is thrown each time arguments is read, not when the action is
                // built. The factory call succeeds, and the failure only appears later, when the
                // arguments are read.
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    result.putParcelable(
                        "contentAnalyticsModel",
                        this.contentAnalyticsModel as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)
                ) {
                    result.putSerializable(
                        "contentAnalyticsModel",
                        this.contentAnalyticsModel as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(ContentAnalyticsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("appliedFilter", this.appliedFilter)
                return result
            }

            // contentAnalyticsModel.hashCode() is part of the result, so whether two actions hash
            // alike depends on ContentAnalyticsModel's own hashCode as well as the eight string
            // fields.
            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + sectionType.hashCode()
                result = 31 * result + contentAnalyticsModel.hashCode()
                result = 31 * result + pageName.hashCode()
                result = 31 * result + bgImage.hashCode()
                result = 31 * result + bgBottomImage.hashCode()
                result = 31 * result + source.hashCode()
                result = 31 * result + refId.hashCode()
                result = 31 * result + appliedFilter.hashCode()
                return result
            }

            // Equality also depends on ContentAnalyticsModel's equals. If that equals compares
            // identity, two actions built from separate but identical models are unequal even when
            // every string matches.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false

                other as LanguageGenreAction

                if (title != other.title) return false
                if (sectionType != other.sectionType) return false
                if (contentAnalyticsModel != other.contentAnalyticsModel) return false
                if (pageName != other.pageName) return false
                if (bgImage != other.bgImage) return false
                if (bgBottomImage != other.bgBottomImage) return false
                if (source != other.source) return false
                if (refId != other.refId) return false
                if (appliedFilter != other.appliedFilter) return false

                return true
            }

            override fun toString(): String {
                // Debug text only. The model is printed through its own toString, so how readable
                // it is depends on that class.
                return "ActionHomeFragmentToLanguageGenreFragment(title=$title, sectionType=$sectionType, contentAnalyticsModel=$contentAnalyticsModel, pageName=$pageName, bgImage=$bgImage, bgBottomImage=$bgBottomImage, source=$source, refId=$refId, appliedFilter=$appliedFilter)"
            }
        }

        /**
         * Build placeholder directions through [BingeNavDirections.noArgsAction2131362007]
         */
        fun newPlaceholderAction(): NavDirections = BingeNavDirections.noArgsAction2131362007()

        /**
         * Build content item directions through [BingeNavDirections.detailAction]
         * @param contentItem ContentItem Argument.
         *
         * @param value Boolean Argument.
         *
         * @param railItemsModel RailItemsModel? Argument.
         *
         * @param contentAnalyticsModel ContentAnalyticsModel? Argument.
         *
         * @param isFromTA Boolean Argument.
         *
         * @param isFromTASearch Boolean Argument.
         */
        fun newContentItemAction(
            contentItem: ContentItem,
            value: Boolean = false,
            railItemsModel: RailItemsModel? = null,
            contentAnalyticsModel: ContentAnalyticsModel? = null,
            isFromTA: Boolean = false,
            isFromTASearch: Boolean = false,
            ratingChecked: Boolean = isFromTA,
            skipRating: Boolean = isFromTASearch,
        ): NavDirections = BingeNavDirections.detailAction(
            contentItem,
            value,
            railItemsModel,
            contentAnalyticsModel,
            ratingChecked,
            skipRating,
        )

    }
}
