package routing

import app.util.ScreenState
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.ui.features.home.LandingActivity

object NudgeRouter {
    /**
     * The nudge for a cart left unpaid; its CTA reopens the subscription drawer.
     */
    fun showCartNudge(activity: LandingActivity, title: String, desc: String, btnText: String, details: PelteRel.NudgeDetails?) {
        val nudge = activity.getNudgeManager()
        if (!nudge.isShown()) {
            nudge.show(activity, ScreenState.ErrorState, title, desc, null, null, 0, btnText, 0, 0,
                { nudge.dismiss(); activity.openSubscriptionDrawer("CART-CTA") }, { nudge.dismiss() })
        }
    }
}
