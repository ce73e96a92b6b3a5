/*
 * Shows the Apple TV / Prime activation dialog on top of PrimeActivity. setupViews creates the two
 * lateinit view models and must run before observeViewModel uses them. Text (verbiage) comes from
 * getPackVerbiage, and the entitlement status is stored on PrimeActivity. showDialogForStatus
 * needs both, so it runs from whichever of the two arrives second. A true pack-detail event
 * re-queries the status. A redemption URL or the primary button navigates onward, while close or
 * dismiss finishes the activity.
 */
package com.torlalin.binge.ui.features.appleTv.view

import analytics.AnalyticsTracker
import analytics.AppsActivationTracker
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.apple.AppleRedemptionViewModel
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ApplePrimeVerbiage
import com.torlalin.binge.data.networking.models.response.AppleRedemptionResponse
import com.torlalin.binge.data.networking.models.response.apple_prime_status.ApplePrimeStatusResponse
import com.torlalin.binge.ui.features.dialog.ApplePrimeDialogModel
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity
import app.databinding.ApplePrimeDialogBinding
import app.base2.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.ui.prime.PrimeViewModel
import app.ui.util.setOnDebouncedClickListener
import app.ui.util.show
import app.binge.userflow.SubscriptionViewModel
import app.util.AppConfig
import app.util.AppUtils
import app.util.NavigationHelper
import app.util.logInfo

class ApplePrimeActivationPopup :
    BaseBindingFragment<ApplePrimeDialogBinding, SubscriptionViewModel>(isShareViewModelWithFragment = true) {

    /**
     * Kept so that a later status update can redraw the dialog without fetching the verbiage
     * again.
     */
    private var applePrimeVerbiage: ApplePrimeVerbiage? = null
    /**
     * Stays null until showDialogForStatus picks a case, so trackDismiss logs nothing before then.
     */
    private var analyticsKey: String? = null
    private val viewModel get() = getViewModel()

    lateinit var primeViewModel: PrimeViewModel

    lateinit var appleViewModel: AppleRedemptionViewModel

    @Inject
    lateinit var applePrimePopUpAnalytics: AppsActivationTracker

    @Inject
    lateinit var appleAnalytics: AnalyticsTracker
    override fun getLayoutId(): Int = R.layout.apple_prime_activation_popup

    override fun getViewModelClass() = SubscriptionViewModel::class.java

    override fun observeViewModel() {
        // Collection pauses below STARTED, and collectLatest cancels a still-running block when a
        // newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.packDetailFlow().collectLatest { resource ->
                logInfo("updatePackDetail", "ApplePrimePopup")
                if (resource.data == true) primeViewModel.checkApplePrimeStatus()
            }
        }

        primeViewModel.applePrimeStatusLiveData.observe(this) {
            (it.data as? ApplePrimeStatusResponse)?.let { response ->
                val data = response.data ?: return@observe

                val primeActivity = (activity as? PrimeActivity) ?: return@observe

                // A not-entitled status closes the host activity rather than showing the dialog.
                if (primeActivity.isPrimeNotEntitled(data)) {
                    primeActivity.finish()
                    return@observe
                }

                // Stored on the activity because showDialogForStatus reads the status from there.
                primeActivity.applePrimeStatus = response
                primeActivity.activationUrl = data.primeStatus?.activationUrl

                // Redraws only if the verbiage has already arrived; otherwise the getPackVerbiage
                // callback draws the dialog.
                applePrimeVerbiage?.let(::showDialogForStatus)
            }
        }

        appleViewModel.observeRedemption().observe(this) {
            (it.data as? AppleRedemptionResponse)?.let { response ->
                response.data?.redemption_url?.let { url ->
                    NavigationHelper.navigate(findNavController(),
                        ApplePrimeActivationPopupDirections.create(url))

                    // The listener is removed first so this dismissal does not log a dismiss or
                    // finish the activity.
                    dialog?.setOnDismissListener(null)
                    dismiss()
                }
            }
        }

    }

    override fun setupViews() {

        // Both view models are scoped to this fragment, not to getViewModelStoreOwner.
        appleViewModel = ViewModelProvider(this, viewModelFactory)[AppleRedemptionViewModel::class.java]
        primeViewModel = ViewModelProvider(this, viewModelFactory)[PrimeViewModel::class.java]

        viewModel.getPackVerbiage {
            it.data?.appleSubscriptionVerbiage?.applePrime?.let { applePrimeVerbiage ->
                this.applePrimeVerbiage = applePrimeVerbiage
                showDialogForStatus(applePrimeVerbiage)
            }
        }

        binding.primaryButton.setOnDebouncedClickListener {
            NavigationHelper.navigate(findNavController(),
                ApplePrimeActivationPopupDirections.createFallbackAction())
            // As with redemption, the listener is removed so navigating away does not count as a
            // dismiss.
            dialog?.setOnDismissListener(null)
            this.dismiss()
        }

        binding.secondaryButton.setOnClickListener {
            appleAnalytics.trackActivateAppleTvClick("SUBSCRIBE-SUCCESS")
            appleViewModel.activateAppleTv("ACTIVATION", "SUBSCRIBE-SUCCESS", "NO")
        }

        binding.closeButton.setOnClickListener {
            trackDismiss()
            this.activity?.finish()
        }

        // If no dialog exists yet, no dismiss listener is installed.
        dialog?.setOnDismissListener {
            trackDismiss()
            this.activity?.finish()
        }

    }

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int {
        return R.style.SlideDialog
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // Falls back to the navigation back-stack entry for R.id.applePrime when the fragment has
        // no activity.
        return activity ?: findNavController().getViewModelStoreOwner(R.id.applePrime)
    }

    fun trackDismiss() {
        analyticsKey?.let { applePrimePopUpAnalytics.trackActivationPendingExit(it) }
    }

    private fun showDialogForStatus(verbiage: ApplePrimeVerbiage) {
        // Returns silently until the status has been stored on PrimeActivity.
        val status = (activity as? PrimeActivity)?.applePrimeStatus ?: return
        val data = status.data ?: return

        // The order of the cases matters, because the Apple-only test also holds in the combined
        // case. Example: an Apple status of any non-empty text with Prime "ENTITLED" gives the
        // combined case. The same Apple status with another Prime value gives Apple only. An empty
        // or null Apple status with Prime "ENTITLED" gives Prime only. Otherwise the activity
        // finishes. A null Prime status never equals "ENTITLED".
        when {
            // Apple and Prime together
            AppUtils.isNotNullOrEmpty(
                data.appleStatus?.entitlementStatus ?: ""
            )
                    && data.primeStatus?.entitlementStatus.equals("ENTITLED") -> {
                binding.setModel(
                    ApplePrimeDialogModel(
                        header = verbiage.applePrimeHeader,
                        subHeader = verbiage.applePrimeSubHeader,
                        image_1 = verbiage.primelogo,
                        image_2 = verbiage.applelogo,
                        primaryButtonText = verbiage.primeActivateButton,
                        secondaryButtonText = verbiage.appleActivateButton
                    )
                )
                // The combined case records both keys joined by a comma.
                analyticsKey = AppConfig.primeKey() + "," + AppConfig.appleKey()
            }

            // Then Apple only
            AppUtils.isNotNullOrEmpty(
                data.appleStatus?.entitlementStatus
                    ?: ""
            ) -> {
                binding.setModel(
                    ApplePrimeDialogModel(
                        header = verbiage.appleHeader,
                        subHeader = verbiage.appleSubHeader,
                        image_1 = null,
                        image_2 = verbiage.applelogo,
                        primaryButtonText = null,
                        secondaryButtonText = verbiage.appleActivateButton
                    )
                )
                analyticsKey = AppConfig.appleKey()
            }

            // Finally Prime
            data.primeStatus?.entitlementStatus.equals("ENTITLED") -> {
                binding.setModel(
                    ApplePrimeDialogModel(
                        header = verbiage.primeHeader,
                        subHeader = verbiage.primeSubHeader,
                        image_1 = verbiage.primelogo,
                        image_2 = null,
                        primaryButtonText = verbiage.primeActivateButton,
                        secondaryButtonText = null
                    )
                )
                analyticsKey = AppConfig.primeKey()
            }

            else -> {
                activity?.finish()
                return
            }
        }

        // Logged once for every call that reaches this point, so a redraw logs it again.
        analyticsKey?.let {
            applePrimePopUpAnalytics.trackAppsActivationPopup(it)
        }

        // The root view is shown only after a model has been bound.
        binding.root.show()
    }

}
