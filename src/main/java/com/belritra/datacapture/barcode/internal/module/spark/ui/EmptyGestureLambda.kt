/*
 * Provides one shared gesture handler that does nothing, used as the default callback so gestures
 * can be ignored without a null check.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.barcode.GestureType

internal class EmptyGestureLambda : (GestureType) -> Unit {
    companion object {
        internal val INSTANCE: (GestureType) -> Unit = EmptyGestureLambda()
    }

    override fun invoke(gesture: GestureType) {
    }
}
