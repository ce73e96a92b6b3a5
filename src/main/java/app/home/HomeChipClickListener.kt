package app.home

/**
 * Told by the home rails when a rail comes into view.
 */
interface HomeChipClickListener {
    fun onRailViewed(railName: String, position: Int, railType: String, railCategory: String)
}
