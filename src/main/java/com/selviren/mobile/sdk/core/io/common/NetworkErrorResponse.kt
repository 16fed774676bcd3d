package com.selviren.mobile.sdk.core.io.common

/**
 * Error response carrying no error code or message; all instances are equal.
 */
internal class NetworkErrorResponse {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkErrorResponse) {
            return false
        }
        return true
    }

    /**
     * Constant hash keeps equals and hashCode consistent, since every instance equals every other.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "NetworkErrorResponse(errorCode=null, errorMessage=null)"
}
