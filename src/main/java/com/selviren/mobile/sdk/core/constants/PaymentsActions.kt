package com.selviren.mobile.sdk.core.constants

/** The actions a payments view can be asked to run, with the name the web content uses. */
enum class PaymentsActions(val actionName: String) {
    INITIALIZE("initialize"),
    LOAD("load"),
    LOAD_PAYMENT_REVIEW("loadPaymentReview"),
    AUTHORIZE("authorize"),
    REAUTHORIZE("reauthorize"),
    FINALIZE("finalize")
}
