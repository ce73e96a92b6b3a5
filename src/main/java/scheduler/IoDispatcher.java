/*
 * Singleton dispatcher with no pool of its own: every task is handed to DefaultDispatcher's
 * scheduler with the blocking flag set, so both dispatchers use the same scheduler.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;

import coroutines.TaskDispatcher;

import support.ParallelismSupport;

final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultDispatcher.INSTANCE.dispatchInternal(runnable, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Same route as dispatch, with the yielding flag also set.
        DefaultDispatcher.INSTANCE.dispatchInternal(runnable, true, true);
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism, String name) {
        ParallelismSupport.checkParallelism(parallelism);
        // The cut-off here is the max pool size, not the core size that DefaultDispatcher uses, so
        // limits between the two sizes still go to the superclass.
        if (parallelism >= SchedulerSettings.MAX_POOL_SIZE) {
            return ParallelismSupport.namedDispatcher(this, name);
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
