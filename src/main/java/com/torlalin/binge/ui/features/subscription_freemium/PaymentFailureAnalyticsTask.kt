/*
 * Holds everything one payment-failure analytics report needs and, when executed, hands all of it
 * unchanged to PaymentProcessFragment.trackPaymentEvents. Nothing is sent until execute is called.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import app.analytics7.CommonAnalyticsPropertyModel
import appsflyer.AppsFlyerHelper
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse

/**
 * Sends the payment failure analytics events of [PaymentProcessFragment], 300 ms apart.
 */
class PaymentFailureAnalyticsTask(
    private val bundle: Bundle?,
    private val fragment: PaymentProcessFragment,
    private val orderId: String,
    private val response: AddPackResponse?,
    private val commonProperties: CommonAnalyticsPropertyModel,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val paymentData: PaymentStatusResponse.Data?,
    private val errorResponse: String?
) {
    /**
     * Must be called from a coroutine or another suspend function. It returns whatever
     * trackPaymentEvents returns.
     */
    suspend fun execute() =
        fragment.trackPaymentEvents(bundle, orderId, response, commonProperties, appsFlyerHelper, paymentData, errorResponse)
}
