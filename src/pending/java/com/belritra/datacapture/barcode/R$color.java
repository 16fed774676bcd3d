/*
 * Holds color resource IDs as int constants, resolved through Resources.getColor. The fifteen
 * values run from 2131101548 to 2131101562 with no gaps. They rise in the same order as the
 * alphabetical field names.
 */
package com.belritra.datacapture.barcode;

public final class R$color {
    public static final int sc_barcode_find_dot_default = 2131101548;
    public static final int sc_barcode_unscanned_background = 2131101549;
    public static final int sc_barcode_unscanned_background_alt = 2131101550;
    public static final int sc_black_900 = 2131101551;
    public static final int sc_card_background_color = 2131101552;
    public static final int sc_grey_100 = 2131101553;
    public static final int sc_spark_scan_default_active_capture_button_background = 2131101554;
    public static final int sc_spark_scan_default_capture_button_background = 2131101555;
    public static final int sc_spark_scan_default_handle_color = 2131101556;
    public static final int sc_spark_scan_default_toolbar_separator_color = 2131101557;
    public static final int sc_spark_scan_toast_background_color_off = 2131101558;
    public static final int sc_spark_scan_toast_background_color_on = 2131101559;
    public static final int sc_spark_scan_toast_default_text_color = 2131101560;
    public static final int sc_spark_scan_toast_error_color = 2131101561;
    public static final int sc_spark_scan_toast_error_text_color = 2131101562;

    /**
     * The private, empty constructor keeps the class a holder of constants with no instances.
     */
    private R$color() {
    }
}
