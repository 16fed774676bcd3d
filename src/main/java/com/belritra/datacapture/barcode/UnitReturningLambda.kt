/*
 * A singleton no-argument function whose every call just returns Unit.
 */
package com.belritra.datacapture.barcode

internal object UnitReturningLambda : Function0<Unit> {
    override fun invoke(): Unit =
        Unit
}
