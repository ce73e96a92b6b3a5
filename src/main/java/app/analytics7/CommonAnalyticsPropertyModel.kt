/*
 * Derives analytics properties from the user's login state, subscriber status and current
 * subscription pack, computing each value once at construction. When the user is logged out, every
 * pack-related value is null. When the user is logged in but has no pack, or the pack is missing a
 * field, fixed defaults such as "FREEMIUM" and "0.00" are used instead. Pack dates are parsed from
 * "yyyy-MM-dd HH:mm:ss" strings through DateUtils.parseDate.
 */
package app.analytics7

import app.util.AppUtils as DateUtils
import app.util.PaymentStatusMapper
import app.util.SubscriberTypeMapper
import app.util.SubscriptionStatus
import com.torlalin.binge.data.networking.models.response.PelteRel
import java.util.Date

data class CommonAnalyticsPropertyModel(
     val mixpanelId: String?,
     val rmn: String?,
     val sid: String?,
     val deviceId: String,
     val cid: String?,
    private val isTablet: Boolean,
    private val isLoggedIn: Boolean,
    private val dthStatus: String?,
    private val subscriptionPack: PelteRel?,
    private val isDelinkedUser: Boolean?,
    private val apvMixpanelInfo: PelteRel.PrimeMixpanelInfo?,
     val appleMusicMixpanelStatus: String?,
) {
    val platform = if (isTablet) "ANDROID-TABLET" else "Android"

    val mixpanelInfo = apvMixpanelInfo

    /**
     * Only an ACTIVE status, compared without regard to case, gives "YES". A logged-in user with
     * no pack or a null status gets "NO".
     */
    val subscriptionActive = when {
        !isLoggedIn -> null
        subscriptionPack != null && subscriptionPack.subscriptionStatus?.equals(
            SubscriptionStatus.ACTIVE.status,
            ignoreCase = true
        ) == true -> "YES"
        else -> "NO"
    }

    val dthCategory = SubscriberTypeMapper.mapSubscriberType(dthStatus)

    /**
     * A delinked user is always COMVIVA, even when dthStatus names the old stack. Only an exact,
     * case-sensitive match on "DTH With Binge Old Stack" gives SIEBEL.
     */
    val billingSystem = when {
        !isLoggedIn -> null
        isDelinkedUser == true -> "COMVIVA"
        dthStatus == "DTH With Binge Old Stack" -> "SIEBEL"
        else -> "COMVIVA"
    }

    val subscriptionPackType = when {
        !isLoggedIn -> null
        subscriptionPack != null -> subscriptionPack.subscriptionPackType ?: "FREEMIUM"
        else -> "FREEMIUM"
    }

    val productName = when {
        !isLoggedIn -> null
        subscriptionPack != null -> subscriptionPack.productName ?: "FREEMIUM"
        else -> "FREEMIUM"
    }

    val packCategory = when {
        !isLoggedIn -> null
        // Falls back to "FREEMIUM" when toPackSummary returns null or its tenureType is null.
        subscriptionPack != null -> PaymentStatusMapper.toPackSummary(subscriptionPack)?.tenureType
            ?: "FREEMIUM"
        else -> "FREEMIUM"
    }

    val packAmount = when {
        !isLoggedIn -> null
        subscriptionPack != null -> subscriptionPack.amountValue ?: "0.00"
        else -> "0.00"
    }

    val productId = when {
        !isLoggedIn -> null
        subscriptionPack != null -> subscriptionPack.productId ?: "FREEMIUM"
        else -> "FREEMIUM"
    }

    /**
     * Null is returned both for logged-out users and for packs that have no creation date string.
     */
    val packCreationDate: Date? = when {
        !isLoggedIn || subscriptionPack == null -> null
        subscriptionPack.packCreationDate != null -> DateUtils.parseDate(
            date = subscriptionPack.packCreationDate,
            pattern = "yyyy-MM-dd HH:mm:ss"
        )
        else -> null
    }

    val expiryDate: Date? = when {
        !isLoggedIn || subscriptionPack == null -> null
        subscriptionPack.expiryDateWithTime != null -> DateUtils.parseDate(
            date = subscriptionPack.expiryDateWithTime,
            pattern = "yyyy-MM-dd HH:mm:ss"
        )
        else -> null
    }

    /**
     * The comparison ignores case, and a null dthStatus counts as a DTH user because null never
     * equals "Non DTH User".
     */
    val isDthUser: Boolean get() = !"Non DTH User".equals(dthStatus, ignoreCase = true)

    /**
     * Lists the constructor values, including the private ones, rather than the derived
     * properties.
     */
    override fun toString(): String {
        return "CommonAnalyticsPropertyModel(" +
                "mixpanelId=$mixpanelId, " +
                "rmn=$rmn, " +
                "sid=$sid, " +
                "deviceId=$deviceId, " +
                "cid=$cid, " +
                "isTablet=$isTablet, " +
                "isLoggedIn=$isLoggedIn, " +
                "dthStatus=$dthStatus, " +
                "subscriptionPack=$subscriptionPack, " +
                "isDelinkedUser=$isDelinkedUser, " +
                "apvMixpanelInfo=$apvMixpanelInfo, " +
                "appleMusicMixpanelStatus=$appleMusicMixpanelStatus" +
                ")"
    }

}
