package com.elveto.cmsdkCore

import android.app.Application
import android.content.pm.PermissionInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elveto.cmsdkCore.configuration.Configuration
import com.elveto.cmsdkCore.configuration.PersistentConfiguration
import com.elveto.cmsdkCore.events.AppEvent
import com.elveto.cmsdkCore.events.ConsumptionEvent
import com.elveto.cmsdkCore.events.MediaEvent
import com.elveto.cmsdkCore.managers.CMSDKCoreManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The CMSDK core started through its public entry. It waits for a silent user, so no
 * registration request goes out (the SDK's backend address is a resource with no test server).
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
        // As after an earlier start that fetched the partner config: init then sends no blocking
        // config request.
        Configuration.init(app)
        PersistentConfiguration.getInstance().setShouldUseBlockingPartnerInfo(false)
        val params = CMSDKTypes.InitializationParams(true)
        params.syncTimeWithNtpServer = false
        manager = CMSDKCoreManager.getInstance()
        manager.init(app, params)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun initWaitsForTheSilentUserAndAcceptsEvents() {
        assertFalse(manager.isDisabled())
        assertFalse(manager.isUserRegistered())
        assertTrue(manager.reportEvent(AppEvent("app_open")))
    }

    @Test
    fun invalidEventsAreRefused() {
        for (id in listOf(null, " ", " 0 ")) {
            assertFalse(manager.reportEvent(MediaEvent(id, CMSDKTypes.ContentType.video, "view", null)))
        }
        try {
            manager.reportEvent(ConsumptionEvent())
            fail("consumption event accepted by reportEvent")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
