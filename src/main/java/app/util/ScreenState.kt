/*
 * A closed set of singleton screen states, so a when over ScreenState can be exhaustive without an
 * else branch.
 */
package app.util

sealed class ScreenState {
    object LoadingState : ScreenState()
    object EmptyState : ScreenState()
    object ErrorState : ScreenState()
    object SuccessState : ScreenState()
    object OfflineState : ScreenState()
    object RetryState : ScreenState()
    object IdleState : ScreenState()
}
