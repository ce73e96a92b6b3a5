/*
 * Clock abstraction that returns nanoseconds; NanoTimeSource is one implementation.
 */
package scheduler;

public abstract class TimeSource {
    public abstract long nanoTime();
}
