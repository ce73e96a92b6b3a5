/*
 * Shows one piece of content: it reads the content id, type and credentials from the intent
 * extras, asks the VideoDetailLoader to fetch details, and keeps a LoadingFragment in
 * R.id.container until a status arrives. That status then swaps in a TataPlayerFragment or an
 * ErrorFragment. The success result is kept in loadResult, which later feeds isReady, stop and
 * history reporting. Once the window is attached, an OrientationTracker forwards rotation and
 * notch offsets to the player fragment. A new intent, reloadDetail or stop all start a fresh load
 * and put the loading screen back.
 */
package com.m.x.player.tata.sdk.playback

import android.content.Intent
import android.os.Bundle
import android.view.Surface
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.m.x.player.tata.sdk.R
import com.media.player.tata.sdk.internal.ErrorFragment
import com.media.player.tata.sdk.internal.HistoryReporter
import com.media.player.tata.sdk.internal.LoadStatus
import com.media.player.tata.sdk.internal.LoadingFragment
import com.media.player.tata.sdk.internal.NotchManager
import com.media.player.tata.sdk.internal.OrientationTracker
import com.media.player.tata.sdk.internal.PlaybackCallbacks
import com.media.player.tata.sdk.internal.PlayerSession
import com.media.player.tata.sdk.internal.SdkLog
import com.media.player.tata.sdk.internal.TataPlayerFragment
import com.media.player.tata.sdk.internal.VideoDetailLoader

class MxTataPlayerActivity : AppCompatActivity(), PlaybackCallbacks {

    private lateinit var detailLoader: VideoDetailLoader // ViewModel for loading video details
    private var contentId: String? = null
    private var contentType: String? = null
    private var token: String? = null
    private var dsn: String? = null
    private var userId: String? = null
    private var detailFragment: TataPlayerFragment? = null
    private var loadResult: LoadStatus.FeedResult? = null // Holds the successful feed result
    /**
     * Restored from saved state, sent to the loader as the flag action == 1, and reset to
     * DEFAULT_ACTION after each successful load, so later reloads send false.
     */
    private var action = DEFAULT_ACTION
    private var attached = false
    /**
     * Ensures the tracker is started only on the first window attach, even if the window is
     * attached again later.
     */
    private var attachHandled = false


    /**
     * Each orientation event runs handlePermissionResult on this activity, which turns rotation
     * and notch data into offsets for the player fragment.
     */
    private val actionQueue = OrientationTracker(
        OrientationTracker.OrientationListener {
            handlePermissionResult(
                this
            )
        }
    )

    /**
     * replace leaves exactly one fragment in the container, so the loading screen removes
     * whichever player or error fragment was there.
     */
    private fun showInitialFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, LoadingFragment())
            .commit()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        if (!attachHandled) {
            actionQueue.start(this)
            attachHandled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt falls back to 0 when the key is missing, which equals DEFAULT_ACTION.
        if (savedInstanceState != null) {
            action = savedInstanceState.getInt("action")
        }
        readExtras(intent)
        // Taking the loader from this activity's viewModelStore gives the same instance back after
        // a configuration change.
        detailLoader = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[VideoDetailLoader::class.java]

        // Without both id and type there is nothing to load, so the activity closes before any
        // layout or load is set up.
        if (contentId.isNullOrEmpty() || contentType.isNullOrEmpty()) {
            finish()
            return
        }

        setContentView(R.layout.activity_player_mx_tata)

        // Every status the loader publishes goes to handleLoadResult while the activity lifecycle
        // is active; the load itself is started right after this.
        detailLoader.getLoadingState().observe(this) { status ->
            handleLoadResult(this, status)
        }

        // Start the initial load
        detailLoader.load(contentId!!, contentType!!, token, dsn, userId, action == 1)

        // Show the LoadingFragment until the result arrives
        showInitialFragment()


        // Keeps the screen on and turns it on during playback.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        if (!isFinishing && !isDestroyed) {
            if (window == null) return
            // FLAG_SECURE marks the window content as secure, which blocks screenshots and display
            // on non-secure outputs.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
    companion object {
        const val DEFAULT_ACTION = 0

        /**
         * Does nothing until the tracker has started. With a notch, only ROTATION_90 passes the
         * notch offset as the first value; 270 and 0 pass zeros. Without a notch, 0, 90 and 270
         * all pass zeros. ROTATION_180 sends nothing in either case.
         */
        private fun handlePermissionResult(activity: MxTataPlayerActivity) {
            if (!activity.actionQueue.isStarted) return
            if (NotchManager.getInstance().hasNotch(activity)) {
                val notchSize = NotchManager.getInstance().getNotchOffset(activity)
                when (activity.actionQueue.rotation) {
                    Surface.ROTATION_90 -> {
                        activity.notifyPlaybackState(notchSize, 0)
                        return
                    }

                    Surface.ROTATION_270 -> {
                        activity.notifyPlaybackState(0, 0)
                        return
                    }

                    Surface.ROTATION_0 -> activity.notifyPlaybackState(0, 0)
                }
                return
            }
            when (activity.actionQueue.rotation) {
                Surface.ROTATION_0 -> activity.notifyPlaybackState(0, 0)
                Surface.ROTATION_270 -> activity.notifyPlaybackState(0, 0)
                Surface.ROTATION_90 -> activity.notifyPlaybackState(0, 0)
            }
        }
        private fun handleLoadResult(activity: MxTataPlayerActivity, status: LoadStatus) {
            // Any status that is not a FeedResult is treated as an error and shown through its
            // statusCode.
            if (status is LoadStatus.FeedResult) {
                // --- SUCCESS ---
                val feedResult = status
                activity.loadResult = feedResult

                // The feed's own id and type replace the requested ones in both the intent and the
                // fields, so later reloads and history reports use them.
                activity.intent.putExtra("contentId", feedResult.feed.contentId)
                activity.intent.putExtra("contentType", feedResult.feed.contentType)
                activity.contentId = feedResult.feed.contentId
                activity.contentType = feedResult.feed.contentType

                // Reset action
                activity.action = DEFAULT_ACTION

                // Show the TataPlayerFragment
                val fragment = TataPlayerFragment()
                val bundle = Bundle()
                // The player fragment receives the whole feed under "key_feed".
                bundle.putParcelable("key_feed", feedResult.feed)
                fragment.arguments = bundle
                // Kept so notifyPlaybackState can forward offsets to this fragment.
                activity.detailFragment = fragment
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit()
            } else {
                // --- ERROR ---
                val errorResult = status
                SdkLog.e("something wrong. error code: %d", errorResult.statusCode)
                val errorFragment: Fragment = ErrorFragment()
                val bundle = Bundle()
                bundle.putInt("error", errorResult.statusCode)
                errorFragment.arguments = bundle
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.container, errorFragment)
                    .commit()
            }
        }

    }

    /**
     * Intentionally empty; this callback needs no work here.
     */
    override fun start() {
    }

    override fun isReady(): Boolean {
        // False until a feed has loaded.
        return loadResult?.feed?.hasHiddenLastEpisode() ?: false
    }

    /**
     * Switches to the series in the loaded meta. For example, meta id "s1" with type "show"
     * becomes the new content, and it is loaded with the flag false. The meta type must be
     * non-null whenever its id is non-empty. If there is no meta id, nothing happens.
     */
    override fun stop() {
        val meta = loadResult?.meta
        val seriesId = meta?.id
        val seriesType = meta?.type

        if (!seriesId.isNullOrEmpty()) {
            showInitialFragment()
            contentId = seriesId
            contentType = seriesType!!
            intent.putExtra("contentId", contentId)
            intent.putExtra("contentType", contentType)
            detailLoader.load(
                contentId!!,
                contentType!!,
                token,
                dsn,
                userId,
                false)
            showInitialFragment()

        }
    }

    /**
     * Reloads the current content with the current action flag. This relies on contentId and
     * contentType being non-null, which onCreate guarantees by finishing otherwise.
     */
    fun reloadDetail() {
        detailLoader.load(
            contentId!!,
            contentType!!,
            token,
            dsn,
            userId,
            action == 1)
        // Show a loading indicator
        showInitialFragment()

    }

    override fun onDestroy() {
        // The orientation tracker and the shared player session are released before the activity is torn down.
        actionQueue.stop()
        PlayerSession.release()
        super.onDestroy()
    }

    /**
     * The pending load is cancelled and every field is cleared before the new extras are read, so
     * values missing from the new intent do not carry over from the old one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        detailLoader.cancelLoad()
        action = DEFAULT_ACTION
        contentId = null
        contentType = null
        token = null
        dsn = null
        userId = null
        readExtras(getIntent())

        // Check if we have the necessary data
        if (contentId.isNullOrEmpty() || contentType.isNullOrEmpty()) {
            finish()
            return
        }
        // Reload details for the new intent
        detailLoader.load(contentId!!, contentType!!, token, dsn, userId, false)
        // Show loading
        showInitialFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only action survives recreation; content ids are read again from the intent.
        outState.putInt("action", action)
    }

    private fun readExtras(intent: Intent?) {
        // A null intent leaves the current fields unchanged.
        if (intent == null) return
        contentId = intent.getStringExtra("contentId")
        contentType = intent.getStringExtra("contentType")
        token = intent.getStringExtra("token")
        dsn = intent.getStringExtra("dsn")
        userId = intent.getStringExtra("userId")
    }
    fun reportPlayback(currentPosition: Long, duration: Long) {
        // A duration of -1 means there is nothing to report. History is sent only when a token is
        // present. The season and show ids are null when no feed has loaded.
        if (duration == -1L) return

        if (!token.isNullOrEmpty()) {
            HistoryReporter.reportHistory(
                currentPosition, duration, contentId!!, contentType!!,
                loadResult?.feed?.seasonLevel?.id,
                loadResult?.feed?.showLevel?.id,
                token!!,
                dsn,
                userId
            )
        }
    }
    /**
     * The update is dropped while no player fragment has been created.
     */
    private fun notifyPlaybackState(totalDelay: Int, surfaceTopOffset: Int) {
        // Forward to fragment
        detailFragment?.onProgressUpdate(totalDelay, surfaceTopOffset)
    }
}
