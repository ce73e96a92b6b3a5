package com.torlalin.binge.ui.features.details

import analytics.events.PlayerViewModel
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import app.databinding.MetaDetailsBinding
import app.ui.base.BingeSubscriptionFragment
import app.ui.common.AppleInterstitialListener
import app.ui.util.gone
import app.ui.util.show
import app.util.ActionListener
import app.util.ActivityNavigator
import app.util.AppConfig
import app.util.AppUtils
import app.util.BindingAdapters
import app.util.ConnectivityGuard
import app.util.PartnerPackLoader
import callbacks.ClickCallbacks
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.PiPageVerbiageDetailsResponse
import resources.ColorLoader

@UnstableApi
open class DetailsFragment :
    BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(), ClickCallbacks,
    () -> Unit, ActionListener.AppEventListener, AppleInterstitialListener {

    private var isPartnerPlayback = false
    private var isGuestLoginPending = false
    private var pageVerbiageData: PiPageVerbiageDetailsResponse.Data? = null

    private var detailsResponse: DetailsResponse? = null

    private var contentId: String? = null

    private var isPlayerReady = false
    protected lateinit var contentItem: ContentItem
    private var isPipMode = false
    private var displayManager: DisplayManager? = null

    private var isLoading = false
    private var actionListener: ActionListener? = null
    private var isContentLoaded = false
    private var rawContentId: String? = null
    private var contentSlug: String? = null

    private var loginHandled = false

    /**
     * Sets the play button's text, icon and subheader from playability, login state, partner and
     * pack status. Apple partner content is handed to updateAppleCta in both branches.
     */
    private fun refreshPlayButton() {

        val canPlay = isContentPlayable(contentId, true)

        var contentUnlocked = false

        if (!canPlay) {

            val packs = PartnerPackLoader.getPelteRel()
            // A missing pack list counts as inactive, so it takes the same CTA path as an inactive
            // pack.
            val isInactive = packs?.isInactive ?: true

            // Apple partner content returns here, before any of the partner playback branches
            // below can change the button.
            if (isApplePartner(AppConfig.getPartnerName())) {
                updateAppleCta()
                return
            }

            if (isPartnerPlayback) {

                // Guest user
                if (!getSharedPrefs().isUserLoggedIn()) {
                    // Guests get a text-only CTA; the icon is cleared so a crown from an earlier
                    // pass does not stay.
                    buttonBinding.contentPlaybackBtn.icon = null
                    buttonBinding.contentPlaybackBtn.text =
                        appleViewModel.getVerbiage("playButtonVerbiages")?.others?.guestCTA.toString()
                    return
                }

                // Partner subscribed check
                contentUnlocked = AppUtils.isContentAccessible(
                    detailsResponse?.data?.detail?.contractName,
                    viewModel.getSharedPrefs().getSubscribedPartners(),
                    detailsResponse?.data?.metaDetails?.partnerId ?: "",
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus
                )

                // contentUnlocked is only computed for logged-in partner playback, where the
                // partner id falls back to an empty string.
                if (contentUnlocked) {
                    buttonBinding.contentPlaybackBtn.text =
                        appleViewModel.getVerbiage("playButtonVerbiages")?.others?.playCTA.toString()

                } else {

                    // No partner pack, or the pack is inactive
                    if (PartnerPackLoader.getPelteRel() == null || isInactive) {

                        // The crown is only shown when the page verbiage asks for it; otherwise
                        // the icon is cleared to null.
                        buttonBinding.contentPlaybackBtn.icon = if (pageVerbiageData?.piPageVerbiages?.showCrown == true) {
                            this.context?.let {
                                // The icon size is set before the drawable is assigned: 20dp in
                                // PiP mode, 16dp otherwise. It is skipped when the fragment has no
                                // context.
                                buttonBinding.contentPlaybackBtn.iconSize = if (isPipMode) {
                                    AppUtils.dpToPx(
                                        it,
                                        20
                                    )
                                } else AppUtils.dpToPx(it, 16)
                            }

                            ColorLoader.getDrawable(requireContext(), R.drawable.ic_crown)
                        } else null

                        // The page header wins over the per-button verbiage. Unsubscribed users
                        // fall back to unsubscribedCTA, while the active-pack branch below uses
                        // upgradeCTA.
                        buttonBinding.contentPlaybackBtn.text = pageVerbiageData?.piPageVerbiages?.header
                            ?: appleViewModel.getVerbiage("playButtonVerbiages")?.others?.unsubscribedCTA.toString()

                        // The subheader is hidden when the verbiage has none, so text from an
                        // earlier state cannot linger.
                        pageVerbiageData?.piPageVerbiages?.subHeader
                            ?.let {
                                BindingAdapters.setHtmlTextPlain(buttonBinding.contentPlaybackBtnSubheader, it)
                                buttonBinding.contentPlaybackBtnSubheader.show()
                            } ?: buttonBinding.contentPlaybackBtnSubheader.gone()

                        return
                    }

                    // Active pack, but the partner is not subscribed
                    if (!isPartnerSubscribed()) {

                        // Same crown rule as the no-pack branch, reached only when the pack is
                        // active but the partner is not subscribed.
                        buttonBinding.contentPlaybackBtn.icon = if (pageVerbiageData?.piPageVerbiages?.showCrown == true) {
                           this.context?.let {
                               buttonBinding.contentPlaybackBtn.iconSize = if (isPipMode) {
                                   AppUtils.dpToPx(
                                       it,
                                       20
                                   )
                               } else AppUtils.dpToPx(it, 16)
                           }
                            ColorLoader.getDrawable(requireContext(), R.drawable.ic_crown)
                        } else null

                        buttonBinding.contentPlaybackBtn.text = pageVerbiageData?.piPageVerbiages?.header
                            ?: appleViewModel.getVerbiage("playButtonVerbiages")?.others?.upgradeCTA.toString()

                        pageVerbiageData?.piPageVerbiages?.subHeader
                            ?.let {
                                BindingAdapters.setHtmlTextPlain(buttonBinding.contentPlaybackBtnSubheader, it)
                                buttonBinding.contentPlaybackBtnSubheader.show()
                            } ?: buttonBinding.contentPlaybackBtnSubheader.gone()

                        return
                    }
                }
            }

        } else {

            // Guests keep whatever subheader is showing; it is hidden only for logged-in users.
            if (viewModel.isUserLoggedIn())
                buttonBinding.contentPlaybackBtnSubheader.gone()

            if (isApplePartner(AppConfig.getPartnerName())) {
                updateAppleCta(false)
            }
        }
    }

    companion object {

        /**
         * Handles the result delivered by the guest login bottom sheet.
         */
        private fun handleGuestLoginResult(
            fragment: DetailsFragment, result: String?
        ) {
            // Any result other than the two success values counts as not logged in.
            when (result) {
                "success" -> {
                    if (fragment.isGuestLoginPending) {
                        fragment.isGuestLoginPending = false
                    }

                    // Clear stored result
                    fragment.findNavController().currentBackStackEntry?.savedStateHandle?.set<String>(
                        "keyGuestLoginBottomSheetResult", null
                    )

                    // Fire once
                    if (!fragment.loginHandled) {
                        // The flag is set before the delayed post, so a second "success" delivery
                        // cannot schedule the redirect twice.
                        fragment.loginHandled = true
                        fragment.onTrailerEnded()

                        // The redirect runs 500 ms later on the main looper, not inside the result
                        // callback.
                        Handler(Looper.getMainLooper()).postDelayed({
                            redirectToLoginIfNeeded(fragment)
                        }, 500)
                    }
                }

                "success_open_ma" -> {
                    if (fragment.isGuestLoginPending) {
                       fragment.isGuestLoginPending = false
                    }

                    val openMa =
                        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.get<String>(
                            "keyGuestLoginBottomSheetResult"
                        )

                    // Same one-shot guard as "success", but the delayed action is the primary
                    // button click.
                    if (!fragment.loginHandled) {
                        fragment.onTrailerEnded()
                        fragment.loginHandled = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            clickPrimaryButton(fragment)
                        }, 500)
                    }
                }

                else -> {
                    // The login screen opens only if a guest login was pending, and the flag is
                    // cleared first so this happens once.
                    if (fragment.isGuestLoginPending) {
                        fragment.isGuestLoginPending = false
                       ActivityNavigator.openLoginScreen(fragment.activity)
                    }
                }
            }
        }

        /**
         * Click handler that needs connectivity: logged-in users go through the view model,
         * guests are handled before the binge list action is forwarded.
         */
        private fun onPlayClicked(fragment: DetailsFragment, v: View) {
            // With no connectivity the click does nothing.
            if (ConnectivityGuard.checkConnectivity()) {
                if (fragment.getSharedPrefs().isUserLoggedIn()) {
                    fragment.viewModel.playContent(
                        fragment.contentSlug,
                        AppUtils.normalizeId(fragment.rawContentId),
                        true
                    )
                    // Logged-in users stop here, so the guest watchlist path below never runs for
                    // them.
                    return
                }
                // Guests have playback paused before the binge list action is forwarded.
                fragment.pausePlayback()
                fragment.viewModel.updateWatchlist(action = "ADD-TO-BINGE-LIST")
            }
        }
    }

}
