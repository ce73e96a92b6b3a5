package app.subscription

/**
 * One complimentary app shown in a plan: its image path and name.
 */
data class AppItem(val imagePath: String?, val title: String?)
