/*
 * Immutable value holding an id, a time range in milliseconds and a count, copied from a mutable
 * builder; equality and hashing use all three fields.
 */
package app.frequency;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FrequencyConstraint {
    public final String id;
    public final long range;
    public final int count;

    public FrequencyConstraint(FrequencyConstraintBuilder frequencyConstraintBuilder) {
        this.id = frequencyConstraintBuilder.id;
        this.range = frequencyConstraintBuilder.range;
        this.count = frequencyConstraintBuilder.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FrequencyConstraint.class == obj.getClass()) {
            FrequencyConstraint frequencyConstraint = (FrequencyConstraint) obj;
            // id must be non-null, because equals and hashCode call methods on it.
            return this.range == frequencyConstraint.range && this.count == frequencyConstraint.count && this.id.equals(frequencyConstraint.id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        // The long range is folded to an int by XOR of its high and low halves; a range of 3600000
        // has zero high bits, so it adds itself.
        long j = this.range;
        return ((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.count;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FrequencyConstraint{id='").append(this.id).append("', range=")
                .append(this.range).append(", count=").append(this.count).append('}').toString();
    }

    public static final class FrequencyConstraintBuilder {
        public String id;
        public long range;
        public int count;

        @NonNull
        public final void setRange(long duration, @NonNull TimeUnit unit) {
            this.range = unit.toMillis(duration);
        }
    }
}
