package app.account2

import android.app.Application
import app.analytics3.AppStartViewModel
import app.di2.StandInGraph
import app.di2.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J7: at the splash a logged-in user's account sync joins the user's PubNub channel; the old stack keeps its channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSyncTest {
    private val g = StandInGraph().apply { logIn() }
    private val vm = AppStartViewModel(g.useCase, g.prefs, g.pubnub, g.appsFlyer, g.store,
        AnalyticsTracker(AccountSyncManager(g.useCase, g.pubnub, g.prefs)))

    @After
    fun stop() = g.stop()

    @Test
    fun splashJoinsAccountChannel() {
        g.pubnub.initiatePubnub("rmn_1111111111")
        vm.loadSplashScreen()
        g.await { g.pubnub.subscribedChannels == listOf("rmn_9876543210") }
    }

    @Test
    fun oldStackKeepsItsChannel() {
        g.prefs.setDthStatus("DTH With Binge Old Stack")
        g.pubnub.initiatePubnub("old")
        vm.loadSplashScreen()
        g.await { g.backend.requests("/api/fetchOrAckGlobalConfig") == 1 }
        Thread.sleep(300)
        assertEquals(listOf("old"), g.pubnub.subscribedChannels)
    }
}
