package util

import android.app.Activity
import utils.createPlanSelectionIntent

/** Plan selection for playback, with the partner whose pack is preselected. */
fun getSubscriptionIntent(
    activity: Activity?, isUpgrade: Boolean, partnerId: String, source: String,
    redirectToPlayer: Boolean, selectedPartnerId: String
) = createPlanSelectionIntent(activity!!, source, isUpgrade).putExtra("partnerId", partnerId)
    .putExtra("redirectToPlayer", redirectToPlayer).putExtra("selectedPartnerId", selectedPartnerId)
