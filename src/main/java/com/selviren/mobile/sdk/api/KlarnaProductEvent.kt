package com.selviren.mobile.sdk.api

/** An event a component reports to the merchant: its name, the products it concerns, its data and the analytics session. */
data class KlarnaProductEvent(
    val name: String,
    val products: Set<KlarnaProduct>,
    val data: Map<String, Any?>,
    val sessionId: String?,
)
