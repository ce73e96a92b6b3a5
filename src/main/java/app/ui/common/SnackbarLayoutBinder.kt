/*
 * Fills the nudge section of a CustomSnackbarWithTwoActionsView with a title, description, image
 * and button text, and wires its buttons and close icon to the caller's callbacks. bindNudge is
 * the entry point and passes every argument unchanged to bindNudgeLayout. That method does the
 * view lookups and returns the nudge container so the caller can adjust it for a state.
 */
package app.ui.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlalin.binge.R
import com.torlalin.binge.customviews.CustomSnackbarWithTwoActionsView
import app.account2.GlideImageHelper
import app.ui.base.BaseActivity
import app.ui.util.gone
import app.util.AppUtils

internal object SnackbarLayoutBinder {
    @JvmStatic
    fun bindNudge(
        view: CustomSnackbarWithTwoActionsView,
        nudgeTitle: String,
        nudgeDescription: String,
        positiveBtnText: String?,
        iconResource: Int?,
        closeIconResource: Int?,
        primaryAction: (() -> Unit)?,
        secondaryAction: (() -> Unit)?,
        imageUrl: String?,
        baseActivity: BaseActivity<*, *>
    ): ConstraintLayout? {
        return bindNudgeLayout(
            view,
            nudgeTitle,
            nudgeDescription,
            positiveBtnText,
            iconResource,
            closeIconResource,
            primaryAction,
            secondaryAction,
            imageUrl,
            baseActivity
        )
    }

    @JvmStatic
    private fun bindNudgeLayout(
        view: CustomSnackbarWithTwoActionsView,
        nudgeTitle: String,
        nudgeDescription: String,
        positiveBtnText: String?,
        iconResource: Int?,
        closeIconResource: Int?,
        primaryAction: (() -> Unit)?,
        secondaryAction: (() -> Unit)?,
        imageUrl: String?,
        baseActivity: BaseActivity<*, *>
    ): ConstraintLayout {
        val constraintLayoutNudge = view.findViewById<ConstraintLayout>(R.id.constraintLayoutNudge)

        // On tablets the small-text layout is hidden. A null context counts as not a tablet.
        if (view.context?.let { AppUtils.isTablet(it) } == true) {
            val dualLayout = view.findViewById<View>(R.id.constraintSmallText)
            dualLayout.gone()
        }

        val nudgeTitleView = constraintLayoutNudge.findViewById<TextView>(R.id.nudgeTitle)
        val nudgeDescView = constraintLayoutNudge.findViewById<TextView>(R.id.nudgeDescription)

        val imgMain = constraintLayoutNudge.findViewById<ImageView>(R.id.imgMain)
        val btnPositive = constraintLayoutNudge.findViewById<TextView>(R.id.btnPositive)
        val btnSecondary = constraintLayoutNudge.findViewById<TextView>(R.id.btnSecondary)
        val imgClose = constraintLayoutNudge.findViewById<ImageView>(R.id.imgClose)

        constraintLayoutNudge.visibility = View.VISIBLE
        nudgeTitleView.text = nudgeTitle
        nudgeDescView.text = nudgeDescription

        // A non-null imageUrl wins: the image is loaded through GlideImageHelper and iconResource
        // is ignored. With neither given, imgMain keeps the layout's own drawable.
        if (imageUrl != null) GlideImageHelper.loadTransparentImage(imgMain!!, imageUrl)
        else iconResource?.let { imgMain.setImageResource(it) }

        btnPositive.text = positiveBtnText
        // Both buttons show positiveBtnText and run primaryAction. A null primaryAction makes a
        // click do nothing.
        btnPositive.setOnClickListener { primaryAction?.invoke() }
        btnSecondary.text = positiveBtnText
        btnSecondary.setOnClickListener { primaryAction?.invoke() }

        // A null closeIconResource keeps the layout's close image, but a click still runs
        // secondaryAction.
        closeIconResource?.let {
            imgClose.setImageResource(it)
        }
        imgClose.setOnClickListener {
            secondaryAction?.invoke()
        }
        // Returns the container found at the start. bindNudge widens the type to nullable, so
        // callers use safe calls on it.
        return constraintLayoutNudge
    }
}
