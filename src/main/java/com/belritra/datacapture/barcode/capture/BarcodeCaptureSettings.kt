package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSettings

/**
 * The settings of a barcode capture: the symbologies it reads and how long the same code is
 * ignored after a scan.
 */
class BarcodeCaptureSettings {
    val impl: NativeBarcodeCaptureSettings = NativeBarcodeCaptureSettings.create()

    val enabledSymbologies: MutableSet<Symbology> = LinkedHashSet()

    /** Milliseconds during which a code scanned again is not reported. */
    var codeDuplicateFilter: Long
        get() = impl.codeDuplicateFilterMilliseconds
        set(value) {
            impl.codeDuplicateFilterMilliseconds = value
        }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        if (enabled) enabledSymbologies.add(symbology) else enabledSymbologies.remove(symbology)
        impl.setSymbologyEnabled(symbology, enabled)
    }
}
