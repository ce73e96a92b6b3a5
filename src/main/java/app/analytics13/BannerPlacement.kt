package app.analytics13

/** Placements named when the used-number banner is requested. */
enum class BannerPlacement(val value: String) { PLAY_PI("PLAY_PI") }
