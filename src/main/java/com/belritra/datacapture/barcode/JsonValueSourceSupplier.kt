package com.belritra.datacapture.barcode

import android.support.v4.media.CaptureHelpers
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

internal class JsonValueSourceSupplier(private val value: NativeJsonValue) : () -> Any? {

    /**
     * Looks up the "source" key. The same value is passed both before and after the key.
     */
    override fun invoke(): Any? = CaptureHelpers.jsonMember(value, "source", value)

}
