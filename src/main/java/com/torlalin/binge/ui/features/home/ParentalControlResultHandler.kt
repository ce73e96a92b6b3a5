/*
 * Handles the outcome of the parental-control PIN bottom sheet for the landing activity. A flag on
 * the activity makes the handler ignore results while that flag stays set. A success dismissal
 * after the forgot-PIN flow shows a success toast. A verified PIN after the verification flow
 * resumes the side-menu option the user had selected, routing to packs, renewal, subscription,
 * account management or apps. When no option is selected, or the option is of another type, the
 * default subscription flow starts.
 */
package com.torlalin.binge.ui.features.home

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomSheetResult
import com.torlalin.binge.ui.features.sidemenunavdrawer.SideMenuOption
import unnamed.ContextUtils
import unnamed.DialogCallback
import unnamed.LayoutToastSuccessFailureBinding
import app.util.ToastUtils

/**
 * It is a function object so it can be passed wherever a (ParentalControlBottomSheetResult) ->
 * Unit callback is expected; invoke only delegates to handleResult.
 */
private class ParentalControlResultHandler(private val activity: LandingActivity) :
    (ParentalControlBottomSheetResult) -> Unit {
    override fun invoke(p1: ParentalControlBottomSheetResult) {
        handleResult(p1)
    }

    private fun handleResult(result: ParentalControlBottomSheetResult) {
        // This early return turns repeated deliveries into no-ops while the activity's handled
        // flag is true.
        if (activity.isPinResultHandled()) return

        // The flag is set before any branch runs, so it is marked even for statuses that match no
        // branch.
        activity.setPinResultHandled(true)
        
        // Statuses are compared as exact strings; any other value has no effect beyond setting the
        // flag.
        when (result.resultStatus) {
            "success dismiss" -> {
                // The toast appears only when the sheet was opened for the forgot-PIN action;
                // other success dismissals show nothing.
                if (result.actionBeforeOpeningBottomSheet == "action_pin_forgot") {
                    // The view is inflated with no parent and not attached, because it is handed
                    // to the toast utility rather than placed in a layout.
                    val binding = DataBindingUtil.inflate<LayoutToastSuccessFailureBinding>(
                        LayoutInflater.from(activity),
                        R.layout.layout_toast_success_failure,
                        null,
                        false
                    )
                    binding.message.setText(activity.getString(R.string.toast_msg_pin_changed_successful))
                    binding.icon.setImageResource(R.drawable.ic_tick_login_success)
                    ToastUtils.showToast(activity, binding.root, 7)
                }
            }
            
            "dismiss" -> {
                if (result.actionBeforeOpeningBottomSheet == "action_pin_verification") {
                    // Nothing to do after a dismissed verification
                }
            }
            
            "pin verified" -> {
                if (result.actionBeforeOpeningBottomSheet == "action_pin_verification") {
                    // This reads the option currently held by the side-menu view model; a null
                    // value or null data falls through to the default subscription flow at the
                    // end.
                    val sideOptionToExecute = activity.sideMenuViewModel().selectedOption().value?.getData()
                    sideOptionToExecute?.let { option ->
                        when (option) {
                            is SideMenuOption.Packs -> {
                                // For packs, the view model opens its own selected option, tagged
                                // with the screen source.
                                activity.sideMenuViewModel().openSelectedOption(activity.screenSource())
                            }
                            is SideMenuOption.Renew -> {
                                // Renewal takes the first matching path in order: a true
                                // plan-option flag starts a subscription, a migrated plan shows
                                // the migration dialog, and otherwise a payment intent is built.
                                val pelteRel = activity.preferences().getPelteRel()
                                if (pelteRel?.planCTADetails?.getPlanOption == true) {
                                    activity.startSubscription(
                                        activity,
                                        activity.screenSource(),
                                        true,
                                        "HAMBURGER-SUBSCRIBE-CTA"
                                    )
                                } else if (pelteRel?.migrated == true) {
                                    // The dialog shows the migration text. Confirming informs the
                                    // view model and closes the dialog, while declining only
                                    // closes it.
                                    activity.showDialog(
                                        DialogModel(
                                            false,
                                            null,
                                            pelteRel.migratedVerbiage,
                                            activity.getString(R.string.ok),
                                            null
                                        ),
                                        object : DialogCallback {
                                            override fun onPositiveClick() {
                                                activity.viewModel().onMigratedDialogConfirmed()
                                                activity.dismissDialog()
                                            }

                                            override fun onNeutralClick() {}
                                            override fun onNegativeClick() {
                                                activity.dismissDialog()
                                            }
                                        }
                                    )
                                } else {
                                    // When no plan data is stored, nothing happens for Renew.
                                    if (pelteRel != null) {
                                        // The tenure flagged as current supplies the tenure id and
                                        // offered price; find returns the first match, or null
                                        // when none matches.
                                        val currentTenureBillingOption: Tenure? =
                                            pelteRel.tenure?.find { it.currentTenure == true }
                                        currentTenureBillingOption?.let {
                                            val renewIntent = ContextUtils.paymentIntent(
                                                activity,
                                                pelteRel.productId,
                                                currentTenureBillingOption.tenureId,
                                                currentTenureBillingOption.offeredPriceValue,
                                                pelteRel.migrated,
                                                pelteRel.migratedVerbiage,
                                                null,
                                                activity.screenSource()
                                            )
                                            // Both payment paths set this renewal extra before
                                            // launching.
                                            renewIntent.putExtra("isRenew", true)
                                            activity.startActivity(renewIntent)
                                        } ?: run {
                                            // Without a current tenure, the product id fills the
                                            // tenure argument and the plan amount replaces the
                                            // offered price.
                                            val renewIntent = ContextUtils.paymentIntent(
                                                activity,
                                                pelteRel.productId,
                                                pelteRel.productId,
                                                pelteRel.amountValue,
                                                pelteRel.migrated,
                                                pelteRel.migratedVerbiage,
                                                null,
                                                activity.screenSource()
                                            )
                                            renewIntent.putExtra("isRenew", true)
                                            activity.startActivity(renewIntent)
                                        }
                                    }
                                }
                            }
                            is SideMenuOption.Subscribe -> {
                                // prepareSubscribe runs before the listener is registered and
                                // before the subscription starts.
                                activity.prepareSubscribe()
                                // When auto-reminder is enabled, the listener calls
                                // onSubscribeClicked with the hamburger CTA tag; in every case it
                                // pushes the reminder state to the view model. Unlike
                                // ToggleStateHandler, it ignores the readiness flag.
                                activity.viewModel().setSubscribeListener { isSubscriptionDataInitialized: Boolean, isAutoReminderEnabled: Boolean ->
                                    if (isAutoReminderEnabled) {
                                        activity.onSubscribeClicked("HAMBURGER-SUBSCRIBE-CTA")
                                    }
                                    activity.viewModel().updateAutoReminder(isAutoReminderEnabled)
                                }
                                // The CTA tag depends on the source: a home source gives
                                // HOME-SUBSCRIBE-CTA, and anything else gives
                                // HAMBURGER-SUBSCRIBE-CTA.
                                activity.startSubscription(
                                    activity,
                                    activity.screenSource(),
                                    true,
                                    if (activity.isHomeSource()) "HOME-SUBSCRIBE-CTA"
                                    else "HAMBURGER-SUBSCRIBE-CTA",
                                    "DRAWER#CYOP",
                                    addUIDListener = true
                                )
                            }
                            is SideMenuOption.ManageAccount -> {
                                activity.prepareSubscribe()
                                // Account management opens the options intent from ContextUtils,
                                // marked as not coming from a deeplink.
                                val upiIntent = ContextUtils.optionIntent(
                                    activity,
                                    source = activity.screenSource(),
                                    isFromDeeplink = false
                                )
                                activity.startActivity(upiIntent)
                            }
                            is SideMenuOption.Apps -> {
                                activity.openAppSeeAll(true)
                            }
                            else -> {
                                // Any other option type uses the same subscription start as the
                                // no-selection case, always tagged HOME-SUBSCRIBE-CTA.
                                activity.prepareSubscribe()
                                activity.startSubscription(
                                    activity,
                                    activity.screenSource(),
                                    true,
                                    "HOME-SUBSCRIBE-CTA",
                                    "DRAWER#CYOP",
                                    addUIDListener = true
                                )
                            }
                        }
                    } ?: run {
                        // This is reached when no option is selected or the option has no data.
                        activity.prepareSubscribe()
                        activity.startSubscription(
                            activity,
                            activity.screenSource(),
                            true,
                            "HOME-SUBSCRIBE-CTA",
                            "DRAWER#CYOP",
                            addUIDListener = true
                        )
                    }
                }
            }
        }
    }
}
