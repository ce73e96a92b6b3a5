/*
 * Iterates a long progression from first toward last by step, ending only when the current value
 * equals last, so last must lie on the step grid from first.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
    private final long step;
    private final long last;
    private boolean hasRemaining;
    private long nextValue;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean check = step > 0 ? first <= last : first >= last;
        this.hasRemaining = check;
        this.nextValue = check ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasRemaining;
    }

    /**
     * Reaching last clears hasRemaining instead of advancing, so iteration ends on last itself; a
     * further call after that, or any call on an empty range, throws NoSuchElementException.
     */
    @Override
    public long nextLong() {
        long value = nextValue;
        if (value == last) {
            if (!hasRemaining) throw new NoSuchElementException();
            hasRemaining = false;
        } else {
            nextValue = value + step;
        }
        return value;
    }
}
