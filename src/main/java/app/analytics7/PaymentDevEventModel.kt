/*
 * Holds optional details of a payment or billing attempt, with every field defaulting to null so
 * that callers can set only what they know. toString reports only the first twelve fields.
 */
package app.analytics7

data class PaymentDevEventModel (
        val productId: String? = null,
        val orderId: String? = null,
        val googleOrderId: String? = null,
        val packageName: String? = null,
        val billingResponseCode: String? = null,
        val billingErrorCode: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null,
        private val billingErrorMessage: String? = null,
        val purchaseToken: String? = null,
        val alternateBillingToken: String? = null,
        val isAlternatePurchase: Boolean? = null,
        val paymentTransactionId: String? = null,
        val responseCode: String? = null,
        val externalTxnToken: String? = null,
        val isFirstAttempt: Boolean? = null,
        val message: String? = null,
        val packName: String? = null,
        val statusCode: String? = null,
) {
    /**
     * Leaves out paymentTransactionId, responseCode, externalTxnToken, isFirstAttempt, message,
     * packName and statusCode, so those values never appear in the string.
     */
    override fun toString(): String {
        return "PaymentDevEventModel(" +
                "productId=$productId, " +
                "orderId=$orderId, " +
                "googleOrderId=$googleOrderId, " +
                "packageName=$packageName, " +
                "billingResponseCode=$billingResponseCode, " +
                "billingErrorCode=$billingErrorCode, " +
                "errorCode=$errorCode, " +
                "errorMessage=$errorMessage, " +
                "billingErrorMessage=$billingErrorMessage, " +
                "purchageToken=$purchaseToken, " +
                "alternateBillingToken=$alternateBillingToken, " +
                "isAlternatePurchase=$isAlternatePurchase" +
                ")"
    }
}
