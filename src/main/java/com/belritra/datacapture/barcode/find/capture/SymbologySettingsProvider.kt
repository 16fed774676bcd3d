/*
 * Wraps the given NativeSymbologySettings in a newly constructed ActivityManager2 on every call,
 * so no two calls return the same instance.
 */
package com.belritra.datacapture.barcode.find.capture

import activity.ActivityManager2
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings

internal class SymbologySettingsProvider(
    private val settings: NativeSymbologySettings
) : () -> ActivityManager2 {

    override fun invoke(): ActivityManager2 = ActivityManager2(settings)
}
