package com.selviren.mobile.sdk.core.analytics.model.payload.payments

// Carries no values, so every instance is equal to every other one.
internal class ClientTokenPayload {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientTokenPayload) return false

        return true
    }

    override fun hashCode(): Int {
        // A constant hash keeps the contract with equals, which treats all instances as equal.
        return 0
    }

    override fun toString(): String {
        return "ClientTokenPayload(sessionId=null, purchaseCountry=null, merchantName=null)"
    }


}
