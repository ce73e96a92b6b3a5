/*
 * Base for dispatchers backed by one TaskScheduler, which the constructor builds from the core and
 * max pool sizes, the idle keep-alive and the name. dispatch, dispatchYield, dispatchInternal and
 * getExecutor all reach that same scheduler.
 */
package scheduler;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

import coroutines.TransactionStatus;

public abstract class PooledDispatcher extends TransactionStatus {
    private final int corePoolSize;
    private final long idleWorkerKeepAliveNs;

    private TaskScheduler scheduler;
    private final int maxPoolSize;
    private final String schedulerName;

    public PooledDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // Must run after the four fields are assigned, because createScheduler reads them.
        this.scheduler = createScheduler();
    }

    private final TaskScheduler createScheduler() {
        return new TaskScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    // the mask argument selects which trailing flags take their default values
    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.dispatch$default(this.scheduler, runnable, false, false, 6, null);
    }

    @Override
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // The mask 2 is binary 010, so only the first flag falls back to its default and the
        // explicit true for the second takes effect. The 6 above, binary 110, defaults both flags.
        TaskScheduler.dispatch$default(this.scheduler, runnable, false, true, 2, null);
    }

    @Override
    public Executor getExecutor() {
        return this.scheduler;
    }

    /**
     * Passes both flags through unchanged; IoDispatcher calls this with blocking set to true.
     */
    public final void dispatchInternal(Runnable runnable, boolean blocking, boolean yielding) {
        this.scheduler.dispatch(runnable, blocking, yielding);
    }
}
