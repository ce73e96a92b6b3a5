/*
 * Distinguishes ready from loading; both states are singleton objects, so they compare by
 * identity.
 */
package com.torlalin.binge.ui.features.live_channel

sealed class LiveChannelUiState {
    object ReadyState : LiveChannelUiState()
    object LoadingState : LiveChannelUiState()
}
