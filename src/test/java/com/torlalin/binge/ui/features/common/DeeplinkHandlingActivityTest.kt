/*
 * Creates DeeplinkHandlingActivity with a VIEW intent whose link has a query and whose extras
 * include a campaign. It checks that the activity started the splash with the same Uri, the same
 * extra and exactly the new-task and clear-task flags, and that it finished itself.
 */
package com.torlalin.binge.ui.features.common

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.torlalin.binge.ui.features.splash.AppSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An outside link starts the app afresh at the splash with the link and its extras, and leaves nothing behind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkHandlingActivityTest {
    @Test
    fun linkGoesToSplash() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // The query is part of the expected Uri, so it must reach the splash unchanged.
        val link = Uri.parse("https://www.binge.example/detail/movie/river-road/5001?utm_source=sms")
        val screen = Robolectric.buildActivity(DeeplinkHandlingActivity::class.java,
            Intent(Intent.ACTION_VIEW, link).putExtra("campaign", "winter")).create().get()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AppSplashActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
        assertEquals("winter", next.getStringExtra("campaign"))
        // Equality rather than a bit test means the splash intent may carry no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(screen.isFinishing)
    }
}
