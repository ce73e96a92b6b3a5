/*
 * Turns screen-opening requests into NavDirections objects, each pairing a navigation resource id
 * with a Bundle of named values. A caller invokes one function of the companion DirectionsFactory,
 * gets back a plain NavDirections, and hands it to the navigation library, which reads actionId
 * and then arguments. Every concrete class is private and holds only vals, so the factory is the
 * single entry point and no state is shared between instances. The Bundle keys written here are
 * the contract with the receiving screens, so a key renamed here must be renamed wherever that
 * destination reads it.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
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
import com.torlalin.binge.ui.features.player.PlayerModel
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays

/**
 * The nested direction classes implement NavDirections rather than extend this sealed class; it
 * serves as a namespace for those private classes and their factory.
 */
sealed class AppNavDirections {

    /**
     * Arguments for the parental-control sheet; every field has a default, so with no values at
     * all the Bundle holds null strings, false flags and the "CHANGE RESTRICTION" source.
     */
    private data class ParentalControlDirections(
        val actionBeforeOpeningBottomSheet: String? = null,
        val ageRatingValue: String? = null,
        val fromNudge: Boolean = false,
        val source: String? = "CHANGE RESTRICTION",
        val fromHeader: Boolean = false,
        val contentItem: ContentItem? = null
    ) : NavDirections {
        /**
         * actionId is a constant per class; only arguments depends on the values an instance
         * holds.
         */
        override val actionId = R.id.action_global_parentalControlBottomDialogFragment

        /**
         * A getter, not a stored property: each read builds a new Bundle from the vals, so two
         * reads give equal but distinct Bundles and nothing a receiver puts into one flows back
         * here.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putString("actionBeforeOpeningBottomSheet", actionBeforeOpeningBottomSheet)
                putString("ageRatingValue", ageRatingValue)
                putBoolean("fromNudge", fromNudge)
                putString("source", source)
                putBoolean("fromHeader", fromHeader)
                // The test is on the declared type, not the value, so every instance takes the
                // same branch, null included; Parcelable is tested first, so a type implementing
                // both interfaces is stored as Parcelable. A null contentItem still writes the
                // key, holding null.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("contentItem", contentItem)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("contentItem", contentItem as Serializable?)
                }
            }
        }

        /**
         * Replaces the generated toString so log output carries the action name instead of the
         * class name; equals and hashCode stay the generated ones over all six fields.
         */
        override fun toString(): String {
            return "ActionGlobalParentalControlBottomDialogFragment(actionBeforeOpeningBottomSheet=" +
                actionBeforeOpeningBottomSheet + ", ageRatingValue=" + ageRatingValue + ", fromNudge=" +
                fromNudge + ", source=" + source + ", fromHeader=" + fromHeader + ", contentItem=" +
                contentItem + ")"
        }
    }

    /**
     * Arguments for the more-info sheet; a null meta still produces a "meta" key holding null.
     */
    private data class MoreInfoBottomSheetDirections(val meta: MetaDetails? = null) :
        NavDirections {
        override val actionId = R.id.action_moreInfoBotttomSheet

        override val arguments: Bundle get() {
            return Bundle().apply {
                // Unlike the uncast putParcelable calls elsewhere, meta is cast before each put,
                // so this compiles whichever interface MetaDetails implements; if it implements
                // neither, the Bundle comes back empty with no error.
                if (Parcelable::class.java.isAssignableFrom(MetaDetails::class.java)) {
                    putParcelable("meta", meta as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MetaDetails::class.java)) {
                    putSerializable("meta", meta as Serializable?)
                }
            }
        }

        override fun toString(): String {
            return "ActionMoreInfoBotttomSheet(meta=" + meta + ")"
        }
    }

    /**
     * source has no default here or in appleTvHelp, so every caller must pass it, even if only
     * null.
     */
    private data class AppleTvHelpDirections(val source: String?) : NavDirections {
        override val actionId = R.id.action_detailsFragment_to_appleTvHelpFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                putString("source", source)
            }
        }

        override fun toString(): String {
            return "ActionDetailsFragmentToAppleTvHelpFragment(source=" + source + ")"
        }
    }

    /**
     * Arguments for the detail screen; three Boolean flags sit among nullable models, so the
     * positional construction in detailAction must keep this exact order.
     */
    private data class DetailDirections(
        val contentItem: ContentItem?,
        val fromGrid: Boolean,
        val railItemsModel: RailItemsModel?,
        val contentAnalyticsModel: ContentAnalyticsModel?,
        val playEpisode: Boolean,
        val skipParentalCheck: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_to_detail

        /**
         * Writes six keys in constructor order; the three models go through the same
         * Parcelable-first type test, and a null model still leaves its key present with a null
         * value.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("contentItem", contentItem)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("contentItem", contentItem as Serializable?)
                }
                putBoolean("fromGrid", fromGrid)
                if (Parcelable::class.java.isAssignableFrom(RailItemsModel::class.java)) {
                    putParcelable("railItemsModel", railItemsModel)
                } else if (Serializable::class.java.isAssignableFrom(RailItemsModel::class.java)) {
                    putSerializable("railItemsModel", railItemsModel as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putParcelable("contentAnalyticsModel", contentAnalyticsModel)
                } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putSerializable("contentAnalyticsModel", contentAnalyticsModel as Serializable?)
                }
                // A receiver reading these flags with Bundle.getBoolean also gets false for a
                // missing key, so false here and an absent key look the same to it.
                putBoolean("playEpisode", playEpisode)
                putBoolean("skipParentalCheck", skipParentalCheck)
            }
        }

        override fun toString(): String {
            return "ActionToDetail(contentItem=" + contentItem + ", fromGrid=" + fromGrid +
                ", railItemsModel=" + railItemsModel + ", contentAnalyticsModel=" + contentAnalyticsModel +
                ", playEpisode=" + playEpisode + ", skipParentalCheck=" + skipParentalCheck + ")"
        }
    }

    /**
     * A narrower detail variant on its own action id: it writes no "railItemsModel" or
     * "skipParentalCheck" keys, so the Bundle getters on the receiving side return null and false
     * for them.
     */
    private data class DetailWithPlayDirections(
        val contentItem: ContentItem?,
        val fromGrid: Boolean,
        val playEpisode: Boolean,
        val contentAnalyticsModel: ContentAnalyticsModel?
    ) : NavDirections {
        override val actionId = R.id.action_to_detail1

        override val arguments: Bundle get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("contentItem", contentItem)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("contentItem", contentItem as Serializable?)
                }
                // Here playEpisode follows fromGrid directly, unlike DetailDirections, where the
                // rail model sits between them; detailWithPlayAction passes its arguments
                // positionally in this order.
                putBoolean("fromGrid", fromGrid)
                putBoolean("playEpisode", playEpisode)
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putParcelable("contentAnalyticsModel", contentAnalyticsModel)
                } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putSerializable("contentAnalyticsModel", contentAnalyticsModel as Serializable?)
                }
            }
        }

        override fun toString(): String {
            return "ActionToDetail1(contentItem=" + contentItem + ", fromGrid=" + fromGrid +
                ", playEpisode=" + playEpisode + ", contentAnalyticsModel=" + contentAnalyticsModel + ")"
        }
    }

    /**
     * Opens the player host PlayerActivity; the arguments become its intent extras, "playerData" the
     * model it plays.
     */
    private data class ContentPlayerDirections(
        val contentItem: ContentItem?,
        val autoPlay: Boolean,
        val isTrailer: Boolean,
        val contentAnalyticsModel: ContentAnalyticsModel?,
        val playerData: PlayerModel?,
        val navigateTo: String?
    ) : NavDirections {
        /**
         * No toString override, so logs show the generated data-class form, labelled
         * ContentPlayerDirections rather than by action name.
         */
        override val actionId = R.id.action_to_content_player

        override val arguments: Bundle get() {
            return Bundle().apply {
                // The three models go straight to putParcelable with no type test, which compiles
                // only because ContentItem, ContentAnalyticsModel and PlayerModel are Parcelable;
                // when the factory defaults are used, "playerData" and "navigateTo" are present
                // but hold null.
                putParcelable("contentItem", contentItem)
                putBoolean("autoPlay", autoPlay)
                putBoolean("isTrailer", isTrailer)
                putParcelable("contentAnalyticsModel", contentAnalyticsModel)
                putParcelable("playerData", playerData)
                putString("navigateTo", navigateTo)
            }
        }
    }

    /**
     * Opens a live channel's page (LiveChannelDetailsFragment) in the current tab's graph, which
     * reads the channel and the three flags under these keys.
     */
    private data class LiveChannelDirections(
        val channel: ContentItem?,
        val launchLiveTv: Boolean,
        val categoryChannels: RailItemsModel?,
        val analyticsModel: ContentAnalyticsModel?,
        val fromDeeplink: Boolean,
        val showPlayerControls: Boolean
    ) : NavDirections {
        override val actionId = R.id.liveChannelDetailsFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                // The keys "channel" and "analyticsModel" differ from the "contentItem" and
                // "contentAnalyticsModel" keys other classes use for the same types, so code
                // reading this Bundle must use these names.
                putParcelable("channel", channel)
                putBoolean("launchLiveTv", launchLiveTv)
                putParcelable("categoryChannels", categoryChannels)
                putParcelable("analyticsModel", analyticsModel)
                putBoolean("fromDeeplink", fromDeeplink)
                putBoolean("showPlayerControls", showPlayerControls)
            }
        }
    }

    /**
     * Arguments for the login sheet; only loginSource is required and it is non-null, so the
     * "loginSource" key always holds a string. The generated equals and hashCode compare
     * previouslyUsedMobileNumbers by array reference, so two instances built from equal but
     * separate arrays are not equal.
     */
    private data class GlobalLoginDirections(
        val loginSource: String,
        val isParentalPinSetupRequested: Boolean = false,
        val isParentalPinVerificationRequested: Boolean = false,
        val isLoggedIn: Boolean = false,
        val previouslyUsedMobileNumbers: Array<UsedMobileNumber>? = null,
        val loginJourneySource: String? = null,
        val pack: PelteRel? = null,
        val selectedTenure: Tenure? = null,
        val subscriptionInfo: SubscriptionInfoModel? = null,
        val isLoginToHome: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_global_loginBottomSheetDialogFragment

        /**
         * Three keys are spelled differently from their properties: the verification flag, the
         * number array stored as "previouslyUsedMobileNumbersList", and loginJourneySource stored
         * as "loginJourneySourceForAPI"; a reader must use these key strings, not the property
         * names.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putBoolean("isParentalPinSetupRequested", isParentalPinSetupRequested)
                putBoolean(
                    "isParentalPinVerificaitionRequested",
                    isParentalPinVerificationRequested
                )
                putBoolean("isLoggedIn", isLoggedIn)
                // putParcelableArray accepts the typed array because Kotlin sees the Java array
                // parameter as covariant; a null array is written as a null value under the key.
                putParcelableArray("previouslyUsedMobileNumbersList", previouslyUsedMobileNumbers)
                putString("loginSource", loginSource)
                putString("loginJourneySourceForAPI", loginJourneySource)
                // pack, selectedTenure and subscriptionInfo each go through the Parcelable-first
                // test; with the factory defaults all three keys are written holding null.
                if (Parcelable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    putParcelable("pack", pack)
                } else if (Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    putSerializable("pack", pack as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Tenure::class.java)) {
                    putParcelable("selectedTenure", selectedTenure)
                } else if (Serializable::class.java.isAssignableFrom(Tenure::class.java)) {
                    putSerializable("selectedTenure", selectedTenure as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                    putParcelable("subscriptionInfo", subscriptionInfo)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                    putSerializable("subscriptionInfo", subscriptionInfo as Serializable?)
                }
                // The toString below labels the renamed values by their Bundle keys, so logged
                // text matches what the receiver reads.
                putBoolean("isLoginToHome", isLoginToHome)
            }
        }

        /**
         * Arrays.toString prints the array's elements; concatenating the array directly would
         * print only its type and identity hash.
         */
        override fun toString(): String {
            return "ActionGlobalLoginBottomSheetDialogFragment(loginSource=" + loginSource +
                ", isParentalPinSetupRequested=" + isParentalPinSetupRequested +
                ", isParentalPinVerificaitionRequested=" + isParentalPinVerificationRequested +
                ", isLoggedIn=" + isLoggedIn + ", previouslyUsedMobileNumbersList=" +
                Arrays.toString(previouslyUsedMobileNumbers) + ", loginJourneySourceForAPI=" +
                loginJourneySource + ", pack=" + pack + ", selectedTenure=" + selectedTenure +
                ", subscriptionInfo=" + subscriptionInfo + ", isLoginToHome=" + isLoginToHome + ")"
        }
    }

    /**
     * contentItem and episodeClick are non-null, so the casts below need no question mark; unlike
     * the classes above, a required type that fits neither interface makes reading arguments throw
     * instead of leaving the key out.
     */
    private data class EpisodeBottomSheetDirections(
        val contentItem: ContentItem,
        val episodeClick: EpisodeClickListener,
        val contentAnalyticsModel: ContentAnalyticsModel?
    ) : NavDirections {
        override val actionId = R.id.action_detailEpisodeBotttomSheet

        /**
         * The exceptions come from this getter, so they surface when navigation reads the
         * arguments, not when episodeBottomSheet constructs the object.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("contentItem", contentItem)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("contentItem", contentItem as Serializable)
                } else {
                    throw UnsupportedOperationException(ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The test is on the EpisodeClickListener interface, not on the object passed in,
                // so the result depends on whether that interface extends Parcelable or
                // Serializable; when it extends neither, every read of arguments throws here. When
                // it does extend one, every implementing object passes the matching cast.
                if (Parcelable::class.java.isAssignableFrom(EpisodeClickListener::class.java)) {
                    putParcelable("episodeClick", episodeClick as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EpisodeClickListener::class.java)) {
                    putSerializable("episodeClick", episodeClick as Serializable)
                } else {
                    throw UnsupportedOperationException(EpisodeClickListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The analytics model stays optional: there is no else branch, so it never throws
                // and a null value is written as a null entry.
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putParcelable("contentAnalyticsModel", contentAnalyticsModel)
                } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putSerializable("contentAnalyticsModel", contentAnalyticsModel as Serializable?)
                }
            }
        }

        override fun toString(): String {
            return "ActionDetailEpisodeBotttomSheet(contentItem=" + contentItem + ", episodeClick=" +
                episodeClick + ", contentAnalyticsModel=" + contentAnalyticsModel + ")"
        }
    }

    /**
     * Arguments for a season's episode list; detailResponse and selectedSeriesId are non-null, and
     * the season travels as an Int under "selectedSeason", so a reader must use getInt for it.
     */
    private data class EpisodeSeeAllDirections(
        val detailResponse: DetailsResponse,
        val selectedSeason: Int,
        val selectedSeriesId: String,
        val isContentSubscribed: Boolean,
        val contentAnalyticsModel: ContentAnalyticsModel?,
    ) : NavDirections {
        override val actionId = R.id.action_detailToEpisodeSeeAll

        override val arguments: Bundle get() {
            return Bundle().apply {
                // The required details response follows the throw-on-neither rule of the episode
                // sheet; the optional analytics model below keeps the lenient form.
                if (Parcelable::class.java.isAssignableFrom(DetailsResponse::class.java)) {
                    putParcelable("detailResponse", detailResponse)
                } else if (Serializable::class.java.isAssignableFrom(DetailsResponse::class.java)) {
                    putSerializable("detailResponse", detailResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(DetailsResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putInt("selectedSeason", selectedSeason)
                putString("selectedSeriesId", selectedSeriesId)
                putBoolean("isContentSubscribed", isContentSubscribed)
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putParcelable("contentAnalyticsModel", contentAnalyticsModel)
                } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putSerializable("contentAnalyticsModel", contentAnalyticsModel as Serializable?)
                }
            }
        }

        override fun toString(): String {
            return "ActionDetailToEpisodeSeeAll(detailResponse=" + detailResponse + ", selectedSeason=" +
                selectedSeason + ", selectedSeriesId=" + selectedSeriesId + ", isContentSubscribed=" +
                isContentSubscribed + ", contentAnalyticsModel=" + contentAnalyticsModel + ")"
        }
    }

    /**
     * Nineteen values for the see-all rail screen, many of them nullable Strings side by side;
     * like the login directions, the generated equals compares staticGenreList by array reference.
     */
    private data class SeeAllRailDirections(
        val railId: String,
        val title: String?,
        val sectionType: String,
        val isRecommendation: Boolean,
        val detailType: String?,
        val provider: String?,
        val placeHolder: String?,
        val source: String?,
        val origin: String?,
        val isMixedRail: Boolean,
        val isPrepand: Boolean,
        val taContentResponse: RecommendationResponse?,
        val backgroundImage: String?,
        val layoutType: String?,
        val railPosition: String?,
        val contentAnalyticsModel: ContentAnalyticsModel?,
        val isRelatedRail: Boolean,
        val staticRailResponse: RecommendationResponse?,
        val staticGenreList: Array<String>?

    ) : NavDirections {
        override val actionId = R.id.action_detailsFragment_to_seeAllFragment

        /**
         * Keys match the property names one for one; railId and sectionType are non-null, so those
         * keys always hold strings, while each nullable field writes its key even when null.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putString("railId", railId)
                putString("title", title)
                putString("sectionType", sectionType)
                putBoolean("isRecommendation", isRecommendation)
                putString("detailType", detailType)
                putString("provider", provider)
                putString("placeHolder", placeHolder)
                putString("source", source)
                putString("origin", origin)
                putBoolean("isMixedRail", isMixedRail)
                putBoolean("isPrepand", isPrepand)
                // taContentResponse and staticRailResponse share the type RecommendationResponse
                // but go to separate keys, so the receiver can tell the two responses apart.
                if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putParcelable("taContentResponse", taContentResponse)
                } else if (Serializable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putSerializable("taContentResponse", taContentResponse as Serializable?)
                }
                putString("backgroundImage", backgroundImage)
                putString("layoutType", layoutType)
                putString("railPosition", railPosition)
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putParcelable("contentAnalyticsModel", contentAnalyticsModel)
                } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putSerializable("contentAnalyticsModel", contentAnalyticsModel as Serializable?)
                }
                putBoolean("isRelatedRail", isRelatedRail)
                if (Parcelable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putParcelable("staticRailResponse", staticRailResponse)
                } else if (Serializable::class.java.isAssignableFrom(RecommendationResponse::class.java)) {
                    putSerializable("staticRailResponse", staticRailResponse as Serializable?)
                }
                // Stored with putStringArray, so a reader must use getStringArray; a null list
                // leaves the key present with a null value.
                putStringArray("staticGenreList", staticGenreList)
            }
        }

        /**
         * Arrays.toString is needed only for staticGenreList, the sole array field; the two
         * response objects print through their own toString.
         */
        override fun toString(): String {
            return "ActionDetailsFragmentToSeeAllFragment(railId=" + railId + ", title=" + title +
                ", sectionType=" + sectionType + ", isRecommendation=" + isRecommendation +
                ", detailType=" + detailType + ", provider=" + provider + ", placeHolder=" + placeHolder +
                ", source=" + source + ", origin=" + origin + ", isMixedRail=" + isMixedRail +
                ", isPrepand=" + isPrepand + ", taContentResponse=" + taContentResponse +
                ", backgroundImage=" + backgroundImage + ", layoutType=" + layoutType +
                ", railPosition=" + railPosition + ", contentAnalyticsModel=" + contentAnalyticsModel +
                ", isRelatedRail=" + isRelatedRail + ", staticRailResponse=" + staticRailResponse +
                ", staticGenreList=" + Arrays.toString(staticGenreList) + ")"
        }

    }


    /**
     * Named companion, so callers can write AppNavDirections.detailAction(...) or
     * AppNavDirections.DirectionsFactory.detailAction(...); each function returns the
     * NavDirections interface, which keeps the private classes out of callers' types.
     */
    companion object DirectionsFactory {
        /**
         * Repeats the class defaults, and because all six values are passed through, these are the
         * defaults that take effect; a different default source must be set here to change the
         * Bundle.
         */
        fun parentalControl(
            actionBeforeOpeningBottomSheet: String? = null,
            ageRatingValue: String? = null,
            fromNudge: Boolean = false,
            source: String? = "CHANGE RESTRICTION",
            fromHeader: Boolean = false,
            contentItem: ContentItem? = null
        ): NavDirections {
            return ParentalControlDirections(
                actionBeforeOpeningBottomSheet,
                ageRatingValue,
                fromNudge,
                source,
                fromHeader,
                contentItem
            )
        }

        /**
         * A null meta is accepted and passed on unchanged.
         */
        fun moreInfoBottomSheet(meta: MetaDetails?): NavDirections = MoreInfoBottomSheetDirections(meta)

        /**
         * Forwards positionally; fromGrid, playEpisode and skipParentalCheck are all Boolean, so a
         * swap between them would compile unnoticed. Example: detailAction(item, false, rail,
         * analytics, true, false) writes fromGrid=false, playEpisode=true,
         * skipParentalCheck=false.
         */
        fun detailAction(
            contentItem: ContentItem?,
            fromGrid: Boolean,
            railItemsModel: RailItemsModel?,
            contentAnalyticsModel: ContentAnalyticsModel?,
            playEpisode: Boolean,
            skipParentalCheck: Boolean
        ): NavDirections {
            return DetailDirections(
                contentItem,
                fromGrid,
                railItemsModel,
                contentAnalyticsModel,
                playEpisode,
                skipParentalCheck
            )
        }

        /**
         * Same positional forwarding with the flags as fromGrid then playEpisode; e.g. (item,
         * true, false, null) writes fromGrid=true, playEpisode=false and a null
         * "contentAnalyticsModel" entry.
         */
        fun detailWithPlayAction(
            contentItem: ContentItem?,
            fromGrid: Boolean,
            playEpisode: Boolean,
            contentAnalyticsModel: ContentAnalyticsModel?
        ): NavDirections {
            return DetailWithPlayDirections(contentItem, fromGrid, playEpisode, contentAnalyticsModel)
        }

        /**
         * Only the last two parameters have defaults, so a call passing four values leaves
         * "playerData" and "navigateTo" null in the Bundle.
         */
        fun createContentPlayerFragment(
            contentItem: ContentItem?,
            autoPlay: Boolean,
            isTrailer: Boolean,
            contentAnalyticsModel: ContentAnalyticsModel?,
            playerData: PlayerModel? = null,
            navigateTo: String? = null
        ): NavDirections = ContentPlayerDirections(contentItem, autoPlay, isTrailer, contentAnalyticsModel, playerData, navigateTo)

        /**
         * No defaults: every caller states all three flags, fromDeeplink and showPlayerControls
         * included.
         */
        fun actionToLiveChannel(
            channel: ContentItem?,
            launchLiveTv: Boolean,
            categoryChannels: RailItemsModel?,
            analyticsModel: ContentAnalyticsModel?,
            fromDeeplink: Boolean,
            showPlayerControls: Boolean
        ): NavDirections = LiveChannelDirections(channel, launchLiveTv, categoryChannels, analyticsModel, fromDeeplink, showPlayerControls)

        /**
         * Named arguments tie each parameter to its field, so the two parental-PIN flags, both
         * Boolean and both defaulting to false, cannot be crossed by a change in parameter order.
         * Example: globalLogin("home", isLoggedIn = true) leaves both PIN flags false and writes
         * null under the array, journey source, pack, tenure and subscription keys.
         */
        fun globalLogin(
            loginSource: String,
            isParentalPinSetupRequested: Boolean = false,
            isParentalPinVerificationRequested: Boolean = false,
            isLoggedIn: Boolean = false,
            previouslyUsedMobileNumbers: Array<UsedMobileNumber>? = null,
            loginJourneySource: String? = null,
            pack: PelteRel? = null,
            selectedTenure: Tenure? = null,
            subscriptionInfo: SubscriptionInfoModel? = null,
            isLoginToHome: Boolean = false
        ): NavDirections {
            return GlobalLoginDirections(
                loginSource = loginSource,
                isParentalPinSetupRequested = isParentalPinSetupRequested,
                isParentalPinVerificationRequested = isParentalPinVerificationRequested,
                isLoggedIn = isLoggedIn,
                previouslyUsedMobileNumbers = previouslyUsedMobileNumbers,
                loginJourneySource = loginJourneySource,
                pack = pack,
                selectedTenure = selectedTenure,
                subscriptionInfo = subscriptionInfo,
                isLoginToHome = isLoginToHome
            )
        }

        /**
         * No defaults and two non-null parameters; the object is built without checks, and any
         * type problem appears only when arguments is read.
         */
        fun episodeBottomSheet(
            contentItem: ContentItem,
            episodeClick: EpisodeClickListener,
            contentAnalyticsModel: ContentAnalyticsModel?
        ): NavDirections {
            return EpisodeBottomSheetDirections(
                contentItem,
                episodeClick,
                contentAnalyticsModel
            )
        }

        /**
         * selectedSeason is passed through unchecked, so any Int, negative included, reaches the
         * Bundle as is.
         */
        fun episodeSeeAll(
            detailResponse: DetailsResponse,
            selectedSeason: Int,
            selectedSeriesId: String,
            isContentSubscribed: Boolean,
            contentAnalyticsModel: ContentAnalyticsModel?,
        ): NavDirections {
            return EpisodeSeeAllDirections(
                detailResponse,
                selectedSeason,
                selectedSeriesId,
                isContentSubscribed,
                contentAnalyticsModel,
            )
        }

        /**
         * source goes through unchanged; null is allowed and ends up as a null "source" entry.
         */
        fun appleTvHelp(source: String?): NavDirections {
            return AppleTvHelpDirections(source)
        }

        /**
         * Takes all nineteen values with no defaults, so each caller must supply every one, even
         * when it is null or false.
         */
        fun seeAllRail(
            railId: String,
            title: String?,
            sectionType: String,
            isRecommendation: Boolean,
            detailType: String?,
            provider: String?,
            placeHolder: String?,
            source: String?,
            origin: String?,
            isMixedRail: Boolean,
            isPrepand: Boolean,
            taContentResponse: RecommendationResponse?,
            backgroundImage: String?,
            layoutType: String?,
            railPosition: String?,
            contentAnalyticsModel: ContentAnalyticsModel?,
            isRelatedRail: Boolean,
            staticRailResponse: RecommendationResponse?,
            staticGenreList: Array<String>?
        ): NavDirections {
            // Named arguments guard the long run of nullable Strings (detailType, provider,
            // placeHolder, source, origin) against being shifted by one position.
            return SeeAllRailDirections(
                railId = railId,
                title = title,
                sectionType = sectionType,
                isRecommendation = isRecommendation,
                detailType = detailType,
                provider = provider,
                placeHolder = placeHolder,
                source = source,
                origin = origin,
                isMixedRail = isMixedRail,
                isPrepand = isPrepand,
                taContentResponse = taContentResponse,
                backgroundImage = backgroundImage,
                layoutType = layoutType,
                railPosition = railPosition,
                contentAnalyticsModel = contentAnalyticsModel,
                isRelatedRail = isRelatedRail,
                staticRailResponse = staticRailResponse,
                staticGenreList = staticGenreList
            )
        }

    }
}
