/*
 * Shows a non-cancelable dialog whose title, message, primary-button label and action flag are
 * read back from the fragment arguments that create stores. The buttons call checks on a
 * SubscriptionViewModel that is shared at activity scope and built through viewModelFactory, which
 * must be assigned before onActivityCreated runs. The view model's loading stream drives a
 * progress animation and blocks touches on the dialog window. Any content delivered once by the
 * rating-error stream relaunches the app.
 */
package dialogs2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.dialog.DialogModel
import app.ui.common.BaseDismissDialogFragment
import data.Resource
import app.databinding.DialogBinding
import app.ui.util.setVisibleWithLoopingAnimation
import app.binge.userflow.SubscriptionViewModel
import app.util.ActivityNavigator

class ActionDialogFragment : BaseDismissDialogFragment() {

    lateinit var viewModel: SubscriptionViewModel
    lateinit var binding: DialogBinding
    /**
     * Never assigned here; if it is still unset when onActivityCreated runs, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These getters read the arguments bundle on every access, so missing arguments give an empty
     * string or false, while primaryCtaText can be null.
     */
    private val title get() = arguments?.getString("title").orEmpty()
    private val message get() = arguments?.getString("message").orEmpty()
    private val isPrimaryAction get() = arguments?.getBoolean("isPrimaryAction") ?: false
    private val primaryCtaText get() = arguments?.getString("primaryCtaText")

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Back presses and outside touches do not close the dialog, so it can only end through the
        // buttons or the app relaunch.
        isCancelable = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the activity as the owner returns the same view model instance to every fragment
        // of that activity that asks for it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SubscriptionViewModel::class.java)
        binding.dialogModel = DialogModel(false, R.mipmap.ic_launcher_round, title, primaryCtaText, null, message)
        binding.closeButton.setOnClickListener(::handlePrimaryClick)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::toggleLoading)
        binding.closeImage.setOnClickListener(::onSecondaryClick)
        binding.titleText.setOnClickListener(::onTertiaryClick)
        viewModel.getRatingErrorLiveData().observe(viewLifecycleOwner, ::showMessage)
    }

    private fun handlePrimaryClick(view: View) {
        // With the create default (false), this button runs the same wallet-balance check as the
        // other two click targets.
        if (isPrimaryAction) {
            viewModel.checkSubscriptionStatus()
        } else {
            viewModel.checkWalletBalance()
        }
    }

    private fun toggleLoading(showLoading: Boolean) {
        if (showLoading) {
            // FLAG_NOT_TOUCHABLE stops the window from receiving input while a check runs, so
            // buttons cannot start a second request.
            binding.progressBar.setVisibleWithLoopingAnimation(showLoading)
            // Ignore touches while loading
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.setVisibleWithLoopingAnimation(showLoading)
            // Clearing the flag restores input; if false is never emitted, the dialog stays
            // unresponsive.
            dialog?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    private fun onSecondaryClick(view: View) {
        viewModel.checkWalletBalance()
    }

    private fun onTertiaryClick(view: View) {
        viewModel.checkWalletBalance()
    }

    private fun showMessage(resource: Resource<*>) {
        // The content itself is not inspected; any non-null value from getContentIfNotHandled
        // triggers the relaunch.
        resource.getContentIfNotHandled()?.let {
            // context is null once the fragment is detached, and in that case no relaunch happens.
            context?.let {
                ActivityNavigator.relaunchApp(it)
            }
        }
    }

    companion object {
        /**
         * Values go into the arguments bundle, so they are restored when the system recreates the
         * fragment.
         */
        fun create(
            title: String,
            msg: String,
            isPrimaryAction: Boolean = false,
            primaryBtnCtaText: String
        ): ActionDialogFragment {
            val dialog = ActionDialogFragment()
            dialog.arguments = bundleOf(
                "title" to title, "message" to msg,
                "isPrimaryAction" to isPrimaryAction, "primaryCtaText" to primaryBtnCtaText
            )
            return dialog
        }
    }
}
