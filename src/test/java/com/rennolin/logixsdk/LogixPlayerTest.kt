/*
 * Serves two fixed HLS playlists from an in-process HTTP server on the loopback address and drives
 * a LogixPlayerImpl against them. One playlist must load and fire onPlayerInitialized with the
 * caller's headers on the request, and the other must reach the listener as a playback error. Each
 * request's path and two headers are logged so the test can see what the engine sent.
 */
package com.rennolin.logixsdk

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rennolin.logixsdk.logixplayer.LogixPlaybackException
import com.rennolin.logixsdk.logixplayer.core.LogixPlayerImpl
import com.rennolin.logixsdk.logixplayer.interfaces.LogixPlayerEventListener
import com.rennolin.logixsdk.model.StreamRequestHeader
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Logix engine built, initialised and released as its callers do, playing HLS from a server
 * started on localhost.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogixPlayerTest {
    private lateinit var server: HttpServer
    /**
     * The server's handler thread writes this list while the test thread reads it, so a
     * copy-on-write list is used.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private var player: LogixPlayerImpl? = null

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which start reads back from server.address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Each request is logged as its path, User-Agent and X-Partner, separated by spaces; a
        // header that is absent shows as null.
        server.createContext("/") { ex ->
            requests.add("${ex.requestURI.path} ${ex.requestHeaders.getFirst("User-Agent")} ${ex.requestHeaders.getFirst("X-Partner")}")
            val body = when (ex.requestURI.path) {
                "/vod.m3u8" -> "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n"
                "/bad.m3u8" -> "not a playlist\n"
                else -> null
            }
            if (body == null) {
                // A length of -1 sends the 404 with no body.
                ex.sendResponseHeaders(404, -1)
            } else {
                val out = body.toByteArray()
                ex.sendResponseHeaders(200, out.size.toLong())
                ex.responseBody.use { it.write(out) }
            }
            ex.close()
        }
        server.start()
    }

    @After
    fun stop() {
        // @After runs even when a test fails after start, and the player is released before the
        // server stops.
        player?.releasePlayer()
        server.stop(0)
    }

    private fun start(path: String, listener: LogixPlayerEventListener): LogixPlayerImpl {
        val headers = arrayListOf(StreamRequestHeader("X-Partner", "binge"))
        val p = LogixPlayerImpl(ApplicationProvider.getApplicationContext(), CopyOnWriteArrayList(listOf(listener)),
            null, headers, "logix-test")
        player = p
        // The engine gets one URI on the server's chosen port. The header list and the
        // "logix-test" string go to the constructor, and the first test expects them back as
        // X-Partner and User-Agent.
        p.initialize(LogixPlayerImpl.LogixPlayerBuilder(arrayOf(Uri.parse("http://localhost:${server.address.port}$path"))))
        return p
    }

    private fun waitFor(condition: () -> Boolean) {
        // waitFor gives up silently after 15 seconds, and the assertions that follow report the
        // failure.
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            // Advances the shared clock too, so the playback thread's timed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun playerLoadsTheStreamWithTheCallersHeaders() {
        var initialized = false
        val p = start("/vod.m3u8", object : LogixPlayerEventListener {
            override fun onPlayerInitialized() { initialized = true }
        })
        waitFor { requests.any { it.startsWith("/vod.m3u8") } && initialized }
        assertTrue(initialized)
        assertTrue(p.isPlayerInitialized)
        // first() is the earliest logged request, so the playlist fetch must be the first thing
        // the engine asked for.
        assertEquals("/vod.m3u8 logix-test binge", requests.first())
    }

    @Test
    fun unreadableStreamIsReportedToListeners() {
        var error: LogixPlaybackException? = null
        start("/bad.m3u8", object : LogixPlayerEventListener {
            override fun onPlayerError(isBehindLiveWindowException: Boolean, err: LogixPlaybackException) { error = err }
        })
        waitFor { error != null }
        assertNotNull(error)
    }
}
