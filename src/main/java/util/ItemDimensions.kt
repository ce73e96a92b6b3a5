package util

import android.content.Context
import android.graphics.Point
import app.util.AppUtils

/**
 * Size of square items laid [itemsPerRow] to a row across the screen, with [spacingDp] between
 * them and [marginDp] on each side.
 */
fun getItemDimensions(context: Context, itemsPerRow: Float, spacingDp: Float, marginDp: Float): Point {
    val free = AppUtils.getDisplayMetrics().widthPixels - AppUtils.dpToPx(context, (marginDp * 2 + spacingDp * (itemsPerRow - 1)).toInt())
    val size = (free / itemsPerRow).toInt()
    return Point(size, size)
}
