// Stand-in for the barcode engine's native barcode (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.sdk.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** A barcode the engine decoded: its symbology and the data it encodes. */
public final class NativeBarcode {

    private final String symbology;
    private final String data;

    public NativeBarcode(String symbology, String data) {
        this.symbology = symbology;
        this.data = data;
    }

    public String getSymbology() {
        return symbology;
    }

    public String getData() {
        return data;
    }

    /** The barcode's fields by name ("symbology", "data"). */
    public Map<String, Object> asBarcodeRecord() {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("symbology", symbology);
        record.put("data", data);
        return record;
    }
}
