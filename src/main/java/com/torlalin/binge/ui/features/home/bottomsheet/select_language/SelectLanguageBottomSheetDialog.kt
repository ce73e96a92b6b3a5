/*
 * A dialog fragment for choosing content languages that shows headings from the session config and
 * a delayed loading indicator. Injection happens in onAttach. onCreateView inflates the binding
 * and fetches an activity-scoped ContentLanguageViewModel, and the later callbacks wire click
 * listeners, the error observer and the loading observer onto that binding. Continue runs behind
 * the view model's access check, logs the selection, shows a success toast and dismisses. Both
 * Continue and skip end in onDismiss, which clears the view model's request cache and ends the
 * app-launch pass.
 */
package com.torlalin.binge.ui.features.home.bottomsheet.select_language

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics8.HomeAnalyticsTracker
import app.base2.BaseSupportFragment
import app.base2.FragmentInjector
import com.torlalin.binge.R
import app.databinding.ImageTextBinding2
import app.databinding.VerbiageScreenBinding
import app.ui.common.GridSpacingItemDecoration
import app.ui.util.gone
import app.ui.util.hideKeyboard
import app.ui.util.setVisibleWithLoopingAnimation
import app.ui.util.show
import javax.inject.Inject
import app.account.SessionStore
import resource.Resource
import app.util.AppUtils
import app.util.ToastUtils
import app.di.ContentLanguageViewModel

class SelectLanguageBottomSheetDialog : BaseSupportFragment() {

    @Inject
    lateinit var sharedPrefs: SessionStore

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var homeAnalytics: HomeAnalyticsTracker


    lateinit var mBinding: VerbiageScreenBinding
    private lateinit var mHomeBottomSheetViewModel: ContentLanguageViewModel

    private val handler = Handler(Looper.getMainLooper())
    private var progressDelayMillis: Long = 0L
    private var progressShown = false
    // Replaced in onActivityCreated once the delay is known
    private var hideProgressRunnable = Runnable { }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swallow all touches on the loading overlay
        mBinding.container?.setOnTouchListener { _, _ -> true }

        // The source label is "APP-LAUNCH" while the session's app-launch flag is set and "NUDGE"
        // otherwise; onContinueClicked derives the same label.
        homeAnalytics.onContentLanguageOpen(
            if (sharedPrefs.isAppLaunch()) "APP-LAUNCH" else "NUDGE"
        )

        setupClickListeners()
        observeErrors()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       // With no context the base dialog is used; otherwise a plain Dialog is built with this
       // fragment's theme.
       return context?.let {
            Dialog(it, theme)
        } ?: super.onCreateDialog(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = VerbiageScreenBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // The view model is scoped to the activity, so it outlives this dialog and is the same
        // instance any other fragment gets from that activity.
        mHomeBottomSheetViewModel = ViewModelProvider(
            requireActivity(), mViewModelFactory
        )[ContentLanguageViewModel::class.java]
        mBinding.viewModel = mHomeBottomSheetViewModel

        // Tablets get a spacing of 20 and other devices 40 for the two-column grid.
        val spacing = if(AppUtils.isTablet(requireContext()))20 else 40
        mBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, spacing, false))
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null anywhere along the config chain leaves data null, and null verbiages are then
        // bound.
        val data = sharedPrefs.getConfig()?.data?.config?.getLanguageVerbiage("language-drawer")

        if (data?.data != null) {
            // A blank button title is filled only when the others block exists, while a blank
            // header is always replaced with a string resource.
            if(data.data.others != null && data.data.others.buttonTitle.isNullOrEmpty()) data.data.others.buttonTitle = getString(R.string.continue_str)
            if(data.data.header.isNullOrEmpty()) data.data.header = getString(R.string.select_languages)
        }

        mBinding.verbiages = data

        // progressShown stays true for the fragment's lifetime, so this initial hide runs only on
        // the first call.
        if (!progressShown) {
            hideProgress()
            progressShown = true
        }
        progressDelayMillis = sharedPrefs.getBannerDelay()
        hideProgressRunnable = Runnable { showProgress() }

        // With a delay of 500, a true event shows the touch-blocking overlay and hides the
        // keyboard at once, and the looping icon appears 500 ms later unless a false event cancels
        // it and hides both.
        mHomeBottomSheetViewModel.getLoadingEvent().observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                // canShowBanner always returns false, so this branch runs on every true event.
                if (!canShowBanner()) {
                    mBinding.container?.visibility = View.VISIBLE
                    mBinding.root.hideKeyboard()
                }
                handler.postDelayed(hideProgressRunnable, progressDelayMillis)
            } else {
                // removeCallbacks drops every pending post of this runnable, including several
                // queued by repeated true events.
                handler.removeCallbacks(hideProgressRunnable)
                hideProgress()
            }
        }
    }

    private fun canShowBanner(): Boolean = false


    private fun observeErrors() {
        mHomeBottomSheetViewModel.languageError.observe(viewLifecycleOwner) { error ->
            showError(error)
        }
    }

    private fun setupClickListeners() {
        mBinding.actionButton.setOnClickListener { onContinueClicked(it) }

        mBinding.subtitleText.setOnClickListener { onCloseClicked(it) }
    }

    private fun onContinueClicked(view: View) {
        mHomeBottomSheetViewModel.checkAccessThen {
            // An empty selection becomes null, so no select event is logged. Only the first four
            // entries are reported and missing slots pass null, e.g. two languages log (a, b,
            // null, null).
            val selection = sharedPrefs.getSelectedLanguages().map { it as String? }.takeIf { it.isNotEmpty() }

            if (selection != null) {
                val launchType = if (sharedPrefs.isAppLaunch()) "APP-LAUNCH" else "NUDGE"
                homeAnalytics.onContentLanguageSelect(launchType,
                    selection.getOrNull(0),
                    selection.getOrNull(1),
                    selection.getOrNull(2),
                    selection.getOrNull(3)
                )
            }

            val toastView = DataBindingUtil.inflate<ImageTextBinding2>(
                LayoutInflater.from(requireContext()),
                R.layout.layout_toast_success_failure,
                null,
                false
            )
            // Falls back to a single space when the "language-setting" config has no update
            // message.
            toastView.label.setText(
                sharedPrefs.getConfig()?.data
                    ?.config?.getLanguageVerbiage("language-setting")
                    ?.data?.others?.preferenceUpdatedMsg ?: " "
            )
            toastView.icon.setImageResource(R.drawable.ic_checkmark)
            ToastUtils.makeToast(
                requireContext(),
                toastView.root,
                7
            )
            dismiss()
        }
    }

    private fun onCloseClicked(view: View) {
        homeAnalytics.onContentLanguageSkip()
        dismiss()
    }

    private fun showError(status: Resource<*>) {
        // The error text is read from the resource's data, and it is shown only while the dialog
        // exists.
        val msg = status.data as String?
        if (msg != null && dialog != null) {
            with(mBinding) {
                titleText.text = msg
                cardView.show()
                // The card is hidden again 3000 ms later through hideError.
                cardView.postDelayed({ hideError(mBinding) }, 3000)
            }
        }
    }

    private fun hideError(binding: VerbiageScreenBinding) {
        binding.cardView.gone()
    }

    private fun showProgress() {
        mBinding.rightIcon.setVisibleWithLoopingAnimation(true)
    }

    private fun hideProgress() {
        mBinding.rightIcon.setVisibleWithLoopingAnimation(false)
        mBinding.container?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending delayed show so the icon cannot appear while the fragment is paused.
        handler.removeCallbacks(hideProgressRunnable)
        view?.hideKeyboard()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The cache is cleared on every dismissal. The flag is reset before
        // finishLanguageSelection, so later openings report "NUDGE".
        mHomeBottomSheetViewModel.getRequestCache().clear()
        if (mHomeBottomSheetViewModel.getSessionStore().isAppLaunch()) {
            mHomeBottomSheetViewModel.getSessionStore().setAppLaunch(false)
            mHomeBottomSheetViewModel.finishLanguageSelection()
        }
    }
}
