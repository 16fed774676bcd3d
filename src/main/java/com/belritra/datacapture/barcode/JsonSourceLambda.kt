package com.belritra.datacapture.barcode

import android.support.v4.media.f
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

internal class JsonSourceLambda(
    private val jsonValue: NativeJsonValue?
) : Function0<Any?> {
    /**
     * Passes jsonValue to f.e twice, with the key "source" between them.
     */
    override fun invoke(): Any? =
        f.e(jsonValue, "source", jsonValue)
}
