package com.torlalin.binge.ui.features.home

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.D_2
import androidx.transition.A_2
import androidx.transition.C_2
import app.analytics11.AnalyticsFactory
import app.ui.base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionBottomContainerFragment
import app.databinding.MainActivityBinding
import f0.J_2
import l0.f_2
import app.navigation.args.BingeNavDirections
import app.pelterel.PelteRelBottomSheet
import app.form.SettingsViewModel
import state.Resource
import ui.gone
import ui.show
import app.util.BindingAdapters
import util.DateUtils
import app.util.DeviceInfo
import util.PartnerPackLoader
import app.util.ToastUtils
import util.logDebug
import util.navigateSafely
import util.setupNavigation
import util.trackPackEvent
import app.binge.userflow.SubscriptionViewModel

class LandingActivity : BaseActivity<MainActivityBinding>() {
    private var subscriptionFragment: SubscriptionBottomContainerFragment? = null
    private var fibreWelcomeDialog: PelteRelBottomSheet? = null
    private var pendingAnimationRunnable: Runnable? = null
    private var isPaymentSuccess: Boolean = false
    private var awaitingPurchase: Boolean = false
    private var awaitingSubscribeResult: Boolean = false
    private var bannerView: SettingsViewModel? = null

    private var secondaryNavData: D_2<Set<Int>>? = null

    private var lifecycleOwner: D_2<J_2>? = null
    private var allowNavigation: Boolean = true
    private var bottomNavVisible: Boolean = true
    private var pendingSource: String? = ""
    private var pendingSet: Set<*>? = null

    private var appUpdateListener: J_2.c_2? = null

    private fun openOfferSheet(source: String) {
        val bingeApply = accountViewModel.bingeDayOfferResponse?.data
        val freeTrialApply = bingeApply?.freeTrial?.offerEligibility
        // Offers are tried in a fixed priority: free trial, binge day offer, app selection, then
        // max apps. If none applies, nothing happens.
        when {
            freeTrialApply == true -> showFreeTrialOffer()
            accountViewModel.bingeDayOfferResponse?.data?.bingeDayOffer?.offerEligibility == true -> showBingeDayOffer()
            PartnerPackLoader.pelteRel?.appSelectionRequired == true -> openAppSelection(source)
            PartnerPackLoader.pelteRel?.maxCardinalityReached == true -> showMaxAppsReached(
                source
            )

            else -> {
            }
        }
    }

    private fun startSubscriptionFlow(
        ctaSource: String,
        actionSource: String = "",
        journeyRef: String = "",
        drawerOpenFlow: Boolean = false,
        skipFlow: Boolean = false,
        contentName: String?,
        providerName: String?,
        isPlayer: Boolean
    ) {
        // The awaiting-subscription details, when enabled and a subscribe result is pending,
        // override the journey key, journey ref and CTA source passed in by the caller.
        val org = (viewModel as SubscriptionViewModel).getSubscriptionAwaitingDetails()
        val isAwaitingActive = awaitingSubscribeResult && org?.enable == true

        // Priority: a pending awaiting-subscription wins over zero-app selection from the player,
        // which wins over the caller's actionSource.
        val effectiveJourneyRefKey = if (isAwaitingActive) {
            handleAwaitingSubscription()
            org?.journeySource.toString()
        } else if (PartnerPackLoader.pelteRel?.appSelectionRequired == true && isPlayer) {
            "DRAWER#ZEROAPPSELECTION"
        } else {
            actionSource
        }

        // The journey ref is cleared while awaiting is active, so the caller's value is dropped.
        val effectiveJourneyRef = if (isAwaitingActive) "" else journeyRef
        val effectiveCtaSource = if (isAwaitingActive) org?.analyticsSource.toString() else ctaSource

        // Nothing is shown or tracked while the player is open, and awaitingSubscribeResult is
        // left unchanged in that case.
        if (!accountViewModel.isPlayerOpen()) {
            try {
                if (skipFlow) {
                    // Any earlier sheet is dismissed first so that only one subscription sheet is
                    // attached at a time.
                    subscriptionFragment?.dismissAllowingStateLoss()
                    subscriptionFragment = SubscriptionBottomContainerFragment().newInstance(ctaSource)
                    subscriptionFragment?.show(supportFragmentManager, "subscription bottomsheet")
                } else {
                    val currentAnalyticsSource = org?.analyticsSource.toString()
                    // Compared ignoring case, so "cart-cta" and "CART-CTA" both count as a match.
                    if(currentAnalyticsSource.equals(effectiveCtaSource, true)) {
                        this@LandingActivity.trackPackEvent(
                            "CART-CTA",
                            accountViewModel.selectedAppsCartSource,
                            AnalyticsFactory.buildAnalyticsParams(
                                accountViewModel,
                                DeviceInfo.getAndroidId(this),
                                DateUtils.getFormattedDate(this),
                                true
                            )
                        )
                    }
                    else if(effectiveCtaSource == "HOME-SUBSCRIBE-CTA") {
                        val cachedBingeDayOffer =  (viewModel as SubscriptionViewModel).getBingeDayOffer()
                        // The offer is passed only when the cached binge day offer is eligible;
                        // otherwise the tracker gets null.
                        subscribeTracker.trackSubscribeOffer(if(cachedBingeDayOffer?.offerEligibility == true) (viewModel as SubscriptionViewModel).getBingeDayOffer()?.offer else null)
                    }
                    // Navigation runs 200 ms later. Its arguments are captured now, so later
                    // changes to the awaiting state do not affect this call.
                    Handler(Looper.getMainLooper()).postDelayed({
                        this@LandingActivity.trackCtaClick(
                            originalActionSource = actionSource,
                            originalJourneyRef = journeyRef,
                            ctaSource = effectiveCtaSource,
                            actionSource = effectiveJourneyRefKey,
                            journeyRef = effectiveJourneyRef,
                            showBottomSheet = drawerOpenFlow,
                            contentName = contentName,
                            providerName = providerName,
                            isPlayer = isPlayer
                        )
                    }, 200)
                }
            } catch (e: Exception) {
                // A failure while showing or tracking drops the pending awaiting flag, so the next
                // call uses the caller's own sources.
                awaitingSubscribeResult = false
            }
        }
    }

    private fun checkSubscriptionAndOpen(
        context: Context,
        campaignName: String = "NOTIFICATION",
        playSampleVideo: Boolean = false,
        contentName: String = "APP-LAUNCH",
        providerName: String = "",
        ctaSource: String = "",
        isPlayer: Boolean = false,
        hamburgerSource: String
    ) {
        // The coach mark is dismissed before the asynchronous eligibility check, so it is gone
        // whichever branch runs.
        coachMark.dismiss()
        (viewModel as SubscriptionViewModel).checkPlaybackEligibility { canPlay ,enable->
            navigateAfterSubscribe(context, campaignName, playSampleVideo, contentName, providerName, ctaSource, isPlayer, hamburgerSource, canPlay, enable)
        }
    }

    private fun updateSubscribeButton(
        showSubscribeHeader: Boolean,
        subscribeEnable: Boolean = true
    ) {
        val org = (viewModel as SubscriptionViewModel).getSubscriptionAwaitingDetails()
        // isAwaitingActive already includes subscribeEnable, so the extra check in shouldShow does
        // not change the result.
        val isAwaitingActive = org?.enable == true && subscribeEnable

        if (isAwaitingActive) {
            binding.btnSubscribeTxt.text = org?.verbiage
            binding.btnSubscribeIcon.gone()
        } else {
            binding.btnSubscribeTxt.text = ((viewModel as SubscriptionViewModel).getAppConfig())?.hamburger?.subscribe ?: getString(R.string.subscribe_now)
            binding.btnSubscribeIcon.show()
        }

        binding.btnSubscribe.background = v.b_2.f(this,
            R.drawable.rounded_corner_subscription_cta_bg)

        // The button shows if the header is requested or awaiting is active. The view model is
        // told the same flag before the visibility changes.
        val shouldShow = showSubscribeHeader ||( isAwaitingActive && subscribeEnable)
        (viewModel as SubscriptionViewModel).postWebPaymentFlag(shouldShow)

        if (!shouldShow) {
            binding.btnSubscribe.gone()
        } else {
            binding.btnSubscribe.show()
        }
    }

    private fun applyBlurBackground() {
        val windowBackground = window.decorView.background

        binding.blurView
            .c(binding.footerLayout, blurAlgorithm())
            .b(windowBackground)
            .d(5f)
    }

    private fun trackCtaClick(
        originalActionSource: String,
        originalJourneyRef: String,
        ctaSource: String,
        actionSource: String,
        journeyRef: String,
        showBottomSheet: Boolean,
        contentName: String?,
        providerName: String?,
        isPlayer: Boolean
    ) {
        // Clears the awaiting flag once the CTA is acted on, so the next subscription flow uses
        // the caller's values again.
        awaitingSubscribeResult = false
        // The caller's original sources are stored here, not the effective ones used for
        // navigation.
        drawerSource = originalActionSource
        drawerJourneyRef = originalJourneyRef

        // Nothing is navigated when the bottom nav was never set up and lifecycleOwner is still
        // null.
        lifecycleOwner?.f()?.let { nav ->
            nav.navigateSafely(
                BingeNavDirections.managedAppsAction(
                    ctaSource, actionSource, journeyRef, showBottomSheet, false, "",
                    contentName = contentName, providerName = providerName, isPlayer = isPlayer
                )
            )
        }
    }

    fun observeLoginState(response: Resource<*>) {
        onLoginStateChanged(response)
    }

    private fun navigateAfterSubscribe(
        context: Context,
        campaignName: String,
        playSampleVideo: Boolean,
        contentName: String,
        providerName: String,
        ctaAction: String,
        isPlayer: Boolean,
        source: String,
        canPlay: Boolean,
        enable: Boolean
    ) {
        // Order matters: enable is checked before canPlay, so an enabled subscribe CTA wins even
        // when playback is allowed.
        when {
            enable -> {
                handleSubscribeCta("HAMBURGER-SUBSCRIBE-CTA")
                (viewModel as SubscriptionViewModel).setSkipFlag(enable)
            }
            canPlay -> {
                openContentFromSource(contentName, providerName, ctaAction, isPlayer, source, "", false)
            }

            else -> {

                startActivity(
                    DateUtils.createIntent(
                        context = context,
                        campaignName = campaignName,
                        playSampleVideo = playSampleVideo
                    )
                )
            }
        }
    }

    private fun setupBottomNav() {
        // Without a navigation container, lifecycleOwner and secondaryNavData keep their old
        // values.
        if (navigationContainer() == null) return

        val topLevelDestinations = listOf(
            R.navigation.home,
            R.navigation.tv_guide,
            R.navigation.series,
            R.navigation.search,
            R.navigation.category
        )

        val bottomNav: BottomNavigationView? = findViewById(R.id.bottomNav)
        val navigationResult = if (bottomNav != null) {
            setupNavigation(
                bottomNavigationView = bottomNav,
                topLevelDestinations = topLevelDestinations,
                fragmentManager = supportFragmentManager,
                hostId = R.id.nav_host_fragment,
                intent = intent,
                onPrimarySelect = { onPrimaryActionClick() },
                onSecondarySelect = { onSecondaryActionClick() },
                accountViewModel = accountViewModel,
                sourceChanged = { source: String, index: Int ->
                    onTabSourceSelected(source, index)
                }
            )
        } else {
            // With no bottom nav view, both navigation holders below are set to null.
            null
        }

        lifecycleOwner = navigationResult?.first
        secondaryNavData = navigationResult?.second
        lifecycleOwner?.i(this) { nav -> observeNavController(nav) }

        binding.closeIcon.setOnClickListener { v -> onSearchClicked(v) }
        binding.searchIcon.setOnClickListener { v -> onLandingLoaded(v) }
    }

    private fun checkTransactionResult() {
        val bundle = intent.extras
        // A missing bundle or a missing extra both count as an unsuccessful transaction.
        val isSuccessful = bundle?.getBoolean("IS_TRANSACTION_SUCCESSFUL", false) ?: false
        if (isSuccessful) {
            isPaymentSuccess = true
            refreshLandingState()
        }
    }

    private fun hideBottomNav() {
        logDebug("bottomListener", "inside hideBottomNav $bottomNavVisible")

        // Posted so the hide runs after the footer's pending layout pass.
        binding.footerLayout.post{
            animateBottomNavHide()
        }
    }

    private fun showFibreWelcomeDialog(currentPacks: PelteRel) {
        // The dialog needs showFibreMsg set, the player closed and the user not deboarded. It is
        // also skipped when fibreDetails is null.
        if (currentPacks.showFibreMsg && !accountViewModel.isPlayerOpen() && !accountViewModel.isDeboarded()) {
            if (currentPacks.fibreDetails != null) {
                // The previous dialog is dismissed before it is replaced, so two welcome sheets
                // never stack.
                fibreWelcomeDialog?.dismissAllowingStateLoss()
                fibreWelcomeDialog = PelteRelBottomSheet()
                fibreWelcomeDialog?.show(supportFragmentManager, "welcome dialog")
                awaitingPurchase = true
                accountViewModel.isFibreShown = true
            }
        }
    }

    private fun showBottomBanner(screenName: String) {
        if ((viewModel as SubscriptionViewModel).isDthUser()) {
            bannerView?.let { banner ->
                banner.logBannerEvent(
                    this.screenName(),
                    type = screenName
                )
            }
        }
    }

    private fun animateBottomNavHide() {
        // Makes repeated hide calls no-ops once the bar is already hidden.
        if (!bottomNavVisible) return

        // The delayed transition must start before the constraint set is applied, or the change
        // jumps instead of sliding.
        C_2.b(
            binding.footerLayout,
            A_2
                .c(this)
                .e(R.transition.slide_out_bottom)
        )

            val set = androidx.constraintlayout.widget.c_2()
            set.p(binding.footerLayout)

            // Hide BottomNavigationView by anchoring its top to the parent's bottom
            set.n(binding.bottomNav.id, 4)
            set.s(binding.bottomNav.id, 3, 0, 4)

        set.i(binding.footerLayout)

        // The flag is only cleared here, so the guard above relies on this running after a
        // successful apply.
        bottomNavVisible = false
    }

    private fun onPrimaryActionClick() {
        (viewModel as SubscriptionViewModel).notifyFsPopupShown()
    }

    private fun onSecondaryActionClick() {
        (viewModel as SubscriptionViewModel).notifyPaymentPending()
    }

    private fun refreshSubscribeButton() {
        val org = (viewModel as SubscriptionViewModel).getSubscriptionAwaitingDetails()
        // The awaiting verbiage replaces the animated loop, and any loop already running is not
        // cancelled on this path.
        if (org?.enable == true) {
            binding.btnSubscribeTxt.text = org?.verbiage
            binding.btnSubscribeIcon.gone()
            hideSubscribeBanner()
            return
        }
        hideSubscribeBanner()
            val headerLayout = binding.btnSubscribe
            val subscriptionTv = binding.btnSubscribeTxt
            // Get verbiages from config and the binge day offer
            val subscribeVerbiage =
                ((viewModel as SubscriptionViewModel).getAppConfig())?.hamburger?.subscribeNow
            val expireTodayVerbiage =
                (viewModel as SubscriptionViewModel).getBingeDayOffer()?.headerVerbiage

            // Stop any existing loop
            pendingAnimationRunnable?.let { headerLayout.removeCallbacks(it) }

            // Both verbiages are needed because the loop alternates between them.
            if (subscribeVerbiage == null || expireTodayVerbiage == null) return

            // Reset header to show subscribe verbiage and gradient
            BindingAdapters.setGradientText(binding.btnSubscribeTxt, true)
            binding.btnSubscribe.background = v.b_2.f(
                this,
                R.drawable.rounded_corner_subscribe_bg
            )

            // Each cycle is a 200 ms fade out, a text swap, a 200 ms fade in, and each text stays
            // up for 2000 ms.
            val fadeOutSubscribe =
                ObjectAnimator.ofFloat(headerLayout, "alpha", 1f, 0f).setDuration(200)

            val fadeInExpiring =
                ObjectAnimator.ofFloat(headerLayout, "alpha", 0f, 1f).setDuration(200)

            binding.btnSubscribeIcon.gone()

            // Loop between the subscribe and the offer header verbiage
            val newAnimationRunnable = AnimationLoopRunner(
                fadeOutAnim = fadeOutSubscribe,
                headerLayout = headerLayout,
                displayDurationMs = 2000L,
                titleTv = subscriptionTv,
                subscribeVerbiage = subscribeVerbiage,
                expireTodayVerbiage = expireTodayVerbiage,
                fadeInAnim = fadeInExpiring,
            )

            // Kept so the next refresh can remove this runnable from the header's queue.
            pendingAnimationRunnable = newAnimationRunnable
            headerLayout.post(newAnimationRunnable)
    }

    private fun onTabSourceSelected(source: String, index: Int) {
        // Only the categories source opens a sheet. The index and any other source are ignored.
        when (source) {
            "SOURCE_CATEGORIES" -> {
                showCategoryBottomSheet()
            }
            else -> {}
        }
    }

    private fun handlePrimeActivationResult(result: ActivityResult) {
        // Results other than RESULT_OK are ignored, including any message they carry.
        if (result.resultCode == Activity.RESULT_OK) {
            val ex = result.data
            val receivedMessage = ex?.extras?.getString("PRIME-ACTIVATION-RESULT")
            receivedMessage?.let { msg ->
                ToastUtils.showIconToast(this, msg, R.drawable.ic_indian_flag)
            }
            // The drawer is reopened only when the result explicitly asks for a recheck. An OK
            // result without the flag only shows the toast.
            if (ex?.extras?.getBoolean("needRecheck") == true) {
                showSubscriptionDrawer(false, true, "needRecheck")
            }
        }
    }

    private fun bindNavigation(nav: J_2?) {
        nav?.let { controller ->
            val appBarConfig = l0.b_2.a_2(
                setOf(
                    R.id.home,
                    R.id.tv_guide,
                    R.id.search,
                    R.id.series,
                    R.id.search_entry,
                    R.id.category,
                    R.id.bingeFragment
                )
            ).c(null)
                .b { false }
                .a()

            // A missing or incompatible toolbar is swallowed, so the destination listener and
            // parental control observer below are still registered.
            try {
                val toolbar: Toolbar = findViewById(R.id.toolbar)
                f_2.a(toolbar, controller, appBarConfig)
            } catch (ex: Exception) {
                // Toolbar setup errors are ignored
            }

            // The listener is removed before it is added, so binding the same controller again
            // does not register it twice.
            controller.Y(this.appUpdateListener)
            controller.i(this.appUpdateListener)

            controller.t()?.j()
                ?.c<ParentalControlBottomSheetResult>("parentalControlBottomDialogResult")
                ?.i(this@LandingActivity) { result -> handleParentalControlResult(result) }
        }
    }

    private fun maybeShowGameNudgeDialog(): Boolean {
        // Returning true means the nudge may be shown. The counters below are updated as a side
        // effect.
        if (!accountViewModel.isGameNudgeEnabled) return false

        if (isNudgeBlocked()) {
            return false
        }

        val gameNudgeLaunchFrequency =
            accountViewModel.getConfig()?.data?.app?.gameNudgePopUp?.gameAndroid?.launchFrequency
        val gameNudgePeriodicFrequency =
            accountViewModel.getConfig()?.data?.app?.gameNudgePopUp?.gameAndroid?.periodicFrequency
        val gameNudgePopupEnabled =
            accountViewModel.getConfig()?.data?.app?.gameNudgePopUp?.gameAndroid?.popupEnabled ?: true
        val isNudgeShownToday = accountViewModel.isNudgeShownToday

        if (gameNudgeLaunchFrequency != null && gameNudgePeriodicFrequency != null && isNudgeShownToday.not() && gameNudgePopupEnabled) {
            val nudgeOpenCount = accountViewModel.nudgeOpenCount

            val newOpenCount = nudgeOpenCount.plus(1)

            // Example with launchFrequency 3: opens 1 to 3 return true and store the count. From
            // the 4th open the count stays at 3, and the nudge shows only when the time since
            // lastNudgeTime is at least periodicFrequency days.
            if (newOpenCount <= gameNudgeLaunchFrequency) {
                accountViewModel.lastNudgeTime = System.currentTimeMillis()
                accountViewModel.nudgeOpenCount = newOpenCount
                return true
            } else {
                val days = DateUtils.daysBetween(
                    accountViewModel.lastNudgeTime,
                    System.currentTimeMillis()
                )
                logDebug(
                    "GameNudge : ", "diff: $days periodicFrequency : $gameNudgePeriodicFrequency"
                            + " nudgeOpenCount: $newOpenCount"
                )

                // Only lastNudgeTime is reset here, so each periodic showing restarts the day gap
                // while the open count stays unchanged.
                if (days >= gameNudgePeriodicFrequency) {
                    accountViewModel.lastNudgeTime = System.currentTimeMillis()
                    return true
                }
            }
        }

        return false
    }

}
