package com.torlalin.binge.ui.features.player

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The guest check from the program's start: a guest's Play asks the backend whether guests may play, and is sent to log in. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class GuestPlayTest : BackendTest() {
    @Test
    fun guestIsAskedToLogInFirst() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.playFromLink("https://www.streamapp.example/detail/movies/river-road/5001", "River Road")
        d.await("sent to log in") { d.activity.intent.getStringExtra("action") == "DEEPLINK_ACTION_LOGIN" }
        assertEquals(1, backend.requests("/binge-mobile-services/pub/api/v1/user/guest/playback/check-eligibility"))
        assertFalse(d.started.any { it.endsWith(".PlayerActivity") })
    }
}
