package com.torlalin.binge.data.networking.models.response

/** Texts shown when a payment fails or stays pending. */
data class PaymentErrorVerbiages(
    val paymentFailedTitle: String? = null,
    val paymentFailedDesc: String? = null,
    val paymentFailedCtaPrimary: String? = null,
    val paymentFailedCtaSecondary: String? = null,
    val transactionPendingVerbiage: String? = null,
    val gpbTransactionPendingVerbiage: String? = null
)
