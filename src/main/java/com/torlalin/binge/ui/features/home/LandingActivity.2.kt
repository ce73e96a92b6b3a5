package com.torlalin.binge.ui.features.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.ui.categories.CategoriesSheet
import com.google.android.material.snackbar.Snackbar
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PelteRel
import databinding.ImageTextBinding
import extensions.gone
import extensions.show
import f0.J_2
import f0.b_2
import java.util.Calendar
import app.account2.DeeplinkActionData
import routing.NudgeRouter
import app.form.SettingsViewModel
import app.util.AppUtils
import app.util.DebouncedClickListener
import app.util.NudgeResolver
import util.PartnerPackLoader
import app.util.ScreenState
import app.util.SnackbarHelper
import app.util.ToastUtils
import util.logDebug
import util.navigate

class LandingActivity : BaseActivity() {

    private var awaitingPurchase = false
    private var drawerRefreshPending = false


    private val activityEventListener = object {
    }


    private fun onSubscribeClicked() {
        val isLoggedIn = getSubscriptionViewModel().isLoggedIn()
        if (isLoggedIn) {
            val isPinRequired = getAppPrefs().isPinRequired()
            if (isPinRequired) {
                val ageRatingName = getAppPrefs().getAgeRatings()?.ageRatingName
                // This holds the age rating, not a flag: the rating when it is missing, empty or
                // equal to the "na" string, and null for any other rating.
                val isPinRequired =
                    if ((ageRatingName.isNullOrEmpty() || ageRatingName == getString(R.string.na))) {
                        ageRatingName
                    } else {
                        null
                    }

                // A null here means a real age rating is stored, so the PIN verification sheet
                // opens and the method returns before the subscription intent is started.
                if (isPinRequired == null) {
                    // The pending drawer refresh is cleared before leaving for the PIN sheet.
                    drawerRefreshPending = false
                    val navController: J_2 =
                        b_2.a(this,  R.id.nav_host_fragment)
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
            // Logged-out users go straight to the subscription flow and are tagged with the
            // hamburger CTA source.
            dismissSubscriptionSheet()
            getSubscriptionViewModel().startSubscription(source = "HAMBURGER-SUBSCRIBE-CTA")
        }
    }



    private var bannerView: SettingsViewModel? = null
    private var bottomSheetHelper: CategoriesSheet? = null

    private fun hideHomeToolbar() {
        setStatusBarLight(false)
        binding.homeToolbar.gone()
    }

    private fun toScreenName(activityName: String): String {
        var screenName: String

        // Whitespace is stripped only for the live TV match, so "Live TV" becomes "LiveTV". The
        // other checks test the original title.
        val noSpaceScreenName = buildString {
            activityName.forEach { c ->
                if (!c.isWhitespace()) {
                    append(c)
                }
            }
        }

        // Live TV is tested first, so a title containing both "live tv" and "home" maps to
        // "LiveTV". An unmatched title is returned unchanged.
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

    private fun bindActionButton() {
        with(binding) {
            headerLayout.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    setLivePlayerOpen(true)

                    openSubscribeFlow(true,false, false, "APPLAUNCH","")
                }
            })
        }
    }

    private val nudgeManager = SnackbarHelper()
    private var bottomNavVisible = true

    private fun showNudgesIfNeeded() {
        if (shouldSkipNudges()) {
            return
        }

        val nudgeDetails = getAppPrefs().getNudgeDetails()
        val secondaryNudgeDetails = getAppPrefs().getSecondaryNudgeDetails()

        val partnerPack = PartnerPackLoader.getPelteRel()
        val appleSubNudges = partnerPack?.appleSubscriptionNudgeDetails

        val (cartNudgeTitle, cartNudgeDesc, btnText) = buildNudgeContent(
            secondaryNudgeDetails, nudgeDetails
        )

        val configNudgeData = getAppPrefs().getConfig()?.data?.app?.nudgesDetails?.androidNudgesDetails

        // These predicates run here only for logging and run again in the when below.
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

        // Only the first matching branch runs, so at most one nudge shows per call. The priority
        // is cart, expired renewal, pre-expiry renewal, Apple, notification, then game.
        when {
            NudgeResolver.shouldShowPendingCartNudge(
                    getSubscriptionViewModel().isLoggedIn(),
                    configNudgeData?.cartNudge,
                    getSubscriptionViewModel().isFreeTrialUsed(),
                    nudgeDetails,
                ) -> {
                getSubscriptionViewModel().fetchUserAnalyticsData()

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
                showExpiryNudge(cartNudgeTitle, cartNudgeDesc, btnText)
            }

            isDailyNudgeEligible(
                this, nudgeDetails, configNudgeData?.renewNudgeActive
            ) -> {

                showNudgeDialog(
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
                    appleSubNudges?.logoImage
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

            shouldShowGameNudge() -> {
                showGameNudge()
            }
        }
    }



    private fun shouldShowAppleNudge(
        activity: LandingActivity, appleSubNudges: PelteRel.AppleNudgeDetails?
    ): Boolean {
        val lastNudgeTime = getAppPrefs().getLastNudgeTime()
        val frequency = getAppPrefs().getNudgeCount()
        // A missing intent or extra counts as no successful partner transaction.
        val isPartnerTransactionSuccessful =
            activity.intent?.extras?.getBoolean("IS_TRANSACTION_SUCCESSFUL", false)
                ?: false


        val canShow =
            getAppPrefs().isAppleNudgeEnabled() && appleSubNudges != null && !isPartnerTransactionSuccessful

        // No Apple nudge once the Apple entitlement is already activated
        val entitlementStatus = PartnerPackLoader.getPelteRel()?.appleDetails?.entitlementStatus
        // An activated Apple entitlement blocks the nudge whatever the frequency or enabled flag
        // say.
        if (entitlementStatus != null && entitlementStatus.equals("ACTIVATED", ignoreCase = true)) {
            return false
        }

        // Both limits must hold: fewer than the pack's frequency (2 when absent) and a gap of at
        // least one day. A last time of 0 means none is recorded, so the gap is skipped.
        return frequency < (appleSubNudges?.frequency ?: 2) && canShow &&
                (lastNudgeTime == 0L || hasNudgeGapPassed(lastNudgeTime, AppUtils.daysToMillis(1)))
    }



    private fun showNudgeDialog(
        nudgeCardTitle: String,
        nudgeCardDesc: String,
        btnText: String
    ) {
        // A nudge already on screen suppresses this one. Both confirm and dismiss record the
        // current time as the last nudge shown.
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
                    getSubscriptionViewModel().setNudgeSource("Nudges")
                    getAppPrefs().setLastNudgeShown(Calendar.getInstance().timeInMillis)
                    nudgeManager.dismiss()

                    bannerView?.updateSetting("WATCH_NOTIFICATION")

                    getMiscAnalytics().trackNotificationNudgeClick()
                },
                onDismissed = {
                    getAppPrefs().setLastNudgeShown(Calendar.getInstance().timeInMillis)
                    nudgeManager.dismiss()
                },
            )
        }
    }

    private fun setBottomNavVisible(isVisible: Boolean) {
        // The flag is set together with the view so callers can read visibility without querying
        // the view.
        if (isVisible) {
            bottomNavVisible = true
            binding.bottomNav.show()

        } else {
            bottomNavVisible = false
            binding.bottomNav.gone()


        }
    }

    private fun checkLogoutPrompt() {
        lifecycleScope.d {
            val fromScreen = intent.extras?.getString("fromScreen")
            // A null or different "fromScreen" extra returns at once, so only launches from logout
            // run the cleanup.
            if (!fromScreen.equals("LOGOUT", ignoreCase = true))
                return@d
            // The onboarding reset, the toast and finishLogout all run only when clearCache
            // reports success.
            if (getUserLocalStore().clearCache()) {
                getUserLocalStore().saveOnboardingFlag(false)
                val binding: ImageTextBinding = ImageTextBinding.inflate(layoutInflater, null, false)
                binding.apply {
                    messageView.text = getString(R.string.logout_successfully)
                    iconView.setImageResource(R.drawable.ic_true_green)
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

    private fun handleDeeplinkAction(deeplinkActionData: DeeplinkActionData) {
        when (deeplinkActionData.action) {
            "DEEPLINK_ACTION_STOP_MINI_DRAWER_TIMER" -> dismissSubscriptionSheet()
            "DEEPLINK_ACTION_CHECK_DTH_STATUS_AND_RECHARGE" -> checkDthStatusAndRecharge("DEEPLINK")
            "DEEPLINK_ACTION_SSO_ANOTHER_DEVICE" -> deeplinkActionData.payload?.let {
                getSubscriptionViewModel().handleSsoFromAnotherDevice(it)
            }
        }
    }
}
