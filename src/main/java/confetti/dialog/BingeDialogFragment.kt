/*
 * Shows a popup dialog whose content comes from a ConfettiDialogViewModel shared with the host
 * activity. createContent inflates the binding first. onActivityCreated then fetches the view
 * model, binds the dialog model, adds one row per step, the optional know-more header and the left
 * icon, and routes clicks to the model's event listener. viewModelFactory must be assigned before
 * onActivityCreated runs, and binding exists only after createContent.
 */
package confetti.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogBinding5 as DialogBinding
import app.account2.GlideImageHelper
import app.listeners.ConcurrencyErrors
import app.ui.common.BaseDismissDialogFragment
import app.ui.util.show
import app.util.AppUtils
import com.torlalin.binge.R

class BingeDialogFragment : BaseDismissDialogFragment(false) {
    companion object {
        fun create(): BingeDialogFragment {
            return BingeDialogFragment()
        }
    }

    /**
     * Read without a check in onActivityCreated, so leaving it unset there throws an
     * uninitialized-property error.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ConfettiDialogViewModel

    lateinit var binding: DialogBinding

    override fun createContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // isCancelable is set to true after inflation, so back presses and outside taps can close
        // the dialog.
        binding = DialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        this.isCancelable = true

        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so the dialog reads the same view model instance, model and
        // listener as other users of that activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ConfettiDialogViewModel::class.java)
        val dialog = viewModel.dialogModel
        // A null model dismisses the dialog, but execution goes on, so every later step reaches
        // the model only through safe calls.
        if (dialog == null) {
            this.dialog?.dismiss()
        }

        binding.dialogModel = dialog

        // Fiber users get the body text without auto-linking
        if (viewModel.hasFiberAccess() && binding.dialogModel?.isFiberUser == true) {
            binding.bodyText.autoLinkMask = 0
        }

        binding.positiveButton.setOnClickListener(::onPrimaryClick)
        binding.messageText.setOnClickListener(::onSecondaryClick)
        binding.iconRight.setOnClickListener(::onDismissClick)

        val buttonsLayout = binding.buttonContainer

        // One row per activation step
        viewModel.dialogModel?.steps?.also { steps ->
            this.binding.extraText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            buttonsLayout.show()
            // Clearing first keeps rows from piling up if this setup runs again on the same
            // container.
            buttonsLayout.removeAllViews()

            for(step in steps) {
                val button = View.inflate(buttonsLayout.context, R.layout.list_extra_option, null)
                val headerView = button.findViewById<TextView>(R.id.header)
                val subHeaderView = button.findViewById<TextView>(R.id.sub_text)

                headerView.text = step.header
                subHeaderView.text = step.subHeader

                buttonsLayout.addView(button)
            }
        }

        // The header and its click handler appear only when the flag is exactly true; a null model
        // or flag leaves the header hidden.
        if (viewModel.dialogModel?.showKnowMorePopup == true) {
            val headerLayout = binding.headerLayout
            headerLayout.show()

            viewModel.dialogModel?.knowMoreVerbiage?.apply {
                val knowMoreHeader = this@BingeDialogFragment.binding.headerLayout.findViewById<ConstraintLayout>(R.id.know_more_header_layout)
                knowMoreHeader.findViewById<TextView>(R.id.tvPopHeader).text = this.header
                knowMoreHeader.findViewById<TextView>(R.id.tvPopupMessage).text = others.message

                // The image is loaded only when a URL is present; otherwise the image view keeps
                // what the layout gives it.
                others.imageURL?.apply {
                    GlideImageHelper.loadImageUnmodified(knowMoreHeader.findViewById(R.id.ivPopup), this)
                }
            }

            binding.headerLayout.setOnClickListener(::onKnowMoreClick)
        }

        // Remote icon takes precedence over the bundled image resource
        if (!viewModel.dialogModel?.iconUrl.isNullOrEmpty()) {
            // The empty-string fallback only satisfies the type, because this branch runs only
            // when the icon path is non-empty.
            GlideImageHelper.loadTransparentImage(
                binding.iconLeft, AppUtils.buildImageUrl(viewModel.source,
                viewModel.dialogModel?.iconUrl ?: "", 52)
            )
        } else if (viewModel.dialogModel?.imageIdBig != null) {
            GlideImageHelper.loadImageResource(binding.iconLeft, viewModel.dialogModel?.imageIdBig!!)
        }

        binding.root.setOnClickListener(::onCloseClick)
    }

    /**
     * Any exception from the listener's primary action is caught and only closes the dialog; with
     * no listener, a click does nothing.
     */
    private fun onPrimaryClick(button: View) {
        try {
            viewModel.eventListener?.onPrimaryAction()
        } catch (e: Exception) {
            dismiss()
        }
    }

    private fun onSecondaryClick(button: View) {
        try {
            viewModel.eventListener?.onSecondaryAction()
        } catch (e: Exception) {
            dismiss()
        }
    }

    /**
     * The dialog is closed first, and the listener, if any, is notified afterwards.
     */
    private fun onDismissClick(button: View) {
        dialog?.dismiss()
        viewModel.eventListener?.onDismiss()
    }

    /**
     * Only listeners that also implement ConcurrencyErrors receive the know-more callback; for any
     * other listener the click is ignored.
     */
    private fun onKnowMoreClick(button: View) {
        (viewModel.eventListener as? ConcurrencyErrors)?.onKnowMore()
    }

    private fun onCloseClick(button: View) {
    }
}
