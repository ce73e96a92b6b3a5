/*
 * Routes an intent that reaches the landing screen at most once per Delegate, until
 * setDeeplinkHandled(false) clears the flag. An "action" extra goes to the callback with the link
 * string. Otherwise, a link that NotificationDispatcher finds a detail id in opens that content's
 * details, and any other link is handed to the nav controller.
 */
package deeplink

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import app.account2.DeeplinkActionData
import app.binge.userflow.SubscriptionViewModel
import app.navigation.args.AppNavDirections
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.base.frameworks.base.NotificationDispatcher
import com.torlalin.binge.ui.features.home.LandingActivity

object DeeplinkManager {
    /**
     * Routes the deep link of the landing screen once: an "action" extra goes to onAction, a
     * /detail/<type>/<slug>/<id> link to the details of that content, another link to the graph.
     */
    class Delegate {
        private var handled = false

        fun setDeeplinkHandled(handled: Boolean) {
            this.handled = handled
        }

        fun handleDeeplink(
            activity: LandingActivity, intent: Intent?, viewModel: SubscriptionViewModel,
            deeplinkData: LiveData<*>?, onAction: ((DeeplinkActionData) -> Unit)?
        ) {
            if (handled || intent == null) return
            // The flag is set before routing, so any later call does nothing until it is reset,
            // even for a different intent.
            handled = true
            val action = intent.getStringExtra("action")
            if (action != null) onAction?.invoke(DeeplinkActionData(action, intent.dataString))
            else if (intent.data != null) {
                // The primary navigation fragment must be a NavHostFragment, or this cast throws.
                val nav = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
                val id = NotificationDispatcher.extractDetailId(intent.dataString!!)
                // The content type is the second path segment upper-cased, e.g. /detail/movie/…
                // gives MOVIE. The navigation is posted to the decor view, so it runs later on the
                // main thread.
                if (id.isEmpty()) nav.handleDeepLink(intent)
                else activity.window.decorView.post { nav.navigate(AppNavDirections.detailAction(ContentItem().apply { setId(id); setContentType(intent.data!!.pathSegments[1].uppercase()) }, false, null, null, false, false)) }
            }
        }
    }
}
