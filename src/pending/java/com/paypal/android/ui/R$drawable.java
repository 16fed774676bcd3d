/*
 * Holds integer resource IDs for drawables as public static final int constants, which other code
 * passes to Android's resource APIs to load icons, backgrounds, notification frames and animated
 * vector drawables. The class has no state or logic. Each field is a compile-time constant, so
 * Java copies its value into every class that reads it. Most values are written in decimal and the
 * last few in hex, but all follow the same 0xPPTTEEEE layout of package byte, type byte and entry
 * index. The values must match the resource table built for the app, because nothing here checks
 * them at run time.
 */
package com.paypal.android.ui;

/**
 * Final, and its only constructor is private, so the class serves purely as a namespace for the ID
 * constants below.
 */
public final class R$drawable {
    /**
     * Worked example: 2131230879 is 0x7f08009f, so its package byte 0x7f and type byte 0x08 match
     * the hex constants at the end, and its entry index is 0x009f. Each following abc_ entry is
     * one higher, up to 0x00ed at abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230879;
    public static final int abc_action_bar_item_background_material = 2131230880;
    public static final int abc_btn_borderless_material = 2131230881;
    public static final int abc_btn_check_material = 2131230882;
    public static final int abc_btn_check_material_anim = 2131230883;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230884;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230885;
    public static final int abc_btn_colored_material = 2131230886;
    public static final int abc_btn_default_mtrl_shape = 2131230887;
    public static final int abc_btn_radio_material = 2131230888;
    public static final int abc_btn_radio_material_anim = 2131230889;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230890;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230891;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230892;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230893;
    public static final int abc_cab_background_internal_bg = 2131230894;
    public static final int abc_cab_background_top_material = 2131230895;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230896;
    public static final int abc_control_background_material = 2131230897;
    public static final int abc_dialog_material_background = 2131230898;
    public static final int abc_edit_text_material = 2131230899;
    public static final int abc_ic_ab_back_material = 2131230900;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230901;
    public static final int abc_ic_clear_material = 2131230902;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230903;
    public static final int abc_ic_go_search_api_material = 2131230904;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230905;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230906;
    public static final int abc_ic_menu_overflow_material = 2131230907;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230908;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230909;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230910;
    public static final int abc_ic_search_api_material = 2131230911;
    public static final int abc_ic_voice_search_api_material = 2131230912;
    public static final int abc_item_background_holo_dark = 2131230913;
    public static final int abc_item_background_holo_light = 2131230914;
    public static final int abc_list_divider_material = 2131230915;
    public static final int abc_list_divider_mtrl_alpha = 2131230916;
    public static final int abc_list_focused_holo = 2131230917;
    public static final int abc_list_longpressed_holo = 2131230918;
    public static final int abc_list_pressed_holo_dark = 2131230919;
    public static final int abc_list_pressed_holo_light = 2131230920;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230921;
    public static final int abc_list_selector_background_transition_holo_light = 2131230922;
    public static final int abc_list_selector_disabled_holo_dark = 2131230923;
    public static final int abc_list_selector_disabled_holo_light = 2131230924;
    public static final int abc_list_selector_holo_dark = 2131230925;
    public static final int abc_list_selector_holo_light = 2131230926;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230927;
    public static final int abc_popup_background_mtrl_mult = 2131230928;
    public static final int abc_ratingbar_indicator_material = 2131230929;
    public static final int abc_ratingbar_material = 2131230930;
    public static final int abc_ratingbar_small_material = 2131230931;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230932;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230933;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230934;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230935;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230936;
    public static final int abc_seekbar_thumb_material = 2131230937;
    public static final int abc_seekbar_tick_mark_material = 2131230938;
    public static final int abc_seekbar_track_material = 2131230939;
    public static final int abc_spinner_mtrl_am_alpha = 2131230940;
    public static final int abc_spinner_textfield_background_material = 2131230941;
    public static final int abc_star_black_48dp = 2131230942;
    public static final int abc_star_half_black_48dp = 2131230943;
    public static final int abc_switch_thumb_material = 2131230944;
    public static final int abc_switch_track_mtrl_alpha = 2131230945;
    public static final int abc_tab_indicator_material = 2131230946;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230947;
    public static final int abc_text_cursor_material = 2131230948;
    public static final int abc_text_select_handle_left_mtrl = 2131230949;
    public static final int abc_text_select_handle_middle_mtrl = 2131230950;
    public static final int abc_text_select_handle_right_mtrl = 2131230951;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230952;
    public static final int abc_textfield_default_mtrl_alpha = 2131230953;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230954;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230955;
    public static final int abc_textfield_search_material = 2131230956;
    public static final int abc_vector_test = 2131230957;
    /**
     * The values jump from 2131230957 to 2131231030 (0x7f080136) here. The IDs need not be
     * contiguous, since each entry keeps the index the resource table gave it.
     */
    public static final int avd_hide_password = 2131231030;
    public static final int avd_show_password = 2131231031;
    /**
     * These four checkbox IDs run 2131231161 to 2131231164, and the radio group below starts at
     * 2131231166, so one index between the groups is not listed.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231161;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231162;
    public static final int btn_checkbox_unchecked_mtrl = 2131231163;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231164;
    public static final int btn_radio_off_mtrl = 2131231166;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231167;
    public static final int btn_radio_on_mtrl = 2131231168;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231169;
    /**
     * 2131231346 is 0x7f080272. The design_ entries are consecutive from here through
     * design_snackbar_background.
     */
    public static final int design_fab_background = 2131231346;
    public static final int design_ic_visibility = 2131231347;
    public static final int design_ic_visibility_off = 2131231348;
    public static final int design_password_eye = 2131231349;
    public static final int design_snackbar_background = 2131231350;
    /**
     * Two unrelated indices sit side by side here: 2131231611 (0x37b entry) and 2131231684 (0x3c4
     * entry), far apart despite adjacent declarations.
     */
    public static final int ic_clock_black_24dp = 2131231611;
    public static final int ic_keyboard_black_24dp = 2131231684;
    public static final int ic_mtrl_checked_circle = 2131231701;
    public static final int ic_mtrl_chip_checked_black = 2131231702;
    public static final int ic_mtrl_chip_checked_circle = 2131231703;
    public static final int ic_mtrl_chip_close_circle = 2131231704;
    public static final int material_cursor_drawable = 2131231940;
    public static final int material_ic_calendar_black_24dp = 2131231941;
    public static final int material_ic_clear_black_24dp = 2131231942;
    public static final int material_ic_edit_black_24dp = 2131231943;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231944;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231945;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231946;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231947;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231948;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231949;
    /**
     * The mtrl_ entries are not all consecutive: mtrl_ic_cancel is 2131231988 and mtrl_ic_error is
     * 2131231992, with the values between them not declared in this class.
     */
    public static final int mtrl_dialog_background = 2131231984;
    public static final int mtrl_dropdown_arrow = 2131231985;
    public static final int mtrl_ic_arrow_drop_down = 2131231986;
    public static final int mtrl_ic_arrow_drop_up = 2131231987;
    public static final int mtrl_ic_cancel = 2131231988;
    public static final int mtrl_ic_error = 2131231992;
    public static final int mtrl_navigation_bar_item_background = 2131231994;
    public static final int mtrl_popupmenu_background = 2131231995;
    public static final int mtrl_tabs_default_indicator = 2131232009;
    public static final int navigation_empty_icon = 2131232018;
    /**
     * Across the notification_ block, 2131232029, 2131232037 and 2131232041 are skipped, so adding
     * a constant for a neighbouring drawable means taking its real value from the resource table
     * rather than filling a gap.
     */
    public static final int notification_action_background = 2131232028;
    public static final int notification_bg = 2131232030;
    public static final int notification_bg_low = 2131232031;
    public static final int notification_bg_low_normal = 2131232032;
    public static final int notification_bg_low_pressed = 2131232033;
    public static final int notification_bg_normal = 2131232034;
    public static final int notification_bg_normal_pressed = 2131232035;
    public static final int notification_icon_background = 2131232036;
    public static final int notification_template_icon_bg = 2131232038;
    public static final int notification_template_icon_low_bg = 2131232039;
    public static final int notification_tile_bg = 2131232040;
    public static final int notify_panel_notification_icon_bg = 2131232042;
    /**
     * 2131232825 is 0x7f080839, the highest of the decimal values in this class.
     */
    public static final int tooltip_frame_dark = 2131232825;
    public static final int tooltip_frame_light = 2131232826;
    /**
     * From here the values are written in hex. 0x7f0808bc equals 2131232956, above every decimal
     * entry, and the notation changes nothing about how the constant compiles or is used.
     */
    public static final int wordmark_paypal_credit_color = 0x7f0808bc;
    public static final int wordmark_paypal_credit_monochrome = 0x7f0808bd;
    /**
     * Declared after the two credit entries although its index 0x08bb is one lower. Java imposes
     * no order on fields, so only the value matters for lookups.
     */
    public static final int wordmark_paypal_color = 0x7f0808bb;

    /**
     * With this one, the four wordmark_ constants take the consecutive indices 0x8bb to 0x8be.
     */
    public static final int wordmark_paypal_monochrome = 0x7f0808be;

    /**
     * 0x7f0804aa is 2131231914. Numerically it lies between ic_mtrl_chip_close_circle and
     * material_cursor_drawable, even though it is declared near the end.
     */
    public static final int logo_paypal_color = 0x7f0804aa;

    /**
     * One index above logo_paypal_color, so the two logo_ entries are adjacent in the table.
     */
    public static final int logo_paypal_monochrome = 0x7f0804ab;

    /**
     * Private so no instance can be created. Because the fields are inlined constants, code
     * compiled against an older value keeps that value until it is recompiled.
     */
    private R$drawable() {
    }
}
