package app.listener

/**
 * Told when the "more" row of a rail is tapped, with the number of items already shown.
 */
interface ClickCallbacks {
    fun onViewMoreClick(count: Int)
}
