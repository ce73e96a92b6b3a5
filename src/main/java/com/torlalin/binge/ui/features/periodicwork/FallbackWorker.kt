/*
 * Runs as a WorkManager job that fetches the remote config in the background, saves it in the
 * session store and sets a preference toggle from one config flag. The companion's initialize must
 * run before any job runs. Otherwise the lateinit fields throw, and the catch inside the launched
 * coroutine logs that error.
 */
package com.torlalin.binge.ui.features.periodicwork

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiResult
import app.remote.CommonRemoteDataSource
import app.playback.LogUtils
import app.util.applyPrefToggle
import app.account.SessionStore
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import io.reactivex.Single

class FallbackWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        launchConfigFetch()
        // Success is returned before the fetch finishes, so WorkManager never retries a failed
        // fetch.
        return Result.success()
    }

    private fun launchConfigFetch() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // blockingGet waits on the IO thread. Errors from the Single are thrown here and
                // reach the catch below, because the map only wraps successful results.
                when (val result = (commonUseCase.fetchConfig() as Single<ConfigResponse>).map<ApiResult<ConfigResponse>> { ApiResult.Success(it) }.blockingGet()) {
                    is ApiResult.Success -> {
                        val response = result.data
                        sharedPrefs.setConfigResponse(response)
                        // Any null along the chain gives false.
                        applyPrefToggle(sharedPrefs, response.data?.config?.mediaReady?.bingeMobile?.isCloudinaryEnabledBingeMobileAndroid() == true)
                    }
                    is ApiResult.Error -> LogUtils.log("FallbackWorker", result.error.toString())
                }
            } catch (e: Exception) {
                LogUtils.log("FallbackWorker", e.message)
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var commonUseCase: CommonRemoteDataSource
        @SuppressLint("StaticFieldLeak")
        private lateinit var sharedPrefs: SessionStore

        /**
         * A later call replaces both stored references.
         */
        fun initialize(commonUseCase: CommonRemoteDataSource, prefsRepo: SessionStore) {
            this.commonUseCase = commonUseCase
            sharedPrefs = prefsRepo
        }
    }
}
