/*
 * Holds integer resource IDs for animation resources, so that code can pass a name such as
 * abc_fade_in to Android calls that load animations instead of a raw number. Each value follows
 * the usual Android layout 0xPPTTEEEE: 0x7f as the package byte, 0x01 as the type byte shared by
 * every constant in this class, and a 16-bit entry index. The class holds only static constants,
 * with no state or behaviour.
 */
package com.calberel.android.storelocator.storelocator;

public final class R$anim {
    /**
     * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, so
     * abc_fade_in is entry zero of this type.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Entry indices jump here from 0x000b to 0x0016, so IDs are not consecutive across the class.
     * Callers must refer to each constant by name rather than derive one from another by adding an
     * offset.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010016;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010017;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010018;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010019;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001a;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001b;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001c;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001d;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001e;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001f;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010020;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010021;
    public static final int design_bottom_sheet_slide_in = 0x7f010025;
    public static final int design_bottom_sheet_slide_out = 0x7f010026;
    public static final int design_snackbar_in = 0x7f010027;
    public static final int design_snackbar_out = 0x7f010028;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01002c;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f010032;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010033;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f010034;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010035;
    public static final int m3_bottom_sheet_slide_in = 0x7f010036;
    public static final int m3_bottom_sheet_slide_out = 0x7f010037;
    public static final int m3_motion_fade_enter = 0x7f010038;
    public static final int m3_motion_fade_exit = 0x7f010039;
    public static final int m3_side_sheet_enter_from_left = 0x7f01003a;
    public static final int m3_side_sheet_enter_from_right = 0x7f01003b;
    public static final int m3_side_sheet_exit_to_left = 0x7f01003c;
    public static final int m3_side_sheet_exit_to_right = 0x7f01003d;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01003e;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003f;
    public static final int mtrl_card_lowers_interpolator = 0x7f010040;
    /**
     * The ub_ entries run consecutively from index 0x006b to 0x0073, covering the nine constants
     * listed.
     */
    public static final int ub_bottom_banner_enter = 0x7f01006b;
    public static final int ub_bottom_banner_exit = 0x7f01006c;
    public static final int ub_bottom_dialog_enter = 0x7f01006d;
    public static final int ub_bottom_dialog_exit = 0x7f01006e;
    public static final int ub_fade_out = 0x7f01006f;
    public static final int ub_top_banner_enter = 0x7f010070;
    public static final int ub_top_banner_exit = 0x7f010071;
    public static final int ub_top_dialog_enter = 0x7f010072;
    public static final int ub_top_dialog_exit = 0x7f010073;

    /**
     * The private constructor stops anyone from creating an instance, since the class only exists
     * to hold constants.
     */
    private R$anim() {
    }
}
