/*
 * Activity extensions hide or show the system bars through WindowInsetsControllerCompat, and a
 * View extension sets margins from WindowInsetsHolder insets.
 */
package app.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.util.WindowInsetsHolder as DimenHelper

object WindowInsetsHelper {

    fun Activity.hideSystemBars() {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars reappear for a while on a swipe from the screen edge.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    fun Activity.showSystemBars() {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.show(WindowInsetsCompat.Type.systemBars())
    }

    fun View.applyMargins(
        enabled: Boolean = true,
        forceOnOldApi: Boolean = false,
        applyTop: Boolean = true,
        applyBottom: Boolean = false,
        topMargin: Int = DimenHelper.topInset(),
        bottomMargin: Int = DimenHelper.bottomInset(),
    ) {
        // Acts only on API 35 and above, where apps draw edge to edge by default, unless
        // forceOnOldApi is true.
        val shouldHandle = Build.VERSION.SDK_INT >= 35 || forceOnOldApi
        if (!shouldHandle) return
        // layoutParams must be MarginLayoutParams or the cast throws. Left and right are always
        // set to 0, replacing any side margins. With the defaults, a top inset of 48 gives (0, 48,
        // 0, 0).
        val params = layoutParams as ViewGroup.MarginLayoutParams
        if (enabled)
            params.setMargins(
                0,
                if (applyTop) topMargin else 0,
                0,
                if (applyBottom) bottomMargin else 0
            )
        else params.setMargins(0, 0, 0, 0)
        layoutParams = params
    }
}
