/*
 * Shows a screen that fetches display text and image paths, binds them into the layout, and lets
 * the user start an Apple Music activation whose result may open a redemption link. setupViews
 * creates appleViewModel, turns loading on and asks for the entitlement data; onPackResponse
 * either binds it or shows an error. setupObservers connects the loading flag, errors and
 * activation results to their handlers. The loading timeout on the main handler and the
 * configuration callbacks registered on the activity are fragment state that onLoadingChanged and
 * onDestroyView must clear.
 */
package com.torlalin.binge.ui.features.applemusic.view

import android.content.ComponentCallbacks
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.AppleMusicInterstitialScreenVerbiages
import com.torlalin.binge.data.networking.models.response.AppleMusicRedemptionRes
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity
import app.util.AppUtils
import app.databinding.AppleMusicInterstitialBinding
import listener.DialogActionListener
import app.common.Resource
import app.account2.GlideImageHelper
import javax.inject.Inject
import androidx.core.text.HtmlCompat as HtmlTextUtils
import app.ui.util.gone
import app.ui.util.hideKeyboard
import app.ui.util.show
import app.apple.AppleRedemptionViewModel

class AppleMusicInterstitialFragment : BaseFragment<AppleMusicInterstitialBinding, AppleRedemptionViewModel>() {

    /**
     * Assigned in setupViews rather than injected; it handles the entitlement fetch, errors and
     * activation, while the loading flag goes through the base viewModel.
     */
    lateinit var appleViewModel: AppleRedemptionViewModel

    @Inject
    lateinit var appleAnalytics: AnalyticsTracker

    /**
     * Uses the main looper so the timeout runs on the UI thread, where the loader and the touch
     * flag are changed.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Ends a load that never reports back, so the host does not stay locked.
    private val timeoutRunnable = Runnable { viewModel.postLoading(false) }
    /**
     * If loading is set to true and no false follows within 10 seconds, timeoutRunnable posts
     * false itself.
     */
    private val timeoutMillis = 10_000L

    /**
     * Kept so onDestroyView can unregister the same object, because it is registered on the
     * activity, which outlives this fragment's view.
     */
    private var configCallbacks: ComponentCallbacks? = null

    override fun getLayoutId(): Int = R.layout.fragment_apple_music_interstitial

    override fun getViewModelClass(): Class<AppleRedemptionViewModel> =
        AppleRedemptionViewModel::class.java

    override fun getHostActivity(): FragmentActivity = requireActivity()

    override fun setupObservers() {
        // Clears earlier observers so a second setup does not call onLoadingChanged twice per
        // event and post the timeout twice.
        viewModel.loadingEvent.removeObservers(viewLifecycleOwner)
        viewModel.loadingEvent.observe(viewLifecycleOwner) { onLoadingChanged(it) }

        // Uses appleViewModel, so setupViews must have assigned it first; an unassigned lateinit
        // property throws UninitializedPropertyAccessException.
        appleViewModel.observeErrors().observe(this) {
            onErrorResult(it as Resource<ErrorModel>)
        }

        appleViewModel.observeActivation().observe(this) {
            onRedemptionResult(it as Resource<AppleMusicRedemptionRes>)
        }
    }

    override fun setupViews() {
        appleViewModel = ViewModelProvider(this, viewModelFactory)[AppleRedemptionViewModel::class.java]
        // Loading starts before the fetch, so the loader shows and touches stay blocked until
        // bindVerbiages posts false or the timeout fires.
        viewModel.postLoading(true)
        appleViewModel.fetchEntitlement { onPackResponse(it as? PackVerbiageResponse) }

        // Sets the starting button state, since the callbacks below fire only on later
        // configuration changes; this step is skipped when the context is null.
        context?.let { updateButtonVisibility(if (AppUtils.isLandscape(it)) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT) }

        configCallbacks = object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) = updateButtonVisibility(newConfig.orientation)
            override fun onLowMemory() {}
        }
        requireActivity().registerComponentCallbacks(configCallbacks)
    }

    override fun onDestroyView() {
        // Unregistering before super stops later rotations from touching a destroyed binding;
        // nulling the field makes a repeated call do nothing.
        configCallbacks?.let { activity?.unregisterComponentCallbacks(it) }
        configCallbacks = null
        super.onDestroyView()
    }

    private fun onPackResponse(res: PackVerbiageResponse?) {
        // let returns the Unit from bindVerbiages, so the Elvis branch runs only when some node in
        // the chain is null.
        res?.data?.appleMusicSubscriptionVerbiage?.appleMusicInterstitialScreenVerbiages?.let {
            bindVerbiages(it)
        } ?: showError(ErrorModel(message = "Empty Node"))
    }

    private fun onRedemptionResult(response: Resource<AppleMusicRedemptionRes>) {
        // A result with no data is ignored without any message.
        response.data?.let { res ->
            if (!res.data?.activateAppleMusicStatus.isNullOrEmpty()) {
                appleAnalytics.updateAppleMusicStatus(res.data?.activateAppleMusicStatus)
                sessionStore.activateAppleMusicStatus = res.data?.activateAppleMusicStatus
            }
            if (!res.data?.redemptionUrl.isNullOrEmpty()) {
                try {
                    // Any exception while starting the activity, such as no app able to handle the
                    // link, is printed and the screen stays open.
                    startActivity(Intent(Intent.ACTION_VIEW, res.data?.redemptionUrl?.let { Uri.parse(it) }))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onErrorResult(response: Resource<ErrorModel>) {
        // Only the message and the button are shown, because the code and the title are switched
        // off here.
        response.data?.let { showErrorDialog(it, showCode = false, showTitle = false) }
    }

    /**
     * The host must be a PrimeActivity; the cast throws ClassCastException otherwise, and also
     * when baseActivity is null.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // A new timeout is posted on every true; removeCallbacks on false removes all pending
            // copies of the same runnable.
            handler.postDelayed(timeoutRunnable, timeoutMillis)
            baseActivity?.showLoader()
            (baseActivity as PrimeActivity).setTouchEnabledFlag(false)
            view?.hideKeyboard()
        } else {
            handler.removeCallbacks(timeoutRunnable)
            baseActivity?.hideLoader()
            (baseActivity as PrimeActivity).setTouchEnabledFlag(true)
        }
    }

    private fun bindVerbiages(data: AppleMusicInterstitialScreenVerbiages) {
        // Missing IDs are sent to analytics as empty strings.
        val customerId = sessionStore.customerId.orEmpty()
        val source = resolveSource()
        val subscriberId = sessionStore.subscriberId.orEmpty()

        appleAnalytics.trackAppleMusicInterstitialViewed(customerId, source, subscriberId)

        binding.setVerbiages(data)
        val baseUrl = sessionStore.imageBaseUrl

        // toString turns a null field into the text "null" before it reaches buildImageUrl.
        GlideImageHelper.loadTransparentImage(binding.logoImage, AppUtils.buildImageUrl(baseUrl, data.bingeLogo.toString()))

        val logoUrl = AppUtils.buildImageUrl(baseUrl, data.header.toString())
        // The hero image is hidden only when buildImageUrl returns an empty string.
        if (logoUrl.isEmpty()) binding.heroImage.gone() else GlideImageHelper.loadTransparentImage(binding.heroImage, logoUrl)

        // The strip is hidden only when all four paths are empty; if any one is set, all four
        // slots are loaded.
        if (data.image1.isNullOrEmpty() && data.image2.isNullOrEmpty() && data.image3.isNullOrEmpty() && data.image4.isNullOrEmpty()) {
            binding.dividerView.gone()
        } else {
            binding.dividerView.apply {
                findViewById<ImageView>(R.id.ivFirst).loadImage(baseUrl, data.image1.toString())
                findViewById<ImageView>(R.id.ivSecond).loadImage(baseUrl, data.image2.toString())
                findViewById<ImageView>(R.id.ivThird).loadImage(baseUrl, data.image3.toString())
                findViewById<ImageView>(R.id.ivFourth).loadImage(baseUrl, data.image4.toString())
            }
        }

        // Loading ends after the image loads are queued, not when they finish, and before the step
        // rows are built.
        viewModel.postLoading(false)

        // Steps, titles, footer and terms text are bound only when this flag is set; otherwise
        // those views keep their layout state.
        if (data.showActivationSteps) {
            val steps = data.others.steps
            if (!steps.isNullOrEmpty()) {
                binding.headerLayout.apply {
                    // Old rows are cleared so that binding again does not duplicate them; three
                    // steps give three step_item rows.
                    removeAllViews()
                    steps.indices.forEach { i ->
                        val stepView = View.inflate(context, R.layout.step_item, null)
                        stepView.findViewById<TextView>(R.id.tvStepTitle).text = steps[i]?.header
                        stepView.findViewById<TextView>(R.id.tvStepSubtitle).text = steps[i]?.subHeader
                        stepView.findViewById<TextView>(R.id.tvStepTitle).setOnClickListener { onStepTitleClick(it) }
                        stepView.findViewById<TextView>(R.id.tvStepSubtitle).setOnClickListener { onStepSubtitleClick(it) }
                        addView(stepView)
                    }
                }
            } else binding.headerLayout.gone()

            binding.titleText.setTextOrHide(data.appleMusicActivationVerbiage)
            binding.headerText.setTextOrHide(data.subHeader)
            binding.subtitleText.setTextOrHide(data.featuresVerbiage)

            if (data.others.messageNew.isNullOrEmpty()) binding.footerText.gone()
            else {
                binding.footerText.show()
                // A flag of 0 is the legacy HTML mode.
                binding.footerText.text = HtmlTextUtils.fromHtml(data.others.messageNew.orEmpty(), 0)
            }

            binding.bodyText.apply {
                // Only the first match of the value becomes a link; with key "Accept" and value
                // "T&C" the text is "Accept  T&C" and the span covers 8 to 11.
                text = makeClickableLink(this@AppleMusicInterstitialFragment.context,
                    "${data.tAndCVerbiageKey}  ${data.tAndCVerbiageValue}",
                    data.tAndCVerbiageValue)
                // Without this movement method the ClickableSpan receives no taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        binding.apply {
            titleText.setOnClickListener { onVodTitleClick(it) }
            footerText.setOnClickListener { onNoteClick(it) }
            // Both buttons get the same label, and updateButtonVisibility shows one of them;
            // secondaryButton is nullable because some layout variants lack it.
            primaryButton.text = data.others.buttonCta
            secondaryButton?.text = data.others.buttonCta
            closeButton.setOnClickListener { onBackClick(it) }
            primaryButton.setOnClickListener { onPrimaryButtonClick(it) }
            secondaryButton?.setOnClickListener { onSecondaryButtonClick(it) }
            // The root is shown only after every field is bound.
            root.show()
        }
    }

    /**
     * In landscape the secondary button replaces the primary one; any other orientation shows the
     * primary button.
     */
    private fun updateButtonVisibility(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.secondaryButton?.show()
            binding.primaryButton.gone()
        } else {
            binding.primaryButton.show()
            binding.secondaryButton?.gone()
        }
        updateGuidelines()
    }

    /**
     * Runs only on tablets. In each orientation the two percents add up to 1, so content sits
     * symmetrically: 27% to 73% in landscape and 12% to 88% in portrait.
     */
    private fun updateGuidelines() {
        context?.let { ctx ->
            if (AppUtils.isTablet(ctx)) {
                val start = binding.startGuideline?.layoutParams as ConstraintLayout.LayoutParams?
                val top = binding.topGuideline?.layoutParams as ConstraintLayout.LayoutParams?

                if (AppUtils.isLandscape(ctx)) {
                    start?.guidePercent = 0.27f
                    top?.guidePercent = 0.73f
                } else {
                    start?.guidePercent = 0.12f
                    top?.guidePercent = 0.88f
                }

                // Each pair of guidelines shares one set of layout params
                binding.startGuideline?.layoutParams = start
                binding.bottomGuideline?.layoutParams = start
                binding.topGuideline?.layoutParams = top
                binding.centerGuideline?.layoutParams = top
            }
        }
    }

    private fun activateAppleMusic() {
        appleAnalytics.let {
            it.trackAppleMusicRedemptionClick(
                sessionStore.customerId.orEmpty(), resolveSource(), sessionStore.subscriberId.orEmpty()
            )
        }
        // The same source string is sent with both the analytics event and the activation request.
        appleViewModel.activateAppleMusic(resolveSource())
    }

    private fun resolveSource(): String {
        // Only the deep link source maps to "SMS-WhatsApp-Email"; any other value, or missing
        // extras, gives "HAMBURGERMENU".
        val source = (activity as? PrimeActivity)?.intent?.extras?.getString("SOURCE")
        return if (source == "APPLE-MUSIC-DEEPLINK") "SMS-WhatsApp-Email" else "HAMBURGERMENU"
    }

    private fun showErrorDialog(errorModel: ErrorModel, showCode: Boolean, showTitle: Boolean) {
        // When the error gives no button text, "Ok" is used.
        showDialog(DialogModel(false, R.drawable.ic_error_icon, if (showTitle) errorModel.title else null,
            if (errorModel.dialogPrimaryBtnCtaText.isNullOrEmpty()) "Ok" else errorModel.dialogPrimaryBtnCtaText,
            null, text = errorModel.message, statusCode = if (showCode) errorModel.statusCode else null),
            object : DialogActionListener {
                // Tapping the dialog's primary button finishes the whole activity.
                override fun onPrimaryAction() { onDialogPrimaryClick() }
                override fun onSecondaryAction() {}
                override fun onDismiss() {}
            })
    }

    // These clicks are consumed without any action
    private fun onStepTitleClick(it: View?) {}
    private fun onStepSubtitleClick(it: View?) {}
    private fun onVodTitleClick(it: View?) {}
    private fun onNoteClick(it: View?) {}
    /**
     * The back button goes through the activity's back handling rather than removing this fragment
     * directly.
     */
    private fun onBackClick(it: View?) { activity?.onBackPressed() }
    private fun onDialogPrimaryClick() { activity?.finish() }
    /**
     * Both buttons start activation, so whichever one the orientation shows works the same way.
     */
    private fun onPrimaryButtonClick(it: View?) { activateAppleMusic() }
    private fun onSecondaryButtonClick(it: View?) { activateAppleMusic() }
}
