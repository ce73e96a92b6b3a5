/*
 * Creates a transparent, full-width Material bottom bar from the upgrade snackbar layout; create
 * fills in its title and subtitle views. The CustomSnackbarUpgradeView serves as both the content
 * and the animation callback of BaseTransientBottomBar.
 */
package app.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.R
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.torlalin.binge.customviews.CustomSnackbarUpgradeView

class UpgradeSnackbar constructor(
    parent: ViewGroup,
    content: CustomSnackbarUpgradeView
) :
    BaseTransientBottomBar<UpgradeSnackbar>(parent, content, content) {

    init {
        this.view.setBackgroundColor(
            ContextCompat.getColor(
                view.getContext(),
                android.R.color.transparent
            )
        )
        // These params belong to the bar's own view that wraps content, so the bar spans the
        // parent's width and takes its content's height.
        val snackBarLayout: ViewGroup.LayoutParams =
            this.view.getLayoutParams()
        snackBarLayout.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackBarLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.view.setLayoutParams(snackBarLayout)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            title: String,
            subtitle: String
        ): UpgradeSnackbar {
            val content = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_snackbar_custom_upgrade,
                parent,
                false
            ) as CustomSnackbarUpgradeView
            // Both ids must exist in the layout, or findViewById returns null and the assignment
            // throws.
            content.findViewById<TextView>(R.id.tv_title).text = title
            content.findViewById<TextView>(R.id.tv_content).text = subtitle
            return UpgradeSnackbar(parent, content)
        }
    }
}
