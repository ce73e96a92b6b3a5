package com.torlalin.binge.ui.features.notifications

import com.clevertap.android.sdk.CleverTapAPI
import com.torlalin.binge.AppDriver
import com.torlalin.binge.CleverTapTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.plans.tapDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A logged-in user's CleverTap App Inbox holds the messages CleverTap's servers (the stand-in) keep for the identity the app gives at login, and the drawer's Notifications lists them. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader", "clevertap"]) // its own sandbox (CleverTap keeps its instance in statics); the SDK itself on the real clock
class InboxTest : CleverTapTest() {
    @Test
    fun eachUserGetsTheirOwnMessages() {
        val d = AppDriver(backend)
        val inbox = { CleverTapAPI.getDefaultInstance(d.app)?.allInboxMessages.orEmpty().map { it.inboxMessageContents.first().title } }
        fun openInbox(vararg shown: String) {
            d.tapDrawer("drawerNotifications")
            d.await("inbox listing ${shown.toList()}") { d.screen() is NotificationFragment && shown.all(d::shows) }
        }
        d.startAsNewUser()
        // A guest's Notifications asks for a login first.
        d.tapDrawer("drawerNotifications")
        d.await("login sheet") { d.view("prefixInput") != null }
        d.type("prefixInput", "9876543210")
        d.logInOnSheet("9876543210")
        d.await("Asha's messages", 60) { inbox().size == 2 }
        assertEquals(setOf("River Road is here", "Your plan renews soon"), inbox().toSet())
        openInbox("River Road is here", "Watch the new film tonight", "Your plan renews soon")
        // Logging out clears the inbox; a guest is given none.
        d.logOut()
        assertEquals(listOf<String>(), inbox())
        d.logIn("9123456780")
        d.await("Home's message", 60) { inbox().isNotEmpty() }
        assertEquals(listOf("Night Market on Binge"), inbox())
        openInbox("Night Market on Binge", "Now streaming in Hindi")
        assertFalse(d.shows("River Road is here"))
    }
}
