/*
 * A full-screen popup fragment that either sends the user straight to the partner app or shows a
 * redirection or download prompt, and runs account recovery. setupViews picks the path, and
 * fetchPrimeStatus feeds onPackVerbiageLoaded, which fills the binding and reveals the root. A
 * forgot-account tap starts a recovery chain: requestAccountRecovery, then startPrimeRecovery when
 * its result arrives, then navigation to the returned URL. Errors open a confetti dialog whose
 * primary action retries until retryCount runs out and then finishes the activity. The main-thread
 * handler and one progress runnable drive the loading visual, and the session store keeps a launch
 * counter across visits.
 */
package com.torlalin.binge.ui.features.prime.phase2.view

import app.prime.PrimeEventTracker
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.PrimeAccountRecoveryResponse
import com.torlalin.binge.data.networking.models.response.PrimeFetchRecoveryResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.prime.phase2.data.DataModel
import app.databinding.PopupBinding2
import confetti.dialog.ConfettiDialogFragment
import confetti.dialog.ConfettiDialogViewModel
import app.ui.util.gone
import app.ui.util.hideKeyboard
import app.ui.util.setVisibleWithLoopingAnimation
import app.ui.util.show
import app.account2.GlideImageHelper
import javax.inject.Inject
import listener.DialogActionListener
import app.ui.prime.PrimeViewModel
import resource.Resource
import app.util.AppUtils
import app.util.PartnerPackLoader
import util.navigateSafely

/**
 * Prime redirection and account-recovery popup.
 */
class PrimeRedirectionPopup :
    BaseBindingFragment<PopupBinding2, PrimeViewModel>(isFullScreen = true) {
    /**
     * Each tracking call passes the pack mixpanel status, or an empty string, and "YES" when
     * claimNudgeShow is true, otherwise "NO-INPUT".
     */
    @Inject
    lateinit var primeAnalytics: PrimeEventTracker

    /**
     * Used only in showDialog to get the activity-scoped ConfettiDialogViewModel.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only in showDialog, and only when activity is non-null. showConfettiDialog and the
     * dialog callbacks read it, so they must run after that assignment.
     */
    lateinit var mDialogViewModel: ConfettiDialogViewModel
    /**
     * Seeded in setupViews and decremented on each primary tap of the error dialog, so it counts
     * down across all error dialogs shown by this fragment.
     */
    private var retryCount = 0
    /**
     * Bound to the main looper, so the posted progress runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single instance is kept because removeCallbacks matches by identity. A fresh lambda per
     * call would leave an earlier post uncancelled.
     */
    private val progress = Runnable { showProgress() }
    private var confettiDialog: ConfettiDialogFragment? = null
    private val viewModel get() = getViewModel()

    /**
     * Throws if sessionStore is null. Callers rely on it for the image base URL, the remote config
     * and the launch counter.
     */
    private fun sharedPrefs() = sessionStore!!

    private fun progressRunnable() = progress

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.popup_prime_redirection

    override fun getViewModelClass(): Class<PrimeViewModel> {
        return PrimeViewModel::class.java
    }

    /**
     * The view model is scoped to this fragment, so its LiveData and state end with the popup.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    /**
     * Wires all VM events:
     * - loading state
     * - recovery request result
     * - recovery URL fetch result
     * - dialog/error payloads
     */
    override fun observeViewModel() {
        // Posted to the view queue, so progress starts as soon as the view runs its queue,
        // whatever loadingEvent reports.
        binding.root.post {
            showProgress()
        }
        viewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }
        // A non-null recovery result starts the next step, whose outcome arrives on
        // recoveryUrlLiveData below.
        viewModel.accountRecoveryLiveData.observe(viewLifecycleOwner) {
            onAccountRecoveryResult(it)
        }
        viewModel.recoveryUrlLiveData.observe(viewLifecycleOwner) {
            onFetchRecoveryResult(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            onDialogModelResult(it)
        }
    }

    /**
     * Binds popup CTA actions and chooses initial UI path based on:
     * - current Amazon app presence
     * - the configured popup launch frequency
     */
    override fun setupViews() {
        // A missing config gives 0, so the first error dialog finishes the activity without
        // retrying.
        retryCount = viewModel.primeConfig?.primeTryAgainFrequency ?: 0
        // The root stays hidden until onPackVerbiageLoaded reveals it. On the direct-launch path
        // it is never shown.
        binding.root.gone()
        // A true result means the launch count has reached its frequency, so the popup is skipped
        // and the app is launched directly.
        if(shouldShowPopup()){
            (activity as? PrimeActivity)?.launchAmazonPrimeApp()
            // Returning here skips the verbiage fetch and all click and dismiss wiring.
            return
        }
        else {
            val details = PartnerPackLoader.pelteRel?.apvDetails
            val claimNudgeShow = details?.claimNudgeShow == true
            // Example: with claimNudgeShow true and status "PENDING" it is dismissible. With
            // "activated" in any case, or a null status, it is not. With claimNudgeShow false it
            // is never dismissible.
            val enableDismiss = if (claimNudgeShow) {
                val primePackStatus = details?.primePackStatus
                primePackStatus != null && !primePackStatus.equals(
                    "ACTIVATED", ignoreCase = true
                )
            } else {
                false
            }
            binding.setIsDismissible(enableDismiss)
            // The forgot-account text shows only when installation is not reported false and the
            // pack status equals ACTIVATED. A non-PrimeActivity host falls through to the status
            // check.
            if((activity as? PrimeActivity)?.isAmazonAppInstalled() == false){
                binding.actionText.gone()
            }else{
                if (details?.primePackStatus?.equals("ACTIVATED",true) == true){
                    binding.actionText.show()
                }
                else{
                    binding.actionText.gone()
                }
            }

            // The verbiage arrives through a callback, which renders the content and shows the
            // root.
            viewModel.fetchPrimeStatus(::onPackVerbiageLoaded)
            binding.closeButton.setOnClickListener { onConfirmClicked(it) }
            binding.actionText.setOnClickListener { onForgetAccountClicked(it) }
            binding.dismissButton.setOnClickListener { onCloseClicked(it) }
            // Dismissing the dialog follows the same finish-or-dismiss rule as the close button.
            dialog?.setOnDismissListener { onDialogDismissed(it) }
        }
    }

    //endregion

    //region Popup Content + Primary Actions

    /**
     * Renders popup content after verbiage fetch and tracks the popup event.
     * Content source can be:
     * - amazonRedirectionConfirmationPopup (when Amazon app is installed)
     * - downloadPrimeAppPopup (otherwise)
     */
    private fun onPackVerbiageLoaded(response: PackVerbiageResponse) {
        // The data model is always built from the recovery-failure verbiage, whichever branch
        // renders below.
        val accountRecoveryFailurePopup =
            response.data?.amazonSubscriptionVerbiage?.accountRecoveryFailurePopup
        viewModel.setDataModel(
            DataModel(
                mTitle = accountRecoveryFailurePopup?.title,
                mMessage = accountRecoveryFailurePopup?.subTitle,
                primaryCTA = accountRecoveryFailurePopup?.primaryCTA,
                image = accountRecoveryFailurePopup?.image,
            )
        )
        if ((activity as? PrimeActivity)?.isAmazonAppInstalled() == true) {
            val amazonConfirmationPopup =
                response.data?.amazonSubscriptionVerbiage?.amazonRedirectionConfirmationPopup
            primeAnalytics.trackRedirectionPopup(
                PartnerPackLoader.pelteRel?.apvDetails?.primePackMixpanelStatus
                    ?: "",
                if (PartnerPackLoader.pelteRel?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
            )
            // The banner is requested at 160 by 160. A null image leaves bannerImage untouched.
            amazonConfirmationPopup?.image?.let { image ->
                GlideImageHelper.loadTransparentImage(
                    binding.bannerImage, AppUtils.getImageUrl(
                        sharedPrefs().imageBaseUrl, 160, 160, image
                    )
                )
            }
            binding.setPopup(amazonConfirmationPopup)
        } else {
            val downloadPrimeAppPopup = response.data?.amazonSubscriptionVerbiage?.downloadPrimeAppPopup
            // Overrides the dismissible flag set in setupViews, so the download prompt can never
            // be dismissed.
            binding.setIsDismissible(false)
            downloadPrimeAppPopup?.image?.let { image ->
                GlideImageHelper.loadTransparentImage(
                    binding.bannerImage, AppUtils.getImageUrl(
                        sharedPrefs().imageBaseUrl, 160, 160, image
                    )
                )
            }
            binding.setPopup(downloadPrimeAppPopup)
        }
        // Apart from a dialog retry, this is the only place the root becomes visible.
        binding.root.show()
    }

    private fun onConfirmClicked(view: View) {
        // An installed app is tracked and launched; otherwise the user is sent to the Play Store.
        if ((activity as? PrimeActivity)?.isAmazonAppInstalled() == true) {
            primeAnalytics.trackRedirectionPopupProceed(
                PartnerPackLoader.pelteRel?.apvDetails?.primePackMixpanelStatus
                    ?: "",
                if (PartnerPackLoader.pelteRel?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
            )
            (activity as? PrimeActivity)?.launchAmazonPrimeApp()
        } else {
            (activity as? PrimeActivity)?.openPlayStore()
        }
    }

    private fun onForgetAccountClicked(view: View) {
        if ((activity as? PrimeActivity)?.isAmazonAppInstalled() == true) {
            primeAnalytics.trackRedirectionPopupForgotAccount(
                PartnerPackLoader.pelteRel?.apvDetails?.primePackMixpanelStatus
                    ?: "",
                if (PartnerPackLoader.pelteRel?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
            )
        }
        val details = PartnerPackLoader.pelteRel?.apvDetails
        // The string template renders a missing details object or identity as the text "null".
        viewModel.requestAccountRecovery("${details?.primaryIdentity}")
    }

    /**
     * Cancel action:
     * - If this is the navigation graph's start destination, finish the activity.
     * - Otherwise only dismiss the popup dialog.
     */
    private fun onCloseClicked(view: View) {
        // Finishing the activity when on the start destination avoids leaving an empty host
        // behind.
        if (isOnCurrentDestination()) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    /**
     * System back/outside-dismiss follows the same navigation policy.
     */
    private fun onDialogDismissed(dialogInterface: DialogInterface) {
        if (isOnCurrentDestination()) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    //endregion

    //region Redirection State Handling

    private fun isRedirectionDisabled(): Boolean {
        return false
    }

    //endregion

    //region ViewModel Result Handlers

    /**
     * True  -> show progress and hide the keyboard.
     * False -> hide progress.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        // The keyboard is hidden and the icon made visible right away, while the animation waits
        // for the posted runnable.
        if (isLoading) {
            if (!isRedirectionDisabled()) {
                binding.iconImage.visibility = View.VISIBLE
                binding.root.hideKeyboard()
            }
            handler.post(progressRunnable())
        } else {
            // Cancels a progress post that has not run yet, so the animation cannot restart after
            // hideProgress.
            handler.removeCallbacks(progressRunnable())
            hideProgress()
        }
    }

    /**
     * Recovery request success:
     * proceed with primaryIdentity from partner pack details.
     */
    private fun onAccountRecoveryResult(result: Resource<PrimeAccountRecoveryResponse>) {
        // Only a result with non-null data advances the chain. Error or loading results without
        // data are ignored.
        val response = result.data
        response?.let {
            val details = PartnerPackLoader.pelteRel?.apvDetails
            viewModel.startPrimeRecovery("${details?.primaryIdentity}")
        }
    }

    /**
     * Navigates with the backend-provided recovery URL.
     */
    private fun onFetchRecoveryResult(result: Resource<PrimeFetchRecoveryResponse>) {
        val response = result.data
        response?.let {
            // Null or empty URLs are ignored. A non-empty one opens as an external link through a
            // safe navigation call.
            if (response.data?.recoveryUrl.isNullOrEmpty().not()) {
                findNavController().navigateSafely(
                    PrimeRedirectionActions.createAction(
                        "${response.data?.recoveryUrl}", isExternalLink = true
                    )
                )
            }
        }
    }

    /**
     * Dialog payload from VM.
     */
    private fun onDialogModelResult(result: Resource<DialogModel>) {
        // A result without a model shows nothing.
        val dialogModel = result.data
        dialogModel?.let {
            showDialog(it)
        }
    }

    /**
     * Example: a frequency of 3 with a count of 0 returns false and stores 1. At a count of 3 it
     * returns true, and the count stops growing. Not installed, ignorePopupFrequency or no config
     * returns false without touching the counter.
     */
    private fun shouldShowPopup() : Boolean{
        if((activity as? PrimeActivity)?.isAmazonAppInstalled() == false){
            return false
        }
        if((activity as? PrimeActivity)?.ignorePopupFrequency == true){
            return false
        }
        sharedPrefs().configResponse?.data?.config?.primePopUpFrequency?.primeAndroid?.let {
            if(sharedPrefs().primeLaunchCount < it.primeLaunchFrequency){
                sharedPrefs().primeLaunchCount++
                return false
            }else{
                return true
            }
        }
        return false
    }

    //endregion

    //region Terminal Dialog Handling

    /**
     * Shows explicit result for pack verification/recovery.
     * Primary CTA retries the previous recovery branch while retries remain,
     * otherwise finishes the activity; secondary CTA does nothing.
     */
    private fun showDialog(dialogModel: DialogModel) {
        // The popup is hidden while the dialog is up and shown again only on a retry.
        binding.root.gone()
        // Scoped to the activity, so one instance survives across repeated error dialogs.
        activity?.let {
            mDialogViewModel =
                ViewModelProvider(it, mViewModelFactory).get(ConfettiDialogViewModel::class.java)
        }
        mDialogViewModel.largeTextEnabled = true

        if ((activity as? PrimeActivity)?.isAmazonAppInstalled() == true) {
            primeAnalytics.trackPrimeForgotAccountFail(
                PartnerPackLoader.pelteRel?.apvDetails?.primePackMixpanelStatus
                    ?: "",
                if (PartnerPackLoader.pelteRel?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
            )
        }
        showConfettiDialog(
            dialogModel = dialogModel, listener = object : DialogActionListener {
                override fun onPrimaryAction() {
                    primeAnalytics.trackPrimeForgotAccountRetry(
                        PartnerPackLoader.pelteRel?.apvDetails?.primePackMixpanelStatus
                            ?: "",
                        if (PartnerPackLoader.pelteRel?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
                    )
                    // The check comes before the decrement, so with a frequency of 3 the taps see
                    // 3, 2 and 1 (retry) and then 0 (finish). That is three retries.

                    if (retryCount-- > 0) {
                        viewModel.resetRetryIndex()
                        val details = PartnerPackLoader.pelteRel?.apvDetails
                        // An error from the recovery request repeats requestAccountRecovery. Any
                        // other error repeats startPrimeRecovery.
                        if (!dialogModel.isFromAccountRecoveryError) {
                            viewModel.startPrimeRecovery("${details?.primaryIdentity}")
                        } else {
                            viewModel.requestAccountRecovery("${details?.primaryIdentity}")
                        }

                        // Restores the popup and closes this dialog before the new attempt, which
                        // may open a fresh one.
                        binding.root.show()
                        mDialogViewModel.largeTextEnabled = false
                        resetDialog()
                        return
                    }
                    // Retries are exhausted, so the whole flow ends.
                    activity?.finish()
                }

                override fun onSecondaryAction() {}

                // Resets the shared flag so a later dialog from this view model does not inherit
                // large text.
                override fun onDismiss() {
                    mDialogViewModel.largeTextEnabled = false
                    resetDialog()
                }
            })
    }

    //endregion

    //region Shared Helpers
    private fun showConfettiDialog(dialogModel: DialogModel, listener: DialogActionListener) {
        // Model and listener are set before show, so the dialog can read them from the shared view
        // model.
        mDialogViewModel.setDialogModel(dialogModel)
        mDialogViewModel.setEventListener(listener)
        // The reference is kept so resetDialog can close exactly this instance.
        confettiDialog = ConfettiDialogFragment.newInstance().also { it.show(parentFragmentManager, null) }
    }

    /** Closes the confetti dialog opened by showConfettiDialog. */
    private fun resetDialog() {
        // Allowing state loss keeps dismissal from throwing once the host has saved its state.
        confettiDialog?.dismissAllowingStateLoss()
        confettiDialog = null
    }

    /** Shows the progress visual with its looping animation. */
    private fun showProgress() {
        binding.iconImage.setVisibleWithLoopingAnimation(true)
    }

    /** Stops the progress animation and hides the progress visual. */
    private fun hideProgress() {
        binding.iconImage.setVisibleWithLoopingAnimation(false)
        // Forces GONE after stopping, since onLoadingChanged may have made the icon VISIBLE.
        binding.iconImage.visibility = View.GONE
    }

    /**
     * A null current destination counts as not being on the start destination.
     */
    private fun isOnCurrentDestination(): Boolean {
        val currentDestinationId = findNavController().currentDestination?.id
        val graphStartId = findNavController().graph.startDestinationId
        return currentDestinationId != null && currentDestinationId == graphStartId
    }


    //endregion
}
