package com.torlalin.binge.ui.features.notifications

import clevertap.CleverTapStandIn
import com.clevertap.android.sdk.CleverTapAPI
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J6: a logged-in user's CleverTap App Inbox holds the messages CleverTap's servers (the stand-in) keep for the identity the app gives at login. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader", "clevertap"]) // its own sandbox (CleverTap keeps its instance in statics); the SDK itself on the real clock
class InboxTest : BackendTest() {
    companion object {
        lateinit var clevertap: CleverTapStandIn
            private set

        @BeforeClass @JvmStatic
        fun startCleverTap() {
            clevertap = CleverTapStandIn.start()
            // This machine's proxy setting: https to CleverTap's domain (localhost) goes through the stand-in.
            System.setProperty("https.proxyHost", "localhost")
            System.setProperty("https.proxyPort", clevertap.proxyPort().toString())
            System.setProperty("http.nonProxyHosts", "")
        }

        @AfterClass @JvmStatic
        fun stopCleverTap() {
            listOf("https.proxyHost", "https.proxyPort", "http.nonProxyHosts").forEach(System::clearProperty)
            clevertap.stop()
        }
    }

    @Test
    fun eachUserGetsTheirOwnMessages() {
        val d = AppDriver(backend)
        val inbox = { CleverTapAPI.getDefaultInstance(d.app)?.allInboxMessages.orEmpty().map { it.inboxMessageContents.first().title } }
        d.startAsNewUser()
        d.logIn("9876543210")
        d.await("Asha's messages", 60) { inbox().size == 2 }
        assertEquals(setOf("River Road is here", "Your plan renews soon"), inbox().toSet())
        // Logging out clears the inbox; a guest is given none.
        d.logOut()
        assertEquals(listOf<String>(), inbox())
        d.logIn("9123456780")
        d.await("Home's message", 60) { inbox().isNotEmpty() }
        assertEquals(listOf("Night Market on Binge"), inbox())
    }
}
