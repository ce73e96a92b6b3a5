/*
 * Shows a home sub-page (a partner or browse page) as a vertical list of rails drawn by a
 * HomeAdapter, backed by a fragment-scoped HomeViewModel plus activity-scoped subscription and
 * live-channel view models. setupViews copies the navigation args into the view model and calls
 * setupHomeContent, which fetches the home data; LiveData observers then send loading,
 * page-loaded, click, rail-click and configuration events to handlers that navigate, start players
 * or open subscription flows. A live-play card inside the list reaches the live view model through
 * adapterCallbacks, and the responses flow back through observers that push them into the adapter
 * at railPosition. Whether that card plays is rechecked after layout on resume, pause, stop,
 * scroll idle and visibility changes.
 */
package com.torlalin.binge.ui.features.home.subpage

import app.home.rail.HomeAdapter
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.base.BingeSubscriptionFragment
import app.databinding.BlurListBinding
import app.databinding.ImageTextBinding2
import app.databinding.CardBannerBinding
import clickevents.ItemClickEvent
import clickevents.RailClickEvent
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.Epid
import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.home.sub.SubFragment
import com.torlalin.binge.ui.features.home.sub.SubFragmentDirections
import com.torlalin.binge.ui.features.player.PlayerModel
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import app.ui.util.gone
import app.ui.util.setOnDebouncedClickListener
import app.ui.util.show
import app.ui.util.setVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.livechannel.LiveChannelViewModel
import app.config3.AppConstants
import com.torlalin.binge.ui.features.live_channel.LiveChannelDirections
import app.common.Resource
import binge.liveplayer.LivePlayerFragment
import binge.liveplayer.PlayerListener
import app.feature.args.SubHomeFragmentArgs
import app.account.SessionStore
import app.binge.userflow.SubscriptionViewModel
import app.ads2.TrackingPixelRequest
import utils.ConfigProvider
import app.util.DeviceInfo
import app.util.HomeSectionTypes
import app.util.NavigationHelper
import app.util.PartnerPackLoader
import app.util.ToastUtils
import utils.buildGameIntent
import utils.buildPlayerIntent
import utils.getScreenHeight
import utils.getScreenWidth
import utils.isLandscape
import utils.isNotNullOrEmpty
import utils.isTablet
import utils.loadProviderLogo
import app.util.logDebug
import app.util.logInfo
import utils.openPartnerContent
import utils.toAnalyticsPageName
import utils.toDisplayString
import app.home.HomeViewModel
import app.analytics8.FragmentVisibilityObserver
import app.analytics8.HomeListener

/**
 * Implements HomeListener so that onRefresh and onRetry can start or force-pause the live card's
 * playback check. The binding type and view model type come from the BingeSubscriptionFragment
 * generics.
 */
@UnstableApi
class SubHomeFragment : BingeSubscriptionFragment<BlurListBinding, HomeViewModel>(), HomeListener {
    /**
     * Scoped to the activity and only assigned in onCreateView, so every use goes through a safe
     * call and does nothing before then.
     */
    private var subscriptionViewModel: SubscriptionViewModel? = null
    /**
     * Activity-scoped like subscriptionViewModel. Each adapterCallbacks method forwards to it with
     * a safe call, so calls made before onCreateView are no-ops or return the fallback values
     * shown in that object.
     */
    private var liveViewModel: LiveChannelViewModel? = null
    /**
     * Starts at -1 until the adapter reports a rail through setRailPosition. The live-channel
     * observers pass this value back to the adapter, so each response goes to the rail that was
     * reported last.
     */
    private var railPosition: Int = -1
    /**
     * simpleName is nullable for anonymous or local classes, so orEmpty gives a non-null tag for
     * every Log call.
     */
    private val logTag4: String = SubHomeFragment::class.simpleName.orEmpty()
    /**
     * Bridge handed to the HomeAdapter at the end of setupHomeContent. The adapter's live-play
     * card calls it to reach the live view model and the hosting LandingActivity without holding
     * either one.
     */
    private val adapterCallbacks = object : PlayerListener {
        override fun cancelRetryJob() {
            liveViewModel?.cancelRetryJob()
        }

        override fun startCountDown() {
            // countDownTimer is nullable on the view model as well, so nothing starts if no timer
            // has been set up.
            liveViewModel?.countDownTimer?.start()
        }

        override fun buildPlayerModel(
            data: LiveChannelDetailsResponse.Data?,
            contentItem: ContentItem
        ): PlayerModel? {
            // Yields null when the live view model is not yet assigned, and the caller gets no
            // PlayerModel.
            return liveViewModel?.buildPlayerModel(data, contentItem)
        }

        override fun fetchPlaybackUrls(
            selectedChannelId: String?,
            selectedSourceType: String?,
            hsLiveEventId: String?,
            isCountDownFinished: Boolean
        ) {
            liveViewModel?.fetchPlaybackUrls(
                selectedChannelId,
                selectedSourceType,
                hsLiveEventId,
                isCountDownFinished
            )
        }

        // Fullscreen opens only when the host is a LandingActivity; with any other host the call
        // does nothing.
        override fun openLivePlayer(playbackManager: LivePlayerFragment, from: String) {
            (activity as? LandingActivity)?.openLivePlayerFullscreen(playbackManager)
        }

        override fun onExitFullscreen() {
            (activity as? LandingActivity)?.exitLivePlayerFullscreen()
        }

        override fun getDeviceId(): String {
            // An empty string stands in for the device id when the view model is missing.
            return liveViewModel?.getDeviceId().orEmpty()
        }

        override fun decryptUrls(
            primaryUrl: String?,
            backUpUrl: String?
        ): Pair<String, String>? {
            // The view model's result is cast to a nullable pair of strings; a missing view model
            // makes the whole expression null.
            return liveViewModel?.decryptUrls(primaryUrl, backUpUrl) as Pair<String, String>?
        }

        override fun generateControlToken(
            epids: List<Epid>?,
            contentId: String,
            contentType: String,
            isRentalContent: Boolean,
            provider: String
        ) {
            liveViewModel?.generateControlToken(
                epids,
                contentId,
                contentType,
                isRentalContent,
                provider
            )
        }

        override fun cancelCountDown() {
            liveViewModel?.countDownTimer?.cancel()
        }

        override fun resetPlaybackState() {
            liveViewModel?.resetPlaybackState()
        }

        override fun setRetryCount2(count: Int) {
            liveViewModel?.setRetryCountValue(count)
        }

        override fun setRailPosition(position: Int) {
            // Only records the position; the observers in observeViewModels read it when responses
            // arrive.
            railPosition = position
        }

        override fun fetchChannelDetails(
            channelId: String,
            isFetchEpgInfo: Boolean,
            provider: String,
            isSrcSlctd: Boolean?
        ) {
            logDebug(logTag4, "fetch live details called called")
            // Cancels any pending retry before the new details request, so an earlier retry cycle
            // cannot run next to this fetch.
            liveViewModel?.cancelRetryJob()
            liveViewModel?.fetchChannelDetails(
                channelId,
                isFetchEpgInfo,
                provider,
                isSrcSlctd
            )
        }

        override fun getRetryCount2(): Int {
            // Zero when there is no live view model, so the caller sees a fresh retry count.
            return liveViewModel?.retryCount ?: 0
        }

        override fun getSessionStore(): SessionStore {
            // The qualified this picks the fragment's sessionStore rather than a member of the
            // anonymous listener.
            return this@SubHomeFragment.sessionStore
        }

    }
    /**
     * Resolved lazily from the fragment arguments on first access, so the fragment's arguments
     * must be set before setupViews reads it.
     */
    private val appArgs: SubHomeFragmentArgs by navArgs()
    /**
     * Passed to fetchHomeData in setupHomeContent; resetListState always passes false.
     */
    private var isFirstLoad = true
    /**
     * Every delayed tab switch from handleHeroBannerClick is posted here, so onDestroyView can
     * drop them all in one call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Tag for the player started by startActivityForResult; onActivityResult compares against it
     * before relaunching the landing screen.
     */
    private val playbackRequestCode = 1012
    /**
     * Returned as-is by shouldDeferLayout.
     */
    private var isLayoutDeferred: Boolean = false
    /**
     * Filled from appArgs.source in setupHomeContent. It is checked against the subscribed partner
     * ids and sent as the partner id of the player intent for player sections.
     */
    private var selectedContentId = ""
    /**
     * The display name after brand substitution in setupViews. An empty or blank value switches
     * setupHomeContent to the browse-page title instead of the provider banner.
     */
    private var searchText: String = ""
    /**
     * lateinit, so the hero-banner branch that calls trackActivateAppleTvClick throws
     * UninitializedPropertyAccessException if nothing assigned it first.
     */
    lateinit var appleAnalytics: AnalyticsTracker

    companion object {
        /**
         * Delay before setupBlurBackground shows the header and bottom navigation.
         */
        private const val REVEAL_TOOLBAR_DELAY_MS = 300L
        /**
         * Passed as the gravity argument of the custom toast in showToast.
         */
        private const val SNACKBAR_DURATION = 7
        /**
         * Delay before onResume brings back the root view that onPause hid.
         */
        private const val SHOW_ROOT_VIEW_DELAY_MS = 300L
    }

    /**
     * Enabled from the start and registered with viewLifecycleOwner in setupViews, so the
     * dispatcher removes it when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Runs the base class's back hook first, then leaves through NavigationHelper, only
            // when the host is an AppCompatActivity.
            onBackNavigation()
            (activity as? AppCompatActivity)?.let { activity ->
                NavigationHelper.navigateBack(findNavController(), activity)
            }
        }
    }
    /**
     * True only when a subscription is active and selectedContentId is among the subscribed
     * partner ids. toggleRecyclerVisibility then hides the list when the rail count is 0.
     */
    private var isWatchlistRail = false

    /**
     * Snapshot of the subscribed partner ids taken in setupViews; a null list stays null instead
     * of becoming an empty set.
     */
    private var visibleIds: Set<String>? = null
    /**
     * Created and added to the lifecycle in observeViewModel, which must run before anything reads
     * it.
     */
    private lateinit var visibilityObserver: FragmentVisibilityObserver

    /**
     * One of three outcomes, chosen by the view model's eligibility callback: a subscription
     * nudge, the partner content, or the in-app player. openInPartnerApp and marketingAsset only
     * reach the partner path; fromBanner and packName only reach the player path.
     */
    private fun launchPlayback(
        sessionStore: SessionStore,
        activity: FragmentActivity?,
        partnerId: String,
        context: Context?,
        openInPartnerApp: Boolean = false,
        fromBanner: Boolean = false,
        source: String = "NOTIFICATION",
        packName: String? = null,
        provider: String,
        marketingAsset: Boolean,
    ) {
        // The nudge check comes first, so a user who needs a subscription never reaches the
        // partner or player path even when canOpenPartner is true.
        viewModel.checkForManagedAppEligibility { canOpenPartner, needsSubscription ->
            if (needsSubscription) {
                (activity as? BaseActivity<*, *>)?.showSubscriptionNudge("CONTENT-PLAYBACK")
            } else if (canOpenPartner) {
                // The empty string fills a positional argument of openPartnerContent.
                openPartnerContent(
                    sessionStore,
                    activity,
                    partnerId,
                    context,
                    openInPartnerApp,
                    source,
                    "",
                    provider,
                    marketingAsset
                )
            } else {
                // Reached when no subscription is needed and the partner app cannot be opened.
                startActivity(
                    buildPlayerIntent(
                        activity,
                        source = source,
                        isFromBanner = fromBanner,
                        partnerId = partnerId,
                        packName = packName,
                    )
                )
            }
        }
    }

    /**
     * Posting to the RecyclerView's queue delays the check until pending layout has run, so the
     * visible positions and rectangles it reads are up to date.
     */
    fun postVisibilityCheck(recyclerView: RecyclerView, forcePause: Boolean = false) {
        recyclerView.post {
            updateVisiblePlayback(recyclerView, forcePause)
        }
    }


    /**
     * Only the first live-play card in the visible range is considered. forcePause always stops
     * it. Otherwise it plays while at least three quarters of its height is on screen and stops
     * below that.
     */
    private fun updateVisiblePlayback(recyclerView: RecyclerView, forcePause: Boolean) {
        val holder = findLivePlayCardViewHolder(recyclerView)
        Log.d(logTag4, "checkVisiblePlaybackCandidates: isHolderNull= ${holder == null}")
        holder?.let {
            val itemView = holder.itemView
            Log.d(
                logTag4,
                "SubHomeFrag checkVisiblePlaybackCandidates: isViewVisible= ${isViewMostlyVisible(itemView)} forcePause= $forcePause"
            )
            if (forcePause) {
                holder.setPlaying(false)
                return
            }
            if (isViewMostlyVisible(itemView)) {
                holder.setPlaying(true)
                return
            }
            holder.setPlaying(false)
        }
    }


    /**
     * Layout that the base class inflates into BlurListBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_home_page
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Returning the fragment scopes HomeViewModel to this page, while the subscription and
     * live-channel models are shared with the activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    /**
     * Starts the posted visibility check, so the live card can resume when this page becomes
     * visible again.
     */
    override fun onRefresh() {
        Log.d(logTag4, " SubHomeFrag onFragmentVisible: ")
        postVisibilityCheck(binding.recyclerView)
    }

    /**
     * Forces the live card to pause through the same posted check.
     */
    override fun onRetry() {
        Log.d(logTag4, " SubHomeFrag onFragmentInvisible: ")
        postVisibilityCheck(binding.recyclerView, true)
    }

    /**
     * Injection runs before super.onAttach, so injected members such as viewModelFactory and
     * sessionStore are ready for onCreateView.
     */
    override fun onAttach(context: android.content.Context) {
        app.base2.FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View? {
        // Both models are obtained here, before super.onCreateView, because observeViewModels and
        // the base setup use them during view creation.
        subscriptionViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SubscriptionViewModel::class.java]
        liveViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[LiveChannelViewModel::class.java]
        // Registers the login-navigation and live-channel observers against viewLifecycleOwner, so
        // they go away with this view.
        observeViewModels()
        return super.onCreateView(inflater, group, bundle)
    }

    /**
     * Pull-to-refresh and refresh events restart paging from offset 0 and refetch without the
     * first-load flag.
     */
    private fun resetListState() {
        viewModel.setOffset(0)
        viewModel.fetchHomeData(false, context?.isTablet())
    }

    override fun setupViews() {
        // Replaces the fixed brand token in displayName, ignoring case, with the configured name;
        // names without that token pass through unchanged.
        searchText = appArgs.displayName.replace(
            "JioHotstar",
            toDisplayString(
                ConfigProvider.getHotstarName()
            ), true
        )
        // Tied to viewLifecycleOwner, so a recreated view registers a new callback and the old one
        // is removed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.setViewModel(viewModel)
        viewModel.setLandingPage(false)
        viewModel.setPageType(appArgs.pageType)
        // The rail source is "Search Suggestion" only for that exact launch source; every other
        // source, including null, becomes "Special Rail".
        viewModel.setRailSource(if (appArgs.launchSource == "SEARCH-SUGGESTIONS") "Search Suggestion" else "Special Rail")
        viewModel.setInitialLoad(false)
        // Read before setupHomeContent, which is where the first data fetch starts.
        visibleIds = viewModel.getUserSession().getSubscribedPartnerIds()?.toSet()
        setupHomeContent()
        // Runs after setupHomeContent so that searchText is already final when its prefix is
        // checked.
        sendDistroTvAnalytics()
    }

    // RenderEffect based blur is only available from Android 12 (API 31)
    private fun createBlurAlgorithm(): BlurAlgorithm {
        // RenderScriptBlur below API 31 needs a context, so requireContext throws if the fragment
        // is detached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return RenderEffectBlur()
        }
        return RenderScriptBlur(requireContext())
    }

    /**
     * Scans the visible range in adapter order and returns the first LivePlayHolder. An empty list
     * reports -1 for both ends, so the loop checks only -1, finds no holder and returns null.
     */
    private fun findLivePlayCardViewHolder(recyclerView: RecyclerView): HomeAdapter.LivePlayHolder? {
        // Layout managers other than LinearLayoutManager cannot report visible positions this way,
        // so null is returned.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return null

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Any exception while looking up holders is logged and treated as no live card.
        try {
            for (position in firstVisiblePosition..lastVisiblePosition) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder is HomeAdapter.LivePlayHolder) {
                    return viewHolder
                }
            }
        } catch (e: Exception) {
            Log.e(logTag4, "getLivePlayCardViewHolder: ${e.message}")
        }
        return null
    }


    /**
     * Four login and live-channel observers feed navigation and the adapter. The login observers
     * act only when the host is a LandingActivity with a menu controller.
     */
    private fun observeViewModels() {
        // getContentIfNotHandled hands out each event once, so a replay after a configuration
        // change does not navigate to login again.
        subscriptionViewModel?.getPreviouslyUsedNumbersLiveData()?.observe(viewLifecycleOwner) { resource ->
            resource.getContentIfNotHandled()?.let { response ->
                val landingActivity = activity as? LandingActivity
                if (landingActivity != null && landingActivity.getMenuController() != null) {
                    val navController = findNavController()
                    val isImportUser = sessionStore.isRegisteredUser()
                    val usedMobileNumberList = response.data?.mobileNUmberList?.toTypedArray()
                    // "Deeplink" is kept when it is the launch source. Otherwise the subscribe
                    // flow gives "SUBSCRIBE" and anything else "HAMBURGERMENU"; for example,
                    // launch source "Tab" with no subscribe flow gives "HAMBURGERMENU".
                    val fromScreen = (activity as? LandingActivity)?.getLaunchSource()?.takeIf { it == "Deeplink" }
                        ?: if ((activity as? LandingActivity)?.isSubscribeFlow() == true) "SUBSCRIBE" else "HAMBURGERMENU"
                    NavigationHelper.navigateSafely(
                        navController,
                        SubFragmentDirections.actionSubFragmentToLoginFragment(
                            fromScreen,
                            false,
                            false,
                            isImportUser,
                            usedMobileNumberList,
                            subscriptionViewModel?.loginSource
                        )
                    )
                }
            }
        }
        // On error the same login route opens, but with no number list, no login source and no
        // "SUBSCRIBE" case.
        subscriptionViewModel?.getPreviouslyUsedNumbersErrorLiveData()?.observe(viewLifecycleOwner) { resource ->
            if (resource.getContentIfNotHandled() != null) {
                val landingActivity = activity as? LandingActivity
                if (landingActivity != null && landingActivity.getMenuController() != null) {
                    val navController = findNavController()
                    val isImportUser = sessionStore.isRegisteredUser()
                    val fromScreen = (activity as? LandingActivity)?.getLaunchSource()?.takeIf { it == "Deeplink" }
                        ?: "HAMBURGERMENU"
                    NavigationHelper.navigateSafely(
                        navController,
                        SubFragmentDirections.actionSubFragmentToLoginFragment(
                            fromScreen,
                            false,
                            false,
                            isImportUser,
                            null
                        )
                    )
                }
            }
        }
        // The cast throws if the home view is not a HomeAdapter. The details go to whichever rail
        // was last reported through setRailPosition.
        liveViewModel?.getChannelDetails()?.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { response ->
                Log.d(logTag4, "livechannel response received railPosition=$railPosition  ")
                (viewModel.getHomeView() as HomeAdapter).updateLiveChannelDetails(
                    response,
                    railPosition
                )
            }
        }
        // Playback URLs go to the adapter at the same railPosition as the channel details.
        liveViewModel?.getPlaybackUrls()?.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { response ->
                Log.d(logTag4, "play url response received railPosition=$railPosition  ")
                (viewModel.getHomeView() as HomeAdapter).updatePlaybackUrls(
                    response,
                    railPosition
                )
            }
        }

        // Control tokens requested through generateControlToken come back here for the rail at
        // railPosition.
        liveViewModel?.tokenLiveData?.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { response ->
                Log.d(logTag4, "token response received railPosition=$railPosition  ")
                (viewModel.getHomeView() as HomeAdapter).updateControlToken(
                    response,
                    railPosition
                )
            }
        }
    }


    /**
     * After the base class has handled the error, the spinner stops and the list is hidden.
     */
    override fun handleError(errorModel: ErrorModel) {
        super.handleError(errorModel)
        finishLoading()
    }

    /**
     * Hides the list entirely rather than showing partial content.
     */
    private fun finishLoading() {
        binding.refreshLayout.isRefreshing = false
        binding.recyclerView.gone()
    }

    /**
     * Runs from setupViews and again from setupOnSuccess each time a page load succeeds. So each
     * step here either sets state again or, like the scroll listener, clears the old one first.
     */
    private fun setupHomeContent() {
        setupBlurBackground()
        // isBlank is also true for an empty string, so this branch covers every name without
        // visible characters.
        if (searchText.isEmpty() || searchText.isBlank()) {
            binding.bannerImage.gone()
            // Underscores become spaces for the visible title, for example "KIDS_ZONE" shows as
            // "KIDS ZONE"; the view model title keeps the raw name.
            binding.titleText.text = appArgs.browsePageName?.replace("_", " ")
            binding.titleText.show()
            viewModel.setTitle(appArgs.browsePageName.orEmpty())
        } else {
            viewModel.setTitle(searchText)
        }
        // The page is "Search" when the destination reached through previousBackStackEntry is missing or declares no
        // arguments, because the count then falls back to 0. Otherwise it is the activity's page
        // name, or "Home" when that is absent.
        val pageTitle =
            if ((findNavController().previousBackStackEntry?.destination?.arguments?.keys?.size
                    ?: 0) < 1
            ) "Search" else toAnalyticsPageName((activity as? LandingActivity)?.getSelectedTabName() ?: "Home")
        // The previous screen is "NA" on provider pages and when the page title is "Search";
        // otherwise it is the computed page title.
        if (!appArgs.isProviderPage && !"Search".equals(
                pageTitle,
                ignoreCase = true
            )
        ) viewModel.setPreviousScreen(pageTitle) else viewModel.setPreviousScreen("NA")
        // The login flag is sent as the strings "YES" or "NO".
        viewModel.getEventTracker().trackPageView(
            pageTitle = viewModel.getPageTitle(),
            screenName = pageTitle,
            isLogin = if (viewModel.getSessionManager().isLoggedIn()) "YES" else "NO",
        )
        // A null source becomes an empty id, which no subscribed partner id list will contain
        // unless it holds an empty string.
        selectedContentId = appArgs.source.orEmpty()
        isWatchlistRail =
            sessionStore.isSubscriptionActive() && (sessionStore.getSubscribedPartnerIds()?.contains(selectedContentId) ?: false)

        // activity.onBackPressed goes through the dispatcher, which runs backPressedCallback while
        // this view is alive.
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Debounced by 1000 ms against repeat taps. The search source is the browse page name or
        // searchText plus " Page", for example "Kids Page".
        binding.closeButton.setOnDebouncedClickListener(1000L) {
            val initiateSearchSource =
                if (searchText.isEmpty() || searchText.isBlank()) appArgs.browsePageName + " Page" else searchText + " Page"
            val bundle = bundleOf("searchInitiateSource" to initiateSearchSource)
            NavigationHelper.navigateToDestination(findNavController(), R.id.searchAction, bundle)
        }

        // Partner name and source screen are set on every run of setupHomeContent, before
        // fetchHomeData.
        viewModel.setPartnerName(searchText)
        viewModel.setSourceScreen("Partner Home")
        // The logo is looked up from searchText against the session's image base and resizer URLs,
        // with the given drawable id as the fallback argument.
        loadProviderLogo(
            binding.bannerImage,
            searchText,
            sessionStore.getImageBaseUrl(),
            2131231545,
            sessionStore.getImageResizerUrl()
        )

        viewModel.setProvider(appArgs.provider)
        viewModel.notifyPreviousPageName(appArgs.previousPageName)
        viewModel.setSectionName(appArgs.sectionName)
        viewModel.setCurrentPageName(appArgs.currentPageName)
        viewModel.setProviderTitle(searchText)
        // With a provider name the subscribed state depends on this partner id; without one, any
        // subscribed partner counts, and the nudge shows only when there is none.
        if (searchText.isNotEmpty()) {
            isWatchlistRail =
                sessionStore.isSubscriptionActive() && (sessionStore.getSubscribedPartnerIds()?.contains(selectedContentId) ?: false)
            viewModel.setPartnerSubscribed(isWatchlistRail)
            viewModel.setShowSubscribeNudge(!isWatchlistRail)
        } else {
            viewModel.setPartnerSubscribed(isNotNullOrEmpty(sessionStore.getSubscribedPartnerIds()))
            viewModel.setShowSubscribeNudge(!viewModel.isPartnerSubscribed())
        }
        // Starts the page fetch after every view model field above has been set.
        viewModel.fetchHomeData(isFirstLoad, context?.isTablet())
        // The spinner is drawn between 0 and 244 px from the top, with no scale animation.
        binding.refreshLayout.setProgressViewOffset(false, 0, 244)
        binding.refreshLayout.setColorSchemeColors(
            Color.BLUE, Color.MAGENTA,
            Color.RED
        )
        // A pull resets the offset and refetches through resetListState.
        binding.refreshLayout.setOnRefreshListener {
            resetListState()
        }

        // Returning true makes change updates rebind the existing holder instead of animating in a
        // copy, so a holder such as the live card keeps its views.
        binding.recyclerView.itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }
        // Cast without a fallback, so a different layout manager throws here.
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // A re-run from setupOnSuccess replaces the listener instead of adding a second one.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // While the last item stays visible, each downward scroll event calls refreshRails
            // again with the current page. For example, with 10 items and item 9 visible every
            // positive dy fires.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request more rails once the last one is on screen
                if (dy > 0 && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1) {
                    refreshRails()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is rechecked only once scrolling settles, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    postVisibilityCheck(binding.recyclerView)
                }
            }
        })

        (viewModel.getHomeView() as HomeAdapter)
            .setPlayerListener(adapterCallbacks)
    }

    /**
     * Runs after the base observers. The visibility observer is created here, so onRefresh and
     * onRetry can fire from lifecycle changes after this point.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getHeaderMargin().observe(viewLifecycleOwner) { applyTopPadding(it) }
        // A delivered value opens the subscription flow for the "OTHERS" page.
        viewModel.getOpenSubscriptionEvent().observe(viewLifecycleOwner, ::fetchOthersRail)
        // collectLatest cancels an unfinished handler when a new refresh event arrives, though
        // resetListState itself does not suspend.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRefreshEvents().collectLatest {
                resetListState()
            }
        }
        viewModel.getLoadingState().observe(viewLifecycleOwner, ::stopRefreshing)
        // Both handlers observe the same event, so each config change recalculates item sizes and
        // redraws all rails twice on tablets.
        viewModel.getConfigChangeEvent().observe(viewLifecycleOwner, ::refreshAdapterOnConfigChange)
        viewModel.getConfigChangeEvent().observe(viewLifecycleOwner, ::refreshAdapterOnTabShow)
        viewModel.getPageLoaded().observe(viewLifecycleOwner, ::setupOnSuccess)
        viewModel.getNavigateBackEvent().observe(viewLifecycleOwner, ::navigateBackIfEmpty)
        viewModel.getRailCount().observe(viewLifecycleOwner, ::toggleRecyclerVisibility)
        // Hero-banner and item clicks are routed by section and content type in
        // handleHeroBannerClick.
        viewModel.getItemClickEvent().observe(viewLifecycleOwner, ::handleHeroBannerClick)
        viewModel.getRailClickEvent()
            .observe(viewLifecycleOwner, ::handleMixedRail)
        viewModel.getWatchlistEvent().observe(viewLifecycleOwner, ::showWatchlistToast)
        // Bound to this fragment both as the owner and as the HomeListener that receives
        // visibility callbacks.
        visibilityObserver = FragmentVisibilityObserver(this, this)
        lifecycle.addObserver(visibilityObserver)
    }


    /**
     * Compares the visible height in window coordinates with the full height. For example, a 400
     * px card with 300 px on screen gives 0.75 and counts; at 299 px it does not.
     */
    private fun isViewMostlyVisible(view: View): Boolean {
        val visibleRect = Rect()
        val isVisible = view.getGlobalVisibleRect(visibleRect)

        // getGlobalVisibleRect is false when the view is detached, hidden or fully clipped.
        if (!isVisible) return false

        val visibleHeight = visibleRect.height().toFloat()
        val viewHeight = view.height.toFloat()

        // Check if at least 75% of the view is visible
        val visibleRatio = if (viewHeight > 0) visibleHeight / viewHeight else 0f
        // A view with zero height gives ratio 0 and never counts as visible.
        return visibleRatio >= 0.75f
    }

    /**
     * In landscape the device's landscape padding replaces the header margin; only the top padding
     * changes.
     */
    private fun applyTopPadding(resource: Resource<Int>) {
        resource.data?.let { headerMargin ->
            context?.let { context ->
                val position = if (context.isLandscape()) {
                    DeviceInfo.getLandscapeTopPadding()
                } else {
                    headerMargin
                }
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    position,
                    binding.recyclerView.paddingRight,
                    binding.recyclerView.paddingBottom
                )
            }
        }
    }

    /**
     * Any non-null value starts the subscription flow; the value itself is not read.
     */
    private fun fetchOthersRail(resource: Resource<Boolean>) {
        resource.data?.let {
            subscriptionViewModel?.openSubscriptionFlow(pageTitle = "OTHERS")
        }
    }

    /**
     * Asks the view model for the page after the current one; whether a request is already running
     * is left to loadNextPage.
     */
    private fun refreshRails() {
        viewModel.loadNextPage(viewModel.getCurrentPage())
    }

    /**
     * Lets the base class decide whether to defer its layout work.
     */
    override fun shouldDeferLayout(): Boolean {
        return isLayoutDeferred
    }

    /**
     * Only an explicit false ends the spinner; true and null leave it as it is.
     */
    private fun stopRefreshing(resource: Resource<Boolean>) {
        if (resource.data == false) binding.refreshLayout.isRefreshing = false
    }

    /**
     * Tablets only: stores the new screen width, then lets the adapter recalculate item sizes and
     * redraw every rail.
     */
    private fun refreshAdapterOnConfigChange(resource: Resource<Boolean>) {
        resource.data?.let {
            if (activity?.isTablet() == true) {
                SubFragment.setScreenWidth(requireActivity().getScreenWidth())
                (binding.recyclerView.adapter as? HomeAdapter)?.let {
                    it.recalculateItemSizes(binding.recyclerView)
                    it.notifyAllRails()
                }
            }
        }
    }

    /**
     * Same steps as refreshAdapterOnConfigChange, used as the second observer of the same event.
     */
    private fun refreshAdapterOnTabShow(resource: Resource<Boolean>) {
        resource.data?.let {
            if (activity?.isTablet() == true) {
                SubFragment.setScreenWidth(requireActivity().getScreenWidth())
                (binding.recyclerView.adapter as? HomeAdapter)?.let {
                    it.recalculateItemSizes(binding.recyclerView)
                    it.notifyAllRails()
                }
            }
        }
    }

    /**
     * Does nothing once the fragment is detached, because activity is then null.
     */
    private fun runOnUiThread(action: Runnable) {
        activity?.runOnUiThread(action)
    }

    /**
     * The adapter uses this through setLifecycleCallbacks to check whether the page is resumed.
     */
    private fun isFragmentActive(): Boolean = isResumed

    /**
     * Only a successful load runs setupHomeContent again; false or null does nothing.
     */
    private fun setupOnSuccess(resource: Resource<Boolean>) {
        resource.data?.let {
            if (it) {
                setupHomeContent()
            }
        }
    }

    /**
     * Pops this page unless the view model says to stay, for example on an empty result.
     */
    private fun navigateBackIfEmpty(resource: Resource<Unit>) {
        resource.data?.let {
            if (!viewModel.shouldStayOnPage()) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * With a subscribed partner rail and a count of 0 the list hides; any other count, or no
     * subscription, shows it.
     */
    private fun toggleRecyclerVisibility(resource: Resource<Int>) {
        resource.data?.let {
            if (isWatchlistRail && it == 0) binding.recyclerView.gone() else binding.recyclerView.show()
        }
    }

    /**
     * Undoes the gone call from onPause and brings back the bottom navigation.
     */
    private fun showRootView() {
        (activity as? LandingActivity)?.setBottomNavVisible(true)
        binding.root.show()
    }

    /**
     * Reverses onPause: the adapter is unpaused, the lifecycle hooks are set again and the live
     * card is rechecked.
     */
    override fun onResume() {
        super.onResume()
        // A one-pixel scroll makes the RecyclerView lay out and dispatch scroll callbacks again
        // after resuming.
        binding.recyclerView.scrollBy(0, 1)
        // The root view comes back SHOW_ROOT_VIEW_DELAY_MS (300 ms) after resuming.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showRootView()
            }, SHOW_ROOT_VIEW_DELAY_MS
        )
        // Only registered users get rail refreshes, each gated by its own flag on the view model.
        if (sessionStore.isRegisteredUser()) {
            if (viewModel.shouldRefreshContinueWatching())
                viewModel.refreshContinueWatching()
            if (viewModel.shouldRefreshWatchlist())
                viewModel.refreshWatchlist()
            if (viewModel.shouldRefreshRecommendations())
                viewModel.refreshRecommendations()
            if (viewModel.shouldRefreshLiveRails())
                viewModel.refreshLiveRails(true)
            if (viewModel.shouldRefreshPartnerRails())
                viewModel.refreshPartnerRails()
        }
        (viewModel.getHomeView() as HomeAdapter).setLifecycleCallbacks(
            { isFragmentActive() },
            { runOnUiThread(it) },
            context
        )
        (viewModel.getHomeView() as HomeAdapter).setPaused(false)
        // Posted after the unpause above, so the visible live card can start again.
        postVisibilityCheck(binding.recyclerView)
    }


    /**
     * Hides the page, pauses the adapter and forces the live card to stop.
     */
    override fun onPause() {
        super.onPause()
        binding.root.gone()
        (viewModel.getHomeView() as HomeAdapter).setPaused(true)
        postVisibilityCheck(binding.recyclerView, true)
    }

    /**
     * Drops the tab switches posted from banner clicks before the view goes, so they cannot touch
     * a destroyed view.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Forces the live card to pause again in case the onPause check had not run yet.
     */
    override fun onStop() {
        super.onStop()
        Log.d(logTag4, "onStop: SubHomeFrag")
        postVisibilityCheck(binding.recyclerView, true)
    }


    /**
     * Sets Z-axis shared transitions, then dispatches the click in a fixed order of checks; the
     * first matching branch wins. Offer and subscription banners are blocked for restricted
     * accounts, and the last branch opens the see-all page.
     */
    private fun handleHeroBannerClick(resource: Resource<ItemClickEvent>) {
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 250L
        }
        this.enterTransition = enterTransition
        val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 250L
        }
        this.returnTransition = returnTransition
        this.reenterTransition = returnTransition
        // The event is consumed once, so a re-delivered value does not navigate again.
        resource.getContentIfNotHandled()?.let { event ->
            event.contentItem.searchKeyword = appArgs.searchKeyword
            // Case-insensitive match, unlike the plain equality checks used for most later types.
            if (event.contentItem.heroBannerType.equals("HB_BINGE_OFFER", true)) {
                // && binds tighter than ||, so this reads: playback blocked, or a linked account
                // that is itself blocked.
                if (viewModel.isPlaybackBlocked() || viewModel.isLinkedAccount() && viewModel.isLinkedAccountBlocked()) {
                    showAccountRestrictedDialog("")
                    return
                }
                // Without a loaded offer the click does nothing; the mid-scroll click is tracked
                // only when the section is also the offer section.
                viewModel.bingeDayOffer?.let { bingeDayOffer ->
                    if (event.sectionType == "BINGE_DAY_OFFER") {
                        viewModel.getOfferTracker().sendMidScrollBannerClick(bingeDayOffer.offer.toString())
                    }
                    (activity as LandingActivity).openBingeDayOffer(
                        bingeDayOffer.analyticSource?.heroBannerSource,
                        bingeDayOffer.journeySource?.heroBannerSource
                    )
                }
            } else if (event.sectionType == "BINGE_DAY_OFFER") {
                // The same block rule applies to offer sections whose banner type did not match
                // above.
                if (viewModel.isPlaybackBlocked() || viewModel.isLinkedAccount() && viewModel.isLinkedAccountBlocked()) {
                    showAccountRestrictedDialog("")
                    return
                }
                viewModel.bingeDayOffer?.let { bingeDayOffer ->
                    viewModel.getOfferTracker().sendMidScrollBannerClick(bingeDayOffer.offer.toString())
                    (activity as LandingActivity).openBingeDayOffer(
                        bingeDayOffer.analyticSource?.piPageSource,
                        bingeDayOffer.journeySource?.piPageSource
                    )
                }
            } else if (event.contentItem.heroBannerType == "APPLE_HB") {
                // The pack verbiage is shown only while the entitlement status is
                // "ENTITLEMENT_INITIATED"; a missing status goes to the payment path.
                val entitlementStatus = PartnerPackLoader.getPelteRel()?.appleDetails?.entitlementStatus
                if (entitlementStatus != null && entitlementStatus == "ENTITLEMENT_INITIATED") {
                    subscriptionViewModel?.getPackVerbiage {
                        openPackVerbiage(it)
                    }
                } else {
                    appleAnalytics.trackActivateAppleTvClick("HERO-BANNER")
                    (activity as? LandingActivity)?.openPrimeForPayment(
                        true,
                        true,
                        "HERO-BANNER",
                        true
                    )
                }
            } else if (event.contentItem.contentType == "GAMES") {
                // Registered users start the game directly; others get a click event, when
                // gamesInfo is present, and then the subscription flow.
                if (sessionStore.isRegisteredUser()) {
                    val intent =
                        buildGameIntent(
                            requireContext(),
                            event.contentItem,
                            event.gamesInfo,
                            appArgs.provider
                        )
                    // buildGameIntent may give null, and then nothing starts.
                    intent?.let {
                        startActivity(it)
                    }
                } else {
                    event.gamesInfo?.let { item ->
                        viewModel.getEventTracker().trackGameClick(
                            pageTitle = item.pageName,
                            widgetTitle = item.railTitle,
                            railPosition = item.railPosition,
                            railType = item.railType,
                            railCategory = item.railCategory,
                            gameGenre = item.gameGenre,
                            gamePartner = item.gamePartner,
                            gamePosition = item.gamePosition,
                            gameRating = item.gameRating,
                            gameTitle = event.contentItem.title,
                            gameFreemium = "YES",
                            releaseYear = item.releaseYear,
                            languageSelected = sessionStore.getSelectedLanguage()?.uppercase() ?: "",
                            searchKeyword = item.source,
                            availableStatus = "FREEMIUM",
                            availableAs = "FREEMIUM"
                        )
                    }
                    subscriptionViewModel?.openSubscriptionFlow(pageTitle = "GAME")
                }
            } else if (event.sectionType == HomeSectionTypes.LIVE_PLAYER || event.sectionType == HomeSectionTypes.PLAYER || event.sectionType == HomeSectionTypes.AUTO_PLAYER) {
                // The player opens for a result, so onActivityResult can relaunch the landing
                // screen when it returns RESULT_OK.
                activity?.let { activity ->
                    startActivityForResult(
                        buildPlayerIntent(
                            activity,
                            false,
                            selectedContentId,
                            "Partner Home",
                            false,
                            true,
                            true
                        ),
                        playbackRequestCode
                    )
                }
            } else if (event.sectionType.equals("CATEGORY", true)) {
                // The category page opens with empty keyword, date and number fields; the rail
                // title comes from the item's browse page name.
                val action =
                    SubHomeFragmentDirections.categoryRail(
                        pageType = event.contentItem.pageType,
                        keyword = "",
                        updatedAt = "",
                        mobileNo = "",
                        title = event.contentItem.title,
                        sourcePageTitle = "Partner Home",
                        railTitle = event.contentItem.browsePageName,
                        deeplink = appArgs.isProviderPage,
                        previousPageName = appArgs.currentPageName,
                        currentPageName = event.contentItem.title
                    )
                NavigationHelper.navigateSafely(
                    findNavController(),
                    action
                )
                (activity as? LandingActivity)?.getMenuController()?.closeMenu()
            } else if (event.sectionType.equals("LANGUAGE", true) ||
                event.sectionType.equals("GENRE", true) ||
                event.sectionType
                    .equals("GENRE_RAIL_FOR_GAMES", true)
            ) {
                // Language, genre and game-genre rails share one destination, told apart by the
                // section type passed along.
                val action =
                    SubHomeFragmentDirections.newLanguageGenreAction(
                        event.contentItem.title,
                        event.sectionType,
                        event.displayType,
                        viewModel.getRailSource() ?: "",
                        event.contentItem.getLangGenreBackDrop() ?: "",
                        event.contentItem.getLangGenreIcon(),
                        "",
                        event.contentItem.refId,
                    )
                NavigationHelper.navigateSafely(
                    findNavController(),
                    action
                )

                (activity as? LandingActivity)?.getMenuController()?.closeMenu()
            } else if (event.sectionType
                    .equals("CHARACTER", ignoreCase = true)
            ) {
                // This route passes a fixed title string rather than the item's title, and the
                // item's refId as the rail title.
                val action =
                    SubHomeFragmentDirections.newLanguageGenreAction(
                        "Chhota Bheem",
                        event.sectionType,
                        event.displayType,
                        viewModel.getRailSource() ?: "",
                        event.contentItem.image,
                        sourcePageTitle = "Partner Home",
                        railTitle = event.contentItem.refId
                    )
                NavigationHelper.navigateSafely(
                    findNavController(),
                    action,
                )
                (activity as? LandingActivity)?.getMenuController()?.closeMenu()
            } else if (event.contentItem.contentType == "SUB_PAGE") {
                // Sub-pages reuse the category route, with the provider, image and partner id as
                // its first positional arguments.
                val action =
                    SubHomeFragmentDirections.categoryRail(
                        event.contentItem.pageType,
                        event.contentItem.provider.toString(),
                        event.contentItem.image,
                        event.contentItem.partnerId.orEmpty(),
                        title = event.contentItem.title,
                        sourcePageTitle = "Partner Home",
                        railTitle = event.contentItem.title,
                    )
                NavigationHelper.navigateSafely(
                    findNavController(),
                    action,
                )
                (activity as? LandingActivity)?.getMenuController()?.closeMenu()
            } else if (event.contentItem.contentType.equals(AppConstants.liveChannelType, true)) {
                // A channel card (the TV guide's rails) opens the channel's page.
                findNavController().navigate(
                    LiveChannelDirections.factory.actionToLiveChannel(event.contentItem, false, null, null, false, false)
                )
            } else if (event.sectionType == HomeSectionTypes.NO_ACTION) {
                // No-action sections are swallowed so they do not reach the see-all fallback.
                noOp()
            } else if (event.sectionType == "GAME_NUDGE") {
                // Game nudges go through launchPlayback without the partner-app flag.
                launchPlayback(
                    sessionStore,
                    activity,
                    event.contentItem?.partnerId ?: "",
                    context,
                    fromBanner = true,
                    source = "GAME_NUDGE",
                    provider = event.contentItem.provider.orEmpty(),
                    marketingAsset = event.contentItem.marketingAsset
                )
            } else if (event.sectionType == HomeSectionTypes.REDIRECTION_BANNER) {
                // Known screen names navigate and return at once; any other name, including null,
                // falls through to launchPlayback below.
                when (event.contentItem.screenName) {
                    "MOVIES" -> {
                        // The movies and shows tabs are opened 500 ms later on mainHandler. These
                        // posts are removed in onDestroyView, so they do not run once this
                        // fragment's view is gone.
                        mainHandler.postDelayed({
                            openMoviesTab()
                        }, 500L)
                        return
                    }

                    "SPORTS" -> {
                        (requireActivity() as LandingActivity).navigateToTab(
                            R.id.sports_navigation
                        )
                        return
                    }

                    "DETAIL_SCREEN" -> {
                        val action =
                            SubFragmentDirections.newSeeAllAction(
                                event.contentItem,
                                displayType = event.displayType
                            )
                        NavigationHelper.navigateWithExtras(
                            findNavController(),
                            action,
                            event.extras
                        )
                        return
                    }

                    "HOME-GAMEZOP" -> {
                        (requireActivity() as LandingActivity).navigateToTab(
                            R.id.gamezop_navigation
                        )
                        return
                    }

                    "SHOWS" -> {
                        mainHandler.postDelayed({
                            openShowsTab()
                        }, 500L)
                        return
                    }
                }
                // The mid-scroll banner fallback asks launchPlayback to try the partner app first.
                launchPlayback(
                    sessionStore,
                    activity,
                    event.contentItem?.partnerId ?: "",
                    context,
                    openInPartnerApp = true,
                    fromBanner = true,
                    source = "MIDSCROLL-BANNER",
                    provider = event.contentItem.provider.orEmpty(),
                    marketingAsset = event.contentItem.marketingAsset
                )
            } else if (event.sectionType == HomeSectionTypes.RAIL_REDIRECT) {
                // Only the rail id, title, section type and display type as ummId are set; every
                // other argument is null or empty.
                val action =
                    SubFragmentDirections.newContentItemAction(
                        event.contentItem.railId.orEmpty(),
                        event.contentItem.title,
                        event.sectionType,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        imageUrl = null,
                        isMixedRail = false,
                        isPrepend = false,
                        verbiageImage = null,
                        currentPageName = null,
                        redirectTo = null,
                        previousPageName = null,
                        searchKeyword = "",
                        pageType = null,
                        ummId = event.displayType
                    )
                NavigationHelper.navigateSafely(
                    findNavController(),
                    action
                )
            } else if (event.sectionType == HomeSectionTypes.SUBSCRIPTION_BANNER) {
                // Guests go to subscription; registered users face the block check and then
                // launchPlayback with the banner's pack name.
                if (sessionStore.isRegisteredUser().not()) {
                    subscriptionViewModel?.openSubscriptionFlow(
                        action = "SUBSCRIBE",
                        pageTitle = "OTHERS"
                    )
                } else {
                    if (viewModel.isPlaybackBlocked() || viewModel.isLinkedAccount() && viewModel.isLinkedAccountBlocked()) {
                        showAccountRestrictedDialog("")
                        return
                    }
                    launchPlayback(
                        sessionStore,
                        activity,
                        event.contentItem?.partnerId ?: "",
                        context,
                        true,
                        true,
                        "MIDSCROLL-BANNER",
                        event.contentItem.packName.orEmpty(),
                        event.contentItem.provider.orEmpty(),
                        event.contentItem.marketingAsset
                    )
                }
            } else if (event.sectionType == HomeSectionTypes.GAMES_BANNER) {
                // Deferred on mainHandler like the other tab switches, so onDestroyView can cancel
                // it.
                mainHandler.postDelayed({
                    openGamesTab()
                }, 500L)
            } else if (event.sectionType == HomeSectionTypes.PRIME_BANNER) {
                // Guests enter the subscription flow; registered users open the subscription
                // screen from the host activity.
                if (sessionStore.isRegisteredUser().not()) {
                    subscriptionViewModel?.openSubscriptionFlow(
                        action = "PRIME_BANNER",
                        pageTitle = "OTHERS"
                    )
                } else {
                    (activity as? LandingActivity)?.openPrimeSubscription(
                        true, source = ""
                    )
                }
            } else {
                // The fallback for every unmatched click, with shared-element extras passed to the
                // navigation.
                val action =
                    SubFragmentDirections.newSeeAllAction(
                        event.contentItem,
                        source = event.railSource,
                        displayType = event.displayType
                    )
                NavigationHelper.navigateWithExtras(
                    findNavController(),
                    action,
                    event.extras
                )
                (activity as? LandingActivity)?.getMenuController()?.closeMenu()
            }
        }
    }

    /**
     * Only a pending toast message in the response is shown; otherwise nothing happens.
     */
    private fun openPackVerbiage(it: PackVerbiageResponse) {
        it.data?.appleSubscriptionVerbiage?.pendingToastMessage?.let { message ->
            showToast(message)
        }
    }

    private fun openMoviesTab() {
        (requireActivity() as LandingActivity).navigateToTab(R.id.movies_navigation)
    }

    private fun openGamesTab() {
        (requireActivity() as LandingActivity).navigateToTab(R.id.gamezop_navigation)
        // After switching tabs, sets the game-nudge event to true, so its observers react once the
        // games tab is shown.
        subscriptionViewModel?.gameNudgeEvent()?.setValue(Resource(true))
    }

    private fun openShowsTab() {
        (requireActivity() as LandingActivity).navigateToTab(R.id.shows_navigation)
    }

    /**
     * The header appears after REVEAL_TOOLBAR_DELAY_MS. The blur samples contentLayout and clears
     * each frame with the window background, at radius 5.
     */
    private fun setupBlurBackground() {
        Handler(Looper.getMainLooper()).postDelayed({
            revealToolbar()
        }, REVEAL_TOOLBAR_DELAY_MS)
        val background = activity?.window?.decorView?.background
        val blurAlgorithm = createBlurAlgorithm()
        binding.blurView.setupWith(binding.contentLayout, blurAlgorithm)
            .setFrameClearDrawable(background).setBlurRadius(5f)
    }

    /**
     * Sets X-axis shared transitions, then routes by rail type.
     */
    private fun handleMixedRail(resource: Resource<RailClickEvent>) {
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
            duration = 250L
        }
        this.enterTransition = enterTransition
        val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
            duration = 250L
        }
        this.returnTransition = returnTransition
        this.reenterTransition = returnTransition
        // Language and genre rails are ignored here. Provider rails open pack verbiage with the
        // category pair, apps rails the page of their apps.
        resource.getContentIfNotHandled()?.let {
            if (it.railType
                    .equals("LANGUAGE", true) ||
                it.railType
                    .equals("GENRE", true)
            ) {
                return
            } else if (it.railType
                    .equals("PROVIDER", true)
            ) {
                val action =
                    SubFragmentDirections.newPackVerbiageAction(
                        it.category.first,
                        it.category.second,
                    )
                NavigationHelper.navigateSafely(findNavController(), action)
                (activity as? LandingActivity)?.getMenuController()?.closeMenu()
            } else if (it.railType.equals(HomeSectionTypes.apps, true)) {
                NavigationHelper.navigateSafely(findNavController(), com.torlalin.binge.ui.features.home.sub.HomeLandingDirections.newAppSeeAllAction(it.category.first, it.category.second))
            } else {
                logInfo(
                    "SubFragment",
                    "MixedRail isMixedRail:${it.isMixedRail}, isPrepand : ${it.isPrepend}"
                )
                // The verbiage copy exists only when ummId is set. Both responses wrap the same
                // railData list.
                val verbiageResponse = if (!it.ummId.isNullOrEmpty()) {
                    RecommendationResponse().apply { data = it.railData }
                } else {
                    null
                }
                val mixedRailResponse = RecommendationResponse().apply { data = it.railData }
                val action =
                    SubHomeFragmentDirections.mixedRailAction(
                        it.category.first.toString(),
                        it.category.second,
                        it.railType,
                        false,
                        null,
                        viewModel.getSourcePageTitle(),
                        it.ummId,
                        it.originalRailTitle.orEmpty(),
                        it.filterRail.orEmpty(),
                        mixedRailResponse,
                        railTitle = it.railTitle,
                        imageUrl = it.imageUrl,
                        isMixedRail = it.isMixedRail,
                        isPrepend = it.isPrepend,
                        verbiageImage = verbiageResponse,
                        currentPageName = it.currentPageName,
                        redirectTo = it.redirectTo,
                        previousPageName = it.previousPageName.toString(),
                        searchKeyword = it.searchKeyword,
                        pageType = it.pageType,
                        analyticsModel = it.analyticsModel,
                    )
                NavigationHelper.navigateSafely(findNavController(), action)
                (activity as? LandingActivity)?.getMenuController()?.closeMenu()
            }
        }
    }

    /**
     * true selects the added message and icon, false the removed ones; null data shows nothing.
     */
    private fun showWatchlistToast(resource: Resource<Boolean>) {
        resource.data?.let { isAdded ->
            context?.let { context ->
                val watchlistBinding =
                    DataBindingUtil.inflate<CardBannerBinding>(
                        LayoutInflater.from(context),
                        2131559024,
                        null,
                        false
                    )
                val message: String
                val icon: Int
                if (isAdded) {
                    message = getString(2132017236)
                    watchlistBinding.image.setVisible(true)
                    watchlistBinding.title.text = getString(2132017236)
                    icon = 2131231800
                } else {
                    message = getString(2132018423)
                    watchlistBinding.title.text = getString(2132018423)
                    icon = 2131231801
                }
                // Only the message and icon chosen above reach the toast.
                ToastUtils.showIconToast(context, message, icon)
            }
        }
    }

    /**
     * Keeps the no-action branch explicit in the dispatch chain.
     */
    private fun noOp() {}

    /**
     * Shows the header and bottom navigation once the delay set in setupBlurBackground has passed.
     */
    private fun revealToolbar() {
        (activity as? LandingActivity)?.setBottomNavVisible(true)
        binding.headerLayout.show()
    }

    /**
     * Inflates a text-and-icon layout with a fixed icon and shows it as a custom toast.
     */
    private fun showToast(it: String) {
        val pc =
            DataBindingUtil.inflate<ImageTextBinding2>(
                LayoutInflater.from(activity),
                R.layout.layout_toast_success_failure,
                null,
                false
            )
        pc.label.text = it
        pc.icon.setImageResource(R.drawable.img_apple_pencil)
        ToastUtils.showCustomToast(
            context,
            pc.root,
            gravity = SNACKBAR_DURATION
        )
    }

    /**
     * Sends one tracking pixel when searchText, browsePageName or provider starts with a fixed
     * partner prefix, ignoring case; the page name falls back to "Content-Detail" when there is no
     * selected tab.
     */
    private fun sendDistroTvAnalytics() {
        if (searchText.startsWith("DistroTV", true) ||
            appArgs.browsePageName?.startsWith("DistroTV", true) == true ||
            appArgs.provider.startsWith("DistroTV", true)
        ) {
            val deviceId = DeviceInfo.getAndroidId(requireContext())
            viewModel.sendTrackingPixels(
                TrackingPixelRequest(
                    partner = "ff",
                    deviceId = deviceId,
                    partnerId = "ff",
                    pageName = (activity as? LandingActivity)?.getSelectedTabName()
                        ?: "Content-Detail",
                    contentId = "",
                    contentTitle = "",
                    genre = "",
                    platform = "mobileapp"
                )
            )
        }
    }

    /**
     * Fills the string resource template with a host, the provider, searchText and the source,
     * then opens it in a new task through an explicit intent to LandingActivity.
     */
    private fun relaunchLanding() {
        val url =
            getString(
                R.string.distrotv_direct,
                "www.mediaportal.example",
                appArgs.provider,
                searchText,
                appArgs.source
            )
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url),
            activity?.applicationContext,
            LandingActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK; only the player started with playbackRequestCode can trigger
        // the relaunch.
        if (requestCode == playbackRequestCode && resultCode == -1) {
            relaunchLanding()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On tablets, stores the new screen size, then recomputes and redraws the rails; the top
     * padding follows orientation. Phones are left to the other handlers.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let { activity ->
            if (activity.isTablet()) {
                SubFragment.setScreenWidth(requireActivity().getScreenWidth())
                SubFragment.setScreenHeight(requireActivity().getScreenHeight())
                (binding.recyclerView.adapter as? HomeAdapter)?.let { adapter ->
                    adapter.recalculateItemSizes(binding.recyclerView)
                    adapter.notifyAllRails()
                }
                // Landscape uses the device landscape padding; portrait resets it, and the
                // header-margin observer then applies it in applyTopPadding.
                if (activity.isLandscape()) {
                    viewModel.setTopPadding(DeviceInfo.getLandscapeTopPadding())
                } else {
                    viewModel.resetTopPadding()
                }
            }
        }
    }

}
