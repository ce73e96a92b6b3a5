/*
 * Loads video detail inside a ViewModel and publishes the outcome as a LoadStatus through
 * LiveData. load cancels any running job and builds currentUrl. It then launches a coroutine that
 * runs fetchDetail on the network scheduler and turns each exception type into a LoadStatus. At
 * most one job is tracked, and only a job still active when it finishes posts its result.
 */
package com.media.player.tata.sdk.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.m.x.player.tata.sdk.MxSDK
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDetailLoader : ViewModel() {

    private val loadingState = MutableLiveData<LoadStatus>()

    private var detailJob: Job? = null

    /**
     * Empty until the first load; keeps the last requested URL even after cancelLoad.
     */
    private var currentUrl = ""

    fun getLoadingState(): MutableLiveData<LoadStatus> {
        return loadingState
    }

    fun getCurrentUrl(): String {
        return currentUrl
    }

    fun cancelLoad() {
        if (detailJob != null) {
            detailJob!!.cancel()
        }
        detailJob = null
    }

    fun load(
        id: String,
        type: String,
        subType: String?,
        attachMe: String?,
        importer: String?,
        nextEpisode: Boolean,
    ) {
        // Cancelling first, together with the isActive check below, keeps a slower earlier load
        // from overwriting a newer one.
        if (detailJob != null) {
            detailJob!!.cancel()
        }
        detailJob = null

        // With id 42 and type movie this gives the base URL plus /v1/tata/detail?id=42&type=movie,
        // or /v1/tata/episode/next?id=42&type=movie for the next episode.
        if (!nextEpisode) {
            currentUrl = ApiConfig.publicServerBaseUrl + "/v1/tata/detail?id=" + id + "&type=" + type
        } else {
            currentUrl = ApiConfig.publicServerBaseUrl + "/v1/tata/episode/next?id=" + id + "&type=" + type
        }

        SdkLog.logger.debug(
            "load video detail, debug:" + MxSDK.isDebug + " candidate:" + MxSDK.isCandidate
            + " testOnly:" + MxSDK.isTestOnly + " url:" + currentUrl
        )

        detailJob = viewModelScope.launch {
            // The specific catches come before the Exception catch; PlaybackState Loading, Failed
            // and Completed map to codes 100, 101 and 102.
            val loadStatus = try {
                fetchDetail(this@VideoDetailLoader, id, type, subType, attachMe, importer)
            } catch (e: PlaybackState.Loading) {
                LoadStatus.Continue
            } catch (e: PlaybackState.Failed) {
                LoadStatus.SwitchingProtocols
            } catch (e: PlaybackState.Completed) {
                LoadStatus.Processing
            } catch (e: NetworkError) {
                SdkLog.logger.errorWithThrowable(e, "network error.")
                LoadStatus.Moved
            } catch (e: DefaultGroup) {
                LoadStatus.Found
            } catch (e: Exception) {
                SdkLog.logger.errorWithThrowable(e, "content not available.")
                LoadStatus.MultipleChoices
            }
            // A cancelled job lands here too, because CancellationException is an Exception;
            // isActive is then false, so nothing is posted.
            if (isActive) {
                getLoadingState().postValue(loadStatus)
            }
        }
    }

    companion object {
        private suspend fun fetchDetail(
            videoDetailLoader: VideoDetailLoader,
            id: String,
            type: String,
            subType: String?,
            attachMe: String?,
            importer: String?,
        ): LoadStatus {
            // The fetch runs on the network scheduler.
            return withContext(
                SchedulerHolder.getNetworkScheduler().value
            ) {
                // Delegates to the fetchDetail overload that takes the loader, subType, importer
                // and attachMe; withContext rethrows its exceptions into the catches in load.
                fetchDetail(
                    videoDetailLoader,
                    subType,
                    importer,
                    attachMe
                )
            }
        }
    }
}
