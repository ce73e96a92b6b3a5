package com.torlalin.binge.ui.features.home

import actions.LandingAction
import app.analytics2.EventTracker
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.view.WindowCompat
import androidx.lifecycle.D_2
import app.ui.base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.EligiblePackResponse
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import com.torlalin.binge.ui.features.fsinstallation.FSInstallationActivity
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionBottomContainerFragment
import app.databinding.MainActivityBinding
import app.account2.DeeplinkActionData
import deeplink.DeeplinkManager
import dialogs2.ListenerDialogFragment
import app.analytics8.HomeAnalyticsTracker
import landing.LandingViewModel
import listeners.DialogListener
import binge.liveplayer.LivePlayerFragment
import navhost.NavHostFinder
import app.navigation.args.BingeNavDirections
import app.form.SettingsViewModel
import subscription.SubscriptionViewModel
import utils.AppLogger
import utils.NudgeDialogHelper
import utils.NudgeType
import utils.PartnerPackStore
import utils.SessionTracker
import utils.SubscriptionTypes
import utils.safeNavigate
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

class LandingActivity : BaseActivity() {

    lateinit var subscriptionViewModel: SubscriptionViewModel

    lateinit var localBroadcastHelper: LocalBroadcastHelper

    lateinit var miniDrawerDisposable: F9.b_2

    lateinit var miscAnalytics: EventTracker

    lateinit var homeAnalytics: HomeAnalyticsTracker

    private val landingActivityLocator = DeeplinkManager.Delegate()
    private var hasActivePlan: Boolean = true
    private var isRefreshPending: Boolean = false
    private var selectedPackType: String? = null
    var bottomSheetDialog: SubscriptionBottomContainerFragment? = null
        private set
    private var openPlayerFullscreenAfterInit: Boolean = false
    private var isPlayerReturnPending: Boolean = false
    var isNavigationLocked: Boolean = false
    private var isPopupSuppressed: Boolean = false
    var isOverlayShown: Boolean = false
    private var restricted: Boolean = false
    private var deboardingPopupShown: Boolean = false
    private var appSelectionPopupShown: Boolean = false
    private var bingeDayOfferShown: Boolean = false
    private var freeTrialPopupShown: Boolean = false
    private var isLandingInitialised: Boolean = false
    var pendingFsPopup: Boolean = false
        private set
    var listenerDialogFragment: ListenerDialogFragment? = null
        private set
    var playbackManager: LivePlayerFragment? = null
        private set
    var settingsViewModel: SettingsViewModel? = null
        private set
    var eligiblePackResponse: EligiblePackResponse? = null
        private set
    private var deeplinkLiveData: D_2? = null
    val sessionTracker = SessionTracker()
    private val nudgeDialogHelper = NudgeDialogHelper()
    private val LOG_TAG = LandingActivity::class.simpleName

    fun showFsInstallationPopup() {
        // The popup is postponed while popups are suppressed
        if (isPopupSuppressed) {
            // pendingFsPopup is only changed here: it stays true until this method runs again
            // while popups are not suppressed.
            pendingFsPopup = true
            return
        }
        pendingFsPopup = false
        // A missing amount is sent here as an empty string, but the toString() calls in the next
        // tracking call send a missing amount as the text "null".
        getSubscriptionAnalytics().trackFsPopupShown(PartnerPackStore.getPelteRel()?.amountValue ?: "")
        getSubscriptionAnalytics().trackFsPopupAmounts(
            getPreferences().getPreviousPelteRel()?.amountValue.toString(),
            PartnerPackStore.getPelteRel()?.amountValue.toString()
        )
        // Any exception while building or showing the dialog is swallowed: no popup appears and
        // onFsPopupClosed is not called.
        try {
            val dialog = ListenerDialogFragment.newInstance(object : DialogListener {
                // Both buttons dismiss the dialog and report onFsPopupClosed; only the primary one
                // also starts FSInstallationActivity.
                override fun onPrimaryAction() {
                    this@LandingActivity.listenerDialogFragment?.dismiss()
                    this@LandingActivity.startActivity(Intent(this@LandingActivity, FSInstallationActivity::class.java))
                    (this@LandingActivity.getViewModel() as LandingViewModel).onFsPopupClosed()
                }

                override fun onSecondaryAction() {
                    this@LandingActivity.listenerDialogFragment?.dismiss()
                    (this@LandingActivity.getViewModel() as LandingViewModel).onFsPopupClosed()
                }

                // Closing the dialog without a button does not report onFsPopupClosed.
                override fun onDismiss() {}
            })
            listenerDialogFragment = dialog
            // If newInstance returns null, nothing is shown and listenerDialogFragment is cleared
            // to null.
            dialog?.show(supportFragmentManager, "DialogTag")
        } catch (e: Exception) {
        }
    }

    fun openPackMenuSettings() {
        // The pack-menu flag is cleared only when the player is not set to open fullscreen after
        // init.
        if (!openPlayerFullscreenAfterInit) {
            getPreferences().setPackMenuOpened(false)
        }
    }

    override fun isRestricted(): Boolean {
        return restricted
    }

    fun setEpgIndicator(isEpg: Boolean) {
        // Below API 35 the window always draws behind the system bars; from API 35 it does so only
        // while the EPG is shown.
        if (Build.VERSION.SDK_INT < 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, !isEpg)
        }
    }

    fun getSelectedTabName(): String {
        val bottomNavId = findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId
        // With no bottom bar the lookup falls back to item id 0; a missing title reaches
        // mapTabTitle as the text "null".
        val menuItem = findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(bottomNavId ?: 0)
        return mapTabTitle(menuItem?.title.toString())
    }

    fun openSubscribeScreen(
        isFromHome: Boolean,
        isAppDiscontinued: Boolean,
        isZeroAppSelection: Boolean,
        zeroAppAnalyticsSource: String,
        contentName: String
    ) {
        // Logged-out users are sent to login with the CTA source, and nothing else in this method
        // runs.
        if (!getPreferences().isLoggedIn()) {
            (getViewModel() as LandingViewModel).launchLogin(
                LandingAction.SUBSCRIBE.value,
                if (!isFromHome) "HAMBURGER-SUBSCRIBE-CTA" else "HOME-SUBSCRIBE-CTA"
            )
            return
        }
        // Pending navigation is cleared before any subscribe route is taken.
        resetPendingNavigation()
        val config = getPreferences().getConfigResponse()?.data?.config
        // A missing config takes the same plain routes as an enabled tick-tick journey, with no
        // drawer journey reference.
        if (config != null && !config.enableTickTickJourney) {
            if (isFromHome) {
                navigateToAppropiriteActivity(
                    this,
                    getUserType(),
                    true,
                    "HOME-SUBSCRIBE-CTA",
                    "DRAWER#CYOP",
                    isFromDrawer = true,
                    contentName = contentName
                )
                return
            }
            // From the hamburger menu, the app-discontinued and zero-app-selection cases get their
            // own journey references.
            if (!isAppDiscontinued && !isZeroAppSelection) {
                navigateToAppropiriteActivity(
                    this,
                    getUserType(),
                    true,
                    "HAMBURGER-SUBSCRIBE-CTA",
                    "DRAWER#CYOP",
                    isFromDrawer = true,
                    contentName = contentName
                )
                return
            }
            // Zero-app selection wins when both flags are set: e.g. both true gives
            // zeroAppAnalyticsSource with "DRAWER#ZEROAPPSELECTION".
            navigateToAppropiriteActivity(
                this,
                getUserType(),
                true,
                if (isZeroAppSelection) zeroAppAnalyticsSource else "HOME-SUBSCRIBE-CTA",
                if (isZeroAppSelection) "DRAWER#ZEROAPPSELECTION" else "TICKTICK#APPDISCONTINUE",
                isFromDrawer = true,
                contentName = contentName
            )
            return
        }
        if (isFromHome) {
            navigateToAppropiriteActivity(this, getUserType(), true, "HOME-SUBSCRIBE-CTA", contentName = contentName)
            return
        }
        navigateToAppropiriteActivity(this, getUserType(), true, "HAMBURGER-SUBSCRIBE-CTA", contentName = contentName)
    }

    fun openLivePlayerFullscreen(playbackManager: LivePlayerFragment) {
        Log.d(LOG_TAG, "openLivePlayerFullscreen: ")
        // The fragment is stored in playbackManager before navigation starts.
        this.playbackManager = playbackManager
        NavHostFinder.findNavController(this, R.id.navController).navigate(R.id.action_ott_layout_player_fragment)
    }

    fun openPlanSelection(
        source: String,
        journeyRef: String,
        journeyRefKey: String,
        isAppDiscontinued: Boolean,
        contentName: String,
        providerName: String,
        isFromPlayer: Boolean
    ) {
        // Without an active session nothing happens, not even the plan-screen timestamp.
        if (getActiveSession() == null) {
            return
        }
        val timeInMillis = Calendar.getInstance().timeInMillis
        (getViewModel() as LandingViewModel).userPreferences().setPlanScreenOpenedAt(timeInMillis)
        // The discontinued flag is applied after the timestamp is saved and before the route is
        // chosen.
        var appDiscontinued = isAppDiscontinued
        // The flag is ignored while the tick-tick journey is enabled
        val config = getPreferences().getConfigResponse()?.data?.config
        if (config != null && config.enableTickTickJourney) {
            appDiscontinued = false
        }
        val viewModel = settingsViewModel
        // A pending plan selection is used once: the flag is cleared and journeyRef is replaced by
        // "SCREEN#PLAN", with no journeyRefKey.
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
        return R.layout.main_activity
    }

    fun openRenewalJourney(screenName: String?, analyticsSource: String?, payMode: String?) {
        // Null arguments are passed on as empty strings.
        navigateToAppropiriteActivity(
            this,
            getUserType(),
            true,
            screenName ?: "",
            analyticsSource ?: "",
            payMode ?: "",
            true,
            ""
        )
    }

    fun openSubscriptionDrawer(source: String) {
        val config = getPreferences().getConfigResponse()?.data?.config
        // Without a config the drawer is never opened.
        if (config != null) {
            if (getPreferences().isSubscriptionActive()) {
                // An active subscriber gets the drawer only when tick-tick is on with
                // openTickTickDrawer true, or tick-tick is off with the fixed-plan
                // openTickTickDrawer true.
                if (!config.enableTickTickJourney || config.tickTickDrawerScreen?.openTickTickDrawer != true) {
                    if (config.enableTickTickJourney) {
                        return
                    }
                    if (config.tickTickFixedPlanDrawerScreen?.openTickTickDrawer != true) {
                        return
                    }
                }
                val timeInMillis = Calendar.getInstance().timeInMillis
                (getViewModel() as LandingViewModel).userPreferences().setPlanScreenOpenedAt(timeInMillis)
                openPacksScreen(source, contentName = "", providerName = "", isFromPlayer = false)
                return
            }
            // Users without an active subscription always get the drawer journey.
            val timeInMillis = Calendar.getInstance().timeInMillis
            (getViewModel() as LandingViewModel).userPreferences().setPlanScreenOpenedAt(timeInMillis)
            openPacksScreen(source, isDrawerJourney = true, contentName = "", providerName = "", isFromPlayer = false)
        }
    }

    fun showBingeDayOfferPopup() {
        val frequency = getPreferences().getConfigResponse()?.data?.config?.bingeDayOfferPopupFrequency
        // Popup state is refreshed before the visibility check; the free-trial popup does not
        // refresh it.
        refreshPopupState()
        // A missing or zero frequency disables the popup. The shown count is shared by all popups:
        // e.g. frequency 3 with count 2 shows it, raises the count to 3, and blocks further popups
        // at that frequency.
        if (!isAnyPopupVisible() && !bingeDayOfferShown && frequency != null && frequency != 0 &&
            getPreferences().getPopupShownCount() < frequency
        ) {
            // The in-memory flag limits this popup to once per activity instance, whatever the
            // stored count.
            bingeDayOfferShown = true
            getPreferences().setPopupShownCount(getPreferences().getPopupShownCount() + 1)
            NavHostFinder.findNavController(this, R.id.navController)
                .safeNavigate(BingeNavDirections.actionBingeDayOfferPopup())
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
        deeplinkData: D_2?,
        onAction: ((DeeplinkActionData) -> Unit)?
    ) {
        landingActivityLocator.handleDeeplink(activity, intent, viewModel, deeplinkData, onAction)
    }

    fun processDeeplink(intent: Intent?, openLandingDirectly: Boolean) {
        if (openLandingDirectly) {
            openLanding(this)
            return
        }
        handleDeeplink(this, intent, getViewModel() as LandingViewModel, deeplinkLiveData) {
            onDeeplinkActionReceived(this, it)
        }
    }

    override fun userLoggedIn(loginSource: String, isNewUser: Boolean, redirectScreen: String?, redirectSource: String?) {
        AppLogger.d("CalledFromLogin", "inside userLoggedIn of LandingActivity")
        super.userLoggedIn(loginSource, isNewUser, redirectScreen, redirectSource)
        io.reactivex.b_2.f(5L, TimeUnit.SECONDS).c(E9.a_2.a()).d { onLoginDelayElapsed(this) }
        // The login-pending flag is cleared only after the base class has handled the login.
        settingsViewModel?.setLoginPending(false)
    }

    fun showFreeTrialPopup() {
        val frequency = getPreferences().getConfigResponse()?.data?.config?.freeTrialPopupFrequency
        if (!isAnyPopupVisible() && !freeTrialPopupShown && frequency != null && frequency != 0 &&
            getPreferences().getPopupShownCount() < frequency
        ) {
            freeTrialPopupShown = true
            getPreferences().setPopupShownCount(getPreferences().getPopupShownCount() + 1)
            // The popup data is prepared before navigating to the popup.
            prepareFreeTrialPopup()
            NavHostFinder.findNavController(this, R.id.navController)
                .safeNavigate(BingeNavDirections.actionFreeTrialPopup())
        }
    }

    override fun initHyperServices(goToLanding: Boolean) {
        val services = getHyperServices()
        // Juspay starts only when services are not yet initialised and settingsViewModel is set;
        // otherwise the call does nothing.
        if (services != null && !services.isInitialised) {
            settingsViewModel?.let {
                val map: MutableMap<String, String> = HashMap()
                map["customerId"] = (getViewModel() as LandingViewModel).userPreferences().getCustomerId()
                // A missing email or RMN is sent as an empty string.
                map["customerEmail"] = (getViewModel() as LandingViewModel).userPreferences().getBingeSubscription()?.emailId ?: ""
                map["rmn"] = (getViewModel() as LandingViewModel).userPreferences().getRmn() ?: ""
                it.initJuspay(map, goToLanding)
            }
        }
    }

    fun showAppSelectionPopup(analyticsSource: String) {
        if (!isAnyPopupVisible() && !appSelectionPopupShown && getPreferences().isLoggedIn()) {
            val frequency = getPreferences().getConfigResponse()?.data?.config?.flexiAppSelectionPopupFrequency
            if (frequency != null) {
                val shownCount = getPreferences().getPopupShownCount()
                val popupFrequency = getPreferences().getConfigResponse()?.data?.config?.flexiAppSelectionPopupFrequency
                if (shownCount < popupFrequency!!) {
                    val packs = PartnerPackStore.getPelteRel()
                    if (packs != null && packs.appSelectionRequired) {
                        // The flag and count are updated before the verbiage loads, so a load that
                        // never calls back still uses up one showing.
                        appSelectionPopupShown = true
                        getPreferences().setPopupShownCount(getPreferences().getPopupShownCount() + 1)
                        (getViewModel() as LandingViewModel).getPackVerbiage {
                            onAppSelectionVerbiageLoaded(this, analyticsSource, it)
                        }
                    }
                }
            }
        }
    }

    fun showRenewNudge(title: String, desc: String, btnText: String) {
        val nudgeHelper = nudgeDialogHelper
        // Only one nudge is shown at a time; a call while one is showing is dropped.
        if (!nudgeHelper.isShowing()) {
            val details = getPreferences().getNudgeDetails()
            // A missing payment type is tracked as the text "null".
            miscAnalytics.trackRenewNudge("AFTER-EXPIRY", details?.lastPackPaymentType.toString())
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
        val packs = PartnerPackStore.getPelteRel()
        // Below max cardinality the deboarding state and flag reset, so the popup can show again
        // once the limit is reached.
        if (packs != null && !packs.maxCardinalityReached) {
            getPreferences().resetDeboardingState()
            deboardingPopupShown = false
        }
        if (!deboardingPopupShown && getPreferences().isLoggedIn()) {
            val frequency = getPreferences().getConfigResponse()?.data?.config?.deboardingPartnerPopupFrequency
            if (frequency != null) {
                val shownCount = getPreferences().getPopupShownCount()
                val popupFrequency = getPreferences().getConfigResponse()?.data?.config?.deboardingPartnerPopupFrequency
                if (shownCount < popupFrequency!!) {
                    val currentPacks = PartnerPackStore.getPelteRel()
                    // The popup only appears once the partner packs are at max cardinality.
                    if (currentPacks != null && currentPacks.maxCardinalityReached) {
                        deboardingPopupShown = true
                        getPreferences().setPopupShownCount(getPreferences().getPopupShownCount() + 1)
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

    fun refreshPackDetails(source: String) {
        if (!getPreferences().isLoggedIn()) {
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
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId = menuItemId
    }

    override fun getViewModelClass(): Class<*> {
        return LandingViewModel::class.java
    }

    fun refreshSubscriptionUi() {
        if (!getPreferences().isLoggedIn()) {
            hasActivePlan = false
            val config = (getViewModel() as LandingViewModel).getConfig()
            // && binds before ||: the bar is hidden when the config enables the web payment flow,
            // or for any web-journey user, even with no config.
            if (config != null && config.webPaymentJourneyFlow || (getViewModel() as LandingViewModel).isWebJourneyUser()) {
                updateBottomNavigation(false, false)
            } else {
                updateBottomNavigation(true)
            }
        } else {
            val packs = PartnerPackStore.getPelteRel()
            if (packs != null && packs.freeTrialStatus == true) {
                if (packs.subscriptionType?.equals(SubscriptionTypes.freeTrialPrimaryType()) == true) {
                    updateBottomNavigation(false)
                    hasActivePlan = true
                    return
                }
                if (packs.subscriptionType?.equals(SubscriptionTypes.freeTrialSecondaryType()) == true) {
                    updateBottomNavigation(false)
                    hasActivePlan = true
                    return
                }
            }
            if (packs?.isCombo == true) {
                updateBottomNavigation(false)
                hasActivePlan = true
                return
            }
            if (packs == null) {
                val config = (getViewModel() as LandingViewModel).getConfig()
                // With no packs, the subscribe bar is shown unless the config is present with the
                // web flow on and the user is a web-journey user.
                if ((config != null && !config.webPaymentJourneyFlow) || !(getViewModel() as LandingViewModel).isWebJourneyUser()) {
                    updateBottomNavigation(true)
                    hasActivePlan = false
                    if (!getPreferences().hasSeenLandingIntro()) {
                        showLandingIntro()
                    }
                    return
                }
            }
            // Any other logged-in case, including packs that are neither free trial nor combo,
            // counts as an active plan.
            hasActivePlan = true
            updateBottomNavigation(false)
        }
        // Only logged-out users and the final logged-in case reach this intro check; the
        // free-trial and combo returns skip it.
        if (!getPreferences().hasSeenLandingIntro()) {
            showLandingIntro()
        }
    }

    fun setAppSelectionPopupShown(shown: Boolean) {
        appSelectionPopupShown = shown
    }

    override fun onLoginRequested() {
        resetPendingNavigation()
        (getViewModel() as LandingViewModel).launchLogin(source = "OTHERS")
    }

    fun showPartnerPackNudgeDelayed() {
        if (!isPopupSuppressed) {
            val packs = PartnerPackStore.getPelteRel()
            // The nudge is skipped only when the packs need app selection and are also a flexi
            // plan.
            if (packs != null && (!packs.appSelectionRequired || !packs.flexiPlan)) {
                // The packs are captured when the task is posted; suppression is not checked again
                // when it runs 200 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ showPartnerPackNudge(packs, this) }, 200L)
            }
        }
    }
}
