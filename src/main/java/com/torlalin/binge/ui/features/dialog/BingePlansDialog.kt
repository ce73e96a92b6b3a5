/*
 * Shows a non-cancelable plan card bound to an activity-scoped ConfettiDialogViewModel and reports
 * each tap to it. newInstance stores the source and listener in companion fields before creating
 * the fragment, so every instance shares them, and they must be set before the dialog is shown.
 * Once the activity is created, the view model is fetched and bound, hides the plan group for
 * subscribed users, and records a secondary action. Each button then tracks an event and dismisses
 * the dialog, but only the price text also calls the listener.
 */
package com.torlalin.binge.ui.features.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.common.BaseDismissDialogFragment
import app.databinding.PlanCardBinding
import confetti.dialog.ConfettiDialogViewModel
import app.ui.util.gone
import javax.inject.Inject
import app.util.logDebug

class BingePlansDialog : BaseDismissDialogFragment() {
    lateinit var binding: PlanCardBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var viewModel: ConfettiDialogViewModel

    companion object {
        /**
         * Companion state, so each newInstance call overwrites it for all instances of the dialog.
         */
        var source: String = ""
        /**
         * Reading this before newInstance has run throws UninitializedPropertyAccessException.
         */
        lateinit var eventListener: EventListener

        fun newInstance(
            eventListener: EventListener,
            source: String
        ): BingePlansDialog {
            this.source = source
            this.eventListener = eventListener
            return BingePlansDialog()
        }
    }

    interface EventListener {
        /**
         * The default body only logs, so implementers may skip overriding it.
         */
        fun onLoginClicked() {
            logDebug("BingePlansDialog", "Login button clicked")
        }
    }

    override fun createContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = PlanCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Turns off back-press and outside-touch dismissal, so the dialog closes through the click
        // handlers.
        isCancelable = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity, so other fragments of that activity share the
        // instance. This needs viewModelFactory to have been injected already.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ConfettiDialogViewModel::class.java)
        binding.setViewModel(viewModel)
        if (viewModel.isSubscribed)
            binding.planGroup.gone()
        viewModel.trackSecondaryAction(source)
        binding.planButton.setOnClickListener { onLoginClicked() }
        binding.priceText.setOnClickListener { onContinueClicked() }

    }

    private fun onLoginClicked() {
        viewModel.trackPrimaryAction(source)
        dismiss()
    }

    private fun onContinueClicked() {
        viewModel.trackCloseAction(source)
        // This is the only path that notifies the listener. The plan button path only tracks and
        // dismisses.
        eventListener.onLoginClicked()
        dismiss()
    }

}
