/*
 * A fixed set of five stateless states, allowing exhaustive when matching.
 */
package app.util

sealed class SealedState {
    object Loading : SealedState()
    object Success : SealedState()
    object Failure : SealedState()
    object Empty : SealedState()
    object Retry : SealedState()
}
