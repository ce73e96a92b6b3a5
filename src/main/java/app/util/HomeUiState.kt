/*
 * Sealed state type for the home screen, with Idle as a singleton state.
 */
package app.util

sealed class HomeUiState {
    object Idle : HomeUiState()
}
