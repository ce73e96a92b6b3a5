/*
 * Runs a Runnable as a coroutine in the shared default scope.
 */
package app.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RunnableLauncher {

    /**
     * A null runnable gives a job that completes without doing anything, and thrown exceptions
     * reach the printing handler.
     */
    fun launch(runnable: Runnable?): Job {
        return CoroutineDispatchers.scope.launch { runnable?.run() }
    }
}
