package com.torlalin.binge.runtime

import android.view.View
import android.widget.CompoundButton
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the start: Settings' notification switch, enabled by the setting login read from the profile. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class NotificationSettingTest : BackendTest() {
    /**
     * Login stores the account's settings and that they are kept with the account, so each switch change is sent to
     * /api/changeSetting once, and the switch and the stored setting follow the answer. A guest has no settings to change:
     * the drawer's Settings asks for a login first. A new start of the app shows the setting kept: the switch turned off
     * shows off and turns on again.
     */
    @Test
    fun switchChangesAreSentToTheAccount() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.openDrawer()
        d.tap("drawerSettings")
        d.await("login sheet") { d.view("prefixInput") != null }
        assertNull(d.textView("Notification Settings"))
        d.type("prefixInput", "9876543210")
        d.logInOnSheet("9876543210")
        d.openDrawer()
        d.tap("drawerSettings")
        d.await("notification row") { d.shows("Notification Settings") }
        fun switch(label: String) = d.find(d.textView(label)!!.parent as View) { it is CompoundButton } as CompoundButton
        val notify = switch("Notification Settings")
        val autoplay = switch("Autoplay Trailer")
        val prefs = SharedPrefs(d.app)
        assertTrue(notify.isChecked && prefs.isWatchNotificationEnabled() && autoplay.isChecked)
        d.tap(notify)
        d.await("notification off") { !notify.isChecked && !prefs.isWatchNotificationEnabled() }
        d.tap(notify)
        d.await("notification on") { notify.isChecked && prefs.isWatchNotificationEnabled() }
        d.tap(autoplay)
        d.await("autoplay off") { !autoplay.isChecked && !prefs.isAutoPlayTrailer() }
        d.tap(notify)
        d.await("notification off again") { !notify.isChecked && !prefs.isWatchNotificationEnabled() }
        d.relaunch()
        d.openDrawer()
        d.tap("drawerSettings")
        d.await("notification row after a start") { d.shows("Notification Settings") }
        val kept = switch("Notification Settings")
        assertTrue(!kept.isChecked && !prefs.isWatchNotificationEnabled())
        d.tap(kept)
        d.await("notification on after a start") { kept.isChecked && prefs.isWatchNotificationEnabled() }
        assertEquals(listOf("WATCH_NOTIFICATION", "WATCH_NOTIFICATION", "AUTO_PLAY_TRAILER", "WATCH_NOTIFICATION", "WATCH_NOTIFICATION"),
            backend.queries("/api/changeSetting").map { it["settingType"] })
    }
}
