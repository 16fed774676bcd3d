/*
 * Float counterpart of DoubleRange with the same rules. The getters box the bounds as Float, and a
 * range is empty when start is not at most endInclusive. Every empty range equals every other
 * empty range and hashes to -1.
 */
package range.closed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange implements ClosedFloatingPointRange {

    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // The argument is narrowed to float first, so a Double value is rounded to float precision
        // before it is compared with the bounds.
        float f = ((Number) comparable).floatValue();
        return f >= start && f <= endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof FloatRange) {
            // Once both ranges are empty the bounds are ignored, so 2f..1f equals 9f..0f.
            if (isEmpty() && ((FloatRange) obj).isEmpty()) {
                equal = true;
                return equal;
            }
            FloatRange other = (FloatRange) obj;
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
        return Float.valueOf(endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(start);
    }

    @Override
    public final int hashCode() {
        boolean empty = isEmpty();
        if (empty) {
            return -1;
        }
        // Combines the two bound hashes as start's hash times 31 plus end's hash.
        return (Float.hashCode(start) * 31) + Float.hashCode(endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        return !(start <= endInclusive);
    }
    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
