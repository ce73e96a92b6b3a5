/*
 * Turns a deferred deeplink string into a VIEW intent that carries the parsed URI and extras, and
 * passes that intent to the activity's deeplink handler.
 */
package com.torlalin.binge.ui.features.home

import android.content.Intent
import app.util.logInfo
import deeplink.DeeplinkParser

class DeeplinkCoroutine(private val activity: LandingActivity) {

    suspend operator fun invoke(deeplink: String?) {
        deeplink?.let { link ->
            logInfo("Deeplink", "Deferred deeplink value: $link")
            val data = DeeplinkParser.parse(link)
            data?.let { (uri, params) ->
                val intent =
                    Intent(Intent.ACTION_VIEW)
                intent.setData(uri).putExtras(params)
                activity.handleDeeplink(intent)
            }
            // This runs for any non-null link, even when the parser returns null.
            activity.userLocalStore.saveAuthToken(null)
        }
    }
}
