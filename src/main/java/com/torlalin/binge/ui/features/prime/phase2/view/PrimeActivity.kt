package com.torlalin.binge.ui.features.prime.phase2.view

import androidx.databinding.ViewDataBinding
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModel

import app.prime.PrimeEventTracker
import app.apple.AppleRedemptionViewModel
import app.ui.base.BaseActivity
import common.Resource
import app.databinding.ContainerLayoutBinding2 as ContainerLayoutBinding
import app.databinding.ImageTextBinding2 as ImageTextBinding
import listener.DialogActionListener
import app.ui.util.show
import app.ui.prime.PrimeViewModel
import app.util.AppConfig
import app.util.AppUtils
import app.util.PartnerPackLoader
import app.util.StringUtils
import app.util.ToastUtils
import app.util.logWarning

import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.AppleRedemptionResponse
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.amazon_prime_response.ApvEntitlementStatusResponse
import com.torlalin.binge.data.networking.models.response.apple_prime_status.ApplePrimeStatusResponse
import com.torlalin.binge.data.networking.models.response.apple_prime_status.Data
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import com.torlalin.binge.ui.features.dialog.DialogModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * `PrimeActivity` handles the logic and UI interactions for the Prime-related features.
 * This activity includes functionality for Apple Music subscriptions and TV entitlements,
 * as well as ViewModel interactions for Prime features, dialog handling, and user interactions.
 */
class PrimeActivity : BaseActivity<ViewDataBinding, ViewModel>() {

    lateinit var appleViewModel: AppleRedemptionViewModel
    var activationUrl: String? = null
    var applePrimeStatus: ApplePrimeStatusResponse? = null
    private var providerName: String? = null
    private var skipInterstitial: Boolean = false
    private var contentItem: ContentItem? = null
    private var source: String? = null
    var background: Drawable? = null
        private set
    var ignorePopupFrequency = false
        private set

    @Inject
    lateinit var localBroadcastHelper: LocalBroadcastHelper

    @Inject
    lateinit var sessionManager: PrimeEventTracker

    // Broadcast receiver for Apple Music status updates
    private val appleMusicStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the Apple Music status action is handled. A missing show_apple_music extra
            // counts as false.
            if (intent?.action == localBroadcastHelper.ACTION_APPLE_MUSIC_STATUS_UPDATED) {
                val showAppleMusic =
                    intent.getBooleanExtra("show_apple_music", false)
                if (!showAppleMusic) {
                    // The type check guards the cast; if the container holds anything other than a
                    // NavHostFragment, the update is ignored.
                    when (supportFragmentManager.findFragmentById(R.id.nav_host_container)) {
                        is NavHostFragment -> {
                            val currentDestination =
                                (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
                                    .currentDestination
                            val currentDestinationId = currentDestination?.id
                            // Only the coming-soon screen closes; any other Apple Music screen
                            // stays open.
                            if (currentDestinationId == R.id.appleMusicComingSoonFragment) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    // Returns the layout file ID for this activity
    override fun getLayoutId() = R.layout.activity_amazon_prime

    /**
     * Returns the root view for the activity.
     */
    override fun getRootContainer(): View = (getBinding() as ContainerLayoutBinding).rootLayout

    /**
     * Navigates to a specified destination within the app.
     *
     * @param destinationId The ID of the destination to navigate to.
     * @param bundle Optional bundle containing extra data for the navigated fragment.
     */
    private fun navigateToDestination(@IdRes destinationId: Int, bundle: Bundle?) {
        // make fragment container visible.
        with(getBinding() as ContainerLayoutBinding) {
            // The container is shown before the graph is set so the start destination is visible.
            fragmentContainer.show()
        }
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_prime_graph)
        // The start destination is set on a fresh graph before setGraph, so every call resets the
        // back stack and opens destinationId as the first screen, with bundle as its arguments.
        navGraph.setStartDestination(destinationId)
        if (bundle == null) {
            navController.graph = navGraph
        } else {
            navController.setGraph(navGraph, bundle)
        }
    }

    /**
     * Handles touches on the screen; disables touch if flag is set to false.
     */

    private var touchEnabled = true
    fun setTouchEnabledFlag(enabled: Boolean) {
        touchEnabled = enabled
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While touch is disabled, every event is reported as consumed and never reaches a view.
        return if (touchEnabled) {
            super.dispatchTouchEvent(ev)
        } else true
    }

    /**
     * Displays an error dialog with the provided error model and options.
     * The activity is finished when the primary button is clicked.
     *
     * @param model The error model containing error details.
     * @param finishActivity Whether to display the error's status code in the dialog.
     * @param showTitle Whether to display the error title in the dialog.
     */
    private fun showErrorDialog(model: ErrorModel, finishActivity: Boolean, showTitle: Boolean) {

        // The primary button text falls back to "Ok" when missing or empty. The status code is
        // shown only when finishActivity is true.
        showDialog(
            DialogModel(
                false,
                R.drawable.ic_status_error,
                title = if (showTitle) model.title else null,
                primaryButtonText =
                if (model.dialogPrimaryBtnCtaText.isNullOrEmpty()) "Ok"
                else model.dialogPrimaryBtnCtaText,
                null,
                text = model.message,
                statusCode = if (finishActivity) model.statusCode else null
            ),
            object : DialogActionListener {
                override fun onPrimaryAction() {
                    // Only the primary button finishes; dismissing or the negative button leaves
                    // the activity open.
                    finish()
                }

                override fun onSecondaryAction() {}

                override fun onDismiss() {}
            }
        )
    }

    /**
     * This function checks if Amazon Apps is installed on device.
     */
    fun isAmazonAppInstalled(): Boolean {
        val pm = packageManager
        // The same package name is used for launching Prime Video and for its Play Store page.
        return AppUtils.isPackageInstalled(pm, "com.amazon.avod.thirdpartyclient")
    }

    /**
     * Show pending / success / error message and finish the activity
     *
     * @param message message string to display
     */
    private fun showMessageAndFinish(message: String) {
        val toastBinding: ImageTextBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_toast_success_failure, null, false)
        // An empty message falls back to the config's primeSubProcessMessage.
        toastBinding.label.text = if (StringUtils.isNullOrEmpty(message)) sessionStore.getConfig()?.data?.config?.primeContentVerbiages?.primeSubProcessMessage?.toString() ?: "" else message
        toastBinding.icon.setImageResource(R.drawable.ic_success_green)
        ToastUtils.makeToast(this, toastBinding.root, 7)
        // The activity finishes right after the toast is posted.
        finish()
    }

    /**
     * Returns result and finishes the activity
     */
    fun returnResultAndFinish() {
        val intent = Intent()
        // needRecheck is true only after an Apple Prime status response has been stored.
        intent.putExtra(
            "needRecheck",
            applePrimeStatus != null
        ) // If apple status is not null then we want to recheck
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Reads and processes extras from the activity's intent.
     */
    fun readIntentExtras() {
        val extras = intent.extras
        // Without extras every field keeps its default, so providerName stays null.
        extras?.let {
            providerName = it.getString("PARA_PROVIDER", null)
            skipInterstitial = it.getBoolean("PARA_SKIP_INTERSTITIAL", false)

            if (it.containsKey("contentItem")) {
                contentItem = it.getParcelable("contentItem")
            }

            // extras is the same Bundle as it here.
            source = extras.getString("SOURCE", null)

            // The key uses hyphens, unlike the other extras.
            ignorePopupFrequency =
                it.getBoolean("IGNORE-POPUP-FREQUENCY", false)
        }
    }

    /**
     * Calls setDarkMode(true) in the background, limited to 5 seconds, and unregisters the Apple Music
     * status receiver before the activity is destroyed.
     */
    override fun onDestroy() {
        try {
            // Dark mode is restored in a scope of its own rather than lifecycleScope, which is
            // cancelled on destroy. The timeout caps the write at 5000 ms, and this undoes
            // setDarkMode(false) from initializeScreen.
            CoroutineScope(Dispatchers.IO).launch {
                withTimeout(5000L) {
                    userLocalStore.setDarkMode(true)
                }
            }
        } catch (e: Exception) {
            logWarning(PrimeActivity::class.java.simpleName, "Exception caught: $e")
            // Cancellation is logged and rethrown rather than swallowed; any other synchronous
            // failure from launch is only logged, so super.onDestroy still runs.
            if (e is CancellationException) {
                throw e
            }
        }
        localBroadcastHelper.unregisterBroadcast(this, appleMusicStatusReceiver)
        super.onDestroy()
    }

    /**
     * Returns the ViewModel class for this activity.
     */
    override fun getViewModelClass(): Class<*> {
        return PrimeViewModel::class.java
    }

    /**
     * Initializes the screen and sets up the appropriate fragments or UI based on the content source.
     *
     * @param savedInstanceState Bundle containing any saved state data for this activity.
     */

    override fun initViews(savedInstanceState: Bundle?) {
        // Dark mode stays off while this screen exists; onDestroy turns it back on.
        lifecycleScope.launch {
            userLocalStore.setDarkMode(false)
        }
        setupStatusBar()

        // Read any extras passed to the activity
        readIntentExtras()

        // Initialize the AppleRedemptionViewModel
        appleViewModel = ViewModelProvider(this, getViewModelFactory()).get(AppleRedemptionViewModel::class.java)


        // Handle the appropriate flow based on provider and source
        if (providerName == AppConfig.appleTvProviderName()) {
            // After a payment or a recheck request, the status is checked instead of starting
            // activation. The container gets a fully transparent background (color 0).
            if (source == "PAYMENT_SUCCESS" || source == "needRecheck") {
                // If the source is PAYMENT_SUCCESS or needRecheck, check Apple Prime status
                (getBinding() as ContainerLayoutBinding).fragmentContainer.background =
                    ColorDrawable(0)
                (getViewModel() as PrimeViewModel).checkApplePrimeStatus()
            } else {
                // Otherwise, activate Apple TV
                if (skipInterstitial) {
                    // A null or empty source is reported as "HAMBURGER". interstitialShown is "NO"
                    // because the interstitial is skipped.
                    val sourceValue = source?.takeIf { it.isNotEmpty() } ?: "HAMBURGER"
                    sourceValue.let {
                        appleViewModel.activateAppleTv(
                            source = it,
                            interstitialPage = "NO",
                            isDeepLink = false,
                        )
                    }
                } else {
                    // The interstitial receives the activity's extras as its arguments.
                    navigateToDestination(R.id.applePrimeInterstitialFragment, intent.extras)
                }
            }
        } else if (providerName == AppConfig.appleMusicProviderName()) {
            Log.e("TAG111", "Inside Apple Music Provider")
            navigateToDestination(R.id.appleMusicComingSoonFragment, intent.extras)
        } else {
            // Fetch APV entitlement if no provider or unsupported source
            (getViewModel() as PrimeViewModel).fetchApvEntitlement()
        }

        // Set up the Apple Prime status observer
        (getViewModel() as PrimeViewModel).getApplePrimeStatusLiveData()
            .observe(this) { handleApplePrimeStatus(it) }
        // Set up the APV entitlement status observer
        (getViewModel() as PrimeViewModel).getApvStatusLiveData()
            .observe(this) { handleEntitlementStatus(it) }
        // Set up error data observer
        (getViewModel() as PrimeViewModel).getErrorData()
            .observe(this) { handleApvError(this, it) }
        // Set up error response observer from the AppleRedemptionViewModel
        appleViewModel.observeErrors()
            .observe(this) { handleErrorResponse(this, it) }
        // Apple TV+ activation failures arrive as the view model's error event
        appleViewModel.errorEvent
            .observe(this) { handleErrorResponse(this, it) }
        // Set up redemption response observer from the AppleRedemptionViewModel
        appleViewModel.observeRedemption()
            .observe(this) { handleRedemptionResponse(this, it) }
        // Register a broadcast receiver for Apple Music status updates
        localBroadcastHelper.registerBroadcast(
            this,
            appleMusicStatusReceiver,
            localBroadcastHelper.ACTION_APPLE_MUSIC_STATUS_UPDATED
        )
    }

    /**
     * True only for a user subscribed to the Apple TV partner whose Apple and Prime statuses both
     * differ from "ENTITLED". A null status counts as not entitled.
     */
    fun isPrimeNotEntitled(data: Data): Boolean {
        return AppUtils.isPartnerSubscribed(null, sessionStore.getPartnerIds(), AppConfig.appleTvProviderName(), PartnerPackLoader.instance.getPelteRel()?.subscriptionStatus) &&
                data.appleStatus?.entitlementStatus != "ENTITLED" &&
                data.primeStatus?.entitlementStatus != "ENTITLED"
    }

    /**
     * Function is used to handle Apple Prime status response
     */

    private fun handleApplePrimeStatus(response: Resource<*>) {
        (response.getContent() as ApplePrimeStatusResponse?)?.let {
            // A response without data is ignored, leaving the activity open.
            it.data?.let { data ->
                if (isPrimeNotEntitled(data)) {
                    finish()
                } else {
                    // Keeping the status makes returnResultAndFinish report needRecheck as true.
                    applePrimeStatus = it
                    activationUrl = data.primeStatus?.activationUrl
                    navigateToDestination(R.id.applePrimeStatusFragment, intent.extras)
                }
            }
        }
    }

    /**
     * This function launches the Amazon Prime app with the appropriate deep link or package manager.
     * If the deep link is available, it attempts to open the specific content. Otherwise, it opens
     * the Amazon Prime app via the package manager.
     * If neither is possible, it redirects the user to the Play Store.
     */
    fun launchAmazonPrimeApp() {
        // Track content watch event if contentItem is available

        contentItem?.apply {
            (getViewModel() as PrimeViewModel).sendContentWatch(this, 1, 10)
        }

        // Create intent based on whether primeDeeplink is available
        val intent = if (!contentItem?.primeAndroidDeeplink.isNullOrBlank()) {
            // The deep link is pinned to the Prime Video package. If that app is missing,
            // startActivity throws and the catch opens the Play Store instead.
            Intent(
                Intent.ACTION_VIEW,
                contentItem?.primeAndroidDeeplink?.let { it1 -> Uri.parse(it1) }
            ).apply {
                // NEW_TASK with CLEAR_TASK starts Prime Video in a fresh task of its own.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                setPackage("com.amazon.avod.thirdpartyclient")
            }
        } else {
            // getLaunchIntentForPackage returns null when the package is not installed; starting a
            // null intent fails into the same Play Store fallback.
            packageManager.getLaunchIntentForPackage(
                "com.amazon.avod.thirdpartyclient"
            )?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        try {
            // Start the intent to launch the Prime Video app
            startActivity(intent)
            // A result is set only after the launch succeeds; the Play Store path finishes without
            // one.
            returnResultAndFinish()
        } catch (e: Exception) {
            // If launching the app fails, redirect to Play Store
            openPlayStore()
        }
    }

    /**
     * This function opens the Play Store for the Amazon Prime Video app.
     * It redirects the user to the Play Store page if the app is not available on the device.
     */
    fun openPlayStore() {
        // Intent to open the Play Store for the Prime Video app
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.avod.thirdpartyclient")
        }
        startActivity(intent)
        // Finish the current activity
        finish()
    }

    /**
     * Handles entitlement status updates from the ViewModel, showing appropriate UI and
     * performing actions based on the entitlement status (entitled, activated).
     */
    private fun handleEntitlementStatus(it: Resource<*>) {
        (it.getContent() as ApvEntitlementStatusResponse?)?.let { response ->
            response.data?.let {
                // The activation URL is stored before branching so destination screens can read it
                // from the activity.
                activationUrl = it.activationUrl
                hideLoader()

                // Matching is case-insensitive; a null status becomes "NULL" and, like any other
                // unlisted value, ends in showMessageAndFinish with an empty message, which falls
                // back to the config verbiage.
                when (it.entitlementStatus.toString().uppercase()) {
                    "ACTIVATED" -> {
                        // Sources not listed here leave the activity open with the loader hidden.
                        when (source) {
                            "APV-NUDGE" -> launchAmazonPrimeApp()
                            "APV-PLAY" -> {
                                (getBinding() as ContainerLayoutBinding).fragmentContainer.background =
                                    ColorDrawable(0)
                                navigateToDestination(
                                    R.id.apvPrimeStatusFragment,
                                    intent.extras
                                )
                            }

                            "APV-HAMB" -> launchAmazonPrimeApp()
                            "APV-DEEPLINK" -> finish()
                            else -> {}
                        }
                    }

                    "ENTITLED" -> {
                        when (source) {
                            "APV-NUDGE" -> navigateToDestination(
                                R.id.primePlatformAccountLinkFragment, intent.extras
                            )

                            "APV-PLAY" -> {
                                // Only an explicit true shows the status screen; false or missing
                                // partner pack data goes to account linking.
                                if (PartnerPackLoader.instance.getPelteRel()?.apvDetails?.claimNudgeShow == true) {
                                    (getBinding() as ContainerLayoutBinding).fragmentContainer.background =
                                        ColorDrawable(0)
                                    navigateToDestination(
                                        R.id.apvPrimeStatusFragment,
                                        intent.extras
                                    )
                                } else {
                                    navigateToDestination(
                                        R.id.primePlatformAccountLinkFragment,
                                        intent.extras
                                    )
                                }
                            }

                            "APV-HAMB" -> navigateToDestination(
                                R.id.primePlatformAccountLinkFragment, intent.extras
                            )

                            "APV-DEEPLINK" -> navigateToDestination(
                                R.id.primePlatformAccountLinkFragment, intent.extras
                            )

                            else -> {

                            }
                        }
                    }

                    else -> showMessageAndFinish(message = "")
                }
            }
        }
    }


    companion object {
        private fun handleErrorResponse(activity: PrimeActivity, it: Resource<*>) {
            val model = it.getContent() as ErrorModel?
            model?.let { errorModel ->
                activity.showErrorDialog(errorModel, false, false)
            }
        }

        /**
         * Handles redemption response from the Apple TV redemption, navigating to the appropriate screen
         * based on whether the redemption URL is empty or not.
         */
        private fun handleRedemptionResponse(activity: PrimeActivity, it: Resource<*>) {
            val model = it.getContent() as AppleRedemptionResponse?
            model?.let { redemptionResponse ->
                redemptionResponse.data?.let {
                    // A null URL does nothing. An empty URL fetches entitlement and may show the
                    // pending toast. A non-empty URL opens the web view with it under the "url"
                    // key.
                    it.redemption_url?.let { url ->
                        if (url.isEmpty()) {
                            activity.appleViewModel.fetchEntitlement { result ->
                                handlePendingToast(activity, result as? PackVerbiageResponse)
                            }
                        } else {
                            // An Intent is used only to build a Bundle holding the single "url"
                            // extra.
                            val bundle = Intent().apply {
                                putExtra("url", url)
                            }.extras
                            // Redemption replaces the current graph, so the web view becomes the
                            // only destination in the back stack.
                            activity.navigateToDestination(
                                R.id.appleRedemptionWebViewFragment,
                                bundle
                            )
                        }
                    }
                }
            }
        }

        private fun handlePendingToast(
            activity: PrimeActivity,
            it: PackVerbiageResponse?
        ) {
            // Without a pending toast message nothing is shown and the activity stays open.
            it?.data?.appleSubscriptionVerbiage?.pendingToastMessage?.let { message ->
                activity.showMessageAndFinish(message = message)
            }
        }

        private fun handleApvError(activity: PrimeActivity, it: Resource<*>) {
            (it.getContent() as ErrorModel?)?.let { error ->
                if (activity.source == "APV-DEEPLINK") {
                    // The plain let lets a null identity reach isNullOrBlank. For deep links, a
                    // missing or blank primary identity finishes silently instead of showing the
                    // dialog.
                    PartnerPackLoader.instance.getPelteRel()?.apvDetails?.primaryIdentity.let { id ->
                        if (id.isNullOrBlank()) {
                            activity.finish()
                        } else {
                            // Both error paths here show the title and status code; the redemption
                            // error path shows neither.
                            activity.showErrorDialog(error, true, true)
                        }
                    }
                } else {
                    activity.showErrorDialog(error, true, true)
                }
            }
        }
    }
}
