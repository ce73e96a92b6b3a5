package com.torlalin.binge.ui.features.periodicwork

import android.content.Intent
import android.os.BatteryManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The start schedules the periodic config refresh; WorkManager runs it when its period has passed and the battery is not low (it fetches the config again and the image host follows its Cloudinary setting), and a reboot cancels it. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class FallbackWorkTest : BackendTest() {
    /** What WorkManager's test driver (work-testing, not served) does when a period has passed: the work's last enqueue time moves back a period and the schedulers see it again. */
    private fun periodPassed(d: AppDriver) {
        val wm = WorkManagerImpl.getInstance(d.app)
        val id = wm.getWorkInfosForUniqueWork("FallbackWorker").get().single().id.toString()
        wm.workTaskExecutor.executeOnTaskThread {
            wm.workDatabase.workSpecDao().setLastEnqueueTime(id, System.currentTimeMillis() - 15 * 60 * 1000)
            Schedulers.schedule(wm.configuration, wm.workDatabase, wm.schedulers)
        }
    }

    private fun battery(d: AppDriver, level: Int) = d.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))

    @Test
    fun refreshRunsUntilReboot() {
        val d = AppDriver(backend)
        battery(d, 10)
        d.startAsNewUser()
        fun work() = WorkManager.getInstance(d.app).getWorkInfosForUniqueWork("FallbackWorker").get().single()
        fun imageHost() = SharedPrefs(d.app).getCloudinaryBaseUrl()
        d.await("refresh scheduled") { work().state == WorkInfo.State.ENQUEUED }
        assertEquals("https://img.backend.example/media-ready/", imageHost())
        // The operator turns the Cloudinary host on; the battery is low: the refresh waits.
        backend.setCloudinaryEnabled(true)
        periodPassed(d)
        d.idleUntil(3) { false }
        assertEquals(1, backend.requests("/api/getConfig"))
        assertEquals("https://img.backend.example/media-ready/", imageHost())
        battery(d, 80)
        d.app.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        d.await("refresh ran", 30) { backend.requests("/api/getConfig") == 2 && work().state == WorkInfo.State.ENQUEUED }
        d.await("Cloudinary host") { imageHost() == "https://img.backend.example/cloudinary/" }
        backend.setCloudinaryEnabled(false)
        periodPassed(d)
        d.await("refresh ran again", 30) { backend.requests("/api/getConfig") == 3 && work().state == WorkInfo.State.ENQUEUED }
        d.await("media-ready host") { imageHost() == "https://img.backend.example/media-ready/" }
        d.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(d.app.packageName))
        d.await("cancelled") { work().state == WorkInfo.State.CANCELLED }
    }
}
