/*
 * Exercises MitigationSdk's static configuration calls against the library's preferences file and
 * the MitigationConfiguration singleton. Before each test, MyUtils gets the application context
 * and the preferences are emptied. Each test then sets configuration values and "reg_"
 * registration strings, and reads back what the SDK returned or stored under "mitigation" keys. A
 * registration value of "0" keeps the configured value, "-1" or no value gives a default, and a
 * null context makes the bitrate call return null. The last test posts through the SDK's Retrofit
 * service to a local JDK HTTP server and checks the form body it receives.
 */
package com.alletec.sdk

import android.app.Application
import android.content.Context
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.test.core.app.ApplicationProvider
import com.alletec.sdk.networkspace.GetRetrofitInstance
import com.alletec.sdk.networkspace.RetrofitDataService
import com.alletec.sdk.otherutils.MitigationConfiguration
import com.alletec.sdk.otherutils.MyUtils
import com.alletec.sdk.sdk.MitigationSdk
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * MitigationSdk applies the configured bitrate and buffer values, falls back to defaults when the
 * stored registration values ask for it, and sends data to its backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MitigationSdkTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Fetched again on each use, so every read sees the current contents of the same file the SDK
     * uses.
     */
    private val prefs get() = app.getSharedPreferences("rkt_probe_pref", Context.MODE_PRIVATE)
    /**
     * setUp does not reset the singleton, so each test sets every configuration value it relies
     * on.
     */
    private val config get() = MitigationConfiguration.getAccess()!!

    /**
     * libContext must be set before any SDK call. commit() clears synchronously, so "reg_" keys
     * left by an earlier test cannot change which branch the SDK takes.
     */
    @Before
    fun setUp() {
        MyUtils.libContext = app
        prefs.edit().clear().commit()
    }

    @Test
    fun configuredDownloadRateCapsTheVideoBitrate() {
        config.estDownloadRate = 1_500_000
        // "0" keeps the configured rate: 1,500,000 becomes maxVideoBitrate and is also stored as a
        // long.
        prefs.edit().putString("reg_estimatedDownloadRate", "0").commit()
        val params = MitigationSdk.applyBitrateConfiguration()!!
        assertEquals(1_500_000, params.maxVideoBitrate)
        assertTrue(params.forceHighestSupportedBitrate)
        assertEquals(1_500_000L, prefs.getLong("mitigationEstimatedDownloadRate", 0))
    }

    @Test
    fun bitrateFallsBackToDefaults() {
        config.estDownloadRate = 1_500_000
        prefs.edit().putString("reg_estimatedDownloadRate", "-1").commit()
        // "-1" ignores the configured 1,500,000 and leaves maxVideoBitrate at Int.MAX_VALUE, which
        // is no cap.
        assertEquals(Int.MAX_VALUE, MitigationSdk.applyBitrateConfiguration()!!.maxVideoBitrate)
        // No stored registration value at all.
        prefs.edit().clear().commit()
        assertEquals(Int.MAX_VALUE, MitigationSdk.applyBitrateConfiguration()!!.maxVideoBitrate)
        // Without a context the call returns null instead of parameters.
        MyUtils.libContext = null
        assertNull(MitigationSdk.applyBitrateConfiguration())
    }

    @Test
    fun bufferingUsesConfigUnlessRegistrationAsksForDefaults() {
        config.minBufferMs = 10000
        config.maxBufferMs = 50000
        config.startupBuffDuration = 1500
        config.rebufferingDuration = 3000
        // mitigation_id is empty, so the registration id R1 is the one stored as
        // mitigation_mitigation_id.
        prefs.edit().putString("reg_startupBuffDuration", "0").putString("reg_rebufferingDuration", "0")
            .putString("mitigation_id", "").putString("reg_mitigation_id", "R1").commit()
        MitigationSdk.applyBufferingConfiguration(DefaultLoadControl.Builder())
        assertEquals("R1", prefs.getString("mitigation_mitigation_id", null))
        assertEquals(1500L, prefs.getLong("mitigationStartupBuffDuration", 0))
        assertEquals(3000L, prefs.getLong("mitigationRebufferingDuration", 0))

        // With "-1" the stored durations become 2500 and 5000 instead of the configured 1500 and
        // 3000, and the non-empty mitigation_id M2 is stored in place of R1.
        prefs.edit().putString("reg_startupBuffDuration", "-1").putString("reg_rebufferingDuration", "-1")
            .putString("mitigation_id", "M2").commit()
        MitigationSdk.applyBufferingConfiguration(DefaultLoadControl.Builder())
        assertEquals("M2", prefs.getString("mitigation_mitigation_id", null))
        assertEquals(2500L, prefs.getLong("mitigationStartupBuffDuration", 0))
        assertEquals(5000L, prefs.getLong("mitigationRebufferingDuration", 0))
    }

    @Test
    fun dataIsPostedAsTheDataFormField() {
        // Bound to loopback on port 0, so the JDK picks a free port; a backlog of 0 takes the
        // system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        var body = ""
        // Records the raw request body, then answers 200 with "ok" and its exact length.
        server.createContext("/collect") { ex ->
            body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val out = "ok".toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.start()
        try {
            val base = "http://localhost:${server.address.port}/"
            val service = GetRetrofitInstance.getRetrofitInstance(base).create(RetrofitDataService::class.java)
            val response = service.sendDataToServer(base + "collect", "level=3").execute()
            assertEquals("ok", response.body())
            // The value "level=3" arrives form-encoded under the field "data", so its "=" becomes
            // %3D.
            assertEquals("data=level%3D3", body)
        } finally {
            // Runs in finally, so the server stops at once even when an assertion fails.
            server.stop(0)
        }
    }
}
