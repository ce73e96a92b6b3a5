package com.torlalin.binge.ui.features.details

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.AppleRedemptionResponse
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import controller.PlayerController
import databinding.DetailsBinding
import extensions.show
import factory.ViewModelFactory
import app.account2.GlideImageHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.PlayerEventCallback
import listeners.RecommendationListener
import analytics.events.ContentAnalyticsTracker
import analytics.events.PlayerViewModel
import resource.Resource
import app.analytics2.EventTracker
import app.util.ActionListener
import app.util.ActionListener.AppleInterstitialListener
import app.util.AppConfig
import util.DateUtils
import util.PartnerPackLoader
import util.logDebug
import util.logError
import v.b_2

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<DetailsBinding, PlayerViewModel>(),
    ClickCallbacks, PlayerEventCallback,
    AppleInterstitialListener, Function0<Unit> {

    lateinit var analyticsHelper: ContentAnalyticsTracker

    lateinit var analyticsTracker: EventTracker

    lateinit var viewModelFactory: ViewModelFactory

    private var playerController: PlayerController? = null
    private val analyticsListener: RecommendationListener = object : RecommendationListener {}

    private var retryCount: Int = 0
    private var isDelayedRedirect: Boolean = false
    private var isAutoPlayEnabled2 = false
    private var detailsResponse: DetailsResponse? = null
    private var contentType: String? = null
    private var isEntitlementRequested = false
    private var isActivityReady = false
    private var isPaused = false
    private var adaptivePlaybackUrl: String? = null
    private var billingClient: ActionListener? = null
    private var recommendationResponse: RecommendationResponse? = null
    private var metaDetails: MetaDetails? = null
    private var isSubscribed = false
    private var autoPlayEnabled2 = false
    private lateinit var contentId5: String
    private lateinit var contentType2: String
    private lateinit var contentId3: String
    private lateinit var logTag5: String
    private var scrollView: NestedScrollView? = null
    private var isLoading = false
    private var retryCount3 = 0
    private var contentLoaded2 = false
    private var isPipMode: Boolean = true

    private val primePlayerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == -1) {
                result.data?.let { data ->
                    if (data.extras?.getBoolean("reopenDialog") == true) {
                        val contentItem = this.getContentItem().apply {
                            partnerDeepLinkUrl =
                                detailsResponse?.data?.metaDetails?.primeAndroidDeeplink ?: ""
                            primeAndroidDeeplink =
                                detailsResponse?.data?.metaDetails?.primeAndroidDeeplink ?: ""
                        }
                        // Both deeplink fields get the Prime Android deeplink, or an empty string
                        // when the details are not loaded.
                        openPrimeJourney("APV-PLAY", contentItem, true)
                    }
                }
            }
        }

    private fun refreshScrollingContent() {
        getBinding().scrollingContentContainer.show()
        // If the scrolling content is already a child of the container, the view is left as it is.
        if (getBinding().scrollingContentContainer.indexOfChild(getBinding().scrollingContent) != -1) {
            return
        }

        scrollView?.let { scrollView ->
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    getBinding().scrollingContentContainer?.let { container ->
                        container.removeAllViews()
                        delay(100)
                        // The transition is begun before addView so that adding the scroll view is
                        // animated with a fade.
                        TransitionManager.beginDelayedTransition(container, Fade())
                        container.addView(scrollView)
                    }
                    // Cleared once attached, so a later call finds no scroll view and launches
                    // nothing.
                    this@DetailsFragment.scrollView = null
                } catch (e: Exception) {
                    // Cancellation is rethrown so that cancelling the view lifecycle scope is not
                    // logged as an error.
                    if (e is CancellationException) throw e
                    logError(logTag5, e.localizedMessage)
                }
            }
        }
    }

    private fun trackRecommendationClick(
        position: Int,
        response: RecommendationResponse,
        view: View
    ) {
        // The position is paired with the rail title, which is empty when missing.
        val contentClickedViaRecommendation = Pair(position, response.data?.title ?: "")
        val sectionSource = response.data?.sectionSource ?: ""
        val placeholder = response.data?.placeHolder ?: ""
        val itemList = response.data?.configType
        val configType = response.data
        val sectionSource2 = response.data?.sectionSource
        val itemList2 = response.data?.sectionType
        val title = response.data?.title
        analyticsListener.onRailItemClicked(
            contentClickedViaRecommendation,
            sectionSource,
            null,
            placeholder,
            itemList,
            railData = configType,
            pageName = "",
            parentContent = null,
            railId = "",
            analyticsModel = ContentAnalyticsModel(sectionSource2, itemList2, title)
        )
    }

    private fun handleErrorResponse(errorState: Resource<*>) {
        errorState.getContent()?.let {
            // The content must be an ErrorModel; any other type throws ClassCastException. Null
            // content shows nothing.
            showError(it as ErrorModel, false)
        }
    }

    private fun playTrailer(trailerUrl: String, chromeCastUrl: String) {
        // The trailer starts only when a trailer URL exists, the fragment is attached, autoplay is
        // allowed and the screen is not paused.
        if (hasTrailerUrl() && context != null && DateUtils.isAutoPlayAllowed(requireContext()) && !isPaused) {
            getBinding().trailerView.resetPlayer()
            getBinding().trailerView.setContentDetails(
                getContentId2(),
                contentType,
                detailsResponse?.data?.metaDetails?.provider,
                detailsResponse?.data?.metaDetails?.title
            )
            getBinding().trailerView.startPlayback(
                trailerUrl,
                this,
                getViewModel().getDataManager().getPlayerPreferences(),
                getBinding().trailerContainer,
                chromeCastUrl,
                getViewModel().getDataManager()
            )
            // Set only when trailer playback was started above.
            isSubscribed = true
        }
    }

    private fun getCustomTabsBrowsers(): ArrayList<ResolveInfo> {
        val mPackageManager: PackageManager = requireActivity().packageManager
        // MATCH_ALL lists every handler of a plain http view intent, not only the default one.
        val activities: List<ResolveInfo> = mPackageManager.queryIntentActivities(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://www.example.com")
            ), PackageManager.MATCH_ALL
        )
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
        for (info in activities) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            logDebug("getCustomTabsPackages", "info.activityInfo.packageName : "+info.activityInfo.packageName)
            // A handler is kept only if its package also resolves the Custom Tabs service.
            if (mPackageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }

    private fun showMxUpsellBanner(contentName: String) {
        // The provider match ignores case.
        if (AppConfig.getMxUpsellProviders().contains(contentName, true)) {
            val response = getAppPreferences().getConfigResponse()
            // A missing config counts as permission to show the popup.
            val showPopUp: Boolean = response?.data?.config?.mxUpsellInfo?.mxUpsellPopup ?: true
            if (showPopUp && !getAppPreferences().isMxUpsellDismissed()){
                val response = getAppPreferences().getConfigResponse()
                response?.data?.config?.mxUpsellInfo?.mxUpsellBannerUrl?.let {
                    GlideImageHelper.loadImageWithSizeCheck(getBinding().layoutMxUpsell.ivMxBanner,
                        DateUtils.buildImageUrl(getAppPreferences().getImageBaseUrl(), it))
                } ?: kotlin.run {
                    getBinding().layoutMxUpsell.ivMxBanner.setImageDrawable(context?.let { b_2.f(it, 2131232369) })
                }
                val isSubscribedCheck: Boolean = DateUtils.isSubscribedToPartner(detailsResponse?.data?.detail?.contractName,
                    getViewModel().getDataManager().getSubscribedPacks(),detailsResponse?.data?.metaDetails?.partnerId ?: "",
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus)
                // Only users not subscribed to the partner see the banner.
                getBinding().setShowMxUpsell(!isSubscribedCheck)

                getBinding().layoutMxUpsell.ivCloseMxBanner.setOnClickListener {
                    onUpsellDismissed(it)
                }
                getBinding().layoutMxUpsell.ivMxBanner.setOnClickListener {
                    onPlanSelectionClick(it)
                }
                // Returning here skips the hide below. Every other path ends with the banner
                // hidden.
                return
            }
        }

        getBinding().setShowMxUpsell(false)
    }

    private fun redirectAfterDelay() {
        getBinding().scrollingContent.Q(0, 0)
        isDelayedRedirect = false
    }

    private fun updateScreenState(showLoading: Boolean?) {
        // A null argument throws NullPointerException.
        getViewModel().postLoading(showLoading!!)
    }

    /**
     * Syncs the subscription through PubNub while the configured refresh limit is not reached,
     * otherwise continues directly with the subscription flow.
     */
    private fun syncAndOpenSubscription(
        context: Context,
        isAutoPlayVod: Boolean = false,
        errorType: String = "NOTIFICATION",
        isTrailerPlay: Boolean = false,
        isDownloaded: Boolean = false,
        reason: String = "",
    ) {
        getViewModel().postLoading(true)
        val refreshUserSubscription = getAppPreferences().getConfigResponse()?.data?.config?.smartTroubleShooting?.refreshUserSubscription
        // A refresh limit of 0 turns syncing off, and a missing config also gives a limit of 0, so
        // the count is never below it. With a limit of 3, counts 0, 1 and 2 sync through PubNub
        // and the fourth call launches the player directly.
        val isNotificationTimeoutError = if (refreshUserSubscription == 0) false
                        else getAppPreferences().getSubscriptionRefreshCount() < (getAppPreferences().getConfigResponse()?.data?.config?.smartTroubleShooting?.refreshUserSubscription ?: 0)

        if (isNotificationTimeoutError) {
            // The count is raised before the sync starts, so each attempt uses up one refresh even
            // if the sync callback never fires.
            getAppPreferences().setSubscriptionRefreshCount(getAppPreferences().getSubscriptionRefreshCount() + 1)
            getPubnubHelper().syncSubscription(
                getViewModel().getSelectedPartnerPack()?.productId ?: "",
                getViewModel().getSelectedPartnerPack()?.subscriptionStatus ?: "",
                getAppPreferences().getConfigResponse()?.data?.config?.smartTroubleShooting?.trackMaTriggerFrequency?:-1,
                metaDetails?.provider
            ) {
                // On this path the player is not launched here; only the analytics event is sent
                // once the sync callback runs.
                sendAnalyticsEvent(context, isAutoPlayVod, errorType, isTrailerPlay, isDownloaded, reason)
            }
        } else {
            // A null parentTitle becomes the string "null" through toString().
            launchPlayer(context, isAutoPlayVod, errorType, isTrailerPlay, isDownloaded, reason, detailsResponse?.data?.metaDetails?.parentTitle.toString())
        }
    }

    private fun onUpsellDismissed(view: View) {
        getBinding().setShowMxUpsell(false)
        // The dismissal is stored in preferences, so the banner stays hidden on later screens.
        getAppPreferences().setMxUpsellDismissed(true)
    }

    private fun handleSubscriptionUpdate(isReady: Boolean?) {
        val shouldReloadSubscription = findNavController()
            .t()
            ?.j()
            ?.e<Boolean>("updateSubscription") ?: false
        // A null isReady throws NullPointerException.
        updateLoginState(isReady!!)
        val savedStateHandle = findNavController()
            .t()
            ?.j()
        val isLoggingIn = savedStateHandle?.b<Boolean>("isFromLogin") == true
        // The partner pack access check runs only after a login and only when the view model asks
        // for it.
        if (isLoggingIn && getViewModel().shouldCheckPartnerAccess()) {
            findNavController()
                .t()
                ?.j()
                ?.g<Boolean>("isFromLogin", null)
            checkPartnerPackAccess()
        }
    }

    private fun handleAppleRedemption(response: Resource<*>) {
        response.getContent()?.let {
            // The content must be an AppleRedemptionResponse; a missing redemption URL opens
            // nothing.
            it as AppleRedemptionResponse
        }?.data?.let {
            it.redemption_url?.let { url ->
                openRedemptionUri(Uri.parse(url))
            }
        }
    }

    private fun onPlanSelectionClick(view: View) {
        playerController?.openPlanSelection { isSelected, isUpgrade ->
            onPlaybackClick(isSelected, isUpgrade)
        }
    }
}
