package util

/**
 * Where a payment was made; only an external payment is marked as such in the status request.
 */
enum class PaymentSource {
    External
}
