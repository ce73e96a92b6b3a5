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
import org.robolectric.Shadows.shadowOf
import com.torlalin.binge.ui.features.details.DetailsFragment

/** The app creates its notification channels at start; each FCM message the messaging service receives goes to MyApp.handleNotification, which tells the open screens; a CleverTap push is shown and tapping it opens its link. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader", "com.clevertap.android.sdk"]) // its own sandbox: CleverTap keeps its instance in statics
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
        // A push from another sender is only announced.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "New episode") }))
        // Each carries its own collapse key: without one, CleverTap numbers a notification at random below 100, and a second push may take the first one's place.
        for ((title, id) in listOf("River Road" to "5001", "Night Market" to "5002"))
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("wzrk_pn", "true"); putString("wzrk_ck", id); putString("nt", title); putString("nm", "Watch now"); putString("wzrk_dl", "https://www.streamapp.example/detail/movies/title/$id") }))
        d.await("all pushes announced") { got.size == 3 }
        val shown = shadowOf(d.app.getSystemService(NotificationManager::class.java))
        d.await("two shown") { shown.allNotifications.size == 2 }
        assertEquals(setOf("River Road", "Night Market"), shown.allNotifications.map { it.extras.getString("android.title") }.toSet())
        val tapped = shown.allNotifications.map { shadowOf(it.contentIntent).savedIntent }.first { it.dataString!!.endsWith("5002") }
        tapped.setClassName(d.app, d.app.packageManager.resolveActivity(tapped, 0)!!.activityInfo.name)
        d.start(tapped)
        d.await("Night Market's page", 60) { d.screen() is DetailsFragment && d.shows("Night Market") }
    }
}
