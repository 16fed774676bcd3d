/*
 * Holds view IDs as int constants, the values that View.findViewById and View.setId take. Unlike
 * the other resource classes here, the values are far from consecutive: neighbours differ by 1 up
 * to more than a thousand, as from itemFoundIcon to sc_carousel_view. The values still rise with
 * the alphabetical order of the names. The ranges of the seven R$ classes do not overlap.
 */
package com.belritra.datacapture.barcode;

public final class R$id {
    public static final int arrow = 2131362018;
    public static final int bubble = 2131362227;
    public static final int button_container = 2131362237;
    public static final int collapse_button = 2131362437;
    public static final int contentText = 2131362568;
    public static final int expand_button = 2131363017;
    public static final int external_button_separator = 2131363030;
    public static final int icon = 2131363346;
    public static final int iconBackground = 2131363347;
    public static final int imageView = 2131363367;
    public static final int itemFoundIcon = 2131363512;
    public static final int sc_carousel_view = 2131364857;
    public static final int sc_collapse_button = 2131364858;
    public static final int sc_dots_view = 2131364859;
    public static final int sc_guidance_view = 2131364860;
    /**
     * The value jumps from 2131364860 to 2131364862 here.
     */
    public static final int sc_spark_scan_inner_circle = 2131364862;
    public static final int sc_spark_scan_outer_circle = 2131364863;
    public static final int spark_capture_scan_button_text = 2131365071;
    public static final int spark_capture_trigger_continuous_mode_button = 2131365072;
    public static final int spark_capture_trigger_flash_button = 2131365073;
    public static final int spark_capture_trigger_hand_mode_button = 2131365074;
    public static final int spark_scan_audio_enabled_button = 2131365075;
    public static final int spark_scan_barcode_count_button = 2131365076;
    public static final int spark_scan_camera_button = 2131365077;
    public static final int spark_scan_fast_find_button = 2131365078;
    public static final int spark_scan_haptic_enabled_button = 2131365079;
    public static final int spark_scan_target_mode_button = 2131365080;
    /**
     * Generic names such as text, title and icon each map to one ID shared by every layout that
     * uses the name. findViewById returns the first match in a subtree, so it must be called on
     * the right parent.
     */
    public static final int text = 2131365274;
    public static final int title = 2131365440;
    public static final int titleText = 2131365442;
    public static final int toastText = 2131365454;
    public static final int toolbar_scroll_view = 2131365474;
    public static final int trigger_gradient_bottom = 2131365518;
    public static final int trigger_gradient_top = 2131365519;

    private R$id() {
    }
}
