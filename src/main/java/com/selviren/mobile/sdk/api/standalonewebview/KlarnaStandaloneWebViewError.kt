package com.selviren.mobile.sdk.api.standalonewebview

import com.selviren.mobile.sdk.KlarnaMobileSDKError

/**
 * Error type for the standalone web view whose equality and hash cover name, message, isFatal and
 * sessionId.
 */
class KlarnaStandaloneWebViewError(
    override val name: String,
    override val message: String,
    override val isFatal: Boolean,
    override val sessionId: String?
) : KlarnaMobileSDKError(name, message, isFatal, sessionId) {

    /**
     * Provides custom equals implementation. Use it like any other data class.
     * @param other The object to compare with.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another KlarnaStandaloneWebViewError can match, so an SDK error of a different type
        // never equals this one even with identical fields.
        if (other !is KlarnaStandaloneWebViewError) return false
        if (name != other.name) return false
        if (message != other.message) return false
        if (isFatal != other.isFatal) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Provides custom hashCode implementation for this custom class.
     * @return Integer representation of object.
     */
    override fun hashCode(): Int {
        // Hashes exactly the four fields equals compares, so equal errors hash alike; a null
        // sessionId contributes 0.
        var result = name.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (if (isFatal) 1 else 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    /**
     * toString() override for debugging purposes.
     * @return String representation of object.
     */
    override fun toString(): String {
        return "KlarnaStandaloneWebViewError(name=$name, message=$message, isFatal=$isFatal, sessionId=$sessionId)"
    }
}
