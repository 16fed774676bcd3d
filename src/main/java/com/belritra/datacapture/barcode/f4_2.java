package com.belritra.datacapture.barcode;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;

public final class f4_2 {
    /**
     * Always 0; reading it triggers the static block that calls AppHelpers.dpToPx(32.0f).
     */
    public static final int a;

    static {
        a = 0;
        // result is not kept
        AppHelpers.dpToPx(32.0f);
    }
}
