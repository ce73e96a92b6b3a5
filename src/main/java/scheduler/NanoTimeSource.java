/*
 * Singleton clock backed by System.nanoTime, whose values measure elapsed intervals, not
 * wall-clock time.
 */
package scheduler;

public final class NanoTimeSource extends TimeSource {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    private NanoTimeSource() {
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
