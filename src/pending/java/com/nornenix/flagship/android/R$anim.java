/*
 * Maps each view-animation resource name to the integer identifier the platform uses to find it,
 * so code passes a constant such as fade_in rather than a string to the animation loader. The
 * class holds only static final int constants and a private constructor, so it keeps no state and
 * needs no call order. Each value packs three parts: a package byte, a resource-type byte and an
 * entry index. Every constant here shares the same package and type bytes and differs only in the
 * index.
 */
package com.nornenix.flagship.android;

public final class R$anim {
    /**
     * Reading 0x7f010000 from the left: 0x7f is the package byte, 0x01 is the type byte shared by
     * every field in this class, and 0x0000 is the entry index, so this is entry 0 of this
     * resource type. These fields are compile-time constants, so a class that reads one gets the
     * number copied in when that class is built. Changing a value here therefore has no effect on
     * callers that were built earlier until they are rebuilt too.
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
    public static final int anim_appear_scaling_klarna_inapp_sdk = 0x7f01000c;
    public static final int anim_disappear_scaling_klarna_inapp_sdk = 0x7f01000d;
    public static final int anim_fade_in_klarna_inapp_sdk = 0x7f01000e;
    public static final int anim_fade_out_klarna_inapp_sdk = 0x7f01000f;
    public static final int badge_zoom_in = 0x7f010010;
    public static final int badge_zoom_out = 0x7f010011;
    public static final int bounce_anim = 0x7f010012;
    public static final int bounce_animation = 0x7f010013;
    public static final int bs_list_item_in = 0x7f010014;
    public static final int bs_list_layout_anim_in = 0x7f010015;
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
    public static final int center_to_left = 0x7f010022;
    public static final int custom_fadein = 0x7f010023;
    public static final int custom_fadeout = 0x7f010024;
    public static final int design_bottom_sheet_slide_in = 0x7f010025;
    public static final int design_bottom_sheet_slide_out = 0x7f010026;
    public static final int design_snackbar_in = 0x7f010027;
    public static final int design_snackbar_out = 0x7f010028;
    public static final int dock_bottom_enter = 0x7f010029;
    public static final int dock_bottom_exit = 0x7f01002a;
    /**
     * Several fades exist under separate names: abc_fade_in at index 0x00, custom_fadein at 0x23,
     * fade_in at 0x2b and text_fade_in at 0x66. Each is its own entry, so swapping one name for
     * another loads a different resource even where the names look alike. The same holds for the
     * design_, m3_ and mtrl_ bottom sheet slides below.
     */
    public static final int fade_in = 0x7f01002b;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01002c;
    public static final int fragment_slide_left_to_right = 0x7f01002d;
    public static final int fragment_slide_right_to_left = 0x7f01002e;
    public static final int from_middle = 0x7f01002f;
    public static final int line_collapse_anim = 0x7f010030;
    public static final int line_expand_anim = 0x7f010031;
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
     * The same four nav_default_* names also appear in R$animator, where the enter animation is
     * 0x7f020022 against 0x7f010041 here. The two IDs differ in the type byte, 0x02 there and 0x01
     * here, so the identically named resources never collide. A caller must pick the class that
     * matches the loader it uses.
     */
    public static final int nav_default_enter_anim = 0x7f010041;
    public static final int nav_default_exit_anim = 0x7f010042;
    public static final int nav_default_pop_enter_anim = 0x7f010043;
    public static final int nav_default_pop_exit_anim = 0x7f010044;
    public static final int opp_fragment_in = 0x7f010045;
    public static final int opp_fragment_out = 0x7f010046;
    public static final int opp_helper_in = 0x7f010047;
    public static final int opp_hide_button = 0x7f010048;
    public static final int opp_hide_label = 0x7f010049;
    public static final int opp_hide_view = 0x7f01004a;
    public static final int opp_show_button = 0x7f01004b;
    public static final int opp_show_label = 0x7f01004c;
    public static final int opp_show_view = 0x7f01004d;
    public static final int opp_slide_in_right = 0x7f01004e;
    public static final int opp_slide_out_left = 0x7f01004f;
    public static final int paypal_checkout_enter_from_left = 0x7f010050;
    public static final int paypal_checkout_enter_from_right = 0x7f010051;
    public static final int paypal_checkout_exit_to_bottom = 0x7f010052;
    public static final int paypal_checkout_exit_to_left = 0x7f010053;
    public static final int paypal_checkout_exit_to_right = 0x7f010054;
    public static final int paypal_checkout_slide_in_up = 0x7f010055;
    public static final int paypal_checkout_slide_stay = 0x7f010056;
    public static final int right_to_center = 0x7f010057;
    public static final int shop_search_slide_down = 0x7f010058;
    public static final int slide_bottom = 0x7f010059;
    public static final int slide_bottom_to_top = 0x7f01005a;
    public static final int slide_in_left = 0x7f01005b;
    public static final int slide_in_right = 0x7f01005c;
    public static final int slide_left_to_right = 0x7f01005d;
    public static final int slide_out_left = 0x7f01005e;
    public static final int slide_out_right = 0x7f01005f;
    public static final int slide_right_to_left = 0x7f010060;
    public static final int slide_top = 0x7f010061;
    public static final int slide_top_to_bottum = 0x7f010062;
    public static final int splash_logo_anim_end = 0x7f010063;
    public static final int splash_logo_anim_start = 0x7f010064;
    public static final int static_anim = 0x7f010065;
    public static final int text_fade_in = 0x7f010066;
    public static final int text_fade_out = 0x7f010067;
    public static final int to_middle = 0x7f010068;
    public static final int ua_iam_fade_in = 0x7f010069;
    public static final int ua_iam_fade_out = 0x7f01006a;
    public static final int ub_bottom_banner_enter = 0x7f01006b;
    public static final int ub_bottom_banner_exit = 0x7f01006c;
    public static final int ub_bottom_dialog_enter = 0x7f01006d;
    public static final int ub_bottom_dialog_exit = 0x7f01006e;
    public static final int ub_fade_out = 0x7f01006f;
    public static final int ub_top_banner_enter = 0x7f010070;
    public static final int ub_top_banner_exit = 0x7f010071;
    public static final int ub_top_dialog_enter = 0x7f010072;
    public static final int ub_top_dialog_exit = 0x7f010073;
    public static final int zoom_enter = 0x7f010074;
    public static final int zoom_exit = 0x7f010075;
    public static final int zoom_in = 0x7f010076;
    /**
     * zoom_in at 0x76 and zoomin at 0x77 are two separate entries. Since the indices run up by one
     * per field from 0, this last index of 0x77 (119) means the class defines 120 anim
     * identifiers.
     */
    public static final int zoomin = 0x7f010077;

    /**
     * With this as the only constructor and private, code outside the class cannot create an
     * instance, and the final modifier stops subclassing, so the constants are read only through
     * the class name.
     */
    private R$anim() {
    }
}
