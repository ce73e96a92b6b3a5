/*
 * Consumes a stored deferred deeplink: it parses the link, launches it as a VIEW intent when
 * parsing succeeds, and then clears the stored value.
 */
package com.torlalin.binge.ui.features.home

import android.content.Intent
import unnamed.DeeplinkParser
import unnamed.Logger2

private suspend fun deferredDeeplinkCoroutine(activity: LandingActivity, deeplink: String?) {
    if (deeplink == null) return
    Logger2.log("Deeplink", "Deferred deeplink value: $deeplink")

    val deeplinkData = DeeplinkParser.parse(deeplink)
    if (deeplinkData != null) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = deeplinkData.first
        intent.putExtras(deeplinkData.second)
        activity.launchIntent(intent)
    }

    // This runs whether or not parsing succeeded, so an unparseable value is cleared as well.
    activity.dataStore().setDeferredDeeplink(null)
}
