/*
 * Provides two shared executors. One posts each Runnable to the UI thread through React Native's
 * UiThreadUtil, and the other runs it synchronously on the caller's thread.
 */
package app.concurrent

import com.facebook.react.bridge.UiThreadUtil
import java.util.concurrent.Executor

object ThreadExecutors {
    @JvmField
    val uiThreadExecutor: Executor = UiThreadExecutor()
    @JvmField
    val directExecutor: Executor = DirectExecutor()

    private class UiThreadExecutor : Executor {
        override fun execute(command: Runnable) {
            UiThreadUtil.runOnUiThread(command)
        }
    }

    private class DirectExecutor : Executor {
        override fun execute(command: Runnable) {
            command.run()
        }
    }
}
