/*
 * Returns CaptureHelpers.jsonMember for key "source" on the stored JSON value, passing that same
 * value as third argument.
 */
package com.belritra.datacapture.barcode

import android.support.v4.media.CaptureHelpers
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

private class NativeJsonSourceProvider(
    private val value: NativeJsonValue
) : () -> Any {
    override fun invoke(): Any = CaptureHelpers.jsonMember(value, "source", value)
}
