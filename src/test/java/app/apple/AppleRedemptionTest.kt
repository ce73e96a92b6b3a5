package app.apple

import android.app.Application
import analytics.AnalyticsTracker
import app.di2.StandInGraph
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.AppleMusicRedemptionRes
import com.torlalin.binge.data.networking.models.response.AppleRedemptionResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J35, J36: a pack with Apple TV+ or Apple Music gets its redemption page; without the offer in the pack the user sees why and gets no page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppleRedemptionTest {
    private val g = StandInGraph()
    private val vm = AppleRedemptionViewModel(g.prefs, g.useCase).apply { appleAnalytics = AnalyticsTracker(g.mixpanel, g.moe, g.appsFlyer) }.also { g.prefs.setProfileId("P1") }

    @After
    fun stop() = g.stop()

    @Test
    fun appleTvOpensRedemptionPage() {
        g.prefs.setSubscriptionId("1100000001")
        vm.activateAppleTv(source = "HOME", interstitialPage = "APPLE_TV")
        val r = g.await(vm.observeRedemption()).data as AppleRedemptionResponse
        assertEquals("https://tv.apple.example/redeem?code=TV1100000001", r.data!!.redemption_url)
    }

    @Test
    fun appleMusicActivates() {
        g.prefs.setSubscriberId("1100000002")
        vm.activateAppleMusic("HOME")
        val r = g.await(vm.observeActivation()).data as AppleMusicRedemptionRes
        assertEquals("https://music.apple.example/redeem?code=AM1100000002", r.data!!.redemptionUrl)
    }

    @Test
    fun offerOutsidePackShowsError() {
        g.prefs.setSubscriptionId("1100000002")
        vm.activateAppleTv(source = "HOME", interstitialPage = "APPLE_TV")
        assertEquals("This offer is not part of your pack", g.await(vm.errorEvent).data.message)
        g.prefs.setSubscriberId("1100000003")
        vm.activateAppleMusic("HOME")
        assertEquals("This offer is not part of your pack", (g.await(vm.observeErrors()).data as ErrorModel).message)
        assertNull(vm.observeRedemption().value)
        assertNull(vm.observeActivation().value)
    }
}
