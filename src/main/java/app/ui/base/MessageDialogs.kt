package app.ui.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.binge.userflow.ConfirmDialogFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.ui.features.dialog.DialogModel
import listener.DialogActionListener

/**
 * The message dialog of the base screens (BaseFragment, BaseActivity): builds it from a
 * DialogModel, adapts the listener kinds the screens pass, and builds the error dialog.
 */
object MessageDialogs {

    const val TAG = "MessageDialog"

    @JvmStatic
    fun create(model: DialogModel?, listener: DialogActionListener): DialogFragment =
        ConfirmDialogFragment.create(listener, model, model?.iconUrl)

    @JvmStatic
    fun dismiss(dialog: DialogFragment) {
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * A listener whose every button runs close.
     */
    @JvmStatic
    fun closing(close: Runnable): DialogActionListener = object : DialogActionListener {
        override fun onPrimaryAction() = close.run()
        override fun onSecondaryAction() = close.run()
        override fun onDismiss() = close.run()
    }

    @JvmStatic
    fun adapt(listener: dialog.DialogActionListener): DialogActionListener =
        object : DialogActionListener {
            override fun onPrimaryAction() = listener.onConfirm()
            override fun onSecondaryAction() = listener.onCancel()
            override fun onDismiss() = listener.onDismiss()
        }

    /**
     * Going away without a choice counts as the neutral choice.
     */
    @JvmStatic
    fun adapt(listener: listeners.DialogActionListener): DialogActionListener =
        object : DialogActionListener {
            override fun onPrimaryAction() = listener.onPositiveClick()
            override fun onSecondaryAction() = listener.onNegativeClick()
            override fun onDismiss() = listener.onNeutralClick()
        }

    @JvmStatic
    fun adapt(listener: app.dialog.DialogActionListener): DialogActionListener =
        object : DialogActionListener {
            override fun onPrimaryAction() = listener.onPositive()
            override fun onSecondaryAction() = listener.onNegative()
            override fun onDismiss() = listener.onNeutral()
        }

    /**
     * An error with the message; a null or empty message keeps the generic one.
     */
    @JvmStatic
    fun error(message: String?): ErrorModel =
        if (message.isNullOrEmpty()) ErrorModel() else ErrorModel(message = message)

    /**
     * The error dialog: error icon, the title when showTitle is set, the message, a non-zero
     * status code, the error's image, and its button text or "Ok".
     */
    @JvmStatic
    fun errorModel(context: Context, error: ErrorModel, showTitle: Boolean): DialogModel =
        DialogModel(
            cancelable = false,
            imageId = R.drawable.ic_error_icon,
            title = if (showTitle) error.title else null,
            primaryButtonText = error.dialogPrimaryBtnCtaText.takeUnless { it.isNullOrEmpty() }
                ?: context.getString(R.string.ok),
            text = error.message,
            statusCode = error.statusCode.takeIf { it != 0 },
            iconUrl = error.dialogImage
        )
}
