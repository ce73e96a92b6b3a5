package app.util

import java.text.DecimalFormat

object NumberUtils {

    /**
     * At most two decimals, e.g. 850.456 gives "850.46" and 12.0 gives "12".
     */
    @JvmStatic
    fun formatDecimal(value: Double): String = DecimalFormat("#.##").format(value)

    /**
     * Nearest whole number, halves rounding up, e.g. 5.5f gives 6.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}
