package app.util

/**
 * The system bar insets, remembered from the first screen that receives them (the splash or the
 * landing screen), for views laid out before their own insets arrive.
 */
object WindowInsetsHolder {

    /**
     * Height of the status bar in pixels; 0 until a screen has received its insets.
     */
    var topInset: Int = 0

    /**
     * Height of the navigation bar in pixels; 0 until a screen has received its insets.
     */
    var bottomInset: Int = 0

    /**
     * Height of the landing screen's toolbar in pixels; 0 until it has been measured.
     */
    var toolbarHeight: Int = 0

    fun topInset(): Int = topInset

    fun bottomInset(): Int = bottomInset
}
