/*
 * Converts partner pack data and raw payment statuses into reporting values. Statuses are compared
 * in lowercase, so the casing of the input does not matter.
 */
package app.util

import app.analytics7.SubscriptionDataModel
import com.torlalin.binge.data.networking.models.response.PelteRel

object PaymentStatusMapper {
    /**
     * Each field is null when packs is null.
     */
    fun toPackSummary(packs: PelteRel?): SubscriptionDataModel {
        return SubscriptionDataModel(
            packs?.currentTenure,
            packs?.amountValue,
            packs?.packDurationInDaysWithDSuffix
        )
    }

    fun mapTransactionStatus(status: String?): String {
        val normalized = status?.lowercase()

        // Anything unmatched becomes FAILURE, including a null status; e.g. text equal to the
        // CHARGED value in any case gives SUCCESS.
        return when (normalized) {
            TransactionStatus.CHARGED.transactionStatus.lowercase() ->
                "SUCCESS"

            TransactionStatus.BACKPRESSED.transactionStatus.lowercase(),
            TransactionStatus.USER_ABORTED.transactionStatus.lowercase() ->
                "NOT-ATTEMPTED"

            TransactionStatus.PENDING_VBV.transactionStatus.lowercase() ->
                "PENDING"

            else ->
                "FAILURE"
        }
    }

    /**
     * True only when all three inputs are null.
     */
    fun areAllPacksNull(
        currentPack: PelteRel?,
        upgradePack: PelteRel?,
        value: String?,
    ): Boolean = currentPack == null && upgradePack == null && value == null

    fun isNullString(value: String?): Boolean = value == null

    enum class ModificationType(val modificationType: String) {
        RENEWAL("Renewal"),
        UPGRADE("Upgrade"),
        DOWNGRADE("Downgrade"),
    }
}
