/*
 * Maps a nudge action to a side-menu destination and decides whether the regional-app and
 * pending-cart nudges should appear. Action text is matched without regard to case. The regional
 * check combines login state, a stored preference, the partner data last loaded by
 * PartnerPackLoader, and a cached config frequency compared with a stored shown count.
 */
package app.util

import app.binge.userflow.SubscriptionViewModel
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.ui.features.sidemenunavdrawer.SideMenuDestination

object NudgeResolver {

    fun resolveNudgeType(nudgeDetails: PelteRel.NudgeDetails?): SideMenuDestination {
        val action = nudgeDetails?.nudgeAction
        // A null nudgeDetails or action matches no branch, because equals on a null receiver with
        // a non-null argument is false, so it yields None; RENEW leads to Subscribe just as
        // SUBSCRIBE does.
        return when {
            action.equals("SUBSCRIBE", ignoreCase = true) ->
                SideMenuDestination.Subscribe

            action.equals("RENEW", ignoreCase = true) ->
                SideMenuDestination.Subscribe

            action.equals("RECHARGE", ignoreCase = true) ->
                SideMenuDestination.Recharge

            else -> SideMenuDestination.None
        }
    }

    fun shouldShowRegionalAppNudge(viewModel: SubscriptionViewModel, hasShown: Boolean): Boolean {
        if (!viewModel.isLoggedIn()) return false
        if (!viewModel.sharedPrefs.isRegionalNudgeAllowed()) return false

        // Reads only the cached value without loading, so the nudge stays off until loadPelteRel
        // has set data whose flag is true.
        val partnerPack = PartnerPackLoader.getPelteRel()
        val enableRegionalAppNudge =
            partnerPack?.regionalAppNudge?.enableRegionalAppNudge ?: false
        if (!hasShown && enableRegionalAppNudge) {
            val response = viewModel.sharedPrefs.getCachedConfig()
            val nudgeFrequency =
                response?.data?.config?.regionalAppsNudgeFrequency
            val cartCount = viewModel.sharedPrefs.getNudgeShownCount()
            // True only on an exact match, e.g. frequency 3 with count 3; a count of 4 gives
            // false.
            if (nudgeFrequency != null && nudgeFrequency == cartCount) return true
        }
        return false
    }

    fun shouldShowPendingCartNudge(
        regionalNudgeEnabled: Boolean,
        upsellNudge: ConfigResponse.UpsellNudge?,
        hasPendingCart: Boolean,
        userNudgeDetails: PelteRel.NudgeDetails?,
    ): Boolean {
        if (!regionalNudgeEnabled) return false
        if (upsellNudge?.enableNudge != true) return false
        if (!hasPendingCart) return false

        // Reached only after all three earlier checks pass; a null nudgeDetails or action gives
        // false.
        return userNudgeDetails?.nudgeAction.equals("PENDING_CART_TRANSACTIONS", true)
    }
}
