package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanUiListener

internal class GestureDispatcher2(private val target: ViewMarker?) : (GestureType) -> Unit {

    override fun invoke(gesture: GestureType) {
        // A non-null target that is not a SparkScanUiListener makes the cast fail with
        // ClassCastException.
        when (GestureEventMapping.gestureTypeSwitchMap[gesture.ordinal]) {
            1 -> target as SparkScanUiListener?
            else -> (target as SparkScanUiListener?)?.run { throw NullPointerException() }
        }
    }

}
