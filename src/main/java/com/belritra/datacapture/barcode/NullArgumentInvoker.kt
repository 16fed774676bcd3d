package com.belritra.datacapture.barcode

/**
 * Function that invokes a callback with a `null` argument.
 */
private class NullArgumentInvoker(
    private val callback: Function1<Any?, Unit>,
    adapter: SparkScanAdapter,
) : () -> Unit {

    /**
     * Always passes null, so the callback must accept a nullable argument.
     */
    override fun invoke() = callback(null)
}
