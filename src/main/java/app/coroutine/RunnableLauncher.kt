package app.coroutine

import ta.B0_2
import ta.i_2

class RunnableLauncher {

    fun launch(runnable: Runnable?): B0_2 {
        // A null runnable still launches a coroutine, which then does nothing.
        return i_2.d(CoroutineDispatchers.scope, null, null, { _, _ -> runnable?.run() }, 3, null)
    }
}
