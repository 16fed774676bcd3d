package com.selviren.mobile.sdk.api.expressbutton

import com.selviren.mobile.sdk.KlarnaMobileSDKError

/**
 * A data class for the KlarnaExpressButton error.
 * It has a [name] to associate an error type.
 * It has a [message] to describe the error details.
 * It has an [isFatal] boolean that indicates if the error stopped Klarna Express Button or, not.
 * [sessionId] is provided if that data is available.
 */
data class KlarnaExpressButtonError(
    override val name: String,
    override val message: String,
    override val isFatal: Boolean,
    override val sessionId: String?,
) : KlarnaMobileSDKError(name = name, message = message, isFatal = isFatal, sessionId = sessionId) {

    /**
     * This empty companion lets extensions be declared on the type itself. equals and hashCode
     * come from the four constructor properties.
     */
    companion object
}
