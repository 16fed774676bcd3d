package com.belritra.datacapture.barcode

import com.solretix.http.PickStyleStateValues
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

import java.util.LinkedHashMap

import pickstyle.StateValue
import pickstyle.ValueHolder

internal class PickStateColorLookup(private val lookup: ValueHolder) : (BarcodePickState) -> StateValue {
    override fun invoke(state: BarcodePickState): StateValue {
        // Throws ClassCastException unless lookup is a PickStyleStateValues.
        val holder = lookup as PickStyleStateValues
        @Suppress("UNCHECKED_CAST")
        val values = holder.colors as LinkedHashMap<BarcodePickState, StateValue>
        // States missing from holder.colors fall back to EmptyStateValue, never null.
        return values[state] ?: EmptyStateValue
    }
}
