/*
 * Shows the live channel fullscreen by borrowing the player controller from LandingActivity's
 * playbackManager and attaching it to this fragment's player view once onFragmentReady runs.
 * setupPlayer binds the player and loads a box cover poster. The network callback pauses and shows
 * the poster when connectivity drops, and resumes when it returns. exitFullscreen, reached from
 * the back button or the icon, hands playback back to portrait, detaches the view and navigates up
 * after a delay. isFromBackPress makes that exit run once and stops onStop from pausing during it.
 */
package com.torlalin.binge.ui.features.home.liveplayback

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import app.ui.util.gone
import app.ui.util.show
import app.ui.base.BingeSubscriptionFragment
import app.binge.userflow.SubscriptionViewModel
import app.livechannel.LiveChannelViewModel
import app.databinding.TtnPlayerLayoutBinding
import com.ttn.ttnplayer.TtnPlayer as LivePlayer
import app.util.AppUtils as DateUtils
import utils.OrientationListener as OrientationHelper
import app.util.ToastUtils
import app.account2.GlideImageHelper
import binge.liveplayer.LivePlayerFragment
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.LandingActivity

@UnstableApi
class LivePlayerFullscreenFragment : BingeSubscriptionFragment<TtnPlayerLayoutBinding, LiveChannelViewModel>() {

    /**
     * Owned by the activity, not created here; cleared on exit and in onDestroy so this fragment
     * drops its reference.
     */
    private var playbackManager: LivePlayerFragment? = null
    private var livePlayer: LivePlayer? = null
    private var fullscreenViewModel: SubscriptionViewModel? = null
    /**
     * Set only by exitFullscreen; it blocks a second exit and the pause in onStop.
     */
    private var isFromBackPress = false
    /**
     * Set by onLost, so onAvailable resumes only after a loss was actually handled.
     */
    private var isConnectionLost = false
    private var isNetworkConnected = true

    private val TAG = LivePlayerFullscreenFragment::class.java.simpleName
    override fun getViewModelClass() = LiveChannelViewModel::class.java
    override fun getViewModelStoreOwner() = this
    override fun getLayoutId() = R.layout.fragment_live_player_fullscreen
    override fun initViews() {}

    private fun showPlayerView() {
        gone(binding.thumbnailView)
        show(binding.playerView)

    }
    /**
     * Posted to the UI thread because network callbacks may arrive off the main thread; nothing
     * runs if the fragment has no activity.
     */
    private fun handleConnectionLost() {
        activity?.runOnUiThread {
            Log.d(TAG, " lostConnection - Player pause called")
            livePlayer?.pause()
            ToastUtils.showCustomToast(requireContext(), requireContext().getString(R.string.no_internet))
            showPosterView()  // show thumbnail image
        }
    }

    private fun handleConnectionRestored() {
        activity?.runOnUiThread {
            showPlayerView()
            livePlayer?.resume()
        }
    }

    private fun showPosterView() {
        show(binding.thumbnailView)
        gone(binding.playerView)

    }

    private fun onBackClicked(view: View) {
        Log.d(TAG, "toBeCalledOnce: imgBack clicked")
        exitFullscreen()
    }

    fun exitFullscreen() {
        // Back press and icon click both reach here, so a second call returns at once.
        if (isFromBackPress) return
        isFromBackPress = true
        binding?.controlsLayout?.let { gone(it) } // Hide custom controls immediately
        playbackManager?.changeToPortraitMode()
        (activity as? LandingActivity)?.setRefreshPending(false)
        // Goes through the activity-scoped view model, so other observers of it see portrait.
        fullscreenViewModel?.postSelectedItem(OrientationHelper.Orientation.PORTRAIT)
        lockOrientation()
        playbackManager = null
        // Unbinds the shared player from this view before the view is destroyed.
        binding.playerView.setPlayer(null)
        // Navigation waits 300 ms on the main looper, after the portrait switch above; the
        // fragment must still be attached for findNavController.
        Handler(Looper.getMainLooper()).postDelayed({
            findNavController().navigateUp()
        }, 300)

    }

    // Setup the player with the current video
    fun setupPlayer() {
        // Needs playbackManager from onFragmentReady; if it is null, livePlayer stays null and the
        // view gets no player.
        livePlayer = playbackManager?.getPlayerController()
        val playWhenReady = livePlayer?.getPlayer()?.playWhenReady
        Log.d(TAG, "fullScreenPlayer: playWhenReady= ${playWhenReady}")
        binding.playerView.setPlayer(livePlayer?.getPlayer())
        livePlayer?.setPlayerView(binding.playerView)
        playbackManager?.changeToLandscapeMode(binding.playerView)

        // Load poster for the current video
        val boxCoverImage = playbackManager?.getCurrentMeta()?.boxCoverImage
        // The cover is resized through the helper with size 512, and an empty user id is used when
        // none is stored.
        if (boxCoverImage != null) {
            val userId = viewModel.getSessionStore().userId
            val url = DateUtils.getResizedImageUrl(userId?:"",boxCoverImage, 512)
            show(binding.thumbnailView)
            GlideImageHelper.loadImageWithSizeCheck(binding.thumbnailView, url)
        } else {
            gone(binding.thumbnailView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so back press calls exitFullscreen
        // only while the fragment is alive.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitFullscreen()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            this, callback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        playbackManager = null
        livePlayer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG,  " onStop - Player pause called isFromBackPress= ${isFromBackPress}")
        // During exit playback is left running so it carries on in portrait.
        if(!isFromBackPress){
            livePlayer?.pause()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }



    /**
     * The base class gets the callback through this method.
     */
    override fun getNetworkCallback(): ConnectivityManager.NetworkCallback {
        return networkCallback
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Trace: onLost while connected pauses, sets isConnectionLost, then isNetworkConnected
            // false; the next onAvailable meets both conditions and resumes. A repeated
            // onAvailable finds isNetworkConnected true and does nothing.
            if (isConnectionLost && !isNetworkConnected) {
                handleConnectionRestored()
            }
            isNetworkConnected = true
        }

        override fun onLost(network: Network) {
            // A repeated onLost finds isNetworkConnected false, so it neither pauses nor toasts
            // again.
            if (isNetworkConnected) {
                handleConnectionLost()
                isConnectionLost = true
            }
            isNetworkConnected = false
        }
    }

    override fun onFragmentReady() {
        // Null when the host is not a LandingActivity; every later use is null-safe.
        playbackManager = (activity as? LandingActivity)?.playbackManager
        Log.d(TAG, "toBeCalledOnce: isPlaybackManagerNull= ${playbackManager == null}")


        // Scoped to the activity, so the orientation posted here goes to the same instance other
        // fragments there use.
        fullscreenViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SubscriptionViewModel::class.java]
        (activity as? LandingActivity)?.setRefreshPending(true)
        fullscreenViewModel?.postSelectedItem(OrientationHelper.Orientation.LANDSCAPE)
        lockOrientation(false)
        setupPlayer()
        binding.iconView.setOnClickListener{
            onBackClicked(it)
        }
    }

}
