package com.torlalin.binge.ui.features.details

import analytics.events.ContentAnalyticsTracker
import analytics.events.PlayerViewModel
import android.content.res.Configuration
import android.view.WindowManager
import androidx.lifecycle.i0_2
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import app.databinding.MetaDetailsBinding
import extensions.show
import listener.AppleInterstitialListener
import app.util.ActionListener
import util.getSubscriptionIntent
import util.navigateSafely

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks,
    ActionListener.AppEventListener, () -> Unit {

    private var detailsResponse: DetailsResponse? = null
    lateinit var viewModelFactory: ContentAnalyticsTracker

    private var retryCount = 0
    private var isLoading = false

    override fun handlePlayerPause() {
        // Lets the screen sleep again while playback is paused.
        activity?.window?.apply { clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        isProgressVisible = false
        // The playing state is cleared only in portrait; in landscape it stays as it was.
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPlayerPlaying(false)
        }
        updateTrailerCta("onPlayerPause")
    }

    protected fun setContentType(value: String) {
        contentType = value
    }

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    fun startPlayback(isHomeContent: Boolean) {
        // Set before the activity check, so it stays true even when no playback starts.
        isDelayedRedirect = true
        val currentActivity = activity
        if (currentActivity != null) {
            // Parental PIN check before playback
            if (preferences.isParentalLockEnabled() && preferences.getAgeRatings()?.ageRatingName.takeIf { it.isNullOrEmpty() || it == getString(2132018207) } == null) {
                // Reached only when parental lock is on and the stored age-rating name is
                // non-empty and differs from that string resource; playback then waits for PIN
                // verification and nothing else runs.
                isPartnerContent = false
                isPlayerReady = true
                (activity as? LandingActivity)?.setDrawerRefreshPending(true)
                findNavController().navigateSafely(
                    DetailsNavigation.actionToPinVerification(
                        "action_pin_verification", null, false, "PLAY"
                    )
                )
                return
            }
            // Unsubscribed users go to the subscription screen instead, with an empty partner id
            // when none is known; the result returns under appleRedirectionFlag.
            if (!preferences.isSubscribed()) {
                startActivityForResult(
                    getSubscriptionIntent(
                        currentActivity, false,
                        detailsResponse?.data?.metaDetails?.partnerId ?: "", "PLAYBACK",
                        redirectToPlayer = true,
                        selectedPartnerId = detailsResponse?.data?.metaDetails?.partnerId ?: "",
                    ), appleRedirectionFlag
                )
                return
            }
            else if (isHomeContent) startPlayerActivity(
                currentActivity, false, "PLAYBACK", third = true, tag = "HOME#CONTENT"
            )
            else {
                startPlayerActivity(currentActivity, false, "PLAYBACK", third = true)
            }
        }
    }

    override val vodTitle: String
        get() = detailsResponse?.data?.metaDetails?.vodTitle ?: ""

    fun bindContent(isHomeContent: Boolean, isDeeplink: Boolean) {
        // Fills the lateinit contentId and contentType, which must happen before anything reads
        // them.
        this.contentId = contentItem.id
        setContentType(contentItem.contentType)
        if (hasTrailerUrl()) {
            // Compared in upper case, so any casing of the type matches.
            if (contentType.uppercase() == "TV_SHOWS") {
                this.tvShowId = contentItem.id
            }
        }
        // The free-episode label is only ever shown here, never hidden.
        if (contentItem.freeEpisodesAvailable
            && !contentItem.isPartnerSubscribed
        ) {
            viewDataBinding.tvEpisodeFree.show()
        }
        updatePackDetail(isHomeContent, isDeeplink)
    }

    fun resolveDeeplink() {
        // Uses the favourite data's deeplink first, then the one in metaDetails, and only then
        // builds one from providerContentId; nothing happens while detail is null.
        if (detailsResponse?.data?.detail != null) detailsResponse?.data?.detail?.setDashWidewinePlayUrl(
            vm.getFavouriteData()?.hotstarAppDeeplink ?: detailsResponse?.data?.metaDetails?.hotstarAppDeeplink
            ?: "hotstar://" + detailsResponse?.data?.metaDetails?.providerContentId
        )
    }

    override fun getViewModelStoreOwner(): i0_2 = this

    private var isProgressVisible = false
    protected lateinit var contentId: String
    private lateinit var contentType: String
    private var tvShowId: String? = null
    private var isPartnerContent = false
    private var isPlayerReady = false
    protected var autoPlay = false
    private var isDelayedRedirect = false
    private var contentLoaded = false
    private val enteredAtMillis: Long
    private val appleRedirectionFlag: Int
}
