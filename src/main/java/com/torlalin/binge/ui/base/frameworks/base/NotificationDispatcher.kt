/*
 * Handles taps on push notifications. onCreate cancels the tapped notification by its "nt_id"
 * extra. It then either relaunches the deep link in "wzrk_dl" as a VIEW intent carrying the
 * original extras, or hands the extras to NotificationHandler, and finishes. Any exception thrown
 * during this also finishes the activity. The companion's extractDetailId pulls the last segment
 * out of a four-part /detail URL path.
 */
package com.torlalin.binge.ui.base.frameworks.base

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import ui.NotificationHandler
import app.util.AppUtils
import java.util.regex.Pattern

class NotificationDispatcher : FragmentActivity() {

	private val logTag = "NotificationDispatcher "

	companion object {
		private var detailPatterns = arrayListOf(
			Pattern.compile("[/\\\\](detail)[/\\\\]([A-Za-z0-9_-]*)[/\\\\]([A-Za-z0-9_-]*)[/\\\\]([A-Za-z0-9_-]*)")
		)

		fun getDetailPatterns(): ArrayList<Pattern> {
			return detailPatterns
		}

		/**
		 * Example: for a URL with path "/detail/a/b/123", matches() succeeds and group(4) gives
		 * "123". A trailing slash, extra segments, a path not starting with "/detail" or a parse
		 * error all yield "".
		 */
		fun extractDetailId(url: String): String {
			try {
				val path = Uri.parse(url).path
				if (!path.isNullOrEmpty() && path.startsWith("/detail")) {
					for (detailPattern in getDetailPatterns()) {
						if (detailPattern.matcher(path).matches()) {
							// A second matcher is used to read the groups. Because the whole path
							// already matched, its find() captures the same groups.
							val matcher = detailPattern.matcher(path)
							if (matcher.find()) {
								return matcher.group(4)
							}
						}
					}
				}
			} catch (e: Exception) {
			}
			return ""
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		try {
			super.onCreate(savedInstanceState)
			intent?.let {
				val bundle = it.extras
				if (bundle != null) {
					val mNotificationManager =
						getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

					// Remove the clicked notification.
					mNotificationManager.cancel(it.getIntExtra("nt_id", -1))
					if (bundle.containsKey("wzrk_dl")) {
						it.getStringExtra("wzrk_dl")?.let { appLink ->
							val dlIntent = Intent(
								Intent.ACTION_VIEW,
								appLink.toUri()
							)
							AppUtils.openIntent(this, dlIntent)

							// CLEAR_TOP with SINGLE_TOP reuses an existing matching activity in
							// the stack, and NEW_TASK allows starting it from this activity.
							// "wzrk_from" marks where the launch came from.
							dlIntent.flags =
								Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
							dlIntent.putExtras(bundle)
							dlIntent.putExtra("wzrk_from", "CTPushNotificationReceiver")

							// Both the key and a true value are required before system dialogs are
							// asked to close.
							if (bundle.containsKey("close_system_dialogs") &&
								bundle.getBoolean("close_system_dialogs")
							) {
								val closeIntent =
									Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
								sendBroadcast(closeIntent)
							}

							startActivity(dlIntent)
						}
					} else {
						NotificationHandler().handle(this, bundle)
					}
					finish()
				}
			}
		} catch (e: Exception) {
			finish()
		}
	}
}
