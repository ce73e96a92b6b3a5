/*
 * Drives the pack cancellation and revocation flow on top of a SubscriptionViewModel shared
 * through the navigation back stack. The recharge-status live data carries a PackActionRequest,
 * and its two flags choose which confirmation dialog opens. Each dialog's positive button sends
 * cancelSubscription a request with its own flag pair, and the cancel live data later delivers a
 * CancellationResponse. That response triggers purchasePack and a success dialog whose OK button
 * calls finishCancelling. Every observer is registered in observeData after super.observeData(),
 * and each is tied to viewLifecycleOwner, so it stops when the fragment's view is destroyed.
 */
package dialogs2

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.ui.base.BingeSubscriptionFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.CancellationResponse
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import java.util.Locale
import listeners.DialogActionListener
import app.subscription.request.PackActionRequest
import app.subscription.viewmodel.SubscriptionViewModel
import app.util.ActivityNavigator
import app.util.BingeAccountStatus

/**
 * Subclasses supply only the binding type. The view model type is fixed to SubscriptionViewModel,
 * so every subclass shares the dialog and observer logic below.
 */
abstract class PartnerPackCancelFragment<VB : ViewDataBinding >: BingeSubscriptionFragment<VB,SubscriptionViewModel>() {

    /**
     * Casts on every call. It relies on getViewModelClass naming SubscriptionViewModel, and the
     * cast throws if baseViewModel returns a different type.
     */
    private fun subscriptionViewModel() = baseViewModel() as SubscriptionViewModel

    /**
     * Confirms a full cancel that includes the selected pack. primeMain only switches the
     * description: true uses confirmationDialogBox.message, false uses subTitle. A missing title
     * falls back to the title_cancel_package string.
     */
    private fun showCancelPrimeDialog(primeMain: Boolean) {
        showDialog(
                DialogModel(
                        false,
                        icon = R.drawable.ic_party_popper,
                        title = subscriptionViewModel().getSelectedPack()?.verbiage?.cancelSubs?.confirmationDialogBox?.title ?:getString(R.string.title_cancel_package),
                        positiveText = "Yes",
                        negativeText = getString(R.string.no),
                        description = if(primeMain) {
                            subscriptionViewModel().getSelectedPack()?.verbiage?.cancelSubs?.confirmationDialogBox?.message
                        } else {
                            subscriptionViewModel().getSelectedPack()?.verbiage?.cancelSubs?.confirmationDialogBox?.subTitle
                        }
                ), object : DialogActionListener {
                    // Sends isPackSelected=true and isFullCancel=true, the same pair that opened
                    // this dialog from the recharge-status observer. The outcome arrives later
                    // through getCancelLiveData.
                    override fun onPositiveClick() {
                        subscriptionViewModel().cancelSubscription(PackActionRequest(isPackSelected = true, isFullCancel = true))
                        dismissDialog()
                    }
                    // Dismisses first, then records the skip. The neutral button only dismisses,
                    // so it is not tracked as a skip.
                    override fun onNegativeClick() {
                        dismissDialog()
                        subscriptionViewModel().subscriptionAnalytics.skipPackCancel()
                    }
                    override fun onNeutralClick() {
                        dismissDialog()
                    }
                }
        )
    }

    /**
     * Hands the same view model instance to the dialog so it acts on the same selected pack. It is
     * shown on parentFragmentManager with a fixed tag.
     */
    private fun showCancelFragment() {
        val dialog = CancelSubscriptionDialog.newInstance(subscriptionViewModel())
        dialog.show(parentFragmentManager, "DialogTag")
    }

    /**
     * Confirms a partial cancel: isFullCancel=false keeps everything except the selected pack. The
     * description is always subTitle, never message.
     */
    private fun showCancelSubsDialog() =
            showDialog(
                    DialogModel(
                        false,
                        icon = R.drawable.ic_party_popper,
                        title = subscriptionViewModel().getSelectedPack()?.verbiage?.cancelSubs?.confirmationDialogBox?.title ?:getString(R.string.title_cancel_package),
                        positiveText = "Yes",
                        negativeText = getString(R.string.no),
                        description = subscriptionViewModel().getSelectedPack()?.verbiage?.cancelSubs?.confirmationDialogBox?.subTitle
                    ), object : DialogActionListener {
                        override fun onPositiveClick() {
                            // The flag pair true/false matches the "pack selected only" branch of
                            // the recharge-status observer.
                            subscriptionViewModel().cancelSubscription(PackActionRequest(isPackSelected = true, isFullCancel = false))
                            dismissDialog()
                        }

                        override fun onNegativeClick() {
                            dismissDialog()
                            subscriptionViewModel().subscriptionAnalytics.skipPackCancel()
                        }

                        override fun onNeutralClick() {
                            dismissDialog()
                        }
                    }
            )

    /**
     * Confirms a full cancel with isPackSelected=false and has no description. The title tries
     * primeTitle, then title, then the title_cancel_package string.
     */
    private fun showPrimeCancelDialog() {
        showDialog(DialogModel(
            false,
            R.drawable.ic_party_popper,
            title = subscriptionViewModel().getSelectedPack()?.verbiage?.cancelSubs?.confirmationDialogBox?.primeTitle ?:
            subscriptionViewModel().getSelectedPack()?.verbiage?.cancelSubs?.confirmationDialogBox?.title ?:getString(R.string.title_cancel_package),
            positiveText = "Yes",
            negativeText = getString(R.string.no)
        ), object : DialogActionListener{
            override fun onPositiveClick() {
                subscriptionViewModel().cancelSubscription(PackActionRequest(isPackSelected = false, isFullCancel = true))
                dismissDialog()
            }

            override fun onNegativeClick() {
                dismissDialog()
                subscriptionViewModel().subscriptionAnalytics.skipPackCancel()
            }

            override fun onNeutralClick() {
                dismissDialog()
            }
        })
    }

    /**
     * Picks one of three outcomes in order, and each earlier match returns so later ones never
     * run. A non-blank cancelBtnMessage only shows an informational dialog and cancels nothing.
     * Qualifying prime details open CancelSubscriptionDialog. Anything else, including a null
     * selected pack, falls through to showCancelSubsDialog.
     */
    protected fun showCancelButtonMessage(){
        subscriptionViewModel().getSelectedPack()?.cancelBtnMessage?.let {
            // An empty or whitespace-only message counts as absent, so the flow continues to the
            // prime check.
            if(!it.isBlank()){
                showDialog(
                    DialogModel(
                        false,
                        icon = R.drawable.ic_announce_speaker,
                        title = subscriptionViewModel().getSelectedPack()?.cancelBtnMessage,
                        positiveText = getString(R.string.ok),
                        negativeText = null
                    ), object : DialogActionListener{
                        override fun onPositiveClick() {
                            dismissDialog()
                        }

                        override fun onNegativeClick() {
                            dismissDialog()
                        }

                        // Left empty, so a neutral action leaves this informational dialog open,
                        // unlike the other handlers.
                        override fun onNeutralClick() {
                        }
                    })
                return
            }
        }
        subscriptionViewModel().getSelectedPack()?.let {
            // All four conditions must hold. For example, isActive=false, isSuspended=true,
            // platform "Mobile" (matched ignoring case) and primeCancellationRaised=false opens
            // the cancel fragment. The same pack with primeCancellationRaised=true goes to
            // showCancelSubsDialog.
            if(it.primePackDetails != null &&
                (it.primePackDetails!!.isActive || it.primePackDetails!!.isSuspended) &&
                it.primePackDetails!!.platform.equals("mobile",true) &&
                !it.primePackDetails!!.primeCancellationRaised){
                showCancelFragment()
                return
            }
        }
        showCancelSubsDialog()
    }

    /**
     * Confirms revocation of a pending cancellation. Unlike the cancel dialogs, the positive
     * button calls checkSubscriptionStatus rather than sending a PackActionRequest.
     */
    protected fun showRevokeDialog(){
        showDialog(
            DialogModel(
                false,
                icon = R.drawable.ic_mark,
                title = subscriptionViewModel().getSelectedPack()?.verbiage?.revokeSubs?.title ?: getString(R.string.revoke_custom_pack_subs),
                positiveText = "Yes",
                negativeText = getString(R.string.no)
            ), object : DialogActionListener {
                override fun onPositiveClick() {
                    subscriptionViewModel().checkSubscriptionStatus()
                    dismissDialog()
                }

                override fun onNegativeClick() {
                    dismissDialog()
                    subscriptionViewModel().subscriptionAnalytics.skipPackRevoke()
                }

                override fun onNeutralClick() {
                    dismissDialog()
                }
            }
        )
    }

    override fun getViewModelClass() = SubscriptionViewModel::class.java

    /**
     * Scopes the view model to the nav_subscription back stack entry, so fragments inside that
     * graph share one instance. Navigation throws IllegalArgumentException if that destination is
     * not on the back stack when this runs.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner =
        findNavController().getBackStackEntry(R.id.nav_subscription)

    override fun observeData() {
        super.observeData()
        subscriptionViewModel().getPurchaseLiveData().observe(viewLifecycleOwner) {
            it?.data as PurchasePackResponse?
        }
        // Routes on the flag pair. Both true opens showCancelPrimeDialog, where a null
        // primeAutoSelect counts as false. Only isFullCancel opens showPrimeCancelDialog, and only
        // isPackSelected opens showCancelSubsDialog. Both false, or null data, shows nothing. The
        // cast throws if data holds a different type.
        subscriptionViewModel().getRechargeStatusLiveData().observe(viewLifecycleOwner) {
            val actionRequest = it.data as PackActionRequest?
            if (actionRequest != null){
                if(actionRequest.isPackSelected && actionRequest.isFullCancel){
                    showCancelPrimeDialog(
                        subscriptionViewModel().getSelectedPack()?.primeAutoSelect == true
                    )
                } else if (actionRequest.isFullCancel) {
                    showPrimeCancelDialog()
                } else if (actionRequest.isPackSelected) {
                    showCancelSubsDialog()
                }
            }
        }
        // A non-null response first calls purchasePack, then shows the result dialog. Only its
        // positive button calls finishCancelling, while the other buttons just dismiss. A missing
        // server title uses the literal default.
        subscriptionViewModel().getCancelLiveData().observe(viewLifecycleOwner) {
            val response = it.data as CancellationResponse?
            if (response != null) {
                subscriptionViewModel().purchasePack()
                showDialog(DialogModel(
                    false,
                    icon = R.drawable.ic_request_success,
                    title = response.data?.displayMessage?.title ?: "Cancellation Request Taken",
                    positiveText = getString(R.string.ok),
                    negativeText = null,
                    description = response.data?.displayMessage?.message
                ), object : DialogActionListener {
                    override fun onPositiveClick() {
                        subscriptionViewModel().finishCancelling()
                        dismissDialog()
                    }

                    override fun onNegativeClick() {
                        dismissDialog()
                    }

                    override fun onNeutralClick() {
                        dismissDialog()
                    }
                })
            }
        }
        subscriptionViewModel().getRechargeLiveData().observe(viewLifecycleOwner) {
            val response = it.data as CancellationResponse?
            if (response != null) {
                // The analytics source comes from the host activity's "fromScreen" extra,
                // defaulting to "My Account" when the activity, intent, extras or key is missing.
                subscriptionViewModel().subscriptionAnalytics.trackCancellationRevokedEvents(activity?.intent?.extras?.getString("fromScreen")?:"My Account")
                showDialog(
                    DialogModel(
                        false,
                        icon = R.drawable.ic_request_success,
                        title = response.data?.displayMessage?.title ?: getString(R.string.title_cancel_custom_pack),
                        positiveText = getString(R.string.got_it),
                        negativeText = null,
                        description = response.data?.displayMessage?.message
                    ), object : DialogActionListener {
                        override fun onPositiveClick() {
                            dismissDialog()
                        }

                        override fun onNegativeClick() {
                            dismissDialog()
                        }

                        override fun onNeutralClick() {
                            dismissDialog()
                        }
                    })
            }
        }
        // Any non-null payload ends the flow. If other activities sit below in the task, this one
        // finishes to reveal them. As the task root, it opens home instead, so the user is not
        // left with an empty task.
        subscriptionViewModel().successEvent.observe(viewLifecycleOwner) {
            if(it.data != null){
                if(activity != null && !activity!!.isTaskRoot){
                    activity?.finish()
                }else{
                    ActivityNavigator.openHome(activity)
                }

            }
        }

    }

    /**
     * Compares the view model's account status with BingeAccountStatus values, lowercasing both in
     * the default locale. DEACTIVATED offers reactivation through updateBP. TEMP_SUSPENSION only
     * informs, with a single OK. ACTIVE depends on the status argument. Any other account status
     * reports an empty ErrorModel, so msg is dropped.
     */
    protected fun showStatusDialog(status: String?, msg: String) {
        when (subscriptionViewModel().getAccountStatus().lowercase(Locale.getDefault())) {
            BingeAccountStatus.DEACTIVATED.status.lowercase(Locale.getDefault()) -> showDialog(
                    DialogModel(
                        false,
                        icon = R.drawable.ic_announce_speaker,
                        title = getString(R.string.reactivate_your_account),
                        positiveText = getString(R.string.ok_cta),
                        negativeText = getString(R.string.cancel_cta),
                        description = msg,

                    ), object : DialogActionListener {
                        override fun onPositiveClick() {
                            // The "PLAN_ATTACHMENT" source is also used in the partially dunned
                            // branch below, so both reactivation paths call updateBP the same way.
                            subscriptionViewModel().updateBP(from = "PLAN_ATTACHMENT")
                            dismissDialog()
                        }

                        override fun onNegativeClick() {
                            dismissDialog()
                        }

                        override fun onNeutralClick() { /* Do Nothing */
                        }
                    })

            BingeAccountStatus.TEMP_SUSPENSION.status.lowercase(Locale.getDefault()) -> showDialog(
                    DialogModel(
                        false,
                        icon = R.drawable.ic_announce_speaker,
                        title = getString(R.string.reactivate_your_account),
                        positiveText = getString(R.string.ok),
                        negativeText = null,
                        description = msg,

                    ), object : DialogActionListener {
                        override fun onPositiveClick() {
                            dismissDialog()
                        }

                        override fun onNegativeClick() {
                            dismissDialog()
                        }

                        override fun onNeutralClick() { /* Do Nothing */
                        }
                    })


            BingeAccountStatus.ACTIVE.status.lowercase(Locale.getDefault()) -> {
                // Matches ignoring case. A null status makes equals return false, so it goes to
                // handleError. For example, account "active" with status "Partially_Dunned" shows
                // the reactivation dialog, while status "active" reports msg as an error.
                if (status.equals(BingeAccountStatus.PARTIALLY_DUNNED.status.lowercase(Locale.getDefault()), ignoreCase = true)) {
                    showDialog(
                            DialogModel(
                                false,
                                icon = R.drawable.ic_announce_speaker,
                                title = getString(R.string.reactivate_your_account),
                                positiveText = getString(R.string.ok_cta),
                                negativeText = getString(R.string.cancel_cta),
                                description = msg
                            ), object : DialogActionListener {
                                override fun onPositiveClick() {
                                    subscriptionViewModel().updateBP(from = "PLAN_ATTACHMENT")
                                    dismissDialog()
                                }

                                override fun onNegativeClick() {
                                    dismissDialog()
                                }

                                override fun onNeutralClick() { /* Do Nothing */
                                }
                            })
                } else {
                    // Unlike the final else, this branch keeps msg as the error description.
                    handleError(ErrorModel(errorDescription = msg))
                }
            }

            else -> handleError(ErrorModel())
        }
    }
}
