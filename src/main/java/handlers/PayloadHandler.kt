package handlers

import android.content.Intent
import android.net.Uri
import com.torlalin.binge.ui.features.home.LandingActivity
import org.json.JSONObject

/** A push payload that carries a deep link opens it as the landing screen's deep link. */
fun LandingActivity.handlePayload(activity: LandingActivity, payload: JSONObject, subscriberId: String?) {
    val link = payload.optString("deeplink")
    if (link.isNotEmpty()) activity.processDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse(link)), false)
}
