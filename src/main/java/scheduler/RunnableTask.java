/*
 * Adapts a plain Runnable into a scheduler Task that carries a submission time and a blocking
 * flag.
 */
package scheduler;

import coroutines.DebugStrings;

final class RunnableTask extends Task {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }

    @Override
    public String toString() {
        // Gives, for example, "Task[Foo@1b6d3586, 42, " followed by the mode name from
        // SchedulerSettings and a closing bracket.
        return "Task[" + DebugStrings.simpleClassName(this.runnable) + '@' + DebugStrings.hexHash(this.runnable) + ", " + this.submissionTime + ", " + SchedulerSettings.taskModeName(this.blocking) + ']';
    }
}
