package com.torlalin.binge.data.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.base.MyApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J5: the app creates its notification channels at start, and an FCM message reaching the messaging service is announced to the open screens. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PushTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<MyApp>()

    @Test
    fun channelsCreatedAtStart() {
        val ids = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }.sorted()
        assertEquals(listOf("1001", "1002", "1003", "App general notification channel id"), ids)
    }

    @Test
    fun messageReachesOpenScreens() {
        val got = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { got.add(intent.action) }
        }, IntentFilter("com.torlalin.binge.ACTION_NOTIFICATION_RECEIVED"))
        val service = Robolectric.buildService(BingeNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "New episode") }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.torlalin.binge.ACTION_NOTIFICATION_RECEIVED"), got)
    }
}
