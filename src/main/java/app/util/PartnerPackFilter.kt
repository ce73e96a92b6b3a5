/*
 * Checks that decide lock, crown and badge states for content packs, using pack type strings,
 * partner subscription data and config. shouldShowRentalLock is the main path: it works out
 * whether the partner counts as subscribed from PelteRel's non-subscribed list, then passes that
 * and the guest flag into isPackLocked. Every string comparison here ignores case.
 */
package app.util

import app.account.SessionStore
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import java.util.HashSet
import java.util.Locale

object PartnerPackFilter {

    private fun getNonSubscribedPartnerNames(pelteRel: PelteRel?): HashSet<String>? {
        // A null partner name becomes "" after lowercasing. A null PelteRel or a null list yields
        // null.
        return pelteRel?.nonSubscribedPartnerList?.map { (it.partnerName ?: "").lowercase(Locale.getDefault()) }
            ?.toHashSet()
    }

    private fun hasPelteRel(pelteRel: PelteRel?): Boolean {
        return pelteRel != null
    }

    private fun isNotInNonSubscribedPartners(
        pelteRel: PelteRel?,
        partnerName: String
    ): Boolean {
        return if (hasPelteRel(pelteRel)) {
            val names = getNonSubscribedPartnerNames(pelteRel)
            // A null name set counts as subscribed, but a null PelteRel counts as not subscribed.
            // For example, the list ["Foo"] with partner "foo" gives false.
            names == null || !names.contains(partnerName.lowercase(Locale.getDefault()))
        } else false
    }

    /**
     * Content that is not free is locked for a guest or when its partner is not subscribed.
     */
    private fun isPackLocked(
        isSubscribedPartner: Boolean,
        isGuest: Boolean,
        partnerName: String?,
        partnerSubscriptionType: String?
    ): Boolean {
        // For example, type "free_trial" is never locked, while a null type with isGuest true is
        // locked.
        return partnerSubscriptionType?.startsWith("FREE", true) != true && (isGuest || !isSubscribedPartner)
    }

    fun isBingeChannelSection(sectionSource: String, layoutType: String): Boolean {
        return (sectionSource.equals("BINGE_CHANNEL", true) && layoutType.equals("SQUARE", true)) ||
                sectionSource.equals("DARSHAN_CHANNEL", true) || sectionSource.equals("SERIES_SPECIAL_RAIL", true)
    }

    fun shouldShowRentalLock(
        packType: String?,
        pelteRel: PelteRel?,
        isChinaLoggedIn: Boolean,
        accessType: String?,
        packPriceOTT: String?,
        packSkuOTT: String?
    ): Boolean {
        // accessType serves as the partner name and packPriceOTT as the subscription type, and not
        // being logged in counts as a guest. A RENTAL pack shows the lock whatever else holds.
        return packType.equals("RENTAL", true) || isPackLocked(
            isNotInNonSubscribedPartners(pelteRel, accessType ?: ""), !isChinaLoggedIn,
            accessType, packPriceOTT
        )
    }

    fun isCrownEnabled(sharedPrefs: SessionStore): Boolean {
        val configData = sharedPrefs.getConfigResponse()
        // A missing config, or a missing flag, defaults to true.
        return configData?.data?.config?.enableCrown ?: true
    }

    fun isNotPremium(packType: String?): Boolean {
        return !packType.equals("PREMIUM", true)
    }

    fun isLiveOrAvailable(packType: String?, bookmarkedStatus: Boolean?): Boolean {
        return packType.equals("LIVE", true) || bookmarkedStatus == true
    }
}
