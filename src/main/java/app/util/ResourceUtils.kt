/*
 * Small string and dimension helpers.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue

object ResourceUtils {

    fun String.isPositiveInteger(): Boolean {
        // BigInteger avoids overflow on long digit strings. All-zero input such as "000" has
        // signum 0 and returns false.
        return this.isNotEmpty() && TextUtils.isDigitsOnly(this) && this.toBigInteger().signum() > 0
    }

    fun dpToPx(dp: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            dp,
            context.resources.displayMetrics
        )
    }
}
