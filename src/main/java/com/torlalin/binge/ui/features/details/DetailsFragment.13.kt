package com.torlalin.binge.ui.features.details

import app.analytics2.EventTracker
import android.content.ActivityNotFoundException
import android.hardware.display.DisplayManager
import android.net.Uri
import android.view.WindowManager
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.media3.common.util.UnstableApi
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.zennezo.SDKStatus
import com.zennezo.SonyLIVSDKManager
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.AppleKnowMoreVerbiages
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.Others
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.voot.model.VootPlayebackResponse
import databinding.DetailsBinding
import app.databinding.ProgressCardBinding
import dialog.AppleInterstitialListener
import dialog.DialogActionListener
import extensions.gone
import extensions.show
import app.launcher.HotstarIntentLauncher
import models.Resource
import nudge.NudgeContent
import analytics.events2.TrailerState
import app.util.ActionListener
import app.util.AppConfig
import utils.AppLogger
import app.util.AppUtils
import app.util.ToastUtils
import utils.restartApp
import analytics.events.PlayerViewModel
import viewmodel.ViewModelFactory
import java.util.Calendar
import java.util.HashMap
import kotlin.jvm.functions.Function0

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<DetailsBinding, PlayerViewModel>(),
    ClickCallbacks, AppleInterstitialListener, ActionListener.Callback, Function0<Unit> {

    private var recommendationResponse: RecommendationResponse? = null

    private var scrollView: NestedScrollView? = null
    private var autoPlayPending = false
    private var detailsResponse: DetailsResponse? = null

    private var isActivityReady = false

    private var isLoading: Boolean = false

    private var pendingPosition: Int = 0
    private var isFullscreen: Boolean = false

    private var isProgressVisible: Boolean = false
    private var displayManager: DisplayManager? = null
    private var trailerUrl: String? = null
    private var adaptivePlaybackUrl: String? = null
    private var playerModel: PlayerModel? = null
    private var dashWidewineLicenseUrl: String? = null
    private var guestMode: Boolean = false
    private var forceResume: Boolean = false
    lateinit var contentBinding: ProgressCardBinding

    private var retryCount = 0
    private var lastToken : String? = null

    private var isTrailerEnabled = false
    private var usePlayVerbiage = false
    lateinit var viewModelFactory: ViewModelFactory
    private var toast: Toast? = null
    lateinit var eventTracker: EventTracker
    private val logTag: String
    private val retryLimit: Int
    private var trailerState: TrailerState? = null

    private fun hideSecondaryButton(flag: Boolean = false) {
        // Guests keep the secondary button unless the flag forces it hidden.
        if (!detailViewModel().isUserLoggedIn() && !flag) return

        getButtonBinding().btnSecondary.gone()
        hideBackButton()

    }

    private fun playContent() {
        // Either a playback URL or a provider content id is enough to continue. Both blank shows
        // the generic error.
        if (playerModel?.playbackUrl.isNullOrBlank() && playerModel?.providerContentId.isNullOrBlank()) {
            showError(
                ErrorModel(
                    -101010102,
                    AppConfig.getGenericErrorMessage()
                )
            )
            return
        }
        activity?.let {
            try {
                // Requested trailers cap the popup at a single showing. Otherwise the configured
                // popup limit applies.
                val playCount = if (detailViewModel().hasRequestedTrailers()) {
                     1
                } else {
                     detailViewModel().getHotstarPopupLimit()
                }
                val intentTool = HotstarIntentLauncher(context)
                with(intentTool) {
                    setContentId(playerModel?.providerContentId)
                    setLaunchType("VOD")
                    val params = HashMap<String, String>()

                    // TOKEN is sent only when one exists. DSN and DEVICE_TYPE are always set.
                    detailViewModel().getToken()?.let { params["TOKEN"] = it }
                    val uuid = detailViewModel().getDsn()
                    params["DSN"] = uuid
                    params["DEVICE_TYPE"] = "OPEN"
                    setMetadata(params)
                }
                val hotstarAppInstalled =
                    AppUtils.isAppInstalled("in.startv.hotstar", it.packageManager)
                AppLogger.i("HotstarAppIntalled", hotstarAppInstalled.toString())
                val data = detailViewModel().getHotstarPopUpAndroid()
                val configResponse = viewModel.getSharedPrefs().getConfigResponse()
                val popup = configResponse?.data?.config?.hotstarPopUp?.hotstarAndroid
                // downloadAppFrequency takes precedence over hotstarLaunchFrequency. With neither
                // configured the limit is 0.
                val downloadAppPromtLen = popup?.downloadAppFrequency
                    ?: popup?.hotstarLaunchFrequency ?: 0
                val playCounter = detailViewModel().getHotstarDownloadPopupCount()
                if (!hotstarAppInstalled) {
                    // Below the limit the counter is reset and the install popup is shown.
                    // Otherwise the store page opens directly.
                    if (playCounter < downloadAppPromtLen) {
                        detailViewModel().resetCounter()
                        onHotstarPopUp(intentTool, data)
                    } else {
                        intentTool.openPlayStore()
                    }
                    // This leaves only the let block. Nothing follows it, so playback is not
                    // attempted when the app is missing.
                    return@let
                }

                // While plays are under the limit a confirmation dialog is shown first. Once it is
                // reached, the app opens without asking.
                if (detailViewModel().getPlayCount() < playCount) {
                    // Here "context" is the fragment itself, not an Android Context, so the
                    // lambdas below call fragment methods on it.
                    val context = this

                    // Extract values from data with defaults
                    val titleText = data?.appInstalledVerbiage
                        ?: context.getString(R.string.app_installed_verbiage)

                    val primaryButtonText = data?.appInstalledPrimaryCTA
                        ?: context.getString(R.string.okay_got_it)

                    val secondaryButtonText = data?.appInstalledSecondaryCTA
                        ?: context.getString(R.string.stay_here)

                    val title = detailViewModel().getTitle()
                    // The configured subtext gets the quoted title appended, e.g. "Watch on" and X
                    // give: Watch on "X".
                    val desc2 = data?.appInstalledSubtext?.let { "$it \"${title}\"" }
                        ?: context.getString(R.string.app_installed_desc, title)

                    // Create and configure dialog model
                    val dialogModel = DialogModel(
                        false,
                        title = titleText,
                        primaryButtonText = primaryButtonText,
                        secondaryButtonText = secondaryButtonText,
                        desc2 = desc2
                    ).apply { setImage(data?.hotstarPopupLogo) }

                    // Extract callback handling
                    val primaryAction = { openHotstarApp(intentTool, data)
                                            trackOnThirdPartyPlayerPlay(context.getPlayerModel())}
                    // "Stay here" only closes the dialog.
                    val secondaryAction = {  }

                    // Show dialog with action listener
                    context.showDialog(
                        dialogModel,
                        object : DialogActionListener {
                            override fun onPrimaryAction() {
                                primaryAction()
                                dismissDialog()
                            }

                            override fun onSecondaryAction() {
                                secondaryAction()
                                dismissDialog()
                            }

                            override fun onDismiss() {
                                dismissDialog()
                            }
                        }
                    )

                    detailViewModel().incrementPlayCount()

                    // Once the limit is reached, remember the start of today
                    if (detailViewModel().getPlayCount() == detailViewModel().getHotstarPopupLimit()) {

                        if (detailViewModel().getWatchTime() == 0L) {

                            val date = Calendar.getInstance()

                            date[Calendar.HOUR_OF_DAY] = 0
                            date[Calendar.MINUTE] = 0
                            date[Calendar.SECOND] = 0
                            date[Calendar.MILLISECOND] = 0

                            detailViewModel().setWatchTime(date.timeInMillis)
                            detailViewModel().setHotstarPopupLimitReached(true)
                        }

                    }

                } else {
                    trackOnThirdPartyPlayerPlay(playerModel)
                    if (hotstarAppInstalled) {
                        openHotstarApp(intentTool, data)
                    }

                }
            } catch (e: Exception) {
                ToastUtils.showToast(context, "Something went wrong!")
                AppLogger.d(logTag, e.message)
            }
        }

    }

    private fun getPlayButtonText(): String {
        if (usePlayVerbiage) {
            if (isPartnerProvider(AppConfig.getApplePartnerName())) {
                if (viewModel.isLoggedIn()) {
                    return getVerbiageProvider().getVerbiage<AppleKnowMoreVerbiages>("apple-play-cta")
                        ?.others?.message.toString()
                }
                return getVerbiageProvider().getVerbiage<Others>("apple-play-cta")
                    ?.others?.guestCTA.toString()
            }
            if (viewModel.isLoggedIn()) {
                return getVerbiageProvider().getVerbiage<Others>("playButtonVerbiages")
                    ?.others?.playCTA.toString()
            }
            return getVerbiageProvider().getVerbiage<Others>("playButtonVerbiages")
                ?.others?.guestCTA.toString()
        }
        return getString(2132018311)
    }

    private fun playInAppBrowserContent(url: String, show: Boolean = false) {
        val uri = Uri.parse(url)

        try {
            // Progress is saved before the browser is opened.
            saveWatchProgress()
            if (show) {
                // The empty value and "Play Popup" mark a launch that came through the play popup.
                trackOnThirdPartyPlayerPlay(playerModel, "", "Play Popup")

            } else {
                trackOnThirdPartyPlayerPlay(playerModel)
            }
            openCustomTab(uri)
        } catch (e: ActivityNotFoundException) {
            showError(
                ErrorModel(
                    message = getString(R.string.unable_to_play_content_in_single_tap),
                    errorCode = -101010102
                )
            )
        }

    }

    private fun stopTrailer() {
        // Touch input is enabled again once the trailer stops.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        isFullscreen = false

        (activity as? LandingActivity)?.setRefreshRequired(false)
        isProgressVisible = false
        binding.miniProgress.gone()
        binding.trailerView.gone()
        binding.posterImage.alpha = 1.0f
        binding.clDetails.show()
        // The player is released after the views are hidden, and the URL is cleared with it.
        binding.trailerView.releasePlayer()
        trailerUrl = null

    }

    private fun resetTrailerState() {
        // This acts only when trailers are enabled and a trailer is the current state.
        if (isTrailerEnabled && trailerState == TrailerState.STATE_TRAILER) {
            // Passing true hides the button for guests as well.
            hideSecondaryButton(true)
            refresh()
        }
    }


    companion object {

        // Free-trial nudge texts are used while the free trial is active
        private fun getNudgeContent(packs: PelteRel): NudgeContent {
            // A null freeTrialStatus counts as no free trial. Missing nudge fields become empty
            // strings.
            val nudgeTitle = if (packs.freeTrialStatus == true) {
                packs.freeTrialNudgeDetails?.nudgeTitle ?: ""
            } else {
                packs.subscriptionNudgeDetails?.nudgeTitle ?: ""
            }
            val nudgeMessage = if (packs.freeTrialStatus == true) {
                packs.freeTrialNudgeDetails?.nudgeMessage ?: ""
            } else {
                packs.subscriptionNudgeDetails?.nudgeMessage ?: ""
            }
            val nudgeButton = if (packs.freeTrialStatus == true) {
                packs.freeTrialNudgeDetails?.nudgeButton ?: ""
            } else {
                packs.subscriptionNudgeDetails?.nudgeButton ?: ""
            }
            return NudgeContent(nudgeTitle, nudgeMessage, nudgeButton)
        }

        private fun onBaseResponseReceived(
            fragment: DetailsFragment,
            result: Resource<*>
        ) {
            // Any non-null BaseResponse restarts the app. The receiver is unregistered first, and
            // that step is skipped when there is no context.
            val baseResponse = result.data as BaseResponse?

            if (baseResponse != null) {
                fragment.activity?.let { act ->
                    fragment.context?.let { ctx ->
                        fragment.broadcastManager().unregisterBroadcast(ctx, fragment.broadcastReceiver())
                    }
                    act.restartApp()
                }
            }
        }

        private fun onVootPlaybackResponse(
            fragment: DetailsFragment,
            result: Resource<*>
        ) {
            val response = result.data as VootPlayebackResponse?

            if (response != null) {
                // A missing URL becomes an empty string.
                fragment.adaptivePlaybackUrl = response.data?.url ?: ""

                // Only the first DRM entry's license URL is used. Without entries the license URL
                // is left unchanged, but playback still starts.
                if (!response.data?.filteredDRM.isNullOrEmpty()) {
                    fragment.dashWidewineLicenseUrl = response.data?.filteredDRM?.get(0)?.licenseURL

                    fragment.detailsResponse?.data?.detail?.setDashWidewineLicenseUrl(
                        fragment.dashWidewineLicenseUrl
                    )

                    fragment.playerModel?.setDrmLicenseUrl(fragment.dashWidewineLicenseUrl ?: "")
                }

                fragment.detailsResponse?.data?.detail?.setDashWidewinePlayUrl(
                    fragment.adaptivePlaybackUrl ?: ""
                )
                fragment.playerModel?.setPlaybackUrl(fragment.adaptivePlaybackUrl)
                fragment.playerModel?.let { model ->
                    fragment.startPlayback(model)
                }
            }
        }

        private fun onPlayUrlReceived(
            fragment: DetailsFragment,
            result: Resource<*>
        ) {
            val playUrl = result.data as String?

            if (playUrl != null) {
                // Without a player model, neither the favourite data nor the playback URL is
                // updated.
                fragment.playerModel?.let { model ->
                    fragment.viewModel.getFavouriteData()?.setDashWidewinePlayUrl(playUrl)
                    model.setPlaybackUrl(playUrl)
                    fragment.startPlayback(model)
                }
            }
        }

        private fun onLicenseSessionReceived(
            fragment: DetailsFragment,
            result: Resource<*>
        ) {
            val licenseSession = result.data as String?

            if (licenseSession != null) {
                // Drop a previous session parameter before appending the new one
                if (fragment.playerModel?.getLA_URL().orEmpty().contains("&ls_session")) {
                    // Splitting on "&ls_session=" keeps only the text before the old session, so a
                    // URL "a?x=1&ls_session=old" becomes "a?x=1" and then "a?x=1&ls_session=new".
                    // Anything that followed the old session parameter is dropped too.
                    val strUrl = fragment.playerModel?.getLA_URL()?.split("&ls_session=")?.get(0)

                    AppLogger.d("JWT Play URL ", strUrl)
                    if (strUrl != null) {
                        fragment.playerModel?.setLA_URL(strUrl)
                    }
                }
                fragment.playerModel?.setLA_URL(
                    fragment.playerModel?.getLA_URL() + "&ls_session=" + licenseSession
                )
                // The DRM license URL mirrors the LA URL that now carries the session.
                fragment.playerModel?.setDrmLicenseUrl(fragment.playerModel?.getLA_URL() ?: "")

                fragment.playerModel?.let {
                    fragment.startPlayback(it)
                }
            }
        }

        private fun onDaltaLinTokenChanged(fragment: DetailsFragment, tData: Resource<*>) {
            val token = tData.data as String?

            token?.let { Token ->
                AppLogger.d(
                    "SonyLIVSDKListener",
                    "observer t.data?.token received"
                )

                // The stored token is reused only if it equals the one received, has not expired
                // and the SDK reports SUCCESS. Failing any of these, the SDK is initialised again
                // with the new token.
                if ((fragment.detailViewModel().getSonyToken()
                        ?: "") == Token && (!fragment.detailViewModel().isTokenExpired()) && SonyLIVSDKManager.getInstance()
                        .status == SDKStatus.SUCCESS
                ) {
                    // play using old token
                    AppLogger.d("SonyLIVSDKListener", "play using old token")
                    fragment.playDaltaLinContent()
                } else {
                    AppLogger.d("SonyLIVSDKListener", "play using new token")
                    fragment.initDaltaLin(token)
                }
            }

        }

    }
}
