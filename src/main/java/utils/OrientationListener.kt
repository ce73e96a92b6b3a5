package utils

/**
 * Orientations of the device as the landing screen reacts to them.
 */
object OrientationListener {
    enum class Orientation { PORTRAIT, REVERSED_PORTRAIT, LANDSCAPE, REVERSED_LANDSCAPE }
}
