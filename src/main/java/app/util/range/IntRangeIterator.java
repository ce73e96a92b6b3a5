/*
 * Iterates an int progression from first to last by step, counting down when step is negative.
 * Iteration ends only when the current value equals last, so last must be reachable from first in
 * whole steps.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {

    private final int step;
    private final int last;
    private boolean hasRemaining;
    private int nextValue;

    /**
     * For first 1, last 7, step 3 the values are 1, 4, 7. An empty progression such as first 5,
     * last 1, step 1 starts at last with nothing remaining, so nextInt throws
     * NoSuchElementException at once.
     */
    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = false;
        if (step > 0 ? first <= last : first >= last) {
            nonEmpty = true;
        }
        this.hasRemaining = nonEmpty;
        this.nextValue = nonEmpty ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        if (value == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue = value + this.step;
        }
        return value;
    }
}
