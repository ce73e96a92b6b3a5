/*
 * Holds one pack as Gson reads it from JSON, using the @SerializedName keys, and derives status
 * flags and a whole-number price from the raw strings. Each flag compares state or packType with a
 * fixed word, ignoring case, so a null or different value gives false.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class PrimePack {
    @SerializedName("title")
    var title: String? = ""

    /**
     * Filled from the JSON key subscriptionExpiryMessage, not from expiryDate.
     */
    @SerializedName("subscriptionExpiryMessage")
    var expiryDateToDisplay: String? = null
    val isActive: Boolean
        get() = "ACTIVATED".equals(state, ignoreCase = true)
    val isPaid: Boolean
        get() = "Paid".equals(packType, ignoreCase = true)
    val isSuspended: Boolean
        get() = "SUSPENDED".equals(state, ignoreCase = true)

    @SerializedName("imageUrl")
    var imageUrl: String? = ""

    @SerializedName("squareImageUrl")
    var squareImageUrl: String? = ""

    @SerializedName("expiryDate")
    var expiryDate: String? = ""

    @SerializedName("renewalCycle")
    var renewalCycle: String? = null

    @SerializedName("platform")
    var platform: String? = null

    /**
     * Private, so it is read only through isPaid.
     */
    @SerializedName("packType")
    private var packType: String? = null

    @SerializedName("bundleState")
    var state: String? = null

    @SerializedName("accountScreenExpiryMessage")
    var accountScreenExpiryMessage: String? = null

    @SerializedName("packAmount")
    var packAmount: String? = null

    @SerializedName("packStatus")
    var packStatus = false

    @SerializedName("cancelled")
    var primeCancellationRaised = false
    /**
     * A null or empty amount gives 0. "199.00" strips to "199" and gives 199, while "199.50"
     * becomes "199.5", toInt throws, and the catch gives 0.
     */
    val formattedPrice: Int
        get() {
            if (packAmount.isNullOrEmpty()) {
                return 0
            }
            return try {
                BigDecimal(packAmount).stripTrailingZeros().toPlainString().toInt()
            } catch (e: Exception) {
                0
            }
        }

    @SerializedName("primeMessageDetails")
    var primeMessageDetails: PrimeMessageDetails? = null
}
