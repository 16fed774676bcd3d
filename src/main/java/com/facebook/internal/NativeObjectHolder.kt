package com.facebook.internal

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.data.NativeLocalizedOnlyBarcode

/** Holds one of the barcode engine's native objects: symbology settings or a localized-only barcode. */
class NativeObjectHolder private constructor(@JvmField val a: Any) {
    constructor(settings: NativeSymbologySettings) : this(settings as Any)

    constructor(barcode: NativeLocalizedOnlyBarcode) : this(barcode as Any)
}
