package coachmark

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat as ColorLoader
import androidx.core.content.ContextCompat as DrawableLoader
import prompt.PromptView
import app.util.ResourceUtils
import com.torlalin.binge.R

/**
 * Presenter for coach marks.
 * Handles displaying prompt views and recording analytics.
 */
class CoachMarkPresenter(private val coachMarkAnalytics: CoachMarkAnalytics) {

    private var prompt: PromptView? = null

    /**
     * Shows a coach mark prompt for the given view.
     *
     * @param coachMarkName Name of the coach mark being displayed
     * @param source The source screen
     * @param target The view to highlight
     * @param title Coach mark title
     * @param description Coach mark body text
     * @param iconResId Optional icon resource
     * @param iconColorResId Optional icon tint color
     * @param circleRadius Extra radius added to the highlight ring
     */
    fun Activity.show(
        coachMarkName: String,
        source: String,
        target: View,
        title: String,
        description: String,
        iconResId: Int?,
        iconColorResId: Int?,
        circleRadius: Int = 0,
    ) {
        val builder = PromptView.PromptViewBuilder(this).apply {
            setTarget(target)
            setTitle(title)
            setDescription(description)
            setGravity(Gravity.END)
            // The font asset paths are read from string resources on every show() call.
            setTitleTypeface(Typeface.createFromAsset(assets, getString(R.string.blitzllama_bold)))
            setDescriptionTypeface(Typeface.createFromAsset(assets, getString(R.string.blitzllama_font)))
            setBackgroundColor(ColorLoader.getColor(this@show, R.color.black))
            setFocalRadius(60f)
            setTitleColor(ColorLoader.getColor(this@show, R.color.white))
            setDescriptionColor(ColorLoader.getColor(this@show, R.color.white))
            setMaxTextWidth(640f)
            setTitleTextSize(ResourceUtils.dpToPx(16f, this@show))
            setDescriptionTextSize(ResourceUtils.dpToPx(15f, this@show))
            // Icon and tint are independent. A null id skips only that setter.
            if (iconResId != null) {
                setIconDrawable(DrawableLoader.getDrawable(this@show, iconResId))
            }
            if (iconColorResId != null) {
                setIconTint(ColorLoader.getColor(this@show, iconColorResId))
            }
            // circleRadius becomes outerOffset, which enlarges both the filled circle and the grey
            // ring beyond the animated radius.
            setPromptFocal(
                CircleFocalShape(
                    outerOffset = circleRadius,
                    context = this@show,
                )
            )
            setAutoDismiss(true)
            setAutoFinish(true)
            // Every recorded event carries a display count of 1. State values other than 2, 3 and
            // 8 are not recorded.
            setPromptStateChangeListener { _, state ->
                // Prompt states: 2 displayed, 3 icon clicked, 8 clicked outside
                when (state) {
                    2 -> coachMarkAnalytics.recordDisplayed(coachMarkName, source, 1)
                    3 -> coachMarkAnalytics.recordIconClick(coachMarkName, source, 1)
                    8 -> coachMarkAnalytics.recordOutsideClick(coachMarkName, source, 1)
                }
            }
        }
        // Keeps only the latest prompt, so dismiss() closes that one. Calling show() again
        // replaces the reference without dismissing the earlier prompt.
        this@CoachMarkPresenter.prompt = builder.show()
    }

    /**
     * Does nothing if show() has not run yet.
     */
    fun dismiss() {
        prompt?.dismiss()
    }
}
