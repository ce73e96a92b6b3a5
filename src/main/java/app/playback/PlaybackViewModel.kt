package app.playback

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.common.Resource
import app.livechannel.PlaybackState
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.response.RrmSessionInfo
import com.torlalin.binge.ui.features.player.PlayerModel
import javax.inject.Inject

/**
 * View model of the live channel player: the model to play, the watchlist result, force logout,
 * the loader, the playback state the controls show, the retry count and the up-next count-down.
 * It is built with the remote data source, the session store and the database, in that order.
 */
class PlaybackViewModel @Inject constructor(
    private val useCase: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore,
    private val database: AppDatabase,
) : BaseViewModel() {

    /** The session values the player reads: the RRM session and the image base URL. */
    class Detail(val sessionInfo: RrmSessionInfo?, val imageBase: String?)

    val playerModelLiveData = MutableLiveData<Resource<PlayerModel>>()
    val playbackUrls = MutableLiveData<Resource<Boolean>>()
    val forceLogoutLiveData = MutableLiveData<Boolean?>()
    val loadingLiveData2 = MutableLiveData<Boolean?>()
    val playbackState = MutableLiveData<PlaybackState>()
    var countDownTimer: CountDownTimer? = null
    var retryCount = 0
    var analyticsSource: String? = null

    val detail: Detail get() = Detail(sharedPrefs.getRrmSessionInfo(), sharedPrefs.getImageBaseUrl())

    fun getConfigResponse() = sharedPrefs.getConfigResponse()

    fun showLoading2() = loadingLiveData2.postValue(true)

    fun hideLoading() = loadingLiveData2.postValue(false)

    fun setPlaybackState(state: PlaybackState) = playbackState.postValue(state)

    fun clearRetry() {
        retryCount = 0
    }
}
