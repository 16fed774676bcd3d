package app.billing

/**
 * Holds the in-app billing service that BillingServiceConnection received, or null while none is
 * connected.
 */
object InAppPurchaseTracker {
    @JvmField
    var billingService: Any? = null
}
