/*
 * Holds a FindSerializer, but every invoke simply returns null.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.serialization.FindSerializer

internal class NullResultLambda(
    private val serializer: FindSerializer
) : Function0<Any?> {

    override fun invoke(): Any? =
        null
}
