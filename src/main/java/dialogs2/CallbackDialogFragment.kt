/*
 * Shows a fixed, non-cancelable error dialog whose texts come from string resources. Both click
 * targets dismiss the dialog, run the optional callback and then relaunch the app. The callback is
 * held only as a constructor property, so an instance the system recreates through the no-argument
 * constructor has a null callback.
 */
package dialogs2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.dialog.DialogModel
import app.ui.common.BaseDismissDialogFragment
import app.databinding.DialogBinding
import app.util.ActivityNavigator

class CallbackDialogFragment(
    private val callback: (() -> Unit)? = null
) : BaseDismissDialogFragment() {

    lateinit var binding: DialogBinding

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        isCancelable = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val title = getString(R.string.error_title)
        val message = getString(R.string.error_subscribed_content)
        val ctaText = getString(R.string.profiles_proceed)
        binding.dialogModel = DialogModel(false, R.mipmap.ic_launcher_round, title, message, null, ctaText)
        binding.closeButton.setOnClickListener(::onAcceptClick)
        binding.titleText.setOnClickListener(::onDeclineClick)
    }

    private fun onAcceptClick(view: View) {
        // The callback runs before the relaunch, so its work starts while the current screen still
        // exists.
        dialog?.dismiss()
        callback?.invoke()
        ActivityNavigator.relaunchApp(requireContext())
    }

    /**
     * Behaves exactly like the accept path, so either target ends in a relaunch.
     */
    private fun onDeclineClick(view: View) {
        dialog?.dismiss()
        callback?.invoke()
        ActivityNavigator.relaunchApp(requireContext())
    }

    companion object {
        fun create(callback: (() -> Unit)?): CallbackDialogFragment {
            return CallbackDialogFragment(callback)
        }
    }
}
