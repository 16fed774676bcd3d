package com.belritra.datacapture.barcode

import android.support.v4.media.CaptureHelpers
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

internal class JsonSourceValueSupplier(private val value: NativeJsonValue) : () -> Any? {

    /**
     * Looks up the "source" key, with the same value passed on both sides of it.
     */
    override fun invoke(): Any? = CaptureHelpers.jsonMember(value, "source", value)

}
