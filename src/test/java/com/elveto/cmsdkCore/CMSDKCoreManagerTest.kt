package com.elveto.cmsdkCore

import android.app.Application
import android.content.pm.PermissionInfo
import android.os.Looper
import com.elveto.cmsdkCore.configuration.Configuration
import androidx.test.core.app.ApplicationProvider
import com.elveto.cmsdkCore.managers.CMSDKCoreManager
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CMSDKCoreManagerTest {
    @Test
    fun initWaitsForTheSilentUser() {
        val params = CMSDKTypes.InitializationParams(true)
        params.syncTimeWithNtpServer = false
        val app: Application = ApplicationProvider.getApplicationContext()
        // Robolectric's package manager does not hold the platform's permission definitions.
        for (name in Configuration.VALIDATE_PERMISSION) {
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().also { it.name = name })
        }
        val manager = CMSDKCoreManager.getInstance()
        manager.init(ApplicationProvider.getApplicationContext(), params)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isUserRegistered())
    }
}
