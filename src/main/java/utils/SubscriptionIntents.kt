package utils

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity
import com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity

/**
 * Opens the payment of one pack and tenure; with no pack (a renew when none exists), the plan selection, where one is chosen.
 */
fun buildSubscriptionIntent(
    context: Context, productId: String?, tenureId: String?, price: Any?, migrated: Boolean?,
    migratedVerbiage: String?, offer: String?, source: String?
) = Intent(context, if (productId == null) FreemiumSubscriptionActivity::class.java else PaymentJourneyActivity::class.java).putExtras(
    bundleOf(
        "packID" to productId, "selectedTenureID" to tenureId, "proratedAmount" to price?.toString(), "migrated" to migrated,
        "migratedVerbiage" to migratedVerbiage, "offer" to offer, "source" to source
    )
)

/**
 * Opens the plan selection.
 */
fun createPlanSelectionIntent(context: Context, source: String?, isUpgrade: Boolean) =
    Intent(context, FreemiumSubscriptionActivity::class.java).putExtra("source", source).putExtra("isUpgrade", isUpgrade)
