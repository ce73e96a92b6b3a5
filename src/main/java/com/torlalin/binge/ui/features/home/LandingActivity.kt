package com.torlalin.binge.ui.features.home

import analytics.AppAnalytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.a_2
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.D_2
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.ui.base.BaseActivity
import categories.CategoryHelper
import coachmark.CoachMarkHelper
import com.torlalin.binge.data.networking.models.response.EligiblePackResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionBottomContainerFragment
import contracts.StartForResultContract
import databinding.ActivityLandingBinding
import dialogs.LoadingDialog
import dialogs.OptionsSheet
import event.Event
import fibre.FibreWelcomeDialog
import helpers.AppHelper
import hometracking.HomeAnalytics
import homepage.HomePageFragment
import landing.LandingViewModel
import liveplayer.LivePlayerState
import nav.RouteController
import popup.PopupDialog
import session.SessionHelper
import splash.LegacySplashHandler
import splash.ModernSplashHandler
import splash.SplashHandler
import subscription.SubscriptionHelper
import tracking.MiscAnalytics
import util.InsetsStore
import util.InsetsUtil
import util.Logger
import util.NudgeManager
import util.NudgeType
import util.PartnerPackHolder
import util.PopupManager
import util.dpToPx
import util.showMessage
import viewext.hide
import viewext.show

class LandingActivity : BaseActivity<ActivityLandingBinding, LandingViewModel>() {

    private var subscriptionFragment: SubscriptionBottomContainerFragment? = null
    private var fibreWelcomeDialog: FibreWelcomeDialog? = null
    private var isTrackedDestination = false
    private var eligiblePack: EligiblePackResponse? = null
    private var isNudgeEligible: Boolean = false
    private var isCtaPending: Boolean = false
    private var isRefreshing: Boolean = false
    private var isLogoutPending = false
    private var appSelectionShown = false
    private var delayedActivityRefresh: Runnable? = null
    private var loadingDialog: LoadingDialog? = null
    lateinit var sessionHelper: SessionHelper
    lateinit var localBroadcastHelper: LocalBroadcastHelper
    lateinit var coachMark: CoachMarkHelper
    lateinit var subscriptionHelper: SubscriptionHelper
    private var bingeDayOfferShown = false
    private var deboardingPopupShown = false
    private var isPaymentSuccess: Boolean = false
    private var drawerOpen: Boolean = false
    private var drawerRefreshPending = false
    lateinit var appleAnalytics: AppAnalytics
    private var activePopup: PopupDialog? = null
    lateinit var homeAnalytics: HomeAnalytics
    private var isAppUpdateShown = false
    lateinit var miscAnalytics: MiscAnalytics
    private var livePlayerState: LivePlayerState? = null
    private var pendingSource: String? = null
    private var isDeepLinkHandled = false
    private var isLaunchTracked = false
    private var drawerLayout: DrawerLayout? = null
    private var actionBarDrawerToggle: a_2? = null
    private var homePage: HomePageFragment? = null
    lateinit var appHelper: AppHelper
    private var secondaryNavLiveData: D_2<RouteController>? = null
    private var navControllerLiveData: D_2<RouteController>? = null
    private var categoryHelper: CategoryHelper? = null
    private val bottomSheetBuilder = OptionsSheet.Builder()
    private var allowNavigation: Boolean = true
    private val logTagName: String = Logger.tagOf(LandingActivity::class)
    private var dismissAll: Boolean = true
    private val popupManager = PopupManager()
    private val nudgeManager = NudgeManager()
    private val gameNudgeManager = NudgeManager()
    private var bottomNavVisible = true
    private var pendingAppSelection: String = ""
    private var awaitingPurchase: String = ""
    private var mainHandler = Handler(Looper.getMainLooper())
    private val logTag = LandingActivity::class.simpleName
    private var trackedDestinations: Set<Int> = setOf(2131363886, 2131361877, 2131364642)
    private var homeToolbarDestinations: Set<Int> = setOf(
        2131362013,
        2131362015,
        2131362016,
        2131362017,
        2131362014,
        2131363911,
        2131362868,
        2131364046,
        2131361805,
        2131363746,
        2131361797,
        2131361801
    )
    private val excludedDestinations: Set<Int> = setOf(2131364201, 2131363313)
    private val packDestinations: Set<Int> = setOf(2131363596, 2131363599, 2131363598)
    private val homeTabDestinations: Set<Int> = setOf(
        2131362013,
        2131362015,
        2131362016,
        2131362017,
        2131362014
    )
    private var isFirstDestinationChange = true

    private var destinationChangedListener: RouteController.OnRouteChangedListener =
        RouteController.OnRouteChangedListener { controller, destination, _ ->
            // The very first destination change is the initial screen, not a tab switch
            if (isFirstDestinationChange) {
                // The first callback is the start destination, so it is not treated as a tab
                // selection.
                isFirstDestinationChange = false
            } else {
                when (destination.id()) {
                    // These are the same ids as homeTabDestinations.
                    2131362013, 2131362014, 2131362015, 2131362016, 2131362017 -> onHomeTabSelected()
                }
            }
            // Any destination outside the five tab ids is reported with a null tab name.
            homeAnalytics.trackTabViewed(
                when (destination.id()) {
                    2131362013 -> "Home"
                    2131362014 -> "LiveTV"
                    2131362015 -> "Movies"
                    2131362016 -> "Shows"
                    2131362017 -> "Sports"
                    else -> null
                },
                isSubscribed()
            )
            if (homeToolbarDestinations.contains(destination.id())) {
                // Coming from 2131361965, or landing on 2131362868, leaves the toolbar in its
                // current state: it is neither shown nor hidden.
                if (controller.previousEntry()?.destination()?.id() != 2131361965 &&
                    destination.id() != 2131362868
                ) {
                    updateHomeToolbar(true)
                }
            } else {
                updateHomeToolbar(false)
            }
            Logger.debug("bottomListener", "destination.id : " + destination.id())
            // The bottom nav hides only for a listed destination that isBottomNavAllowed also
            // rejects. Every other destination shows it.
            if (setOf(
                    2131364637, 2131364060, 2131363596, 2131362578, 2131363599, 2131363598, 2131362579,
                    2131364642, 2131363538, 2131363932, 2131364102, 2131363687, 2131362513, 2131362412,
                    2131364177, 2131364061, 2131362564, 2131362719, 2131363368, 2131363288, 2131363617,
                    2131364046, 2131363314
                ).contains(destination.id()) && !isBottomNavAllowed(destination, controller)
            ) {
                hideBottomNav()
            } else {
                showBottomNav()
            }
            // The flag is recomputed on every destination change from trackedDestinations.
            isTrackedDestination = trackedDestinations.contains(destination.id())
        }

    private val tabSelectionHandler = TabSelectionHandler(this)
    private val backPressHandler = BackPressHandler(this)

    private val appleStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == localBroadcastHelper.ACTION_APPLE_STATUS_UPDATED) {
                lifecycleScope.d {
                    homePageFragment()?.refreshSubscription()
                }
            }
        }
    }

    private val appleMusicStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == localBroadcastHelper.ACTION_APPLE_MUSIC_STATUS_UPDATED) {
                homePageFragment()?.showAppleMusic(intent.getBooleanExtra("show_apple_music", false))
            }
        }
    }

    private val appEventsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (localBroadcastHelper.ACTION_NOTIFICATION_RECEIVED == intent.action) {
                viewModel.refreshNotifications()
            }
            if (localBroadcastHelper.ACTION_LOGOUT == intent.action ||
                localBroadcastHelper.ACTION_DEVICE_STATUS_LOGOUT == intent.action ||
                localBroadcastHelper.ACTION_ATV_CANCELLED_SWITCH == intent.action
            ) {
                // Any exception from the relaunch check or startActivity is logged and dropped, so
                // the receiver never throws.
                try {
                    if (viewModel.shouldRelaunchOnLogout()) {
                        val relaunchIntent = Intent(context, LandingActivity::class.java)
                        // Clearing the task drops the existing back stack, so the new
                        // LandingActivity starts from a fresh state after logout.
                        relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(relaunchIntent)
                    }
                } catch (e: Exception) {
                    Logger.debug(logTag, e.message)
                }
            }
            if (localBroadcastHelper.ACTION_PAYMENT_UPDATED == intent.action) {
                lifecycleScope.d {
                    homePageFragment()?.refreshSubscription()
                }
            }
            if (localBroadcastHelper.ACTION_SUBSCRIPTION_UPDATED == intent.action) {
                homePageFragment()?.refreshSubscription()
            }
        }
    }

    private val primeResultLauncher =
        registerForActivityResult(StartForResultContract()) { result ->
            handlePrimeActivationResult(result)
        }

    private fun createSplashHandler(): SplashHandler {
        // Android 12 (API 31) and later use the platform splash screen. Older versions use the
        // legacy handler, which needs this activity.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ModernSplashHandler() else LegacySplashHandler(this)
    }

    private fun onPartnersEvent(event: Event<List<Any>>) {
        // Acts only when getContentIfNotHandled returns content. The payload itself is ignored.
        if (event.getContentIfNotHandled() != null) {
            onPartnersLoaded()
        }
    }

    private fun showBottomNav() {
        Logger.debug("bottomListener", "inside showBottomNav $bottomNavVisible")

        // Deferred until after the pending layout, then by another 100 ms, before the transition
        // starts.
        binding.landingRoot.post {
            Handler(Looper.getMainLooper()).postDelayed({
                TransitionManager.beginDelayedTransition(
                    binding.landingRoot,
                    TransitionInflater.from(this@LandingActivity).inflateTransition(2132213760)
                )

                ConstraintSet().run {
                    clone(binding.landingRoot)
                    // The TOP constraint is dropped so the nav is pinned only to the parent bottom
                    // and slides into view.
                    clear(binding.bottomNav.id, ConstraintSet.TOP)
                    connect(binding.bottomNav.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    applyTo(binding.landingRoot)
                }

                val bottomNav = binding.bottomNav
                val params = bottomNav.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are reapplied only when the current bottom margin differs from the
                // cached bottom inset set in applyWindowInsets.
                if (params.bottomMargin != InsetsStore.bottomInset) {
                    InsetsUtil.run { bottomNav.applyMargins(top = true, right = false, bottom = true) }
                }
                // Reassigning layoutParams makes the view lay out again with any updated margins.
                bottomNav.layoutParams = params

                bottomNavVisible = true
                binding.bottomNav.show()
            }, 100)
        }
    }

    private fun onWatchNotificationEvent(event: Event<String>) {
        val message = event.getContentIfNotHandled()
        if (message != null && message == "WATCH_NOTIFICATION") {
            val enabled = preferences.isWatchNotificationEnabled()
            // Flips the stored watch-notification flag to the opposite of its current value.
            viewModel.userPreferences().setWatchNotificationEnabled(!enabled)
            val string = getString(2132018098)
            showMessage(this, string)
        }
    }

    private fun onPurchasePackEvent(event: Event<PurchasePackResponse>) {
        val response = event.getContentIfNotHandled()
        if (response != null) {
            // The subscribe button is hidden, and packs are bound, only when ispEnabled is
            // explicitly true.
            if (response.data?.ispEnabled == true) {
                binding.btnSubscribe.hide()
                val data = response.data
                if (data != null) {
                    homePage?.bindPelteRel(data)
                }
            }
        }
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.f(WindowInsetsCompat.n_2.g())
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Margins follow the insets only while the bottom nav is visible, so a hidden nav keeps
        // its margins.
        if (params.bottomMargin != insets.d && bottomNavVisible) {
            InsetsUtil.run { view.applyMargins(top = true, right = false, bottom = true) }
        }
        view.layoutParams = params

        // Only the first non-zero insets are cached. Later inset changes do not overwrite
        // InsetsStore.
        if (InsetsStore.topInset == 0) InsetsStore.topInset = insets.b
        if (InsetsStore.bottomInset == 0) InsetsStore.bottomInset = insets.d

        if (binding.homeToolbar.paddingTop != insets.b) {
            binding.homeToolbar.updatePadding(
                top = insets.b + binding.homeToolbar.context.dpToPx(14)
            )
        }
        // Height is zero until the first layout pass, so it is read in a post and stored once.
        if (InsetsStore.toolbarHeight == 0) {
            binding.toolbarContainer.post {
                InsetsStore.toolbarHeight = binding.toolbarContainer.height
            }
        }
        // Insets are consumed here, so child views do not receive them.
        return WindowInsetsCompat.CONSUMED
    }

    private fun emptyHook() {}

    private fun scheduleFirestickPopup(showNow: Boolean = false) {
        if (!isOnManagedAppScreen()) {
            // The pack state and activePopup are read after the 200 ms delay, not when the popup
            // is scheduled.
            Handler(Looper.getMainLooper()).postDelayed({
                val hasInactivePack = PartnerPackHolder.packs?.isInactive
                val isEligible = PartnerPackHolder.packs?.eligibleFirestick
                val isFsRequestRaised = PartnerPackHolder.packs?.isFSRequestRaised() ?: false
                val isFsRequestPending = viewModel.userPreferences().isFirestickRequestPending()

                // Check conditions to display popup
                if (activePopup == null && hasInactivePack == false && !isFsRequestRaised && !isFsRequestPending &&
                    isEligible == true && PartnerPackHolder.packs?.downgradeRequested != true
                ) {
                    // Reached only when PartnerPackHolder.packs is loaded. A null packs makes
                    // hasInactivePack and isEligible null, which fails the == false and == true
                    // checks. The launch count grows only on these qualifying calls.
                    viewModel.incrementFsLaunchCount()
                    if (showNow && viewModel.isFsPopupEnabled()) {
                        showFirestickPopup()
                    }
                    Logger.info(
                        "FS_FREQUENCY",
                        "Dismiss count: ${viewModel.fsDismissCount()} , Launch Count: ${viewModel.fsLaunchCount()}"
                    )
                    // Fires on every fsFrequency-th qualifying launch: with fsFrequency 3, launch
                    // counts 3, 6 and 9 match, while 1, 2, 4 and 5 do not.
                    if (viewModel.fsLaunchCount() >= viewModel.fsFrequency() &&
                        viewModel.fsLaunchCount() % viewModel.fsFrequency() == 0 && viewModel.isFsPopupEnabled()
                    ) {
                        if (viewModel.fsDismissCount() < viewModel.fsMaxDismissCount()) {
                            showFirestickPopup()
                        }
                        // The nudge is marked shown whenever the frequency point is reached, even
                        // when the dismiss cap keeps the popup hidden.
                        preferences.markFirestickNudgeShown()
                    }
                }
            }, 200)
        }
    }

    private fun isOnManagedAppScreen(): Boolean {
        val currentDestination = navControllerLiveData?.f()?.currentDestination()
        // The managed-app screen is matched by label first, then by the id of the current entry.
        if (currentDestination?.label() == "ManagedAppFragment") return true

        val currentEntry = navControllerLiveData?.f()?.currentEntry()
        return currentEntry?.destination()?.id() == 2131363368
    }

    private fun shouldShowNudge(details: PelteRel.NudgeDetails?): Boolean {
        // && binds tighter than ||, so this is true for a logged-in user whose action is not
        // RECHARGE, or for an expired, renewable pack whose action is RENEW. With null details the
        // action is null, equals("RECHARGE", true) is false, and a logged-in user still gets true.
        return isUserLoggedIn() && !details?.nudgeAction.equals("RECHARGE", true) ||
            viewModel.isPackExpired() && viewModel.isRenewAllowed() &&
            details?.nudgeAction.equals("RENEW", true)
    }

    private fun showGameNudge() {
        // The nudge is recorded as shown before it is displayed.
        preferences.setGameNudgeShown(true)
        val gameAndroid = preferences.getConfigResponse()?.data?.app?.gameNudgePopUp?.gameAndroid
        val nudgeHeader = gameAndroid?.nudgeHeader ?: ""
        val nudgeVerbiage = preferences.getConfigResponse()?.data?.app?.gameNudgePopUp?.gameAndroid?.nudgeVerbiage ?: ""
        gameNudgeManager.show(
            this,
            NudgeType.Game,
            nudgeHeader,
            nudgeVerbiage,
            null,
            null,
            2131231598,
            "btnText",
            0,
            0,
            {
                // On click the nudge is dismissed before navigating, and the game event is emitted
                // after navigating.
                homeAnalytics.trackGameNudgeClicked()
                gameNudgeManager.dismiss()
                navigateTo(2131363320)
                viewModel.gameNudgeEvent().m(Event(true))
            },
            {
                gameNudgeManager.dismiss()
            }
        )
    }

    private fun isOnOverlayScreen(): Boolean {
        // These two destination ids count as overlay screens.
        if (navControllerLiveData?.f()?.currentDestination()?.id() == 2131364201) return true
        if (navControllerLiveData?.f()?.currentDestination()?.id() == 2131362511) return true
        return false
    }

    private fun updateHomeToolbar(show: Boolean) {
        if (show) {
            // Show and hide use the same 100 ms delay and run in posting order on the main looper,
            // so the last call decides the final state.
            Handler(Looper.getMainLooper()).postDelayed({
                updateToolbarState(true)
                binding.homeToolbar.show()
            }, 100)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                hideHomeToolbar()
            }, 100)
        }
    }
}
