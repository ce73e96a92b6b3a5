package app.util

/**
 * States of the Binge account as the backend writes them; [status] is compared ignoring case.
 */
enum class BingeAccountStatus(val status: String) {
    ACTIVE("ACTIVE"),
    DEACTIVATED("DEACTIVATED"),
    TEMP_SUSPENSION("TEMP_SUSPENSION"),
    PARTIALLY_DUNNED("PARTIALLY_DUNNED"),
    PENDING("PENDING")
}
