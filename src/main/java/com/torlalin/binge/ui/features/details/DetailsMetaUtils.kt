/*
 * Picks the genre and audio-language lists for the details view. The details response is
 * preferred, and the player model is used when the response list is null or empty.
 */
package com.torlalin.binge.ui.features.details

import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.ui.features.player.PlayerModel

public const val KEY_GUEST_LOGIN_BOTTOM_SHEET_RESULT: String = "keyGuestLoginBottomSheetResult"

public fun genresOrFallback(
    response: DetailsResponse?,
    model: PlayerModel?,
): List<String>? {
    val responseGenre = response?.data?.metaDetails?.genre

    // For example, a response genre of [] counts as empty, so the result is model.genre, say
    // [Drama]. A null model or a null model list gives null.
    return when {
        !responseGenre.isNullOrEmpty() -> response?.data?.metaDetails?.genre
        else -> model?.genre
    }
}

public fun audioLanguagesOrFallback(
    response: DetailsResponse?,
    model: PlayerModel?,
): List<String>? {
    val responseLanguages = response?.data?.metaDetails?.audio
    return when {
        !responseLanguages.isNullOrEmpty() -> response?.data?.metaDetails?.audio
        else -> model?.audioLanguages
    }
}
