/*
 * Pairs a rail title, empty by default, with a mutable ImageSource adapter.
 */
package app.models2

import app.home.rail.ImageSource

data class RailsModel(
    val title:String="",
    var adapter: ImageSource
)
