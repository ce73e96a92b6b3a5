package app.util

/**
 * Subscription states as the backend writes them; [status] is compared ignoring case.
 */
enum class SubscriptionStatus(val status: String) {
    ACTIVE("ACTIVE"),
    DEACTIVE("DEACTIVE")
}
