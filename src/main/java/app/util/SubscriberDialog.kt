/*
 * Builds and shows the subscriber settings dialog: a plain Dialog on tablets, a bottom sheet
 * otherwise. Its texts come from the settings response and its buttons are wired to
 * SettingsCallback. Each button dismisses the dialog before calling back, and a lifecycle observer
 * closes it when the owner pauses. The dismiss listener then removes that observer, so every close
 * path unregisters it.
 */
package app.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.R
import app.callback.SettingsCallback
import app.ui.util.show
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse

fun showSettingsDialog(
    isShowRemoveButton: Boolean,
    settingsData: SubscriberIdListResponse.Settings?,
    ctx: Context,
    callBack: SettingsCallback?,
    lifecycleOwner: LifecycleOwner
) {
    try {
        val view: View = View.inflate(
            ctx, R.layout.subscriber_settings_dialog, null
        )

        val dialog = if (AppUtils.isTablet(ctx)) Dialog(ctx) else BottomSheetDialog(ctx)
        dialog.setContentView(view)
        // Not cancelable, so back and outside taps do nothing; the buttons and the pause observer
        // close it.
        dialog.setCancelable(false)
        val tvSubsTitle = dialog.findViewById<TextView>(R.id.tvSubscribers)
        // These casts throw if a view is missing. The outer catch logs the exception, and the
        // dialog is never shown.
        val btnBingeId = dialog.findViewById<View>(R.id.btnChangeSubscriber) as MaterialButton
        val btnDthId = dialog.findViewById<View>(R.id.btnAddSubscriber) as MaterialButton
        val btnRemoveId = dialog.findViewById<View>(R.id.btnRemoveDth) as MaterialButton
        val btnCross = dialog.findViewById<View>(R.id.btnCross) as MaterialButton
        tvSubsTitle?.text = settingsData?.choose
        btnBingeId.text = settingsData?.capture
        btnDthId.text = settingsData?.from
        btnCross.text = settingsData?.close
        // The remove button's visibility and text are set only when asked for; otherwise it keeps
        // the layout's own state.
        if (isShowRemoveButton) {
            btnRemoveId.show()
            btnRemoveId.text = settingsData?.remove
        }
        btnBingeId.setOnClickListener { onCaptureClick(dialog, callBack, it) }
        btnDthId.setOnClickListener { onFromClick(dialog, callBack, it) }
        btnRemoveId.setOnClickListener { onRemoveClick(dialog, callBack, it) }
        btnCross.setOnClickListener { onCloseClick(dialog, it) }
        // Create LifecycleObserver to automatically dismiss dialog on pause
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE && dialog.isShowing) {
                dialog.dismiss()
            }
        }

        // Add observer to lifecycle
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // Remove observer when dialog is dismissed to prevent memory leaks
        dialog.setOnDismissListener {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
        if (!dialog.isShowing) dialog.show()
    } catch (ex: Exception) {
        logDebug("Exception ", ex.toString())
    }
}

private fun onCaptureClick(dialog: Dialog, callBack: SettingsCallback?, it: View) {
    // Dismissing first runs the dismiss listener, which removes the lifecycle observer before the
    // callback runs. Exceptions from the callback are swallowed.
    dialog.dismiss()
    try {
        callBack?.onCapture()
    } catch (_: Exception) {
    }
}

private fun onFromClick(dialog: Dialog, callBack: SettingsCallback?, it: View) {
    dialog.dismiss()
    try {
        callBack?.onFrom()
    } catch (_: Exception) {
    }
}

private fun onRemoveClick(dialog: Dialog, callBack: SettingsCallback?, it: View) {
    dialog.dismiss()
    try {
        callBack?.onRemove()
    } catch (_: Exception) {
    }
}

/**
 * Closing only dismisses; no callback is invoked.
 */
private fun onCloseClick(dialog: Dialog, it: View) {
    dialog.dismiss()
}
