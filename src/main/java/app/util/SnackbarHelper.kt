/*
 * Owns one TwoActionSnackbar at a time for an activity screen. show builds it through the factory
 * call chosen by ScreenState, makes it indefinite and records the state; dismiss tears it down.
 * The shown flag and the stored type change only through show and dismiss, so they track calls to
 * this class, not a bar the user closed.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.ui.base.BaseActivity
import app.ui.common.TwoActionSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackbarHelper {
    /**
     * Last state passed to show; dismiss does not clear it.
     */
    private var snackbarType: ScreenState? = null
    fun getSnackbarType() = snackbarType

    fun clear() = dismiss()

    fun dismiss() {
        shown = false
        snackbar?.dismiss()
    }


    private var shown: Boolean = false
    private var snackbar: TwoActionSnackbar? = null
    fun isShown() = shown

    /**
     * Shows a custom Snackbar with the provided parameters.
     */
    fun show(
        context: Context?, snackbarType: ScreenState, mszTitle: String, mszDesc: String,
        @DrawableRes iconRes: Int? = null, @DrawableRes secondIconRes: Int? = null,
        @DrawableRes actionIconRes: Int? = null, btnActionText: String,
        @ColorInt titleColor: Int, @ColorInt actionColor: Int, onAction: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null, secondaryText: String? = null,

        ) {
        context ?: return
        // The context is cast to BaseActivity, so callers must pass one, and the bar attaches to
        // that activity's content root.
        val view = (context as BaseActivity<*, *>).window.decorView.findViewById<View>(
            android.R.id.content
        ) ?: return
        // These four states use the factory call that takes secondaryText but not secondIconRes;
        // every other state gets the reverse.
        when (snackbarType) {
            ScreenState.OfflineState, ScreenState.RetryState, ScreenState.LoadingState,
            ScreenState.IdleState -> {
                snackbar = TwoActionSnackbar.factory.createWithSecondaryText(
                    parent = view as ViewGroup,
                    state = snackbarType,
                    title = mszTitle,
                    desc = mszDesc,
                    iconRes = iconRes,
                    actionIconRes = actionIconRes,
                    btnActionText = btnActionText,
                    titleColor = titleColor,
                    actionColor = actionColor,
                    onAction = onAction,
                    onDismiss = onDismiss,
                    secondaryText = secondaryText,
                    activity = context,
                )
            }

            else -> {
                snackbar = TwoActionSnackbar.factory.create(
                    parent = view as ViewGroup,
                    state = snackbarType,
                    title = mszTitle,
                    desc = mszDesc,
                    iconRes = iconRes,
                    secondIconRes = secondIconRes,
                    actionIconRes = actionIconRes,
                    btnActionText = btnActionText,
                    titleColor = titleColor,
                    actionColor = actionColor,
                    onAction = onAction,
                    onDismiss = onDismiss,
                    activity = context,
                )
            }
        }

        // Indefinite duration keeps the bar up until it is dismissed, rather than timing out.
        snackbar?.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
        shown = true
        this.snackbarType = snackbarType
        // The bar is shown last, after the flag and type are recorded, so isShown and
        // getSnackbarType already match when it appears.
        snackbar?.show()
    }

}
