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
    fun entitlementProvider(): String = utils.AppConstants.entitlementPartner
    fun deeplinkProvider(): String = "DEEPLINK_PARTNER"
    fun primaryProvider(): String = partnerContentKey()
    val primaryProvider: String get() = primaryProvider()
    fun secondaryProvider(): String = utils.AppConstants.epiconSecondary
    fun tertiaryProvider(): String = "TERTIARY_PARTNER"
    fun quaternaryProvider(): String = "QUATERNARY_PARTNER"
    fun dashProvider(): String = "DASH_PARTNER"
    fun launchPartnerProvider(): String = "LAUNCH_PARTNER"
    fun partnerContentProvider(): String = "CONTENT_PARTNER"
    fun widevineProvider(): String = "WIDEVINE_PARTNER"
    fun directPlayProvider(): String = "DIRECT_PLAY_PARTNER"
    fun daltaLinProvider(): String = "DALTALIN"
    fun playUrlProvider(): String = "PLAY_URL_PARTNER"
    fun vodPlayUrlProvider(): String = "VOD_PLAY_URL_PARTNER"
    fun mxProvider(): String = "MX"
    fun getMxUpsellProviders(): String = "MX_UPSELL"
    fun contentIdProvider(): String = "CONTENT_ID_PARTNER"
    fun shortsProvider(): String = "SHORTS_PARTNER"
    fun partnerProvider(): String = "PARTNER"
    fun partnerProviderName(): String = "PARTNER_PROVIDER_NAME"
    fun planetMarathiProvider(): String = "PLANET_MARATHI"
    fun getHotstarPartnerName(): String = "HOTSTAR"
    fun inAppProvider(): String = "IN_APP_PARTNER"
    fun tokenProvider(): String = "token_partner"
    fun getPopupProvider(): String = "POPUP_PARTNER"
    fun getDefaultProvider(): String = "DEFAULT"
    fun getDefaultPartner(): String = "DEFAULT_PARTNER"
    fun getProviderName(): String = "PROVIDER_NAME"
    fun getCurrentProvider(): String = "CURRENT_PROVIDER"
    @get:JvmName("partnerNameValue") val partnerName: String get() = "PARTNER_NAME_VALUE"
    fun getPartnerName(): String = "PARTNER_NAME"
    fun getPartnerPlatform(): String = "PARTNER_PLATFORM"
    val currentPartnerName: String get() = "CURRENT_PARTNER_NAME"
    fun partnerTrailerProvider(): String = "PARTNER_TRAILER"
    fun firstWidevineTrailerProvider(): String = "WIDEVINE_TRAILER_1"
    fun secondWidevineTrailerProvider(): String = "WIDEVINE_TRAILER_2"
    fun thirdWidevineTrailerProvider(): String = "WIDEVINE_TRAILER_3"
    fun fourthWidevineTrailerProvider(): String = "WIDEVINE_TRAILER_4"
    fun fifthWidevineTrailerProvider(): String = "WIDEVINE_TRAILER_5"
    fun firstTrailerUrlProvider(): String = "TRAILER_URL_1"
    fun secondTrailerUrlProvider(): String = "TRAILER_URL_2"
    fun thirdTrailerUrlProvider(): String = "TRAILER_URL_3"
    fun fourthTrailerUrlProvider(): String = "TRAILER_URL_4"
    fun fifthTrailerUrlProvider(): String = "TRAILER_URL_5"
}

fun getGamesPageName(): String = AppConfig.gamesPageName()
