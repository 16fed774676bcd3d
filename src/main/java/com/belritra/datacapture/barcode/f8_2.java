package com.belritra.datacapture.barcode;

import com.adobe.marketing.mobile.edge.consent.g_2;

public final class f8_2 {
    /**
     * Always 0; reading it runs the static block and its two g_2.q calls.
     */
    public static final int a;

    static {
        a = 0;
        // results are not kept
        g_2.q(16);
        g_2.q(80);
    }
}
