package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanModeHandle;
import com.belritra.datacapture.barcode.spark.capture.f;

public interface kc_2 {
    void a(SparkScanModeHandle sparkScanMode);

    void b(SparkScanModeHandle sparkScanMode);

    /**
     * Unlike a and b, c and d also receive the session and data.
     */
    void c(SparkScanModeHandle sparkScanMode, f session, com.belritra.datacapture.core.data.a_2 data);

    void d(SparkScanModeHandle sparkScanMode, f session, com.belritra.datacapture.core.data.a_2 data);
}
