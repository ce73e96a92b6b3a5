package callbacks

/** Clicks of the details screen's call-to-action row. */
interface ClickCallbacks {
    fun onAddToWatchlistClicked()
    fun onPlansDialogDismissed() {}
}
