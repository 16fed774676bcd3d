package com.adobe.marketing.mobile.assurance.internal;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData;

/**
 * The structured append data of a scanned barcode: which part of a message split over several
 * barcodes it holds.
 */
public final class StructuredAppendData {

    /** The engine's structured append data. */
    public final NativeAbstractStructuredAppendData data;

    public StructuredAppendData(NativeAbstractStructuredAppendData data) {
        this.data = data;
    }
}
