package com.belritra.datacapture.barcode

import com.solretix.http.PickStyleStateValues
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

import java.util.LinkedHashMap

import pickstyle.StateValue
import pickstyle.ValueHolder

internal class PickStateBrushLookup(private val lookup: ValueHolder) : (BarcodePickState) -> StateValue {
    override fun invoke(state: BarcodePickState): StateValue {
        // Throws ClassCastException unless lookup is a PickStyleStateValues.
        val holder = lookup as PickStyleStateValues
        @Suppress("UNCHECKED_CAST")
        val values = holder.brushes as LinkedHashMap<BarcodePickState, StateValue>
        // States absent from holder.brushes yield EmptyStateValue, so callers never receive null.
        return values[state] ?: EmptyStateValue
    }
}
