/*
 * Runs background tasks on a fixed pool sized at twice the processor count, so four processors
 * give eight threads, with an unbounded queue for tasks waiting beyond that.
 */
package app.coroutine

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The pool for blocking background work; idle threads end after
 * DefaultExecutorSupplier.KEEP_ALIVE_SECONDS.
 */
class ThreadPoolWrapper : ThreadPoolExecutor(
    POOL_SIZE, POOL_SIZE,
    DefaultExecutorSupplier.KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
    LinkedBlockingQueue<Runnable>()
) {
    init {
        // Lets even core threads end when idle.
        allowCoreThreadTimeOut(true)
    }

    companion object {
        private val POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2
    }
}
