package com.torlalin.binge.data.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** J5: the app creates its notification channels at start; each FCM message the messaging service receives goes to MyApp.handleNotification, which tells the open screens. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PushTest : BackendTest() {
    @Test
    fun pushesReachTheOpenLanding() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        val ids = d.app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }.sorted()
        assertEquals(listOf("1001", "1002", "1003", "App general notification channel id"), ids)
        val got = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(d.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { got.add(intent.action) }
        }, IntentFilter("com.torlalin.binge.ACTION_NOTIFICATION_RECEIVED"))
        val service = Robolectric.buildService(BingeNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "New episode") }))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("wzrk_pn", "true"); putString("wzrk_dl", "https://www.streamapp.example/detail/movie/x/5001") }))
        d.await("both pushes announced") { got.size == 2 }
    }
}
