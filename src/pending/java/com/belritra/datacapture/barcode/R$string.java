/*
 * Holds string resource IDs as int constants, resolved through Context.getString or
 * Resources.getString. Values rise with the ASCII order of the names, from 2131956029 to
 * 2131956091, and are unique. Every ID is a plain int, so passing one where a color or drawable ID
 * is expected still compiles.
 */
package com.belritra.datacapture.barcode;

public final class R$string {
    /**
     * The sixteen sc_barcodeCount_ entries fill 2131956029 through 2131956044 with no gaps.
     */
    public static final int sc_barcodeCount_clear_title = 2131956029;
    public static final int sc_barcodeCount_single_scan_title = 2131956030;
    public static final int sc_barcodeCount_status_mode_title = 2131956031;
    public static final int sc_barcodeCount_toolbar_audio_content_description = 2131956032;
    public static final int sc_barcodeCount_toolbar_audio_off = 2131956033;
    public static final int sc_barcodeCount_toolbar_audio_on = 2131956034;
    public static final int sc_barcodeCount_toolbar_color_filter = 2131956035;
    public static final int sc_barcodeCount_toolbar_color_filter_content_description = 2131956036;
    public static final int sc_barcodeCount_toolbar_haptic_content_description = 2131956037;
    public static final int sc_barcodeCount_toolbar_haptic_off = 2131956038;
    public static final int sc_barcodeCount_toolbar_haptic_on = 2131956039;
    public static final int sc_barcodeCount_toolbar_strap_mode = 2131956040;
    public static final int sc_barcodeCount_toolbar_strap_mode_content_description = 2131956041;
    public static final int sc_barcodeCount_userGuidance_moveAway = 2131956042;
    public static final int sc_barcodeCount_userGuidance_moveCloser = 2131956043;
    public static final int sc_barcodeCount_userGuidance_tapAnywhere = 2131956044;
    /**
     * These sc_barcode_find_ names come after the sc_barcodeCount_ block. That matches ASCII
     * order, where 'C' (67) sorts below '_' (95).
     */
    public static final int sc_barcode_find_collapse_cards = 2131956045;
    public static final int sc_barcode_find_guidance_all_found = 2131956046;
    public static final int sc_barcode_find_guidance_item_list_updated = 2131956047;
    public static final int sc_barcode_find_guidance_item_list_updated_when_paused = 2131956048;
    public static final int sc_barcode_find_guidance_move_closer = 2131956049;
    public static final int sc_barcode_find_guidance_point_at_barcodes = 2131956050;
    public static final int sc_barcode_find_guidance_tap_shutter_to_pause = 2131956051;
    public static final int sc_barcode_find_guidance_tap_shutter_to_resume = 2131956052;
    /**
     * The five sc_button_ entries take 2131956053 to 2131956057.
     */
    public static final int sc_button_exit_contentDescription = 2131956053;
    public static final int sc_button_exit_label = 2131956054;
    public static final int sc_button_list_badge_max = 2131956055;
    public static final int sc_button_list_contentDescription = 2131956056;
    public static final int sc_button_shutter_contentDescription = 2131956057;
    /**
     * The numbering jumps from 2131956057 to 2131956063 here, so the five values 2131956058 to
     * 2131956062 are held by no field in this class.
     */
    public static final int sc_loading = 2131956063;
    public static final int sc_progressbar_count_format = 2131956064;
    /**
     * From here on every entry has the sc_spark_scan_ prefix. The values run without gaps to
     * 2131956091, twenty-seven entries in all.
     */
    public static final int sc_spark_scan_audio_enabled_button = 2131956065;
    public static final int sc_spark_scan_barcode_count_button = 2131956066;
    public static final int sc_spark_scan_camera_button = 2131956067;
    public static final int sc_spark_scan_continuous_mode_button = 2131956068;
    /**
     * Eleven consecutive IDs, 2131956069 through 2131956079, share the sc_spark_scan_default_
     * prefix and the _toast suffix.
     */
    public static final int sc_spark_scan_default_continuous_mode_disabled_toast = 2131956069;
    public static final int sc_spark_scan_default_continuous_mode_enabled_toast = 2131956070;
    public static final int sc_spark_scan_default_scan_paused_toast = 2131956071;
    public static final int sc_spark_scan_default_target_mode_disabled_toast = 2131956072;
    public static final int sc_spark_scan_default_target_mode_enabled_toast = 2131956073;
    public static final int sc_spark_scan_default_torch_off_toast = 2131956074;
    public static final int sc_spark_scan_default_torch_on_toast = 2131956075;
    public static final int sc_spark_scan_default_user_facing_toast = 2131956076;
    public static final int sc_spark_scan_default_world_facing_toast = 2131956077;
    public static final int sc_spark_scan_default_zoomed_in_toast = 2131956078;
    public static final int sc_spark_scan_default_zoomed_out_toast = 2131956079;
    public static final int sc_spark_scan_fast_find_button = 2131956080;
    public static final int sc_spark_scan_flash_button = 2131956081;
    public static final int sc_spark_scan_hand_mode_button = 2131956082;
    public static final int sc_spark_scan_haptic_enabled_button = 2131956083;
    /**
     * The resume, scanning, start and stop names occupy 2131956084 through 2131956090, and each
     * _hold variant comes right after its base name.
     */
    public static final int sc_spark_scan_resume_scanning = 2131956084;
    public static final int sc_spark_scan_scanning = 2131956085;
    public static final int sc_spark_scan_scanning_hold_to_scan_enabled = 2131956086;
    public static final int sc_spark_scan_start_scanning = 2131956087;
    public static final int sc_spark_scan_start_scanning_hold = 2131956088;
    public static final int sc_spark_scan_stop_scanning = 2131956089;
    public static final int sc_spark_scan_stop_scanning_hold_to_scan = 2131956090;
    public static final int sc_spark_scan_target_mode_button = 2131956091;

    /**
     * The private, empty constructor keeps this class a holder of constants that is never
     * instantiated from outside.
     */
    private R$string() {
    }
}
