package com.torlalin.binge.ui.features.details

import A7.gone
import A7.visible
import A8.ContentAnalyticsTracker
import A8.PlayerViewModel
import A9.HotstarIntentLauncher
import A9.HotstarVersionException
import B7.AppPreferences
import G7.PlayerController
import L7.ClickCallbacks
import android.content.ActivityNotFoundException
import android.content.pm.ActivityInfo
import android.hardware.display.DisplayManager
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.ui.features.dialog.DialogClickListener
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import app.util.AppConfig
import app.util.AppUtils
import app.util.Logger
import app.util.NavigationHelper
import app.util.PartnerPackLoader
import app.util.PlayerConstants
import app.util.TimeUnitType
import app.databinding.DetailsFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.account2.GlideImageHelper
import n7.PlayerEventCallback
import app.analytics13.ScreenSource
import java.util.Locale
import app.ui.base.BingeSubscriptionFragment

@UnstableApi
class DetailsFragment :
    BingeSubscriptionFragment<DetailsFragmentBinding, PlayerViewModel>(),
    ClickCallbacks,
    PlayerEventCallback,
    PlayerConstants.OrientationListener,
    () -> Unit {
    private var playerModel: PlayerModel? = null
    private var isPartnerPlayback: Boolean = false
    private var detailsResponse: DetailsResponse? = null
    private var playerController: PlayerController? = null
    private var partnerSubscriptionTypeOnPlay: String? = null
    lateinit var analyticsTracker: ContentAnalyticsTracker
    private var isTrailerPlaying: Boolean = false
    private var displayManager: DisplayManager? = null
    private var trailerFinished = false
    private var metaDetails: MetaDetails? = null
    private var retryCount = 0
    private var contentLoaded = false
    lateinit var appPreferences: AppPreferences
    private var isContentPlayable = true
    private var isErrorInRental = false
    private var selectedTabPosition = 0
    private var orientationHelper: PlayerConstants? = null
    private val logTag: String = "DetailsFragment"
    private var isAppleVideoPlayback = false

private fun checkEligibilityForPayment(isTrailerPlaying: Boolean = false) {
    // DTH accounts without playback rights, or active users eligible for recharge, go to payment
    // and never start playback.
    if((viewModel.isDthAccount() && !isPlaybackAllowed()) || (viewModel.isBingeUserActive() && viewModel.isEligibleForRecharge())) {
        lifecycleScope.launch {
            // The delay runs on lifecycleScope, so the navigation is dropped if the lifecycle ends
            // first.
            delay(700L)
            navigateToPayment("CONTENT-PLAYBACK")
        }
        return
    }

    // Only non-DTH accounts that are not allowed playback reach startPlayback. All other cases do
    // nothing.
    if (!viewModel.isDthAccount() && !isPlaybackAllowed()) {
        startPlayback(isTrailerPlaying)
    }
}

private fun isProviderNotSubscribed() : Boolean{
    //get partner list
    val partnerList = HashSet<String>()
    PartnerPackLoader.getPelteRel()?.nonSubscribedPartnerList?.let {
        it.forEach { packs ->
            partnerList.add((packs.partnerName ?: "").lowercase(Locale.getDefault()))
        }
    }

    // Null packs, or an isInactive that is true or null, never count as not subscribed.
    if(PartnerPackLoader.getPelteRel() == null || PartnerPackLoader.getPelteRel()?.isInactive != false){
        return false
    }
    // True only when the provider is absent from the non-subscribed list. Matching ignores case,
    // and a null provider or partner name is compared as an empty string.
    return !partnerList.contains((metaDetails?.provider ?: "").lowercase(Locale.getDefault()))
}

private fun updateOrientation() {
    context?.let {
        // Phones are locked to portrait. Tablets follow the sensor.
        if (!AppUtils.isTablet(it)) {
            playerController?.setOrientation(
                PlayerConstants.Orientation.PORTRAIT
            )
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }else{
            activity?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            // The configuration orientation is compared against ActivityInfo constants, so only a
            // value equal to one of the three listed ones keeps the player in portrait; every
            // other value, including null, selects landscape.
            when (resources.configuration?.orientation) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> {
                    playerController?.setOrientation(
                        PlayerConstants.Orientation.PORTRAIT
                    )
                }
                else -> {
                    playerController?.setOrientation(
                        PlayerConstants.Orientation.LANDSCAPE
                    )
                }
            }
        }
    }
    // The player is paused even when no context is attached.
    setPlayerPlaying(false)
}

private fun showAppleKnowMore() {

    // Missing packs count as inactive, which hides the call to action.
    val isProjectInActive = viewModel.getPelteRel()?.isInactive ?: true

    val showAppleKnowMoreSeries = (isAppleKnowMoreEligible() && isPartnerProvider(AppConfig.getPartnerPlatform())
            && isProviderNotSubscribed() && !isProjectInActive)

    if(showAppleKnowMoreSeries) {

        buttonBinding.layoutAppleKnowMore.llContainer.visible()
        val apple = appleViewModel.getVerbiage("apple-know-more-cta")

        // Without verbiage the container is still shown and clickable, with its text left
        // unchanged.
        if (apple != null) {
            buttonBinding.layoutAppleKnowMore.tvHeader.text = apple.header
            buttonBinding.layoutAppleKnowMore.tvMessage.text = apple.others.message

            apple.others.imageURL?.let {
                GlideImageHelper.loadImageUnmodified(buttonBinding.layoutAppleKnowMore.ivImage, it)
            }
        }

        buttonBinding.layoutAppleKnowMore.llContainer.setOnClickListener {
            trackDetailsClick("PI PAGE")
            NavigationHelper.navigate(
                findNavController(),
                DetailsNavigation.getPiPageAction("PI PAGE")
            )
        }
    }
    else{
        buttonBinding.layoutAppleKnowMore.llContainer.gone()
    }
}

private fun checkForGuestUserPlaybackEligibility(success: () -> Unit, failure: (() -> Unit)? = null) {
    if (accountViewModel.isUserSubscribed()) {
        success()
    } else {
        // Subscribed users skip the check. On failure, the failure callback runs before the login
        // prompt.
        viewModel.checkPlaybackEligibility {
            if(it) {
                success()
            } else {
                failure?.let { it() }
                showLoginPrompt()
            }
        }
    }
}

private fun showAppNotInstalledDialog(
    hotstarIntentLauncher: HotstarIntentLauncher,
    hotstarPopupAndroid: ConfigResponse.HotstarPopUpAndroid?
) {
    val deviceName = accountViewModel.getAccountError()
    val verbiage = hotstarPopupAndroid?.appNotInstalledVerbiage ?: getString(R.string.install_hotstar_app_to_watch_content_on_tv)
    val primaryButtonName = hotstarPopupAndroid?.appNotInstalledPrimaryCTA ?: getString(R.string.install_app)
    val secondaryButtonName = hotstarPopupAndroid?.appNotInstalledSecondaryCTA ?: getString(R.string.cancel)
    // The config subtext is followed by the device name in quotes, e.g. `Not installed on "X"`.
    val subtext = hotstarPopupAndroid?.appNotInstalledVerbiageSubtext?.let {
        "$it \"$deviceName\""
    }
        ?: getString(
            R.string.hotstar_app_not_installed_on_x,
            deviceName
        )
    val model = DialogModel(
        false,
        title = verbiage,
        primaryButtonName = primaryButtonName,
        secondaryButtonName = secondaryButtonName,
        subtext = subtext,
    )
    model.image = hotstarPopupAndroid?.hotstarPopupLogo
    showDialog(model, object : DialogClickListener {
        override fun onPrimaryClick() {
            hotstarIntentLauncher.install(true)
        }

        // Cancel only dismisses the dialog.
        override fun onSecondaryClick() = Unit
    })
}

private fun handleApplePlaybackStatus(journey: String) {
    val status = appleViewModel.getEntitlementStatus()
    val channelProvider = appleViewModel.getClaimedDate()

    // Reactivation claims take priority over entitlement status. Both are matched ignoring case.
    if(channelProvider.equals("REACTIVATION_RENEW", true)
        || channelProvider.equals("REACTIVATION_MIGRATION", true)){
        requestAppleStatusVerbiage(channelProvider)
        return
    }

    when {
        // ENTITLED dispatches the expiry check instead of playing. Only ACTIVATED starts playback.
        // Any other status, null included, shows a toast only if the verbiage supplies one.
        status.equals("ENTITLED", true)  ->{
            trackDetailsClick()
            appleViewModel.dispatchPlaybackExpiry(screenName = "PI-PAGE", isFromAutoPlay = "NO")
        }
        status.equals("ACTIVATED", true) -> {
            startPlaybackFromSource(journey)
        }
        else ->  {
            playerController?.requestVerbiage {
                it.data?.appleSubscriptionVerbiage?.pendingToastMessage?.let { verbiage ->
                    showPendingToast(verbiage)
                }
            }
        }
    }
}

private fun isFromDeeplinkOrNotification(): Boolean{
    val fromScreen = (activity as? LandingActivity)?.intent?.extras?.getString("fromScreen")
    // Substring matches are case-sensitive, so "deeplink" would not match.
    if(fromScreen?.contains("Deeplink") == true ||  fromScreen?.contains("NOTIFICATION") == true){
        return true
    }
    return false
}

private fun isAppleKnowMoreEligible() :Boolean{
    // Eligible only when the status is not ACTIVATED, no claimed date exists and the popup
    // verbiage has a video URL.
    if (!appleViewModel.getEntitlementStatus()
            .equals("ACTIVATED", true) && appleViewModel.getClaimedDate().isNullOrEmpty()
    ) {
        val data = appleViewModel.getVerbiage("apple-know-more-popup")
        if (!data?.others?.videoUrl.isNullOrEmpty()) {
            return true
        }
    }
    return false
}

private fun launchExternalApp(
    it: HotstarIntentLauncher,
    hotstarPopupAndroid: ConfigResponse.HotstarPopUpAndroid?
) {
    try {
        // onExternalPlayerLaunched runs only if launch returns without throwing. A missing app and
        // a version exception both lead to the install dialog.
        it.launch()
        onExternalPlayerLaunched()
    }catch (ae : ActivityNotFoundException){
        showAppNotInstalledDialog(it, hotstarPopupAndroid)
    }catch (iae : IllegalArgumentException){
        showError(
            ErrorModel(
                -101010102,
                AppConfig.getGenericErrorMessage()
            )
        )
    }catch(e: HotstarVersionException){
        showAppNotInstalledDialog(it, hotstarPopupAndroid)
    }
}

private fun checkRentalExpiry() {
    try {
        Logger.d("checkRental", "isErrorInRental : $isErrorInRental, contentItem.rentalExpiry:${contentItem.rentalExpiry}")
        if ("RENTAL".equals(detailsResponse?.data?.detail?.contractName, true)
            || "RENTAL".equals(contentItem.contractName, true)) {
            buttonBinding.whatsappBtn.gone()
            buttonBinding.shareBtn.gone()
            // The fallback is written back into the response so later reads of purchaseExpiry see
            // it.
            if (detailsResponse?.data?.metaDetails?.purchaseExpiry.isNullOrBlank()) {
                detailsResponse?.data?.metaDetails?.purchaseExpiry = contentItem.rentalExpiry
            }
            val purchaseExpiry = detailsResponse?.data?.metaDetails?.purchaseExpiry
            // Without any expiry from either source, rental content is marked unplayable.
            if (purchaseExpiry.isNullOrBlank()) {
                isErrorInRental = true
                viewModel.setPlayable(false)
                showError(ErrorModel(errorMessage = getString(2132017781), errorType = 190))
                return
            }
            // Once an error is flagged, later calls skip the countdown, so the expiry error is
            // shown only once and the label stops updating.
            if (!isErrorInRental) {
                detailsResponse?.data?.metaDetails?.purchaseExpiry?.let {
                    // A non-numeric expiry throws here and is caught below, leaving the playable
                    // state and the expiry label unchanged.
                    val expiry = it.toLong()
                    val hoursLeft = AppUtils.getHoursLeft(expiry)
                    Logger.d("checkRental", "hour : $hoursLeft")
                    // Rental is treated as expired once less than a minute is left
                    if (hoursLeft <= 0L && AppUtils.getMinutesLeft(expiry) <= 1L) {
                        isErrorInRental = true
                        viewModel.setPlayable(false)
                        showError(ErrorModel(errorMessage = getString(2132017781), errorType = 190))
                    }
                    // The label is still set after the rental is marked expired.
                    binding.tvRentalExpiry.text =
                        "Expires in: " + AppUtils.formatRemainingTime(expiry, TimeUnitType.DAY, TimeUnitType.MINUTE)
                }
            }
        }
    } catch (e: Exception) {
        Logger.d(logTag, e.message)
    }
}

private fun setPlayerCallback() {
    playerController?.setCallback {
        onPlayerCallback()
    }
}

/**
 * Player state is reset before any branch, including the ones that leave for login or
 * subscription.
 */
private fun onPlayClicked(requiresSubscription: Boolean) {
    resetPlayerState()
    if (requiresSubscription && !accountViewModel.isUserSubscribed()) {
        viewModel.launchLogin(ScreenSource.PLAY_PI.value, "PLAYBACK")
        return
    }
    // Free content asks for subscription status and hands the result to onPlaybackStatusChecked.
    if (!requiresSubscription) {
        viewModel.fetchSubscriptionStatus { isSubscribed, isActive ->
            onPlaybackStatusChecked(isSubscribed, isActive)
        }
        return
    }
    // A missing partner subscription type is treated as PREMIUM.
    if (partnerSubscriptionTypeOnPlay == null) {
        partnerSubscriptionTypeOnPlay = "PREMIUM"
    }
    if ("PREMIUM".equals(partnerSubscriptionTypeOnPlay, true) && !viewModel.isDthAccount()) {
        if (!accountViewModel.isLoggedIn()) {
            startActivity(
                AppUtils.getLoginIntent(
                    activity,
                    source = "PLAYBACK",
                    isFromPlayback = true,
                    partnerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
                )
            )
            return
        }
        launchPackSelection(activity, source = "PLAYBACK", isFromPlayback = true)
        return
    }
    // DTH accounts and non-premium types fall through to the subscription flow.
    viewModel.launchSubscription(source = "PLAYBACK")
}
}
