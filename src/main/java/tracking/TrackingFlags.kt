package tracking

/**
 * Switches of the page tracking.
 */
object TrackingFlags {
    /** Whether page tracking is on; on unless switched off. */
    @JvmStatic
    @Volatile
    var flag: Boolean = true
}
