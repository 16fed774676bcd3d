/*
 * Defers a CaptureHelpers.jsonMember lookup of "source" until invoked, giving the held JSON value
 * as both first and third argument.
 */
package com.belritra.datacapture.barcode

import android.support.v4.media.CaptureHelpers

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

internal class JsonSourceSupplier(private val jsonValue: NativeJsonValue) : () -> Any? {
    override fun invoke(): Any? {
        return CaptureHelpers.jsonMember(jsonValue, "source", jsonValue)
    }
}
