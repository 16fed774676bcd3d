package com.selviren.mobile.sdk

/**
 * An error a component of the SDK reports to the app: a [name] for its kind, a [message] with
 * the details, whether it stopped the component ([isFatal]), the analytics session it happened
 * in when known, and optional extra [params].
 */
open class KlarnaMobileSDKError(
    open val name: String,
    open val message: String,
    open val isFatal: Boolean,
    open val sessionId: String?,
    open val params: Map<String, Any> = emptyMap()
) {
    override fun toString(): String =
        "${javaClass.simpleName}(name=$name, message=$message, isFatal=$isFatal, sessionId=$sessionId, params=$params)"
}
