/*
 * Immutable holder for a nullable show id, with data-class equality and copy.
 */
package com.torlalin.binge.ui.features.player.model

data class CommonPlayerModelInfo(
    val showId: String?
)
