package com.selviren.mobile.sdk.core.analytics.model.payload

/**
 * Data attached to an analytics event: its map is added to the event's parameters under [type].
 */
interface AnalyticsPayload {

    /** Name the payload is attached under; the same for every payload of one kind. */
    val type: String

    /** The payload's values, in the order they are reported. */
    fun toMap(): LinkedHashMap<String, String?>
}
