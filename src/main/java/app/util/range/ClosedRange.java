package app.util.range;

/**
 * A range of comparable values bounded by a start and an inclusive end value.
 */
public interface ClosedRange {
    Comparable getStart();
    /**
     * The end bound is part of the range, so equal start and end hold one value.
     */
    Comparable getEndInclusive();

    boolean isEmpty();
}
