package ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens the app for a clicked push whose payload has no CleverTap deep link: a "deeplink" value
 * is opened inside the app, otherwise the app starts from its launcher (splash) screen. The payload goes
 * along as extras either way.
 */
class NotificationHandler {

    fun handle(context: Context, bundle: Bundle) {
        val link = bundle.getString("deeplink")
        val intent = if (!link.isNullOrEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        }
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }
}
