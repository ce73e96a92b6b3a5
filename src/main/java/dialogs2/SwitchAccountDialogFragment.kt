/*
 * Shows a non-cancelable dialog with a retry button that asks the shared SubscriptionViewModel to
 * switch the account for the stored subscriber id. While loading, a progress animation runs and
 * touches are blocked. A response with a non-blank baId updates and saves the stored subscription,
 * then opens the home screen after a 500 ms delay. Any other delivered response shows an error
 * toast and dismisses. The delayed navigation is removed in onDestroy so it does not fire after
 * the fragment is gone.
 */
package dialogs2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.SwitchAccountResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import app.ui.common.BaseDismissDialogFragment
import data.Resource
import app.databinding.DialogBinding
import app.ui.util.setVisibleWithLoopingAnimation
import app.binge.userflow.SubscriptionViewModel
import app.util.ActivityNavigator
import app.util.ToastUtils

class SwitchAccountDialogFragment : BaseDismissDialogFragment() {

    lateinit var viewModel: SubscriptionViewModel
    lateinit var binding: DialogBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until the first successful response, which creates the handler on the main looper.
     */
    private var handler: Handler? = null
    private val dialogContent get() = arguments?.getString("dialogContent").orEmpty()

    /**
     * One Runnable instance is kept so that onDestroy can remove exactly what was posted.
     */
    private var dismissTask: Runnable = Runnable {
        openAppDialog()
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        isCancelable = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SubscriptionViewModel::class.java)
        binding.dialogModel = DialogModel(false, R.mipmap.ic_launcher_round, dialogContent, getString(R.string.dialog_retry_text), null)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::updateLoading)
        binding.closeButton.setOnClickListener(::onRetryClick)
        viewModel.getSwitchAccountLiveData().observe(viewLifecycleOwner, ::handleSwitchResponse)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(dismissTask)
    }

    private fun updateLoading(showLoading: Boolean) {
        // Visibility follows the flag in both branches; only the window touch flag differs.
        binding.progressBar.setVisibleWithLoopingAnimation(showLoading)
        if (showLoading) {
            // Ignore touches while loading
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            dialog?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    private fun onRetryClick(view: View) {
        // The subscriber id is read from shared preferences on each click, so retries always use
        // the current stored value.
        viewModel.switchAccount(viewModel.sharedPrefs.getSubscriberId())
    }

    private fun handleSwitchResponse(resource: Resource<SwitchAccountResponse>) {
        resource.getContentIfNotHandled()?.let {
            val user = viewModel.sharedPrefs.getBingeSubscription()
            // A null response body or a baId of "" or "  " takes the error branch, while "abc"
            // takes the save branch.
            if (it.data?.baId.isNullOrBlank().not()) {
                user?.baId = it.data?.baId
                user?.profileId = it.data?.profileId
                // If no subscription is stored, user is null, the two assignments above are
                // skipped, and the !! throws NullPointerException.
                ActivityNavigator.saveSubscription(user!!, viewModel.sharedPrefs, viewModel.dataStorePrefs)
                handler = Handler(Looper.getMainLooper())
                // The dialog is not dismissed on this path; it remains visible until the home
                // screen opens after 500 ms.
                handler?.postDelayed(dismissTask, 500)
            } else {
                ToastUtils.showToast(context, getString(R.string.common_error_message))
                dismiss()
            }
        }
    }

    private fun openAppDialog() {
        ActivityNavigator.openHomeScreen(activity)
    }

    companion object {
        /**
         * The content goes into the arguments bundle so it survives recreation.
         */
        fun create(dialogContent: String): SwitchAccountDialogFragment {
            val switchAccountDialogFragment = SwitchAccountDialogFragment()
            switchAccountDialogFragment.arguments = bundleOf("dialogContent" to dialogContent)
            return switchAccountDialogFragment
        }
    }
}
