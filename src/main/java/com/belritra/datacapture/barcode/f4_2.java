package com.belritra.datacapture.barcode;

import com.adobe.marketing.mobile.edge.consent.g_2;

public final class f4_2 {
    /**
     * Always 0; reading it triggers the static block that calls g_2.p(32.0f).
     */
    public static final int a;

    static {
        a = 0;
        // result is not kept
        g_2.p(32.0f);
    }
}
