/*
 * Keeps lazily created coroutine dispatchers for main, IO and network work. Each dispatcher is
 * built under synchronized lazy initialization, so one instance exists per process.
 */
package com.media.player.tata.sdk.internal

import com.m.x.player.tata.sdk.MxSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class SchedulerHolder {
    companion object {

        /**
         * Returns the Lazy itself, so the dispatcher is created only when the caller reads its
         * value.
         */
        fun getNetworkScheduler(): Lazy<ExecutorCoroutineDispatcher> {
            return networkScheduler
        }

        private val mainScheduler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Dispatchers.Main
        }
        private val ioScheduler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MxSDK.ioExecutor.asCoroutineDispatcher()
        }
        private val networkScheduler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MxSDK.networkExecutor.asCoroutineDispatcher()
        }
    }

}
