/*
 * One shared no-argument action that does nothing, for callers that need a placeholder callback.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiEmptyLambda : () -> Unit {

    companion object {
        internal val INSTANCE: () -> Unit = SparkUiEmptyLambda()
    }

    override fun invoke() {
    }
}
