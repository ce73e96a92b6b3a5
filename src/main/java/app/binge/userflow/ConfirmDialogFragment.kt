/*
 * Shows a confirmation dialog that cannot be cancelled, with its text taken from a DialogModel
 * bound into the layout and an optional icon loaded from a URL. Factory.create passes the
 * listener, model and icon URL into the instance. They live only in fields, so an instance rebuilt
 * through the no-argument constructor has none of them: it hides the icon, and its clicks only
 * dismiss. onCreateView binds the layout, onResume wires the two click targets, and each click
 * runs the matching listener action before dismissing.
 */
package app.binge.userflow

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.account2.GlideImageHelper
import app.base2.BaseSupportFragment
import app.databinding.DialogBinding10
import listener.DialogActionListener
import app.ui.util.gone
import com.torlalin.binge.ui.features.dialog.DialogModel

class ConfirmDialogFragment: BaseSupportFragment {
    private lateinit var binding:DialogBinding10
    private var listener: DialogActionListener? = null
    private var imageUrl: String? = null
    private var model: DialogModel? = null
    constructor(){}
    private constructor(listener: DialogActionListener, model: DialogModel?, iconUrl: String?) : this() {
        this.listener = listener
        this.imageUrl = iconUrl
        this.model = model
    }
    companion object Factory {
        fun create(listener: DialogActionListener, model: DialogModel?, iconUrl: String?):ConfirmDialogFragment {
            return ConfirmDialogFragment(listener, model, iconUrl)
        }
    }

    /**
     * Listener exceptions are caught and logged so that dismiss() always runs.
     */
    private fun onSecondaryClick(it: View?) {
        try {
            listener?.onSecondaryAction()
        } catch (ex: java.lang.Exception) {
            Log.e("ConfirmDialogFragment", "Secondary action failed", ex)
        }
        dismiss()
    }

    /**
     * Works like onSecondaryClick for the primary action, with the same catch-then-dismiss order.
     */
    private fun onPrimaryClick(it: View?) {
        try {
            listener?.onPrimaryAction() }
        catch (ex:Exception){ Log.e("ConfirmDialogFragment", "Primary action failed", ex) }
        dismiss()  }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 0 is DialogFragment.STYLE_NORMAL; the second argument is the dialog theme resource
        setStyle(0, 2132083014)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBinding10.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val iconView = binding.iconView
        val url = imageUrl
        // Hide the icon when there is no usable image URL
        if (!url.isNullOrBlank()) {
            GlideImageHelper.loadImageWithSizeCheck(iconView, url)
        } else iconView.gone()
        binding.setDialogModel(model)
        // With cancelling off, back presses and taps outside do not close the dialog; only the two
        // click handlers call dismiss.
        isCancelable = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // These are set on every resume, and each call replaces the same two listeners. The
        // secondary action is bound to the message view.
        binding.confirmButton.setOnClickListener{onPrimaryClick(it)}
        binding.messageView.setOnClickListener{onSecondaryClick(it)}
    }

    /**
     * Adds this fragment under the given tag in a new transaction; commit() schedules it, so the
     * dialog appears on a later main-thread pass.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction()
            .add( this, tag)
            .commit()
    }
 }
