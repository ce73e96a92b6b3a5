package com.elveto.cmsdkCore

import android.app.Application
import android.content.pm.PermissionInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cmsdk.CmsdkStandIn
import com.elveto.cmsdkCore.configuration.Configuration
import com.elveto.cmsdkCore.configuration.PersistentConfiguration
import com.elveto.cmsdkCore.dao.DbUserEntry
import com.elveto.cmsdkCore.db.SQLDatabaseManager
import com.elveto.cmsdkCore.events.AppEvent
import com.elveto.cmsdkCore.events.MediaEvent
import com.elveto.cmsdkCore.logic.reporting.ReportingBroadcastReceiver
import com.elveto.cmsdkCore.managers.CMSDKCoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The CMSDK core started through its public entry. Its first start asks for the partner config before it
 * registers; the SDK's backend address is built from its resources (a host app overrides them), which name an
 * `.example` host with no test server, so the start stays waiting for that answer. A `cmsdk.url` setting points
 * it at the web service's stand-in (`stubs/cmsdk`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CMSDKCoreManagerTest {
    private lateinit var manager: CMSDKCoreManager

    @Before
    fun permissions() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Robolectric's package manager does not hold the platform's permission definitions.
        for (name in Configuration.VALIDATE_PERMISSION) {
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().also { it.name = name })
        }
    }

    private fun init() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val params = CMSDKTypes.InitializationParams(true)
        params.syncTimeWithNtpServer = false
        manager = CMSDKCoreManager.getInstance()
        manager.init(app, params)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Until the partner config answers, the SDK is delayed: it neither registers nor takes events. */
    @Test
    fun firstStartWaitsForThePartnerConfig() {
        init()
        assertEquals("https://cmsdk.elveto.example/web_services/apps/v1/jsonrpc/", Configuration.getWebServiceUrl(true))
        assertTrue(PersistentConfiguration.getInstance().shouldUseBlockingPartnerInfo())
        assertTrue(manager.isDelayed())
        assertFalse(manager.isDisabled())
        assertFalse(manager.isUserRegistered())
        assertFalse(manager.reportEvent(AppEvent("app_open")))
        assertFalse(manager.reportEvent(MediaEvent("m1", CMSDKTypes.ContentType.video, "view", null)))
    }

    /** Runs the main looper (and its delayed posts) until [done] holds, while the SDK's threads talk to the stand-in. */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** A caller's start, silent user and consumer reach the web service, which then takes the consumer's app and media events. */
    @Test
    @Config(instrumentedPackages = ["cmsdk"]) // its own sandbox: the SDK keeps its managers in statics
    fun eventsReachTheWebService() {
        val cmsdk = CmsdkStandIn.start(0)
        System.setProperty("cmsdk.url", cmsdk.url())
        try {
            init()
            manager.setSilentUser("device-7f3a")
            await("silent registration") { manager.isSilentlyRegistered() && !manager.isDelayed() }
            // A username shorter than four characters is refused before any call.
            assertThrows(CMSDKTypes.CMSDKInvalidUsernameException::class.java) { manager.setUser("abc") }
            manager.setUser("asha.k")
            await("consumer login") { manager.isUserRegistered() && manager.getConsumerUsername() == "asha.k" }
            assertTrue(manager.reportEvent(AppEvent("search")))
            assertTrue(manager.reportEvent(MediaEvent("m7", CMSDKTypes.ContentType.video, "bookmark", null)))
            // Her events less the SDK's own (start, stop, upgrade; app actions _startup_seq, set_profile), which may go out in her session.
            val own = AppEvent.CMSDKInternalEventTypes.values().map { it.name }
            val hers = { cmsdk.events("asha.k").filter { e -> listOf(e.get("event_type"), e.getAsJsonObject("extra_event_data")?.get("action")).none { it?.asString in own } }
                .map { e -> listOf("ws", "event_type", "media_id").joinToString(" ") { e.get(it)?.asString.toString() } }.sorted() }
            val two = listOf("AppEvent search null", "MediaEvent bookmark m7")
            await("her two events at the web service") { hers().containsAll(two) }
            // App and media events go out in batches of their own, in either order.
            assertEquals(two, hers())
            assertFalse(cmsdk.knows("abc"))
        } finally {
            System.clearProperty("cmsdk.url")
            cmsdk.stop()
        }
    }

    /** A host app's reporting receiver, registered as the SDK's API offers, hears the SDK's broadcast of the silent session's success. */
    @Test
    @Config(instrumentedPackages = ["cmsdk"])
    fun reportingReceiverHearsTheSession() {
        val cmsdk = CmsdkStandIn.start(0)
        System.setProperty("cmsdk.url", cmsdk.url())
        val app: Application = ApplicationProvider.getApplicationContext()
        val heard = mutableListOf<String>()
        // Android 14 refuses, for an app targeting it, a receiver registered without its export flag; Robolectric checks it only when asked.
        System.setProperty("robolectric.validateReceiverExportFlags", "true")
        val receiver = try {
            ReportingBroadcastReceiver(app) { id, result, _, _ -> heard.add("$id/$result") }
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags")
        }
        try {
            init()
            manager.setSilentUser("device-7f3a")
            await("session success heard") { "${ReportingBroadcastReceiver.ReportingEventId.SESSION}/${ReportingBroadcastReceiver.ReportingEventResult.SUCCESS}" in heard }
        } finally {
            receiver.stop(app)
            System.clearProperty("cmsdk.url")
            cmsdk.stop()
        }
    }

    /**
     * Two consumers in turn, then a web service that no longer knows their sessions (a new stand-in): the refused
     * Session.Create removes both consumers' rows, leaving the silent user's.
     */
    @Test
    @Config(instrumentedPackages = ["cmsdk"])
    fun refusedSessionRemovesBothConsumers() {
        var cmsdk = CmsdkStandIn.start(0)
        System.setProperty("cmsdk.url", cmsdk.url())
        try {
            init()
            manager.setSilentUser("device-7f3a")
            await("silent registration") { manager.isSilentlyRegistered() && !manager.isDelayed() }
            manager.setUser("asha.k")
            await("asha's login") { manager.isUserRegistered() && manager.getConsumerUsername() == "asha.k" }
            manager.unsetUser()
            await("asha's logout") { !manager.isUserRegistered() }
            manager.setUser("ravi.m")
            await("ravi's login") { manager.isUserRegistered() && manager.getConsumerUsername() == "ravi.m" }
            val app: Application = ApplicationProvider.getApplicationContext()
            val users = { SQLDatabaseManager.getInstance(app).query(DbUserEntry(), null, "id", null).orEmpty().map { (it as DbUserEntry).userName } }
            assertEquals(3, users().size)
            cmsdk.stop()
            cmsdk = CmsdkStandIn.start(0)
            System.setProperty("cmsdk.url", cmsdk.url())
            assertTrue(manager.reportEvent(AppEvent("search")))
            await("only the silent user left") { users().size == 1 }
        } finally {
            System.clearProperty("cmsdk.url")
            cmsdk.stop()
        }
    }
}
