package com.torlalin.binge.ui.features.live_channel

import analytics.events.ContentAnalyticsTracker
import analytics.events2.EventTracker
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.databinding.PlayerControlsBinding
import app.livechannel.LiveChannelViewModel
import app.livechannel.PlaybackState
import app.ui.base.BingeSubscriptionFragment
import app.ui.util.gone
import app.ui.util.show
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse

/**
 * Channel page of the TV guide: loads the channel's details, shows the programme on air with its
 * poster, asks for recommendations like it and opens the channel's player from the play button.
 * The channel comes in the "channel" argument; without one nothing is loaded.
 */
class LiveChannelDetailsFragment : BingeSubscriptionFragment<PlayerControlsBinding, LiveChannelViewModel>() {

    companion object {
        const val ARG_CHANNEL = "channel"
        const val ARG_LAUNCH_LIVE_TV = "launchLiveTv"
        const val ARG_FROM_DEEPLINK = "fromDeeplink"
        const val ARG_SHOW_PLAYER_CONTROLS = "showPlayerControls"
        const val ARG_PLAYER_DATA = "playerData"

        /**
         * The first page of recommendations: 25 items from page 0.
         */
        private const val RECOMMENDATIONS_PAGE = 0
        private const val RECOMMENDATIONS_SIZE = 25
    }

    /**
     * Set by the injector (LiveChannelDetailsInjector) after construction.
     */
    @JvmField
    var castController: EventTracker? = null

    @JvmField
    var channelPresenter: ContentAnalyticsTracker? = null

    @JvmField
    var playbackPresenter: app.analytics2.EventTracker? = null

    private var channel: ContentItem? = null

    override fun getLayoutId(): Int = R.layout.fragment_live_channel_details

    override fun getViewModelClass() = LiveChannelViewModel::class.java

    override fun initViews() {
        binding.setWalletItem(viewModel)
        channel = arguments?.getParcelable(ARG_CHANNEL)
        binding.actionButton.setOnClickListener { openPlayer() }
        // A guest is asked to log in before the channel plays.
        if (!viewModel.isUserLoggedIn()) viewModel.setChannelState(PlaybackState.STATE_LOGIN_REQUIRED)
        loadChannel(true)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getChannelDetails().observe(viewLifecycleOwner) { resource ->
            resource?.data?.data?.let { showChannel(it) }
        }
        viewModel.getChannelState().observe(viewLifecycleOwner) { resource ->
            when (resource?.data) {
                // Login or a subscription is needed first: the poster stays and the button asks
                // for the login.
                PlaybackState.STATE_LOGIN_REQUIRED,
                PlaybackState.STATE_SUBSCRIPTION_REQUIRED -> binding.actionButton.show()
                PlaybackState.STATE_PLAY -> binding.posterImage.gone()
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        // A pending re-fetch of the on-air programme must not outlive the page.
        viewModel.cancelRetryJob()
        super.onDestroyView()
    }

    private fun loadChannel(showProgress: Boolean) {
        val item = channel ?: return
        val channelId = item.id ?: return
        viewModel.fetchChannelDetails(channelId, showProgress, item.provider ?: "", null)
    }

    /**
     * Shows the channel name and the programme on air, then asks for recommendations with the
     * programme's genres, leaving out the channel itself.
     */
    private fun showChannel(data: LiveChannelDetailsResponse.Data) {
        val onAir = viewModel.getOnAirMeta()
        binding.titleView.text = data.channelMeta?.channelName ?: ""
        binding.subtitleView.text = onAir?.title ?: ""
        binding.actionButton.show()
        viewModel.fetchRecommendations(
            onAir?.genre,
            null,
            data.channelMeta?.id ?: channel?.id,
            RECOMMENDATIONS_PAGE,
            RECOMMENDATIONS_SIZE
        )
    }

    /**
     * Opens the channel's player with the model built from the loaded details ("playerData"); a
     * guest is sent to log in instead.
     */
    private fun openPlayer() {
        val item = channel ?: return
        if (viewModel.getChannelState().value?.data == PlaybackState.STATE_LOGIN_REQUIRED) {
            (activity as? LandingActivity)?.navigateToLogin()
            return
        }
        val details = viewModel.getChannelDetails().value?.data?.data ?: return
        findNavController().navigate(
            R.id.liveChannelPlayerFragment,
            bundleOf(
                ARG_PLAYER_DATA to viewModel.buildPlayerModel(details, item),
                ARG_CHANNEL to item,
                ARG_LAUNCH_LIVE_TV to (arguments?.getBoolean(ARG_LAUNCH_LIVE_TV) ?: false),
                ARG_FROM_DEEPLINK to (arguments?.getBoolean(ARG_FROM_DEEPLINK) ?: false),
                ARG_SHOW_PLAYER_CONTROLS to (arguments?.getBoolean(ARG_SHOW_PLAYER_CONTROLS) ?: false),
            )
        )
    }
}
