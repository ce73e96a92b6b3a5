/*
 * A singleton that exposes one shared launcher and three executor wrappers, all created when the
 * object initializes.
 */
package app.coroutine

object DefaultExecutorSupplier {

    const val TAG = "DefaultExecutorSupplier"
    const val KEEP_ALIVE_SECONDS = 20L

    private val lazyInstance = lazy { DefaultExecutorSupplier }
    @JvmStatic
    val instance : DefaultExecutorSupplier
        get() = lazyInstance.value

    val runnableLauncher = RunnableLauncher()
    val cpuExecutor = ExecutorWrapper()
    val networkExecutor = ExecutorWrapper()
    val ioExecutor = ThreadPoolWrapper()

}
