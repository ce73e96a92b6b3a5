package com.torlalin.binge.ui.features.home

import analytics.AnalyticsTracker
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomSheetResult
import com.torlalin.binge.ui.features.sidemenunavdrawer.DrawerItem
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionBottomContainerFragment
import databinding.ActivityLandingBinding
import databinding.PinForgottenBottomSheetBinding
import drawer.MiniDrawerHandle
import helper.ActivityTracker
import helper.InAppUpdateManager
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player.PlayerState
import app.form.SettingsViewModel
import utils.AppEventBus
import utils.DeboardedPartnerRegistry
import utils.PartnerPacksProvider
import utils.createPackSubscriptionIntent
import utils.createPlanSelectionIntent
import utils.showCustomToast
import app.binge.userflow.SubscriptionViewModel

/**
 * Landing screen that hosts the bottom navigation, turns parental-control PIN results into
 * subscription or pack flows, and runs the startup sequence.
 */
class LandingActivity : BaseActivity(){
    private var bannerView: SettingsViewModel? = null

    private var inAppUpdateManager: InAppUpdateManager? = null

    private val activityObserver = ActivityTracker.Observer()

    private val eventBus = AppEventBus()

    private val activityEventListener: ActivityEventListener? = null

    private val dialogKeys: Set<String> = mutableSetOf()

    private var hasPendingBanner = false

    private val bottomNavTouchListener: LoginSuccessReceiver? = null

    private var isChannelSubscribed = true
    lateinit var miniDrawerDisposable: MiniDrawerHandle
    lateinit var appleAnalytics: AnalyticsTracker
    private var awaitingSubscribeResult = false

    private var livePlayerState: PlayerState? = null

    private var isPurchaseInProgress = false
    private var isFirstEligibilityResult = false

    private var pendingSet: Set<String?> = mutableSetOf()
    private var isCtaPending = false
    private var subscriptionFragment: SubscriptionBottomContainerFragment? = null

    private var pendingRunnable: Runnable? = null

    private var drawerRefreshPending = false



    /**
     * Every menu item of the bound bottom navigation gets both listeners; the view passed in is
     * not the one iterated.
     */
    private fun setupBottomNavTouchListeners(view: BottomNavigationView) = with((binding as ActivityLandingBinding).bottomNavigation){
        val menu = this.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val view = (binding as ActivityLandingBinding).bottomNavigation.findViewById<View>(menuItem.itemId)
            // Returning true marks the long press as consumed, so the view's own long-press
            // handling does not run.
            view.setOnLongClickListener {
                onBottomNavItemLongClick(it)
                return@setOnLongClickListener true
            }
            // Whatever handleButtonTouch returns decides whether the touch is consumed before
            // normal click handling sees it.
            view.setOnTouchListener { view, event -> handleButtonTouch(view, event) }
        }
    }
    /**
     * Always reports the long press as handled.
     */
    private fun onBottomNavItemLongClick(view: View): Boolean {
        return true
    }

    /**
     * Only the first result passes until drawerRefreshPending is cleared. The flag is set before
     * the status is read, so "dismiss" and unrecognised statuses also use it up.
     */
    private fun handleParentalControlResult(activity: LandingActivity, message: ParentalControlBottomSheetResult) {
        if (activity.drawerRefreshPending) return
        activity.drawerRefreshPending = true
            when (message.status) {
                "pin verified" -> {
                    if (message.action == "action_pin_verification") {
                        // With no drawer item, the when is skipped and the default subscribe call
                        // after it runs.
                        val drawerItem = activity.bannerView?.progressLiveData?.value?.getContentIfNotHandled()
                        if (drawerItem != null) {
                            when (drawerItem) {
                                is DrawerItem.SubscriptionDetails -> {
                                    val settingsViewModel = activity.bannerView
                                    // If bannerView is null, there is no return here, so control
                                    // falls through to the default subscribe call after the when.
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
                                    val pelteRel = PartnerPacksProvider.getPelteRel()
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
                                        activity.showDialog(dialogModel, MigratedPackDialogListener(activity))
                                    } else if (pelteRel != null){
                                        // A tenure whose currentTenure is null counts as not
                                        // current. The first tenure flagged true wins.
                                        val selectedTenure = pelteRel.tenure?.find { item ->
                                            item.currentTenure == true
                                        }
                                        if (selectedTenure != null) {
                                            val pelteRelIntent = createPackSubscriptionIntent(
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
                                            // With no current tenure, productId is passed again in
                                            // the tenure slot and amountValue is used as the
                                            // price.
                                            val pelteRelIntent = createPackSubscriptionIntent(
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
                                        val pelteRelIntent = createPackSubscriptionIntent(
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
                                        // Every pack field is null here, so this extra marks a
                                        // renew started with no pack.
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
                                    activity.checkSubscriptionAndOpen(
                                        activity,
                                        activity.sourceScreen,
                                        true,
                                        if(activity.awaitingSubscribeResult) "HOME-SUBSCRIBE-CTA" else "HAMBURGER-SUBSCRIBE-CTA",
                                        if (PartnerPacksProvider.getPelteRel()?.appSelectionRequired == true) "DRAWER#ZEROAPPSELECTION" else "DRAWER#CYOP",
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
                                    activity.appleAnalytics.logActivateClick("HAMBURGERMENU")
                                    activity.openPrimeForPayment(true, true, "APPLE-HAMB", true)
                                    return
                                }
                                is DrawerItem.AppleMusicActivate ->{
                                    Log.d("TAG111","AppleMusicActivateClicked ONE")
                                    // Missing subscriber or profile ids are logged as empty
                                    // strings.
                                    activity.appleAnalytics.logAppleMusicActivate(activity.preferences.subscriberId ?: "", "HAMBURGERMENU", activity.preferences.profileId ?: "")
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
                        activity.dismissSubscriptionSheet()
                        // This default path is reached with no drawer item, or from
                        // SubscriptionDetails when bannerView is null.
                        activity.checkSubscriptionAndOpen(activity, activity.sourceScreen, true, "HOME-SUBSCRIBE-CTA", if (PartnerPacksProvider.getPelteRel()?.appSelectionRequired == true) "DRAWER#ZEROAPPSELECTION" else "DRAWER#CYOP", verifyAadhaarFirst = true, partnerId = "")
                    }
                }
                "dismiss" -> {
                    if (message.action == "action_pin_verification") {
                    }
                }

                "success dismiss" -> {
                    if (message.action == "action_pin_forgot") {
                        // The layout is inflated with no parent so it can be handed to the toast
                        // as a detached view.
                        val binding = DataBindingUtil.inflate<PinForgottenBottomSheetBinding>(
                            LayoutInflater.from(activity),
                            R.layout.pin_forgotten_bottom_sheet, null, false
                        )
                        with(binding) {
                            activityText.text = activity.getString(R.string.pin_forgotten)
                            imgBottom.setImageResource(R.drawable.ic_image_laugh)
                        }
                        showCustomToast(activity, binding.root, 7)
                    }
                }
            }
    }


    /**
     * Clears isChannelSubscribed before closing anything.
     */
    private fun dismissSubscriptionSheet() {
        isChannelSubscribed = false
        // Reading an uninitialised lateinit throws, so dispose runs only once the handle is set.
        if (::miniDrawerDisposable.isInitialized) {
            miniDrawerDisposable.dispose()
        }
        // Safe call: with no sheet shown, only the flag and handle are affected.
        subscriptionFragment?.dismiss()
    }


    /**
     * handleSubscribeCta runs only when verifyAadhaarFirst is true. The flag is stored on the view
     * model in both cases.
     */
    private fun onSubscriptionCtaResult(activity: LandingActivity, success: Boolean, verifyAadhaarFirst: Boolean) {
        if (verifyAadhaarFirst) {
            activity.handleSubscribeCta("HAMBURGER-SUBSCRIBE-CTA")
        }
        (activity.viewModel as SubscriptionViewModel).setVerifyAadhaarFirst(verifyAadhaarFirst)
    }

    private fun startupSequence(){
        // launch returns at once, so the rest of startupSequence runs without waiting for the
        // partner lists to be stored.
        lifecycleScope.launch {
            if (!(viewModel as SubscriptionViewModel).isLoggedIn) {
                // When logged out, each missing list in configResponse is saved as an empty set.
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

                partnerDataStore.saveDeboardedPartners(deboardedIds, deboardedSearchIds, mappedAssets)

            }

            val localDeboardedAndroid = preferences.contentDeboardedPartners
            // Copied so addAll does not change the preference list. If the preference is null,
            // this stays null and the local entries below are dropped.
            val deboardedAndroid = localDeboardedAndroid?.toMutableList()

            val localDeboarded = partnerDataStore.getLocalDeboardedPartners()
            val deboardedLocal = localDeboarded?.toMutableList()
            // Locale.ROOT keeps lowercasing the same on every device locale, e.g. "I" never
            // becomes a dotless i.
            deboardedLocal?.replaceAll { it.lowercase(Locale.ROOT) }

            if (deboardedLocal != null) {
                // addAll on a list keeps duplicates shared by both sources.
                deboardedAndroid?.addAll(deboardedLocal)
            }

            DeboardedPartnerRegistry.setLivePartners(partnerDataStore.getLiveDeboardedPartners())

            // A missing "deboardedPartnerList" key falls back to an empty set.
            DeboardedPartnerRegistry.setContentPartners(
                deboardedAndroid,
                partnerDataStore.getDeboardedPartnerMap()["deboardedPartnerList"]
                    ?: emptySet()
            )

            DeboardedPartnerRegistry.setSearchPartners(
                preferences.searchDeboardedPartners,
                partnerDataStore.getDeboardedPartnerMap()["deboardedPartnerList"]
                    ?: emptySet()
            )

        }
        // Subscribes only when logged in, a channel name is pending, and that channel is not
        // already in subscribedChannels.
        if ((viewModel as SubscriptionViewModel).isLoggedIn && channelSubscriptionManager.channelNameToSubscribeOrUnsubscribe != null && !channelSubscriptionManager.subscribedChannels
                .contains(channelSubscriptionManager.channelNameToSubscribeOrUnsubscribe)
        ) {
            channelSubscriptionManager.subscribeChannels()
        }
        checkLogoutPrompt()
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        clevertapDefaultInstance?.V()
        channelSubscriptionManager.getLastStatus(null)
        observeViewModel()
        bindActionButton()
        // Missing payment config gives empty client and service ids, and isBetaEnvironment
        // defaults to false.
        val clientId = (viewModel as SubscriptionViewModel)
            .preferences
            .configResponse
            ?.data
            ?.config
            ?.paymentGatewayInfo
            ?.paymentClientId ?: ""
        val serviceId = (viewModel as SubscriptionViewModel)
            .preferences
            .configResponse
            ?.data
            ?.config
            ?.paymentGatewayInfo
            ?.paymentServiceId ?: ""
        val isBetaEnvironment = (viewModel as SubscriptionViewModel)
            .preferences
            .configResponse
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
        lifecycleScope.d {
            delay(500)
            refreshPlanView(
                (viewModel as SubscriptionViewModel).preferences.planType,
                (viewModel as SubscriptionViewModel).preferences.planStatus,
                (viewModel as SubscriptionViewModel).preferences.isPlanActive
            )
        }
        checkTransactionResult()

        // Created last, after the payment gateway and transaction check.
        inAppUpdateManager = InAppUpdateManager(this)
    }


}
