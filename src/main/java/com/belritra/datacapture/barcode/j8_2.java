/*
 * Implements ViewDimensions and holds field a, which is always 0. The first read of a runs class
 * initialization. That converts fourteen fixed dp values through AppHelpers.dpToPxInt, and none of
 * the results is stored in a field.
 */
package com.belritra.datacapture.barcode;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;

import dimensions.ViewDimensions;

public final class j8_2 implements ViewDimensions {
    public static final int a;

    static {
        a = 0;
        // results are not kept
        AppHelpers.dpToPxInt(82);
        AppHelpers.dpToPxInt(62);
        AppHelpers.dpToPxInt(25);
        AppHelpers.dpToPxInt(39);
        // Integer division truncates, so an odd pixel count such as 385 halves to 192.
        int halfFastFindDrawerWidth = AppHelpers.dpToPxInt(140) / 2;
        int halfSecondRowButtonSize = AppHelpers.dpToPxInt(80) / 2;
        AppHelpers.dpToPxInt(100);
        AppHelpers.dpToPxInt(200);
        AppHelpers.dpToPxInt(112);
        AppHelpers.dpToPxInt(32);
        AppHelpers.dpToPxInt(16);
        AppHelpers.dpToPxInt(360);
        AppHelpers.dpToPxInt(32);
        AppHelpers.dpToPxInt(480);
    }
}
