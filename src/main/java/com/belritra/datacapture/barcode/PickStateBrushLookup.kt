package com.belritra.datacapture.barcode

import com.solretix.http.n8_2
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

import java.util.LinkedHashMap

import pickstyle.StateValue
import pickstyle.ValueHolder

internal class PickStateBrushLookup(private val lookup: ValueHolder) : (BarcodePickState) -> StateValue {
    override fun invoke(state: BarcodePickState): StateValue {
        // Throws ClassCastException unless lookup is an n8_2.
        val holder = lookup as n8_2
        @Suppress("UNCHECKED_CAST")
        val values = holder.b as LinkedHashMap<BarcodePickState, StateValue>
        // States absent from holder.b yield EmptyStateValue, so callers never receive null.
        return values[state] ?: EmptyStateValue
    }
}
