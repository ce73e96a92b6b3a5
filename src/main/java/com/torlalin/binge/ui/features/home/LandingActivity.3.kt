package com.torlalin.binge.ui.features.home

import android.content.Intent
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ConfigResponse.UpsellNudge
import com.torlalin.binge.data.networking.models.response.PelteRel.NudgeDetails
import app.analytics.search.SearchAnalyticsTracker
import app.util.AppConfig
import util.PartnerPackLoader
import util.dpToPx
import util.getDisplayMetrics
import util.isTablet
import util.navigateToLogin
import util.toSeconds
import app.databinding.MainActivityBinding
import app.form.SettingsViewModel
import app.binge.userflow.SubscriptionViewModel
import app.ui.base.BaseActivity
import common.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

class LandingActivity : BaseActivity() {
    private val logTag: String? = LandingActivity::class.simpleName

    private var bingeDayOfferShown = false
    private var isLogoutPending = false
    private var isCtaPending = false
    private var bannerView: SettingsViewModel? = null

    lateinit var searchAnalyticsTracker: SearchAnalyticsTracker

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
            // Returning false leaves the event unconsumed, so the nav item still gets its click.
            return false // allow normal behavior
        }
    }

    var awaitingPurchase: Boolean = false
    private val activityEventListener =
        object : LocalBroadcastHelper.ActivityEventListener {
            override fun onRefreshData() {
                updateDrawer()
            }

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

    private fun observeViewModel() {
        lifecycleScope.launch {
            // qrLoginFlow starts on each resume and is cancelled when the activity drops below
            // RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) { qrLoginFlow(this@LandingActivity) }
        }
        (viewModel as SubscriptionViewModel).ratingErrorLiveData.observe(this) { error ->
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
        lifecycleScope.d {
            (viewModel as SubscriptionViewModel).loadingState.collectLatest { state -> primeActivation(this@LandingActivity, state) }
        }
        lifecycleScope.d {
            (viewModel as SubscriptionViewModel).eventChannel.collectLatest { event -> toastMessage(this@LandingActivity, event) }
        }
        lifecycleScope.g { userSession().events.collectLatest { event -> deeplink(this@LandingActivity, event) } }
        (viewModel as SubscriptionViewModel).recentLiveData.observe(this) { resource ->
            updateSettings(
                this,
                resource
            )
        }
        (viewModel as SubscriptionViewModel).planLiveData.observe(this, Observer { handlePlanUpdate(this, it) })
        (viewModel as SubscriptionViewModel).switchLiveData.observe(this) { resource ->
            routePendingSwitch(
                this,
                resource
            )
        }
        // When bannerView is null, no account observer is attached.
        bannerView?.accountLiveData?.observe(this) { resource ->
            displayAccount(
                this,
                resource
            )
        }
    }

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
            hasNudgeGapPassed(lastLaunch, nudgeFrequency.toSeconds()) == true
    }

    private fun updateDrawerWidth() {
        val displayMetrics = getDisplayMetrics()
        val deviceWidth = displayMetrics.widthPixels
        // For example, a 1080 px phone at density 3 gets 1080 - 180 = 900 px, and a 1600 px tablet
        // in portrait gets 800 px.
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
                deviceWidth - dpToPx(60)
            }
        val params = DrawerLayout.LayoutParams(drawerWidth, DrawerLayout.LayoutParams.MATCH_PARENT)
        // DrawerLayout treats a child as a drawer only when it has a gravity, so these params must
        // keep START.
        params.gravity = GravityCompat.START
        (binding as MainActivityBinding).navigationView.layoutParams = params
    }

    private fun handleLogoutEvent(
        activity: LandingActivity,
        value: Resource<Boolean>
    ) {
        // A null result does nothing. Any non-null result goes to login, but only success also
        // broadcasts the logout.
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

    private fun isRenewNudgeEligible(
        activity: LandingActivity,
        value: NudgeDetails?,
        valueMargin: NudgeDetails?,
        upsellNudge: UpsellNudge?
    ): Boolean {
        if (upsellNudge?.enableNudge != true) return false
        // Same base-time rule as the upsell nudge, keyed on the last renew time instead of the
        // last launch.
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
        // A null pack from PartnerPackLoader falls to the else branch, where SUBSCRIBE counts as
        // showable because "!= false" is true for null.
        val shouldShow =
            when (partnerPack?.freeTrialStatus) {
                true -> {
                    // In a free trial, a pack whose subscription type holds the primary or
                    // secondary type sees only a RECHARGE nudge, and a missing action shows
                    // nothing.
                    if (((partnerPack.subscriptionType.contains(AppConfig.primarySubscriptionType()) ||
                            partnerPack.subscriptionType.contains(AppConfig.secondarySubscriptionType())) &&
                        !renewActionMargin.equals("RECHARGE", ignoreCase = true)
                    ) ||
                        renewActionMargin == null
                    ) {
                        false
                    } else {
                        // These matches are case-sensitive, unlike the RECHARGE check above, so an
                        // action in other letter case falls to false.
                        when (renewActionMargin) {
                            "RECHARGE" -> (activity.viewModel as SubscriptionViewModel).isDthUser
                            "SUBSCRIBE" -> partnerPack.hasNoActiveInactivePack
                            "RENEW" -> {
                                (
                                    partnerPack.isInactive &&
                                        partnerPack.planCTADetails
                                            ?.renewPlanOption ==
                                        true &&
                                        ((valueMargin.nudgeToShowOnWhichDayAfterExpiry ?: 0) >= abs(valueMargin.currentDay ?: 0))
                                ) || ((valueMargin.nudgeToShowOnWhichDayBeforeExpiry ?: 0) >= abs(valueMargin.currentDay ?: 0))
                            }

                            else -> false
                        }
                    }
                }
                false ->
                    when (renewAction) {
                        "RECHARGE" -> (activity.viewModel as SubscriptionViewModel).isDthUser
                        "SUBSCRIBE" -> partnerPack.hasNoActiveInactivePack
                        "RENEW" ->
                            partnerPack.isInactive &&
                                partnerPack.planCTADetails?.renewPlanOption == true &&
                                (value?.nudgeToShowOnWhichDayAfterExpiry ?: 0) >= abs(value?.currentDay ?: 0)
                        else -> false
                    }
                else ->
                    when (renewAction) {
                        "RECHARGE" -> (activity.viewModel as SubscriptionViewModel).isDthUser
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
        return !isEligible && shouldShow && activity.sessionHelper.isNudgeEnabled() &&
            hasNudgeGapPassed(lastTime, frequency.toSeconds())
    }

    private fun handleNotificationIntent() {
        // Refresh unless the activity was opened from a notification
        val currentIntentData: Intent? = intent
        // A missing intent or extra also triggers the refresh. Only the two notification sources
        // skip it.
        if (currentIntentData?.getStringExtra("fromScreen") != "NOTIFICATION" &&
            getIntent()?.getStringExtra("fromScreen") != "NOTIFICATION_ERROR"
        ) {
            refreshFromNotification()
        }
    }

    private fun updatePendingUpdate(
        activity: LandingActivity,
        value: Resource<Boolean>
    ) {
        // Only a true result refreshes. A false result or null data leaves the screen as it is.
        value.data?.let { isSuccess ->
            if (isSuccess) {
                activity.requestRefresh()
            }
        }
    }

    private fun isDailyNudgeEligible(
        activity: LandingActivity,
        value: NudgeDetails?,
        valueMargin: UpsellNudge?
    ): Boolean {
        if (valueMargin?.enableNudge != true) return false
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
                // A missing or empty action never shows. Any non-RENEW action is allowed as is.
                value == null || value.nudgeAction.isNullOrEmpty() -> false
                value.nudgeAction.equals("RENEW", ignoreCase = true) ->
                    partnerPack.planCTADetails?.renewPlanOption == true
                else -> true
            }
        return activity.sessionHelper.isNudgeEnabled() && isActionAllowed &&
            hasNudgeGapPassed(lastTime, frequency.toSeconds())
    }

    private fun showErrorDialog(
        activity: LandingActivity,
        value: Resource<ErrorModel>
    ) {
        val error = value.data

        // Codes other than these two, or null data, show no dialog.
        when {
            error?.code == 100048 -> activity.showDialog()
            error?.code == 100059 -> {
                val title = error.title
                // The server title is passed as is, while the message and button fall back to
                // defaults when absent.
                val message = error.message ?: "You may have one or more cancelled plan(s). Please login again to subscribe to a new plan."
                val btnText = error.dialogPrimaryBtnCtaText ?: activity.getString(R.string.subscribe_now)
                activity.showErrorDialogContent(title, message, btnText)
            }
        }
    }

    private fun buildNudgeContent(
        value: NudgeDetails?,
        valueMargin: NudgeDetails?
    ): Triple<String, String, String> {
        val partnerPack = PartnerPackLoader.getPelteRel()
        // A null pack counts as not in a free trial, so the second details are used. Missing
        // fields become empty strings.
        val freeTrialStatus = partnerPack?.freeTrialStatus == true
        return Triple(
            if (freeTrialStatus) value?.nudgeTitle.orEmpty() else valueMargin?.nudgeTitle.orEmpty(),
            if (freeTrialStatus) value?.nudgeMessage.orEmpty() else valueMargin?.nudgeMessage.orEmpty(),
            if (freeTrialStatus) value?.nudgeButton.orEmpty() else valueMargin?.nudgeButton.orEmpty()
        )
    }
}
