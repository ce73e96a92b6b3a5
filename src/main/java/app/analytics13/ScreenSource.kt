package app.analytics13

/** Screens named as the source of a login request. */
enum class ScreenSource(val value: String) { PLAY_PI("PLAY_PI") }
