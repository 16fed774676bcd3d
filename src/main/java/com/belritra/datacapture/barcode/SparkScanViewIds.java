package com.belritra.datacapture.barcode;

import android.view.View;

/**
 * View ids of the spark scan controls, made at run time so they do not clash with the ids of
 * the layouts.
 */
public final class SparkScanViewIds {

    /** The id of the trigger button row of the spark scan view. */
    public static final int triggerButtonRowId = View.generateViewId();

    private SparkScanViewIds() {
    }
}
