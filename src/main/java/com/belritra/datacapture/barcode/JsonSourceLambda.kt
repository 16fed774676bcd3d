package com.belritra.datacapture.barcode

import android.support.v4.media.CaptureHelpers
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

internal class JsonSourceLambda(
    private val jsonValue: NativeJsonValue?
) : Function0<Any?> {
    /**
     * Passes jsonValue to CaptureHelpers.jsonMember twice, with the key "source" between them.
     */
    override fun invoke(): Any? =
        CaptureHelpers.jsonMember(jsonValue, "source", jsonValue)
}
