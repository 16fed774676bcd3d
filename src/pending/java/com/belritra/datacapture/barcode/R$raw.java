/*
 * Holds raw resource IDs, readable as byte streams through Resources.openRawResource. The run
 * skips 2131886093 between sc_barcode_find_found and sc_selection_beep.
 */
package com.belritra.datacapture.barcode;

public final class R$raw {
    public static final int sc_barcode_count_failure = 2131886089;
    public static final int sc_barcode_count_success = 2131886090;
    public static final int sc_barcode_count_unrecognized = 2131886091;
    public static final int sc_barcode_find_found = 2131886092;
    public static final int sc_selection_beep = 2131886094;
    public static final int sc_spark_success_beep = 2131886095;

    private R$raw() {
    }
}
