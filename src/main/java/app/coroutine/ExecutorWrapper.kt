package app.coroutine

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A fixed pool of one thread per processor, for the CPU and network executors of
 * DefaultExecutorSupplier.
 */
class ExecutorWrapper : Executor {

    private val executor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
