// Stand-in for the barcode engine's native barcode capture settings (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;

import java.util.EnumSet;
import java.util.Set;

/** The settings of a barcode capture: the symbologies it reads and how long the same code is ignored after a scan. */
public final class NativeBarcodeCaptureSettings {

    private volatile long codeDuplicateFilterMilliseconds;

    private final Set<Symbology> enabledSymbologies = EnumSet.noneOf(Symbology.class);

    public static NativeBarcodeCaptureSettings create() {
        return new NativeBarcodeCaptureSettings();
    }

    public long getCodeDuplicateFilterMilliseconds() {
        return codeDuplicateFilterMilliseconds;
    }

    public void setCodeDuplicateFilterMilliseconds(long milliseconds) {
        this.codeDuplicateFilterMilliseconds = milliseconds;
    }

    public synchronized void setSymbologyEnabled(Symbology symbology, boolean enabled) {
        if (enabled) {
            enabledSymbologies.add(symbology);
        } else {
            enabledSymbologies.remove(symbology);
        }
    }

    public synchronized boolean isSymbologyEnabled(Symbology symbology) {
        return enabledSymbologies.contains(symbology);
    }
}
