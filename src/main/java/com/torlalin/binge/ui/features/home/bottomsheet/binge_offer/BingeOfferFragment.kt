/*
 * Shows a binge day offer held by a shared SubscriptionViewModel as a bottom sheet. setupViews
 * fills the images, texts and click handlers from the cached offer. While the view is resumed,
 * observeViewModel refetches the offer each time eligibility reports true, and dismisses the sheet
 * if the fetched offer is marked ineligible. Each control logs an analytics event and dismisses,
 * and the claim button also opens a journey on the LandingActivity.
 */
package com.torlalin.binge.ui.features.home.bottomsheet.binge_offer

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.account2.GlideImageHelper
import app.analytics8.HomeAnalyticsTracker
import app.base2.FragmentInjector
import app.binge.userflow.SubscriptionViewModel
import app.databinding.CarouselOverlayBinding
import app.offer.args.BingeOfferFragmentArgs
import app.ui.base.BaseBindingFragment
import app.ui.util.setOnDebouncedClickListener
import app.ui.util.show
import app.util.AppUtils
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.LandingActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BingeOfferFragment :
    BaseBindingFragment<CarouselOverlayBinding, SubscriptionViewModel>(true, true) {

    @Inject lateinit var homeAnalytics: HomeAnalyticsTracker

    private val args by NavArgsLazy(BingeOfferFragmentArgs::class, ArgumentsProvider(this))

    // ═════════════════════════════════════════════════════════════════════════
    // BASE FRAGMENT CONTRACT
    // ═════════════════════════════════════════════════════════════════════════

    override fun getViewModelClass()        = SubscriptionViewModel::class.java
    override fun getLayoutId()              = R.layout.fragment_binge_offer_bottom_sheet

    // ═════════════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ═════════════════════════════════════════════════════════════════════════

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so homeAnalytics is already set for any base-class
        // work that follows.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // When the fragment has no activity, the view model is scoped to the landing back-stack
        // entry, and NavController throws if that entry is not on the back stack.
        return activity ?: findNavController().getBackStackEntry(R.id.landingFragment)
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while resumed and restarts on each resume, and collectLatest
            // cancels the previous handling whenever a newer result arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getViewModel().eligibilityFlow.collectLatest { result ->
                    if (result.data == true) {
                        // Only an explicit false dismisses: a null offer or a null eligibility
                        // keeps the sheet open, since null == false is false.
                        getViewModel().fetchBingeDayOffer { if (getViewModel().getBingeDayOffer()?.offerEligibility == false) dismiss() }
                    }
                }
            }
        }
    }

    override fun setupViews() {
        // With no cached offer, nothing is bound, no handlers are set, and contentLayout.show is
        // never called.
        val offer = getViewModel().getBingeDayOffer() ?: return

        binding.run {
            loadOfferImage(
                iconImage,
                offer.smallScreenNudgeImage,
                offer.largeScreenNudgeImage,
            )
            loadOfferImage(
                backgroundImage,
                offer.smallScreenNudgeGradient,
                offer.largeScreenNudgeGradient,
            )
            titleText.text = offer.header
            outlinedText.text = offer.popupVerbiage
            actionButton.text = offer.buttonVerbiage
            descriptionText.text = offer.notNowVerbiage
            contentLayout.show()

            // The launch event is sent every time setupViews runs with an offer.
            homeAnalytics.sendBingeDayNudgeLaunch(offer.offer.toString())
            descriptionText.setOnClickListener { view ->
                homeAnalytics.sendNotNowClick(offer.offer.toString())
                dismiss()
            }
            // logoImage is nullable in the binding, so this not-now handler is attached only when
            // the layout provides that view.
            logoImage?.setOnClickListener { view ->
                homeAnalytics.sendNotNowClick(offer.offer.toString())
                dismiss()
            }

            actionButton.setOnDebouncedClickListener { view ->
                homeAnalytics.sendClaimOffer(offer.offer.toString())
                dismiss()
                // The safe cast yields null if the host is not a LandingActivity, and then no
                // journey is opened.
                val activity = activity as? LandingActivity
                activity?.openJourneyWithRefs(offer.analyticSource?.value, offer.journeySource?.value, "")
            }
        }
    }

    private fun loadOfferImage(
        view: ImageView,
        smallUrl: String?,
        largeUrl: String?,
    ) {
        // Posting defers the work until the view has been laid out, so width is usually measured;
        // a width of 0 still falls back to 640.
        view.post {
            // Returns before requireContext, which throws once the fragment is detached.
            if (!isAdded) return@post
            val targetW = if (view.width == 0) 640 else view.width
            // A missing URL for the chosen screen size becomes an empty path, not null.
            val path = if (AppUtils.isLargeScreen(requireContext())) largeUrl.orEmpty() else smallUrl.orEmpty()
            val url = AppUtils.buildImageUrlForWidth(sessionStore?.getImageBaseUrl(), path, targetW)
            // The fragment may have been detached before the post ran
            if (isAdded) {
                GlideImageHelper.loadTransparentImage(view, url)
            }
        }
    }
}
