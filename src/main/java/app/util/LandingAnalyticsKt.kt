/*
 * Forwards a pack subscription event to the LandingActivity's analytics helper, taking pack
 * details from the user analytics payload and product and category values from the common property
 * model.
 */
package app.util

import app.analytics7.CommonAnalyticsPropertyModel
import com.torlalin.binge.data.networking.models.response.UserAnalyticsData
import com.torlalin.binge.ui.features.home.LandingActivity

fun LandingActivity.trackPackEvent(
    eventName: String,
    data: UserAnalyticsData?,
    commonAnalyticsProperties: CommonAnalyticsPropertyModel
) {
    val analytics = getAnalyticsHelper()

    // Every payload value goes through toString on a nullable chain, so a missing payload or field
    // is sent as the text "null", not skipped. Arguments are positional, so their order alone
    // decides which parameter each value fills.
    analytics.trackSubscriptionEvent(
        eventName,
        data?.data?.packName.toString(),
        data?.data?.packPrice.toString(),
        data?.data?.packType.toString(),
        data?.data?.packTenure.toString(),
        commonAnalyticsProperties.productName,
        commonAnalyticsProperties.packAmount,
        commonAnalyticsProperties.subscriptionPackType,
        commonAnalyticsProperties.packCategory,
        data?.data?.channel.toString(),
        data?.data?.packId.toString(),
        data?.data?.payableAmount.toString(),
        data?.data?.planType.toString(),
        data?.data?.selectedApps.toString(),
        data?.data?.selectedPackType.toString()
    )
}
