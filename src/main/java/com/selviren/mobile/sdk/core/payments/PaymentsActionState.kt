package com.selviren.mobile.sdk.core.payments

/** Where a payments action stands: not running, or waiting for the web content's answer. */
enum class PaymentsActionState {
    IDLE,
    IN_PROGRESS
}
