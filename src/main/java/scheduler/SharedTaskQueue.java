/*
 * Adds no state of its own; it only passes false to the parent queue's constructor.
 */
package scheduler;

import support.ConcurrentQueue;

public final class SharedTaskQueue extends ConcurrentQueue {
    public SharedTaskQueue() {
        super(false);
    }
}
