package com.belritra.datacapture.barcode;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;

public final class f8_2 {
    /**
     * Always 0; reading it runs the static block and its two AppHelpers.dpToPxInt calls.
     */
    public static final int a;

    static {
        a = 0;
        // results are not kept
        AppHelpers.dpToPxInt(16);
        AppHelpers.dpToPxInt(80);
    }
}
