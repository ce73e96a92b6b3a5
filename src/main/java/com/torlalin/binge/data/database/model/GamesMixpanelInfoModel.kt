package com.torlalin.binge.data.database.model

/**
 * Game details sent with the analytics event of a game click.
 */
data class GamesMixpanelInfoModel(
    var gameId: String? = null,
    var gameName: String? = null,
    var gameCategory: String? = null,
    var playCount: String? = null,
    var pageName: String = "", var railTitle: String = "", var railPosition: String = "", var railType: String = "",
    var railCategory: String = "", var gameGenre: String = "", var gamePartner: String = "", var gamePosition: String = "",
    var gameRating: Float? = null, var releaseYear: String = "", var source: String = ""
) : java.io.Serializable
