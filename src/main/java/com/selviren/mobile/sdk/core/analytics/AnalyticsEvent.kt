package com.selviren.mobile.sdk.core.analytics

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

/**
 * One analytics event as it is reported: its name, the session it belongs to, its own parameters
 * and the payloads attached to it, each under its payload type.
 */
class AnalyticsEvent(
    val name: String,
    val sessionId: String?,
    val timestamp: Long,
    val params: Map<String, String?>,
    val payloads: Map<String, Map<String, String?>>
) {

    override fun toString(): String =
        "AnalyticsEvent(name=$name, sessionId=$sessionId, timestamp=$timestamp, params=$params, payloads=$payloads)"

    /**
     * Collects the parameters and payloads of an event before it is sent.
     */
    class Builder(val name: String) {

        private val params = LinkedHashMap<String, String?>()
        private val payloads = LinkedHashMap<String, AnalyticsPayload>()

        /**
         * The payload added last, or null. Setting a payload attaches it; a later payload of the
         * same type replaces an earlier one.
         */
        var payload: AnalyticsPayload?
            get() = payloads.values.lastOrNull()
            set(value) {
                value?.let { addPayload(it) }
            }

        fun addPayload(payload: AnalyticsPayload): Builder = apply {
            payloads[payload.type] = payload
        }

        fun addParam(param: Pair<String, String?>): Builder = apply {
            params[param.first] = param.second
        }

        /** Records which view or component the event is about, by its class name. */
        fun withComponent(component: Any?): Builder = apply {
            component?.let { params[PARAM_COMPONENT] = it.javaClass.name }
        }

        fun build(sessionId: String?, timestamp: Long = System.currentTimeMillis()): AnalyticsEvent =
            AnalyticsEvent(
                name = name,
                sessionId = sessionId,
                timestamp = timestamp,
                params = LinkedHashMap(params),
                payloads = payloads.mapValuesTo(LinkedHashMap()) { it.value.toMap() }
            )
    }

    companion object {
        const val PARAM_COMPONENT = "component"
        const val PARAM_ERROR_MESSAGE = "errorMessage"
    }
}
