/*
 * Stores a ConfettiDialogModel and a DialogActionListener2 for a dialog. Each getter returns null
 * until its setter has been called, and a later setter call replaces the stored value.
 */
package confetti.dialog

import app.ui.base.BaseViewModel
import listener.DialogActionListener2

class ConfettiDialogStateViewModel : BaseViewModel() {
    private lateinit var mDialogModel: ConfettiDialogModel
    private lateinit var mEventListener: DialogActionListener2

    // Null until a model has been set
    val dialogModel: ConfettiDialogModel?
        get() = if (::mDialogModel.isInitialized) mDialogModel else null

    // Null until a listener has been set
    val eventListener: DialogActionListener2?
        get() = if (::mEventListener.isInitialized) mEventListener else null

    fun setDialogModel(dialogModel: ConfettiDialogModel) {
        mDialogModel = dialogModel
    }

    fun setEventListener(eventListener: DialogActionListener2) {
        mEventListener = eventListener
    }
}
