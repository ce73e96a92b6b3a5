/*
 * Checks NudgeResolver's two functions directly, without the backend: resolveNudgeType maps a
 * nudge's action to a side-menu destination, and shouldShowPendingCartNudge answers true only when
 * all four of its arguments pass.
 */
package app.util

import android.app.Application
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.ui.features.sidemenunavdrawer.SideMenuDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Accepting a renewal nudge opens the subscribe screen, a recharge nudge the recharge screen; the pending-cart nudge shows only when every gate holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NudgeResolverTest {
    /**
     * Builds a nudge with only its action set, leaving every other field at its default.
     */
    private fun nudge(action: String?) = PelteRel.NudgeDetails().apply { nudgeAction = action }

    @Test
    fun nudgeOpensItsScreen() {
        // A lowercase "renew" and "SUBSCRIBE" both lead to the subscribe screen.
        assertEquals(SideMenuDestination.Subscribe, NudgeResolver.resolveNudgeType(nudge("renew")))
        assertEquals(SideMenuDestination.Subscribe, NudgeResolver.resolveNudgeType(nudge("SUBSCRIBE")))
        assertEquals(SideMenuDestination.Recharge, NudgeResolver.resolveNudgeType(nudge("RECHARGE")))
        // A missing nudge gives None rather than an exception.
        assertEquals(SideMenuDestination.None, NudgeResolver.resolveNudgeType(null))
    }

    @Test
    fun pendingCartNudgeNeedsEveryGate() {
        val on = ConfigResponse.UpsellNudge().apply { enableNudge = true }
        val cart = nudge("PENDING_CART_TRANSACTIONS")
        // With every gate open the answer is true. Each following line closes just one: the first
        // flag, an UpsellNudge whose enableNudge is left unset, the third flag, and a nudge whose
        // action is RENEW rather than the pending-cart action.
        assertTrue(NudgeResolver.shouldShowPendingCartNudge(true, on, true, cart))
        assertFalse(NudgeResolver.shouldShowPendingCartNudge(false, on, true, cart))
        assertFalse(NudgeResolver.shouldShowPendingCartNudge(true, ConfigResponse.UpsellNudge(), true, cart))
        assertFalse(NudgeResolver.shouldShowPendingCartNudge(true, on, false, cart))
        assertFalse(NudgeResolver.shouldShowPendingCartNudge(true, on, true, nudge("RENEW")))
    }
}
