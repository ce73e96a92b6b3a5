package com.torlalin.binge.ui.features.notifications

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.plans.tapDrawer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J6: the drawer's Notifications lists a logged-in user's inbox; a guest is sent to log in first. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class NotificationFragmentTest : BackendTest() {
    @Test
    fun guestLogsInThenSeesTheInbox() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.tapDrawer("drawerNotifications")
        d.await("login sheet") { d.view("prefixInput") != null }
        d.type("prefixInput", "9876543210")
        d.logInOnSheet("9876543210")
        d.tapDrawer("drawerNotifications")
        d.await("empty inbox") { d.screen() is NotificationFragment && d.shows("No notifications yet") }
    }
}
