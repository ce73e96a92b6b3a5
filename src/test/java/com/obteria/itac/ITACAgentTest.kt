package com.obteria.itac

import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The ITAC agent as MyApp.initItac starts it. The native library is not on the test's path, so
 * the agent must refuse cleanly and stay closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ITACAgentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun initAsMyAppCallsItLeavesTheAgentClosed() {
        val agent = ITACAgent()
        val result = agent.init(ITACInitOptions(app.applicationContext, app.packageName))
        assertEquals(ITACResult.ITAC_E_FILE_NOT_FOUND, result)
        assertEquals(ITACResult.ITAC_E_FAIL, agent.check(null, null, ITACStatus()))
        assertEquals(ITACResult.ITAC_E_FAIL, agent.close())
        try {
            agent.getDeviceID()
            fail("device id read before init")
        } catch (expected: Exception) {
        }
    }

    @Test
    fun badOptionsAndMissingLibraryAreRefused() {
        val agent = ITACAgent()
        assertEquals(ITACResult.ITAC_E_INVALID_PARAM, agent.init(null))
        assertEquals(ITACResult.ITAC_E_INVALID_PARAM, agent.init(ITACInitOptions(null, tmp.root.path)))
        assertEquals(ITACResult.ITAC_E_INVALID_PARAM, agent.init(ITACInitOptions(app, "")))
        // A voucher for every ABI is found, but without the native library init is still refused.
        for (abi in Build.SUPPORTED_ABIS + arrayOf("arm64-v8a", "armeabi-v7a", "x86", "x86_64")) {
            File(tmp.root, "acv_$abi.dat").writeText("v")
        }
        assertEquals(ITACResult.ITAC_E_FILE_NOT_FOUND, agent.init(ITACInitOptions(app, tmp.root.path)))
    }
}
