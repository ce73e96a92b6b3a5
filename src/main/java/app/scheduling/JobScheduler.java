/*
 * Contract for submitting Task2 jobs, cancelling with a string, and asking whether work is
 * running.
 */
package app.scheduling;

import app.tasks.Task2;

public interface JobScheduler {
    int MAX_GREEDY_SCHEDULER_LIMIT = 200;
    int MAX_SCHEDULER_LIMIT = 50;
    void cancel(String str);

    boolean isRunning();

    void submit(Task2... tasks);
}
