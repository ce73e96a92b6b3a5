/*
 * Loads a list of URLs in the background through the FileResourceManager from
 * fileResourceProvider. It calls successBlock with each URL whose load returns, and keeps each
 * batch's Job in a shared list until that Job completes.
 */
package app.preload

import app.dispatchers.DefaultDispatcherProvider
import app.dispatchers.DispatcherProvider
import app.files.FileResourceManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class UrlPreloader(
    val fileResourceProvider: () -> FileResourceManager,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : PreloadContract {

    private val pendingJobs = mutableListOf<Job>()

    override fun preload(urls: List<String>, successBlock: (String) -> Unit) {
        // Each call gets a new scope with an empty handler. A failing load cancels the rest of
        // that batch, and the error is swallowed.
        val scope = CoroutineScope(dispatchers.io() + CoroutineExceptionHandler { _, _ -> })
        val job = scope.launch {
            val tasks = urls.map { url ->
                async {
                    fileResourceProvider().loadFile(url)
                    successBlock.invoke(url)
                }
            }
            tasks.awaitAll()
        }
        // The list is locked because completion can happen on another thread.
        synchronized(pendingJobs) { pendingJobs.add(job) }
        job.invokeOnCompletion { synchronized(pendingJobs) { pendingJobs.remove(job) } }
    }
}
