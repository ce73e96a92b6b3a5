package com.torlalin.binge.plans

import android.widget.TextView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the start: a plan's content-playback nudge, accepted, offers what the pack needs: a pack at its partner
 * limit gets the deboarding notice naming the partner that leaves it (Streambox, Reelbox); a pack below its limit
 * gets none.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class DeboardingNoticeTest : BackendTest() {
    private fun acceptNudge(number: String, language: String, days: Int): AppDriver {
        val d = AppDriver(backend)
        d.startAsNewUser(language)
        d.logIn(number)
        d.startAsNewUser(language) // the app started again, as the logged-in user
        d.await("nudge") { (d.view("snackbar_text") as TextView?)?.text?.startsWith("Your Mega plan ends in $days days") == true }
        d.tap("snackbar_action")
        return d
    }

    @Test
    fun packAtItsLimitShowsItsDeboardingNotice() {
        val d = acceptNudge("9000000033", "Hindi", 4)
        d.await("Streambox notice") { d.shows("An app is leaving your pack") && d.shows("Streambox: Pick another app in its place") }
    }

    @Test
    fun eachPackNamesItsOwnPartner() {
        val d = acceptNudge("9000000044", "English", 2)
        d.await("Reelbox notice") { d.shows("Reelbox: Pick another app in its place") }
    }

    @Test
    fun packBelowItsLimitGetsNoNotice() {
        val d = acceptNudge("9000000055", "Hindi", 4)
        d.idleUntil(3) { false }
        assertFalse(d.shows("An app is leaving your pack"))
    }
}
