/*
 * Runs one user's requests on at most one worker thread and takes waiting requests in priority
 * order, not in arrival order. The executor overrides both newTaskFor methods, so each submitted
 * job is wrapped in a ComparableFutureTask. The PriorityBlockingQueue can then order the wrappers
 * by comparing the jobs inside them. The blocked-on-retry flag is only stored here;
 * RequestsPipelineManager reads it and decides whether to drop requests.
 */
package com.elveto.cmsdkCore.managers.comm.base;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class RequestsPipelinePerUserHolder {
    /**
     * Written under the holder's lock but read without it; volatile makes each write visible to
     * the reading thread.
     */
    private volatile boolean blockedOnRetryMode = false;

    // Single-thread executor that runs queued requests in priority order
    private ExecutorService executorService = new ThreadPoolExecutor(0, 1,
            60L, TimeUnit.SECONDS,
            new PriorityBlockingQueue()) {

        @Override
        protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            // The wrapped runnable must itself implement Comparable, because the constructor casts
            // it. Otherwise the cast throws ClassCastException when the job is submitted.
            return new ComparableFutureTask<>(runnable, value);
        }

        @Override
        protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
            return new ComparableFutureTask<>(callable);
        }
    };

    synchronized void addRequest(RequestHolder requestHolder) {
        // submit goes through one of the newTaskFor overrides, so the queued element is always a
        // ComparableFutureTask.
        executorService.submit(requestHolder);
    }

    @SuppressWarnings("unchecked")
    public class ComparableFutureTask<T> extends FutureTask<T> implements Comparable<Object> {
        private final Comparable<Object> comparableJob;

        ComparableFutureTask(Runnable runnable, T value) {
            super(runnable, value);
            this.comparableJob = (Comparable<Object>) runnable;
        }

        @Override
        public int compareTo(@NonNull Object other) {
            // Ordering depends only on the wrapped jobs' compareTo. The other element must be a
            // ComparableFutureTask, which holds for every element this executor queues.
            return comparableJob.compareTo(((ComparableFutureTask<?>) other).comparableJob);
        }

        ComparableFutureTask(Callable<T> callable) {
            super(callable);
            this.comparableJob = (Comparable<Object>) callable;
        }
    }

    boolean isInBlockedOnRetryMode() {
        return blockedOnRetryMode;
    }

    synchronized void setBlockedOnRetryMode(boolean _value) {
        blockedOnRetryMode = _value;
    }
}
