package com.belritra.datacapture.barcode

import android.support.v4.media.AppHelpers
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

internal class JsonSourceLambda(
    private val jsonValue: NativeJsonValue?
) : Function0<Any?> {
    /**
     * Passes jsonValue to AppHelpers.jsonMember twice, with the key "source" between them.
     */
    override fun invoke(): Any? =
        AppHelpers.jsonMember(jsonValue, "source", jsonValue)
}
