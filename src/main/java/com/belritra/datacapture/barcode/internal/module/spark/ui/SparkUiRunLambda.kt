/*
 * Wraps a block so that invoking this object runs that block once.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiRunLambda(private val block: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        block()
    }
}
