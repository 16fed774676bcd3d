package com.belritra.datacapture.barcode;

import com.adobe.marketing.mobile.edge.consent.g_2;

import dimensions.ViewDimensions;

public final class j8_2 implements ViewDimensions {
    public static final int a;

    static {
        a = 0;
        // results are not kept
        g_2.q(82);
        g_2.q(62);
        g_2.q(25);
        g_2.q(39);
        // Integer division truncates, so an odd size such as 141 halves to 70.
        int halfFastFindDrawerWidth = g_2.q(140) / 2;
        int halfSecondRowButtonSize = g_2.q(80) / 2;
        g_2.q(100);
        g_2.q(200);
        g_2.q(112);
        g_2.q(32);
        g_2.q(16);
        g_2.q(360);
        g_2.q(32);
        g_2.q(480);
    }
}
