/*
 * Holds two timing values in nanoseconds, converted once when the class loads. The 20 ms gap
 * between samples becomes 20,000,000 ns, and the 3 s window becomes 3,000,000,000 ns. The window
 * is stored as a float, which holds that value exactly.
 */
package app.util2;

import java.util.concurrent.TimeUnit;

public abstract class ShakeConstants {
    private static final float REQUIRED_FORCE = 13.042845F;
    private static final long MIN_TIME_BETWEEN_SAMPLES_NS;
    private static final float SHAKING_WINDOW_NS;

    public static final long getMinTimeBetweenSamplesNs() {
        return MIN_TIME_BETWEEN_SAMPLES_NS;
    }

    public static final float getShakingWindowNs() {
        return SHAKING_WINDOW_NS;
    }

    static {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        MIN_TIME_BETWEEN_SAMPLES_NS = unit.convert(20L, TimeUnit.MILLISECONDS);
        SHAKING_WINDOW_NS = (float) unit.convert(3L, TimeUnit.SECONDS);
    }
}
