/*
 * Supplier that asks CaptureHelpers.jsonMember for the "source" member of the wrapped JSON value,
 * passing that value twice.
 */
package com.belritra.datacapture.barcode

import android.support.v4.media.CaptureHelpers
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

internal class SourceJsonLookup internal constructor(
    private val json: NativeJsonValue,
) : () -> Any? {
    override fun invoke(): Any? {
        return CaptureHelpers.jsonMember(json, "source", json)
    }
}
