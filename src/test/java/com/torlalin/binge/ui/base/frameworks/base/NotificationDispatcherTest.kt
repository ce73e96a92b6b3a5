/*
 * Posts notification 7 on a channel, then creates NotificationDispatcher with that id and a deep
 * link as extras. The test checks that creating the dispatcher cancelled the notification, started
 * a VIEW intent for the link marked as coming from the push receiver, and finished itself. It then
 * checks extractDetailId on the opened link and on one with an extra path segment.
 */
package com.torlalin.binge.ui.base.frameworks.base

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tapping a push clears it and opens its link in the app; the detail page's id is read from the link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationDispatcherTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val link = "https://www.binge.example/detail/movie/river-road/5001"

    @Test
    fun tapOpensLinkAndClearsPush() {
        val nm = app.getSystemService(NotificationManager::class.java)
        // The channel lets notify post on Android 8 and later, so the count check below starts
        // from one notification.
        nm.createNotificationChannel(NotificationChannel("push", "Push", NotificationManager.IMPORTANCE_DEFAULT))
        nm.notify(7, NotificationCompat.Builder(app, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        val tap = Intent(app, NotificationDispatcher::class.java).putExtra("nt_id", 7).putExtra("wzrk_dl", link)
        val screen = Robolectric.buildActivity(NotificationDispatcher::class.java, tap).create().get()
        // Zero shows that the id passed as "nt_id" was cancelled during create.
        assertEquals(0, shadowOf(nm).size())
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        assertEquals("CTPushNotificationReceiver", opened.getStringExtra("wzrk_from"))
        assertTrue(screen.isFinishing)
        assertEquals("5001", NotificationDispatcher.extractDetailId(opened.dataString!!))
        // One segment after the id gives an empty string, not "extra" and not "5001".
        assertEquals("", NotificationDispatcher.extractDetailId("$link/extra"))
    }
}
