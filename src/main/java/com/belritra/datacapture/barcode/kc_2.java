/*
 * Declares a callback interface with four methods. Two take only a SparkScanModeHandle, and two
 * also take a SparkScanSession and a FrameData.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanModeHandle;
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession;

public interface kc_2 {
    void a(SparkScanModeHandle sparkScanMode);

    void b(SparkScanModeHandle sparkScanMode);

    void c(SparkScanModeHandle sparkScanMode, SparkScanSession session, com.belritra.datacapture.core.data.FrameData data);

    void d(SparkScanModeHandle sparkScanMode, SparkScanSession session, com.belritra.datacapture.core.data.FrameData data);
}
