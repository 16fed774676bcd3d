package app.time

/**
 * An immutable length of time.
 * @param duration The length of a time interval in seconds
 */
class TimeInterval(val duration: Float) {
    /**
     * Equal only to another TimeInterval of the same duration; the class check also rejects null
     * and other types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != javaClass) {
            return false
        }
        other as TimeInterval
        return duration == other.duration
    }

    override fun hashCode(): Int {
        return duration.hashCode()
    }

    override fun toString(): String {
        // Renders, for example, TimeInterval{duration=1.5s}.
        return "TimeInterval{duration=" + duration + "s}"
    }
}
