/*
 * Always yields null when invoked, whatever deserializer it was built with.
 */
package com.belritra.datacapture.barcode.find.serialization

import com.belritra.datacapture.barcode.BarcodeFindDeserializer

internal class NullProvider(
    deserializer: BarcodeFindDeserializer
) : () -> Any? {

    private var serializer: BarcodeFindDeserializer? = null

    override fun invoke(): Any? = null
}
