/*
 * Singleton dispatcher whose TaskScheduler is sized from SchedulerSettings. close always throws,
 * and IoDispatcher also sends its work to this instance's scheduler.
 */
package scheduler;

import coroutines.TaskDispatcher;

import support.ParallelismSupport;

public final class DefaultDispatcher extends PooledDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(SchedulerSettings.CORE_POOL_SIZE, SchedulerSettings.MAX_POOL_SIZE, SchedulerSettings.IDLE_WORKER_KEEP_ALIVE_NS, SchedulerSettings.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism, String name) {
        ParallelismSupport.checkParallelism(parallelism);
        // A limit of at least the core pool size returns a named wrapper around this dispatcher;
        // smaller limits go to the superclass.
        if (parallelism >= SchedulerSettings.CORE_POOL_SIZE) {
            return ParallelismSupport.namedDispatcher(this, name);
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
