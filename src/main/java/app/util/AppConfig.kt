package app.util

import com.torlalin.binge.data.networking.models.ErrorModel

/**
 * App-wide settings the screens read. The generic error texts and code are those of a default
 * ErrorModel ("Something Went Wrong", "The operation couldn’t be completed.", -1).
 */
object AppConfig {

    @JvmStatic
    fun getErrorTitle(): String = ErrorModel().title

    @JvmStatic
    fun errorTitle(): String = getErrorTitle()

    val errorTitle: String
        @JvmName("errorTitleValue") get() = getErrorTitle()

    @JvmStatic
    fun getDefaultErrorTitle(): String = getErrorTitle()

    @JvmStatic
    fun getErrorMessage(): String = ErrorModel().message.orEmpty()

    @JvmStatic
    fun errorMessage(): String = getErrorMessage()

    val errorMessage: String
        @JvmName("errorMessageValue") get() = getErrorMessage()

    @JvmStatic
    fun getDefaultErrorMessage(): String = getErrorMessage()

    @JvmStatic
    fun defaultErrorMessage(): String = getErrorMessage()

    @JvmStatic
    fun getGenericErrorMessage(): String = getErrorMessage()

    @JvmStatic
    fun defaultErrorCode(): Int = ErrorModel().code

    @JvmStatic
    fun gamesPageName(): String = "Games"

    @JvmStatic
    fun gamesLabel(): String = gamesPageName()

    @JvmStatic
    fun zee5PartnerName(): String = "ZEE5"

    /** Keys of the partners whose playback analytics are sent (content, partner content, subtitles). */
    @JvmStatic
    fun analyticsPartnerKey(): String = "SHEMAROOME"

    @JvmStatic
    fun partnerContentKey(): String = "EPICON"

    @JvmStatic
    fun partnerSubtitleKey(): String = "LIONSGATE"

    /** Platform header of the binge-mobile calls. */
    @JvmStatic
    fun getPlatform(): String = "Android"

    /** Keys under which the partners' unique ids are stored. */
    @JvmStatic
    fun zee5PartnerId(): String = zee5PartnerName()

    @JvmStatic
    fun vootSelectPartnerId(): String = "VOOT_SELECT"

    @JvmStatic
    fun vootKidsPartnerId(): String = "VOOT_KIDS"

    /** Subscription types that the account list marks with the linked-plan icon: the code names no value, so none is marked by type. */
    @JvmStatic
    fun highlightedSubscriptionType(): String? = null

    @JvmStatic
    fun otherHighlightedSubscriptionType(): String? = null

    /** Subscription types that packs are compared with: the code names no value either. */
    @JvmStatic
    fun primarySubscriptionType(): String? = null

    @JvmStatic
    fun secondarySubscriptionType(): String? = null

    @JvmStatic
    fun getSubscriptionType(): String? = null

    /** Smart recommendations are off: no config enables them. */
    fun isSmartRecommendationEnabled(): Boolean? = null

    fun getUserObject(): Any? = null

    /** Provider names the Prime screen is opened with for the two Apple partners. */
    fun appleTvProviderName(): String = "APPLE_TV"

    fun appleMusicProviderName(): String = "APPLE_MUSIC"

    /** Names the activation popup reports for the partner apps it offers. */
    fun primeKey(): String = "PRIME"

    fun appleKey(): String = "APPLE"

    /** Providers the details screen plays through their own APIs. */
    fun zee5Provider(): String = zee5PartnerName()

    fun hoichoiProvider(): String = utils.AppConstants.hoichoi

    fun lionsgateProvider(): String = partnerSubtitleKey()

    fun primeProvider(): String = primeKey()
}

fun getGamesPageName(): String = AppConfig.gamesPageName()
