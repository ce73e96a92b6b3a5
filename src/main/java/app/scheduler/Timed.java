/*
 * Pairs a value with a time and its TimeUnit, and builds equality, hashing and text from all
 * three. The unit goes through ObjectChecks.requireNonNull at construction. The value may be null
 * and then hashes as 0.
 */
package app.scheduler;

import java.util.concurrent.TimeUnit;

import util.ObjectChecks;

public final class Timed<T> {
    final Object value;
    final long time;

    final TimeUnit unit;
    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = (TimeUnit) ObjectChecks.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return this.time;
    }

    public T getValue() {
        // value is stored as Object, but the constructor only accepts a T, so the cast returns
        // what was passed in.
        return (T) this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Any Timed can match, whatever its type argument. All three fields must agree: value and
        // unit are compared through ObjectChecks.equal and time with ==.
        if (other instanceof Timed) {
            Timed timed = (Timed) other;
            return ObjectChecks.equal(this.value, timed.value) && this.time == timed.time && ObjectChecks.equal(this.unit, timed.unit);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        int result = valueHash * 31;
        long time = this.time;
        // The time is mixed as time ^ (time >>> 31), because >>> binds tighter than ^, and then
        // the unit hash is added. For a null value and time 0, the result is just unit.hashCode().
        return (result + (int) (time ^ time >>> 31)) * 31 + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
