/*
 * Builds a Material transient bottom bar from a custom snackbar layout. create inflates the view
 * and fills in the message, an optional image and the app font, then hands the view to the
 * constructor. The constructor makes the bar transparent and full-width. The inflated
 * CustomSnackbarView is passed as both the content view and the animation callback, so it must
 * implement the callback interface that BaseTransientBottomBar expects.
 */
package app.ui.common

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.ui.util.setVisibleAndStartAnimation
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.torlalin.binge.customviews.CustomSnackbarView

class CustomSnackbar constructor(
    parent: ViewGroup,
    content: CustomSnackbarView
) :
    BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {

    init {
        this.view.setBackgroundColor(
            ContextCompat.getColor(
                view.getContext(),
                android.R.color.transparent
            )
        )
        val snackBarLayout: ViewGroup.LayoutParams =
            this.view.getLayoutParams()
        snackBarLayout.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackBarLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.view.setLayoutParams(snackBarLayout)
        // Returning false means the listener consumes nothing, so touches continue to the view's
        // normal handling.
        this.view.setOnTouchListener(this::onTouchIgnored)
    }

    private fun onTouchIgnored(view: View?, event: MotionEvent?): Boolean {
        return false
    }

    companion object {
        fun create(
            parent: ViewGroup,
            msz: String,
            img: Int?,
            layoutParams: ConstraintLayout.LayoutParams? = null,
            rss: Boolean = false
        ): CustomSnackbar {
            val content = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_snackbar_custom,
                parent,
                false
            ) as CustomSnackbarView
            // With no layoutParams, rss is ignored. With rss, the same params instance is also set
            // on rssImage.
            layoutParams?.let {
                content.setLayoutParams(it)
                if(rss){
                    content.findViewById<ImageView>(R.id.rssImage).setLayoutParams(
                        it
                    )
                }
            }
            content.findViewById<ImageView>(R.id.iv).adjustViewBounds
            // A null img leaves the image view as the layout defines it. Otherwise the resource is
            // set and shown through setVisibleAndStartAnimation.
            img?.let {
                content.findViewById<ImageView>(R.id.iv)
                    .setImageResource(it)
                content.findViewById<ImageView>(R.id.iv)
                    .setVisibleAndStartAnimation(true)
            }
            content.findViewById<TextView>(R.id.tv).text = msz
            // The font path is read from the app_font string resource and loaded from assets on
            // every create call.
            content.findViewById<TextView>(R.id.tv).setTypeface(
                Typeface.createFromAsset(
                    parent.context.assets,
                    parent.context.getString(R.string.app_font)
                )
            )
            return CustomSnackbar(
                parent,
                content
            )
        }
    }
}
