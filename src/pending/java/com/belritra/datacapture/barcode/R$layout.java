/*
 * Holds layout resource IDs for LayoutInflater.inflate. Values rise alphabetically and skip
 * 2131559217 and 2131559218 between sc_barcode_find_item_card and sc_pick_status.
 */
package com.belritra.datacapture.barcode;

public final class R$layout {
    public static final int sc_barcode_count_toolbar = 2131559214;
    public static final int sc_barcode_count_toolbar_item = 2131559215;
    public static final int sc_barcode_find_item_card = 2131559216;
    public static final int sc_pick_status = 2131559219;
    public static final int sc_spark_scan_toast_view = 2131559220;
    public static final int sc_spark_scan_view_button_expanded = 2131559221;
    public static final int sc_spark_scan_view_button_triggers_layout = 2131559222;

    private R$layout() {
    }
}
