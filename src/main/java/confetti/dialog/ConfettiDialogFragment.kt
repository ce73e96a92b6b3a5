/*
 * Shows a non-cancelable dialog backed by an activity-scoped ConfettiDialogViewModel.
 * createContent inflates the binding, then onActivityCreated binds the shared model, picks the
 * header image, adjusts text and wires three click targets. Primary and secondary clicks go to the
 * ViewModel's listener, while the close image dismisses the dialog and then reports it.
 */
package confetti.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.account2.GlideImageHelper
import app.databinding.DialogBinding
import app.ui.common.BaseDismissDialogFragment
import app.util.AppUtils

class ConfettiDialogFragment : BaseDismissDialogFragment() {

    /**
     * Read in onActivityCreated, so it must be assigned before that runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ConfettiDialogViewModel

    lateinit var binding: DialogBinding

    companion object {
        fun newInstance(): ConfettiDialogFragment {
            return ConfettiDialogFragment()
        }
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = DialogBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        isCancelable = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Activity scope shares this instance across the activity, so a model and listener set on
        // it elsewhere in that activity are seen here.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ConfettiDialogViewModel::class.java)
        // Dismissing does not end this method; with a null model the null-safe steps below skip
        // their work.
        if (viewModel.dialogModel == null) {
            dialog?.dismiss()
        }
        binding.dialogModel = viewModel.dialogModel
        viewModel.dialogModel?.let {
            if (it.disableDim) {
                dialog?.window?.setDimAmount(0.0f)
            }

        }


        if (viewModel.hasFiberAccess()) {
            binding.dialogModel?.let {
                if (it.isFiberUser) {
                    // A mask of zero stops the secondary text from turning links into clickable
                    // spans for fiber users.
                    binding.secondaryText.autoLinkMask = 0
                }
            }
        }
        // An icon URL wins and is built for width 100 at the header's current size; otherwise the
        // image is fetched at 200x200 and the header is resized to 80dp square.
        viewModel.dialogModel?.let {
            if (it.iconUrl.isNullOrEmpty().not()) {
                val url = AppUtils.buildImageUrlForWidth(
                    viewModel.source,
                    it.iconUrl ?: "",
                    100
                )
                GlideImageHelper.loadTransparentImage(
                    binding.headerImage,
                    url
                )
            } else if (it.image.isNullOrEmpty().not()) {
                val url = AppUtils.buildImageUrlForSize(
                    viewModel.source,
                    200,
                    200,
                    viewModel.dialogModel?.image ?: ""
                )
                val layoutParams = binding.headerImage.layoutParams
                layoutParams.width = AppUtils.dpToPx(binding.root.context, 80)
                layoutParams.height = AppUtils.dpToPx(binding.root.context, 80)
                GlideImageHelper.loadTransparentImage(
                    binding.headerImage,
                    url
                )
            }

        }

        // Only on tablets with large text enabled, and only when the model has text, is the action
        // text set to 14sp.
        if (viewModel.largeTextEnabled && AppUtils.isTablet(binding.root.context)) {
            if (binding.dialogModel?.text.isNullOrEmpty().not()) {
                binding.actionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

        }


        // The close button runs the primary action and the title text runs the secondary action.
        binding.closeButton.setOnClickListener {
            onPrimaryClick(it)
        }
        binding.titleText.setOnClickListener {
            onSecondaryClick(it)
        }
        binding.closeImage.setOnClickListener {
            onCloseClick(it)
        }

    }

    /**
     * With no listener nothing happens; if the listener throws, the exception is swallowed and the
     * dialog is dismissed.
     */
    private fun onPrimaryClick(it: View) {
        try {
            viewModel.eventListener?.onPrimaryAction()
        } catch (e: Exception) {
            dismiss()
        }
    }

    private fun onSecondaryClick(v: View) {
        try {
            viewModel.eventListener?.onSecondaryAction()
        } catch (e: Exception) {
            dismiss()
        }
    }

    private fun onCloseClick(v: View) {
        dialog?.dismiss()
        viewModel.eventListener?.onDismiss()
    }

}
