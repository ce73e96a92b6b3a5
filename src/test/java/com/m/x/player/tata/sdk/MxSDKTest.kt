/*
 * Builds the MX SDK through its builder in three build modes and checks two outcomes: a play
 * request with an empty content id throws and starts no activity, and each mode leaves a different
 * base URL in ApiConfig. Every build is given a HeldExecutor, so network work is queued but never
 * run.
 */
package com.m.x.player.tata.sdk

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.media.player.tata.sdk.internal.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

/**
 * The MX SDK set up as MyApp.onCreate does: its rules on what it plays and which server it asks. Network
 * tasks are held in an executor that never runs them, so no outside host is called.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MxSDKTest {
    /**
     * An executor that only queues: execute adds the task to held, shutdownNow hands that same
     * list back, and awaitTermination reports success at once, so nothing submitted ever runs.
     */
    private class HeldExecutor : AbstractExecutorService() {
        val held = ArrayList<Runnable>()
        override fun execute(command: Runnable) { held.add(command) }
        override fun shutdown() {}
        override fun shutdownNow(): MutableList<Runnable> = held
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var activity: Activity

    /**
     * Each call builds the SDK again, and the server test reads ApiConfig right after a build, so
     * it sees whatever the latest build set.
     */
    private fun build(debug: Boolean, candidate: Boolean) {
        MxSDK.Builder(app).debug(debug).candidate(candidate).networkExecutor(HeldExecutor())
            .errorListener { true }.build()
    }

    @Before
    fun setUp() {
        // Every test starts from the mode with both flags false.
        build(debug = false, candidate = false)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun playWithoutContentIdStartsNothing() {
        try {
            MxSDK.startPlay().withContent("", "movie").play(activity)
            fail("empty content id accepted")
        } catch (expected: RuntimeException) {
        }
        // This check runs after the throw as well, so no activity may have been started before the
        // empty id was refused.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun buildModeSelectsTheServer() {
        build(debug = true, candidate = true)
        val dev = ApiConfig.publicServerBaseUrl
        build(debug = false, candidate = true)
        val uat = ApiConfig.publicServerBaseUrl
        build(debug = false, candidate = false)
        val prod = ApiConfig.publicServerBaseUrl
        assertEquals(3, setOf(dev, uat, prod).size)
        assertEquals("https://api.dev.example", dev)
    }
}
