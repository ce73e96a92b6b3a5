package com.zennezo

import android.app.Activity
import android.app.Application
import app.di2.StandInGraph
import app.network.RetrofitClient
import com.zennezo.model.ErrorModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J29: with the app's tokens the embedded partner SDK signs in to its backend and plays the title in its own screens; refused, it tells the app why and plays nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerSdkTest {
    private val g = StandInGraph()
    private val sdk = SonyLIVSDKManager.getInstance()
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val told = ArrayList<Pair<SDKStatus, String?>>()

    init {
        RetrofitClient.retrofit = null
        RetrofitClient.getClient(g.backend.url())
    }

    @After
    fun stop() = g.stop()

    private fun start(shortToken: String) = sdk.initSDK(g.app, DaltaLinSDKInitializeModel().apply {
        partnerLoginToken = "login-token"; shortValidityToken = shortToken; partnerName = "binge"; partnerDSN = "dsn"; partnerSource = "android"
        sonyLIVSDKListener = SonyLIVSDKListener { s: SDKStatus, e: ErrorModel? -> told.add(s to e?.errorMessage) }
    })

    @Test
    fun signedInSdkPlaysTitle() {
        start("short-token")
        g.await { told.isNotEmpty() }
        assertEquals(listOf(SDKStatus.SUCCESS to null), told)
        sdk.setSplashDisplayed(false)
        sdk.playContent("1000012345", screen)
        val i = shadowOf(screen).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, i.component!!.className)
        assertEquals("1000012345", i.getStringExtra("CONTENT_ID"))
    }

    @Test
    fun missingTokenRefusesStartAndPlay() {
        start("")
        assertEquals(listOf(SDKStatus.FAILURE to "Partner token can't be empty"), told)
        assertEquals(SDKStatus.FAILURE, sdk.playContent("1000012345", screen).sdkStatus)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
