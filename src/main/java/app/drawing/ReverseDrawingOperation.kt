package app.drawing

import java.util.Collections

/**
 * Reverses the order of the drawing operations from [startIndex] to the end.
 */
internal class ReverseDrawingOperation(private val startIndex: Int) : ToggleableOperation() {
    override fun setListeners(drawingOperations: List<*>) {
        if (isEnabled()) {
            var left = startIndex
            var right = drawingOperations.lastIndex
            // Swaps in place from both ends; startIndex 1 on five items reverses indices 1 to 4.
            // Nothing changes if startIndex is at or past lastIndex.
            while (left < right) {
                Collections.swap(drawingOperations, left, right)
                left++
                right--
            }
        }
    }
}
