/*
 * Provider keys and texts: most are read from AppConfig once, on first use of the object, and a
 * few are fixed strings.
 */
package utils

import app.util.AppConfig

/** Provider keys and texts the in-app player compares against ContentItem/PlayerModel.provider. */
object AppConstants {
    /**
     * A getter, so AppConfig is asked again on each read.
     */
    val errorTitle: String get() = AppConfig.getErrorTitle()
    val smartUrlPartner: String = AppConfig.analyticsPartnerKey()
    val contentIdPartner: String = AppConfig.partnerContentKey()
    val sessionPartner: String = AppConfig.partnerSubtitleKey()
    /**
     * Same AppConfig call as contentIdPartner, so the two always compare equal.
     */
    val epicon: String = AppConfig.partnerContentKey()
    val epiconSecondary: String = "EPICON_SECONDARY"
    val voot: String = AppConfig.vootSelectPartnerId()
    val vootSecondary: String = AppConfig.vootKidsPartnerId()
    val hoichoi: String = "HOICHOI"
    val cookiePartner: String = "COOKIE_PARTNER"
    val entitlementPartner: String = "ENTITLEMENT_PARTNER"
    val redirectPartner: String = "REDIRECT_PARTNER"
}
