package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until [task] completes and returns its result or throws its exception.
 * Cancels [cancellationTokenSource], if given, when the waiting coroutine is cancelled.
 */
private suspend fun <T> awaitInternal(
    task: Task<T>,
    cancellationTokenSource: CancellationTokenSource?
): T {
    // An already finished task is resolved on the spot, with no listener added and no suspension.
    if (task.isComplete) {
        val e = task.exception
        return when {
            // A cancelled task completes without an exception, so isCanceled must be tested before
            // reading result.
            e == null -> {
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                } else {
                    task.result
                }
            }
            else -> throw e
        }
    }
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(
            ListenerExecutor,
            OnCompleteListener<T> {
                val e = it.exception
                if (e == null) {
                    // Cancelling the continuation makes the awaiting caller see a
                    // CancellationException, the same outcome as the fast path above.
                    if (it.isCanceled) cont.cancel() else cont.resume(it.result)
                } else {
                    cont.resumeWithException(e)
                }
            }
        )
        // await passes null here, so cancelling the coroutine leaves the task itself running.
        if (cancellationTokenSource != null) {
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}

/**
 * Awaits the completion of this [Task]; cancelling the coroutine does not cancel the task.
 * @return result of the task if it succeeded
 * @throws Exception the task's exception, or CancellationException if the task was cancelled
 */
suspend fun <T> Task<T>.await() = awaitInternal(this, null)
