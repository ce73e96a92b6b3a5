/*
 * Builds bottom bars from the custom_snackbar_with_two_actions layout, filling a sub-layout chosen
 * by the given ScreenState and wiring primary and secondary click callbacks. create picks a
 * success, loading or error arrangement inside the inflated view, then sets the shared button,
 * cross icon and info text for every state. createNudge hands binding to SnackbarLayoutBinder,
 * then shows or hides the nudge's progress, image and buttons per state. Both inflate a fresh
 * unattached view and pass it to the constructor, whose init block makes the bar transparent and
 * full width; the bar they return is not yet shown.
 */
package app.ui.common

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.torlalin.binge.R
import com.torlalin.binge.customviews.CustomSnackbarWithTwoActionsView
import app.ui.base.BaseActivity
import app.ui.util.gone
import app.ui.util.show
import app.util.AppUtils
import app.util.BindingAdapters
import app.util.ScreenState
import app.util.logInfo
import androidx.core.content.ContextCompat

/**
 * Custom snack bar with a primary and a secondary action.
 */
class TwoActionSnackbar constructor
    (parent: ViewGroup, content: CustomSnackbarWithTwoActionsView) : BaseTransientBottomBar<TwoActionSnackbar>(parent, content, content) {

    // Clears the default bar background so only the inflated card shows. The bar is stretched to
    // the parent's width, and its height follows the content.
    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent));
        val layoutParams = view.layoutParams
        layoutParams.width = (ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.height = (ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        // The listener returns false, so touches are not consumed here and still reach the view's
        // own handling.
        view.setOnTouchListener { _, _ -> false }
    }


    // A named companion that holds every builder; callers reach it as TwoActionSnackbar.create or
    // through factory.
    companion object Factory {

        val factory get() = this

        /** [create] for a snackbar helper's arguments; the layout keeps its own colours. */
        fun create(
            parent: ViewGroup, state: ScreenState, title: String, desc: String, iconRes: Int?, secondIconRes: Int?,
            actionIconRes: Int?, btnActionText: String, titleColor: Int, actionColor: Int,
            onAction: (() -> Unit)?, onDismiss: (() -> Unit)?, activity: android.content.Context
        ) = create(parent, state, title, desc, iconRes, secondIconRes, actionIconRes, btnActionText, 0, 0,
            onAction, onDismiss, activity as BaseActivity<*, *>)

        /** The same without a second icon; the layout has no place for the secondary text. */
        fun createWithSecondaryText(
            parent: ViewGroup, state: ScreenState, title: String, desc: String, iconRes: Int?, actionIconRes: Int?,
            btnActionText: String, titleColor: Int, actionColor: Int, onAction: (() -> Unit)?,
            onDismiss: (() -> Unit)?, secondaryText: String?, activity: android.content.Context
        ) = create(parent, state, title, desc, iconRes, null, actionIconRes, btnActionText,
            titleColor, actionColor, onAction, onDismiss, activity)

        /**
         * Builds a bar for SuccessState, LoadingState or ErrorState. Any other state leaves the
         * dual layout visible, with only the shared parts after the branch filled. Those shared
         * parts (the action button, cross icon and info text) are set for every state.
         */
        fun create(
            viewGroup: ViewGroup,
            snackbarType: ScreenState,
            mszTitle: String,
            mszDesc: String,
            iconResource: Int?,
            closeIconResource: Int?,
            secondaryIconResource: Int?,
            btnText: String,
            progressMax: Int,
            progress: Int,
            firstPrimaryAction: (() -> Unit)? = null,
            firstSecondaryAction: (() -> Unit)? = null,
            baseActivity: BaseActivity<*, *>
        ): TwoActionSnackbar {


            val inflater = LayoutInflater.from(viewGroup.context)
            // Inflated with attachToRoot false, so the parent only supplies layout params.
            // BaseTransientBottomBar adds the view to the parent itself.
            val view = inflater.inflate(
                R.layout.custom_snackbar_with_two_actions,
                viewGroup,
                false
            ) as CustomSnackbarWithTwoActionsView
            val grpCancel = view.findViewById<Group>(R.id.grpCancel)
            val group0Num = view.findViewById<Group>(R.id.group0Num)
            val icon = view.findViewById<ImageView>(R.id.icon)
            val txtCross = view.findViewById<TextView>(R.id.txtCross)
            val txtInfo = view.findViewById<TextView>(R.id.txtInfo)
            val btnTracking = view.findViewById<TextView>(R.id.btnTracking)
            val dualLayout = view.findViewById<ConstraintLayout>(R.id.constraintSmallText)
            val singleLayout = view.findViewById<ConstraintLayout>(R.id.constraintLargeText)

            // The default arrangement hides the large-text layout and shows the small-text one.
            // The success and loading branches swap these.
            singleLayout.visibility = View.GONE
            dualLayout.visibility = View.VISIBLE
            // Success fills constraintLayoutNew with the title and button text and hides the dual
            // layout. mszDesc and iconResource are not used in this branch.
            if (snackbarType is ScreenState.SuccessState) {

                val constraintLayoutNew = view.findViewById<ConstraintLayout>(R.id.constraintLayoutNew)
                var itemView = constraintLayoutNew
                val config = itemView.context.getResources().configuration
                val txtTitle = itemView.findViewById<TextView>(R.id.txtTitle)
                val txtOTPBtn = itemView.findViewById<TextView>(R.id.txtOTPBtn)

                itemView.visibility = View.VISIBLE
                dualLayout.visibility = View.GONE
                txtTitle.text = mszTitle
                txtOTPBtn.text = btnText

                ///click action
                itemView.findViewById<TextView>(R.id.txtOTPBtn).setOnClickListener { v ->
                    firstPrimaryAction?.invoke()
                }
                itemView.findViewById<ImageView>(R.id.imgCut).setOnClickListener { v ->
                    firstSecondaryAction?.invoke()
                }
                logInfo("SmallestScreenWidthDp", "make: " + config.smallestScreenWidthDp)
                // Screens whose smallest width is 370dp or less get tighter start margins: 8dp for
                // the title and button, 12dp for the logo.
                if (config.smallestScreenWidthDp <= 370) {
                    (txtTitle.getLayoutParams() as ViewGroup.MarginLayoutParams).marginStart =
                        AppUtils.dpToPx(txtTitle.context, 8)
                    (txtOTPBtn.getLayoutParams() as ViewGroup.MarginLayoutParams).marginStart =
                        AppUtils.dpToPx(txtOTPBtn.context, 8)
                    (singleLayout.findViewById<ImageView>(R.id.imgLogo)
                        .getLayoutParams() as ViewGroup.MarginLayoutParams).marginStart =
                        AppUtils.dpToPx(txtOTPBtn.context, 12)
                }

            } else if (snackbarType is ScreenState.LoadingState) {

                // Loading shows the large-text layout, with the title as the heading and mszDesc
                // rendered as HTML into txtDetails.
                val itemView = singleLayout
                val config = itemView.context.getResources().configuration
                val txtTitle = singleLayout.findViewById<TextView>(R.id.txtHeading)
                val txtDetails = singleLayout.findViewById<TextView>(R.id.txtDetails)
                singleLayout.visibility = View.VISIBLE
                dualLayout.visibility = View.GONE

                txtTitle.text = mszTitle
                BindingAdapters.helper.setHtmlTextPlain(txtDetails, mszDesc)
                // In this layout, txtStop runs the primary action and imgCut runs the secondary
                // one.
                singleLayout.findViewById<TextView>(R.id.txtStop).setOnClickListener { v ->
                    firstPrimaryAction?.invoke()
                }
                singleLayout.findViewById<ImageView>(R.id.imgCut).setOnClickListener { v ->
                    firstSecondaryAction?.invoke()
                }
                logInfo("SmallestScreenWidthDp", "make: " + config.smallestScreenWidthDp)
                // The same narrow-screen rule as success, applied to the heading, details and
                // logo: 8dp, 8dp and 12dp.
                if (config.smallestScreenWidthDp <= 370) {
                    (txtTitle.getLayoutParams() as ViewGroup.MarginLayoutParams).marginStart =
                        AppUtils.dpToPx(txtTitle.context, 8)
                    (txtDetails.getLayoutParams() as ViewGroup.MarginLayoutParams).marginStart =
                        AppUtils.dpToPx(txtDetails.context, 8)
                    (singleLayout.findViewById<ImageView>(R.id.imgLogo)
                        .getLayoutParams() as ViewGroup.MarginLayoutParams).marginStart =
                        AppUtils.dpToPx(txtDetails.context, 12)
                }


            } else if (snackbarType is ScreenState.ErrorState) {
                // Error keeps the dual layout. It hides the cancel and number groups and the cross
                // text, and shows the icon with 14sp info text.
                grpCancel.visibility = View.GONE
                group0Num.visibility = View.GONE
                icon.visibility = View.VISIBLE
                txtCross.visibility = View.GONE
                txtInfo.setTextSize(14f)
                // An empty btnText hides the action button. txtInfo is then stretched to the
                // parent's end when it sits in a ConstraintLayout, and otherwise given a top
                // margin.
                if (btnText.isEmpty()) {
                    btnTracking.visibility = View.GONE
                    if (AppUtils.isConstrained(txtInfo)) {
                        val params = txtInfo
                            .layoutParams as ConstraintLayout.LayoutParams
                        params.endToStart = ConstraintLayout.LayoutParams.UNSET
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        txtInfo.layoutParams = params
                    } else {
                        val params = txtInfo
                            .layoutParams as ViewGroup.MarginLayoutParams
                        // setMargins takes pixels, so this 18 is not scaled by screen density.
                        params.setMargins(0, 18, 0, 0)
                        txtInfo.layoutParams = params
                    }
                }
                val iconView = view.findViewById<ImageView>(R.id.icon)
                iconView.adjustViewBounds
                // A null iconResource leaves the layout's default icon in place.
                iconResource?.let {
                    iconView.setImageResource(it)
                }
            }

            // Runs for every state: btnTracking gets btnText and the primary action, whichever
            // branch ran above.
            btnTracking.text = btnText
            btnTracking.setOnClickListener { v ->
                firstPrimaryAction?.invoke()
            }
            view.findViewById<ImageView>(R.id.imgCross).adjustViewBounds
            // A null secondaryIconResource keeps the layout's cross image, but a click still runs
            // the secondary action.
            secondaryIconResource?.let {
                view.findViewById<ImageView>(R.id.imgCross).setImageResource(it)
            }
            view.findViewById<ImageView>(R.id.imgCross).setOnClickListener { v ->
                firstSecondaryAction?.invoke()
            }
            // txtInfo shows the title, not mszDesc, in a font whose asset path is read from a
            // string resource. createFromAsset loads the font again on every call.
            txtInfo.setText(mszTitle)
            txtInfo.setTypeface(
                Typeface.createFromAsset(
                    viewGroup.context.getAssets(),
                    viewGroup.context.getString(R.string.font_opensans_regular)
                )
            )
            // The inflated view serves as both the bar's content and its animation callback,
            // through the constructor's call to the superclass.
            return TwoActionSnackbar(viewGroup, view)
        }


        /**
         * Builds a nudge bar. SnackbarLayoutBinder first fills the text, image and callbacks, then
         * the state decides which of the progress, image and buttons stay visible. States other
         * than the four handled keep the layout as the binder left it.
         */
        fun createNudge(
            viewGroup: ViewGroup,
            snackbarType: ScreenState,
            nudgeTitle: String,
            nudgeDescription: String,
            iconResource: Int?,
            closeIconResource: Int?,
            positiveBtnText: String,
            progressMax: Int,
            progress: Int,
            primaryAction: (() -> Unit)? = null,
            secondaryAction: (() -> Unit)? = null,
            imageUrl: String? = null,
            baseActivity: BaseActivity<*, *>
        ): TwoActionSnackbar {
            val inflater = LayoutInflater.from(viewGroup.context)
            val view = inflater.inflate(
                R.layout.custom_snackbar_with_two_actions,
                viewGroup,
                false
            ) as CustomSnackbarWithTwoActionsView

            // bindNudge is declared nullable, hence the safe calls below. The container it returns
            // is the nudge layout inside the inflated view.
            val constraintLayoutNudge =  SnackbarLayoutBinder.bindNudge(view,nudgeTitle,nudgeDescription,
                positiveBtnText,iconResource,closeIconResource,primaryAction,secondaryAction,imageUrl,baseActivity)
            // Handle state
            when (snackbarType) {
                is ScreenState.IdleState -> {
                    constraintLayoutNudge?.let {
                        // Idle rounds the card to 10dp and hides the progress and the positive
                        // button. It shows the image and the secondary button, whose click runs
                        // primaryAction as wired by the binder.
                        it.findViewById<MaterialCardView>(R.id.nudgeCardLayout).setRadius(AppUtils.dpToPx(it.context, 10).toFloat())
                        it.findViewById<View>(R.id.progressContainer).gone()
                        val btnPositive = it.findViewById<View>(R.id.btnPositive)
                        btnPositive.gone()
                        val imgMain = it.findViewById<View>(R.id.imgMain)
                        imgMain.show()
                        val btnSecondary = it.findViewById<View>(R.id.btnSecondary)
                        btnSecondary.show()
                    }
                }
                is ScreenState.EmptyState -> {
                    constraintLayoutNudge?.let {
                        // Empty and Offline only hide the progress and show the image. Both
                        // buttons keep the visibility the binder left them with.
                        it.findViewById<View>(R.id.progressContainer).gone()
                        val imgMain = it.findViewById<View>(R.id.imgMain)
                        imgMain.show()
                    }

                }
                is ScreenState.OfflineState   -> {
                    constraintLayoutNudge?.let {
                        it.findViewById<View>(R.id.progressContainer).gone()
                        val imgMain = it.findViewById<View>(R.id.imgMain)
                        imgMain.show()
                    }
                }
                is ScreenState.RetryState -> {
                    constraintLayoutNudge?.let {
                        // Retry swaps the image for the progress container and shows progress out
                        // of progressMax; for example, progress 2 with max 3 fills two thirds of
                        // the bar.
                        it.findViewById<View>(R.id.progressContainer).show()
                        it.findViewById<View>(R.id.imgMain).gone()

                        val nudgeProgress = it.findViewById<ProgressBar>(R.id.nudgeProgress)
                        nudgeProgress?.apply {
                            max = progressMax
                            setProgress(progress)
                        }

                        val tvRetryCount = it.findViewById<TextView>(R.id.tvRetryCount)
                        // The count shows the raw progress value. The label uses retry_attempts
                        // above 1, and retry_attempt for 1, 0 or negative values.
                        tvRetryCount?.text = progress.toString()

                        val tvRetryAttempt = it.findViewById<TextView>(R.id.tvRetryAttempt)
                        tvRetryAttempt?.text =
                            if (progress > 1) tvRetryAttempt.resources.getString(R.string.retry_attempts) else tvRetryAttempt.resources.getString(R.string.retry_attempt)
                    }
                }
                else -> {

                }
            }
            // Like create, returns a bar that is not yet shown, built on the inflated view.
            return TwoActionSnackbar(viewGroup, view)
        }



    }

}
