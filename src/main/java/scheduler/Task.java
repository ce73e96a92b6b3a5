/*
 * Runnable unit for the scheduler whose two fields are public and mutable.
 */
package scheduler;

public abstract class Task implements Runnable {
    public boolean blocking;
    public long submissionTime;

    public Task(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }

    /**
     * Defaults to submission time 0 and non-blocking mode.
     */
    public Task() {
        this(0, false);
    }
}
