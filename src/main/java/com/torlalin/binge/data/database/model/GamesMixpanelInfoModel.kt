package com.torlalin.binge.data.database.model

/**
 * Game details sent with the analytics event of a game click.
 */
data class GamesMixpanelInfoModel(
    var gameId: String? = null,
    var gameName: String? = null,
    var gameCategory: String? = null,
    var playCount: String? = null
)
