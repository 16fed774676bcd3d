/*
 * Closed range of doubles for Kotlin's ClosedFloatingPointRange, with the getters boxing the
 * bounds as Double. A range is empty when start is not at most endInclusive. All empty ranges are
 * equal and hash to -1, which keeps equals and hashCode consistent for them.
 */
package range.closed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleRange implements ClosedFloatingPointRange {

    public final double start;
    public final double endInclusive;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable other) {
        // Arguments must be Numbers; anything else throws ClassCastException.
        return ((Number) comparable).doubleValue() <= ((Number) other).doubleValue();
    }

    @Override
    public final boolean contains(Comparable comparable) {
        double d = ((Number) comparable).doubleValue();
        // A NaN argument fails both comparisons, so it is never contained.
        return d >= start && d <= endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof DoubleRange) {
            if (isEmpty() && ((DoubleRange) obj).isEmpty()) {
                equal = true;
                return equal;
            }
            DoubleRange other = (DoubleRange) obj;
            if (start == other.start && endInclusive == other.endInclusive) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(start);
    }

    @Override
    public final int hashCode() {
        boolean empty = isEmpty();
        if (empty) {
            return -1;
        }
        return (Double.hashCode(start) * 31) + Double.hashCode(endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so that NaN bounds also count as empty: 3.0..1.0 and NaN..1.0 are
        // both empty.
        return !(start <= endInclusive);
    }
    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
