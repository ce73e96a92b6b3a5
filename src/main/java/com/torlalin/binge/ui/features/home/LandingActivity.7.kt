package com.torlalin.binge.ui.features.home

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.D_2
import androidx.transition.AutoTransition
import androidx.transition.Fade
import app.ui.base.BaseActivity
import category.CategoryBottomSheet
import coachmark.CoachMarkHelper
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlalin.binge.R
import databinding.ActivityLandingBinding
import events.Event
import extensions.isDisplayed
import f0.J_2
import f0.b_2
import f0.h0_2
import handlers.ActivityObserver
import handlers.LoginHandler
import sidemenu.SideMenuFragment
import utils.DeviceUtils
import utils.EventBus
import utils.Logger
import utils.NavigationUtils
import utils.NudgeManager
import utils.NudgeType
import utils.OrientationListener
import utils.PartnerPackStore
import utils.PaymentInfo
import utils.SystemUiUtils
import utils.dpToPx
import utils.hasValue
import utils.isTablet
import viewmodel.HomeViewModel
import java.util.Calendar

class LandingActivity : BaseActivity<ActivityLandingBinding, HomeViewModel>() {

    lateinit var coachMark: CoachMarkHelper
    private var drawerLayout: DrawerLayout? = null
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private var bannerView: SideMenuFragment? = null
    private var subscriptionObserver: D_2? = null
    private var lifecycleOwner: D_2? = null
    private var isChannelSubscribed = false
    private var isPaymentSuccess = false
    private var isCtaPending = false
    private var hasPendingBanner = false

    private var bottomSheetHelper: CategoryBottomSheet? = null

    private val activityObserver = ActivityObserver.State()

    private var allowNavigation: Boolean = true

    private val eventBus = EventBus()

    private val nudgeManager = NudgeManager()

    private val extraPreviousDestinationIds: Set<Int>
    private val currentDestinationIds: Set<Int>
    private val previousDestinationIds: Set<Int>

    private fun updateDrawerWidth() {
        val subscribed = getSharedPrefs().isLoggedIn()
        val specificDrawerFreq = (getSharedPrefs().getConfigResponse()?.data?.config?.subscriptionDrawer?.guestDrawerFrequency ?: 1) + 1
        val subscribedDrawerFreq = (getSharedPrefs().getConfigResponse()?.data?.config?.subscriptionDrawer?.loggedInDrawerFrequency ?: 1) + 1
        val defaultDrawerFrequency = getSharedPrefs().getConfigResponse()?.data?.config?.subscriptionDrawer?.openSubscriptionDrawer
        val subscriptionDrawerFreq = getSharedPrefs().getConfigResponse()?.data?.config?.subscriptionDrawer?.firstLaunchGuestOpenSubscriptionDrawer
        val subscriptionDrawerFreqSubscribed = getSharedPrefs().getConfigResponse()?.data?.config?.subscriptionDrawer?.firstLaunchLoginOpenSubscriptionDrawer
        val firstLaunchGuestSubscriptionDrawerCount = getSharedPrefs().getGuestLaunchCount()
        val firstLaunchLoginSubscriptionDrawerCount = getSharedPrefs().getLoggedInLaunchCount()

        // The drawer checks run only while allowNavigation is false. Guests and logged-in users
        // each have their own config values and stored launch counter.
        if (!allowNavigation) {
            if (subscribed) {
                maybeOpenLoggedInDrawer(defaultDrawerFrequency, subscriptionDrawerFreqSubscribed, firstLaunchLoginSubscriptionDrawerCount, subscribedDrawerFreq, this)
            } else {
                maybeOpenGuestDrawer(defaultDrawerFrequency, subscriptionDrawerFreq, firstLaunchGuestSubscriptionDrawerCount, specificDrawerFreq, this)
            }

            // This marks the drawer as shown only while the first-time-landing flag is still set.
            if (getSharedPrefs().isFirstTimeLandingOpen()) {
                getSharedPrefs().setSubscriptionDrawerShown(true)
            }
        }
    }

    /**
     * Every event is consumed, so the pressed state is set and cleared here by hand and the click
     * fires only on ACTION_UP.
     */
    private fun onTouchPerformClick(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            view.performClick()
            view.isPressed = false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            view.isPressed = true
        }
        return true
    }

    private fun onSearchClick(activity: LandingActivity, view: View) {
        activity.getHomeViewModel().getCoachMarkPrefs().setShowSearchCoachMark(false)
        activity.eventBus.clear()
        // Search is being used, so the search coach mark is switched off before navigating.
        val bundle = bundleOf("searchInitiateSource" to activity.toScreenName(activity.getCurrentScreen().toString()))
        NavigationUtils.navigateSafely(b_2.a(activity, 2131362794), 2131361946, bundle)
    }

    private fun onTransactionSuccess() {
        // getExtras() returns a copy, so the flag is reset on the intent itself
        if (intent.extras != null) {
            intent.putExtra("IS_TRANSACTION_SUCCESSFUL", false)
        }
        val deviceType = DeviceUtils.getDeviceType(this)
        val tablet = isTablet()
        getHomeViewModel().refreshSubscription(deviceType, tablet)
        // The compare ignores case. The pack section is reset for every subscriber type except
        // "Non DTH User".
        if (!"Non DTH User".equals(getSharedPrefs().getSubscriberType(), true)) {
            bannerView?.resetPackSection()
        }
        // Only renewal, expiry and upgrade nudges are dismissed, because the new subscription
        // makes them stale. Any other nudge type stays on screen.
        nudgeManager.takeIf {
            it.getCurrentType() == NudgeType.Renewal ||
                it.getCurrentType() == NudgeType.Expiry ||
                it.getCurrentType() == NudgeType.Upgrade
        }?.dismiss()
        getLocalBroadcastHelper().sendBroadcast(this, getLocalBroadcastHelper().ACTION_SUBSCRIPTION_UPDATED_DO_REFRESH)
        reloadHome()
        hideKeyboard()
    }

    private fun openSubscriptionDrawer(activity: LandingActivity) {
        Logger.d("Landjsfjds", "sharedPrefs.isFirstTimeLandingOpen() : " + activity.getSharedPrefs().isFirstTimeLandingOpen())
        // The drawer opens only on a plain launch (no intent data) while the first-time-landing
        // flag is set.
        if (activity.intent.data == null && activity.getSharedPrefs().isFirstTimeLandingOpen()) {
            activity.getHomeViewModel().showSubscriptionDrawer()
        }
    }

    private fun onNudgeRefreshEvent(activity: LandingActivity, event: Event<Boolean>) {
        // The event content is read before isCtaPending is checked. Nudges are re-evaluated only
        // after a home nudge was shown.
        if (event.getContentIfNotHandled() != null && activity.isCtaPending) {
            activity.releaseListeners()
            activity.showNudgesIfNeeded()
        }
    }

    private fun onMenuClick(activity: LandingActivity, view: View) {
        activity.hideKeyboard()
        val progressBar = activity.binding.progressBar
        // Menu taps are ignored while the progress bar is visible.
        if (!progressBar.isDisplayed()) {
            // The drawer stays locked closed except while open (see setupDrawer), so it is
            // unlocked before opening.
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
            activity.getMiscAnalytics().trackMenuClick()
            activity.drawerLayout?.a()
        }
    }

    private fun maybeOpenGuestDrawer(
        openDrawer: Boolean?,
        firstLaunchCount: Int?,
        launchCount: Int,
        frequency: Int,
        activity: LandingActivity
    ) {
        // A null openDrawer counts as enabled. firstLaunchCount must be above 1. When launchCount
        // equals firstLaunchCount, the drawer opens and the counter is left as is.
        if (openDrawer != false && firstLaunchCount != null && firstLaunchCount > 1) {
            if (launchCount != firstLaunchCount && frequency != 0) {
                // Example: firstLaunchCount 3, config frequency 1 (passed as 2). A count of 5
                // opens the drawer and stores 3, so the count must reach 5 again before the next
                // match. frequency is 0 only when the config value is -1.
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

    private fun onPaymentSuccessEvent(activity: LandingActivity, event: Event<Boolean>) {
        val paymentSucceeded = event.getContentIfNotHandled()
        // A null or false payload does nothing.
        if (paymentSucceeded != null && paymentSucceeded) {
            activity.routeAfterLogin()
            activity.showPostLoginSheet("APPLAUNCH")
            activity.releaseListeners()
            activity.showNudgesIfNeeded()
            activity.getSharedPrefs().setPaymentPending(false)
            activity.getHomeViewModel().checkLoginState { loginRequired, verified ->
                onLoginCheckResult(activity, loginRequired, verified)
            }
            // isPaymentSuccess is cleared at the end, so this prime flow opens at most once per
            // success.
            if (activity.isPaymentSuccess &&
                (PaymentInfo.getSelectedPlanId().hasValue() || PaymentInfo.getSelectedPackId().hasValue())
            ) {
                val packs = PartnerPackStore.getPelteRel()
                // If the packs or the downgrade flag is null, the comparison fails and nothing
                // opens.
                if (packs?.downgradeRequested == false && !activity.isPaymentFlowActive()) {
                    activity.openPrimeForPayment(true, true, "PAYMENT_SUCCESS")
                }
            }
            val storedStartDate = activity.getSharedPrefs().getAppleEntitlementStartDate()
            val sameEntitlement = storedStartDate != null &&
                storedStartDate == PartnerPackStore.getPelteRel()?.appleDetails?.entitlementStartDate
            // After the clear, the same start date is written back, so the stored date still
            // matches the partner pack's date.
            if (sameEntitlement) {
                activity.getSharedPrefs().clearAppleEntitlement()
                activity.getSharedPrefs().setAppleEntitlementStartDate(
                    PartnerPackStore.getPelteRel()?.appleDetails?.entitlementStartDate ?: ""
                )
            }
            activity.isPaymentSuccess = false
        }
    }

    private fun maybeOpenLoggedInDrawer(
        openDrawer: Boolean?,
        firstLaunchCount: Int?,
        launchCount: Int,
        frequency: Int,
        activity: LandingActivity
    ) {
        // Same rules as maybeOpenGuestDrawer, but applied to the logged-in launch counter.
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

    private fun onLoginCheckResult(activity: LandingActivity, loginRequired: Boolean, verified: Boolean) {
        if (loginRequired) {
            LoginHandler.onLoginChecked(activity, activity.getHomeViewModel(), activity.shouldShowLoginPrompt())
        }
        // The verified state is recorded whether or not a login was required.
        activity.getHomeViewModel().setLoginVerified(verified)
    }

    // ================= BOTTOM NAV =================

    private fun tweakBottomNavTransition(view: BottomNavigationView, context: Context) {
        try {
            // All of this relies on the view hierarchy and a private field named "set". Any
            // exception is swallowed, so the nav keeps its default look.
            val menuView = view.getChildAt(0) as BottomNavigationMenuView
            // The icon of the fifth item is resized to 32x24 dp.
            val item = menuView.getChildAt(4)
            val imageView = item.findViewById<View>(R.id.icon)
            val params = imageView.layoutParams
            params.height = context.dpToPx(24)
            params.width = context.dpToPx(32)
            imageView.layoutParams = params
            // Strip the fade from the menu view's private item transition
            val field = menuView.javaClass.getDeclaredField("set")
            field.isAccessible = true
            val transitionSet = field.get(menuView) as AutoTransition
            for (i in transitionSet.B() downTo 0) {
                val transition = transitionSet.A(i)
                if (transition is Fade) {
                    transitionSet.I(transition)
                }
            }
            field.set(menuView, transitionSet)
        } catch (e: Exception) {
        }
    }

    private fun onBadgeCountChanged(activity: LandingActivity, event: Event<Int>) {
        val count = event.getContentIfNotHandled()
        // A handled event (null) changes nothing. Zero or a negative count hides the badge.
        if (count != null) {
            if (count > 0) {
                val badge = activity.binding.bottomNavigation.getOrCreateBadge(2131361871)
                badge.setVerticalOffset(12)
                badge.setBadgeGravity(8388691)
                badge.setBackgroundColor(ContextCompat.getColor(activity, 2131099791))
                badge.setVisible(true)
                return
            }
            activity.binding.bottomNavigation.getOrCreateBadge(2131361871).setVisible(false)
        }
    }

    // ================= DRAWER SETUP =================

    private fun setupDrawer() {
        drawerLayout = binding.drawerLayout
        // The drawer starts locked closed (lock mode 1), so it opens only through onMenuClick.
        drawerLayout?.setDrawerLockMode(1)

        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.menu_open,
            R.string.menu_close
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // The drawer is locked again on close, so a swipe cannot reopen it.
                drawerLayout?.setDrawerLockMode(1)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                drawerLayout?.setDrawerLockMode(0)
            }
        }

        drawerLayout?.b(actionBarDrawerToggle)
        actionBarDrawerToggle.f()
    }

    private fun showHomeNudge(
        primaryCTALabel: String,
        subTitle: String,
        imageUrl: String,
        socialNudgeCurrentTask: String
    ) {
        val nudgeManager = this.nudgeManager
        // If a nudge is already on screen, this call does nothing. isCtaPending is set first, and
        // onNudgeRefreshEvent reads it.
        if (!nudgeManager.isShowing()) {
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
    private fun shouldHandleDestination(destination: h0_2, navController: J_2): Boolean {
        if (currentDestinationIds.contains(destination.m())) {
            // A null id from this chain is not in either set, so it returns false.
            if (navController.A()?.d()?.m() !in previousDestinationIds) {
                if (navController.A()?.d()?.m() !in extraPreviousDestinationIds) {
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun onOrientationChanged(activity: LandingActivity, event: Event<OrientationListener.Orientation>) {
        val orientation = event.getContentIfNotHandled()
        if (orientation != null) {
            // layoutInDisplayCutoutMode exists only from API 28.
            if (Build.VERSION.SDK_INT >= 28) {
                activity.window.attributes.layoutInDisplayCutoutMode = 0
            }
            when (orientation) {
                OrientationListener.Orientation.PORTRAIT,
                OrientationListener.Orientation.REVERSED_PORTRAIT -> {
                    // Returning to portrait clears isChannelSubscribed, so the next landscape turn
                    // keeps the bottom nav.
                    activity.isChannelSubscribed = false
                    activity.setBottomNavVisible(true)
                    activity.restorePortraitLayout()
                    SystemUiUtils.showSystemUi(activity)
                }
                OrientationListener.Orientation.LANDSCAPE,
                OrientationListener.Orientation.REVERSED_LANDSCAPE -> {
                    // Landscape goes full screen only when isChannelSubscribed is set. Otherwise
                    // it keeps the portrait layout and the system UI.
                    if (activity.isChannelSubscribed) {
                        activity.setBottomNavVisible(false)
                        activity.releaseListeners()
                        activity.releaseWatchers()
                        SystemUiUtils.hideSystemUi(activity)
                        return
                    }
                    activity.setBottomNavVisible(true)
                    activity.restorePortraitLayout()
                    SystemUiUtils.showSystemUi(activity)
                }
            }
        }
    }

    // ================= COACH MARK =================

    private fun showSearchCoachMark(tabIndex: Int, coachTabIndex: Int, shouldShow: Boolean) {
        // The coach mark shows only when coachTabIndex is within 1..tabIndex.
        if (coachTabIndex !in 1..tabIndex || !shouldShow) return

        // The flag is cleared before showing, so the coach mark appears at most once.
        getHomeViewModel().getCoachMarkPrefs().setShowSearchCoachMark(false)

        coachMark.show(
            this,
            "SEARCH",
            "Home",
            binding.searchIcon,
            getString(R.string.coach_label),
            getString(R.string.coach_description),
            R.drawable.coach_mark_action_bg,
            R.color.white,
            0
        )
    }

    // ================= HELPERS =================

    private fun requestRefresh() {
        getHomeViewModel().getRefreshEvent().m(
            Event(true)
        )
    }

    private fun onNudgeAccepted(activity: LandingActivity, nudgeManager: NudgeManager) {
        activity.getHomeViewModel().setSource("Nudges")

        // Accepting and dismissing both record the shown time and bump the count. Only accepting
        // opens the payment flow.
        activity.getSharedPrefs().setNudgeShownTime(Calendar.getInstance().timeInMillis)

        nudgeManager.dismiss()
        activity.getAppleAnalytics().trackSource("HOME-NUDGE")

        activity.getSharedPrefs().incrementNudgeCount()

        activity.openPrimeForPayment(false, true, "HOME-NUDGE", true)
    }

    private fun onPlanRefresh(activity: LandingActivity) {
        activity.showNudgesIfNeeded()
        activity.refreshPlanState(true)
    }

    private fun onDeviceLogoutEvent(activity: LandingActivity, event: Event<Boolean>) {
        // Any non-null payload, false included, triggers the logout broadcast.
        if (event.getContentIfNotHandled() != null) {
            activity.getLocalBroadcastHelper().sendBroadcast(
                activity,
                activity.getLocalBroadcastHelper().ACTION_DEVICE_STATUS_LOGOUT
            )
        }
    }

    private fun onNudgeDismissed(activity: LandingActivity, nudgeManager: NudgeManager) {
        activity.getSharedPrefs().setNudgeShownTime(Calendar.getInstance().timeInMillis)
        activity.getSharedPrefs().incrementNudgeCount()

        nudgeManager.dismiss()
    }

    override fun isObserverActive(): Boolean {
        return activityObserver.isActive()
    }

    fun getSubscriptionObserver(): D_2? {
        return subscriptionObserver
    }

    fun showCategoryBottomSheet() {
        val event = getHomeViewModel().getCategoriesEvent().f()
        // The sheet is built from categories already loaded. Without them this call only fetches,
        // and the sheet appears on a later call.
        if (event != null) {
            val list = event.peekContent()
            if (list != null) {
                getHomeAnalytics().trackScreenView("Category", isObserverActive())
                // The previous sheet is dismissed first, so only one category sheet is open at a
                // time.
                bottomSheetHelper?.dismiss()
                val sheet = CategoryBottomSheet(list)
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
}
