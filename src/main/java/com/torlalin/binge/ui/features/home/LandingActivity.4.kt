package com.torlalin.binge.ui.features.home

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import app.ui.base.BaseActivity
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.EligiblePackResponse
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.sidemenunavdrawer.SideMenuDestination
import common.Resource
import app.navigation.args.BingeNavDirections
import handlers.handlePayload
import io.reactivex.Completable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import nav.NavHostLookup
import org.json.JSONObject
import schedulers.MainScheduler
import sidemenu.SideMenuViewModel
import utils.NudgeActionMapper
import utils.NudgeDialog
import utils.NudgeType
import utils.PartnerPackLoader
import utils.buildSubscriptionIntent
import utils.getLogTag
import utils.logDebug
import utils.navigateDirections
import utils.navigateTo
import utils.navigateWithArgs
import app.form.SettingsViewModel

class LandingActivity : BaseActivity() {
    private var eligiblePackResponse: EligiblePackResponse? = null
    private var pendingFlag = false
    private var awaitingSubscribeResult = false
    private var drawerRefreshPending = false
    private var drawerLayout: DrawerLayout? = null
    private var sideMenuViewModel: SideMenuViewModel? = null
    private var activeLiveData: LiveData<*>? = null
    private val logTag = getLogTag(LandingActivity::class)
    private var isFirstPackResponse = true
    private val beforeExpiryNudge = NudgeDialog()
    private val afterExpiryNudge = NudgeDialog()
    private var pendingSet: Set<String>? = null
    private val dialogKeys: Set<String> = emptySet()
    private val navigationCallback = NavigationCallback(this)
    private val drawerCallback = DrawerCallback(this)
    private val stateCallback = StateCallback(this)

    private fun showErrorDialog(resource: Resource<ErrorModel>) {
        val model = resource.getContent()
        // No dialog is shown when the error resource has no content.
        if (model != null) {
            showDialog(
                DialogModel(false, 2131231908, model.title, "Ok", null, description = model.message),
                ErrorDialogListener(this)
            )
        }
    }

    private fun hasLastNudgeShownTimePassed(lastNudgeTimeMillis: Long, nextNudgeGapMillis: Long): Boolean {
        logDebug(
            "ShowNudges",
            "current ${Calendar.getInstance().timeInMillis} hasLastNudgeShownTimePassed lastNudgeTimeMillis:$lastNudgeTimeMillis, nextNudgeGapMillis:$nextNudgeGapMillis"
        )
        // Passes only when the gap is non-negative and at least that much time has gone by since
        // the last nudge. For example, last shown at 1,000,000 ms with a gap of 3,600,000 ms
        // passes once the clock reaches 4,600,000 ms. A negative gap never passes.
        return nextNudgeGapMillis >= 0L && Calendar.getInstance().timeInMillis - lastNudgeTimeMillis >= nextNudgeGapMillis
    }

    private fun openAppSelection(source: String?, response: PackVerbiageResponse) {
        val navController = NavHostLookup.findController(this, R.id.nav_host_fragment)
        val data = response.data
        if (data != null) {
            val packs = preference.getSavedPelteRel()
            // Saved packs are read from preference here, while openPackVerbiage uses
            // PartnerPackLoader. A missing name becomes the text "null".
            data.deboardedPartnerName = packs?.deboardedPartnerName.toString()
        }
        // The source is set only when the data and its verbiages exist. Otherwise it is silently
        // not recorded.
        response.data?.appSelectionPopupVerbiages?.analyticsSource = source
        navController.navigateDirections(BingeNavDirections.actionToAppSelection(response))
    }

    private fun onEligiblePackResponse(resource: Resource<EligiblePackResponse>?) {
        // Only the first response is acted on, so the marketing drawer is scheduled at most once
        // per activity instance. Later emissions, including a first one with null content, are
        // ignored.
        if (isFirstPackResponse) {
            isFirstPackResponse = false
            val response = resource?.getContent()
            if (response != null) {
                eligiblePackResponse = response
                // The delay from config is in seconds. If any config level is missing it becomes
                // 0, and the drawer opens on the next main-scheduler tick.
                val delay = preference.getConfigResponse()?.data?.config?.subscriptionDrawer
                    ?.delayToOpenSubscriptionDrawer?.toLong() ?: 0L
                val disposable = Completable.timer(delay, TimeUnit.SECONDS, MainScheduler.get())
                    .subscribe { openMarketingDrawer() }
                // The timer is kept through addDisposable rather than left as a dropped
                // subscription.
                addDisposable(disposable)
            }
        }
    }

    private fun observeSideMenuActions() {
        sideMenuViewModel?.getSideMenuAction()?.observe(this) { handleSideMenuAction(it) }
    }

    private fun openMarketingDrawer() {
        openSubscriptionDrawer("MARKETING-DRAWER")
    }

    private fun onAfterExpiryNudgeAccepted(details: PelteRel.NudgeDetails?, nudge: NudgeDialog) {
        // The content-playback path returns before the nudge time is stored, so it does not
        // restart the gap that hasLastNudgeShownTimePassed checks.
        if (isNudgeForContentPlayback(details)) {
            openSource(source = "CONTENT-PLAYBACK")
            nudge.dismiss()
            return
        }
        val action = NudgeActionMapper.mapToAction(details)
        (viewModel as SettingsViewModel).setEntrySource("RENEWAL_NUDGE")
        // The time is stored on accept here and on dismiss in onAfterExpiryNudgeDismissed, so
        // either outcome starts the next gap.
        preference.setAfterExpiryNudgeTime(Calendar.getInstance().timeInMillis)
        nudge.dismiss()
        sideMenuViewModel?.getSideMenuAction()?.m(Resource(action))
        // This flag makes the Recharge branch report "RECHARGE_NUDGE" as the source.
        // handleSideMenuAction resets it to false once an action is handled.
        sideMenuViewModel?.setIsLoadingSubscription(true)
        nudgeAnalytics.trackNudgeClick("AFTER-EXPIRY", details?.lastPackPaymentType.toString())
    }

    private fun handleSideMenuAction(resource: Resource<SideMenuDestination>) {
        // With no content the method returns here, so closeSideMenu and the flag reset at the end
        // are skipped.
        val action = resource.getContent() ?: return
        when (action) {
            is SideMenuDestination.SignIn -> {
                closeDrawerDelayed()
                (viewModel as SettingsViewModel).navigateToSection(source = "HAMBURGERMENU")
            }

            is SideMenuDestination.Profile -> {
                if ((viewModel as SettingsViewModel).isLoggedIn()) {
                    // The profile model is built from the saved subscription. Without a
                    // subscription its fields stay null.
                    val data = SubscriberProfileListModel.Data()
                    val subscription = (viewModel as SettingsViewModel).getSharedPrefs().getBingeSubscription()
                    data.email = subscription?.emailId
                    data.firstName = subscription?.firstName
                    data.lastName = subscription?.lastName
                    data.rmn = subscription?.rmn
                    data.image = subscription?.imageUrl
                    val navController = NavHostLookup.findController(this, R.id.nav_host_fragment)
                    val bundle = Bundle()
                    bundle.putParcelable("profileModel", data)
                    navController.navigateWithArgs(2131361934, bundle)
                } else {
                    closeDrawerDelayed()
                    (viewModel as SettingsViewModel).navigateToSection(source = "HAMBURGERMENU")
                }
            }

            is SideMenuDestination.Recharge -> {
                // PIN verification is required unless the saved age rating name equals that string
                // resource. takeIf yields null when the name is absent or different.
                if (preference.needsAgeRatingCheck() &&
                    preference.getAgeRatings()?.ageRatingName?.takeIf { it == getString(2132018207) } == null
                ) {
                    drawerRefreshPending = false
                    val navController = NavHostLookup.findController(this, R.id.nav_host_fragment)
                    val bundle = bundleOf(
                        "actionBeforeOpeningBottomSheet" to "action_pin_verification",
                        "ageRatingValue" to null,
                        "source" to "RECHARGE"
                    )
                    navController.navigateWithArgs(2131361940, bundle)
                } else {
                    sideMenuViewModel?.openRecharge(
                        sourceScreen,
                        from = if (sideMenuViewModel?.isLoadingSubscription() == true) "RECHARGE_NUDGE" else "HAMBURGER"
                    )
                    sideMenuViewModel?.setIsLoadingSubscription(false)
                }
            }

            is SideMenuDestination.Subscribe -> {
                // A non-DTH user with a parental PIN goes straight to openSource. The early return
                // skips closeSideMenu and the flag reset below.
                if ((viewModel as SettingsViewModel).isNonDthUser() && (viewModel as SettingsViewModel).hasParentalPin()) {
                    openSource(source = "HAMBURGER-SUBSCRIBE-CTA")
                    return
                }
                if (preference.needsAgeRatingCheck() &&
                    preference.getAgeRatings()?.ageRatingName?.takeIf { it == getString(2132018207) } == null
                ) {
                    drawerRefreshPending = false
                    val navController = NavHostLookup.findController(this, R.id.nav_host_fragment)
                    val bundle = bundleOf(
                        "actionBeforeOpeningBottomSheet" to "action_pin_verification",
                        "ageRatingValue" to null,
                        "fromNudge" to true,
                        "source" to "MY-PLAN"
                    )
                    navController.navigateWithArgs(2131361940, bundle)
                } else {
                    val pack = PartnerPackLoader.getPelteRel()
                    val isPlanOptionsVisible = pack?.planCTADetails?.getPlanOption == true

                    // The branches are tried in order: plan options, then the migrated dialog,
                    // then a renew with the current tenure, then a renew with product data only,
                    // and finally the no-pack renew.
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
                        // The first tenure flagged current is used. A null flag counts as not
                        // current.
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
                            // With no current tenure, productId also fills the tenure slot and
                            // amountValue is used as the price.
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
                        // With no pack, every pack field is null and only the source screen is
                        // passed. The extra below marks this case for the receiving screen.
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
                // The pending subscribe result is cleared before the packs screen opens.
                awaitingSubscribeResult = false
                openPacks(source = "")
            }

            is SideMenuDestination.PlanDetails -> {
                openPlanDetails()
            }

            is SideMenuDestination.BingeList -> {
                if ((viewModel as SettingsViewModel).isLoggedIn()) {
                    NavHostLookup.findController(this, R.id.nav_host_fragment).navigateTo(R.id.bingeListFragment)
                } else {
                    closeDrawerDelayed()
                    (viewModel as SettingsViewModel).navigateToSection(source = "BINGE-LIST")
                }
            }

            is SideMenuDestination.Notifications -> {
                if ((viewModel as SettingsViewModel).isLoggedIn()) {
                    NavHostLookup.findController(this, R.id.nav_host_fragment).navigateTo(2131361939)
                } else {
                    closeDrawerDelayed()
                    (viewModel as SettingsViewModel).navigateToSection(source = "NOTIFICATIONS")
                }
            }

            is SideMenuDestination.Settings -> {
                if ((viewModel as SettingsViewModel).isLoggedIn()) {
                    NavHostLookup.findController(this, R.id.nav_host_fragment).navigateTo(2131361947)
                } else {
                    closeDrawerDelayed()
                    (viewModel as SettingsViewModel).navigateToSection(source = "SETTINGS")
                }
            }

            is SideMenuDestination.Plan -> {
                closeDrawerDelayed()
                NavHostLookup.findController(this, R.id.nav_host_fragment).navigateTo(2131361937)
            }

            is SideMenuDestination.Help -> {
                closeDrawerDelayed()
                NavHostLookup.findController(this, R.id.nav_host_fragment).navigateTo(2131361948)
            }

            is SideMenuDestination.Feedback -> {
                closeDrawerDelayed()
                NavHostLookup.findController(this, R.id.nav_host_fragment).navigateTo(2131361944)
            }

            is SideMenuDestination.AppleTv -> {
                appleAnalytics.trackActivateAppleTvClick("HAMBURGERMENU")
                navigateToPrimeActivity(false, true, "APPLE-HAMB", true)
            }

            is SideMenuDestination.AppleMusic -> {
                Log.d("TAG111", "AppleMusicActivateClicked TWO")
                appleAnalytics.trackAppleMusicActivateClick(
                    agentId = preference.getAgentId() ?: "",
                    source = "HAMBURGERMENU",
                    partnerRefId = preference.getPartnerRefId() ?: ""
                )
                openAppleMusicActivation("APPLE-MUSIC-HAMB")
            }

            // Prime is matched by equality, not with `is`, so only that single instance matches.
            SideMenuDestination.Prime -> {
                navigateToPrimeActivity(false)
            }

            is SideMenuDestination.None -> Unit
        }
        // This runs for every action that reaches the end, None included, but not for the early
        // returns above.
        closeSideMenu()
        sideMenuViewModel?.setIsLoadingSubscription(false)
    }

    private fun onDeepLinkPayload(resource: Resource<JSONObject>) {
        val payload = resource.getContent()
        if (payload != null) {
            this.handlePayload(this, payload, (viewModel as SettingsViewModel).getSharedPrefs().getSubscriberId())
        }
    }

    private fun onAfterExpiryNudgeDismissed(details: PelteRel.NudgeDetails?, nudge: NudgeDialog) {
        nudgeAnalytics.trackNudgeClose("AFTER-EXPIRY", details?.lastPackPaymentType.toString())
        preference.setAfterExpiryNudgeTime(Calendar.getInstance().timeInMillis)
        nudge.dismiss()
        // A queued popup is shown only after a dismiss, so closing the nudge does not swallow it.
        // The accept path does not show it.
        if (hasPendingPopup()) {
            showPendingPopup()
        }
    }

    private fun showBeforeExpiryNudge(
        title: String?,
        message: String?,
        ctaText: String?,
        startIndex: Int,
        endIndex: Int
    ) {
        val nudge = beforeExpiryNudge
        // The nudge is not shown again while it is already on screen, and the shown event is
        // tracked only when it really appears.
        if (!nudge.isShowing()) {
            val details = preference.getNudgeDetails()
            // When details are null, the payment-type label sent is the text "null".
            nudgeAnalytics.trackNudgeShown("BEFORE-EXPIRY", details?.lastPackPaymentType.toString())
            nudge.show(
                this, NudgeType.BeforeExpiry, title, message, null, null, 2131231178, ctaText, startIndex, endIndex,
                { onBeforeExpiryNudgeAccepted(details, nudge) },
                { onBeforeExpiryNudgeDismissed(details, nudge) }
            )
        }
    }

    private fun openPackVerbiage(response: PackVerbiageResponse) {
        val navController = NavHostLookup.findController(this, R.id.nav_host_fragment)
        val data = response.data
        if (data != null) {
            val packs = PartnerPackLoader.getPelteRel()
            // A missing pack or name leaves deboardedPartnerName null.
            data.deboardedPartnerName = packs?.deboardedPartnerName
        }
        navController.navigateDirections(BingeNavDirections.actionToPackVerbiage(response))
    }

    private fun onBeforeExpiryNudgeAccepted(details: PelteRel.NudgeDetails?, nudge: NudgeDialog) {
        // As in the after-expiry case, content playback returns without storing the nudge time.
        if (isNudgeForContentPlayback(details)) {
            openSource(source = "CONTENT-PLAYBACK")
            nudge.dismiss()
            return
        }
        (viewModel as SettingsViewModel).setEntrySource("RENEWAL_NUDGE")
        preference.setBeforeExpiryNudgeTime(Calendar.getInstance().timeInMillis)
        nudge.dismiss()
        val action = NudgeActionMapper.mapToAction(details)
        sideMenuViewModel?.setIsLoadingSubscription(true)
        // The subscribe flag is true only when the mapped action is Subscribe. It is set before
        // the action is handed on.
        sideMenuViewModel?.setSubscribeAction(action == SideMenuDestination.Subscribe)
        sideMenuViewModel?.getSideMenuAction()?.m(Resource(action))
        nudgeAnalytics.trackNudgeClick("BEFORE-EXPIRY", details?.lastPackPaymentType.toString())
    }

    private fun onBeforeExpiryNudgeDismissed(details: PelteRel.NudgeDetails?, nudge: NudgeDialog) {
        nudgeAnalytics.trackNudgeClose("BEFORE-EXPIRY", details?.lastPackPaymentType.toString())
        preference.setBeforeExpiryNudgeTime(Calendar.getInstance().timeInMillis)
        nudge.dismiss()
        if (hasPendingPopup()) {
            showPendingPopup()
        }
    }
}
