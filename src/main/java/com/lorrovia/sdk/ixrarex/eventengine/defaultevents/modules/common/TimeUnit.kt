package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common

/**
 * The unit of a time-spent module's value. [type] is the value in the campaign's JSON.
 */
enum class TimeUnit(val type: String, val millis: Long) {
    SECONDS("seconds", 1_000L),
    MINUTES("minutes", 60_000L),
    HOURS("hours", 3_600_000L),
    DAYS("days", 86_400_000L);

    /** The amount in milliseconds, e.g. MINUTES.toMillis(2) is 120000. */
    fun toMillis(amount: Long): Long = amount * millis
}
