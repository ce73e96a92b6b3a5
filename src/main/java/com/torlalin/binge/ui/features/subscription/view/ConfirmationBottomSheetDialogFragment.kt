/*
 * Shows a non-cancelable dialog with a title and one action button, and reports the user's choice
 * to a DialogActionListener. Factory.newInstance hands the listener and texts through a private
 * constructor into fields. createContent copies the texts into the inflated CardButtonBinding, and
 * onResume wires the clicks. Each click calls the listener, then dismisses the dialog.
 */
package com.torlalin.binge.ui.features.subscription.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.common.BaseDismissDialogFragment
import app.databinding.CardButtonBinding
import listener.DialogActionListener

class ConfirmationBottomSheetDialogFragment() : BaseDismissDialogFragment() {

    private lateinit var binding: CardButtonBinding
    private var listener: DialogActionListener? = null
    private var title: CharSequence? = null
    private var primaryBtn: CharSequence? = null

    /**
     * State goes into fields, not fragment arguments, so it lives only as long as this instance.
     */
    private constructor(
        listener: DialogActionListener,
        title: CharSequence,
        primaryBtn: CharSequence
    ) : this() {
        this.listener = listener
        this.title = title
        this.primaryBtn = primaryBtn
    }

    companion object Factory {

        fun newInstance(
            listener: DialogActionListener,
            title: CharSequence,
            primaryBtn: CharSequence
        ): ConfirmationBottomSheetDialogFragment {
            return ConfirmationBottomSheetDialogFragment(listener, title, primaryBtn)
        }
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CardButtonBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.actionButton.text = primaryBtn
        binding.titleText.text = title
        // Back presses and outside touches cannot close it, so the user must tap the button or the
        // title.
        isCancelable = false

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A recreated instance has no listener or texts, so it closes itself.
        if (listener == null) {
            dismiss()
            return
        }
        // Listeners are set only after the null check, so a dismissed instance never calls the
        // listener; tapping the title counts as the secondary action.
        binding.actionButton.setOnClickListener { onPrimaryButtonClicked(this, it) }
        binding.titleText.setOnClickListener { onSecondaryButtonClicked(this, it) }
    }

    private fun onPrimaryButtonClicked(
        fragment: ConfirmationBottomSheetDialogFragment,
        view: View
    ) {
        // An exception from the listener is caught and dropped, so the dismiss below still runs.
        try {
            fragment.listener?.onPrimaryAction()
        } catch (e: Exception) {
            //DO NOTHING
        }

        fragment.dismiss()
    }

    private fun onSecondaryButtonClicked(
        fragment: ConfirmationBottomSheetDialogFragment,
        view: View
    ) {
        try {
            fragment.listener?.onSecondaryAction()
        } catch (e: Exception) {
            //DO NOTHING
        }

        fragment.dismiss()
    }
}
