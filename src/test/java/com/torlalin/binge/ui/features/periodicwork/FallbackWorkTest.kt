package com.torlalin.binge.ui.features.periodicwork

import android.app.Application
import android.content.Intent
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.di2.StandInGraph
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8: the scheduled refresh, when WorkManager runs it, fetches the config and re-applies the CDN choice; a reboot cancels it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FallbackWorkTest {
    private val g = StandInGraph()

    @After
    fun stop() = g.stop()

    private fun state(wm: WorkManager) = wm.getWorkInfosForUniqueWork("FallbackWorker").get().single()

    @Test
    fun refreshRunsUntilReboot() {
        WorkManager.initialize(g.app, Configuration.Builder().build())
        FallbackWorkScheduler.INSTANCE.schedule(g.app, g.useCase, g.prefs, 15)
        val wm = WorkManagerImpl.getInstance(g.app)
        val work = state(wm)
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val run = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0, wm.configuration.executor,
            Dispatchers.Default, wm.workTaskExecutor, wm.configuration.workerFactory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(g.app, work.tags.first { "." in it }, run)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        g.await { g.backend.requests("/api/getConfig") == 1 && g.app.getSharedPreferences("binge_prefs", 0).contains("PrefValue") }
        BootReceiver().onReceive(g.app, Intent(Intent.ACTION_BOOT_COMPLETED))
        g.await { state(wm).state == WorkInfo.State.CANCELLED }
    }
}
