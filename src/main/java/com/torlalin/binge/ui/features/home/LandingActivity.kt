package com.torlalin.binge.ui.features.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.net.Uri
import com.torlalin.binge.ui.features.recharge.RechargeActivity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.ui.base.BaseActivity
import categories.CategoryHelper
import coachmark.CoachMarkPresenter
import com.torlalin.binge.data.networking.models.response.EligiblePackResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionBottomContainerFragment
import androidx.activity.result.contract.ActivityResultContracts
import dialogs.LoadingDialog
import dialogs.OptionsSheet
import helpers.AppHelper
import homepage.HomePageFragment
import app.binge.userflow.SubscriptionViewModel as LandingViewModel
import liveplayer.LivePlayerState
import androidx.navigation.NavController as RouteController
import popup.PopupDialog
import session.SessionHelper
import splash.LegacySplashHandler
import splash.ModernSplashHandler
import splash.SplashHandler
import subscription.SubscriptionHelper
import app.util.WindowInsetsHolder as InsetsStore
import app.util.WindowInsetsHelper
import app.util.ActivityNavigator
import app.util.InAppReviewHelper
import com.torlalin.binge.data.networking.models.requests.SetAppRatingRequest
import app.util.Logger
import util.PopupManager
import app.ui.util.show
import android.os.Bundle
import app.ui.categories.CategoriesSheet
import com.google.android.material.snackbar.Snackbar
import com.torlalin.binge.R
import java.util.Calendar
import app.account2.DeeplinkActionData
import routing.NudgeRouter
import app.form.SettingsViewModel
import app.util.AppUtils
import app.util.DebouncedClickListener
import app.util.NudgeResolver
import app.util.PartnerPackLoader
import app.util.ScreenState
import app.util.SnackbarHelper
import app.util.ToastUtils
import app.util.logDebug
import util.navigate
import android.content.res.Configuration
import android.view.MotionEvent
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ConfigResponse.UpsellNudge
import com.torlalin.binge.data.networking.models.response.PelteRel.NudgeDetails
import app.analytics.search.SearchAnalyticsTracker
import app.util.AppConfig
import util.isTablet
import util.toSeconds
import app.databinding.MainActivityBinding
import app.binge.userflow.SubscriptionViewModel
import common.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.sidemenunavdrawer.SideMenuDestination
import app.navigation.args.BingeNavDirections
import actions.LandingAction
import app.navigation.args.AppNavDirections
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import sidemenu.SideMenuViewModel
import utils.NudgeDialog
import utils.NudgeType
import utils.buildSubscriptionIntent
import app.util.getLogTag
import android.animation.ObjectAnimator
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import app.analytics11.AnalyticsFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.ui.NavigationUI
import app.pelterel.PelteRelBottomSheet
import app.ui.util.gone
import app.ui.util.hideKeyboard
import app.util.BindingAdapters
import app.util.AppUtils as DateUtils
import app.util.DeviceInfo
import util.navigateSafely
import util.setupNavigation
import app.util.trackPackEvent
import analytics.AnalyticsTracker
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.clevertap.android.sdk.CleverTapAPI
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomSheetResult
import com.torlalin.binge.ui.features.sidemenunavdrawer.DrawerItem
import java.util.Locale
import kotlinx.coroutines.delay
import drawer.MiniDrawerHandle
import utils.DeboardedPartnerRegistry
import utils.createPlanSelectionIntent
import utils.showCustomToast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.Fade
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import events.Event
import androidx.navigation.NavDestination
import handlers.LoginHandler
import handlers.handlePayload
import extensions.isDisplayed
import handlers.ActivityObserver
import app.analytics10.DeviceUtils
import utils.NudgeManager
import utils.OrientationListener
import utils.PaymentInfo
import app.analytics2.EventTracker
import androidx.core.view.WindowCompat
import com.torlalin.binge.ui.features.fsinstallation.FSInstallationActivity
import deeplink.DeeplinkManager
import dialogs2.ListenerDialogFragment
import app.analytics8.HomeAnalyticsTracker
import listener.DialogActionListener
import binge.liveplayer.LivePlayerFragment
import app.util.Logger as AppLogger
import utils.NudgeDialogHelper
import utils.SessionTracker
import utils.SubscriptionTypes
import java.util.HashMap
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ImageTextBinding2
import bottomsheet.SubscriptionBottomSheetType
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity
import com.torlalin.binge.ui.features.ttnplayer.TTNPlayerFragment
import app.account2.AppUpdateChecker
import app.account2.HyperServicesHolder
import utils.PrimeProvider
import resources.ToastUtilsColor
import tracking.UserTracker
import app.util.logException
import app.util.logInfo
import app.util.logVerbose

/**
 * LandingViewModel is an import alias of SubscriptionViewModel. The frequent (viewModel as
 * SubscriptionViewModel) and (getViewModel() as LandingViewModel) casts therefore both name the
 * class this activity is typed with, and getViewModelClass returns that same class.
 */
class LandingActivity : BaseActivity<MainActivityBinding, LandingViewModel>() {

    /**
     * The mini subscription sheet that startSubscriptionFlow opens when skipFlow is set. Any
     * previous sheet is dismissed first, and dismissSubscriptionSheet dismisses it together with
     * the mini-drawer disposable.
     */
    private var subscriptionFragment: SubscriptionBottomContainerFragment? = null
    /**
     * Recomputed at the end of every destination change: it is true only while the current
     * destination id is in trackedDestinations.
     */
    private var isTrackedDestination = false
    private var eligiblePack: EligiblePackResponse? = null
    private var isNudgeEligible: Boolean = false
    /**
     * Set when showHomeNudge puts a nudge up; onNudgeRefreshEvent replays showNudgesIfNeeded only
     * while this is true.
     */
    private var isCtaPending: Boolean = false
    private var isRefreshing: Boolean = false
    private var isLogoutPending = false
    private var appSelectionShown = false
    private var delayedActivityRefresh: Runnable? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * preferences, getSharedPrefs() and partnerDataStore all return the base activity's
     * sessionStore, so a value written through one is read back through the others.
     */
    val preferences get() = sessionStore
    fun getSharedPrefs() = sessionStore
    /**
     * Each call builds a new ViewModelProvider, but the provider returns the single HomeViewModel
     * held for this activity, so getHomeViewModel() and accountViewModel share state across calls.
     */
    fun getHomeViewModel() = ViewModelProvider(this, viewModelFactory).get(app.home.HomeViewModel::class.java)
    private val accountViewModel get() = getHomeViewModel()
    /**
     * Null when the bottom bar's selected id has no menu item; callers that call toString() on it
     * then get the text "null".
     */
    fun getSelectedTabTitle() = binding.bottomNav.menu.findItem(binding.bottomNav.selectedItemId)?.title
    /**
     * Built from the selected tab's title on every read. For example, "Live TV" becomes "LiveTV"
     * and "TV Shows" becomes "Shows" through toScreenName. It is passed as the source of recharge,
     * plan and subscription intents.
     */
    val sourceScreen get() = toScreenName(getSelectedTabTitle().toString())
    /**
     * Created on first use from sessionStore. The nudge checks read the launch, renew and purchase
     * times and the nudge switch through it.
     */
    val sessionHelper by lazy { SessionHelper(sessionStore) }
    /**
     * Must be assigned before initViews runs: the receivers, the registrations and several
     * broadcasts read it, and reading a lateinit before assignment throws.
     */
    lateinit var localBroadcastHelper: LocalBroadcastHelper
    /**
     * checkSubscriptionAndOpen and showSearchCoachMark use it without an initialization check.
     */
    lateinit var coachMark: CoachMarkPresenter
    lateinit var subscriptionHelper: SubscriptionHelper
    /**
     * Per-instance guard: showBingeDayOfferPopup opens the popup at most once for the life of this
     * activity, on top of the persisted popup count.
     */
    private var bingeDayOfferShown = false
    /**
     * Set when a deboarding popup is requested. showDeboardingPopup clears it again, together with
     * the stored deboarding state, once the plan no longer reports maxCardinalityReached.
     */
    private var deboardingPopupShown = false
    /**
     * Set by checkTransactionResult when the launch intent reports a successful transaction.
     * onPaymentSuccessEvent reads it to decide on the payment follow-up and clears it afterwards.
     */
    private var isPaymentSuccess: Boolean = false
    private var drawerOpen: Boolean = false
    /**
     * Guard for handleParentalControlResult. The first result sets it, and later results are
     * ignored until a path that opens the PIN sheet (onSubscribeClicked, or the Recharge and
     * Subscribe drawer actions) sets it back to false.
     */
    private var drawerRefreshPending = false
    /**
     * The top visible PopupDialog as last captured by refreshPopupState, which only
     * showBingeDayOfferPopup calls. isAnyPopupVisible and scheduleFirestickPopup test it against
     * null.
     */
    private var activePopup: PopupDialog? = null
    private var isAppUpdateShown = false
    /**
     * Non-null from the time setLivePlayerOpen(true) runs until exitLivePlayerFullscreen clears
     * it.
     */
    private var livePlayerState: LivePlayerState? = null
    /**
     * Cleared by resetPendingNavigation before each subscribe or login journey.
     */
    private var pendingSource: String? = null
    private var isDeepLinkHandled = false
    /**
     * Hold the caller's original action source and journey ref from the last trackCtaClick, as
     * they were before startSubscriptionFlow swapped in the awaiting-subscription values.
     */
    private var drawerSource = ""
    private var drawerJourneyRef = ""
    private var isLaunchTracked = false
    /**
     * Assigned from the binding in initViews and in setupDrawer; onMenuClick, onBackPressed and
     * closeDrawerDelayed all go through it.
     */
    private var drawerLayout: DrawerLayout? = null
    /**
     * The home page that onPurchasePackEvent binds fresh plan data into when the plan reports
     * ispEnabled.
     */
    private var homePage: HomePageFragment? = null
    lateinit var appHelper: AppHelper
    private var secondaryNavLiveData: LiveData<RouteController>? = null
    private var navControllerLiveData: LiveData<RouteController>? = null
    private var categoryHelper: CategoryHelper? = null
    private val bottomSheetBuilder = OptionsSheet.Builder()
    private var allowNavigation: Boolean = true
    private val logTagName: String = Logger.tagOf(LandingActivity::class)
    private var dismissAll: Boolean = true
    /**
     * Separate managers, so the notification and home nudges (nudgeManager) and the game nudge
     * (gameNudgeManager) each track their own shown state; isShown() on one says nothing about the
     * other.
     */
    private val popupManager = PopupManager()
    private val nudgeManager = NudgeManager()
    private val gameNudgeManager = NudgeManager()
    private var bottomNavVisible = true
    private var pendingAppSelection: String = ""
    private var mainHandler = Handler(Looper.getMainLooper())
    private val logTag = LandingActivity::class.simpleName
    /**
     * Destination ids at which isTrackedDestination becomes true on arrival.
     */
    private var trackedDestinations: Set<Int> = setOf(2131363886, 2131361877, 2131364642)
    /**
     * Destinations that show the home toolbar. destinationChangedListener still skips the toolbar
     * update for one of these ids, and when arriving from one particular previous destination.
     */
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
    /**
     * The same five ids that destinationChangedListener treats as tab switches and names in
     * trackTabViewed.
     */
    private val homeTabDestinations: Set<Int> = setOf(
        2131362013,
        2131362015,
        2131362016,
        2131362017,
        2131362014
    )
    /**
     * Consumed by the first destination change, which is the start destination rather than a tab
     * the user picked.
     */
    private var isFirstDestinationChange = true

    /**
     * Runs on every destination change of the bound NavController: it records the tab view, shows
     * or hides the home toolbar and the bottom bar, and updates isTrackedDestination.
     * bindNavigation removes the listener before adding it, so it is attached at most once per
     * controller.
     */
    private var destinationChangedListener: RouteController.OnDestinationChangedListener =
        RouteController.OnDestinationChangedListener { controller, destination, _ ->
            // The very first destination change is the initial screen, not a tab switch
            if (isFirstDestinationChange) {
                isFirstDestinationChange = false
            } else {
                // Only the five tab ids trigger onHomeTabSelected, which schedules the toolbar to
                // show; other destinations leave the toolbar to the block below.
                when (destination.id) {
                    2131362013, 2131362014, 2131362015, 2131362016, 2131362017 -> onHomeTabSelected()
                }
            }
            // Destinations outside the five tabs are reported with a null tab name.
            homeAnalytics.trackTabViewed(
                when (destination.id) {
                    2131362013 -> "Home"
                    2131362014 -> "LiveTV"
                    2131362015 -> "Movies"
                    2131362016 -> "Shows"
                    2131362017 -> "Sports"
                    else -> null
                },
                isSubscribed()
            )
            // For a toolbar destination, arriving from previous destination 2131361965 or landing
            // on 2131362868 runs neither branch. The toolbar then keeps the state the previous
            // destination left.
            if (homeToolbarDestinations.contains(destination.id)) {
                if (controller.previousBackStackEntry?.destination?.id != 2131361965 &&
                    destination.id != 2131362868
                ) {
                    updateHomeToolbar(true)
                }
            } else {
                // Both directions go through updateHomeToolbar's 100 ms delay, so when two changes
                // come quickly the later one decides the final state.
                updateHomeToolbar(false)
            }
            Logger.debug("bottomListener", "destination.id : " + destination.id)
            // A listed destination hides the bar unless shouldHandleDestination returns true. With
            // currentDestinationIds empty, that method returns false for every destination, so
            // each listed id hides the bar and every other id shows it.
            if (setOf(
                    2131364637, 2131364060, 2131363596, 2131362578, 2131363599, 2131363598, 2131362579,
                    2131364642, 2131363538, 2131363932, 2131364102, 2131363687, 2131362513, 2131362412,
                    2131364177, 2131364061, 2131362564, 2131362719, 2131363368, 2131363288, 2131363617,
                    2131364046, 2131363314
                ).contains(destination.id) && !shouldHandleDestination(destination, controller)
            ) {
                hideBottomNav()
            } else {
                showBottomNav()
            }
            isTrackedDestination = trackedDestinations.contains(destination.id)
        }

    private val tabSelectionHandler = TabSelectionHandler(this)
    private val backPressHandler = BackPressHandler(this)

    /**
     * Registered in initViews and unregistered in onDestroy. On its action the current home page
     * refreshes its subscription; nothing happens when no HomePageFragment is found.
     */
    private val appleStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == localBroadcastHelper.ACTION_APPLE_STATUS_UPDATED) {
                lifecycleScope.launch {
                    homePageFragment()?.refreshSubscription()
                }
            }
        }
    }

    /**
     * The boolean extra "show_apple_music" defaults to false, so a broadcast without it passes
     * false to the home page.
     */
    private val appleMusicStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == localBroadcastHelper.ACTION_APPLE_MUSIC_STATUS_UPDATED) {
                homePageFragment()?.showAppleMusic(intent.getBooleanExtra("show_apple_music", false))
            }
        }
    }

    /**
     * Each action check is a separate if, and a broadcast intent carries a single action, so at
     * most one block runs per broadcast.
     */
    private val appEventsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (localBroadcastHelper.ACTION_NOTIFICATION_RECEIVED == intent.action) {
                bannerView?.refreshInboxUnreadCount(context)
            }
            if (localBroadcastHelper.ACTION_LOGOUT == intent.action ||
                localBroadcastHelper.ACTION_DEVICE_STATUS_LOGOUT == intent.action ||
                localBroadcastHelper.ACTION_ATV_CANCELLED_SWITCH == intent.action
            ) {
                // A failure in shouldRelaunchOnLogout or in starting the new LandingActivity is
                // only logged, and the current screen stays.
                try {
                    if (viewModel.shouldRelaunchOnLogout()) {
                        val relaunchIntent = Intent(context, LandingActivity::class.java)
                        relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(relaunchIntent)
                    }
                } catch (e: Exception) {
                    Logger.debug(logTag.toString(), e.message)
                }
            }
            if (localBroadcastHelper.ACTION_PAYMENT_UPDATED == intent.action) {
                lifecycleScope.launch {
                    homePageFragment()?.refreshSubscription()
                }
            }
            if (localBroadcastHelper.ACTION_SUBSCRIPTION_UPDATED == intent.action) {
                homePageFragment()?.refreshSubscription()
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. primeActivityLauncher aliases it, and every PrimeActivity launch in
     * this class goes through it, so all their results reach handlePrimeActivationResult.
     */
    private val primeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePrimeActivationResult(result)
        }

    /**
     * Build.VERSION_CODES.S is API level 31; older devices get the legacy handler built with this
     * activity.
     */
    private fun createSplashHandler(): SplashHandler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ModernSplashHandler() else LegacySplashHandler(this)
    }

    /**
     * getContentIfNotHandled consumes the event, so a re-delivered LiveData value does not run
     * startupSequence a second time.
     */
    private fun onPartnersEvent(event: Event<List<Any>>) {
        if (event.getContentIfNotHandled() != null) {
            onPartnersLoaded()
        }
    }

    /**
     * Reverses animateBottomNavHide: the bar's top constraint is cleared and its bottom is tied to
     * the parent's bottom, inside a transition so the bar slides back in.
     */
    private fun showBottomNav() {
        Logger.debug("bottomListener", "inside showBottomNav $bottomNavVisible")

        // Posted to the root view and then delayed a further 100 ms, so the change runs after the
        // pending layout pass. bottomNavVisible only becomes true when the runnable runs, so a
        // hide called within that window still sees the old value.
        binding.landingRoot.post {
            Handler(Looper.getMainLooper()).postDelayed({
                TransitionManager.beginDelayedTransition(
                    binding.landingRoot,
                    TransitionInflater.from(this@LandingActivity).inflateTransition(2132213760)
                )

                ConstraintSet().run {
                    clone(binding.footerLayout)
                    clear(binding.bottomNav.id, ConstraintSet.TOP)
                    connect(binding.bottomNav.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    applyTo(binding.footerLayout)
                }

                val bottomNav = binding.bottomNav
                val params = bottomNav.layoutParams as ViewGroup.MarginLayoutParams
                // InsetsStore.bottomInset stays 0 until applyWindowInsets stores a system-bar
                // inset. Margins are reapplied only when the current bottom margin differs from
                // it.
                if (params.bottomMargin != InsetsStore.bottomInset) {
                    WindowInsetsHelper.run { bottomNav.applyMargins(applyTop = true, applyBottom = true) }
                }
                // Reassigning the same params object makes the view request a new layout with the
                // edited margins.
                bottomNav.layoutParams = params

                bottomNavVisible = true
                binding.bottomNav.show()
            }, 100)
        }
    }

    /**
     * Stores the opposite of the watch-notification value it reads, then confirms with a toast.
     * Only the message "WATCH_NOTIFICATION" acts; any other content is consumed and dropped.
     */
    private fun onWatchNotificationEvent(event: Event<String>) {
        val message = event.getContentIfNotHandled()
        if (message != null && message == "WATCH_NOTIFICATION") {
            val enabled = preferences.isWatchNotificationEnabled()
            viewModel.sharedPrefs.setWatchNotificationEnabled(!enabled)
            val string = getString(2132018098)
            ToastUtils.showToast(this, string)
        }
    }

    /**
     * Reached through handlePlanUpdate for each plan answer. The event is consumed once, and the
     * Subscribe button is hidden only for plans that report ispEnabled.
     */
    private fun onPurchasePackEvent(event: Event<PurchasePackResponse>) {
        val response = event.getContentIfNotHandled()
        if (response != null) {
            if (response.data?.ispEnabled == true) {
                binding.btnSubscribe.gone()
                val data = response.data
                if (data != null) {
                    homePage?.bindPelteRel(data)
                    // The plan is bound into the home page before the fibre sheet opens, so both
                    // show the same data.
                    showFibreWelcomeDialog(data)
                }
            }
            // The plan decides whether the Fire TV Stick offer is due (scheduleFirestickPopup).
            viewModel.initPopupConfig()
            scheduleFirestickPopup()
        }
    }

    /**
     * Bottom-bar insets listener installed in initViews. It adjusts the bar's margins, caches the
     * first system-bar insets for other screens, pads the home toolbar below the status bar and
     * caches the toolbar container's height.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are touched only while the bar is meant to be visible, so an inset pass does not
        // push back a bar that animateBottomNavHide slid off.
        if (params.bottomMargin != insets.bottom && bottomNavVisible) {
            WindowInsetsHelper.run { view.applyMargins(applyTop = true, applyBottom = true) }
        }
        view.layoutParams = params

        // Only the first non-zero inset is kept; a real inset of 0 leaves the store open to a
        // later value.
        if (InsetsStore.topInset == 0) InsetsStore.topInset = insets.top
        if (InsetsStore.bottomInset == 0) InsetsStore.bottomInset = insets.bottom

        // The padding becomes the inset plus 14 dp: a 63 px inset on a 3x screen gives 63 + 42 =
        // 105 px. Because that always differs from insets.top, the same padding is set again on
        // each pass.
        if (binding.homeToolbar.paddingTop != insets.top) {
            binding.homeToolbar.updatePadding(
                top = insets.top + AppUtils.dpToPx(this, 14)
            )
        }
        // The height is read in a post, after the container has been measured. Until then it stays
        // 0, and each pass schedules another read.
        if (InsetsStore.toolbarHeight == 0) {
            binding.toolbarContainer.post {
                InsetsStore.toolbarHeight = binding.toolbarContainer.height
            }
        }
        // Returning CONSUMED stops the insets from being dispatched to the bar's child views.
        return WindowInsetsCompat.CONSUMED
    }

    private fun emptyHook() {}

    /**
     * Decides, 200 ms after the call, whether to show the installation popup, and does nothing at
     * all while the managed-apps screen is current. showNow shows the popup at once when it is
     * enabled, in addition to the launch-frequency rule below.
     */
    private fun scheduleFirestickPopup(showNow: Boolean = false) {
        if (!isOnManagedAppScreen()) {
            Handler(Looper.getMainLooper()).postDelayed({
                val hasInactivePack = PartnerPackLoader.pelteRel?.isInactive
                val isEligible = PartnerPackLoader.pelteRel?.eligibleFirestick
                val isFsRequestRaised = PartnerPackLoader.pelteRel?.isFSRequestRaised() ?: false
                val isFsRequestPending = viewModel.sharedPrefs.isFirestickRequestPending()

                // Check conditions to display popup
                if (activePopup == null && hasInactivePack == false && !isFsRequestRaised && !isFsRequestPending &&
                    isEligible == true && PartnerPackLoader.pelteRel?.downgradeRequested != true
                ) {
                    // Reached only when PartnerPackLoader.pelteRel is loaded. A null packs makes
                    // hasInactivePack and isEligible null, which fails the == false and == true
                    // checks. The launch count grows only on these qualifying calls.
                    viewModel.incrementLaunchCount()
                    if (showNow && viewModel.isFsPopupEnabled) {
                        showFsInstallationPopup()
                    }
                    Logger.info(
                        "FS_FREQUENCY",
                        "Dismiss count: ${viewModel.fsPopupCount} , Launch Count: ${viewModel.appLaunchCount}"
                    )
                    // The popup is due on launches that are a multiple of ftvLaunchFrequency. With
                    // a frequency of 3, launch counts 3, 6 and 9 pass, while 4 and 5 do not.
                    if (viewModel.appLaunchCount >= viewModel.ftvLaunchFrequency &&
                        viewModel.appLaunchCount % viewModel.ftvLaunchFrequency == 0 && viewModel.isFsPopupEnabled
                    ) {
                        // fsPopupCount caps how often the popup appears. Once it reaches
                        // ftvDismissFrequency, due launches still reach the line below but show
                        // nothing.
                        if (viewModel.fsPopupCount < viewModel.ftvDismissFrequency) {
                            showFsInstallationPopup()
                        }
                        // Marked on every due launch, whether or not the dismiss cap let the popup
                        // show.
                        preferences.markFirestickNudgeShown()
                    }
                }
            }, 200)
        }
    }

    /**
     * True when the current destination is labelled "ManagedAppFragment" or the current back-stack
     * entry has id 2131363368; a missing controller gives false.
     */
    private fun isOnManagedAppScreen(): Boolean {
        val currentDestination = navControllerLiveData?.value?.currentDestination
        if (currentDestination?.label == "ManagedAppFragment") return true

        val currentEntry = navControllerLiveData?.value?.currentBackStackEntry
        return currentEntry?.destination?.id == 2131363368
    }

    /**
     * && binds tighter than ||, so this reads (logged in and action not RECHARGE) or (pack
     * expired, renew allowed and action RENEW). With details null the action is null,
     * null.equals("RECHARGE", true) is false, and a logged-in user gets true.
     */
    private fun shouldShowNudge(details: PelteRel.NudgeDetails?): Boolean {
        return sessionStore.isUserLoggedIn() && !details?.nudgeAction.equals("RECHARGE", true) ||
            viewModel.isPackExpired() && viewModel.isRenewAllowed() &&
            details?.nudgeAction.equals("RENEW", true)
    }

    /**
     * Stored as shown before the nudge is built, so a failure while showing still counts as a
     * showing. The header and text come from the config's game nudge and fall back to empty
     * strings.
     */
    private fun showGameNudge() {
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
                homeAnalytics.trackGameNudgeClicked()
                gameNudgeManager.dismiss()
                // The confirm action dismisses the nudge first, then navigates inside the main
                // fragment container and posts the game nudge event as true.
                Navigation.findNavController(this@LandingActivity, R.id.fragmentContainer).navigate(2131363320)
                viewModel.gameNudgeEvent().setValue(Event(true))
            },
            {
                gameNudgeManager.dismiss()
            }
        )
    }

    /**
     * True only for the two listed destination ids; a missing controller gives false.
     */
    private fun isOnOverlayScreen(): Boolean {
        if (navControllerLiveData?.value?.currentDestination?.id == 2131364201) return true
        if (navControllerLiveData?.value?.currentDestination?.id == 2131362511) return true
        return false
    }

    /**
     * Both directions wait 100 ms. Showing also makes the status-bar icons dark through
     * updateToolbarState(true); hiding makes them light.
     */
    private fun updateHomeToolbar(show: Boolean) {
        if (show) {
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

    /**
     * Opens the subscription journey from the header button. A logged-in user may need the PIN
     * check first; a guest goes to the view model's startSubscription with the hamburger source.
     */
    private fun onSubscribeClicked() {
        val isLoggedIn = subscriptionViewModel.isLoggedIn()
        if (isLoggedIn) {
            val isPinRequired = preferences.isPinRequired()
            if (isPinRequired) {
                val ageRatingName = preferences.getAgeRatings()?.ageRatingName
                // This local holds ageRatingName when that is null, empty or equal to R.string.na,
                // and null otherwise; a null result opens the PIN sheet. So a missing rating, or
                // one other than na, needs the PIN, while an empty or na rating goes straight on
                // to the plan screen.
                val isPinRequired =
                    if ((ageRatingName.isNullOrEmpty() || ageRatingName == getString(R.string.na))) {
                        ageRatingName
                    } else {
                        null
                    }

                if (isPinRequired == null) {
                    // Cleared so that handleParentalControlResult handles the PIN sheet's result
                    // instead of its guard dropping it.
                    drawerRefreshPending = false
                    val navController: NavController =
                        Navigation.findNavController(this,  R.id.fragmentContainer)
                    navigate(
                       navController,
                        R.id.action_global_try_free_sheet_fragment, Bundle().apply {
                            putString("actionBeforeOpeningBottomSheet", "action_pin_verification")
                            putString("ageRatingValue", null)
                            putString("source", "MY-PLAN")
                        }
                    )
                    return
                }
            }


            // The mini sheet is closed before the plan screen starts, so the two are not up
            // together; the intent carries the selected tab's screen name.
            dismissSubscriptionSheet()
            startActivity(
                AppUtils.createIntent(
                    this,
                    false,
                    null,
                    toScreenName(getSelectedTabTitle().toString()),
                    false,
                    false,
                    true,
                    false,
                    false,
                )
            )
        } else {
            dismissSubscriptionSheet()
            subscriptionViewModel.startSubscription(source = "HAMBURGER-SUBSCRIBE-CTA")
        }
    }



    /**
     * The SettingsViewModel set in initViews. Several handlers dereference it with !!, so they
     * must not run before initViews.
     */
    private var bannerView: SettingsViewModel? = null
    /**
     * The categories sheet last shown by showCategoryBottomSheet; it is dismissed before a new one
     * replaces it.
     */
    private var bottomSheetHelper: CategoriesSheet? = null

    /**
     * Light status-bar icons go with the hidden toolbar, because isAppearanceLightStatusBars is
     * set to false.
     */
    private fun hideHomeToolbar() {
        setStatusBarLight(false)
        binding.homeToolbar.gone()
    }

    /** The shown toolbar's status bar: the counterpart of what hideHomeToolbar sets. */
    private fun updateToolbarState(shown: Boolean) = setStatusBarLight(shown)

    /**
     * Maps a tab title to the screen name used in analytics and intents. Only the "livetv" check
     * uses the title with whitespace removed; the other checks search the raw title
     * case-insensitively, in the order shown.
     */
    private fun toScreenName(activityName: String): String {
        var screenName: String

        val noSpaceScreenName = buildString {
            activityName.forEach { c ->
                if (!c.isWhitespace()) {
                    append(c)
                }
            }
        }

        // "Live TV" matches here as "LiveTV". "My Home Shows" stops at the home check and gives
        // "Home". A title matching nothing, such as "Kids", is returned unchanged.
        if (noSpaceScreenName.contains("livetv", ignoreCase = true)){
            screenName = "LiveTV"
        }
        else if (activityName.contains("home", ignoreCase = true)) {
            screenName = "Home"
        } else if (activityName.contains("movies", ignoreCase = true)) {
            screenName = "Movies"
        } else if (activityName.contains("shows", ignoreCase = true)) {
            screenName = "Shows"
        } else if (activityName.contains("sports", ignoreCase = true)) {
            screenName = "Sports"
        } else if (activityName.contains("games", ignoreCase = true)) {
            screenName = "Games"
        } else {
            screenName = activityName
        }
        return screenName
    }

    /**
     * A click on the header layout marks the live player state as open, then opens the subscribe
     * journey as from home, with "APPLAUNCH" as its zero-app source.
     */
    private fun bindActionButton() {
        with(binding) {
            headerLayout.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    setLivePlayerOpen(true)

                    openSubscribeScreen(true,false, false, "APPLAUNCH","")
                }
            })
        }
    }

    /**
     * Picks at most one nudge per call. It returns at once while a popup is visible or the player
     * is open. Otherwise the when below shows the first nudge whose check passes, in this order:
     * cart, after-expiry renew, before-expiry, partner-pack nudge, notifications, game.
     */
    private fun showNudgesIfNeeded() {
        if (shouldSkipNudges()) {
            return
        }

        val nudgeDetails = preferences.getNudgeDetails()
        val secondaryNudgeDetails = preferences.getSecondaryNudgeDetails()

        val partnerPack = PartnerPackLoader.getPelteRel()
        val appleSubNudges = partnerPack?.appleSubscriptionNudgeDetails

        // buildNudgeContent takes the secondary details first. A plan in free trial uses the
        // secondary details' title, message and button; any other plan uses the primary ones.
        val (cartNudgeTitle, cartNudgeDesc, btnText) = buildNudgeContent(
            secondaryNudgeDetails, nudgeDetails
        )

        val configNudgeData = preferences.getConfig()?.data?.app?.nudgesDetails?.androidNudgesDetails

        // These logs run again the same checks that the when runs below. maybeShowGameNudgeDialog,
        // which writes counters, is not among them.
        logDebug("showNudges","conditionsToShowRenewPlanAfterExpiryNudge(configNudgeData?.renewNudgeExpired): " +
                isRenewNudgeEligible(
                    this,
                    nudgeDetails,
                    secondaryNudgeDetails,
                    configNudgeData?.renewNudgeExpired
                ))

        logDebug("showNudges","conditionsToShowRenewPlanBeforeExpiryNudge(configNudgeData?.renewNudgeActive): " +
                isDailyNudgeEligible(
                    this, nudgeDetails, configNudgeData?.renewNudgeActive ))

        logDebug("showNudges","conditionsToShowNotificationNudge(configNudgeData?.notificationNudge): " +
                isUpsellNudgeDue(
                    this,
                    configNudgeData?.notificationNudge
                ))

        logDebug("showNudges","conditionsToShowAppleNudge(currentPack?.appleSubscriptionNudgeDetails): " +
                shouldShowAppleNudge(
                    this,
                    appleSubNudges
                ))

        // Conditions are evaluated in order and only as needed, so maybeShowGameNudgeDialog, which
        // updates the game nudge counters, is reached only when every earlier nudge is ruled out.
        when {
            NudgeResolver.shouldShowPendingCartNudge(
                    subscriptionViewModel.isLoggedIn(),
                    configNudgeData?.cartNudge,
                    subscriptionViewModel.isFreeTrialTaken(),
                    nudgeDetails,
                ) -> {
                // Analytics data is fetched before the cart nudge is shown.
                subscriptionViewModel.fetchUserAnalyticsData()

                NudgeRouter.showCartNudge(
                    this,
                    cartNudgeTitle,
                    cartNudgeDesc,
                    btnText,
                    nudgeDetails
                )
            }

            isRenewNudgeEligible(
                this,
                nudgeDetails,
                secondaryNudgeDetails,
                configNudgeData?.renewNudgeExpired
            ) -> {
                showRenewNudge(cartNudgeTitle, cartNudgeDesc, btnText)
            }

            isDailyNudgeEligible(
                this, nudgeDetails, configNudgeData?.renewNudgeActive
            ) -> {

                // The day the nudge shows before expiry and the days left are passed as the
                // dialog's two index arguments, each 0 when missing.
                showBeforeExpiryNudge(
                    cartNudgeTitle,
                    cartNudgeDesc,
                    btnText,nudgeDetails?.nudgeToShowOnWhichDayBeforeExpiry?:0, nudgeDetails?.expiryDaysLeft?:0
                )
            }

            shouldShowAppleNudge(
                this,
                appleSubNudges
            ) -> {
                showHomeNudge(
                    appleSubNudges?.header ?: "",
                    appleSubNudges?.message ?: "",
                    appleSubNudges?.button ?: "",
                    appleSubNudges?.logoImage ?: ""
                )
            }

            isUpsellNudgeDue(
                this,
                configNudgeData?.notificationNudge
            ) -> {

                showNudgeDialog(
                    configNudgeData?.notificationNudge?.verbiage ?: "", "",
                    getString(R.string.enable_notifications)
                )
            }

            maybeShowGameNudgeDialog() -> {
                showGameNudge()
            }
        }
    }



    /**
     * The partner-pack nudge shows when all of these hold: it is enabled, nudge data exists, the
     * launch was not a successful partner transaction, the entitlement is not already ACTIVATED,
     * the shown count is under the frequency, and a day has passed since the last showing or none
     * was recorded.
     */
    private fun shouldShowAppleNudge(
        activity: LandingActivity, appleSubNudges: PelteRel.AppleNudgeDetails?
    ): Boolean {
        val lastNudgeTime = preferences.getLastNudgeTime()
        val frequency = preferences.getNudgeCount()
        val isPartnerTransactionSuccessful =
            activity.intent?.extras?.getBoolean("IS_TRANSACTION_SUCCESSFUL", false)
                ?: false


        val canShow =
            preferences.isAppleNudgeEnabled() && appleSubNudges != null && !isPartnerTransactionSuccessful

        // No Apple nudge once the Apple entitlement is already activated
        val entitlementStatus = PartnerPackLoader.getPelteRel()?.appleDetails?.entitlementStatus
        if (entitlementStatus != null && entitlementStatus.equals("ACTIVATED", ignoreCase = true)) {
            return false
        }

        // A missing or non-numeric frequency falls back to 2. With a count of 1 and frequency "3"
        // the first test passes; with a count of 2 and no frequency it fails. A last time of 0
        // means never shown and skips the one-day wait.
        return frequency < (appleSubNudges?.frequency?.toIntOrNull() ?: 2) && canShow &&
                (lastNudgeTime == 0L || hasLastNudgeShownTimePassed(lastNudgeTime, AppUtils.daysToMillis(1)))
    }



    /**
     * Shown only when nudgeManager has no nudge up. Both buttons store the current time as the
     * last nudge time; confirming also toggles the watch-notification setting through bannerView
     * and records analytics.
     */
    private fun showNudgeDialog(
        nudgeCardTitle: String,
        nudgeCardDesc: String,
        btnText: String
    ) {
        if (!nudgeManager.isShown()) {
            nudgeManager.show(
                this,
                ScreenState.ErrorState,
                nudgeCardTitle,
                nudgeCardDesc,
                R.drawable.ic_notification_on,
                null,
                R.drawable.ic_cross_white,
                btnText,
                Snackbar.LENGTH_LONG,
                0,
                onConfirmed = {
                    subscriptionViewModel.setNudgeSource("Nudges")
                    preferences.setLastNudgeShown(Calendar.getInstance().timeInMillis)
                    nudgeManager.dismiss()

                    bannerView?.updateSetting("WATCH_NOTIFICATION")

                    miscAnalytics.trackNotificationNudgeClick()
                },
                onDismissed = {
                    preferences.setLastNudgeShown(Calendar.getInstance().timeInMillis)
                    nudgeManager.dismiss()
                },
            )
        }
    }

    /**
     * Sets the visibility and the flag directly, without the constraint change and transition that
     * showBottomNav and animateBottomNavHide use.
     */
    fun setBottomNavVisible(isVisible: Boolean) {
        if (isVisible) {
            bottomNavVisible = true
            binding.bottomNav.show()

        } else {
            bottomNavVisible = false
            binding.bottomNav.gone()


        }
    }

    /**
     * Runs once per logout launch: only an intent whose "fromScreen" is LOGOUT, in any case,
     * continues. finishLogout then removes that extra, so later calls on the same intent stop at
     * the check.
     */
    private fun checkLogoutPrompt() {
        lifecycleScope.launch {
            val fromScreen = intent.extras?.getString("fromScreen")
            if (!fromScreen.equals("LOGOUT", ignoreCase = true))
                return@launch
            // The onboarding reset, the toast and the removal of the extra all depend on
            // clearCache returning true; on false the extra stays.
            if (userLocalStore.clearCache()) {
                userLocalStore.saveOnboardingFlag(false)
                val binding = ImageTextBinding2.inflate(layoutInflater, null, false)
                binding.apply {
                    label.text = getString(R.string.logout_successfully)
                    icon.setImageResource(R.drawable.ic_true_green)
                }
                ToastUtils.makeToast(
                    this@LandingActivity,
                    binding.root,
                    7
                )
                finishLogout()
            }
        }
    }

    /**
     * Unknown actions are ignored, and the SSO action does nothing without data.
     */
    private fun handleDeeplinkAction(deeplinkActionData: DeeplinkActionData) {
        when (deeplinkActionData.action) {
            "DEEPLINK_ACTION_STOP_MINI_DRAWER_TIMER" -> dismissSubscriptionSheet()
            "DEEPLINK_ACTION_CHECK_DTH_STATUS_AND_RECHARGE" -> checkDthStatusAndRecharge("DEEPLINK")
            // Posted, as a detail link is: the home tab's first screen opens its feed as the
            // activity starts, which would close a sheet opened before.
            "DEEPLINK_ACTION_LOGIN" -> window.decorView.post { navigateToLogin("FS-INSTALLATION") }
            "DEEPLINK_ACTION_SSO_ANOTHER_DEVICE" -> deeplinkActionData.data?.let {
                (viewModel as SubscriptionViewModel).handleSsoFromAnotherDevice(it)
            }
        }
    }

    lateinit var searchAnalyticsTracker: SearchAnalyticsTracker

    /**
     * Reports the tab about to open on ACTION_DOWN only, so a tap is tracked once; views outside
     * the four mapped items are reported as home. Returning false lets normal touch handling
     * continue.
     */
    private val bottomNavTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            event?.let { safeEvent ->
                val nextDestinationId = if (safeEvent.action == MotionEvent.ACTION_DOWN) {
                    when (v?.id) {
                        R.id.navigation_home -> R.id.home
                        R.id.navigation_movies -> R.id.movies
                        R.id.navigation_tv_shows -> R.id.tvShows
                        R.id.navigation_favorite -> R.id.favorite
                        else -> R.id.home
                    }
                } else null
                nextDestinationId?.let {
                    searchAnalyticsTracker.trackNavigationTap(it,navigationType = "bottomNav")
                }
            }
            return false // allow normal behavior
        }
    }
    /**
     * One listener object receives every action initViews registers it for. Which action reaches
     * onRefreshData or onLogout is decided inside LocalBroadcastHelper.
     */
    private val activityEventListener =
        object : LocalBroadcastHelper.ActivityEventListener {
            override fun onRefreshData() {
                updateDrawer()
            }

            // Logs the user out through the settings view model. When smart recommendations are
            // on, it then asks for their config and starts a collector whose results call
            // requestRefresh; each logout starts another collector.
            override fun onLogout() {
                executeLogout(this@LandingActivity)
                if (AppConfig.isSmartRecommendationEnabled() == true) {
                    (viewModel as SubscriptionViewModel).smartRecommendationConfig(AppConfig.getUserObject())
                    lifecycleScope?.launch {
                        (viewModel as SubscriptionViewModel).smartRecommendationResult.collect (::onSmartRecommendationResult)
                    }
                }
            }
        }

    /**
     * Connects the activity to the view models' LiveData and flows. It runs from startupSequence.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) { QrLoginFlowCoroutine(this@LandingActivity).run() }
        }
        // A TV sign-in approved here: the login-success broadcast carries its message to
        // LoginSuccessReceiver, and the QR sheet closes; an expired code shows its error.
        (viewModel as SubscriptionViewModel).getQrLoginSuccessLiveData().observe(this) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(localBroadcastHelper.ACTION_LS_LOGIN_SUCCESS)
                .putExtra("qrLoginSuccessToast", getString(R.string.qr_login_success)))
            (viewModel as SubscriptionViewModel).triggerDismiss()
        }
        (viewModel as SubscriptionViewModel).getQrCodeExpiredLiveData().observe(this) {
            ToastUtils.showErrorToast(this, getString(R.string.qr_code_expired))
        }
        (viewModel as SubscriptionViewModel).getRatingErrorLiveData().observe(this) { error ->
            showErrorDialog(
                this,
                error
            )
        }
        (viewModel as SubscriptionViewModel).playbackLiveData.observe(this) { state ->
            playbackState(
                this,
                state
            )
        }
        // collectLatest cancels the handling of a UI state still in progress when a newer one
        // arrives, so only the newest state is handled to the end.
        lifecycleScope.launch {
            (viewModel as SubscriptionViewModel).getUiState().collectLatest { state -> PrimeActivationCoroutine(this@LandingActivity).invokeFlow(state) }
        }
        // Each channel event is passed to ToastMessageCoroutine; a new event cancels a handler
        // that is still running.
        lifecycleScope.launch {
            (viewModel as SubscriptionViewModel).eventChannel.collectLatest { event -> ToastMessageCoroutine(this@LandingActivity).invoke(event) }
        }
        // A guest's subscribe action asks for the login first (launchLogin), on the screen's view model or on the one
        // injected into subscriptionViewModel (the header's Subscribe button).
        for (vm in listOf(viewModel as SubscriptionViewModel, subscriptionViewModel)) lifecycleScope.launch {
            vm.loginTrigger.collectLatest { if (it.getContentIfNotHandled() == true) navigateToLogin(vm.loginSource) }
        }
        // Session events are routed to DeeplinkCoroutine as they arrive.
        lifecycleScope.launch { userSession().events.collectLatest { event -> DeeplinkCoroutine(this@LandingActivity)(event) } }
        (viewModel as SubscriptionViewModel).recentLiveData.observe(this) { resource ->
            updateSettings(
                this,
                resource
            )
        }
        // Each plan answer is checked for its renewal nudges, as the plan it is read from is now stored.
        subscriptionViewModel.planLiveData.observe(this, Observer { handlePlanUpdate(this, it); onPlanRefresh(this) })
        (viewModel as SubscriptionViewModel).switchLiveData.observe(this) { resource ->
            routePendingSwitch(
                this,
                resource
            )
        }
        // initViews sets bannerView before startupSequence runs this method, so these two
        // observers attach; if bannerView were still null, the ?. calls would skip them without
        // notice.
        bannerView?.accountLiveData?.observe(this) { resource ->
            displayAccount(
                this,
                resource
            )
        }
        // A logout the landing screen asked for (a forced logout) ends the session as the settings
        // screen's does.
        bannerView?.userLiveData?.observe(this) { event ->
            if (event.getContentIfNotHandled() != null) ActivityNavigator.navigateAfterLogout(this) {}
        }
    }

    /**
     * Due when nudges are on, the user is not subscribed and the gap has passed. With a recorded
     * last launch time, the gap is the launch frequency measured from that time. Without one, it
     * is the time frequency measured from the current time, so almost no time has elapsed when the
     * gap is checked.
     */
    private fun isUpsellNudgeDue(
        activity: LandingActivity,
        upsellNudge: UpsellNudge?
    ): Boolean {
        val nudgeFrequency =
            if (activity.sessionHelper.getLastLaunchTime() != 0L) {
                upsellNudge?.launchFrequency
            } else {
                upsellNudge?.timeFrequency
            }
        val lastLaunch =
            if (activity.sessionHelper.getLastLaunchTime() == 0L) {
                activity.sessionHelper.getCurrentTimeMillis()
            } else {
                activity.sessionHelper.getLastLaunchTime()
            }
        return activity.sessionHelper.isNudgeEnabled() &&
            !activity.sessionHelper.isSubscribed() &&
            hasLastNudgeShownTimePassed(lastLaunch, nudgeFrequency.toSeconds()) == true
    }

    /**
     * Sizes the side drawer from the display width: tablets get half the width in portrait and 30%
     * in landscape, and phones get the width less 60 dp. A 1080 px phone at 3x density gets 1080 -
     * 180 = 900 px; a 2560 px landscape tablet gets 768 px.
     */
    private fun updateDrawerWidth() {
        val displayMetrics = AppUtils.getDisplayMetrics()
        val deviceWidth = displayMetrics.widthPixels
        val drawerWidth =
            if (isTablet()) {
                // Tablets: half the screen width in portrait, 30% in landscape
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    (deviceWidth * 0.5).toInt()
                } else {
                    (deviceWidth * 0.3).toInt()
                }
            } else {
                // Phones: full width minus a 60dp margin
                deviceWidth - AppUtils.dpToPx(this, 60)
            }
        // New params replace the old ones entirely, so the START gravity must be set again;
        // DrawerLayout identifies a drawer child by its layout gravity.
        val params = DrawerLayout.LayoutParams(drawerWidth, DrawerLayout.LayoutParams.MATCH_PARENT)
        params.gravity = GravityCompat.START
        (binding as MainActivityBinding).navigationView.layoutParams = params
    }

    /**
     * Any non-null result sends the user to the login screen; only a true result also broadcasts
     * ACTION_LOGOUT. A Resource with null data does nothing.
     */
    private fun handleLogoutEvent(
        activity: LandingActivity,
        value: Resource<Boolean>
    ) {
        value.data?.let { isSuccess ->
            activity.navigateToLogin()
            if (isSuccess) {
                activity.localBroadcastHelper.sendBroadcast(
                    context = activity,
                    action = activity.localBroadcastHelper.ACTION_LOGOUT
                )
            }
        }
    }

    /**
     * After-expiry renew check. The config switch decides first. The plan's free-trial status then
     * picks which details rule: a free trial uses the secondary details (valueMargin), a paid plan
     * uses the primary ones, and an unknown status or missing pack uses a looser rule. FDO, combo
     * and active packs are excluded last.
     */
    private fun isRenewNudgeEligible(
        activity: LandingActivity,
        value: NudgeDetails?,
        valueMargin: NudgeDetails?,
        upsellNudge: UpsellNudge?
    ): Boolean {
        if (upsellNudge?.enableNudge != true) return false
        // With a recorded renew time, the gap is the launch frequency counted from that time; with
        // none, it is the time frequency counted from now.
        val frequency =
            if (activity.sessionHelper.getLastRenewTime() != 0L) {
                upsellNudge.launchFrequency
            } else {
                upsellNudge.timeFrequency
            }
        val lastTime =
            if (activity.sessionHelper.getLastRenewTime() == 0L) activity.sessionHelper.getCurrentTimeMillis() else activity.sessionHelper.getLastRenewTime()
        val partnerPack = PartnerPackLoader.getPelteRel()
        val renewAction = value?.nudgeAction
        val renewActionMargin = valueMargin?.nudgeAction
        val shouldShow =
            when (partnerPack?.freeTrialStatus) {
                true -> {
                    // No nudge for a free trial whose subscription type contains the primary or
                    // secondary type, unless its secondary action is RECHARGE. There is also no
                    // nudge when the secondary details have no action.
                    if (((AppConfig.primarySubscriptionType()?.let { partnerPack.subscriptionType.contains(it) } == true ||
                            AppConfig.secondarySubscriptionType()?.let { partnerPack.subscriptionType.contains(it) } == true) &&
                        !renewActionMargin.equals("RECHARGE", ignoreCase = true)
                    ) ||
                        renewActionMargin == null
                    ) {
                        false
                    } else {
                        // RENEW passes for an inactive pack with the renew option inside the
                        // after-expiry window, or inside the before-expiry window on its own. With
                        // an after-expiry day of 3 and currentDay -2, abs(-2) = 2 and 3 >= 2
                        // passes.
                        when (renewActionMargin) {
                            "RECHARGE" -> (activity.viewModel as SubscriptionViewModel).isDthUser()
                            "SUBSCRIBE" -> partnerPack.hasNoActiveInactivePack
                            "RENEW" -> {
                                (
                                    partnerPack.isInactive &&
                                        partnerPack.planCTADetails
                                            ?.renewPlanOption ==
                                        true &&
                                        ((valueMargin?.nudgeToShowOnWhichDayAfterExpiry ?: 0) >= abs(valueMargin?.currentDay ?: 0))
                                ) || ((valueMargin?.nudgeToShowOnWhichDayBeforeExpiry ?: 0) >= abs(valueMargin?.currentDay ?: 0))
                            }

                            else -> false
                        }
                    }
                }
                // A paid plan uses the primary details; here RENEW needs an inactive pack, the
                // renew option and currentDay within the after-expiry window. With an unknown
                // status, SUBSCRIBE passes unless the pack reports hasNoActiveInactivePack as
                // false, and RENEW also needs the after-expiry window.
                false ->
                    when (renewAction) {
                        "RECHARGE" -> (activity.viewModel as SubscriptionViewModel).isDthUser()
                        "SUBSCRIBE" -> partnerPack.hasNoActiveInactivePack
                        "RENEW" ->
                            partnerPack.isInactive &&
                                partnerPack.planCTADetails?.renewPlanOption == true &&
                                (value?.nudgeToShowOnWhichDayAfterExpiry ?: 0) >= abs(value?.currentDay ?: 0)
                        else -> false
                    }
                else ->
                    when (renewAction) {
                        "RECHARGE" -> (activity.viewModel as SubscriptionViewModel).isDthUser()
                        "SUBSCRIBE" -> partnerPack?.hasNoActiveInactivePack != false
                        "RENEW" ->
                            partnerPack?.hasNoActiveInactivePack != false &&
                                (value?.nudgeToShowOnWhichDayAfterExpiry ?: 0) >= abs(value?.currentDay ?: 0)
                        else -> false
                    }
            }
        if (!shouldShow) return false
        // Packs with an FDO request, a combo or an active pack never get this nudge
        val isEligible =
            partnerPack?.fdoRequested == true ||
                partnerPack?.isCombo == true ||
                partnerPack?.hasActivePack == true
        // shouldShow is already true here. The result also needs nudges enabled and the gap to
        // have passed.
        return !isEligible && shouldShow && activity.sessionHelper.isNudgeEnabled() &&
            hasLastNudgeShownTimePassed(lastTime, frequency.toSeconds())
    }

    /**
     * intent and getIntent() are the same current intent, so both tests read one intent; the
     * refresh runs unless fromScreen is NOTIFICATION or NOTIFICATION_ERROR.
     */
    private fun handleNotificationIntent() {
        // Refresh unless the activity was opened from a notification
        val currentIntentData: Intent? = intent
        if (currentIntentData?.getStringExtra("fromScreen") != "NOTIFICATION" &&
            getIntent()?.getStringExtra("fromScreen") != "NOTIFICATION_ERROR"
        ) {
            refreshFromNotification()
        }
    }

    /**
     * Only a true result triggers the home refresh; false or missing data is ignored.
     */
    private fun updatePendingUpdate(
        activity: LandingActivity,
        value: Resource<Boolean>
    ) {
        value.data?.let { isSuccess ->
            if (isSuccess) {
                activity.requestRefresh()
            }
        }
    }

    /**
     * Before-expiry check. The nudge config must be on, and the loaded pack must be active, out of
     * free trial and not FDO-requested, with currentDay inside the before-expiry window. A window
     * of 5 with currentDay -3 passes, because 5 >= 3; a window of 2 fails.
     */
    private fun isDailyNudgeEligible(
        activity: LandingActivity,
        value: NudgeDetails?,
        valueMargin: UpsellNudge?
    ): Boolean {
        if (valueMargin?.enableNudge != true) return false
        // With a recorded purchase time, the gap is the launch frequency counted from that time;
        // with none, it is the time frequency counted from now.
        val frequency =
            if (activity.sessionHelper.getLastPurchaseTime() != 0L) {
                valueMargin.launchFrequency
            } else {
                valueMargin.timeFrequency
            }
        val lastTime =
            if (activity.sessionHelper.getLastPurchaseTime() == 0L) activity.sessionHelper.getCurrentTimeMillis() else activity.sessionHelper.getLastPurchaseTime()
        val partnerPack = PartnerPackLoader.getPelteRel()
        val shouldShow =
            partnerPack?.fdoRequested != true &&
                partnerPack != null && !partnerPack.isInactive &&
                partnerPack.freeTrialStatus == false &&
                (value?.nudgeToShowOnWhichDayBeforeExpiry ?: 0) >= abs(value?.currentDay ?: 0)
        if (!shouldShow) return false
        // A renew nudge also needs the renew plan option
        val isActionAllowed =
            when {
                // Missing details or a missing action block the nudge. RENEW also needs the plan's
                // renew option; any other action passes.
                value == null || value.nudgeAction.isNullOrEmpty() -> false
                value.nudgeAction.equals("RENEW", ignoreCase = true) ->
                    partnerPack.planCTADetails?.renewPlanOption == true
                else -> true
            }
        return activity.sessionHelper.isNudgeEnabled() && isActionAllowed &&
            hasLastNudgeShownTimePassed(lastTime, frequency.toSeconds())
    }

    /**
     * Shows a dialog only for the two error codes handled here; any other code, or missing data,
     * shows nothing. The second code falls back to a built-in message and to
     * R.string.subscribe_now for the button.
     */
    private fun showErrorDialog(
        activity: LandingActivity,
        value: Resource<ErrorModel>
    ) {
        val error = value.data

        when {
            error?.code == 100048 -> activity.showError(error)
            error?.code == 100059 -> {
                val title = error.title
                val message = error.message ?: "You may have one or more cancelled plan(s). Please login again to subscribe to a new plan."
                val btnText = error.dialogPrimaryBtnCtaText ?: activity.getString(R.string.subscribe_now)
                activity.showErrorDialogContent(title, message, btnText)
            }
        }
    }

    /**
     * Each text goes through orEmpty, so a missing details object yields empty strings, never
     * null.
     */
    private fun buildNudgeContent(
        value: NudgeDetails?,
        valueMargin: NudgeDetails?
    ): Triple<String, String, String> {
        val partnerPack = PartnerPackLoader.getPelteRel()
        val freeTrialStatus = partnerPack?.freeTrialStatus == true
        return Triple(
            if (freeTrialStatus) value?.nudgeTitle.orEmpty() else valueMargin?.nudgeTitle.orEmpty(),
            if (freeTrialStatus) value?.nudgeMessage.orEmpty() else valueMargin?.nudgeMessage.orEmpty(),
            if (freeTrialStatus) value?.nudgeButton.orEmpty() else valueMargin?.nudgeButton.orEmpty()
        )
    }

    private var pendingFlag = false
    private var sideMenuViewModel: SideMenuViewModel? = null
    private var activeLiveData: LiveData<*>? = null
    /**
     * Cleared by the first eligible-pack response, even one that was already consumed or is empty,
     * so only that first response can schedule the marketing drawer.
     */
    private var isFirstPackResponse = true
    /**
     * Separate dialog objects for the two nudge kinds, so isShowing() is tracked per kind.
     */
    private val beforeExpiryNudge = NudgeDialog()
    private val afterExpiryNudge = NudgeDialog()
    private val navigationCallback = NavigationCallback(this)
    private val drawerCallback = DrawerCallback(this)
    private val stateCallback = StateCallback(this)

    /**
     * One-argument overload for view-model errors: the error is consumed once and shown in a
     * single-button dialog with its title and message.
     */
    private fun showErrorDialog(resource: Resource<ErrorModel>) {
        val model = resource.getContentIfNotHandled()
        if (model != null) {
            showDialog(
                DialogModel(false, 2131231908, model.title, "Ok", null, description = model.message),
                SimpleDialogListener(this)
            )
        }
    }

    /**
     * Passes once at least nextNudgeGapMillis has elapsed since lastNudgeTimeMillis by the current
     * clock, and never for a negative gap. With a last time of 1,000,000 and a gap of 86,400,000,
     * it passes once the clock reads 87,400,000 or more.
     */
    private fun hasLastNudgeShownTimePassed(lastNudgeTimeMillis: Long, nextNudgeGapMillis: Long): Boolean {
        logDebug(
            "ShowNudges",
            "current ${Calendar.getInstance().timeInMillis} hasLastNudgeShownTimePassed lastNudgeTimeMillis:$lastNudgeTimeMillis, nextNudgeGapMillis:$nextNudgeGapMillis"
        )
        return nextNudgeGapMillis >= 0L && Calendar.getInstance().timeInMillis - lastNudgeTimeMillis >= nextNudgeGapMillis
    }

    /**
     * Fills in the popup data before navigating: the deboarded partner name from the stored plan
     * (a missing plan or name becomes the text "null" through toString) and the analytics source.
     */
    private fun openAppSelection(source: String?, response: PackVerbiageResponse) {
        val navController = Navigation.findNavController(this, R.id.fragmentContainer)
        val data = response.data
        if (data != null) {
            val packs = preferences.getPelteRel()
            data.deboardedPartnerName = packs?.deboardedPartnerName.toString()
        }
        response.data?.appSelectionPopupVerbiages?.analyticsSource = source
        navController.navigate(BingeNavDirections.myopAppSelectionPopupAction(response))
    }

    /**
     * Keeps the first eligible-pack answer. When it has content, the marketing drawer opens on the
     * main thread after the configured number of seconds, or at once when none is set.
     */
    private fun onEligiblePackResponse(resource: Resource<EligiblePackResponse>?) {
        if (isFirstPackResponse) {
            isFirstPackResponse = false
            val response = resource?.getContentIfNotHandled()
            if (response != null) {
                eligiblePackResponse = response
                val delay = preferences.getConfigResponse()?.data?.config?.subscriptionDrawer?.toLong() ?: 0L
                val disposable = Completable.timer(delay, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { openMarketingDrawer() }
                // The timer is added to the composite that releaseActivity clears in onDestroy, so
                // it cannot fire after the activity is destroyed.
                addDisposable(disposable)
            }
        }
    }

    /**
     * Routes side-menu LiveData to handlers: drawer actions, recharge requests, the recharge URL
     * from the selected subscription, and guest section requests.
     */
    private fun observeSideMenuActions() {
        sideMenuViewModel?.getSideMenuAction()?.observe(this) { handleSideMenuAction(it) }
        // The recharge event carries a pair; only its second value, the source, is sent to
        // startRecharge.
        sideMenuViewModel?.rechargeLiveData?.observe(this) { resource ->
            resource.getContentIfNotHandled()?.let { (_, from) -> accountViewModel.startRecharge(sourceForBE = from) }
        }
        // A non-blank recharge URL opens RechargeActivity with that URL as its data. The result
        // comes back through onActivityResult with RechargeActivity.requestCode.
        accountViewModel.selectedSubscription.observe(this) { resource ->
            resource.getContentIfNotHandled()?.data?.rechargeUrl?.takeIf { it.isNotBlank() }?.let { url ->
                startActivityForResult(Intent(this, RechargeActivity::class.java).setData(Uri.parse(url)), RechargeActivity.requestCode)
            }
        }
        // A guest's menu choice that needs an account asks for the numbers used here before; the
        // home feed (SubHomeFragment) opens the login on them, or without them if the call fails.
        bannerView?.sectionLiveData?.observe(this) { resource ->
            resource.getContentIfNotHandled()?.let { source -> if (bannerView?.isLoggedIn() != true) (viewModel as SubscriptionViewModel).getPreviouslyUsedMobileNumbers(loginSource = source) }
        }
    }

    /**
     * Opened with the source "MARKETING-DRAWER".
     */
    private fun openMarketingDrawer() {
        openSubscriptionDrawer("MARKETING-DRAWER")
    }

    /**
     * Accepting the after-expiry nudge. A content-playback nudge opens the offer sheet. Any other
     * nudge is mapped to a drawer action and replayed through the side-menu LiveData, so
     * handleSideMenuAction runs it as if it had been picked from the drawer.
     */
    private fun onAfterExpiryNudgeAccepted(details: PelteRel.NudgeDetails?, nudge: NudgeDialog) {
        if (isNudgeForContentPlayback(details)) {
            openOfferSheet(source = "CONTENT-PLAYBACK")
            nudge.dismiss()
            return
        }
        val action = NudgeResolver.resolveNudgeType(details)
        bannerView!!.setEntrySource("RENEWAL_NUDGE")
        preferences.setAfterExpiryNudgeTime(Calendar.getInstance().timeInMillis)
        nudge.dismiss()
        // LiveData.setValue delivers to an active observer at once, so handleSideMenuAction runs
        // inside this call.
        sideMenuViewModel?.getSideMenuAction()?.setValue(Resource(action))
        sideMenuViewModel?.setIsLoadingSubscription(true)
        miscAnalytics.trackRenewalNudgeClick("AFTER-EXPIRY", details?.lastPackPaymentType.toString())
    }

    /**
     * Runs one consumed drawer action, then closes the drawer and clears the loading flag. A
     * branch that returns early (the non-DTH Subscribe case) skips those two steps.
     */
    private fun handleSideMenuAction(resource: Resource<SideMenuDestination>) {
        val action = resource.getContentIfNotHandled() ?: return
        when (action) {
            is SideMenuDestination.SignIn -> {
                closeDrawerDelayed()
                bannerView!!.navigateToSection(source = "HAMBURGERMENU")
            }

            is SideMenuDestination.Profile -> {
                if (bannerView!!.isLoggedIn()) {
                    val data = SubscriberProfileListModel.Data()
                    val subscription = bannerView!!.sharedPrefs.getBingeSubscription()
                    data.email = subscription?.emailId
                    data.firstName = subscription?.firstName
                    data.lastName = subscription?.lastName
                    data.rmn = subscription?.rmn
                    data.image = subscription?.imageUrl
                    val navController = Navigation.findNavController(this, R.id.fragmentContainer)
                    val bundle = Bundle()
                    bundle.putParcelable("profileModel", data)
                    navController.navigate(2131361934, bundle)
                } else {
                    closeDrawerDelayed()
                    bannerView!!.navigateToSection(source = "HAMBURGERMENU")
                }
            }

            is SideMenuDestination.Recharge -> {
                // The PIN sheet opens when a PIN is required, unless the stored age rating equals
                // the string resource 2132018207.
                if (preferences.isPinRequired() &&
                    preferences.getAgeRatings()?.ageRatingName?.takeIf { it == getString(2132018207) } == null
                ) {
                    drawerRefreshPending = false
                    val navController = Navigation.findNavController(this, R.id.fragmentContainer)
                    val bundle = bundleOf(
                        "actionBeforeOpeningBottomSheet" to "action_pin_verification",
                        "ageRatingValue" to null,
                        "source" to "RECHARGE"
                    )
                    navController.navigate(2131361940, bundle)
                } else {
                    // The source is RECHARGE_NUDGE when a nudge set the loading flag before
                    // replaying this action, and HAMBURGER otherwise.
                    sideMenuViewModel?.openRecharge(
                        sourceScreen,
                        from = if (sideMenuViewModel?.isLoadingSubscription() == true) "RECHARGE_NUDGE" else "HAMBURGER"
                    )
                    sideMenuViewModel?.setIsLoadingSubscription(false)
                }
            }

            is SideMenuDestination.Subscribe -> {
                // Non-DTH users with a parental PIN get the offer sheet instead, and the drawer is
                // left as it is.
                if (bannerView!!.isNonDthUser() && bannerView!!.hasParentalPin()) {
                    openOfferSheet(source = "HAMBURGER-SUBSCRIBE-CTA")
                    return
                }
                if (preferences.isPinRequired() &&
                    preferences.getAgeRatings()?.ageRatingName?.takeIf { it == getString(2132018207) } == null
                ) {
                    drawerRefreshPending = false
                    val navController = Navigation.findNavController(this, R.id.fragmentContainer)
                    val bundle = bundleOf(
                        "actionBeforeOpeningBottomSheet" to "action_pin_verification",
                        "ageRatingValue" to null,
                        "fromNudge" to true,
                        "source" to "MY-PLAN"
                    )
                    navController.navigate(2131361940, bundle)
                } else {
                    // The plan decides the route, checked in this order: the get-plan option opens
                    // the in-app flow; a migrated plan shows its verbiage; a plan with a current
                    // tenure renews that tenure; any other plan renews with its product id in
                    // place of a tenure id; and no plan renews with the no-pack flag.
                    val pack = PartnerPackLoader.getPelteRel()
                    val isPlanOptionsVisible = pack?.planCTADetails?.getPlanOption == true

                    if (pack != null && isPlanOptionsVisible) {
                        closeDrawerDelayed()
                        launchSubscriptionFlow(
                            context = this,
                            from = sourceScreen,
                            subscriptionClick = true,
                            source = "HAMBURGER-SUBSCRIBE-CTA",
                            extraInfo = ""
                        )
                    } else if (pack != null && pack.migrated) {
                        showDialog(
                            DialogModel(false, null, pack.migratedVerbiage, getString(R.string.upgrade_now), null),
                            SubscriptionDialogListener(this)
                        )
                    } else if (pack != null) {
                        val currentTenure = pack.tenure?.find { it.currentTenure == true }
                        if (currentTenure != null) {
                            val intent = buildSubscriptionIntent(
                                this,
                                pack.productId,
                                currentTenure.tenureId,
                                currentTenure.offeredPriceValue,
                                pack.migrated,
                                pack.migratedVerbiage,
                                null,
                                sourceScreen
                            )
                            intent.putExtra("isRenew", true)
                            startActivity(intent)
                        } else {
                            val intent = buildSubscriptionIntent(
                                this,
                                pack.productId,
                                pack.productId,
                                pack.amountValue,
                                pack.migrated,
                                pack.migratedVerbiage,
                                null,
                                sourceScreen
                            )
                            intent.putExtra("isRenew", true)
                            startActivity(intent)
                        }
                    } else {
                        val intent = buildSubscriptionIntent(
                            this,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            sourceScreen
                        )
                        intent.putExtra("isRenew", true)
                        intent.putExtra("KEY_IS_RENEW_WHEN_NO_PACK_EXIST", true)
                        startActivity(intent)
                    }
                }
            }

            is SideMenuDestination.Packs -> {
                // Cleared so that startSubscriptionFlow does not swap in the awaiting-subscription
                // sources for this packs journey.
                awaitingSubscribeResult = false
                openPacks(source = "")
            }

            is SideMenuDestination.PlanDetails -> {
                openPlanDetails()
            }

            is SideMenuDestination.BingeList -> {
                if (bannerView!!.isLoggedIn()) {
                    Navigation.findNavController(this, R.id.fragmentContainer).navigate(R.id.bingeListFragment)
                } else {
                    closeDrawerDelayed()
                    bannerView!!.navigateToSection(source = "BINGE-LIST")
                }
            }

            is SideMenuDestination.Notifications -> {
                if (bannerView!!.isLoggedIn()) {
                    Navigation.findNavController(this, R.id.fragmentContainer).navigate(2131361939)
                } else {
                    closeDrawerDelayed()
                    bannerView!!.navigateToSection(source = "NOTIFICATIONS")
                }
            }

            is SideMenuDestination.Settings -> {
                if (bannerView!!.isLoggedIn()) {
                    Navigation.findNavController(this, R.id.fragmentContainer).navigate(2131361947)
                } else {
                    closeDrawerDelayed()
                    bannerView!!.navigateToSection(source = "SETTINGS")
                }
            }

            is SideMenuDestination.Plan -> {
                closeDrawerDelayed()
                Navigation.findNavController(this, R.id.fragmentContainer).navigate(2131361937)
            }

            is SideMenuDestination.Help -> {
                closeDrawerDelayed()
                Navigation.findNavController(this, R.id.fragmentContainer).navigate(2131361948)
            }

            is SideMenuDestination.Feedback -> {
                closeDrawerDelayed()
                Navigation.findNavController(this, R.id.fragmentContainer).navigate(2131361944)
            }

            is SideMenuDestination.AppleTv -> {
                appleAnalytics.trackActivateAppleTvClick("HAMBURGERMENU")
                openPrimeForPayment(false, true, "APPLE-HAMB", true)
            }

            is SideMenuDestination.AppleMusic -> {
                Log.d("TAG111", "AppleMusicActivateClicked TWO")
                appleAnalytics.trackAppleMusicActivateClick(preferences.getActivateAppleMusicStatus() ?: "", "HAMBURGERMENU", AppConfig.getPlatform())
                openAppleMusicActivation("APPLE-MUSIC-HAMB")
            }

            SideMenuDestination.Prime -> {
                navigateToPrimeActivity(false)
            }

            is SideMenuDestination.None -> Unit
        }
        // Also reached for None, so even an empty action closes the drawer.
        closeSideMenu()
        sideMenuViewModel?.setIsLoadingSubscription(false)
    }

    /**
     * The payload is consumed once and handed to handlePayload with the subscriber id; bannerView
     * must already be set.
     */
    private fun onDeepLinkPayload(resource: Resource<JSONObject>) {
        val payload = resource.getContentIfNotHandled()
        if (payload != null) {
            this.handlePayload(this, payload, bannerView!!.sharedPrefs.getSubscriberId())
        }
    }

    /**
     * Dismissing the after-expiry nudge records the time, then shows any installation popup held
     * back while popups were suppressed. showFsInstallationPopup checks suppression again, so a
     * popup that is still suppressed stays pending.
     */
    private fun onAfterExpiryNudgeDismissed(details: PelteRel.NudgeDetails?, nudge: NudgeDialog) {
        miscAnalytics.trackRenewNudgeClose("AFTER-EXPIRY", details?.lastPackPaymentType.toString())
        preferences.setAfterExpiryNudgeTime(Calendar.getInstance().timeInMillis)
        nudge.dismiss()
        if (hasPendingPopup()) {
            showPendingPopup()
        }
    }

    /**
     * Shown only when this nudge's dialog is not already up. The stored nudge details feed the
     * analytics and both button callbacks.
     */
    private fun showBeforeExpiryNudge(
        title: String?,
        message: String?,
        ctaText: String?,
        startIndex: Int,
        endIndex: Int
    ) {
        val nudge = beforeExpiryNudge
        if (!nudge.isShowing()) {
            val details = preferences.getNudgeDetails()
            miscAnalytics.trackRenewNudgeView("BEFORE-EXPIRY", details?.lastPackPaymentType.toString())
            nudge.show(
                this, NudgeType.BeforeExpiry, title, message, null, null, 2131231178, ctaText, startIndex, endIndex,
                { onBeforeExpiryNudgeAccepted(details, nudge) },
                { onBeforeExpiryNudgeDismissed(details, nudge) }
            )
        }
    }

    /**
     * The deboarded partner name is copied from the loaded plan before navigating; with no plan it
     * is set to null.
     */
    private fun openPackVerbiage(response: PackVerbiageResponse) {
        val navController = Navigation.findNavController(this, R.id.fragmentContainer)
        val data = response.data
        if (data != null) {
            val packs = PartnerPackLoader.getPelteRel()
            data.deboardedPartnerName = packs?.deboardedPartnerName
        }
        navController.navigate(BingeNavDirections.myopDeboardingPartnerPopupAction(response))
    }

    /**
     * The same as the after-expiry accept, except that the loading and subscribe-action flags are
     * set before the action is replayed, so handleSideMenuAction sees them during the synchronous
     * setValue delivery.
     */
    private fun onBeforeExpiryNudgeAccepted(details: PelteRel.NudgeDetails?, nudge: NudgeDialog) {
        if (isNudgeForContentPlayback(details)) {
            openOfferSheet(source = "CONTENT-PLAYBACK")
            nudge.dismiss()
            return
        }
        bannerView!!.setEntrySource("RENEWAL_NUDGE")
        preferences.setBeforeExpiryNudgeTime(Calendar.getInstance().timeInMillis)
        nudge.dismiss()
        val action = NudgeResolver.resolveNudgeType(details)
        sideMenuViewModel?.setIsLoadingSubscription(true)
        sideMenuViewModel?.setSubscribeAction(action == SideMenuDestination.Subscribe)
        sideMenuViewModel?.getSideMenuAction()?.setValue(Resource(action))
        miscAnalytics.trackRenewalNudgeClick("BEFORE-EXPIRY", details?.lastPackPaymentType.toString())
    }

    private fun onBeforeExpiryNudgeDismissed(details: PelteRel.NudgeDetails?, nudge: NudgeDialog) {
        miscAnalytics.trackRenewNudgeClose("BEFORE-EXPIRY", details?.lastPackPaymentType.toString())
        preferences.setBeforeExpiryNudgeTime(Calendar.getInstance().timeInMillis)
        nudge.dismiss()
        if (hasPendingPopup()) {
            showPendingPopup()
        }
    }

    /**
     * The header's running verbiage loop. It is removed before a new loop starts, and
     * hideSubscribeBanner drops it.
     */
    private var pendingAnimationRunnable: Runnable? = null
    /**
     * Replaced on each showing; the old sheet is first dismissed allowing state loss.
     */
    private var fibreWelcomeDialog: PelteRelBottomSheet? = null
    /**
     * Set when the fibre sheet opens and through setAwaitingPurchase.
     */
    private var awaitingPurchase: Boolean = false
    /**
     * True while a subscribe result is awaited; startSubscriptionFlow then uses the
     * awaiting-subscription sources. trackCtaClick, the Packs action and a failed start clear it.
     */
    private var awaitingSubscribeResult: Boolean = false

    private var secondaryNavData: LiveData<Set<Int>>? = null

    /**
     * Holds the LiveData of the NavController from setupNavigation, not a lifecycle owner.
     * trackCtaClick and navigateToLogin navigate through its current value.
     */
    var lifecycleOwner: LiveData<NavController>? = null

    private var appUpdateListener: NavController.OnDestinationChangedListener? = null

    /**
     * Offers are tried in this order, and only the first eligible one opens: free trial, binge day
     * offer, app selection, deboarding. Otherwise nothing happens.
     */
    private fun openOfferSheet(source: String) {
        val bingeApply = accountViewModel.bingeDayOfferResponse?.data
        val freeTrialApply = bingeApply?.freeTrial?.offerEligibility
        when {
            freeTrialApply == true -> showFreeTrialPopup()
            accountViewModel.bingeDayOfferResponse?.data?.bingeDayOffer?.offerEligibility == true -> showBingeDayOfferPopup()
            PartnerPackLoader.pelteRel?.appSelectionRequired == true -> openAppSelection(source)
            PartnerPackLoader.pelteRel?.maxCardinalityReached == true -> showDeboardingPopup(
                source
            )

            else -> {
            }
        }
    }

    /**
     * Starts the subscription journey. When a subscribe result is awaited and the awaiting config
     * is enabled, the config's journey and analytics sources replace the caller's and the journey
     * ref is emptied. Otherwise, a player launch on a plan that needs app selection uses
     * DRAWER#ZEROAPPSELECTION.
     */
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
        val org = (viewModel as SubscriptionViewModel).getSubscriptionAwaitingDetails()
        val isAwaitingActive = awaitingSubscribeResult && org?.enable == true

        val effectiveJourneyRefKey = if (isAwaitingActive) {
            handleAwaitingSubscription()
            org?.journeySource.toString()
        } else if (PartnerPackLoader.pelteRel?.appSelectionRequired == true && isPlayer) {
            "DRAWER#ZEROAPPSELECTION"
        } else {
            actionSource
        }

        // With awaiting active, a journeySource of "X" and an analyticsSource of "Y", actionSource
        // becomes "X", journeyRef becomes "" and ctaSource becomes "Y".
        val effectiveJourneyRef = if (isAwaitingActive) "" else journeyRef
        val effectiveCtaSource = if (isAwaitingActive) org?.analyticsSource.toString() else ctaSource

        // Nothing opens while the player is open.
        if (!accountViewModel.isPlayerOpen()) {
            try {
                if (skipFlow) {
                    subscriptionFragment?.dismissAllowingStateLoss()
                    // The mini sheet gets the caller's ctaSource, not the substituted one.
                    subscriptionFragment = SubscriptionBottomContainerFragment().newInstance(ctaSource)
                    subscriptionFragment?.show(supportFragmentManager, "subscription bottomsheet")
                } else {
                    val currentAnalyticsSource = org?.analyticsSource.toString()
                    // With awaiting active, the effective source is the awaiting analytics source,
                    // so this comparison matches and the cart CTA is tracked. A home subscribe CTA
                    // instead records the binge day offer when the user is eligible for it.
                    if(currentAnalyticsSource.equals(effectiveCtaSource, true)) {
                        this@LandingActivity.trackPackEvent(
                            "CART-CTA",
                            accountViewModel.selectedAppsCartSource,
                            AnalyticsFactory.buildAnalyticsParams(
                                accountViewModel,
                                DeviceInfo.getAndroidId(this),
                                DateUtils.isTablet(this),
                                true
                            )
                        )
                    }
                    else if(effectiveCtaSource == "HOME-SUBSCRIBE-CTA") {
                        val cachedBingeDayOffer =  (viewModel as SubscriptionViewModel).getBingeDayOffer()
                        subscribeTracker.trackSubscribeOffer(if(cachedBingeDayOffer?.offerEligibility == true) (viewModel as SubscriptionViewModel).getBingeDayOffer()?.offer else null)
                    }
                    // Navigation waits 200 ms and runs outside the try, so only failures before
                    // the post clear the awaiting flag.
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
                awaitingSubscribeResult = false
            }
        }
    }

    /**
     * Closes the coach mark, then lets the view model decide playback eligibility; its callback
     * continues through navigateAfterSubscribe.
     */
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
        coachMark.dismiss()
        (viewModel as SubscriptionViewModel).checkUserPlaybackEligibility { canPlay ,enable->
            navigateAfterSubscribe(context, campaignName, playSampleVideo, contentName, providerName, ctaSource, isPlayer, hamburgerSource, canPlay, enable)
        }
    }

    /**
     * Shows or hides the header Subscribe button and sets its text. The text is the awaiting
     * verbiage when awaiting is enabled and allowed, and otherwise the config's subscribe text or
     * R.string.subscribe_now.
     */
    private fun updateSubscribeButton(
        showSubscribeHeader: Boolean,
        subscribeEnable: Boolean = true
    ) {
        val org = (viewModel as SubscriptionViewModel).getSubscriptionAwaitingDetails()
        val isAwaitingActive = org?.enable == true && subscribeEnable

        if (isAwaitingActive) {
            binding.btnSubscribeTxt.text = org?.verbiage
            binding.btnSubscribeIcon.gone()
        } else {
            binding.btnSubscribeTxt.text = ((viewModel as SubscriptionViewModel).getAppConfig())?.hamburger?.subscribe ?: getString(R.string.subscribe_now)
            binding.btnSubscribeIcon.show()
        }

        binding.btnSubscribe.background = androidx.core.content.ContextCompat.getDrawable(this,
            R.drawable.rounded_corner_subscription_cta_bg)

        // With showSubscribeHeader false, awaiting enabled and subscribeEnable true, the button
        // still shows. The result is also posted to the view model as the web-payment flag.
        val shouldShow = showSubscribeHeader ||( isAwaitingActive && subscribeEnable)
        (viewModel as SubscriptionViewModel).postWebPaymentFlag(shouldShow)

        if (!shouldShow) {
            binding.btnSubscribe.gone()
        } else {
            binding.btnSubscribe.show()
        }
    }

    /**
     * Blurs the footer content behind the blur view at radius 5, clearing each frame with the
     * window background.
     */
    private fun applyBlurBackground() {
        val windowBackground = window.decorView.background

        binding.blurView
            .setupWith(binding.footerLayout, blurAlgorithm())
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(5f)
    }

    /**
     * RenderEffect exists from API 31 (S); older devices use the RenderScript algorithm.
     */
    private fun blurAlgorithm(): eightbitlab.com.blurview.BlurAlgorithm =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) eightbitlab.com.blurview.RenderEffectBlur() else eightbitlab.com.blurview.RenderScriptBlur(this)

    /**
     * Records the original sources, clears the awaiting flag and navigates to managed apps. While
     * the NavController LiveData has no value yet, nothing navigates.
     */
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
        awaitingSubscribeResult = false
        drawerSource = originalActionSource
        drawerJourneyRef = originalJourneyRef

        lifecycleOwner?.value?.let { nav ->
            nav.navigateSafely(
                BingeNavDirections.managedAppsAction(
                    ctaSource, actionSource, journeyRef, showBottomSheet, false, "",
                    contentName = contentName, providerName = providerName
                )
            )
        }
    }

    fun observeLoginState(response: Resource<*>) {
        onLoginStateChanged(response)
    }

    /**
     * The view model's enable flag wins and starts the hamburger subscribe CTA. Otherwise a user
     * who can play is sent on by source, and anyone else gets the plain plan intent.
     */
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

    /**
     * Builds the bottom navigation over the five nav graphs and keeps the resulting controller
     * LiveData; it returns early when the fragment container is missing. It is called at first
     * creation, on new intents and after state restore.
     */
    private fun setupBottomNav() {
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
                hostId = R.id.fragmentContainer,
                intent = intent,
                onPrimarySelect = { onPrimaryActionClick() },
                onSecondarySelect = { onSecondaryActionClick() },
                accountViewModel = accountViewModel,
                sourceChanged = { source: String, index: Int ->
                    onTabSourceSelected(source, index)
                }
            )
        } else {
            null
        }

        lifecycleOwner = navigationResult?.first
        secondaryNavData = navigationResult?.second
        // Each new controller value goes through bindNavigation, which moves the destination
        // listener to it.
        lifecycleOwner?.observe(this) { nav -> bindNavigation(nav) }

        // A click on closeIcon opens the side menu through onMenuClick.
        binding.closeIcon.setOnClickListener { v -> onMenuClick(this, v) }
        binding.searchIcon.setOnClickListener { v -> onSearchClick(this, v) }
        binding.btnSubscribe.setOnClickListener { onSubscribeClicked() }
    }

    /**
     * A true IS_TRANSACTION_SUCCESSFUL extra marks the payment as succeeded and runs
     * onTransactionSuccess, which resets the extra on the intent so it does not fire again.
     */
    private fun checkTransactionResult() {
        val bundle = intent.extras
        val isSuccessful = bundle?.getBoolean("IS_TRANSACTION_SUCCESSFUL", false) ?: false
        if (isSuccessful) {
            isPaymentSuccess = true
            onTransactionSuccess()
        }
    }

    /**
     * Posted to the footer, so the hide runs after the pending layout.
     */
    private fun hideBottomNav() {
        logDebug("bottomListener", "inside hideBottomNav $bottomNavVisible")

        binding.footerLayout.post{
            animateBottomNavHide()
        }
    }

    /**
     * Shown only for plans with showFibreMsg and fibre details, while no player is open and the
     * user is not deboarded; any previous sheet is dismissed first.
     */
    private fun showFibreWelcomeDialog(currentPacks: PelteRel) {
        if (currentPacks.showFibreMsg && !accountViewModel.isPlayerOpen() && !accountViewModel.isDeboarded()) {
            if (currentPacks.fibreDetails != null) {
                fibreWelcomeDialog?.dismissAllowingStateLoss()
                fibreWelcomeDialog = PelteRelBottomSheet()
                fibreWelcomeDialog?.show(supportFragmentManager, "welcome dialog")
                awaitingPurchase = true
                accountViewModel.isFibreShown = true
            }
        }
    }

    /**
     * Only DTH users log the banner event.
     */
    private fun showBottomBanner(screenName: String) {
        if ((viewModel as SubscriptionViewModel).isDthUser()) {
            bannerView?.let { banner ->
                banner.logBannerEvent(
                    this.getScreenName(),
                    type = screenName
                )
            }
        }
    }

    /**
     * Slides the bar below the footer instead of making it gone. Its top is tied to the parent's
     * bottom and the view stays visible, which is why showBottomNav must re-anchor it.
     */
    private fun animateBottomNavHide() {
        // Skips while already hidden, so repeated hide calls do not restart the transition.
        if (!bottomNavVisible) return

        TransitionManager.beginDelayedTransition(
            binding.footerLayout,
            TransitionInflater
                .from(this)
                .inflateTransition(R.transition.slide_out_bottom)
        )

            val set = androidx.constraintlayout.widget.ConstraintSet()
            set.clone(binding.footerLayout)

            // Hide BottomNavigationView by anchoring its top to the parent's bottom
            set.clear(binding.bottomNav.id, 4)
            set.connect(binding.bottomNav.id, 3, 0, 4)

        set.applyTo(binding.footerLayout)

        bottomNavVisible = false
    }

    private fun onPrimaryActionClick() {
        (viewModel as SubscriptionViewModel).notifyFsPopupShown()
    }

    private fun onSecondaryActionClick() {
        (viewModel as SubscriptionViewModel).notifyPaymentPending()
    }

    /**
     * Updates the header Subscribe text. The awaiting verbiage wins and stops any running loop.
     * Otherwise, when both the subscribe text and the offer header text exist, AnimationLoopRunner
     * is started with the two texts and two 200 ms fade animators.
     */
    private fun refreshSubscribeButton() {
        val org = (viewModel as SubscriptionViewModel).getSubscriptionAwaitingDetails()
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

            // If either text is missing, the header stays as hideSubscribeBanner reset it, with no
            // loop.
            if (subscribeVerbiage == null || expireTodayVerbiage == null) return

            // Reset header to show subscribe verbiage and gradient
            BindingAdapters.setGradientText(binding.btnSubscribeTxt, true)
            binding.btnSubscribe.background = androidx.core.content.ContextCompat.getDrawable(
                this,
                R.drawable.rounded_corner_subscribe_bg
            )

            val fadeOutSubscribe =
                ObjectAnimator.ofFloat(headerLayout, "alpha", 1f, 0f).setDuration(200)

            val fadeInExpiring =
                ObjectAnimator.ofFloat(headerLayout, "alpha", 0f, 1f).setDuration(200)

            binding.btnSubscribeIcon.gone()

            // Loop between the subscribe and the offer header verbiage
            val newAnimationRunnable = AnimationLoopRunner(
                fadeOutSubscribe,
                headerLayout,
                2000L,
                subscriptionTv,
                subscribeVerbiage,
                expireTodayVerbiage,
                fadeInExpiring,
            )

            pendingAnimationRunnable = newAnimationRunnable
            // Posted so the loop starts after the current frame; the runnable is kept so it can be
            // removed later.
            headerLayout.post(newAnimationRunnable)
    }

    /**
     * Only the categories source acts, by opening the categories sheet.
     */
    private fun onTabSourceSelected(source: String, index: Int) {
        when (source) {
            "SOURCE_CATEGORIES" -> {
                showCategoryBottomSheet()
            }
            else -> {}
        }
    }

    /**
     * On RESULT_OK, shows the returned message as a toast; a needRecheck flag also reopens the
     * subscription sheet with skipFlow.
     */
    private fun handlePrimeActivationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val ex = result.data
            val receivedMessage = ex?.extras?.getString("PRIME-ACTIVATION-RESULT")
            receivedMessage?.let { msg ->
                ToastUtils.showIconToast(this, msg, R.drawable.ic_indian_flag)
            }
            if (ex?.extras?.getBoolean("needRecheck") == true) {
                showSubscriptionDrawer(false, true, "needRecheck")
            }
        }
    }

    /**
     * Sets the toolbar up as the action bar for the new controller, then attaches the destination
     * listener and the parental-control result observer.
     */
    private fun bindNavigation(nav: NavController?) {
        nav?.let { controller ->
            val appBarConfig = androidx.navigation.ui.AppBarConfiguration.Builder(
                setOf(
                    R.id.home,
                    R.id.tv_guide,
                    R.id.search,
                    R.id.series,
                    R.id.search_entry,
                    R.id.category,
                    R.id.bingeFragment
                )
            ).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

            // Toolbar failures are swallowed, so the listener and observer below are still
            // attached.
            try {
                val toolbar: Toolbar = findViewById(R.id.toolbar)
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                // Labels go to the action bar, whose title is off; the toolbar's own up arrow navigates up.
                NavigationUI.setupActionBarWithNavController(this@LandingActivity, controller, appBarConfig)
                toolbar.setNavigationOnClickListener { NavigationUI.navigateUp(controller, appBarConfig) }
            } catch (ex: Exception) {
                // Toolbar setup errors are ignored
            }

            // Removing first keeps the listener from being added twice when the same controller is
            // bound again; removing a listener that is not attached does nothing.
            controller.removeOnDestinationChangedListener(destinationChangedListener)
            controller.addOnDestinationChangedListener(destinationChangedListener)

            // Parental-control results are observed only on the back-stack entry that is current
            // at bind time.
            controller.currentBackStackEntry?.savedStateHandle
                ?.getLiveData<ParentalControlBottomSheetResult>("parentalControlBottomDialogResult")
                ?.observe(this@LandingActivity) { result -> handleParentalControlResult(this@LandingActivity, result) }
        }
    }

    /**
     * Decides whether the game nudge is due, updating its counters when it is. With
     * launchFrequency 3, the first three calls return true and raise the open count to 3. Later
     * calls compute 4, fail the first test, and then need periodicFrequency days since the last
     * showing.
     */
    private fun maybeShowGameNudgeDialog(): Boolean {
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

        // Needs both frequencies from config, no showing today, and the popup enabled, which it is
        // when unset.
        if (gameNudgeLaunchFrequency != null && gameNudgePeriodicFrequency != null && isNudgeShownToday.not() && gameNudgePopupEnabled) {
            val nudgeOpenCount = accountViewModel.nudgeOpenCount

            val newOpenCount = nudgeOpenCount.plus(1)

            // The stored open count stops at launchFrequency, because only this branch writes it.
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

                // With periodicFrequency 7 and 8 days since the last showing, the check passes and
                // restarts the wait.
                if (days >= gameNudgePeriodicFrequency) {
                    accountViewModel.lastNudgeTime = System.currentTimeMillis()
                    return true
                }
            }
        }

        return false
    }


    private val dialogKeys: Set<String> = mutableSetOf()

    private var hasPendingBanner = false

    /**
     * Cleared by dismissSubscriptionSheet and by a portrait orientation; a landscape orientation
     * goes fullscreen only while it is true.
     */
    private var isChannelSubscribed = true
    /**
     * Checked with isInitialized before disposing, since it may never be assigned.
     */
    lateinit var miniDrawerDisposable: MiniDrawerHandle
    lateinit var appleAnalytics: AnalyticsTracker

    private var isPurchaseInProgress = false
    private var isFirstEligibilityResult = false

    private var pendingSet: Set<String?> = mutableSetOf()

    private var pendingRunnable: Runnable? = null



    /**
     * For every bottom-bar item, consumes long clicks and sets onTouchPerformClick as the item's
     * touch listener.
     */
    private fun setupBottomNavTouchListeners(view: BottomNavigationView) = with(binding.bottomNav){
        val menu = this.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val view = binding.bottomNav.findViewById<View>(menuItem.itemId)
            // Returning true consumes the long press, so the item's own long-press handling does
            // not run.
            view.setOnLongClickListener {
                onBottomNavItemLongClick(it)
                return@setOnLongClickListener true
            }
            view.setOnTouchListener { view, event -> onTouchPerformClick(view, event) }
        }
    }
    private fun onBottomNavItemLongClick(view: View): Boolean {
        return true
    }

    /**
     * Handles the PIN sheet's result, at most once until drawerRefreshPending is cleared again.
     */
    private fun handleParentalControlResult(activity: LandingActivity, message: ParentalControlBottomSheetResult) {
        if (activity.drawerRefreshPending) return
        activity.drawerRefreshPending = true
            when (message.resultStatus) {
                "pin verified" -> {
                    if (message.actionBeforeOpeningBottomSheet == "action_pin_verification") {
                        // The drawer item the user picked is read from the settings view model and
                        // consumed. When there is none, the code falls through to the default
                        // subscribe journey below.
                        val drawerItem = activity.bannerView?.getProgressLiveData()?.value?.getContentIfNotHandled()
                        if (drawerItem != null) {
                            when (drawerItem) {
                                is DrawerItem.SubscriptionDetails -> {
                                    val settingsViewModel = activity.bannerView
                                    if (settingsViewModel != null) {
                                        settingsViewModel.openSubscriptionPlans(activity.sourceScreen, utmSource = "HAMBURGER")
                                        return
                                    }
                                }

                                is DrawerItem.RenewPack ->{
                                    // The checks run in this order: plan option, then migrated,
                                    // then any pack. A null pelteRel fails the first two
                                    // because null == true is false, and ends in the no-pack
                                    // branch.
                                    val pelteRel = PartnerPackLoader.getPelteRel()
                                    if (pelteRel?.planCTADetails?.getPlanOption == true ) {
                                        activity.checkSubscriptionAndOpen(activity, activity.sourceScreen, true, "HAMBURGER-SUBSCRIBE-CTA", partnerId = "")
                                    } else if (pelteRel?.migrated == true) {
                                        val title = pelteRel.migratedVerbiage
                                        val dialogModel = DialogModel(
                                            false,
                                            null,
                                            title,
                                            activity.getString(R.string.ok),
                                            null
                                        )
                                        activity.showDialog(dialogModel, SubscriptionDialogListener(activity))
                                    } else if (pelteRel != null){
                                        val selectedTenure = pelteRel.tenure?.find { item ->
                                            item.currentTenure == true
                                        }
                                        if (selectedTenure != null) {
                                            val pelteRelIntent = buildSubscriptionIntent(
                                                activity,
                                                pelteRel.productId,
                                                selectedTenure.tenureId,
                                                selectedTenure.offeredPriceValue,
                                                pelteRel.migrated,
                                                pelteRel.migratedVerbiage,
                                                null,
                                                activity.sourceScreen
                                            )
                                            pelteRelIntent.putExtra("isRenew",true)
                                            activity.startActivity(pelteRelIntent)
                                        }else {
                                            val pelteRelIntent = buildSubscriptionIntent(
                                                activity,
                                                pelteRel.productId,
                                                pelteRel.productId,
                                                pelteRel.amountValue,
                                                pelteRel.migrated,
                                                pelteRel.migratedVerbiage,
                                                null,
                                                activity.sourceScreen
                                            )
                                            pelteRelIntent.putExtra("isRenew",true)
                                            activity.startActivity(pelteRelIntent)
                                        }


                                    }else{
                                        val pelteRelIntent = buildSubscriptionIntent(
                                            activity,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            activity.sourceScreen
                                        )
                                        pelteRelIntent.putExtra("isRenew",true)
                                        pelteRelIntent.putExtra("KEY_IS_RENEW_WHEN_NO_PACK_EXIST",true)
                                        activity.startActivity(pelteRelIntent)
                                    }
                                    return
                                }
                                is DrawerItem.ChoosePlan ->{
                                    activity.dismissSubscriptionSheet()
                                    (activity.viewModel as SubscriptionViewModel).setSubscribeCtaCallback { success, verifyAadhaarFirst ->
                                        onSubscriptionCtaResult(activity,success,verifyAadhaarFirst)
                                    }
                                    // The CTA callback is registered before the journey starts, so
                                    // its result reaches onSubscriptionCtaResult.
                                    activity.checkSubscriptionAndOpen(
                                        activity,
                                        activity.sourceScreen,
                                        true,
                                        if(activity.awaitingSubscribeResult) "HOME-SUBSCRIBE-CTA" else "HAMBURGER-SUBSCRIBE-CTA",
                                        if (PartnerPackLoader.getPelteRel()?.appSelectionRequired == true) "DRAWER#ZEROAPPSELECTION" else "DRAWER#CYOP",
                                        verifyAadhaarFirst = true,
                                        partnerId = ""
                                    )
                                    return
                                }

                                is DrawerItem.BrowsePlans ->{
                                    activity.dismissSubscriptionSheet()
                                    activity.startActivity(
                                        createPlanSelectionIntent(
                                            activity,
                                            source = activity.sourceScreen,
                                            isUpgrade = false
                                        )
                                    )
                                    return
                                }

                                is DrawerItem.SubscriptionDrawer ->{
                                    activity.showSubscriptionDrawer(true)
                                    return
                                }
                                is DrawerItem.AppleActivate ->{
                                    activity.appleAnalytics.trackActivateAppleTvClick("HAMBURGERMENU")
                                    activity.openPrimeForPayment(true, true, "APPLE-HAMB", true)
                                    return
                                }
                                is DrawerItem.AppleMusicActivate ->{
                                    Log.d("TAG111","AppleMusicActivateClicked ONE")
                                    activity.appleAnalytics.trackAppleMusicActivateClick(activity.preferences.getActivateAppleMusicStatus() ?: "", "HAMBURGERMENU", AppConfig.getPlatform())
                                    activity.openPrimeActivity("APPLE-MUSIC-HAMB")
                                    return
                                }

                                else -> {
                                    activity.dismissSubscriptionSheet()
                                    activity.checkSubscriptionAndOpen(activity, activity.sourceScreen, true, "HOME-SUBSCRIBE-CTA", "DRAWER#CYOP", verifyAadhaarFirst = true, partnerId = "")
                                    return
                                }
                            }
                        }
                        // Reached when no drawer item was pending.
                        activity.dismissSubscriptionSheet()
                        activity.checkSubscriptionAndOpen(activity, activity.sourceScreen, true, "HOME-SUBSCRIBE-CTA", if (PartnerPackLoader.getPelteRel()?.appSelectionRequired == true) "DRAWER#ZEROAPPSELECTION" else "DRAWER#CYOP", verifyAadhaarFirst = true, partnerId = "")
                    }
                }
                "dismiss" -> {
                    // A dismissed PIN sheet takes no action.
                    if (message.actionBeforeOpeningBottomSheet == "action_pin_verification") {
                    }
                }

                "success dismiss" -> {
                    // A forgotten-PIN flow that ends in success shows a custom toast.
                    if (message.actionBeforeOpeningBottomSheet == "action_pin_forgot") {
                        val binding = ImageTextBinding2.inflate(LayoutInflater.from(activity), null, false)
                        with(binding) {
                            label.text = activity.getString(R.string.pin_forgotten)
                            icon.setImageResource(R.drawable.ic_image_laugh)
                        }
                        showCustomToast(activity, binding.root, 7)
                    }
                }
            }
    }


    /**
     * Clears the channel flag, disposes the mini-drawer timer if one was assigned, and dismisses
     * the mini sheet.
     */
    private fun dismissSubscriptionSheet() {
        isChannelSubscribed = false
        if (::miniDrawerDisposable.isInitialized) {
            miniDrawerDisposable.dispose()
        }
        subscriptionFragment?.dismiss()
    }


    /**
     * With verifyAadhaarFirst set, the hamburger subscribe CTA opens; the flag is then passed on
     * to the view model.
     */
    private fun onSubscriptionCtaResult(activity: LandingActivity, success: Boolean, verifyAadhaarFirst: Boolean) {
        if (verifyAadhaarFirst) {
            activity.handleSubscribeCta("HAMBURGER-SUBSCRIBE-CTA")
        }
        (activity.viewModel as SubscriptionViewModel).setVerifyAadhaarFirst(verifyAadhaarFirst)
    }

    /**
     * Runs at creation through loadDeboardedPartnerLists, and is also reached through
     * onPartnersLoaded. The coroutine part loads the deboarded partner lists into
     * DeboardedPartnerRegistry. The rest subscribes push channels, checks the logout prompt,
     * starts the observers and payment services, refreshes the plan view after 500 ms and creates
     * the update checker.
     */
    private fun startupSequence(){
        lifecycleScope.launch {
            // Guests have no account lists, so the config's deboarded, search-deboarded and
            // marketing partner lists are stored first.
            if (!(viewModel as SubscriptionViewModel).isLoggedIn()) {
                val deboardedIds = preferences.configResponse
                    ?.data
                    ?.app
                    ?.deboardedPartnersList
                    ?.toSet()
                    ?: emptySet()

                val deboardedSearchIds = preferences.configResponse
                    ?.data
                    ?.app
                    ?.searchDeboardedPartnersList
                    ?.toSet()
                    ?: emptySet()

                val mappedAssets = preferences.configResponse
                    ?.data
                    ?.app
                    ?.marketingAssetPartnerList
                    ?.toSet()
                    ?: emptySet()

                userLocalStore.updateSelections(deboardedIds, deboardedSearchIds, mappedAssets)

            }

            // The content list merges the stored content-deboarded partners with the local ones,
            // lowercasing the local ones. With no stored list, nothing is merged and null is
            // passed.
            val localDeboardedAndroid = preferences.contentDeboardedPartners
            val deboardedAndroid = localDeboardedAndroid?.toMutableList()

            val localDeboarded = partnerDataStore.getLocalDeboardedPartners()
            val deboardedLocal = localDeboarded?.toMutableList()
            // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
            deboardedLocal?.replaceAll { it.lowercase(Locale.ROOT) }

            if (deboardedLocal != null) {
                deboardedAndroid?.addAll(deboardedLocal)
            }

            DeboardedPartnerRegistry.setLivePartners(partnerDataStore.getLiveDeboardedPartners())

            DeboardedPartnerRegistry.setContentPartners(
                deboardedAndroid,
                userLocalStore.clearSession()["deboardedPartnerList"]
                    ?: emptySet()
            )

            DeboardedPartnerRegistry.setSearchPartners(
                preferences.searchDeboardedPartners,
                userLocalStore.clearSession()["deboardedPartnerList"]
                    ?: emptySet()
            )

        }
        // Channels are subscribed only for a logged-in user whose channel name is set and not yet
        // among the subscribed channels.
        if ((viewModel as SubscriptionViewModel).isLoggedIn() && pubnubHelper.channelNameToSubscribeOrUnsubscribe != null && !pubnubHelper.subscribedChannels
                .contains(pubnubHelper.channelNameToSubscribeOrUnsubscribe)
        ) {
            pubnubHelper.subscribeChannels()
        }
        // Runs right after the coroutine above is launched. lifecycleScope dispatches on the main
        // thread's immediate dispatcher, so that coroutine's code has already run up to its first
        // suspension point.
        checkLogoutPrompt()
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        clevertapDefaultInstance?.initializeInbox()
        pubnubHelper.getLastStatus(null)
        observeViewModel()
        bindActionButton()
        val clientId = (viewModel as SubscriptionViewModel)
            .sharedPrefs
            .getConfigResponse()
            ?.data
            ?.config
            ?.paymentGatewayInfo
            ?.paymentClientId ?: ""
        val serviceId = (viewModel as SubscriptionViewModel)
            .sharedPrefs
            .getConfigResponse()
            ?.data
            ?.config
            ?.paymentGatewayInfo
            ?.paymentServiceId ?: ""
        val isBetaEnvironment = (viewModel as SubscriptionViewModel)
            .sharedPrefs
            .getConfigResponse()
            ?.data
            ?.config
            ?.paymentGatewayInfo
            ?.paymentBetaAssets ?: false

        initPaymentGateway(
            clientId,
            serviceId,
            isBetaEnvironment,
            true
        )

        // Refresh the plan view after a short delay
        lifecycleScope.launch {
            // The plan view refresh waits 500 ms.
            delay(500)
            refreshPlanView(
                (viewModel as SubscriptionViewModel).preferences.planType,
                (viewModel as SubscriptionViewModel).preferences.planStatus,
                (viewModel as SubscriptionViewModel).preferences.isPlanActive
            )
        }
        checkTransactionResult()

        // Created last; onResume, onActivityResult and onDestroy check isInitialized before using
        // it.
        inAppUpdate = AppUpdateChecker(this)
    }

    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private var subscriptionObserver: LiveData<*>? = null


    private val activityObserver = ActivityObserver.State()

    private val extraPreviousDestinationIds: Set<Int> = emptySet()
    private val currentDestinationIds: Set<Int> = emptySet()
    private val previousDestinationIds: Set<Int> = emptySet()

    /**
     * Consumes every touch: UP performs the click and clears the pressed state, and DOWN sets the
     * pressed state, so the item's own touch handling never runs.
     */
    private fun onTouchPerformClick(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            view.performClick()
            view.isPressed = false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            view.isPressed = true
        }
        // Returning true for every event, including moves and cancels, keeps them all from the
        // item's own handling.
        return true
    }

    /**
     * Turns off the search coach mark, clears eventBus and opens search, with the current tab's
     * screen name as the initiate source.
     */
    private fun onSearchClick(activity: LandingActivity, view: View) {
        activity.getHomeViewModel().getCoachMarkPrefs().setShowSearchCoachMark(false)
        activity.eventBus.clear()
        val bundle = bundleOf("searchInitiateSource" to activity.toScreenName(activity.getCurrentScreen().toString()))
        Navigation.findNavController(activity, 2131362794).navigate(2131361946, bundle)
    }

    /**
     * Follows a successful transaction. It refreshes the subscription, resets the pack section
     * unless the subscriber type is "Non DTH User" (any case), dismisses a renewal, expiry or
     * upgrade nudge, broadcasts the refresh, reloads home and hides the keyboard.
     */
    private fun onTransactionSuccess() {
        // getExtras() returns a copy, so the flag is reset on the intent itself
        if (intent.extras != null) {
            intent.putExtra("IS_TRANSACTION_SUCCESSFUL", false)
        }
        val deviceType = DeviceUtils.getDeviceType(this)
        val tablet = isTablet()
        getHomeViewModel().refreshSubscription(deviceType, tablet)
        if (!"Non DTH User".equals(getSharedPrefs().getSubscriberType(), true)) {
            bannerView?.resetPackSection()
        }
        // Nudges of other types stay up.
        nudgeManager.takeIf {
            it.getCurrentType() == NudgeType.Renewal ||
                it.getCurrentType() == NudgeType.Expiry ||
                it.getCurrentType() == NudgeType.Upgrade
        }?.dismiss()
        localBroadcastHelper.sendBroadcast(this, localBroadcastHelper.ACTION_SUBSCRIPTION_UPDATED_DO_REFRESH)
        reloadHome()
        window.decorView.hideKeyboard()
    }

    /**
     * Shows the subscription drawer only when the launch had no data URI and the first-time
     * landing flag is set.
     */
    private fun openSubscriptionDrawer(activity: LandingActivity) {
        Logger.d("Landjsfjds", "sharedPrefs.isFirstTimeLandingOpen() : " + activity.getSharedPrefs().isFirstTimeLandingOpen())
        if (activity.intent.data == null && activity.getSharedPrefs().isFirstTimeLandingOpen()) {
            activity.getHomeViewModel().showSubscriptionDrawer()
        }
    }

    private fun onNudgeRefreshEvent(activity: LandingActivity, event: Event<Boolean>) {
        if (event.getContentIfNotHandled() != null && activity.isCtaPending) {
            activity.releaseListeners()
            activity.showNudgesIfNeeded()
        }
    }

    /**
     * Opens the side menu unless the progress bar is showing. The drawer is unlocked (0 is
     * DrawerLayout.LOCK_MODE_UNLOCKED). The settings view model is put in guest or member mode,
     * with its profile and pack sections taken from the stored data, and the click is tracked.
     */
    private fun onMenuClick(activity: LandingActivity, view: View) {
        activity.window.decorView.hideKeyboard()
        val progressBar = activity.binding.progressBar
        if (!progressBar.isDisplayed()) {
            activity.drawerLayout?.setDrawerLockMode(0)
            if (activity.getSharedPrefs().isLoggedIn()) {
                activity.bannerView?.setGuestMode(false)
                if (activity.getSharedPrefs().getProfileInfo() != null) {
                    activity.bannerView?.showProfileSection()
                } else {
                    activity.bannerView?.resetProfileSection()
                }
                if (activity.getSharedPrefs().getPackInfo() != null) {
                    activity.bannerView?.showPackSection()
                } else {
                    activity.bannerView?.resetPackSection()
                }
            } else {
                activity.bannerView?.setGuestMode(true)
            }
            activity.bannerView?.setListener(activity)
            activity.bannerView?.refresh()
            activity.miscAnalytics.trackMenuClick()
            activity.drawerLayout?.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Opens the drawer for a guest by launch count; firstLaunchCount must be above 1 and
     * openDrawer must not be false. With firstLaunchCount 3 and frequency 5, launch 3 opens it,
     * launch 8 opens it and stores 3 back, and launches 4 to 7 do not. A frequency of 0 opens it
     * on every call.
     */
    private fun maybeOpenGuestDrawer(
        openDrawer: Boolean?,
        firstLaunchCount: Int?,
        launchCount: Int,
        frequency: Int,
        activity: LandingActivity
    ) {
        if (openDrawer != false && firstLaunchCount != null && firstLaunchCount > 1) {
            if (launchCount != firstLaunchCount && frequency != 0) {
                if (launchCount != 0 && launchCount == firstLaunchCount + frequency) {
                    openSubscriptionDrawer(activity)
                    activity.getSharedPrefs().setGuestLaunchCount(launchCount - frequency)
                    return
                }
            } else {
                openSubscriptionDrawer(activity)
            }
        }
    }

    /**
     * Follows a consumed successful-payment event: it returns to the home tab, shows the
     * post-login drawer and any nudges, clears the pending-payment flag and checks the login
     * state.
     */
    private fun onPaymentSuccessEvent(activity: LandingActivity, event: Event<Boolean>) {
        val paymentSucceeded = event.getContentIfNotHandled()
        if (paymentSucceeded != null && paymentSucceeded) {
            activity.routeAfterLogin()
            activity.showPostLoginSheet("APPLAUNCH")
            activity.releaseListeners()
            activity.showNudgesIfNeeded()
            activity.getSharedPrefs().setPaymentPending(false)
            activity.getHomeViewModel().checkLoginState { loginRequired, verified ->
                onLoginCheckResult(activity, loginRequired, verified)
            }
            // The follow-up activity opens only after a transaction reported in the intent with a
            // selected plan or pack, when the plan's downgradeRequested is exactly false and no
            // payment flow is running.
            if (activity.isPaymentSuccess &&
                (AppUtils.hasValue(PaymentInfo.getSelectedPlanId()) || AppUtils.hasValue(PaymentInfo.getSelectedPackId()))
            ) {
                val packs = PartnerPackLoader.getPelteRel()
                if (packs?.downgradeRequested == false && !activity.isPaymentFlowActive()) {
                    activity.openPrimeForPayment(true, true, "PAYMENT_SUCCESS")
                }
            }
            // When the stored entitlement start date equals the plan's, the stored entitlement is
            // cleared and the same date is stored again.
            val storedStartDate = activity.getSharedPrefs().getAppleEntitlementStartDate()
            val sameEntitlement = storedStartDate != null &&
                storedStartDate == PartnerPackLoader.getPelteRel()?.appleDetails?.entitlementStartDate
            if (sameEntitlement) {
                activity.getSharedPrefs().clearAppleEntitlement()
                activity.getSharedPrefs().setAppleEntitlementStartDate(
                    PartnerPackLoader.getPelteRel()?.appleDetails?.entitlementStartDate ?: ""
                )
            }
            activity.isPaymentSuccess = false
        }
    }

    /**
     * The same rule as maybeOpenGuestDrawer, applied to the logged-in launch count.
     */
    private fun maybeOpenLoggedInDrawer(
        openDrawer: Boolean?,
        firstLaunchCount: Int?,
        launchCount: Int,
        frequency: Int,
        activity: LandingActivity
    ) {
        if (openDrawer != false && firstLaunchCount != null && firstLaunchCount > 1) {
            if (launchCount != firstLaunchCount && frequency != 0) {
                if (launchCount != 0 && launchCount == firstLaunchCount + frequency) {
                    openSubscriptionDrawer(activity)
                    activity.getSharedPrefs().setLoggedInLaunchCount(launchCount - frequency)
                    return
                }
            } else {
                openSubscriptionDrawer(activity)
            }
        }
    }

    /**
     * Shows the login prompt only when login is required; the verified flag is stored either way.
     */
    private fun onLoginCheckResult(activity: LandingActivity, loginRequired: Boolean, verified: Boolean) {
        if (loginRequired) {
            LoginHandler.onLoginChecked(activity, activity.getHomeViewModel(), activity.shouldShowLoginPrompt())
        }
        activity.getHomeViewModel().setLoginVerified(verified)
    }

    // ================= BOTTOM NAV =================

    private fun tweakBottomNavTransition(view: BottomNavigationView, context: Context) {
        // Every step is inside one try. Any failure, such as fewer than five items or a library
        // version without the private "set" field, leaves the bar as it was.
        try {
            val menuView = view.getChildAt(0) as BottomNavigationMenuView
            // Resizes the fifth item's icon to 24 dp high and 32 dp wide.
            val item = menuView.getChildAt(4)
            val imageView = item.findViewById<View>(R.id.icon)
            val params = imageView.layoutParams
            params.height = AppUtils.dpToPx(context, 24)
            params.width = AppUtils.dpToPx(context, 32)
            imageView.layoutParams = params
            // Strip the fade from the menu view's private item transition
            val field = menuView.javaClass.getDeclaredField("set")
            // The menu view's item transition is read through reflection from its private field,
            // and its Fade parts are removed, so tab switches do not fade.
            field.isAccessible = true
            val transitionSet = field.get(menuView) as AutoTransition
            for (i in transitionSet.transitionCount downTo 0) {
                val transition = transitionSet.getTransitionAt(i)
                if (transition is Fade) {
                    transitionSet.removeTransition(transition)
                }
            }
            field.set(menuView, transitionSet)
        } catch (e: Exception) {
        }
    }

    /**
     * A positive count shows the badge on item 2131361871; zero or less hides it; an
     * already-consumed event does nothing.
     */
    private fun onBadgeCountChanged(activity: LandingActivity, event: Event<Int>) {
        val count = event.getContentIfNotHandled()
        if (count != null) {
            if (count > 0) {
                val badge = activity.binding.bottomNav.getOrCreateBadge(2131361871)
                badge.setVerticalOffset(12)
                badge.setBadgeGravity(8388691)
                badge.setBackgroundColor(ContextCompat.getColor(activity, 2131099791))
                badge.setVisible(true)
                return
            }
            activity.binding.bottomNav.getOrCreateBadge(2131361871).setVisible(false)
        }
    }

    // ================= DRAWER SETUP =================

    private fun setupDrawer() {
        drawerLayout = binding.drawerLayout
        // A toggle from an earlier setup is removed first, since this runs again on new intents
        // and after state restore.
        if (::actionBarDrawerToggle.isInitialized) {
            drawerLayout?.removeDrawerListener(actionBarDrawerToggle)
        }
        // 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED: the drawer cannot be swiped open, and only
        // onMenuClick opens it.
        drawerLayout?.setDrawerLockMode(1)

        // The toggle relocks the drawer each time it closes and unlocks it while it is open.
        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.menu_open,
            R.string.menu_close
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                drawerLayout?.setDrawerLockMode(1)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                drawerLayout?.setDrawerLockMode(0)
            }
        }

        drawerLayout?.addDrawerListener(actionBarDrawerToggle)
        // syncState matches the toggle to the drawer's current open state.
        actionBarDrawerToggle.syncState()
    }

    /**
     * Shown only when nudgeManager has no nudge up. isCtaPending is set so that a later nudge
     * refresh event can show nudges again.
     */
    private fun showHomeNudge(
        primaryCTALabel: String,
        subTitle: String,
        imageUrl: String,
        socialNudgeCurrentTask: String
    ) {
        val nudgeManager = this.nudgeManager
        if (!nudgeManager.isShown()) {
            isCtaPending = true
            nudgeManager.show(
                this,
                NudgeType.Home,
                primaryCTALabel,
                subTitle,
                R.drawable.ic_nudge,
                null,
                R.drawable.il_notification,
                imageUrl,
                0,
                0,
                { onNudgeAccepted(this, nudgeManager) },
                { onNudgeDismissed(this, nudgeManager) },
                socialNudgeCurrentTask
            )
        }
    }

    // True when the new destination is tracked and the one below it is a known source
    private fun shouldHandleDestination(destination: NavDestination, navController: NavController): Boolean {
        // With currentDestinationIds empty, this always returns false.
        if (currentDestinationIds.contains(destination.id)) {
            if (navController.previousBackStackEntry?.destination?.id !in previousDestinationIds) {
                if (navController.previousBackStackEntry?.destination?.id !in extraPreviousDestinationIds) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Applies a consumed orientation event. Portrait clears the channel flag and restores the
     * bottom bar and the system bars. Landscape goes fullscreen only while isChannelSubscribed is
     * true, and is otherwise handled like portrait.
     */
    private fun onOrientationChanged(activity: LandingActivity, event: Event<OrientationListener.Orientation>) {
        val orientation = event.getContentIfNotHandled()
        if (orientation != null) {
            // On API 28 and later the cutout mode is set to 0,
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT.
            if (Build.VERSION.SDK_INT >= 28) {
                activity.window.attributes.layoutInDisplayCutoutMode = 0
            }
            when (orientation) {
                OrientationListener.Orientation.PORTRAIT,
                OrientationListener.Orientation.REVERSED_PORTRAIT -> {
                    activity.isChannelSubscribed = false
                    activity.setBottomNavVisible(true)
                    activity.restorePortraitLayout()
                    WindowInsetsHelper.run { activity.showSystemBars() }
                }
                OrientationListener.Orientation.LANDSCAPE,
                OrientationListener.Orientation.REVERSED_LANDSCAPE -> {
                    if (activity.isChannelSubscribed) {
                        activity.setBottomNavVisible(false)
                        activity.releaseListeners()
                        activity.releaseWatchers()
                        WindowInsetsHelper.run { activity.hideSystemBars() }
                        return
                    }
                    activity.setBottomNavVisible(true)
                    activity.restorePortraitLayout()
                    WindowInsetsHelper.run { activity.showSystemBars() }
                }
            }
        }
    }

    // ================= COACH MARK =================

    private fun showSearchCoachMark(tabIndex: Int, coachTabIndex: Int, shouldShow: Boolean) {
        // coachTabIndex must lie in 1..tabIndex; showLandingIntro passes 1 and 1, which qualifies.
        if (coachTabIndex !in 1..tabIndex || !shouldShow) return

        // Turned off before showing, so the mark appears only once.
        getHomeViewModel().getCoachMarkPrefs().setShowSearchCoachMark(false)

        with(coachMark) { show(
            "SEARCH",
            "Home",
            binding.searchIcon,
            getString(R.string.coach_label),
            getString(R.string.coach_description),
            R.drawable.coach_mark_action_bg,
            R.color.white,
            0
        ) }
    }

    // ================= HELPERS =================

    private fun requestRefresh() {
        // setValue must be called on the main thread; the timer in userLoggedIn switches to it
        // before calling here.
        getHomeViewModel().getRefreshEvent().setValue(
            Event(true)
        )
    }

    /**
     * Accepting the home nudge records its time and count, then opens the activation flow with the
     * HOME-NUDGE source.
     */
    private fun onNudgeAccepted(activity: LandingActivity, nudgeManager: NudgeManager) {
        activity.getHomeViewModel().setSource("Nudges")

        activity.getSharedPrefs().setNudgeShownTime(Calendar.getInstance().timeInMillis)

        nudgeManager.dismiss()
        activity.appleAnalytics.trackActivateAppleTvClick("HOME-NUDGE")

        activity.getSharedPrefs().incrementNudgeCount()

        activity.openPrimeForPayment(false, true, "HOME-NUDGE", true)
    }

    /**
     * A plan update re-runs the nudge checks and refreshes the Subscribe button state.
     */
    private fun onPlanRefresh(activity: LandingActivity) {
        activity.showNudgesIfNeeded()
        activity.refreshPlanState(true)
    }

    /**
     * A consumed device-logout event is turned into the ACTION_DEVICE_STATUS_LOGOUT broadcast.
     */
    private fun onDeviceLogoutEvent(activity: LandingActivity, event: Event<Boolean>) {
        if (event.getContentIfNotHandled() != null) {
            activity.localBroadcastHelper.sendBroadcast(
                activity,
                activity.localBroadcastHelper.ACTION_DEVICE_STATUS_LOGOUT
            )
        }
    }

    /**
     * Dismissing also records the time and increments the count.
     */
    private fun onNudgeDismissed(activity: LandingActivity, nudgeManager: NudgeManager) {
        activity.getSharedPrefs().setNudgeShownTime(Calendar.getInstance().timeInMillis)
        activity.getSharedPrefs().incrementNudgeCount()

        nudgeManager.dismiss()
    }

    override fun isObserverActive(): Boolean {
        return activityObserver.isActive()
    }

    fun getSubscriptionObserver(): LiveData<*>? {
        return subscriptionObserver
    }

    /**
     * Uses the categories already loaded. peekContent does not consume the event, so every tap can
     * open the sheet. Without a list it fetches the categories, and that tap opens nothing.
     */
    fun showCategoryBottomSheet() {
        val event = getHomeViewModel().getCategoriesEvent().value
        if (event != null) {
            val list = event.peekContent()
            if (list != null) {
                homeAnalytics.trackScreenView("Category", isObserverActive())
                bottomSheetHelper?.dismiss()
                val sheet = CategoriesSheet(list)
                bottomSheetHelper = sheet
                sheet.show(supportFragmentManager, "category bottomsheet")
                return
            }
        }
        getHomeViewModel().fetchCategories()
    }

    fun getNudgeManager(): NudgeManager {
        return nudgeManager
    }

    lateinit var subscriptionViewModel: SubscriptionViewModel

    lateinit var miscAnalytics: EventTracker

    lateinit var homeAnalytics: HomeAnalyticsTracker

    /**
     * Deep-link handling is delegated to this object; handleDeeplink and setDeeplinkHandled
     * forward to it.
     */
    private val landingActivityLocator = DeeplinkManager.Delegate()
    private var hasActivePlan: Boolean = true
    private var isRefreshPending: Boolean = false
    private var selectedPackType: String? = null
    var bottomSheetDialog: SubscriptionBottomContainerFragment? = null
        private set
    private var openPlayerFullscreenAfterInit: Boolean = false
    private var isPlayerReturnPending: Boolean = false
    var isNavigationLocked: Boolean = false
    /**
     * While true, showFsInstallationPopup only marks the popup as pending.
     */
    private var isPopupSuppressed: Boolean = false
    var isOverlayShown: Boolean = false
    private var restricted: Boolean = false
    /**
     * Per-instance flags: each of these popups is requested at most once per activity, on top of
     * the shared persisted count.
     */
    private var appSelectionPopupShown: Boolean = false
    private var freeTrialPopupShown: Boolean = false
    private var isLandingInitialised: Boolean = false
    /**
     * True when suppression held the popup back; a nudge dismissal then shows it.
     */
    var pendingFsPopup: Boolean = false
        private set
    var listenerDialogFragment: ListenerDialogFragment? = null
        private set
    var playbackManager: LivePlayerFragment? = null
        private set
    /**
     * Public alias of bannerView.
     */
    val settingsViewModel get() = bannerView
    /**
     * Set from the first eligible-pack response.
     */
    var eligiblePackResponse: EligiblePackResponse? = null
        private set
    private var deeplinkLiveData: LiveData<*>? = null
    val sessionTracker = SessionTracker()
    private val nudgeDialogHelper = NudgeDialogHelper()
    private val LOG_TAG = LandingActivity::class.simpleName

    /**
     * Shows the installation popup with its analytics. The primary action opens
     * FSInstallationActivity, and either action tells the view model the popup closed.
     */
    fun showFsInstallationPopup() {
        // The popup is postponed while popups are suppressed
        if (isPopupSuppressed) {
            pendingFsPopup = true
            return
        }
        pendingFsPopup = false
        getSubscriptionAnalytics().trackFsPopupShown(PartnerPackLoader.getPelteRel()?.amountValue ?: "")
        getSubscriptionAnalytics().trackFsPopupAmounts(
            preferences.getPreviousPelteRel()?.amountValue.toString(),
            PartnerPackLoader.getPelteRel()?.amountValue.toString()
        )
        // Errors while creating or showing the dialog, such as showing after the state was saved,
        // are swallowed. pendingFsPopup is already false by then, so the popup is not retried.
        try {
            val dialog = ListenerDialogFragment.create(object : DialogActionListener {
                override fun onPrimaryAction() {
                    this@LandingActivity.listenerDialogFragment?.dismiss()
                    this@LandingActivity.startActivity(Intent(this@LandingActivity, FSInstallationActivity::class.java))
                    (this@LandingActivity.getViewModel() as LandingViewModel).onFsPopupClosed()
                }

                override fun onSecondaryAction() {
                    this@LandingActivity.listenerDialogFragment?.dismiss()
                    (this@LandingActivity.getViewModel() as LandingViewModel).onFsPopupClosed()
                }

                override fun onDismiss() {}
            })
            listenerDialogFragment = dialog
            dialog?.show(supportFragmentManager, "DialogTag")
        } catch (e: Exception) {
        }
    }

    /**
     * Resets the pack-menu flag unless the player is set to open fullscreen after init.
     */
    fun openPackMenuSettings() {
        if (!openPlayerFullscreenAfterInit) {
            preferences.setPackMenuOpened(false)
        }
    }

    override fun isRestricted(): Boolean {
        return restricted
    }

    /**
     * Below API 35 the window always draws edge to edge; from API 35 it fits the system windows
     * except on EPG screens.
     */
    fun setEpgIndicator(isEpg: Boolean) {
        if (Build.VERSION.SDK_INT < 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, !isEpg)
        }
    }

    /**
     * A missing bottom bar gives id 0 and no item, so the name is "null".
     */
    fun getSelectedTabName(): String {
        val bottomNavId = findViewById<BottomNavigationView>(R.id.bottomNav)?.selectedItemId
        val menuItem = findViewById<BottomNavigationView>(R.id.bottomNav)?.menu?.findItem(bottomNavId ?: 0)
        return mapTabTitle(menuItem?.title.toString())
    }

    /**
     * Routes the subscribe journey. Guests are sent to login with a home or hamburger source. With
     * config present and tick-tick disabled, the key is DRAWER#CYOP for home or a plain hamburger
     * tap, and otherwise DRAWER#ZEROAPPSELECTION or TICKTICK#APPDISCONTINUE.
     */
    fun openSubscribeScreen(
        isFromHome: Boolean,
        isAppDiscontinued: Boolean,
        isZeroAppSelection: Boolean,
        zeroAppAnalyticsSource: String,
        contentName: String
    ) {
        if (!preferences.isLoggedIn()) {
            (getViewModel() as LandingViewModel).launchLogin(
                LandingAction.SUBSCRIBE.value,
                if (!isFromHome) "HAMBURGER-SUBSCRIBE-CTA" else "HOME-SUBSCRIBE-CTA"
            )
            return
        }
        resetPendingNavigation()
        val config = preferences.getConfigResponse()?.data?.config
        if (config != null && !config.enableTickTickJourney) {
            if (isFromHome) {
                navigateToAppropiriteActivity(
                    this,
                    sessionStore.getUserType(),
                    true,
                    "HOME-SUBSCRIBE-CTA",
                    "DRAWER#CYOP",
                    isFromDrawer = true,
                    contentName = contentName
                )
                return
            }
            if (!isAppDiscontinued && !isZeroAppSelection) {
                navigateToAppropiriteActivity(
                    this,
                    sessionStore.getUserType(),
                    true,
                    "HAMBURGER-SUBSCRIBE-CTA",
                    "DRAWER#CYOP",
                    isFromDrawer = true,
                    contentName = contentName
                )
                return
            }
            // With isFromHome false and isAppDiscontinued true, the source is HOME-SUBSCRIBE-CTA
            // and the key is TICKTICK#APPDISCONTINUE, which becomes the action source in
            // startSubscriptionFlow.
            navigateToAppropiriteActivity(
                this,
                sessionStore.getUserType(),
                true,
                if (isZeroAppSelection) zeroAppAnalyticsSource else "HOME-SUBSCRIBE-CTA",
                if (isZeroAppSelection) "DRAWER#ZEROAPPSELECTION" else "TICKTICK#APPDISCONTINUE",
                isFromDrawer = true,
                contentName = contentName
            )
            return
        }
        // With tick-tick enabled, or without config, only the source differs and no journey key is
        // passed.
        if (isFromHome) {
            navigateToAppropiriteActivity(this, sessionStore.getUserType(), true, "HOME-SUBSCRIBE-CTA", contentName = contentName)
            return
        }
        navigateToAppropiriteActivity(this, sessionStore.getUserType(), true, "HAMBURGER-SUBSCRIBE-CTA", contentName = contentName)
    }

    /**
     * Keeps the fragment for later use and navigates to the fullscreen player destination.
     */
    fun openLivePlayerFullscreen(playbackManager: LivePlayerFragment) {
        Log.d(LOG_TAG, "openLivePlayerFullscreen: ")
        this.playbackManager = playbackManager
        Navigation.findNavController(this, R.id.fragmentContainer).navigate(R.id.action_ott_layout_player_fragment)
    }

    /**
     * Opens the plan journey only when there is an auth token, recording when the plan screen
     * opened.
     */
    fun openPlanSelection(
        source: String,
        journeyRef: String,
        journeyRefKey: String,
        isAppDiscontinued: Boolean,
        contentName: String,
        providerName: String,
        isFromPlayer: Boolean
    ) {
        if (getActiveSession() == null) {
            return
        }
        val timeInMillis = Calendar.getInstance().timeInMillis
        (getViewModel() as LandingViewModel).sharedPrefs.setPlanScreenOpenedAt(timeInMillis)
        var appDiscontinued = isAppDiscontinued
        // The flag is ignored while the tick-tick journey is enabled
        val config = preferences.getConfigResponse()?.data?.config
        if (config != null && config.enableTickTickJourney) {
            appDiscontinued = false
        }
        val viewModel = settingsViewModel
        // A pending plan selection is cleared; it replaces the caller's journey ref with
        // "SCREEN#PLAN" and drops the caller's key.
        if (viewModel != null && viewModel.isPlanSelectionPending()) {
            settingsViewModel?.setPlanSelectionPending(false)
            openPacksScreen(
                source,
                "SCREEN#PLAN",
                isAppDiscontinued = appDiscontinued,
                contentName = contentName,
                providerName = providerName,
                isFromPlayer = isFromPlayer
            )
            return
        }
        openPacksScreen(
            source,
            journeyRef,
            journeyRefKey,
            appDiscontinued,
            contentName = contentName,
            providerName = providerName,
            isFromPlayer = isFromPlayer
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * Arguments are passed by position: screenName becomes the source, analyticsSource the journey
     * key and payMode the journey ref, with the drawer flag set.
     */
    fun openRenewalJourney(screenName: String?, analyticsSource: String?, payMode: String?) {
        navigateToAppropiriteActivity(
            this,
            sessionStore.getUserType(),
            true,
            screenName ?: "",
            analyticsSource ?: "",
            payMode ?: "",
            true,
            ""
        )
    }

    /**
     * Does nothing without config. For an active subscription, the drawer opens only if tick-tick
     * is on with its drawer enabled, or tick-tick is off with the fixed-plan drawer enabled. For
     * an inactive one, it always opens as a drawer journey.
     */
    fun openSubscriptionDrawer(source: String) {
        val config = preferences.getConfigResponse()?.data?.config
        if (config != null) {
            if (preferences.isSubscriptionActive()) {
                if (!config.enableTickTickJourney || config.tickTickDrawerScreen?.openTickTickDrawer != true) {
                    if (config.enableTickTickJourney) {
                        return
                    }
                    if (config.tickTickFixedPlanDrawerScreen?.openTickTickDrawer != true) {
                        return
                    }
                }
                val timeInMillis = Calendar.getInstance().timeInMillis
                (getViewModel() as LandingViewModel).sharedPrefs.setPlanScreenOpenedAt(timeInMillis)
                openPacksScreen(source, contentName = "", providerName = "", isFromPlayer = false)
                return
            }
            val timeInMillis = Calendar.getInstance().timeInMillis
            (getViewModel() as LandingViewModel).sharedPrefs.setPlanScreenOpenedAt(timeInMillis)
            openPacksScreen(source, isDrawerJourney = true, contentName = "", providerName = "", isFromPlayer = false)
        }
    }

    fun showBingeDayOfferPopup() {
        val frequency = preferences.getConfigResponse()?.data?.config?.bingeDayOfferPopupFrequency
        // Captures the visible popup before deciding.
        refreshPopupState()
        // The popup count is shared with the free-trial, app-selection and deboarding popups. With
        // a frequency of 2, counts 0 and 1 allow the popup; a frequency of 0, or none set, blocks
        // it.
        if (!isAnyPopupVisible() && !bingeDayOfferShown && frequency != null && frequency != 0 &&
            preferences.getPopupShownCount() < frequency
        ) {
            bingeDayOfferShown = true
            preferences.setPopupShownCount(preferences.getPopupShownCount() + 1)
            Navigation.findNavController(this, R.id.fragmentContainer)
                .navigate(BingeNavDirections.bingeOfferPopupAction())
        }
    }

    fun setDeeplinkHandled(handled: Boolean) {
        landingActivityLocator.setDeeplinkHandled(handled)
    }

    fun setPopupSuppressed(suppressed: Boolean) {
        isPopupSuppressed = suppressed
    }

    fun handleDeeplink(
        activity: LandingActivity,
        intent: Intent?,
        viewModel: LandingViewModel,
        deeplinkData: LiveData<*>?,
        onAction: ((DeeplinkActionData) -> Unit)?
    ) {
        landingActivityLocator.handleDeeplink(activity, intent, viewModel, deeplinkData, onAction)
    }

    /**
     * openLandingDirectly only selects the home tab. Otherwise the intent goes to the delegate,
     * with handleDeeplinkAction handling its actions.
     */
    fun processDeeplink(intent: Intent?, openLandingDirectly: Boolean) {
        if (openLandingDirectly) {
            openLanding(this)
            return
        }
        handleDeeplink(this, intent, getViewModel() as LandingViewModel, deeplinkLiveData) {
            handleDeeplinkAction(it)
        }
    }

    fun userLoggedIn(loginSource: String, isNewUser: Boolean, redirectScreen: String?, redirectSource: String?) {
        AppLogger.d("CalledFromLogin", "inside userLoggedIn of LandingActivity")
        // After 5 seconds the home content refreshes on the main thread; the timer is disposed
        // with the activity.
        addDisposable(io.reactivex.Completable.timer(5L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { onLoginDelayElapsed(this) })
        settingsViewModel?.setLoginPending(false)
    }

    /**
     * The same caps as the binge day offer popup, but the visible popup is not captured again
     * first. The offer data is fetched before navigating.
     */
    fun showFreeTrialPopup() {
        val frequency = preferences.getConfigResponse()?.data?.config?.freeTrialPopupFrequency
        if (!isAnyPopupVisible() && !freeTrialPopupShown && frequency != null && frequency != 0 &&
            preferences.getPopupShownCount() < frequency
        ) {
            freeTrialPopupShown = true
            preferences.setPopupShownCount(preferences.getPopupShownCount() + 1)
            prepareFreeTrialPopup()
            Navigation.findNavController(this, R.id.fragmentContainer)
                .navigate(R.id.freeTrialPopup)
        }
    }

    /**
     * Initializes the payment services once. Nothing happens when the services are missing or
     * already initialized, or when the settings view model is absent. A missing email or RMN is
     * sent as an empty string.
     */
    override fun initHyperServices(goToLanding: Boolean) {
        val services = getHyperServices()
        if (services != null && !services.isInitialised) {
            settingsViewModel?.let {
                val map: MutableMap<String, String> = HashMap()
                map["customerId"] = (getViewModel() as LandingViewModel).sharedPrefs.getCustomerId()
                map["customerEmail"] = (getViewModel() as LandingViewModel).sharedPrefs.getBingeSubscription()?.emailId ?: ""
                map["rmn"] = (getViewModel() as LandingViewModel).sharedPrefs.getRmn() ?: ""
                it.initJuspay(map, goToLanding)
            }
        }
    }

    /**
     * Needs no visible popup, a logged-in user, a configured frequency above the shared count, and
     * a plan that requires app selection.
     */
    fun showAppSelectionPopup(analyticsSource: String) {
        if (!isAnyPopupVisible() && !appSelectionPopupShown && preferences.isLoggedIn()) {
            val frequency = preferences.getConfigResponse()?.data?.config?.flexiAppSelectionPopupFrequency
            if (frequency != null) {
                val shownCount = preferences.getPopupShownCount()
                val popupFrequency = preferences.getConfigResponse()?.data?.config?.flexiAppSelectionPopupFrequency
                if (shownCount < popupFrequency!!) {
                    val packs = PartnerPackLoader.getPelteRel()
                    if (packs != null && packs.appSelectionRequired) {
                        appSelectionPopupShown = true
                        // The flag and the count are spent when the verbiage is requested, before
                        // the popup appears.
                        preferences.setPopupShownCount(preferences.getPopupShownCount() + 1)
                        (getViewModel() as LandingViewModel).getPackVerbiage {
                            onAppSelectionVerbiageLoaded(this, analyticsSource, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The after-expiry nudge, shown only when its helper is not already showing one; its buttons
     * run the after-expiry accept and dismiss paths.
     */
    fun showRenewNudge(title: String, desc: String, btnText: String) {
        val nudgeHelper = nudgeDialogHelper
        if (!nudgeHelper.isShowing()) {
            val details = preferences.getNudgeDetails()
            miscAnalytics.trackRenewNudgeView("AFTER-EXPIRY", details?.lastPackPaymentType.toString())
            nudgeHelper.triggerDialog(
                this,
                NudgeType.Expired,
                title = title,
                subTitle = desc,
                headerImageResource = 2131231762,
                buttonImageResource = 2131231178,
                btn1text = btnText,
                titleColor = 0,
                subTitleColor = 0,
                onBtn1Click = { onRenewNudgePrimaryClick(this, details, nudgeHelper) },
                onBtn2Click = { onRenewNudgeSecondaryClick(this, details, nudgeHelper) }
            )
        }
    }

    override fun getRootContainer(): View = (getBinding() as MainActivityBinding).rootContainer

    fun showDeboardingPopup(source: String) {
        val packs = PartnerPackLoader.getPelteRel()
        // A plan no longer at max cardinality resets the stored deboarding state and the
        // per-instance flag, so the popup can show again if the plan later returns to max
        // cardinality.
        if (packs != null && !packs.maxCardinalityReached) {
            preferences.resetDeboardingState()
            deboardingPopupShown = false
        }
        if (!deboardingPopupShown && preferences.isLoggedIn()) {
            val frequency = preferences.getConfigResponse()?.data?.config?.deboardingPartnerPopupFrequency
            if (frequency != null) {
                val shownCount = preferences.getPopupShownCount()
                val popupFrequency = preferences.getConfigResponse()?.data?.config?.deboardingPartnerPopupFrequency
                if (shownCount < popupFrequency!!) {
                    val currentPacks = PartnerPackLoader.getPelteRel()
                    if (currentPacks != null && currentPacks.maxCardinalityReached) {
                        deboardingPopupShown = true
                        preferences.setPopupShownCount(preferences.getPopupShownCount() + 1)
                        (getViewModel() as LandingViewModel).getPackVerbiage {
                            onDeboardingVerbiageLoaded(this, it)
                        }
                    }
                }
            }
        }
    }

    fun setPlayerReturnPending(pending: Boolean) {
        isPlayerReturnPending = pending
    }

    /**
     * Guests are skipped; the plan fetch ends in refreshSubscriptionUi.
     */
    fun refreshPackDetails(source: String) {
        if (!preferences.isLoggedIn()) {
            return
        }
        (getViewModel() as LandingViewModel).fetchPelteRel { onPelteRelFetched(this, source) }
    }

    fun setRefreshPending(pending: Boolean) {
        isRefreshPending = pending
    }

    /**
     * Selects the given bottom navigation tab.
     */
    fun selectBottomNavigationItem(menuItemId: Int) {
        // Setting selectedItemId acts like a tap on that item, so the tab's navigation and
        // listeners run.
        findViewById<BottomNavigationView>(R.id.bottomNav)?.selectedItemId = menuItemId
    }

    fun navigateToTab(menuItemId: Int) = selectBottomNavigationItem(menuItemId)

    override fun getViewModelClass(): Class<*> {
        return LandingViewModel::class.java
    }

    /**
     * Sets hasActivePlan and the header Subscribe button from the login state and the plan.
     */
    fun refreshSubscriptionUi() {
        if (!preferences.isLoggedIn()) {
            hasActivePlan = false
            val config = (getViewModel() as LandingViewModel).getConfig()
            // Reads as (config present and web payment flow) or web-journey user. Such guests get
            // the button hidden with awaiting disabled; other guests get it shown.
            if (config != null && config.webPaymentJourneyFlow || (getViewModel() as LandingViewModel).isWebJourneyUser()) {
                updateSubscribeButton(false, false)
            } else {
                updateSubscribeButton(true)
            }
        } else {
            val packs = PartnerPackLoader.getPelteRel()
            // Free trials of the primary or secondary type, and combo packs, count as active and
            // hide the button.
            if (packs != null && packs.freeTrialStatus == true) {
                if (packs.subscriptionType?.equals(SubscriptionTypes.freeTrialPrimaryType()) == true) {
                    updateSubscribeButton(false)
                    hasActivePlan = true
                    return
                }
                if (packs.subscriptionType?.equals(SubscriptionTypes.freeTrialSecondaryType()) == true) {
                    updateSubscribeButton(false)
                    hasActivePlan = true
                    return
                }
            }
            if (packs?.isCombo == true) {
                updateSubscribeButton(false)
                hasActivePlan = true
                return
            }
            // With no plan, the button shows and the intro runs once. The exception is a
            // web-journey user whose config is missing or requires the web payment flow; that case
            // falls through to the active-plan state below.
            if (packs == null) {
                val config = (getViewModel() as LandingViewModel).getConfig()
                if ((config != null && !config.webPaymentJourneyFlow) || !(getViewModel() as LandingViewModel).isWebJourneyUser()) {
                    updateSubscribeButton(true)
                    hasActivePlan = false
                    if (!preferences.hasSeenLandingIntro()) {
                        showLandingIntro()
                    }
                    return
                }
            }
            // Every other plan counts as active and hides the button.
            hasActivePlan = true
            updateSubscribeButton(false)
        }
        // Reached by guests and by active plans; showLandingIntro marks the intro as seen, so it
        // runs only once.
        if (!preferences.hasSeenLandingIntro()) {
            showLandingIntro()
        }
    }

    fun setAppSelectionPopupShown(shown: Boolean) {
        appSelectionPopupShown = shown
    }

    fun onLoginRequested() {
        resetPendingNavigation()
        (getViewModel() as LandingViewModel).launchLogin(source = "OTHERS")
    }

    /**
     * Unless popups are suppressed, schedules the nudge check 200 ms later for a plan that does
     * not need both app selection and flexi.
     */
    fun showPartnerPackNudgeDelayed() {
        if (!isPopupSuppressed) {
            val packs = PartnerPackLoader.getPelteRel()
            if (packs != null && (!packs.appSelectionRequired || !packs.flexiPlan)) {
                Handler(Looper.getMainLooper()).postDelayed({ showPartnerPackNudge(packs, this) }, 200L)
            }
        }
    }

    /**
     * Created in startupSequence; every use checks isInitialized first.
     */
    private lateinit var inAppUpdate: AppUpdateChecker
    private var runwayAnimating = false
    private var pastYearSubBottomSheetType: SubscriptionBottomSheetType? = null
    private var lastSource: String? = null
    private var bottomNavLiveData: LiveData<*>? = null
    private var navigationController: LiveData<NavController>? = null
    private val logTag2 = getLogTag(LandingActivity::class)
    /**
     * Two separate snackbar helpers: releaseWatchers dismisses eventBus and releaseListeners
     * dismisses listenerBus.
     */
    private val eventBus = SnackbarHelper()
    private val listenerBus = SnackbarHelper()
    /**
     * Both receivers are registered in initViews and unregistered in onDestroy.
     */
    private val apvStatusReceiver: BroadcastReceiver = ApvStatusReceiver(this)
    private val loginSuccessReceiver = LoginSuccessReceiver(this)
    private val primeActivityLauncher: ActivityResultLauncher<Intent> = primeResultLauncher

    /**
     * Results go first to the fragment found at R.id.container, then to the update checker, then
     * to the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as? Fragment
        navHostFragment?.onActivityResult(requestCode, resultCode, data)
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An open drawer takes the back press; otherwise normal back handling runs.
     */
    public override fun onBackPressed() {
        // if drawer open, close drawer first
        if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            drawerLayout?.closeDrawer(GravityCompat.START)
            return
        }

        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /* ---------------- LIFECYCLE ---------------- */

    override fun initViews(bundle: Bundle?) {

        // Apply blur background
        applyBlurBackground()
        // Apply insets to the BottomNav itself
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNav) { v, insets ->
            applyBottomNavInsets(v, insets)
        }

        // Set here because setupDrawer runs below only when there is no saved state.
        drawerLayout = binding.drawerLayout
        // Set source based on device type
        val isTablet = AppUtils.isTablet(this)
        // The platform string is stored on the session before the fetches below run.
        val source = if (isTablet) "ANDROID-TABLET" else "Android"
        lastSource = source

        sessionStore.setPlatform(source)

        // Load partner packs if the user is already logged in
        if (subscriptionViewModel.isLoggedIn()) {
            // The plan is loaded into PartnerPackLoader in a coroutine, so checks later in this
            // method may run before the load finishes.
            lifecycleScope.launch {
                PartnerPackLoader.loadPelteRel(userLocalStore, sessionStore)
            }
        }

        // A null tint list draws the tab icons in their own colors.
        binding.bottomNav.itemIconTintList = null

        //initialise the viewModel
        bannerView = ViewModelProvider(this, getViewModelFactory()).get(SettingsViewModel::class.java)
        // The side-menu view model is created with the default factory.
        sideMenuViewModel = ViewModelProvider(this).get(SideMenuViewModel::class.java)
        bannerView?.restoreProfileFromCache()
        bannerView?.restoreWalletFromCache()

        // Runs only here, so the width follows the configuration at creation.
        updateDrawerWidth()

        // Also runs observeViewModel, which needs bannerView, set just above.
        loadDeboardedPartnerLists()

        // Runs on stored data, before the fetches below return.
        showNudgesIfNeeded()

        // If app opened via intent, check for notification subtype
        if (intent.getBooleanExtra("keyAppLaunch", true)) {
            // keyAppLaunch defaults to true, so a launch without the extra also refreshes, unless
            // it came from a notification.
            handleNotificationIntent()
        }

        // Wire clicks from the side menu (button click + actions)
        observeSideMenuActions()

        logInfo("LandingActivity" , "isFirstTimeLandingOpening: " + sessionStore.isFirstTimeLandingOpening())
        logInfo("LandingActivity" , "language saved : " + intent.getBooleanExtra("langSaved", false))
        // Waits until the activity is started, plus 500 ms, then shows the language toast when the
        // launch says the language was saved; the text falls back to a blank.
        lifecycleScope.launchWhenStarted {
        delay(500)
        if(intent.getBooleanExtra("langSaved" , false)){
            // Inflate the custom layout using DataBindingUtil
           val binding = ImageTextBinding2.inflate(LayoutInflater.from(this@LandingActivity), null, false)

            // Set message text and icon
            binding.label.text = sessionStore.getConfigResponse()?.data?.config?.getLanguageVerbiage("language-setting")?.data?.others?.preferenceUpdatedMsg ?: " "
            binding.icon.setImageResource(R.drawable.hand_shake)
            // Show the toast using the utility
           ToastUtils.showCustomToast(
               this@LandingActivity,
                binding.root,
                7
            )
        }
        }
        // Logged-in users fetch analytics data, the binge day offer if they are past users, the
        // eligible packs and the plan; guests get the logged-out Subscribe button state.
        val androidId = DeviceInfo.getAndroidId(this)
        val tablet = AppUtils.isTablet(this)
        if(subscriptionViewModel.isLoggedIn()){
            subscriptionViewModel.fetchUserAnalyticsData(androidId, tablet)
            if(subscriptionViewModel.isPastBingeUser()) {
                subscriptionViewModel.fetchBingeDayOffer()
            }
            subscriptionViewModel.fetchEligiblePacks()
            refreshPackDetails("launch") // the Subscribe bar with its text, from this account's stored plan: for an account without a plan, whose plan fetch fails, nothing else sets it
        }else{
            setupLoggedOutState()
        }
        // The splash stores whether the backend lets the app ask this user for a rating; either answer is sent back.
        if (sessionStore.isAllowRating()) {
            InAppReviewHelper.showReviewDialog(this, getString(R.string.app_rating_title), getString(R.string.app_rating_message),
                getString(R.string.app_rating_confirm), getString(R.string.not_now)) {
                getHomeViewModel().submitAppRating(SetAppRatingRequest(sessionStore.getSubscriberId(), sessionStore.getProfileId()))
            }
        }

        // The last name falls back to the phone number, and that value fills both name-related
        // fields after the first name.
        UserTracker.setUserDetails(sessionStore.getFirstName(), sessionStore.getLastName() ?: sessionStore.getPhone() ?: "", sessionStore.getLastName() ?: sessionStore.getPhone() ?: "", DeviceInfo.getAndroidId(this), sessionStore.getSource(), DeviceInfo.getScreenSizeCode().toString(), "${DeviceInfo.getScreenSize(this).first} * ${DeviceInfo.getScreenSize(this).second}")
        logInfo("App Launch Count", "${subscriptionViewModel.sharedPrefs.getAppLaunchCount()}")
        // Log app launch event
        subscriptionViewModel.logAppLaunch(
            androidId = androidId,
            isTablet    = tablet,
            deeplink    = intent?.dataString
        )

        // Register local broadcasts
        localBroadcastHelper.registerBroadcast(
            this,
            activityEventListener,
            localBroadcastHelper.ACTION_NOTIFICATION_RECEIVED
        )
        // The same listener object is registered for each action, and the single unregister call
        // in onDestroy passes that listener.
        localBroadcastHelper.registerBroadcast(
            this,
            activityEventListener,
            localBroadcastHelper.ACTION_LOGOUT
        )

        localBroadcastHelper.registerBroadcast(
            this,
            activityEventListener,
            localBroadcastHelper.ACTION_DEVICE_STATUS_LOGOUT
        )

        localBroadcastHelper.registerBroadcast(
            this,
            activityEventListener,
            localBroadcastHelper.ACTION_ATV_CANCELLED_SWITCH
        )
        localBroadcastHelper.registerBroadcast(
            this,
            activityEventListener,
            localBroadcastHelper.ACTION_PAYMENT_UPDATED
        )
        localBroadcastHelper.registerBroadcast(
            this,
            activityEventListener,
            localBroadcastHelper.ACTION_SUBSCRIPTION_UPDATED
        )

        logVerbose(logTag2, "register broadcast")
        localBroadcastHelper.registerBroadcast(
            this,
            loginSuccessReceiver,
            localBroadcastHelper.ACTION_LS_LOGIN_SUCCESS
        )
        localBroadcastHelper.registerBroadcast(
            this,
            apvStatusReceiver,
            localBroadcastHelper.ACTION_APV_STATUS_UPDATED
        )
        localBroadcastHelper.registerBroadcast(
            this,
            appleStatusReceiver,
            localBroadcastHelper.ACTION_APPLE_STATUS_UPDATED
        )
        localBroadcastHelper.registerBroadcast(
            this,
            appleMusicStatusReceiver,
            localBroadcastHelper.ACTION_APPLE_MUSIC_STATUS_UPDATED
        )

        // Only the first creation sets up the drawer and the bottom bar here; after recreation,
        // onRestoreInstanceState does it. Setup failures are logged.
        if (bundle == null) {
            setupDrawer()
            try {
                setupBottomNav()
            } catch (e: Exception) {
                logException(
                    LandingActivity::class.java.simpleName,
                    "Exception occurred on init()",
                    e
                )
            }
        }
        // Use the BottomNavigationView from binding
        val bottomNavView = binding.bottomNav
        // Runs on every creation, including recreation.
        tweakBottomNavTransition(
            view = bottomNavView,
            context = this
        )

        // Wire bottom nav touch/click -> delegates to existing handler
        setupBottomNavTouchListeners(binding.bottomNav)

        // Observers for banner + plan state
        bannerView?.refreshLiveData?.observe(this) { state ->
            onSubscribeButtonState(this, state)
        }
        // The loading state shows or hides the loader.
        subscriptionViewModel.loadingLiveData.observe(this) { state ->
            onPlanResult(this, state)
        }
        subscriptionViewModel.subscriptionLiveData.observe(this) { state ->
            handleLogoutEvent(this, state)
        }

        subscriptionViewModel.switchLiveData.observe(this) { state ->
            updatePendingUpdate(this, state)
        }

        subscriptionViewModel.paymentLiveData.observe(this) { state ->
            onAuthState(this, state)
        }

        // View-model errors go to the two-argument showErrorDialog, which acts on two error codes.
        val liveDrawer = subscriptionViewModel.leftMenuLiveDataAlt
        liveDrawer.observe(this) { response ->
            showErrorDialog(this, response)
        }
        subscriptionViewModel.fetchCurrentSubscription()

        bannerView?.settingLiveData?.observe(this) { state ->
            onSubscriptionStatusState(this, state)
        }

        // Processes the launch intent's deep link after the observers above are attached.
        handleDeepLink()

        // Track whether notifications enabled
        intentAnalytics.trackNotificationsEnabled(
            "NOTIFICATIONS-ENABLED",
            if (sessionStore.isNotificationsEnabled()) "YES" else "NO"
        )

        // Each wallet balance update reloads the wallet from the settings view model's cache.
        subscriptionViewModel.walletBalanceLiveData.observe(this){
            state-> onWalletState(this, state)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) return true
        return super.onOptionsItemSelected(item)
    }

    /**
     * The new intent replaces the stored one, so every later read of intent sees it. The
     * notification refresh here runs only when silentLogin is false and keyAppLaunch is explicitly
     * false, the opposite default to initViews.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logDebug("LandingActivity", "inside onNewIntent")
        setIntent(intent)
        checkTransactionResult()
        if (!(intent.getBooleanExtra("silentLogin", false) || intent.getBooleanExtra(
                "keyAppLaunch",
                true
            ))
        ) {
            handleNotificationIntent()
        }
        // The drawer and the bottom navigation are built again for the new intent.
        pastYearSubBottomSheetType = null
        setupDrawer()
        try {
            setupBottomNav()
        } catch (e: Exception) {
            logException(
                LandingActivity::class.java.simpleName,
                "Exception occurred on onNewIntent()",
                e
            )
        }
        subscriptionViewModel.fetchCurrentSubscription()
    }

    /**
     * The header loop stops while the activity is paused; onResume restarts it when the offer
     * applies.
     */
    override fun onPause() {
        super.onPause()
        hideSubscribeBanner()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Clearing the data URI keeps a deep link from being handled again after recreation, and
        // lets the no-data check in openSubscriptionDrawer pass.
        intent.data = null
        setupDrawer()
        try {
            setupBottomNav()

        } catch (e: Exception) {
            logException(
                LandingActivity::class.java.simpleName,
                "Exception occurred on onRestoreInstanceState()",
                e
            )
        }
    }

    /**
     * Resumes the update check and clears the past-binge flag, only logging errors. On every
     * resume it resets the subscription flags for logged-in non-DTH users, and it restarts the
     * header loop when the binge day offer applies.
     */
    override fun onResume() {
        super.onResume()
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.checkForUpdatesOnResume()
        }

        try {
            subscriptionViewModel.setPastBingeUser(false)
        }catch (e : Exception){
            logDebug(logTag2, e.message)

        }

        val isLoggedIn = sessionStore.isLoggedIn()
        val isDthUser = sessionStore.isDthUser()

        if (isLoggedIn && !isDthUser) {
            sessionStore.setSkipFlag(false)
            sessionStore.setSubscriptionAwaiting(false)
            sessionStore.setPaymentPending(true)
        }

        if (binding.headerLayout.isShown) {
            val bingeDayOffer = subscriptionViewModel.getBingeDayOffer()
            if (bingeDayOffer?.offerEligibility == true) {
                refreshSubscribeButton()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val nav = navigationController?.value
        // The Elvis operator binds tighter than ||, so the base up handling runs only when there
        // is no controller or it could not navigate up.
        return nav?.navigateUp() ?: false || super.onSupportNavigateUp()
    }

    /**
     * Forwards the leave hint to each TTNPlayerFragment among the nav host's current children.
     */
    override fun onUserLeaveHint() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment
        navHostFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment is TTNPlayerFragment) {
                fragment.handleUserLeaveHint()
            }
        }
        super.onUserLeaveHint()
    }

    /* ---------------- CLEANUP ---------------- */

    override fun onDestroy() {
        // super runs first. The cleanup below then clears the last login time, stops update
        // listening, dismisses snackbars, unregisters the receivers and disposes the timers.
        super.onDestroy()

        sessionStore.setLastLoginTime("")

        // stop in-app updates
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.stopListening()
        }

        releaseWatchers()

        // Unregister broadcasts
        localBroadcastHelper.unregisterBroadcast(this, activityEventListener)
        localBroadcastHelper.unregisterBroadcast(this, apvStatusReceiver)
        localBroadcastHelper.unregisterBroadcast(this, appleStatusReceiver)
        localBroadcastHelper.unregisterBroadcast(this, appleMusicStatusReceiver)
        localBroadcastHelper.unregisterBroadcast(this, loginSuccessReceiver)

        // Clears the RxJava disposables, which cancels pending marketing-drawer and post-login
        // timers.
        releaseActivity(this)
    }

    fun bindActivity(activity: LandingActivity) {
        activityObserver.bind(activity)
    }

    fun releaseListeners() {
        listenerBus.dismiss()
    }

    /* ---------------- DRAWER ---------------- */

    // Closes all drawers after a short delay
    fun closeDrawerDelayed() {
        // launchWhenStarted holds the close until the activity is started, then waits a further
        // 300 ms.
        lifecycleScope.launchWhenStarted {
            delay(300)
            drawerLayout?.closeDrawers()
        }
    }

    fun releaseWatchers() {
        eventBus.dismiss()
    }

    /* ---------------- BOTTOM NAV ---------------- */

    fun hideSubscribeBanner() {
        // Remove gradient effect
        BindingAdapters.setGradientText(binding.btnSubscribeTxt, false)

        // Reset background
        binding.headerLayout.background =
            ToastUtilsColor.load(this, R.drawable.main_header_bg)

        // Stop the pending subscribe animation
        pendingAnimationRunnable?.let {
            binding.headerLayout.removeCallbacks(it)
        }
        pendingAnimationRunnable = null
    }

    /**
     * Clears the live player state and pops the back stack of the R.id.container host.
     */
    fun exitLivePlayerFullscreen() {
        livePlayerState = null
        Log.d(logTag, "exitLivePlayerFullscreen: ")
        val navController = Navigation.findNavController(this, R.id.container)
        navController.popBackStack()
    }

    /**
     * Guests get a toast message instead of the activity.
     */
    fun openPrimeActivity(source: String) {
        // Need to login to show PRIME activity
        if (subscriptionViewModel.isLoggedIn()) {
            val intent = Intent(this, PrimeActivity::class.java)
            intent.putExtra("SOURCE", source)
            intent.putExtra("PARA_PROVIDER", PrimeProvider.getProvider(source))
            primeActivityLauncher.launch(intent)
        } else {
            subscriptionViewModel.postToastMessage(msg = "OTHERS")
        }
    }

    /**
     * The banning path passes the caller's source, the skip-interstitial flag and the payment
     * provider; the other path always uses the source APV-HAMB.
     */
    fun openPrimeForPayment(
        isMandatory: Boolean,
        isFromBanning: Boolean,
        source: String,
        isGoBackToPrev: Boolean = false
    ) {
        if (subscriptionViewModel.isLoggedIn()) {
            val intent = Intent(this, PrimeActivity::class.java)
            if (isFromBanning) {
                intent.putExtra("SOURCE", source)
                intent.putExtra("PARA_SKIP_INTERSTITIAL", isGoBackToPrev)
                intent.putExtra("PARA_PROVIDER", PrimeProvider.getPaymentProvider())
            } else {
                intent.putExtra("SOURCE", "APV-HAMB")
            }
            primeActivityLauncher.launch(intent)
        } else {
            subscriptionViewModel.postToastMessage(msg = "OTHERS")
        }
    }

    private fun isSubscribed() = sessionStore.isSubscribed()
    private val intentAnalytics get() = analyticsTracker
    fun setAwaitingPurchase(awaiting: Boolean) {
        awaitingPurchase = awaiting
    }
    fun isPurchaseInProgress() = isPurchaseInProgress
    /** A purchase is still under way when the fibre sheet closes: the user confirms leaving it. */
    fun showPaymentConfirmationDialog() =
        showDialog(DialogModel(false, null, getString(R.string.payment_in_progress), getString(R.string.ok), null), SimpleDialogListener(this))
    private fun mapTabTitle(title: String) = toScreenName(title)
    private fun onAppSelectionVerbiageLoaded(activity: LandingActivity, source: String?, response: PackVerbiageResponse) =
        activity.openAppSelection(source, response)
    private fun onDeboardingVerbiageLoaded(activity: LandingActivity, response: PackVerbiageResponse) = activity.openPackVerbiage(response)
    private fun onPelteRelFetched(activity: LandingActivity, source: String) = activity.refreshSubscriptionUi()
    private fun applyBottomNavInsets(view: View, insets: WindowInsetsCompat) = applyWindowInsets(view, insets)
    private fun setupLoggedOutState() = refreshSubscriptionUi()
    /**
     * Clears the composite, disposing all its timers.
     */
    private fun releaseActivity(activity: LandingActivity) = disposables.clear()
    private val subscribeTracker get() = subscriptionAnalytics
    private val partnerDataStore get() = sessionStore
    private fun getSubscriptionAnalytics() = subscriptionAnalytics
    fun getAnalyticsHelper() = subscriptionAnalytics
    private fun navigateToPrimeActivity(isFromBanning: Boolean) = openPrimeActivity("APV-HAMB")
    private fun routeAfterLogin() = selectBottomNavigationItem(R.id.navigation_home)
    private fun showPostLoginSheet(source: String) = openSubscriptionDrawer(source)
    private fun isPaymentFlowActive() = isPaymentInProgress
    fun shouldShowLoginPrompt() = !preferences.isLoggedIn()
    /**
     * Any new LivePlayerState marks the player as open; false clears it.
     */
    private fun setLivePlayerOpen(open: Boolean) { livePlayerState = if (open) LivePlayerState() else null }
    private fun loadDeboardedPartnerLists() = startupSequence()
    private fun onPartnersLoaded() = startupSequence()
    private fun handleAwaitingSubscription() = sessionStore.setSubscriptionAwaiting(false)
    /**
     * The game nudge check reuses the same skip rule as showNudgesIfNeeded.
     */
    private fun isNudgeBlocked() = shouldSkipNudges()
    private fun getCurrentScreen() = getSelectedTabTitle()
    private fun reloadHome() = requestRefresh()
    private fun restorePortraitLayout() = showBottomNav()
    private fun refreshPlanState(force: Boolean) = refreshSubscriptionUi()
    private fun getActiveSession() = sessionStore.getAuthToken()
    private fun getHyperServices() = HyperServicesHolder.getInstance(this).hyperServices
    private fun openAppSelection(source: String) = showAppSelectionPopup(source)
    val configViewModel get() = viewModel
    val nudgeListener: BroadcastReceiver get() = apvStatusReceiver
    fun handleDeeplink(intent: Intent) = handleDeeplink(this, intent, viewModel, deeplinkLiveData) { handleDeeplinkAction(it) }
    private fun userSession() = sessionTracker
    /**
     * A consumed login response refreshes plan details with the source "login".
     */
    private fun onLoginStateChanged(response: Resource<*>) {
        if (response.getContentIfNotHandled() != null) refreshPackDetails("login")
    }
    private fun handleDeepLink() = processDeeplink(intent, false)
    private fun onSubscribeButtonState(activity: LandingActivity, state: Resource<Boolean>) = activity.refreshSubscribeButton()
    private fun onPlanResult(activity: LandingActivity, loading: Boolean) = if (loading) activity.showLoader() else activity.hideLoader()
    private fun onAuthState(activity: LandingActivity, state: Resource<*>) {
        if (state.getContentIfNotHandled() != null) activity.requestRefresh()
    }
    private fun onSubscriptionStatusState(activity: LandingActivity, state: Resource<String>) = activity.onWatchNotificationEvent(state)
    private fun onWalletState(activity: LandingActivity, state: Resource<String>) = activity.bannerView?.restoreWalletFromCache()
    /**
     * Only data that is exactly true marks the player open; null or false marks it closed.
     */
    private fun playbackState(activity: LandingActivity, state: Resource<Boolean>) = activity.accountViewModel.setPlayerOpen(state.data == true)
    private fun updateSettings(activity: LandingActivity, resource: Resource<Boolean>) = activity.bannerView?.triggerRefresh()
    private fun handlePlanUpdate(activity: LandingActivity, resource: Resource<PurchasePackResponse>) = activity.onPurchasePackEvent(resource)
    private fun routePendingSwitch(activity: LandingActivity, resource: Resource<Boolean>) {
        if (resource.getContentIfNotHandled() == true) activity.requestRefresh()
    }
    private fun displayAccount(activity: LandingActivity, resource: Resource<*>) = activity.bannerView?.triggerRefresh()
    private fun onSmartRecommendationResult(result: Resource<Any?>) = requestRefresh()
    private fun refreshPlanView(planType: String?, planStatus: String?, isPlanActive: Boolean) = refreshSubscribeButton()
    private fun initPaymentGateway(clientId: String, serviceId: String, isBetaEnvironment: Boolean, goToLanding: Boolean) =
        initHyperServices(goToLanding)
    /**
     * Forwards to launchSubscriptionFlow by position: source becomes from, and ctaSource becomes
     * source.
     */
    private fun checkSubscriptionAndOpen(
        context: Context, source: String, subscriptionClick: Boolean, ctaSource: String, journeyRef: String = "",
        verifyAadhaarFirst: Boolean = false, partnerId: String
    ) = launchSubscriptionFlow(context, source, subscriptionClick, ctaSource, journeyRef, verifyAadhaarFirst, partnerId)
    private fun onRenewNudgePrimaryClick(activity: LandingActivity, details: PelteRel.NudgeDetails?, nudge: NudgeDialogHelper) =
        activity.onAfterExpiryNudgeAccepted(details, nudge)
    private fun onRenewNudgeSecondaryClick(activity: LandingActivity, details: PelteRel.NudgeDetails?, nudge: NudgeDialogHelper) =
        activity.onAfterExpiryNudgeDismissed(details, nudge)
    /**
     * One composite for all the RxJava timers started here; releaseActivity clears it in
     * onDestroy.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private fun addDisposable(disposable: io.reactivex.disposables.Disposable) = disposables.add(disposable)
    private fun showErrorDialogContent(title: String?, message: String, btnText: String) =
        showDialog(DialogModel(false, null, title, btnText, null, description = message), SubscriptionDialogListener(this))
    private fun resetPendingNavigation() {
        pendingSource = null
    }
    /**
     * Marks the intro as seen before showing the search coach mark, so it runs only once.
     */
    private fun showLandingIntro() {
        preferences.setLandingIntroSeen(true)
        showSearchCoachMark(1, 1, true)
    }
    private fun onHomeTabSelected() = updateHomeToolbar(true)
    /**
     * True while activePopup is set or the player is open.
     */
    private fun shouldSkipNudges() = isAnyPopupVisible() || accountViewModel.isPlayerOpen()
    private fun finishLogout() = intent.removeExtra("fromScreen")
    private fun checkDthStatusAndRecharge(source: String) {
        if (viewModel.isDthUser()) accountViewModel.startRecharge(sourceForBE = source)
    }
    private fun executeLogout(activity: LandingActivity) = activity.bannerView?.logoutUser()
    private fun updateDrawer() = bannerView?.triggerRefresh()
    fun refreshSideMenu() = updateDrawer()
    private fun refreshFromNotification() = requestRefresh()
    /**
     * Case-insensitive and null-safe: a null action does not match.
     */
    private fun isNudgeForContentPlayback(details: PelteRel.NudgeDetails?) = details?.nudgeAction.equals("CONTENT_PLAYBACK", true)
    private fun hasPendingPopup() = pendingFsPopup
    private fun showPendingPopup() = showFsInstallationPopup()
    private fun openPacks(source: String) = openPacksScreen(source, contentName = "", providerName = "", isFromPlayer = false)
    private fun openPlanDetails() = openPacks("HAMBURGER")
    private fun openAppleMusicActivation(source: String) = primeActivityLauncher.launch(
        Intent(this, PrimeActivity::class.java).putExtra("SOURCE", source).putExtra("PARA_PROVIDER", AppConfig.appleMusicProviderName())
    )
    /**
     * TICKTICK#APPDISCONTINUE is used only when the app is discontinued and no key was given.
     * openPacksScreen(s, isAppDiscontinued = true) gets that action source; with the key
     * "DRAWER#CYOP" the key wins.
     */
    private fun openPacksScreen(
        source: String, journeyRef: String = "", journeyRefKey: String = "", isAppDiscontinued: Boolean = false,
        isDrawerJourney: Boolean = false, contentName: String?, providerName: String?, isFromPlayer: Boolean
    ) = startSubscriptionFlow(source, if (isAppDiscontinued && journeyRefKey.isEmpty()) "TICKTICK#APPDISCONTINUE" else journeyRefKey,
        journeyRef, isDrawerJourney, false, contentName, providerName, isFromPlayer)
    /**
     * journeyRefKey becomes the action source of startSubscriptionFlow, and journeyRef becomes its
     * journey ref.
     */
    private fun navigateToAppropiriteActivity(
        activity: LandingActivity, userType: String?, subscriptionClick: Boolean, source: String, journeyRefKey: String = "",
        journeyRef: String = "", isFromDrawer: Boolean = false, contentName: String = ""
    ) = openPacksScreen(source, journeyRef, journeyRefKey, isDrawerJourney = isFromDrawer, contentName = contentName, providerName = "", isFromPlayer = false)
    /**
     * Stores the verify flag, then calls openPacksScreen with extraInfo as the journey ref and
     * journeyRef as the key. A journeyRef of "DRAWER#CYOP" therefore reaches startSubscriptionFlow
     * as its action source.
     */
    private fun launchSubscriptionFlow(
        context: Context, from: String, subscriptionClick: Boolean, source: String, journeyRef: String = "",
        verifyAadhaarFirst: Boolean = false, partnerId: String = "", extraInfo: String = ""
    ) {
        viewModel.setVerifyAadhaarFirst(verifyAadhaarFirst)
        openPacksScreen(source, extraInfo, journeyRef, contentName = null, providerName = null, isFromPlayer = false)
    }
    /**
     * journeyRef and journeyRefKey go to openPacksScreen's matching parameters; a null source or
     * key becomes empty.
     */
    fun openJourneyWithRefs(source: String?, journeyRefKey: String?, journeyRef: String) =
        openPacksScreen(source.orEmpty(), journeyRef, journeyRefKey.orEmpty(), contentName = null, providerName = null, isFromPlayer = false)
    fun openBingeDayOffer(source: String?, journeyRefKey: String?) = openJourneyWithRefs(source, journeyRefKey, "")
    fun openPrimeSubscription(isFromBanning: Boolean, source: String) = openPrimeForPayment(false, isFromBanning, source)
    override fun showSubscriptionNudge(source: String) = openOfferSheet(source)
    fun getMenuController() = drawerLayout?.let { this }
    fun closeMenu() = closeSideMenu()
    fun getLaunchSource() = intent?.getStringExtra("fromScreen")
    fun isSubscribeFlow() = awaitingSubscribeResult
    /**
     * Only HOME-SUBSCRIBE-CTA counts as from home; every other source follows the hamburger path.
     */
    fun handleSubscribeCta(source: String) = openSubscribeScreen(source == "HOME-SUBSCRIBE-CTA", false, false, source, "")
    private fun openContentFromSource(
        contentName: String, providerName: String, ctaSource: String, isPlayer: Boolean, source: String, journeyRef: String, skipFlow: Boolean
    ) = startSubscriptionFlow(ctaSource, source, journeyRef, false, skipFlow, contentName, providerName, isPlayer)
    /**
     * skipFlow opens the mini sheet with the given source; otherwise the drawer opens through
     * openSubscriptionDrawer.
     */
    fun showSubscriptionDrawer(skipFlow: Boolean, recheck: Boolean = false, source: String = "HAMBURGER") =
        if (skipFlow) startSubscriptionFlow(source, skipFlow = true, contentName = null, providerName = null, isPlayer = false)
        else openSubscriptionDrawer(source)
    /**
     * Sees only fragments added directly to the activity's fragment manager; the last visible
     * PopupDialog becomes activePopup, or null when there is none.
     */
    private fun refreshPopupState() {
        activePopup = supportFragmentManager.fragments.lastOrNull { it is PopupDialog && it.isVisible } as PopupDialog?
    }
    /**
     * Selecting the home tab is all that a direct landing does.
     */
    private fun openLanding(activity: LandingActivity) = selectBottomNavigationItem(R.id.navigation_home)
    private fun onLoginDelayElapsed(activity: LandingActivity) = activity.requestRefresh()
    private fun showPartnerPackNudge(packs: PelteRel, activity: LandingActivity) = activity.showNudgesIfNeeded()
    private fun prepareFreeTrialPopup() = viewModel.fetchBingeDayOffer {}
    /**
     * Uses the bound controller when there is one; otherwise it finds the controller in the main
     * fragment container.
     */
    fun navigateToLogin(source: String = "OTHERS") = (lifecycleOwner?.value ?: Navigation.findNavController(this, R.id.fragmentContainer)).navigate(AppNavDirections.globalLogin(source))
    private fun isAnyPopupVisible() = activePopup != null
    /**
     * Looks for the home page among the children of the primary navigation fragment; null when
     * none is found.
     */
    private fun homePageFragment() = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is HomePageFragment } as HomePageFragment?
    private fun navigationContainer() = findViewById<View>(R.id.fragmentContainer)
    private fun closeSideMenu() = binding.drawerLayout.closeDrawers()
    /**
     * True makes the status-bar icons dark for a light background; false makes them light.
     */
    private fun setStatusBarLight(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
