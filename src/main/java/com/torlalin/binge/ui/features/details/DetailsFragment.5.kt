package com.torlalin.binge.ui.features.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import app.ui.base.BingeSubscriptionFragment
import callback.ClickCallbacks
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.GenericPartnerDRMResponse
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity
import databinding.DetailsBinding
import java.util.Locale
import listener.AppleInterstitialListener
import network.Resource
import app.binge.userflow.SubscriptionViewModel
import app.util.ActionListener
import app.util.AppUtils
import app.util.NavigationHelper
import app.util.PartnerPackFilter
import util.PartnerPackLoader
import analytics.events.PlayerViewModel

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<DetailsBinding, PlayerViewModel>(),
    ClickCallbacks, ActionListener.AppEventListener, AppleInterstitialListener, () -> Unit {

    private var playerModel: PlayerModel? = null
    private var isDataLoaded = false
    private var isPlayerReady = false
    private var detailsResponse: DetailsResponse? = null
    private var forceResume = false
    private var isActivityReady = false
    private var isSubscribed = false
    private var isAutoPlayEnabled = false
    private var isViewRestored = false
    private var isNavigationPending = false

    private val requestCode: Int = 0
    /**
     * registerForActivityResult must run while the fragment is being created, before it reaches
     * STARTED, so the launcher is a field initializer. The result callback is empty, so whatever
     * PrimeActivity returns is dropped.
     */
    private val primeActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var autoPlayEnabled2 = false

    private var playerController: SubscriptionViewModel? = null

    /**
     * The loading state set here is cleared only in handlePackVerbiageResponse.
     */
    private fun requestPackVerbiages(source: String) {
        (viewModel as PlayerViewModel).postLoading(true)
        playerController?.fetchAccountDetails {
            handlePackVerbiageResponse(source, it)
        }
    }

    /**
     * Controls are hidden before PrimeActivity opens. ignorePopupFrequency defaults to false and
     * is passed as an extra.
     */
    private fun openPrimeJourney(source: String, item: ContentItem, ignorePopupFrequency: Boolean = false) {
        hidePlayerControls()
        val intent = Intent(activity, PrimeActivity::class.java)
        intent.putExtra("contentItem", item)
        intent.putExtra("SOURCE", source)
        intent.putExtra("IGNORE-POPUP-FREQUENCY", ignorePopupFrequency)
        primeActivityLauncher.launch(intent)
    }

    private fun shareOnWhatsApp(view: View) {
        ensureShareReady()
        val shareApp = createShareIntent()
        shareApp.setPackage("com.whatsapp")
        // Missing metadata is sent as an empty string, an empty source as "Deeplink", and a
        // missing partner pack as "FREEMIUM" for both price and name. Pre-roll is "YES" only when
        // autoPlayEnabled2 and isSubscribed are both true.
        detailAnalytics.trackWhatsAppShare(
            vodTitle = detailsResponse?.data?.metaDetails?.vodTitle ?: "",
            contentType = detailsResponse?.data?.metaDetails?.contentType ?: "",
            category = detailsResponse?.data?.metaDetails?.genre,
            platform = detailsResponse?.data?.metaDetails?.provider
                ?: contentItem.provider.toString(),
            audio = detailsResponse?.data?.metaDetails?.audio,
            type = contentItem.origin.uppercase(Locale.getDefault()),
            customContent = analyticsHelper.currentModel()?.getEffectiveRailTitle()
                ?: "",
            addSource = contentItem.source.ifEmpty {
                "Deeplink"
            },
            contentPartner = detailsResponse?.data?.metaDetails?.vodTitle ?: "",
            mobileOrPartnerPack = detailsResponse?.data?.metaDetails?.partnerSubscriptionType?.contains(
                "FREE", ignoreCase = true
            ) ?: false,
            screenName = (activity as? LandingActivity)?.getSelectedTabTitle()
                ?: "Content-Detail",
            contentPosition = contentItem.railPosition,
            contentConfigType = contentItem.contentConfigType.uppercase(Locale.getDefault()),
            railCategory = contentItem.railCategory,
            linguisticContentLanguage = detailsResponse?.data?.metaDetails?.audio?.getOrNull(0),
            linguisticContentGenre = detailsResponse?.data?.metaDetails?.genre?.getOrNull(0),
            addSourceCIDInfo = if (isAutoPlayEnabled) "YES" else "NO",
            homeNavigationCategory = contentItem.categoryType ?: "",
            homeNavigationSubCategory = contentItem.contentPosition ?: "",
            contentRating = detailsResponse?.data?.metaDetails?.rating ?: "",
            contentReleaseYear = detailsResponse?.data?.metaDetails?.releaseYear ?: "",
            referenceId = playbackState.getPlaybackId() ?: "",
            actors = detailsResponse?.data?.metaDetails?.actor,
            cpPursePrice = PartnerPackLoader.pelteRel?.amountValue
                ?: "FREEMIUM",
            cpPursePackName = PartnerPackLoader.pelteRel?.productName
                ?: "FREEMIUM",
            preRoll =
                if (autoPlayEnabled2 && isSubscribed)
                    "YES" else "NO",
            isLive =
                if (PartnerPackFilter.isLiveOrAvailable(
                        contentItem.contentType,
                        detailsResponse?.data?.metaDetails?.isLiveContent
                    )
                )
                    "YES" else "NO",
            contentConfigTypeType = contentItem.contentConfigType,
        )
        context?.let {
            val pm = it.packageManager
            // The share intent is pinned to WhatsApp by setPackage, so it is only launched when
            // that app is installed; otherwise the user is sent to its store page.
            if (AppUtils.isAppInstalled(pm, "com.whatsapp")) {
                try {
                    // Any launch failure is swallowed, so sharing never takes down the screen.
                    startActivity(shareApp)
                } catch (e: Exception) {
                    // Share failures are ignored.
                }
            } else {
                val appPackageName = "com.whatsapp"
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Runs when no app handles the market: scheme, such as a device without a
                    // store app; the https link opens in a browser instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        }
    }

    private fun handlePackVerbiageResponse(source: String, verbiage: PackVerbiageResponse) {
        (viewModel as PlayerViewModel).postLoading(false)
        val isAppPrompt = (viewModel as PlayerViewModel).pelteRel()?.appSelectionRequired

        // Only an explicit true shows app selection; null or false goes on to the plan checks.
        if (isAppPrompt == true) {
            val activity = activity as? LandingActivity
            // The activity records that app selection was shown before navigating to it.
            activity?.setAppSelectionShown(true)
            val directions = HomeLandingDirections.newPackVerbiageAction(
                verbiage.apply {
                    data?.appSelectionPopupVerbiages?.analyticsSource = source
                    data?.appSelectionPopupVerbiages?.contentTitle =
                        detailsResponse?.data?.metaDetails?.parentTitle.toString()
                })
            NavigationHelper.navigateTo(findNavController(), directions)
        } else {
            // A missing partnerChangeFDORaised flag counts as false.
            when (verbiage.data?.myPlanVerbiages?.partnerChangeFDORaised == true) {
                true -> {
                    // The upgrade popup is shown only when the raised partner matches this
                    // content's provider, ignoring case; any other partner goes to the normal
                    // subscription check.
                    if (verbiage.data?.myPlanVerbiages?.partnerForFDORaised.equals(
                            contentItem.provider,
                            true
                        )
                    ) {
                        detailAnalytics.sendPlanUpgradeView(
                            contentPartner = detailsResponse?.data?.metaDetails?.parentTitle.toString(),
                            contentName = detailsResponse?.data?.metaDetails?.vodTitle.toString(),
                            contentProvider = contentItem.provider.toString()
                        )
                        showConfirmDialog(
                            DialogModel(
                                title = verbiage.data?.myPlanVerbiages?.upgradePopupConfirmationOnPartnerFDO?.title,
                                description = verbiage.data?.myPlanVerbiages?.upgradePopupConfirmationOnPartnerFDO?.subTitle,
                                btnPositiveText = verbiage.data?.myPlanVerbiages?.upgradePopupConfirmationOnPartnerFDO?.primaryButtonText,
                                btnNegativeText = verbiage.data?.myPlanVerbiages?.upgradePopupConfirmationOnPartnerFDO?.secondaryButtonText,
                                imageResId = R.drawable.img_we_go_live_with_more_content_password_change_popup
                            ),
                            callback = PartnerChangeDialogCallback(this@DetailsFragment)
                        )
                    } else {
                        checkSubscriptionStatus()
                    }
                }

                false -> {
                    checkSubscriptionStatus()
                }
            }
        }
    }

    private fun applyDrmPlayerDetails(
        fragment: DetailsFragment,
        resource: Resource<*>
    ) {
        // Null data or no playerDetail changes nothing and starts no playback.
        val drmPlayerDetails = resource.data as GenericPartnerDRMResponse?
        drmPlayerDetails?.data?.playerDetail?.let { playerDetail ->
            // Set the playback URL
            fragment.playerModel?.playbackUrl = playerDetail.playUrl

            // Set the cookie map
            fragment.playerModel?.cookieMap = playerDetail.cookies

            // Set the DRM license URL if applicable
            playerDetail.drmType?.let { drmType ->
                if (!drmType.equals("NONE", ignoreCase = true)) {
                    fragment.playerModel?.drmLicenseUrl = playerDetail.drmLicenseUrl ?: ""
                }
            }

            // Set the token if available
            playerDetail.token?.let { token ->
                fragment.playerModel?.token = token
            }

            // Start playback
            fragment.playerModel?.let { player ->
                fragment.startPlayback(player)
            }
        }
    }
}
