/*
 * Runs the content language screen, which appears either at app launch inside the splash activity
 * or from the menu, depending on the isAppLaunch navigation argument. setupViews reads the config
 * verbiages from the session store, fills in a missing button title or header, binds the verbiages
 * and the view model to the layout, and wires the skip and save buttons. observeViewModel passes
 * three view model streams into button visibility, an error card that hides itself after a delay,
 * and the remembered selected language. Saving goes through the view model with a callback that
 * records the chosen languages and then navigates; skipping and saving both end in
 * navigateToLanding.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.Verbiages
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.splash.AppSplashActivity
import common.Resource
import app.databinding.VerbiagesBinding
import app.ui.common.GridSpacingItemDecoration
import app.ui.util.gone
import app.ui.util.setVisibleAndStartAnimation
import app.ui.util.show
import app.analytics8.HomeAnalyticsTracker
import javax.inject.Inject
import navargs.ContentLanguageNavArgs
import app.injection.HelpContent
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.getLogTag
import app.di.ContentLanguageViewModel

/**
 * Fragment for content language selection.
 *
 * Shown on app launch or from the hamburger menu.
 */
class ContentLanguageFragment : BaseFragment<VerbiagesBinding, ContentLanguageViewModel>() {
    private val logTag = getLogTag()

    @Inject
    lateinit var sideMenuDrawerAnalytics: HelpContent

    @Inject
    lateinit var homeAnalytics: HomeAnalyticsTracker

    /**
     * Holds the config texts for this screen. It is null when the session store has no matching
     * config, and then the header fallbacks and the sub header check are skipped.
     */
    private var verbiages: Verbiages? = null
    /**
     * This value is what isLanguageSelectionEnabled reports to the base class.
     */
    private var languageSelectionEnabled = false

    // Safe Args - provides type-safe access to navigation arguments
    private val navArgs: ContentLanguageNavArgs by navArgs()

    /**
     * Holds the last language sent by selectedLanguageState and is passed to saveLanguage; it is
     * null until the view model first reports a language.
     */
    private var selectedLanguage: String? = null

    /**
     * Provide layout resource for the fragment
     */
    override fun getLayoutId(): Int = R.layout.fragment_content_language

    /**
     * Provide the ViewModel class for the fragment
     */
    override fun getViewModelClass(): Class<ContentLanguageViewModel> = ContentLanguageViewModel::class.java

    /**
     * Returns the fragment itself, not the activity, as the store owner the base class uses for
     * the view model.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    /**
     * Observe view model for live data
     */
    override fun observeViewModel() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and never update a binding that no longer exists.
        viewModel.languageSelectionState.observe(viewLifecycleOwner) { state ->
            handleLanguageSelectionState(state)
        }
        viewModel.languageError.observe(viewLifecycleOwner) { error ->
            showLanguageError(error)
        }
        viewModel.selectedLanguageState.observe(viewLifecycleOwner) { selected ->
            updateSelectedLanguage(selected)
        }
    }

    override fun isLanguageSelectionEnabled(): Boolean = languageSelectionEnabled

    /**
     * Update UI state when language selection changes.
     */
    private fun handleLanguageSelectionState(resource: Resource<Boolean>) {
        // Only a non-null payload has any effect: true shows the primary button and false hides
        // it. The sub header view is shown when the verbiages carry a non-empty sub header, and
        // nothing here hides it again.
        resource.data?.let { isValid ->
            if (isValid) binding.primaryButton.show() else binding.primaryButton.gone()
            verbiages?.let { verbiages ->
                val subHeaderText = verbiages.data?.subHeader
                if (subHeaderText.isNullOrEmpty().not()) {
                    binding.secondText?.show()
                }
            }
        }
    }

    /**
     * Show the error card and hide it again after a delay
     */
    private fun showLanguageError(resource: Resource<String>) {
        // For example, an error string is written into the card and the card is shown; 3000 ms
        // later the posted runnable hides it. The runnable uses the binding captured in b when it
        // was posted.
        resource.data?.let { error ->
            val b = binding
            b.firstText.text = error
            b.card.show()
            b.card.postDelayed({ b.card.gone() }, 3000)
        }
    }

    /**
     * Remember the language reported by the view model
     */
    private fun updateSelectedLanguage(resource: Resource<String>) {
        resource.data?.let { selected ->
            selectedLanguage = selected
        }
    }

    override fun setupViews() {
        // Analytics receives APP-LAUNCH or HAMBURGER depending on how the screen was reached.
        homeAnalytics.onContentLanguageOpen(if (navArgs.isAppLaunch) "APP-LAUNCH" else "HAMBURGER")

        // Configure app launch mode UI
        if (navArgs.isAppLaunch) {
            // At launch the screen sits on the splash background with the system bars hidden, and
            // the heading is white, centred, 22sp and pushed down by a large top margin.
            binding.apply {
                configureSystemBars()

                container?.setBackgroundResource(R.drawable.app_splash_bg)
                thirdText?.apply {
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    val params = layoutParams as? ViewGroup.MarginLayoutParams
                    // The margin changes take effect only when the params are assigned back to the
                    // view a few lines below.
                    params?.topMargin = resources.getDimensionPixelSize(R.dimen._130sdp)
                    params?.bottomMargin = resources.getDimensionPixelSize(R.dimen._65sdp)
                    layoutParams = params
                }
            }
        }

        // Responsive layout for tablet vs phone
        if (context?.let { AppUtils.isTablet(it) } == true) {
            binding.divider.visibility = View.INVISIBLE
            binding.titleText?.visibility = View.VISIBLE
        } else {
            if (navArgs.isAppLaunch) {
                // Mobile - App launch mode
                viewModel.onAppLaunch()

                binding.fourthText?.show()
                binding.divider.visibility = View.GONE
            } else {
                // Mobile - Navigation mode
                binding.fourthText?.gone()
                binding.divider.visibility = View.VISIBLE
            }
        }

        // The grid has two columns, with a spacing of 40 on phones and 20 on tablets.
        val spanCount = 2
        val spacing = if (!AppUtils.isTablet(requireContext())) 40 else 20
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, false))
        sideMenuDrawerAnalytics.trackOpen()

        binding.uiState = viewModel
        viewModel.setScreenName(ContentLanguageFragment::class.java.name)
        viewModel.loadingState.value = true

        // Load config verbiages
        verbiages =
            sessionStore.getConfigResponse()?.data?.config?.getLanguageVerbiage(
                if (navArgs.isAppLaunch) "language-drawer" else "language-setting",
            )

        // Apply default button title and header fallback
        verbiages?.takeIf { it.data != null }?.apply {
            // Changes the verbiage object in place, before binding, so the layout sees the filled
            // values. An empty button title becomes the Next string, but only when others exists,
            // and an empty header becomes the app name.
            if (data.others != null && data.others.buttonTitle.isNullOrEmpty()) {
                data.others.buttonTitle = getString(R.string.next)
            }
            if (data.header.isNullOrEmpty()) {
                data.header = getString(R.string.app_name)
            }
        }

        binding.verbiages = verbiages

        // Click listeners
        binding.fourthText?.setOnClickListener { onSkipClicked(it) }
        binding.primaryButton.setOnClickListener { onSaveClicked(it) }
    }

    /**
     * Handle skip button click
     */
    private fun onSkipClicked(view: View) {
        homeAnalytics.onContentLanguageSkip()

        // Animate arrow if present
        binding.arrowIcon?.let { icon ->
            icon.setVisibleAndStartAnimation(true)
        }

        // Skip passes false, so the landing screen is told that no language was saved.
        navigateToLanding(false)
    }

    /**
     * Handle save button click
     */
    private fun onSaveClicked(view: View) {
        // onLanguageSaved runs only when the view model invokes the callback, so navigation after
        // a save depends on that call.
        viewModel.saveLanguage(true, selectedLanguage) { onLanguageSaved() }
    }

    /**
     * Track analytics after language is successfully saved.
     * Then animate arrow and navigate.
     */
    private fun onLanguageSaved() {
        // The analytics event takes up to four languages. For example, with two saved languages,
        // getOrNull fills the third and fourth slots with null, and any languages past the fourth
        // are dropped. An empty list skips the event, but navigation still happens.
        val languages = sessionStore.getSelectedLanguages().map { it as String? }
        if (languages.isNotEmpty()) {
            homeAnalytics.onContentLanguageSelect(
                if (navArgs.isAppLaunch) "APP-LAUNCH" else "NUDGE",
                languages.getOrNull(0),
                languages.getOrNull(1),
                languages.getOrNull(2),
                languages.getOrNull(3)
            )
        }

        // Animate arrow
        binding.arrowIcon?.let { icon ->
            icon.setVisibleAndStartAnimation(true)
        }

        navigateToLanding(true)
    }

    /**
     * Configure system bars for app launch mode
     */
    private fun configureSystemBars() {
        // Does nothing when there is no window. It sets the decor to fit system windows first,
        // then hides the bars only when the host is AppSplashActivity and its splashRoot view
        // exists.
        activity?.window?.let { wind ->
            WindowCompat.setDecorFitsSystemWindows(wind, true)
            (requireActivity() as? AppSplashActivity)?.let { act ->
                act.findViewById<ConstraintLayout>(R.id.splashRoot)?.let { root ->
                    WindowInsetsControllerCompat(wind, root).hide(WindowInsetsCompat.Type.systemBars())
                }
            }
        }
    }

    /**
     * Navigate to landing screen with the language saved flag
     */
    private fun navigateToLanding(langSaved: Boolean) {
        activity?.let { act ->
            if (navArgs.isAppLaunch) {
                val intent = Intent(act, LandingActivity::class.java)
                intent.data = act.intent.data
                act.intent.extras?.let { intent.putExtras(it) }
                intent.putExtra("fromSplash", true)
                intent.putExtra("langSaved", langSaved)
                // This assignment replaces any existing flags, so CLEAR_TOP is the only flag set.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                act.startActivity(intent)
                act.finish()
            } else {
                ActivityNavigator.navigate(
                    activity,
                    fromSearch = false,
                    languageSet = langSaved,
                )
            }
        }
    }

    /**
     * Update margins for recycler view and header texts
     */
    private fun updateLayoutMargins() {
        // Each params value is null when its view is absent or its params are not ConstraintLayout
        // params. Margins change only when an activity and the recycler params both exist, and the
        // params are assigned back so the views lay out again.
        val recyclerParams = binding.recyclerView.layoutParams as? ConstraintLayout.LayoutParams
        val titleParams = binding.titleText?.layoutParams as? ConstraintLayout.LayoutParams
        val subtitleParams = binding.secondText?.layoutParams as? ConstraintLayout.LayoutParams

        val context = activity
        if (context != null && recyclerParams != null) {
            recyclerParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.dp_17)
            titleParams?.marginStart = context.resources.getDimensionPixelSize(R.dimen.dp_17)
            recyclerParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dp_25)
        }
        binding.recyclerView.layoutParams = recyclerParams
        binding.titleText?.layoutParams = titleParams
        binding.secondText?.layoutParams = subtitleParams
    }

    /**
     * Configure shared-axis transitions
     */
    override fun onAttach(context: android.content.Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the base
        // class attach logic runs.
        app.base2.FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions slide along the X axis for 250 ms; the forward one is used for enter
        // and exit, and the backward one for return and reenter.
        val forward = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { duration = 250 }
        val backward = MaterialSharedAxis(MaterialSharedAxis.X, false).apply { duration = 250 }

        enterTransition = forward
        returnTransition = backward
        reenterTransition = backward
        exitTransition = forward
    }

    /**
     * Reapplies the margins after a rotation or other configuration change that the activity
     * handles without recreating the fragment.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Update margins when configuration changes
        updateLayoutMargins()
    }
}
