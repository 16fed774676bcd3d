package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.spark.internal.a_2;
import com.belritra.datacapture.barcode.spark.capture.f;

public interface kc_2 {
    void a(a_2 sparkScanMode);

    void b(a_2 sparkScanMode);

    /**
     * Unlike a and b, c and d also receive the session and data.
     */
    void c(a_2 sparkScanMode, f session, com.belritra.datacapture.core.data.a_2 data);

    void d(a_2 sparkScanMode, f session, com.belritra.datacapture.core.data.a_2 data);
}
