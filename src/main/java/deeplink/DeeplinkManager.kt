package deeplink

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import app.account2.DeeplinkActionData
import app.binge.userflow.SubscriptionViewModel
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.LandingActivity

object DeeplinkManager {
    /**
     * Routes the deep link of the landing screen once: an "action" extra goes to onAction, a link
     * to the navigation graph.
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
            handled = true
            val action = intent.getStringExtra("action")
            if (action != null) onAction?.invoke(DeeplinkActionData(action, intent.dataString))
            else if (intent.data != null) Navigation.findNavController(activity, R.id.fragmentContainer).handleDeepLink(intent)
        }
    }
}
