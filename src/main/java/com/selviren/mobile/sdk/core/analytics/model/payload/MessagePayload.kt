/*
 * Flattens an optional action and string map into analytics data of type "message".
 */
package com.selviren.mobile.sdk.core.analytics.model.payload

data class MessagePayload(
    val action: String? = null,
    val payload: Map<String, String>? = null
) : AnalyticsPayload {

    companion object {}

    override fun toMap(): LinkedHashMap<String, String?> {
        val data = LinkedHashMap<String, String?>()
        data["action"] = action

        // Like action, a null or empty payload still writes its key with null; otherwise {id=7}
        // becomes payload_id=7.
        if (payload.isNullOrEmpty()) {
            data["payload"] = null
        } else {
            for (entry in payload) {
                data["payload_${entry.key}"] = entry.value
            }
        }

        return data
    }

    override val type: String
        get() = "message"
}
