/*
 * Shows a parental-control rating picker as a bottom sheet on phones or a plain themed dialog on
 * tablets, and reports how it ended through the "parentalControlBottomDialogResult" key of another
 * back-stack entry's SavedStateHandle. onViewCreated copies the nav args into a
 * ParentalControlViewModel, whose loading event drives a touch-blocking overlay plus a delayed
 * loader animation and whose ratings selection event ends the sheet through dismissWithResult. A
 * result is written on back press, on selection, and on any other dismissal, and resultDelivered
 * keeps onDismiss from overwriting a selection's result. mViewModel is assigned in onViewCreated,
 * so onActivityCreated and onDismiss rely on that having run first.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlalin.binge.R
import app.databinding.FragmentHostBinding4
import app.ui.util.hideKeyboard
import app.ui.util.setVisibleWithLoopingAnimation
import app.base2.FragmentInjector
import javax.inject.Inject
import app.parental.ParentalControlViewModel
import app.parentalcontrol.ParentalControlBottomDialogFragmentArgs
import app.account.SessionStore
import app.util.AppUtils

class ParentalControlBottomDialogFragment : BottomSheetDialogFragment() {

    // Safe Args
    private val args: ParentalControlBottomDialogFragmentArgs by navArgs()

    // ViewModel created on this fragment (not scoped to nav graph)
    private lateinit var mViewModel: ParentalControlViewModel
    /**
     * Set in onCreateView; frameLayout is the overlay shown while busy and imageView carries the
     * loader animation.
     */
    private lateinit var mBinding: FragmentHostBinding4

    /**
     * Makes the first hideLoading call happen once per fragment instance, even if
     * onActivityCreated runs again for a new view.
     */
    private var initialLoadDone = false
    /**
     * Set by dismissWithResult before the dialog is dismissed, so onDismiss skips its "force
     * dismissed" result whenever it runs.
     */
    private var resultDelivered = false
    /**
     * Stays 0 until onActivityCreated reads the delay from sharedPrefs.
     */
    private var autoDismissMillis = 0L
    private var bs: BottomSheetBehavior<FrameLayout>? = null

    // Replaced in onActivityCreated with the runnable that shows the loader
    private var hideRunnable = Runnable { }
    /**
     * Bound to the main looper, so the posted runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var sharedPrefs: SessionStore

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super so sharedPrefs and mViewModelFactory are set before
        // onViewCreated and onActivityCreated use them.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context
        // On tablets the plain Dialog is not a BottomSheetDialog, so bs stays null in
        // onViewCreated and the expand step does nothing.
        return if (ctx != null && AppUtils.isTablet(ctx)) {
            Dialog(ctx, theme)
        } else super.onCreateDialog(savedInstanceState)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHostBinding4.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press writes a result with only the action arg set, so the previous
                    // entry can tell it apart from a selection or a forced dismissal.
                    this@ParentalControlBottomDialogFragment.findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "parentalControlBottomDialogResult",
                            ParentalControlBottomSheetResult(
                                null,
                                null,
                                args.actionBeforeOpeningBottomSheet,
                                null,
                                null
                            )
                        )

                    // Disable this callback and forward the back press once.
                    isEnabled = false
                    // The callback is disabled first, so this forwarded press reaches the next
                    // handler instead of coming back here.
                    activity?.onBackPressed()
                }
            }
        )

        if (!initialLoadDone) {
            hideLoading()
            initialLoadDone = true
        }

        // Read on each onActivityCreated, so a changed setting applies the next time the view is
        // created.
        autoDismissMillis = sharedPrefs.getLoaderDelayMillis()
        hideRunnable = Runnable { showLoading() }

        // Show/Hide loading
        mViewModel.getLoadingEvent().observe(viewLifecycleOwner) { isBusy ->
            if (isBusy) {
                // shouldSkipProgress returns false in every case, so the overlay always appears
                // and the keyboard is hidden while busy.
                if (!shouldSkipProgress()) {
                    mBinding.frameLayout.visibility = View.VISIBLE
                    mBinding.root.hideKeyboard()
                }
                // With a 500 ms delay, busy=true shows the overlay at once and starts the loader
                // animation 500 ms later, unless busy=false arrives first and removes the pending
                // runnable.
                handler.postDelayed(hideRunnable, autoDismissMillis)
            } else {
                // removeCallbacks drops every pending copy, so repeated busy=true events cannot
                // start the animation after the load has ended.
                handler.removeCallbacks(hideRunnable)
                hideLoading()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model lives only as long as the dialog fragment
        // does.
        mViewModel =
            ViewModelProvider(this@ParentalControlBottomDialogFragment, mViewModelFactory).get(
                ParentalControlViewModel::class.java
            )

        // Pass nav args to the ViewModel
        mViewModel.sessionPin = args.actionBeforeOpeningBottomSheet
        mViewModel.otp = args.ageRatingValue
        mViewModel.pinVerified = args.fromNudge
        mViewModel.ratingCode = args.source
        // Consuming every touch on the overlay keeps the content under it from being used while
        // loading.
        mBinding.frameLayout.setOnTouchListener { v, event -> true }

        // Ensure expanded
        bs = (dialog as? BottomSheetDialog)?.behavior
        bs?.state = BottomSheetBehavior.STATE_EXPANDED

        // Observe selection event
        mViewModel.getRatingsSelectionLiveData().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { rating ->
                dismissWithResult(rating.toString())
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A dismissal without a delivered result writes a "force dismissed" result for the
        // previous entry, with rating level "unknown".
        mViewModel.postLoading(false)

        if (!resultDelivered) this@ParentalControlBottomDialogFragment.findNavController()
            .previousBackStackEntry?.savedStateHandle?.set(
                "parentalControlBottomDialogResult",
                ParentalControlBottomSheetResult(
                    "force dismissed",
                    "unknown",
                    mViewModel.sessionPin,
                    mViewModel.pinVerified,
                    args.contentItem
                )
            )
        super.onDismiss(dialog)
    }

    private fun dismissWithResult(resultType: String) {
        resultDelivered = true
        dialog?.dismiss()
        // Only "pin verified" carries the view model's ratingLevel; any other result type sends
        // null.
        val ratingLevel = if (resultType == "pin verified") mViewModel.ratingLevel else null
        // With nudge false, the result goes to the previous entry, where a missing entry means the
        // result is silently not written.
        val nudge = mViewModel.pinVerified ?: false
        // A null nudge counts as false. When true, the result goes to the graph's start destination entry,
        // otherwise to the previous entry.
        if (nudge) {
            // getBackStackEntry throws IllegalArgumentException if the start destination is not on
            // the back stack.
            findNavController()
                .getBackStackEntry(findNavController().graph.startDestinationId)
                .savedStateHandle
                .set(
                    "parentalControlBottomDialogResult",
                    ParentalControlBottomSheetResult(
                        resultType,
                        ratingLevel,
                        mViewModel.sessionPin,
                        mViewModel.pinVerified,
                        args.contentItem
                    )
                )
        } else {
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set(
                    "parentalControlBottomDialogResult",
                    ParentalControlBottomSheetResult(
                        resultType,
                        ratingLevel,
                        mViewModel.sessionPin,
                        mViewModel.pinVerified,
                        args.contentItem
                    )
                )
        }
    }

    private fun shouldSkipProgress(): Boolean {
        return false
    }

    private fun showLoading() {
        mBinding.imageView.setVisibleWithLoopingAnimation(true)
    }

    /**
     * Stops the animation and removes the overlay, which also unblocks touches on the content.
     */
    private fun hideLoading() {
        mBinding.imageView.setVisibleWithLoopingAnimation(false)
        mBinding.frameLayout.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending loader start while paused, and the overlay keeps whatever visibility it
        // had.
        handler.removeCallbacks(hideRunnable)
        view?.hideKeyboard()
    }
}
