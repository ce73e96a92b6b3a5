package com.torlalin.binge.ui.features.periodicwork

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.CommonUseCase
import app.playback.LogUtils
import unnamed.PrefsSelector
import unnamed.SessionPrefs

/**
 * Worker whose result never depends on the config fetch. The companion must be initialized before
 * the first run.
 */
class FallbackWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Reports success as soon as the fetch is launched, so WorkManager never retries when the
     * fetch fails.
     */
    override suspend fun doWork(): Result {
        launchConfigFetch()
        return Result.success()
    }

    private fun launchConfigFetch() {
        // This runs on its own scope rather than the worker's, so the fetch is not cancelled when
        // doWork returns or the work is stopped.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (val result = commonUseCase.fetchConfig()) {
                    is ApiResult.Success -> {
                        val response = result.data
                        PrefsSelector.applySelection(sharedPrefs, response.isCloudinaryEnabledBingeMobileAndroid())
                    }
                    is ApiResult.Error -> LogUtils.log("FallbackWorker", result.error.toString())
                }
            } catch (e: Exception) {
                // This also catches UninitializedPropertyAccessException when initialize was never
                // called.
                LogUtils.log("FallbackWorker", e.message)
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var commonUseCase: CommonUseCase
        @SuppressLint("StaticFieldLeak")
        private lateinit var sharedPrefs: SessionPrefs

        /**
         * Call this before any doWork. The values are process-wide and shared by every worker
         * instance.
         */
        fun initialize(commonUseCase: CommonUseCase, prefsRepo: SessionPrefs) {
            this.commonUseCase = commonUseCase
            sharedPrefs = prefsRepo
        }
    }
}
