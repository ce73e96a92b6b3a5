package utils

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

sealed class NudgeType {
    object Game : NudgeType()
    object Home : NudgeType()
    object BeforeExpiry : NudgeType()
    object Expired : NudgeType()
    object Expiry : NudgeType()
    object Renewal : NudgeType()
    object Upgrade : NudgeType()
}

/**
 * Shows one nudge at a time as a snackbar over the activity until it is acted on: title and message,
 * the CTA as its action. A tap on the CTA calls onConfirmed; closing it any other way calls
 * onDismissed. startIndex/endIndex are the day numbers the before-expiry nudge passes (0 from the
 * other nudges).
 */
open class NudgeManager {
    private var snackbar: Snackbar? = null
    private var type: Any? = null

    fun getCurrentType(): Any? = type
    fun isShown(): Boolean = snackbar?.isShownOrQueued == true
    fun isShowing(): Boolean = isShown()

    fun show(
        activity: Activity, type: Any, title: String?, message: String?, icon: Int?, iconUrl: String?,
        image: Int, ctaText: String?, startIndex: Int, endIndex: Int,
        onConfirmed: () -> Unit, onDismissed: () -> Unit, task: String? = null
    ) {
        this.type = type
        var confirmed = false
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
            listOfNotNull(title, message).filter { it.isNotEmpty() }.joinToString("\n"),
            Snackbar.LENGTH_INDEFINITE)
            .setAction(ctaText) { confirmed = true; onConfirmed() }
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(bar: Snackbar?, event: Int) {
                    if (!confirmed && event != DISMISS_EVENT_MANUAL) onDismissed()
                }
            }).also { it.show() }
    }

    fun dismiss() {
        snackbar?.dismiss()
        snackbar = null
        type = null
    }
}

open class NudgeDialog : NudgeManager()

class NudgeDialogHelper : NudgeDialog() {
    fun triggerDialog(
        activity: Activity, type: Any, title: String?, subTitle: String?, headerImageResource: Int,
        buttonImageResource: Int, btn1text: String?, titleColor: Int, subTitleColor: Int,
        onBtn1Click: () -> Unit, onBtn2Click: () -> Unit
    ) = show(activity, type, title, subTitle, headerImageResource, null, buttonImageResource, btn1text, 0, 0,
        onBtn1Click, onBtn2Click)
}
