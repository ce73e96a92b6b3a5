package app.util

/**
 * Outcomes of a payment transaction as the payment flow reports them; [transactionStatus] is
 * compared ignoring case.
 */
enum class TransactionStatus(val transactionStatus: String) {
    CHARGED("CHARGED"),
    BACKPRESSED("BACKPRESSED"),
    USER_ABORTED("USER_ABORTED"),
    PENDING_VBV("PENDING_VBV")
}
