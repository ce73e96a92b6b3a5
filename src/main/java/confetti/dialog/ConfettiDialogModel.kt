/*
 * Holds a confetti dialog's image id, texts and subtitle flag.
 */
package confetti.dialog

data class ConfettiDialogModel(
    val imageId: Int?,
    val title: String?,
    val primaryButtonText: String?,
    val secondaryText: String?,
    val primaryText: String?,
    val showSubtitle1: Boolean
)
