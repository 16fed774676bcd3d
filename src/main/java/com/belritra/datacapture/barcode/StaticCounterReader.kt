/*
 * Reads ToolbarDimensions.lastCount, discards it, and throws NullPointerException instead of
 * returning an Int.
 */
package com.belritra.datacapture.barcode

private class StaticCounterReader(
    dimensions: ToolbarDimensions
) : () -> Int {

    override fun invoke(): Int {
        ToolbarDimensions.lastCount
        throw NullPointerException()
    }
}
