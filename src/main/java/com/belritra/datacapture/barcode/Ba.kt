/*
 * Holds an action b and a nullable l5_2 slot a; invoking throws NullPointerException.
 */
package com.belritra.datacapture.barcode

internal class Ba(
    owner: l5_2?,
    internal val b: () -> Any?
) : () -> Any? {
    internal var a: l5_2? = null

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
