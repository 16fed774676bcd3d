// Stand-in for the barcode engine's native barcode record (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.data;

/** The data of a scanned barcode as the engine reports it. */
public final class NativeBarcodeRecord {

    private final String utf8String;

    public NativeBarcodeRecord(String utf8String) {
        this.utf8String = utf8String;
    }

    /** The barcode's data as text. */
    public String getUtf8String() {
        return utf8String;
    }
}
