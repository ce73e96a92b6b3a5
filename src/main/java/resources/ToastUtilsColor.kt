/*
 * Loads a drawable by resource id through ContextCompat.getDrawable, whose result may be null.
 */
package resources

import android.content.Context
import androidx.core.content.ContextCompat

object ToastUtilsColor {
    fun load(context: Context, drawableRes: Int) = ContextCompat.getDrawable(context, drawableRes)
}
