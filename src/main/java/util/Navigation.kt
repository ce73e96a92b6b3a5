package util

/**
 * Screens the view models ask the UI to open.
 */
object Navigation {
    interface Destination
}
