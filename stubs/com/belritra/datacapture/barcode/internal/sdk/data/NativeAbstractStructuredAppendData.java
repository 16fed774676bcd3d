// Stand-in for the barcode engine's native structured append data (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.sdk.data;

/** The part of a message split over several barcodes that one barcode holds. */
public class NativeAbstractStructuredAppendData {

    private final int segmentIndex;
    private final int segmentCount;

    public NativeAbstractStructuredAppendData(int segmentIndex, int segmentCount) {
        this.segmentIndex = segmentIndex;
        this.segmentCount = segmentCount;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public int getSegmentCount() {
        return segmentCount;
    }
}
