/*
 * No-argument action tied to a SparkScanUiListener and a BarcodeMarker, which takes one of two
 * paths depending on whether the marker is a TouchCoordinator.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.barcode.BarcodeMarker
import com.belritra.datacapture.barcode.TouchCoordinator

internal class SparkUiTargetLambda(
    private val owner: SparkScanUiListener,
    private val target: BarcodeMarker
) : () -> Unit {

    override fun invoke() {
        if (target is TouchCoordinator) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
