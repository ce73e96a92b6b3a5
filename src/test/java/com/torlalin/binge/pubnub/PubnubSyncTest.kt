package com.torlalin.binge.pubnub

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.base.MyApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pubnub.PubNubStandIn

/** The splash joins the config's PubNub channel, and a subscriber's start the account's; launch counters published on the first reach the app, which keeps them and counts launches as they say; a change on the second makes the app fetch the current subscription. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PubnubSyncTest : BackendTest() {
    companion object {
        private lateinit var pubnub: PubNubStandIn

        @BeforeClass @JvmStatic
        fun startPubnub() {
            pubnub = PubNubStandIn.start(0)
            System.setProperty("pubnub.origin", pubnub.origin())
        }

        @AfterClass @JvmStatic
        fun stopPubnub() = pubnub.stop()
    }

    @Test
    fun publishedCountersReachTheApp() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.await("subscribed") { pubnub.listening("binge_mobile_android") }
        val store = (d.app as MyApp).createAppComponent().sessionRepository
        pubnub.publish("binge_mobile_android", """{"appLaunchCounter": 7, "recordAppLaunch": true}""")
        d.await("first counter kept") { runBlocking { store.getAuthToken() } == 7 }
        // A counter that says launches are not recorded any more: the next start counts none.
        pubnub.publish("binge_mobile_android", """{"appLaunchCounter": 9, "recordAppLaunch": false}""")
        d.await("second counter kept") { runBlocking { store.getAuthToken() == 9 && store.clearUserData() == 0 } }
        val counted = backend.requests("/api/appLaunchCounterForBingeList")
        d.startAsNewUser("Hindi")
        d.await("subscribed again") { pubnub.listening("binge_mobile_android") }
        assertEquals(counted, backend.requests("/api/appLaunchCounterForBingeList"))
        assertEquals(9, runBlocking { store.getAuthToken() })
        // A subscriber's start joins the account's channel: a message that is no JSON object is dropped, a change fetches the subscription.
        d.logIn("9876543210")
        d.relaunch()
        d.await("account channel") { pubnub.listening("rmn_9876543210") }
        val fetched = backend.requests(current)
        pubnub.publish("rmn_9876543210", "\"refresh\"")
        pubnub.publish("rmn_9876543210", """{"subscriptionStatus": "ACTIVE"}""")
        d.await("subscription fetched") { backend.requests(current) == fetched + 1 }
        d.idleUntil(2) { false }
        assertEquals(fetched + 1, backend.requests(current))
    }

    private val current = "/binge-mobile-services/api/v2/subscription/current"
}
