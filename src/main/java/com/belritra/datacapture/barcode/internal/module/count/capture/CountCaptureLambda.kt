/*
 * Holds a CountCapture as its parent and serves as a no-argument function returning an Int.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

internal class CountCaptureLambda(private val parent: CountCapture) : () -> Int {
    override fun invoke(): Int {
        throw NullPointerException()
    }
}
