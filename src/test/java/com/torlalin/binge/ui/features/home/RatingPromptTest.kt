package com.torlalin.binge.ui.features.home

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowReviewManagerFactory
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Once the backend lets the app ask a user for a rating (the stand-in: the subscribers its data names, from their third start on), the landing asks; the answer is sent back and the user is not asked again. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class, ShadowReviewManagerFactory::class],
    instrumentedPackages = ["com.facebook.soloader", "com.google.android.play.core.review"])
class RatingPromptTest : BackendTest() {
    private val prompt = "Enjoying the app?"

    @Test
    fun confirmedPromptIsSentBack() = rate("9500000001", "Rate now", "English")

    @Test
    fun declinedPromptIsSentBack() = rate("9500000002", "Not now", "Hindi")

    private fun rate(number: String, answer: String, language: String) {
        val d = AppDriver(backend)
        d.startAsNewUser(language)
        d.logIn(number)
        val sent = backend.bodies("/api/setAppRatingEligibility").size
        d.relaunch()
        // The user's first start: the backend does not let the app ask yet.
        assertFalse(d.idleUntil(2) { d.shows(prompt) })
        var starts = 1
        while (!d.idleUntil(2) { d.shows(prompt) }) { assertTrue("no prompt after $starts starts", starts++ < 5); d.relaunch() }
        d.tap(d.textView(answer)!!)
        d.await("answer sent") { backend.bodies("/api/setAppRatingEligibility").size == sent + 1 }
        assertEquals(SharedPrefs(d.app).getSubscriberId(), backend.bodies("/api/setAppRatingEligibility").last().get("subscriberId").asString)
        d.relaunch()
        assertFalse(d.idleUntil(2) { d.shows(prompt) })
    }
}
