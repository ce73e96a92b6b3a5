package com.elveto.cmsdkCore

import android.app.Application
import android.content.pm.PermissionInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elveto.cmsdkCore.configuration.Configuration
import com.elveto.cmsdkCore.configuration.PersistentConfiguration
import com.elveto.cmsdkCore.events.AppEvent
import com.elveto.cmsdkCore.events.MediaEvent
import com.elveto.cmsdkCore.managers.CMSDKCoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The CMSDK core started through its public entry. Its first start asks for the partner config before it
 * registers; the SDK's backend address is built from its resources (a host app overrides them), which name an
 * `.example` host with no test server, so the start stays waiting for that answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CMSDKCoreManagerTest {
    private lateinit var manager: CMSDKCoreManager

    @Before
    fun init() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Robolectric's package manager does not hold the platform's permission definitions.
        for (name in Configuration.VALIDATE_PERMISSION) {
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().also { it.name = name })
        }
        val params = CMSDKTypes.InitializationParams(true)
        params.syncTimeWithNtpServer = false
        manager = CMSDKCoreManager.getInstance()
        manager.init(app, params)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Until the partner config answers, the SDK is delayed: it neither registers nor takes events. */
    @Test
    fun firstStartWaitsForThePartnerConfig() {
        assertEquals("https://cmsdk.elveto.example/web_services/apps/v1/jsonrpc/", Configuration.getWebServiceUrl(true))
        assertTrue(PersistentConfiguration.getInstance().shouldUseBlockingPartnerInfo())
        assertTrue(manager.isDelayed())
        assertFalse(manager.isDisabled())
        assertFalse(manager.isUserRegistered())
        assertFalse(manager.reportEvent(AppEvent("app_open")))
        assertFalse(manager.reportEvent(MediaEvent("m1", CMSDKTypes.ContentType.video, "view", null)))
    }
}
