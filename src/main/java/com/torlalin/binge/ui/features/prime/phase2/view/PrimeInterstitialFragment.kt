/*
 * Shows the prime interstitial screen and returns a result to its host activity. setupListeners
 * turns loading on and fetches the screen text, and bindVerbiages fills the layout, turns loading
 * off, reveals the root view and logs analytics. Loading state drives the host's loader, a touch
 * lock and a ten-second timeout that clears loading if nothing else does. Tapping subscribe marks
 * the user premium, hides the page and opens the activation URL. On return, onResume checks the
 * entitlement, whose result finishes the activity. applyLoadingState casts the host to
 * PrimeActivity with no check, so the fragment needs that activity.
 */
package com.torlalin.binge.ui.features.prime.phase2.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.prime.PrimeEventTracker
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.PrimeInterstitialScreenVerbiages
import com.torlalin.binge.data.networking.models.response.amazon_prime_response.ApvEntitlementStatusResponse
import app.databinding.PrimeInterstitialBindingBase
import app.analytics8.DeviceType
import app.ui.util.gone
import app.ui.util.hideKeyboard
import app.ui.util.show
import app.account2.GlideImageHelper
import javax.inject.Inject
import app.ui.prime.PrimeViewModel
import resource.Resource
import app.util.AppUtils
import app.util.NavigationHelper
import app.util.PartnerPackLoader

class PrimeInterstitialFragment : BaseFragment<PrimeInterstitialBindingBase, PrimeViewModel>() {

    /**
     * Receives four kinds of event, each sent with the page source, the pack status text and a YES
     * or NO-INPUT nudge flag.
     */
    @Inject
    lateinit var primeAnalytics: PrimeEventTracker

    /**
     * Runs on the main looper, so the timeout fires on the UI thread and can be cancelled with
     * removeCallbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Ends a load that never reports back, so the screen does not stay locked.
    private val loadingTimeout = Runnable { viewModel.postLoading(false) }

    /**
     * Returns the same Runnable instance each time, because removeCallbacks matches by identity; a
     * fresh lambda per call would leave the posted timeout pending.
     */
    private fun loadingRunnable() = loadingTimeout

    /**
     * Delay is in milliseconds, so this is ten seconds.
     */
    private fun loadingDelay() = 10_000L

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val activity = activity
            // On tablets, hands orientation back to the sensor before the activity closes.
            if (activity != null && AppUtils.isTablet(activity)) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
            // Disabled first so any later back press goes to the dispatcher's other handlers
            // instead of running this one again.
            isEnabled = false
            finishWithResult()
        }
    }

    override fun observeViewModel() {
        viewModel.getApvEntitlementLiveData().observe(viewLifecycleOwner) { handleEntitlementStatus(it) }
        // removeObservers drops every loading observer tied to this owner, so a repeat call for
        // the same view cannot run applyLoadingState twice per event.
        viewModel.loadingEvent.removeObservers(viewLifecycleOwner)
        viewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            applyLoadingState(isLoading)
        }
        viewModel.successEvent.observe(viewLifecycleOwner) { response ->
            onRecheckResult(response)
        }
    }

    /**
     * Does nothing when the data or its inner data is null. Any other status finishes the
     * activity, and only "ACTIVATED" first sets RESULT_OK with the activation text, so for example
     * "PENDING" leaves the result as it was.
     */
    private fun handleEntitlementStatus(resource: Resource<*>) {
        val response = resource.getData() as ApvEntitlementStatusResponse?
        response?.data?.let {
            val status = it.entitlementStatus
            if (status == "ACTIVATED") {
                val resultIntent = Intent()
                val verbiage = sessionStore.getConfig()?.data?.config?.primeContentVerbiages?.primeActivationVerbiage
                // If the configured text is null, toString stores the literal "null".
                resultIntent.putExtra("PRIME-ACTIVATION-RESULT", verbiage.toString())
                activity?.setResult(Activity.RESULT_OK, resultIntent)
            }
            activity?.finish()
        }
    }

    override fun setupListeners() {
        // Loading is set before the fetch, so the loader and the timeout cover the request until
        // the response or the timeout turns it off.
        viewModel.postLoading(true)
        viewModel.fetchPrimeStatus { response ->
            handlePackVerbiageResponse(response)
        }
        binding.closeButton.setOnClickListener { onBackClicked(it) }
        binding.primaryButton.setOnClickListener { onSubscribeClicked(it) }
        binding.secondaryButton.setOnClickListener { onSkipClicked(it) }
    }

    private fun applyLoadingState(isLoading: Boolean) {
        if (isLoading) {
            // Every true value posts another timeout, while removeCallbacks clears all pending
            // posts of this Runnable. If loading turns true twice and then false, both timeouts
            // are removed.
            mainHandler.postDelayed(loadingRunnable(), loadingDelay())
            baseActivity?.showLoader()
            (baseActivity as PrimeActivity).setTouchEnabledFlag(false)
            view?.hideKeyboard()
        } else {
            mainHandler.removeCallbacks(loadingRunnable())
            baseActivity?.hideLoader()
            (baseActivity as PrimeActivity).setTouchEnabledFlag(true)
        }
    }

    private fun onRecheckResult(resource: Resource<*>) {
        // Finishes only when data is present and the view model reports pending. The button is
        // re-enabled in every case, which undoes the disable done on subscribe.
        if (resource.getData() != null && viewModel.isPending()) {
            activity?.finish()
        }
        binding.primaryButton.isEnabled = true
    }

    private fun onSubscribeClicked(view: View) {
        // Stops repeat taps until onRecheckResult re-enables the button. setPremium(true) makes
        // the next onResume check the entitlement.
        binding.primaryButton.isEnabled = false
        binding.root.gone()
        viewModel.setPremium(true)
        primeAnalytics.trackWatchWithExistingPrime(
            getPageSource(),
            PartnerPackLoader.getPelteRel()?.apvDetails?.primePackMixpanelStatus ?: "",
            if (PartnerPackLoader.getPelteRel()?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
        )
        val activity = activity as? PrimeActivity
        NavigationHelper.navigate(
            findNavController(),
            PrimeInterstitialActions.InterstitialActionFactory.createAction(
                activity?.activationUrl.toString()
            )
        )
    }

    private fun getPageSource(): String {
        val activity = activity as? PrimeActivity
        val source = activity?.intent?.getExtras()?.getString("SOURCE")
        // Maps the launch extra to an analytics label. For example, "needRecheck" gives
        // "SUBSCRIBE-SUCCESS", and a missing extra or a host that is not PrimeActivity gives
        // "PI-PAGE".
        return when (source) {
            "APV-HAMB" -> "HAMBURGERMENU"
            "APV-DEEPLINK" -> "Deeplink"
            "PAYMENT_SUCCESS", "needRecheck" -> "SUBSCRIBE-SUCCESS"
            else -> "PI-PAGE"
        }
    }

    private fun onSkipClicked(view: View) {
        // The identity sync runs before any redirect. With no PrimeActivity host, the safe call
        // launches nothing and the else branch is not reached, so nothing opens.
        viewModel.syncApvIdentity()
        primeAnalytics.trackRedirectionPopup(
            getPageSource(),
            PartnerPackLoader.getPelteRel()?.apvDetails?.primePackMixpanelStatus ?: "",
            if (PartnerPackLoader.getPelteRel()?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
        )
        val activity = activity as? PrimeActivity
        if (activity == null || activity.isAmazonAppInstalled()) {
            activity?.launchAmazonPrimeApp()
        } else {
            NavigationHelper.navigate(
                findNavController(),
                PrimeInterstitialActions.InterstitialActionFactory.createDefaultAction()
            )
        }
    }

    private fun handlePackVerbiageResponse(response: PackVerbiageResponse) {
        // If any node on this path is null, loading is cleared and an error is shown instead of
        // binding.
        val verbiages = response.data?.amazonSubscriptionVerbiage?.primeInterstitialScreenVerbiages
        if (verbiages != null) {
            bindVerbiages(verbiages)
        } else {
            viewModel.postLoading(false)
            showError(ErrorModel(message = "Empty Node"))
        }
    }

    private fun bindVerbiages(verbiages: PrimeInterstitialScreenVerbiages) {
        binding.setVerbiages(verbiages)
        val pageSourceUrl = sessionStore.getImageBaseUrl()
        // Sets the underline flag on the footer's paint, so its text draws underlined.
        binding.footerView.paint?.isUnderlineText = true
        binding.footerView.setOnClickListener {
            openTncPage(verbiages)
        }
        // Image URLs join the session's image base URL with each path. The banner below uses its
        // value as given, without the base URL.
        GlideImageHelper.loadTransparentImage(binding.heroImage, AppUtils.getImageUrl(pageSourceUrl, verbiages.apvLogo1.toString()))
        GlideImageHelper.loadTransparentImage(binding.iconImage, AppUtils.getImageUrl(pageSourceUrl, verbiages.bingeLogo.toString()))
        val dividerView = binding.divider
        GlideImageHelper.loadImageWithSizeCheck(dividerView.findViewById(R.id.text1), AppUtils.getImageUrl(pageSourceUrl, verbiages.image1.toString()))
        GlideImageHelper.loadImageWithSizeCheck(dividerView.findViewById(R.id.text2), AppUtils.getImageUrl(pageSourceUrl, verbiages.image2.toString()))
        GlideImageHelper.loadImageWithSizeCheck(dividerView.findViewById(R.id.text3), AppUtils.getImageUrl(pageSourceUrl, verbiages.image3.toString()))
        GlideImageHelper.loadImageWithSizeCheck(dividerView.findViewById(R.id.text4), AppUtils.getImageUrl(pageSourceUrl, verbiages.image4.toString()))
        GlideImageHelper.loadTransparentImageWithCrossFade(binding.bannerImage, verbiages.primeFooterInfoImage.toString())
        // Loading ends before the page is revealed. The guidelines are set here as well as on
        // rotation, so the first layout already uses the right widths.
        viewModel.postLoading(false)
        updateLayoutBias()
        binding.root.show()
        primeAnalytics.trackActivatePrime(
            getPageSource(),
            PartnerPackLoader.getPelteRel()?.apvDetails?.primePackMixpanelStatus ?: "",
            if (PartnerPackLoader.getPelteRel()?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
        )
        val activity = activity as? PrimeActivity
        // The viewed event is skipped when SOURCE is "APV-PLAY", while the activate event above is
        // always logged.
        if (activity?.intent?.getExtras()?.getString("SOURCE") != "APV-PLAY") {
            primeAnalytics.trackPrimeInterstitialViewed(
                getPageSource(),
                PartnerPackLoader.getPelteRel()?.apvDetails?.primePackMixpanelStatus ?: "",
                if (PartnerPackLoader.getPelteRel()?.apvDetails?.claimNudgeShow == true) "YES" else "NO-INPUT"
            )
        }
    }

    // Falls back to the prime terms URL when no redirection URL is configured.
    private fun openTncPage(verbiages: PrimeInterstitialScreenVerbiages) {
        NavigationHelper.navigate(
            findNavController(),
            PrimeInterstitialActions.InterstitialActionFactory.createAction(
                verbiages.tncRedirectionUrl ?: verbiages.tncUrlPrime.toString(),
                showHeader = false
            )
        )
    }

    private fun onBackClicked(view: View) {
        // Sends the close tap through the back dispatcher, so backPressedCallback handles it the
        // same way as the system back.
        activity?.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // The check runs only after a subscribe tap has set premium. Its result reaches
        // handleEntitlementStatus through the observer.
        if (viewModel.isPremium()) {
            viewModel.checkApvEntitlement()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Sets the guideline percents again, because a tablet's device type changes with
        // orientation.
        updateLayoutBias()
    }

    override fun getLayoutId(): Int = R.layout.fragment_prime_interstitial

    override fun getViewModelClass(): Class<PrimeViewModel> = PrimeViewModel::class.java

    override fun getHostActivity(): FragmentActivity = requireActivity()

    /**
     * Only tablets are changed. In landscape the content sits between 23% and 77% of the width, a
     * 54% wide band, and other tablet types span the full width. Assigning layoutParams back makes
     * the new percents apply.
     */
    private fun updateLayoutBias() {
        context?.let { ctx ->
            if (AppUtils.isTablet(ctx)) {
                val start = binding.startGuideline?.layoutParams as ConstraintLayout.LayoutParams
                val end = binding.endGuideline?.layoutParams as ConstraintLayout.LayoutParams
                when (AppUtils.getDeviceType(binding.root.context)) {
                    DeviceType.TABLET_LANDSCAPE -> {
                        start.guidePercent = 0.23f
                        end.guidePercent = 0.77f
                    }
                    else -> {
                        start.guidePercent = 0f
                        end.guidePercent = 1f
                    }
                }
                binding.startGuideline?.layoutParams = start
                binding.endGuideline?.layoutParams = end
            }
        }
    }

    fun finishWithResult() {
        val resultIntent = Intent()
        val primeActivity = activity as? PrimeActivity
        // needRecheck is true when applePrimeStatus is non-null. The result is always RESULT_OK,
        // so the caller decides from the extra.
        resultIntent.putExtra("needRecheck", primeActivity?.applePrimeStatus != null)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }
}
