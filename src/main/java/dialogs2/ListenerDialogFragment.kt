/*
 * Shows a non-cancelable card dialog whose two click targets forward to a DialogActionListener and
 * then dismiss. The listener is held in a plain field set only by create, so it is not kept across
 * recreation, and a null listener makes both targets simply dismiss. The click handlers are
 * attached in onResume, once the view exists.
 */
package dialogs2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base2.BaseSupportFragment
import com.torlalin.binge.R
import app.databinding.ContentCardBinding2
import listener.DialogActionListener

class ListenerDialogFragment : BaseSupportFragment() {

    private lateinit var binding: ContentCardBinding2
    /**
     * Null unless create set it, and not saved to the instance state.
     */
    private var listener: DialogActionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_Base)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentCardBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        isCancelable = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume assigns the listeners again, which replaces the previous ones rather than
        // adding duplicates.
        binding.actionButton.setOnClickListener(::onConfirmClick)
        binding.badgeText.setOnClickListener(::onCancelClick)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing with state loss allowed means show does not throw after the host has saved
        // its state, but the add can be lost if that state is later restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        // Exceptions from the listener are swallowed so that dismiss below always runs.
        try {
            listener?.onPrimaryAction()
        } catch (e: Exception) {
            // NO FURTHER ACTION
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        try {
            listener?.onSecondaryAction()
        } catch (e: Exception) {
            // NO FURTHER ACTION
        }
        dismiss()
    }

    companion object {
        fun create(listener: DialogActionListener): ListenerDialogFragment {
            val dialog = ListenerDialogFragment()
            dialog.listener = listener
            return dialog
        }
    }
}
