/*
 * Four fixed screen states: idle, loading, error and success.
 */
package app.binge.userflow

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object ErrorState : UiState()
    object SuccessState : UiState()
}
