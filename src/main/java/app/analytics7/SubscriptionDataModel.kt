/*
 * Holds the nullable tenure type, pack price and tenure-duration strings of a subscription.
 */
package app.analytics7

data class SubscriptionDataModel(
    val tenureType: String?,
    val packPrice: String?,
    val tenureDurationInDaysWithDSuffix: String?
)
