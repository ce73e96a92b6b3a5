package com.torlalin.binge.ui.features.home

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apple.AppleAnalytics
import app.ui.base.BaseActivity
import app.databinding.ImageTextBinding2
import app.databinding.MainActivityBinding
import bottomsheet.SubscriptionBottomSheetType
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity
import com.torlalin.binge.ui.features.ttnplayer.TTNPlayerFragment
import helpers.ActivityObserver
import app.account2.AppUpdateChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player.LivePlayerState
import resources.ToastUtilsColor
import app.form.SettingsViewModel
import tracking.FireBaseAnalyticsHelper
import app.util.AppUtils
import app.util.DeviceInfo
import utils.GradientTextHelper
import utils.NudgeManager
import utils.PartnerPackLoader
import utils.PrimeProvider
import app.util.SnackbarHelper
import app.util.ToastUtils
import utils.logDebug
import utils.logException
import utils.logInfo
import utils.logTag
import utils.logVerbose
import viewmodel.SubscriptionViewModel

class LandingActivity :
    BaseActivity<MainActivityBinding, SubscriptionViewModel>() {

    private var awaitingSubscribeResult = false
    private var pendingAnimationRunnable: Runnable? = null
    private lateinit var inAppUpdate: AppUpdateChecker
    private var drawerOpen = false
    private var runwayAnimating = false
    lateinit var appleAnalytics: AppleAnalytics
    private var pastYearSubBottomSheetType: SubscriptionBottomSheetType? = null
    private var livePlayerState: LivePlayerState? = null
    private var lastSource: String? = null
    private var drawerLayout: DrawerLayout? = null
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private var bannerView: SettingsViewModel? = null
    private var bottomNavLiveData: LiveData<*>? = null
    private var navigationController: LiveData<NavController>? = null
    private val activityObserver = ActivityObserver.Binder()
    private val logTag2 = logTag(LandingActivity::class)
    private val nudgeManager = NudgeManager()
    private val eventBus = SnackbarHelper()
    private val listenerBus = SnackbarHelper()
    private var bottomNavVisible = true
    private val logTag = LandingActivity::class.simpleName
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null
    private val bottomNavTouchListener: BroadcastReceiver
    private val apvStatusReceiver: BroadcastReceiver
    private val appleStatusReceiver: BroadcastReceiver
    private val appleMusicStatusReceiver: BroadcastReceiver
    private val activityEventListener: BroadcastReceiver
    private val primeActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Results go to the fragment in R.id.container first, then to the update checker. The
     * isInitialized guard keeps a result that arrives before the checker exists from throwing
     * UninitializedPropertyAccessException.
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

    public override fun onBackPressed() {
        // if drawer open, close drawer first
        if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            drawerLayout?.closeDrawer(GravityCompat.START)
            // Returning here consumes the back press, so it neither pops navigation nor finishes
            // the activity while the drawer is open.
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

        drawerLayout = binding.drawerLayout
        // Set source based on device type
        val isTablet = AppUtils.isTablet(this)
        // Phones store "Android" and tablets store "ANDROID-TABLET" as the session platform.
        val source = if (isTablet) "ANDROID-TABLET" else "Android"
        lastSource = source

        sessionStore.setPlatform(source)

        // Load partner packs if the user is already logged in
        if (subscriptionViewModel.isLoggedIn()) {
            lifecycleScope.launch {
                PartnerPackLoader.loadPelteRel(userLocalStore, sessionStore)
            }
        }

        binding.bottomNav.itemIconTintList = null

        //initialise the viewModel
        bannerView = ViewModelProvider(this, getViewModelFactory()).get(SettingsViewModel::class.java)
        bannerView?.restoreProfileFromCache()
        bannerView?.restoreWalletFromCache()

        updateDrawerWidth()

        loadDeboardedPartnerLists()

        showNudgesIfNeeded()

        // If app opened via intent, check for notification subtype
        if (intent.getBooleanExtra("keyAppLaunch", true)) {
            // "keyAppLaunch" defaults to true here, so an intent without the extra is treated as
            // an app launch and notification handling runs.
            handleNotificationIntent()
        }

        // Wire clicks from the side menu (button click + actions)
        observeSideMenuActions()

        logInfo("LandingActivity" , "isFirstTimeLandingOpening: " + sessionStore.isFirstTimeLandingOpening())
        logInfo("LandingActivity" , "language saved : " + intent.getBooleanExtra("langSaved", false))
        // launchWhenStarted suspends while the activity is below STARTED, so the language toast
        // waits until the screen is visible, then 500 ms more.
        lifecycleScope.launchWhenStarted {
        delay(500)
        if(intent.getBooleanExtra("langSaved" , false)){
            // Inflate the custom layout using DataBindingUtil
           val binding = DataBindingUtil.inflate<ImageTextBinding2>(
           LayoutInflater.from(this@LandingActivity), R.layout.layout_toast_for_short, null, false
            )

            // Set message text and icon
            binding.titleView.text = sessionStore.getConfigResponse()?.data?.config?.getLanguageVerbiage("language-setting")?.data?.others?.preferenceUpdatedMsg ?: " "
            binding.closeIcon.setImageResource(R.drawable.hand_shake)
            // Show the toast using the utility
           ToastUtils.showCustomToast(
               this@LandingActivity,
                binding.root,
                7
            )
        }
        }
        val androidId = DeviceInfo.getAndroidId(this)
        val tablet = AppUtils.isTablet(this)
        if(subscriptionViewModel.isLoggedIn()){
            subscriptionViewModel.fetchUserAnalyticsData(androidId, tablet)
            // The binge day offer is only fetched for past binge users; everyone logged in gets
            // analytics and eligible packs.
            if(subscriptionViewModel.isPastBingeUser()) {
                subscriptionViewModel.fetchBingeDayOffer()
            }
            subscriptionViewModel.fetchEligiblePacks()
        }else{
            setupLoggedOutState()
        }

        // Both name fields fall back to the phone number, then to an empty string. The screen size
        // is sent as "first * second".
        FireBaseAnalyticsHelper.setUserDetails(sessionStore.getFirstName(), sessionStore.getLastName() ?: sessionStore.getPhone() ?: "", sessionStore.getLastName() ?: sessionStore.getPhone() ?: "", DeviceInfo.getAndroidId(this), sessionStore.getSource(), DeviceInfo.getScreenSizeCode().toString(), "${DeviceInfo.getScreenSize(this).first} * ${DeviceInfo.getScreenSize(this).second}")
        logInfo("App Launch Count", "${subscriptionViewModel.getUserPreferences().getAppLaunchCount()}")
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
            bottomNavTouchListener,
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

        // A null bundle means a fresh start. On recreation onRestoreInstanceState sets up the
        // drawer and bottom nav instead, so the setup does not run twice.
        if (bundle == null) {
            setupDrawer()
            try {
                // A bottom nav setup failure is only logged, so the observers and fetches below
                // still run.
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
        tweakBottomNavTransition(
            bottomNavigationView = bottomNavView,
            context = this
        )

        // Wire bottom nav touch/click -> delegates to existing handler
        setupBottomNavTouchListeners(binding.bottomNav)

        // Observers for banner + plan state
        bannerView?.refreshLiveData?.observe(this) { state ->
            onSubscribeButtonState(this, state)
        }
        subscriptionViewModel.loadingLiveData.observe(this) { state ->
            onPlanResult(this, state)
        }
        subscriptionViewModel.subscriptionLiveData.observe(this) { state ->
            onLogoutState(this, state)
        }

        subscriptionViewModel.switchLiveData.observe(this) { state ->
            onPendingState(this, state)
        }

        subscriptionViewModel.paymentLiveData.observe(this) { state ->
            onAuthState(this, state)
        }

        val liveDrawer = subscriptionViewModel.leftMenuLiveDataAlt
        liveDrawer.observe(this) { response ->
            showErrorDialogFromState(this, response)
        }
        subscriptionViewModel.fetchCurrentSubscription()

        bannerView?.settingLiveData?.observe(this) { state ->
            onSubscriptionStatusState(this, state)
        }

        handleDeepLink()

        // Track whether notifications enabled
        intentAnalytics.trackNotificationsEnabled(
            "NOTIFICATIONS-ENABLED",
            if (sessionStore.isNotificationsEnabled()) "YES" else "NO"
        )

        subscriptionViewModel.walletBalanceLiveData.observe(this){
            state-> onWalletState(this, state)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The drawer toggle gets the menu item first. Only items it does not consume reach the
        // default handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) return true
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logDebug("LandingActivity", "inside onNewIntent")
        // Replacing the stored intent makes later reads of `intent`, including
        // checkTransactionResult, see the new extras.
        setIntent(intent)
        checkTransactionResult()
        // This is the inverse of initViews. When "keyAppLaunch" is missing it counts as true and
        // notification handling is skipped, as it is for silent logins.
        if (!(intent.getBooleanExtra("silentLogin", false) || intent.getBooleanExtra(
                "keyAppLaunch",
                true
            ))
        ) {
            handleNotificationIntent()
        }
        // Clearing the remembered sheet type lets the new intent decide it again.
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

    override fun onPause() {
        super.onPause()
        hideSubscribeBanner()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Clearing the data URI means nothing reading intent.data after recreation sees the
        // original link.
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

    override fun onResume() {
        super.onResume()
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.checkForUpdatesOnResume()
        }

        try {
            // A failure here is only logged at debug level; the rest of onResume still runs.
            subscriptionViewModel.setPastBingeUser(false)
        }catch (e : Exception){
            logDebug(logTag2, e.message)

        }

        val isLoggedIn = sessionStore.isLoggedIn()
        val isDthUser = sessionStore.isDthUser()

        // On every resume of a logged-in non-DTH user, the skip and awaiting flags are cleared and
        // the DTH account data is marked payment pending.
        if (isLoggedIn && !isDthUser) {
            sessionStore.setSkipFlag(false)
            sessionStore.setSubscriptionAwaiting(false)
            getPlanViewModel().getDthAccountLiveData()?.paymentPending = true
        }

        // isShown is true only when the header and all its ancestors are visible and attached. The
        // button is refreshed only for an eligible offer.
        if (binding.headerLayout.isShown) {
            val bingeDayOffer = subscriptionViewModel.getBingeDayOffer()
            if (bingeDayOffer?.offerEligibility == true) {
                refreshSubscribeButton()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val nav = navigationController?.value
        // `?:` binds tighter than `||`, so this reads as (nav?.navigateUp() ?: false) ||
        // super.onSupportNavigateUp(). A missing controller or a refused navigateUp falls through
        // to super.
        return nav?.navigateUp() ?: false || super.onSupportNavigateUp()
    }

    override fun onUserLeaveHint() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment
        // Only direct children of the nav host are checked. A TTNPlayerFragment nested deeper is
        // not told about the leave.
        navHostFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment is TTNPlayerFragment) {
                fragment.reportLeaveWatch()
            }
        }
        super.onUserLeaveHint()
    }

    /* ---------------- CLEANUP ---------------- */

    override fun onDestroy() {
        super.onDestroy()

        // The last login time is cleared to an empty string every time the activity is destroyed.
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
        // The drawers close 300 ms after the activity is started. The wait pauses while stopped
        // and is cancelled with the lifecycle.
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
        GradientTextHelper.setGradientText(binding.btnSubscribeTxt, false)

        // Reset background
        binding.headerLayout.background =
            ToastUtilsColor.load(this, R.drawable.main_header_bg)

        // Stop the pending subscribe animation
        pendingAnimationRunnable?.let {
            // Removing the queued runnable stops a pending subscribe animation from firing after
            // pause.
            binding.headerLayout.removeCallbacks(it)
        }
        // Dropping the reference means a later call does not try to remove a runnable that has
        // already gone.
        pendingAnimationRunnable = null
    }

    fun exitLivePlayerFullscreen() {
        livePlayerState = null
        Log.d(logTag, "exitLivePlayerFullscreen: ")
        val navController = Navigation.findNavController(this, R.id.container)
        // Only the top destination is popped.
        navController.popBackStack()
    }

    fun openPrimeActivity(source: String) {
        // Need to login to show PRIME activity
        if (subscriptionViewModel.isLoggedIn()) {
            val intent = Intent(this, PrimeActivity::class.java)
            intent.putExtra("SOURCE", source)
            intent.putExtra("PARA_PROVIDER", PrimeProvider.getProvider())
            // Launching through primeActivityLauncher delivers the result to its callback, not to
            // onActivityResult.
            primeActivityLauncher.launch(intent)
        } else {
            subscriptionViewModel.postToastMessage(message = "OTHERS")
        }
    }

    fun openPrimeForPayment(
        isMandatory: Boolean,
        isFromBanning: Boolean,
        source: String,
        isGoBackToPrev: Boolean
    ) {
        if (subscriptionViewModel.isLoggedIn()) {
            val intent = Intent(this, PrimeActivity::class.java)
            // Only banning entries pass the caller's source, the skip-interstitial flag and the
            // payment provider. Every other entry is tagged "APV-HAMB".
            if (isFromBanning) {
                intent.putExtra("SOURCE", source)
                intent.putExtra("PARA_SKIP_INTERSTITIAL", isGoBackToPrev)
                intent.putExtra("PARA_PROVIDER", PrimeProvider.getPaymentProvider())
            } else {
                intent.putExtra("SOURCE", "APV-HAMB")
            }
            primeActivityLauncher.launch(intent)
        } else {
            subscriptionViewModel.postToastMessage(message = "OTHERS")
        }
    }
}
