/*
 * Gson model for a payment status reply. Its data block carries the payment method, status, type,
 * error text and promo code, plus a nested verbiage block with header, footer, message and image.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class PaymentStatusResponse : BaseResponse() {
    // ============================= PROPERTIES =================================

    @SerializedName("data")
    var data: Data? = null

    /**
     * Declared inner, so each instance holds a reference to an enclosing PaymentStatusResponse.
     */
    inner class Data {
        @SerializedName("paymentMethod")
        var paymentMethod: String? = null

        @SerializedName("errorResponse")
        var errorResponse: String? = null

        @SerializedName("paymentStatus")
        var paymentStatus: String? = null

        @SerializedName("paymentType")
        var paymentType: String? = null

        @SerializedName("paymentVerbiage")
        var paymentStatusVerbiage: PaymentStatusVerbiage? = null

        @SerializedName("promoCode")
        var promoCode: String? = null
    }

    inner class PaymentStatusVerbiage {
        @SerializedName("header")
        val header: String? = null

        /**
         * Filled from the JSON key "largeScreenAdvertisementImage", not from a key matching the
         * property name.
         */
        @SerializedName("largeScreenAdvertisementImage")
        val advertisementImage: String? = null

        @SerializedName("footer")
        val footer: String? = null

        @SerializedName("message")
        val message: String? = null
    }
}
