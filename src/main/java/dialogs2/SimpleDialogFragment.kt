/*
 * Shows a non-cancelable offer card whose single button only dismisses it. Because isCancelable is
 * false, that button is the only way the user can close it.
 */
package dialogs2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.common.BaseDismissDialogFragment
import app.databinding.BingeOfferBinding

class SimpleDialogFragment : BaseDismissDialogFragment() {

    private lateinit var binding: BingeOfferBinding

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BingeOfferBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        isCancelable = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.button.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object
}
