package utils

/** Default hero banner height (dp) the home page reserves when no new hero banner section is present. */
object BannerDefaults {
    fun getHeight(): Int = 210
}
