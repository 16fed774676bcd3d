/*
 * Groups constant request-code arrays and one permission array into static fields for shared use.
 */
package com.calberel.android.cui.util;

import android.Manifest;

public final class RequestCodes {
    public static final int[] requestCodesOne = new int[]{103};
    public static final int[] requestCodesTwo = new int[]{104};
    public static final int[] requestCodesThree = new int[]{105, 106};
    public static final int[] requestCodesFour = new int[]{107};
    public static final int[] requestCodesFive = new int[]{108};
    public static final int[] requestCodesSix = new int[]{109, 110};
    /**
     * No code appears in more than one of these arrays.
     */
    public static final int[] requestCodesSeven = new int[]{2, 5};
    /**
     * Holds only CAMERA, as a String array in the form permission requests take.
     */
    public static final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    public static final int[] requestCodesNine = new int[]{55};
}
