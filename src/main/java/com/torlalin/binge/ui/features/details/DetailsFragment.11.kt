package com.torlalin.binge.ui.features.details

import analytics.events2.TrailerState
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.media3.common.util.UnstableApi
import apple.AppleInterstitialListener
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import app.databinding.MetaDetailsBinding
import extensions.enable
import extensions.show
import io.reactivex.Completable
import schedulers.AndroidSchedulers
import app.util.ActionListener
import app.util.AppConfig
import analytics.events.PlayerViewModel
import viewmodel.ViewModelFactory
import java.util.concurrent.TimeUnit

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks, ActionListener.AppEventListener, () -> Unit {

    private var recommendationResponse: RecommendationResponse? = null
    private var contentType: String? = null
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolve the trailer URL from the details response.
     *
     * - Some providers drop the partner trailer; one provider uses the partner trailer directly.
     * - Some providers use the plain trailer URL; for all others the partner trailer is used
     *   if present, else the Widevine trailer URL.
     *
     * Then updates the trailer and button state, or requests the trailer for providers
     * that are in the configured list.
     */
    private fun resolveTrailerUrl() {
        detailsResponse?.data?.metaDetails?.provider
        // Provider names are compared case-insensitively, and a null provider matches none of
        // them. A provider in both lists gets the plain trailer URL below, because that block runs
        // after this one.
        if (AppConfig.firstWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.secondWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.thirdWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.fourthWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.fifthWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true)
        ) {
            // These providers drop the partner trailer so the second check below chooses the URL,
            // through the plain trailer list or the Widevine fallback.
            detailsResponse?.data?.metaDetails?.partnerTrailerInfo = null
        } else if (AppConfig.partnerTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true)) {
            trailerUrl = detailsResponse?.data?.metaDetails?.partnerTrailerInfo
        }

        if (AppConfig.firstTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.secondTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.thirdTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.fourthTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.fifthTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true)
        ) {
            // The chosen URL is also written back into partnerTrailerInfo, because the
            // play-or-request decision below reads only that field.
            detailsResponse?.data?.metaDetails?.partnerTrailerInfo = detailsResponse?.data?.detail?.trailerUrl
            trailerUrl = detailsResponse?.data?.detail?.trailerUrl
        } else if (!detailsResponse?.data?.metaDetails?.partnerTrailerInfo.isNullOrEmpty()) {
            trailerUrl = detailsResponse?.data?.metaDetails?.partnerTrailerInfo
        } else {
            // If the Widevine URL is also null or empty, partnerTrailerInfo stays empty and the
            // method falls through to the provider trailer request.
            detailsResponse?.data?.metaDetails?.partnerTrailerInfo =
                detailsResponse?.data?.detail?.dashWidewineTrailerUrl
            trailerUrl = detailsResponse?.data?.detail?.dashWidewineTrailerUrl
        }

        // A null or empty URL means there is no playable trailer, so the early-return block is
        // skipped.
        val partnerTrailerUrl = detailsResponse?.data?.metaDetails?.partnerTrailerInfo
        if (!partnerTrailerUrl.isNullOrEmpty()) {
            autoPlayEnabled = viewModel.getPreferenceManager().isTrailerAutoPlayEnabled()
            if (!autoPlayEnabled) {
                trailerState = TrailerState.STATE_TRAILER
                buttonBinding.btnSecondary.text = getString(2132018769)
                // While an autoplay start is pending, the secondary button is not shown or enabled
                // here.
                if (!autoPlayPending) {
                    buttonBinding.let { buttonSection ->
                        show(buttonSection.btnSecondary)
                        enable(buttonSection.btnSecondary)
                    }
                    refresh()
                }
            } else {
                updateTrailerState()
                refresh()
            }
            if (!isSubscribed) {
                binding.trailerView.prepare("", detailsResponse?.data?.detail?.cookies)
            }
            // Preparing and scheduling happen only while the trailer view is hidden, so a repeated
            // call does not schedule a second autoplay start.
            if (binding.trailerView.visibility != View.VISIBLE) {
                if (!isSubscribed) {
                    prepareTrailer()
                    if (autoPlayEnabled) {
                        // The delay runs on the main thread, so playback starts on the thread that
                        // owns the views.
                        val autoPlayDisposable =
                            Completable.timer(
                                autoPlayDelaySeconds,
                                TimeUnit.SECONDS,
                                AndroidSchedulers.mainThread(),
                            ).subscribe {
                                startTrailerPlayback()
                            }
                        setPlayerHelper(autoPlayDisposable)
                    }
                }
            }
            if (isPipMode) {
                updateButtonLayout()
            }
            // A trailer is already available, so the provider request below is skipped.
            return
        }

        // Request the trailer for providers in the configured list
        val provider = detailsResponse?.data?.metaDetails?.provider ?: ""
        if (viewModel.getPreferenceManager().getTrailerApiProviders().contains(provider)) {
            viewModel.fetchProviderTrailer(
                assetSubType = detailsResponse?.data?.metaDetails?.let { metaDetails ->
                    if (metaDetails.assetSubType.isNullOrEmpty()) {
                        metaDetails.contentType
                    } else {
                        metaDetails.assetSubType
                    }
                } ?: "",
                providerContentId = detailsResponse?.data?.metaDetails?.let { metaDetails ->
                    if (metaDetails.contentType.equals("BRAND", true)) {
                        metaDetails.brandProviderContentId
                    } else {
                        metaDetails.providerContentId
                    }
                } ?: "",
                provider = provider,
            )
        }
        // This runs whether or not a request was sent, so the trailer state and button reflect the
        // missing trailer.
        updateTrailerState()
        refresh()
    }

    private fun onHelpPopupResult(result: Boolean?) {
        trackDetailsPageView("Help Popup")
        appleViewModel.trackPopupEvent(pageName = "PI-PAGE", response = "NO")
    }

    private fun trackAppleActivationVideo(action: String) {
        detailAnalytics.trackEvent(action, "Apple Activation Video")
    }

    private var isActivityReady = false
    private var detailsResponse: DetailsResponse? = null
    private var isSubscribed = false
    private var autoPlayEnabled = false
    private val autoPlayDelaySeconds: Long
    private var scrollView: NestedScrollView? = null
    private var isPipMode = false
    private var trailerState: TrailerState? = null
    private var trailerUrl: String? = null
    private var autoPlayPending = false
    private var isLoading = false
    private val rowListener = object : RailItemClickListener {
        override fun onTitleClick(tray: Tray?, position: Int, track: List<Any?>?) = Unit

        override fun onPageLoaded(
            railId: String,
            currentSize: Int,
            newSize: Int,
            callback: JustWatchCallback?,
        ) = Unit
    }

}
