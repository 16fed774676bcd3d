/*
 * Maps drawable resource names to the int ids that Android resource lookups take, as static fields
 * on a holder that is never instantiated. All but two fields are constant variables, which javac
 * copies into every class that reads them, so a changed value here reaches those classes only when
 * they are recompiled. The two exceptions get their values in the static initializer and are read
 * from this class at run time. In the order listed the values rise strictly, with gaps wherever an
 * id between two neighbours is not declared here.
 */
package com.calberel.provider.reminder;

/**
 * Final, and with the private constructor it can have no instances, so callers reach every id
 * statically, as R$drawable.name. A '$' inside a top-level class name is legal Java, and source
 * code has to spell out that full name because no enclosing class R is declared here.
 */
public final class R$drawable {
    /**
     * The lowest value in the class. All ids start with the same upper 16 bits, 0x7f08, so they
     * stay positive as signed ints, and ordinary int comparison sorts them in the order listed
     * here.
     */
    public final static int ab_split_item_line = 0x7f08009e;
    /**
     * Begins an unbroken run of 79 names that each sit exactly one above the one before, ending at
     * abc_vector_test, 0x7f0800ed (0xed - 0x9f = 78 steps). Together with the field above and the
     * abs_ names below it, the run covers every value from 0x7f08009e to 0x7f0800fa, which is 93
     * consecutive ids.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f08009f;
    public final static int abc_action_bar_item_background_material = 0x7f0800a0;
    public final static int abc_btn_borderless_material = 0x7f0800a1;
    public final static int abc_btn_check_material = 0x7f0800a2;
    public final static int abc_btn_check_material_anim = 0x7f0800a3;
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f0800a4;
    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f0800a5;
    public final static int abc_btn_colored_material = 0x7f0800a6;
    public final static int abc_btn_default_mtrl_shape = 0x7f0800a7;
    public final static int abc_btn_radio_material = 0x7f0800a8;
    public final static int abc_btn_radio_material_anim = 0x7f0800a9;
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f0800aa;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f0800ab;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800ac;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800ad;
    public final static int abc_cab_background_internal_bg = 0x7f0800ae;
    public final static int abc_cab_background_top_material = 0x7f0800af;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f0800b0;
    public final static int abc_control_background_material = 0x7f0800b1;
    public final static int abc_dialog_material_background = 0x7f0800b2;
    public final static int abc_edit_text_material = 0x7f0800b3;
    public final static int abc_ic_ab_back_material = 0x7f0800b4;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b5;
    public final static int abc_ic_clear_material = 0x7f0800b6;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b7;
    public final static int abc_ic_go_search_api_material = 0x7f0800b8;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b9;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f0800ba;
    public final static int abc_ic_menu_overflow_material = 0x7f0800bb;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800bc;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800bd;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f0800be;
    public final static int abc_ic_search_api_material = 0x7f0800bf;
    public final static int abc_ic_voice_search_api_material = 0x7f0800c0;
    public final static int abc_item_background_holo_dark = 0x7f0800c1;
    public final static int abc_item_background_holo_light = 0x7f0800c2;
    public final static int abc_list_divider_material = 0x7f0800c3;
    public final static int abc_list_divider_mtrl_alpha = 0x7f0800c4;
    public final static int abc_list_focused_holo = 0x7f0800c5;
    public final static int abc_list_longpressed_holo = 0x7f0800c6;
    public final static int abc_list_pressed_holo_dark = 0x7f0800c7;
    public final static int abc_list_pressed_holo_light = 0x7f0800c8;
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f0800c9;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f0800ca;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f0800cb;
    public final static int abc_list_selector_disabled_holo_light = 0x7f0800cc;
    public final static int abc_list_selector_holo_dark = 0x7f0800cd;
    public final static int abc_list_selector_holo_light = 0x7f0800ce;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cf;
    public final static int abc_popup_background_mtrl_mult = 0x7f0800d0;
    public final static int abc_ratingbar_indicator_material = 0x7f0800d1;
    public final static int abc_ratingbar_material = 0x7f0800d2;
    public final static int abc_ratingbar_small_material = 0x7f0800d3;
    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d4;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d5;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d6;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f0800d7;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f0800d8;
    public final static int abc_seekbar_thumb_material = 0x7f0800d9;
    public final static int abc_seekbar_tick_mark_material = 0x7f0800da;
    public final static int abc_seekbar_track_material = 0x7f0800db;
    public final static int abc_spinner_mtrl_am_alpha = 0x7f0800dc;
    public final static int abc_spinner_textfield_background_material = 0x7f0800dd;
    public final static int abc_star_black_48dp = 0x7f0800de;
    public final static int abc_star_half_black_48dp = 0x7f0800df;
    public final static int abc_switch_thumb_material = 0x7f0800e0;
    public final static int abc_switch_track_mtrl_alpha = 0x7f0800e1;
    public final static int abc_tab_indicator_material = 0x7f0800e2;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f0800e3;
    public final static int abc_text_cursor_material = 0x7f0800e4;
    public final static int abc_text_select_handle_left_mtrl = 0x7f0800e5;
    public final static int abc_text_select_handle_middle_mtrl = 0x7f0800e6;
    public final static int abc_text_select_handle_right_mtrl = 0x7f0800e7;
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f0800e8;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f0800e9;
    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ea;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f0800eb;
    public final static int abc_textfield_search_material = 0x7f0800ec;
    public final static int abc_vector_test = 0x7f0800ed;
    /**
     * The double underscore sorts before abs_back because '_' (0x5F) precedes every lowercase
     * letter in ASCII. That keeps the values climbing in step with the names: 0x7f0800ee to
     * 0x7f0800f1 here, then 0x7f0800f2 for abs_back.
     */
    public final static int abs__ic_clear_normal = 0x7f0800ee;
    public final static int abs__ic_search = 0x7f0800ef;
    public final static int abs__textfield_search_selected_calberel_white = 0x7f0800f0;
    public final static int abs__textfield_searchview_calberel = 0x7f0800f1;
    public final static int abs_back = 0x7f0800f2;
    public final static int abs_btn_done_bg_focused = 0x7f0800f3;
    public final static int abs_btn_done_bg_normal = 0x7f0800f4;
    public final static int abs_btn_done_bg_pressed = 0x7f0800f5;
    public final static int abs_cancel_icon = 0x7f0800f6;
    public final static int abs_done_icon = 0x7f0800f7;
    public final static int abs_item_line = 0x7f0800f8;
    /**
     * Differs from abs__textfield_search_selected_calberel_white only in the underscore count and
     * the suffix, yet it is a separate id, 0x7f0800f9 against 0x7f0800f0. A one-character slip in
     * a reference therefore still compiles and picks a different drawable.
     */
    public final static int abs_textfield_search_selected_white = 0x7f0800f9;
    public final static int abs_textfield_searchview = 0x7f0800fa;
    /**
     * The first gap in the listing: 0x7f0800fb lies between 0x7f0800fa and this value and has no
     * name here. The name keeps its spelling as generated, and a reference with any other spelling
     * fails to compile.
     */
    public final static int access_photo_storeage = 0x7f0800fc;
    public final static int account_settings = 0x7f0800fd;
    /**
     * Jumps 0x1c = 28 above account_settings (0x7f0800fd), so 27 values in between are not
     * declared in this class. Because ids are assigned in name order, the missing entries still
     * fall in alphabetical position between the two names.
     */
    public final static int addicon = 0x7f080119;
    public final static int alert_icon = 0x7f080124;
    public final static int app_icon = 0x7f08012b;
    public final static int app_theme_color = 0x7f08012c;
    public final static int apprate_button_selector = 0x7f08012e;
    public final static int apprate_icon = 0x7f08012f;
    public final static int arrowbutton = 0x7f080134;
    public final static int auto_reorder = 0x7f080135;
    /**
     * A consecutive pair, 0x7f080136 and 0x7f080137. The similarly named m3_avd_ pair further down
     * has its own ids, 0x7f0804af and 0x7f0804b0, so the two pairs cannot be swapped for each
     * other.
     */
    public final static int avd_hide_password = 0x7f080136;
    public final static int avd_show_password = 0x7f080137;
    /**
     * Skips 0x7f080138, the single value between avd_show_password and this id.
     */
    public final static int back_klarna_inapp_sdk = 0x7f080139;
    public final static int background_hold_ui = 0x7f08013c;
    public final static int background_holding_page_block_content = 0x7f08013d;
    /**
     * Starts seven consecutive ids, 0x7f080141 through 0x7f080147 at barcode_onstate. The next
     * declared value, 0x7f080151, leaves the nine values 0x148 to 0x150 undeclared.
     */
    public final static int badge_circle = 0x7f080141;
    public final static int badge_icon_shape = 0x7f080142;
    public final static int badge_klarna_inapp_sdk = 0x7f080143;
    public final static int barcode_button = 0x7f080144;
    public final static int barcode_button_touch = 0x7f080145;
    public final static int barcode_normal = 0x7f080146;
    public final static int barcode_onstate = 0x7f080147;
    public final static int bg_border_gift_dark_stroke = 0x7f080151;
    public final static int bg_card = 0x7f080156;
    public final static int bg_curved_get_feedback = 0x7f080157;
    public final static int bg_do_dropshadow_imagetrans = 0x7f08015a;
    public final static int bg_get_feedback_error_message_layout = 0x7f080160;
    public final static int bg_get_feedback_floating = 0x7f080161;
    /**
     * Sits 0x1b = 27 above bg_get_feedback_floating (0x7f080161), so 26 entries in between have no
     * field here.
     */
    public final static int black = 0x7f08017c;
    public final static int black_back_arrow = 0x7f08017d;
    public final static int blue_background_circle = 0x7f080180;
    public final static int blue_border_cornor_4dp_radius = 0x7f080181;
    public final static int blue_button_selecter = 0x7f080186;
    public final static int blue_circle_dot = 0x7f080187;
    public final static int blue_corner_button_select = 0x7f080188;
    public final static int blue_corner_button_un_select = 0x7f08018c;
    public final static int blue_corner_white_background_button = 0x7f08018d;
    public final static int boots_home_logo = 0x7f08019a;
    public final static int boots_logo_default = 0x7f08019c;
    public final static int boots_logo_holding_page = 0x7f08019e;
    public final static int bottomnav_itemline_selector = 0x7f0801ad;
    public final static int bs_list_dark_selector = 0x7f0801af;
    public final static int bs_list_selector = 0x7f0801b0;
    public final static int btm_sheet_camera = 0x7f0801b1;
    public final static int btm_sheet_edit = 0x7f0801b3;
    public final static int btm_sheet_w = 0x7f0801b8;
    /**
     * With btm_sheet_w just above, this opens ten consecutive ids from 0x7f0801b8 to 0x7f0801c1.
     * The four radio-button names end at 0x7f0801c1, and 0x7f0801c2 and 0x7f0801c3 are skipped
     * before the bottom-navigation names.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f0801b9;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801ba;
    public final static int btn_checkbox_unchecked_mtrl = 0x7f0801bb;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801bc;
    public final static int btn_clear = 0x7f0801bd;
    public final static int btn_radio_off_mtrl = 0x7f0801be;
    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f0801bf;
    public final static int btn_radio_on_mtrl = 0x7f0801c0;
    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f0801c1;
    /**
     * Five consecutive ids, 0x7f0801c4 to 0x7f0801c8. They are numbered in the alphabetical order
     * of their suffixes (basket, home, more, mycard, search), not in any on-screen order.
     */
    public final static int bttmnav_basket = 0x7f0801c4;
    public final static int bttmnav_home = 0x7f0801c5;
    public final static int bttmnav_more = 0x7f0801c6;
    public final static int bttmnav_mycard = 0x7f0801c7;
    public final static int bttmnav_search = 0x7f0801c8;
    public final static int button_background = 0x7f0801ca;
    public final static int button_touch = 0x7f0801d4;
    /**
     * One of three triples that share a suffix pattern, along with contact_camera_denied
     * (0x7f080255 to 0x7f080257) and shop_camera_denied (0x7f0807ce to 0x7f0807d0). In each triple
     * the bare name, the _forever name and the _tab name take base, base + 1 and base + 2, which
     * is their sorted order.
     */
    public final static int camera_denied = 0x7f0801e2;
    public final static int camera_denied_forever = 0x7f0801e3;
    public final static int camera_denied_tab = 0x7f0801e4;
    public final static int card_corner_transparent = 0x7f0801ea;
    public final static int cardscanning_loading_klarna_inapp_sdk = 0x7f0801f0;
    /**
     * Consecutive with the next name, 0x7f080206 and 0x7f080207. The two login input backgrounds
     * that follow begin at 0x7f08020b, so 0x208 to 0x20a are undeclared.
     */
    public final static int checkout_guest_login_blue_corner_button_select = 0x7f080206;
    public final static int checkout_guest_login_sky_blue_corner_button_select = 0x7f080207;
    public final static int checkout_login_error_input_background = 0x7f08020b;
    public final static int checkout_login_input_background = 0x7f08020c;
    /**
     * Sorted by name, this and unchkbox (0x7f08088f) lie far apart, even though the names differ
     * only by a prefix.
     */
    public final static int chkbox = 0x7f080217;
    public final static int close = 0x7f08021e;
    public final static int close_action_button = 0x7f08021f;
    public final static int close_klarna_inapp_sdk = 0x7f080220;
    public final static int close_small = 0x7f080221;
    public final static int close_text_icon = 0x7f080222;
    public final static int collapse = 0x7f080223;
    /**
     * Opens 20 consecutive ids, 0x7f08023f through common_spinner_dialog at 0x7f080252. The 18
     * sign-in button names fill 0x7f080240 to 0x7f080251 with no gaps.
     */
    public final static int common_full_open_on_phone = 0x7f08023f;
    /**
     * The 18 sign-in button ids form two halves of nine, icon and text. In each half the order is
     * dark, dark_focused, dark_normal, dark_normal_background, disabled, light, light_focused,
     * light_normal, light_normal_background. For example, text_light_focused is the seventh text
     * entry: 0x7f080249 + 6 = 0x7f08024f.
     */
    public final static int common_google_signin_btn_icon_dark = 0x7f080240;
    public final static int common_google_signin_btn_icon_dark_focused = 0x7f080241;
    public final static int common_google_signin_btn_icon_dark_normal = 0x7f080242;
    public final static int common_google_signin_btn_icon_dark_normal_background = 0x7f080243;
    public final static int common_google_signin_btn_icon_disabled = 0x7f080244;
    public final static int common_google_signin_btn_icon_light = 0x7f080245;
    public final static int common_google_signin_btn_icon_light_focused = 0x7f080246;
    public final static int common_google_signin_btn_icon_light_normal = 0x7f080247;
    public final static int common_google_signin_btn_icon_light_normal_background = 0x7f080248;
    public final static int common_google_signin_btn_text_dark = 0x7f080249;
    public final static int common_google_signin_btn_text_dark_focused = 0x7f08024a;
    public final static int common_google_signin_btn_text_dark_normal = 0x7f08024b;
    public final static int common_google_signin_btn_text_dark_normal_background = 0x7f08024c;
    public final static int common_google_signin_btn_text_disabled = 0x7f08024d;
    public final static int common_google_signin_btn_text_light = 0x7f08024e;
    public final static int common_google_signin_btn_text_light_focused = 0x7f08024f;
    public final static int common_google_signin_btn_text_light_normal = 0x7f080250;
    public final static int common_google_signin_btn_text_light_normal_background = 0x7f080251;
    public final static int common_spinner_dialog = 0x7f080252;
    public final static int contact_camera_denied = 0x7f080255;
    public final static int contact_camera_denied_forever = 0x7f080256;
    public final static int contact_camera_denied_tab = 0x7f080257;
    public final static int cornerimage = 0x7f08025b;
    public final static int crop_qp = 0x7f08025d;
    public final static int custom_action_mode_bg = 0x7f08025f;
    public final static int custom_alert_icon = 0x7f080260;
    /**
     * Five consecutive ids, 0x7f080272 to 0x7f080276.
     */
    public final static int design_fab_background = 0x7f080272;
    public final static int design_ic_visibility = 0x7f080273;
    public final static int design_ic_visibility_off = 0x7f080274;
    public final static int design_password_eye = 0x7f080275;
    public final static int design_snackbar_background = 0x7f080276;
    public final static int divider_res = 0x7f08027e;
    public final static int do_shortlist_inactive = 0x7f08027f;
    /**
     * Lies 0x63 = 99 above do_shortlist_inactive (0x7f08027f), one of the wider gaps: 98 entries
     * between them have no field in this class.
     */
    public final static int fab_add_white = 0x7f0802e2;
    public final static int favourite_base_new = 0x7f0802e4;
    public final static int favourite_base_withoutcircle = 0x7f0802e5;
    public final static int favourite_bg_red_fill_rose = 0x7f0802e7;
    /**
     * Five consecutive ids, 0x7f0802fa to 0x7f0802fe. floor_map_icon then takes 0x7f080300,
     * skipping 0x7f0802ff.
     */
    public final static int flat_creditcard = 0x7f0802fa;
    public final static int flat_home = 0x7f0802fb;
    public final static int flat_more = 0x7f0802fc;
    public final static int flat_searching = 0x7f0802fd;
    public final static int flat_shoppingbasket = 0x7f0802fe;
    public final static int floor_map_icon = 0x7f080300;
    public final static int forward_klarna_inapp_sdk = 0x7f080303;
    public final static int gf_getfeedback_logo = 0x7f080306;
    public final static int googleg_disabled_color_18 = 0x7f080309;
    public final static int googleg_standard_color_18 = 0x7f08030a;
    public final static int grey_corner_button_disable = 0x7f080318;
    public final static int header_bottom_line_pointer = 0x7f08031a;
    public final static int hlv_overscroll_edge = 0x7f08031d;
    public final static int hlv_overscroll_glow = 0x7f08031e;
    public final static int home_icon_loading = 0x7f080323;
    /**
     * Three consecutive ids from 0x7f080338. After them 0x7f08033b is undeclared, so
     * ic_arrow_back_white is 0x7f08033c and not one above ic_arrow_back_blue_new.
     */
    public final static int ic_arrow_back = 0x7f080338;
    public final static int ic_arrow_back_black_24 = 0x7f080339;
    public final static int ic_arrow_back_blue_new = 0x7f08033a;
    public final static int ic_arrow_back_white = 0x7f08033c;
    public final static int ic_arrow_back_white_new = 0x7f08033d;
    public final static int ic_assurance_active = 0x7f08033e;
    public final static int ic_assurance_inactive = 0x7f08033f;
    public final static int ic_boots_arrow = 0x7f080360;
    /**
     * Six consecutive ids, 0x7f080364 to 0x7f080369, in name order: answer, answer_low,
     * answer_video, answer_video_low, decline, decline_low. Each _low name is exactly one above
     * its plain name.
     */
    public final static int ic_call_answer = 0x7f080364;
    public final static int ic_call_answer_low = 0x7f080365;
    public final static int ic_call_answer_video = 0x7f080366;
    public final static int ic_call_answer_video_low = 0x7f080367;
    public final static int ic_call_decline = 0x7f080368;
    public final static int ic_call_decline_low = 0x7f080369;
    public final static int ic_clear_black_24 = 0x7f08037a;
    public final static int ic_clock_black_24dp = 0x7f08037b;
    public final static int ic_close = 0x7f08037c;
    /**
     * Sits 0x30 = 48 above ic_close (0x7f08037c), leaving 47 entries between them undeclared here.
     */
    public final static int ic_home_holding_page = 0x7f0803ac;
    public final static int ic_keyboard_black_24dp = 0x7f0803c4;
    /**
     * Three consecutive ids, 0x7f0803c7 to 0x7f0803c9. The ic_mtrl_ names that follow start at
     * 0x7f0803d5, twelve values higher.
     */
    public final static int ic_m3_chip_check = 0x7f0803c7;
    public final static int ic_m3_chip_checked_circle = 0x7f0803c8;
    public final static int ic_m3_chip_close = 0x7f0803c9;
    /**
     * Four consecutive ids, 0x7f0803d5 to 0x7f0803d8. They are not interchangeable with the
     * ic_m3_chip_ ids above, despite the similar names.
     */
    public final static int ic_mtrl_checked_circle = 0x7f0803d5;
    public final static int ic_mtrl_chip_checked_black = 0x7f0803d6;
    public final static int ic_mtrl_chip_checked_circle = 0x7f0803d7;
    public final static int ic_mtrl_chip_close_circle = 0x7f0803d8;
    public final static int ic_profile_avatar = 0x7f0803f0;
    public final static int ic_red_dot = 0x7f0803f4;
    public final static int ic_right_arrow_more = 0x7f0803f9;
    public final static int ic_round_close = 0x7f0803fa;
    public final static int ic_search_black_24 = 0x7f0803fd;
    public final static int ic_shop_cart = 0x7f080400;
    public final static int ic_shop_home = 0x7f080402;
    /**
     * Four consecutive ids, 0x7f080412 to 0x7f080415.
     */
    public final static int ic_tab_indicator_default = 0x7f080412;
    public final static int ic_tab_indicator_home_selection = 0x7f080413;
    public final static int ic_tab_indicator_home_unselection = 0x7f080414;
    public final static int ic_tab_indicator_selected = 0x7f080415;
    public final static int icon_feedback_close_cta = 0x7f08042d;
    public final static int icon_inbox_message_loading = 0x7f08042f;
    public final static int icon_share = 0x7f080437;
    public final static int icon_tick_blue = 0x7f08043b;
    public final static int icons_16_px_close = 0x7f08043d;
    public final static int icons_32_px_close = 0x7f080447;
    public final static int image_placeholder = 0x7f08045a;
    public final static int img_adobelogo = 0x7f08045b;
    public final static int img_quick_connect = 0x7f08045d;
    public final static int img_select_tick = 0x7f08045e;
    public final static int indeterminate_static = 0x7f080460;
    public final static int infoicon = 0x7f080462;
    /**
     * Nine consecutive ids, 0x7f080471 to 0x7f080479, laid out as three shapes (default, pill,
     * rectangle) with three themes each (dark, default, light). The id is base + 3 × shape index +
     * theme index. For example, pill is shape 1 and light is theme 2, so 0x7f080471 + 3 + 2 =
     * 0x7f080476, which matches the field.
     */
    public final static int keb_background_default_dark_klarna_inapp_sdk = 0x7f080471;
    public final static int keb_background_default_default_klarna_inapp_sdk = 0x7f080472;
    public final static int keb_background_default_light_klarna_inapp_sdk = 0x7f080473;
    public final static int keb_background_pill_dark_klarna_inapp_sdk = 0x7f080474;
    public final static int keb_background_pill_default_klarna_inapp_sdk = 0x7f080475;
    public final static int keb_background_pill_light_klarna_inapp_sdk = 0x7f080476;
    public final static int keb_background_rectangle_dark_klarna_inapp_sdk = 0x7f080477;
    public final static int keb_background_rectangle_default_klarna_inapp_sdk = 0x7f080478;
    public final static int keb_background_rectangle_light_klarna_inapp_sdk = 0x7f080479;
    /**
     * Between this value and the next, 0x7f08048b, nine entries are undeclared.
     */
    public final static int km_icon = 0x7f080481;
    public final static int lineonbottomnav = 0x7f08048b;
    public final static int loading_circle = 0x7f080494;
    public final static int location_permission_banner_image = 0x7f080498;
    public final static int location_permission_banner_image_tab = 0x7f080499;
    public final static int lock_klarna_inapp_sdk = 0x7f08049a;
    public final static int loding_album = 0x7f08049b;
    /**
     * Four consecutive ids, 0x7f0804a6 to 0x7f0804a9.
     */
    public final static int logo_black_klarna_inapp_sdk = 0x7f0804a6;
    public final static int logo_klarna_inapp_sdk = 0x7f0804a7;
    public final static int logo_klarna_letter_black_klarna_inapp_sdk = 0x7f0804a8;
    public final static int logo_klarna_letter_white_klarna_inapp_sdk = 0x7f0804a9;
    public final static int lolli_nav_arrow = 0x7f0804ad;
    /**
     * Eleven consecutive ids, 0x7f0804af to 0x7f0804b9, since 0x4b9 - 0x4af = 10.
     */
    public final static int m3_avd_hide_password = 0x7f0804af;
    public final static int m3_avd_show_password = 0x7f0804b0;
    public final static int m3_bottom_sheet_drag_handle = 0x7f0804b1;
    public final static int m3_password_eye = 0x7f0804b2;
    public final static int m3_popupmenu_background_overlay = 0x7f0804b3;
    public final static int m3_radiobutton_ripple = 0x7f0804b4;
    public final static int m3_selection_control_ripple = 0x7f0804b5;
    public final static int m3_tabs_background = 0x7f0804b6;
    public final static int m3_tabs_line_indicator = 0x7f0804b7;
    public final static int m3_tabs_rounded_line_indicator = 0x7f0804b8;
    public final static int m3_tabs_transparent_background = 0x7f0804b9;
    /**
     * Ten consecutive ids, 0x7f0804c4 to 0x7f0804cd.
     */
    public final static int material_cursor_drawable = 0x7f0804c4;
    public final static int material_ic_calendar_black_24dp = 0x7f0804c5;
    public final static int material_ic_clear_black_24dp = 0x7f0804c6;
    public final static int material_ic_edit_black_24dp = 0x7f0804c7;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804c8;
    public final static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804c9;
    public final static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804ca;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804cb;
    public final static int material_ic_menu_arrow_down_black_24dp = 0x7f0804cc;
    public final static int material_ic_menu_arrow_up_black_24dp = 0x7f0804cd;
    public final static int menu_search = 0x7f0804d2;
    /**
     * minus_active (0x7f0804e1) sorts before mtrl_ and mystore_icon, and its id lies below theirs,
     * so the rise in value tracks the names rather than any grouping by prefix.
     */
    public final static int minus_active = 0x7f0804e1;
    /**
     * Opens 37 consecutive ids, 0x7f0804e5 through mtrl_tabs_default_indicator at 0x7f080509 (0x24
     * = 36 steps). Within this run the names sort character by character, so
     * mtrl_checkbox_button_icon_* falls between mtrl_checkbox_button_icon and
     * mtrl_checkbox_button_unchecked_checked.
     */
    public final static int mtrl_bottomsheet_drag_handle = 0x7f0804e5;
    public final static int mtrl_checkbox_button = 0x7f0804e6;
    public final static int mtrl_checkbox_button_checked_unchecked = 0x7f0804e7;
    public final static int mtrl_checkbox_button_icon = 0x7f0804e8;
    public final static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0804e9;
    public final static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0804ea;
    public final static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0804eb;
    public final static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0804ec;
    public final static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0804ed;
    public final static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0804ee;
    public final static int mtrl_checkbox_button_unchecked_checked = 0x7f0804ef;
    public final static int mtrl_dialog_background = 0x7f0804f0;
    public final static int mtrl_dropdown_arrow = 0x7f0804f1;
    public final static int mtrl_ic_arrow_drop_down = 0x7f0804f2;
    public final static int mtrl_ic_arrow_drop_up = 0x7f0804f3;
    public final static int mtrl_ic_cancel = 0x7f0804f4;
    public final static int mtrl_ic_check_mark = 0x7f0804f5;
    public final static int mtrl_ic_checkbox_checked = 0x7f0804f6;
    public final static int mtrl_ic_checkbox_unchecked = 0x7f0804f7;
    public final static int mtrl_ic_error = 0x7f0804f8;
    public final static int mtrl_ic_indeterminate = 0x7f0804f9;
    public final static int mtrl_navigation_bar_item_background = 0x7f0804fa;
    public final static int mtrl_popupmenu_background = 0x7f0804fb;
    public final static int mtrl_popupmenu_background_overlay = 0x7f0804fc;
    /**
     * Ten consecutive thumb ids, 0x7f0804fd to 0x7f080506. A suffix such as checked_pressed and
     * its reverse, pressed_checked, are distinct ids: 0x7f0804ff and 0x7f080502.
     */
    public final static int mtrl_switch_thumb = 0x7f0804fd;
    public final static int mtrl_switch_thumb_checked = 0x7f0804fe;
    public final static int mtrl_switch_thumb_checked_pressed = 0x7f0804ff;
    public final static int mtrl_switch_thumb_checked_unchecked = 0x7f080500;
    public final static int mtrl_switch_thumb_pressed = 0x7f080501;
    public final static int mtrl_switch_thumb_pressed_checked = 0x7f080502;
    public final static int mtrl_switch_thumb_pressed_unchecked = 0x7f080503;
    public final static int mtrl_switch_thumb_unchecked = 0x7f080504;
    public final static int mtrl_switch_thumb_unchecked_checked = 0x7f080505;
    public final static int mtrl_switch_thumb_unchecked_pressed = 0x7f080506;
    /**
     * 0x7f080507 and 0x7f080508 follow the thumb ids directly and keep the mtrl_ run unbroken.
     */
    public final static int mtrl_switch_track = 0x7f080507;
    public final static int mtrl_switch_track_decoration = 0x7f080508;
    public final static int mtrl_tabs_default_indicator = 0x7f080509;
    public final static int mystore_icon = 0x7f080510;
    public final static int nav_bar_arrow = 0x7f080511;
    public final static int navigation_empty_icon = 0x7f080512;
    public final static int no_image = 0x7f080516;
    /**
     * 0x7f08051c. The next value, 0x7f08051d, is undeclared.
     */
    public final static int notification_action_background = 0x7f08051c;
    /**
     * Begins 16 consecutive ids, 0x7f08051e to 0x7f08052d through offer_blue_btn_new_light. The
     * run is only complete once the static initializer has assigned both blank finals in it.
     */
    public final static int notification_bg = 0x7f08051e;
    public final static int notification_bg_low = 0x7f08051f;
    public final static int notification_bg_low_normal = 0x7f080520;
    public final static int notification_bg_low_pressed = 0x7f080521;
    public final static int notification_bg_normal = 0x7f080522;
    public final static int notification_bg_normal_pressed = 0x7f080523;
    public final static int notification_icon_background = 0x7f080524;
    public final static int notification_oversize_large_icon_bg = 0x7f080525;
    public final static int notification_template_icon_bg = 0x7f080526;
    public final static int notification_template_icon_low_bg = 0x7f080527;
    public final static int notification_tile_bg = 0x7f080528;
    /**
     * A blank final, so it is not a constant variable. Readers load it from this class at run
     * time, and that first read triggers initialization of R$drawable, which reading any inlined
     * constant does not. It also cannot serve as a switch case label or an annotation value, since
     * both require a constant expression.
     */
    public final static int notify_drawer_icon;
    public final static int notify_panel_notification_icon_bg = 0x7f08052a;
    /**
     * A blank final like notify_drawer_icon, with the same limits: a reference compiles to a field
     * read, not an inlined literal, so it cannot appear where the language requires a constant
     * expression.
     */
    public final static int notify_status_icon;
    public final static int offer_blue_btn_new = 0x7f08052c;
    public final static int offer_blue_btn_new_light = 0x7f08052d;
    /**
     * 0x7f080541 comes 0x14 = 20 above offer_blue_btn_new_light (0x7f08052d). The next field jumps
     * much further, to 0x7f0806a2.
     */
    public final static int online_photo_loader = 0x7f080541;
    /**
     * Lies 0x161 = 353 above online_photo_loader (0x7f080541), the widest gap in the listing, with
     * 352 entries undeclared. The four permission_ ids that follow are consecutive, 0x7f0806a2 to
     * 0x7f0806a5.
     */
    public final static int permission_camera = 0x7f0806a2;
    public final static int permission_location = 0x7f0806a3;
    public final static int permission_prescription = 0x7f0806a4;
    public final static int permission_storage = 0x7f0806a5;
    public final static int ph_history_gray = 0x7f0806a9;
    public final static int phone = 0x7f0806ab;
    public final static int phone_icon = 0x7f0806ac;
    public final static int phone_icon_list = 0x7f0806ae;
    /**
     * Breaks the photo_ triple pattern: there is no bare photo_denied, so this name takes
     * 0x7f0806b1 and the tab variant, spelled tabstrip, takes 0x7f0806b2.
     */
    public final static int photo_denied_forever = 0x7f0806b1;
    public final static int photo_denied_tabstrip = 0x7f0806b2;
    public final static int photo_header_camera = 0x7f0806b3;
    public final static int photo_img_select_tick = 0x7f0806b4;
    /**
     * Three consecutive ids, 0x7f0806bf to 0x7f0806c1. 0x7f0806c2 is undeclared before the places_
     * names.
     */
    public final static int placeholder_boots_image = 0x7f0806bf;
    public final static int placeholder_inbox_banner = 0x7f0806c0;
    public final static int placeholder_inbox_item = 0x7f0806c1;
    /**
     * 0x7f0806c3 to 0x7f0806c5, then play at 0x7f0806c6, making four in a row.
     */
    public final static int places_autocomplete_toolbar_shadow = 0x7f0806c3;
    public final static int places_powered_by_google_dark = 0x7f0806c4;
    public final static int places_powered_by_google_light = 0x7f0806c5;
    public final static int play = 0x7f0806c6;
    public final static int popup_divider = 0x7f0806d0;
    public final static int popup_icon = 0x7f0806d1;
    public final static int progress_browser_klarna_inapp_sdk = 0x7f0806e3;
    /**
     * Four consecutive ids, 0x7f0806e7 to 0x7f0806ea.
     */
    public final static int quantum_ic_arrow_back_grey600_24 = 0x7f0806e7;
    public final static int quantum_ic_clear_grey600_24 = 0x7f0806e8;
    public final static int quantum_ic_cloud_off_vd_theme_24 = 0x7f0806e9;
    public final static int quantum_ic_search_grey600_24 = 0x7f0806ea;
    public final static int rebuy_empty = 0x7f0806f0;
    public final static int rectangle_button_border = 0x7f0806fc;
    public final static int reminder_sound_setting_onboarding = 0x7f080713;
    public final static int rounded_layout = 0x7f080739;
    public final static int scan = 0x7f0807b0;
    public final static int search_icon_actionbar = 0x7f0807b8;
    public final static int search_menu_item_icon = 0x7f0807b9;
    public final static int shadow = 0x7f0807c2;
    public final static int shadow_cropped_trans = 0x7f0807c4;
    public final static int shape_custom_button_filled = 0x7f0807c7;
    public final static int shape_custom_button_inactive = 0x7f0807c8;
    public final static int shape_custom_button_outlined = 0x7f0807c9;
    public final static int share = 0x7f0807ca;
    public final static int shimmer_bg = 0x7f0807cb;
    public final static int shop_camera_denied = 0x7f0807ce;
    public final static int shop_camera_denied_forever = 0x7f0807cf;
    public final static int shop_camera_denied_tab = 0x7f0807d0;
    public final static int shop_search_icon = 0x7f0807d8;
    /**
     * Nine consecutive ids, 0x7f0807e1 to 0x7f0807e9, with the same three-shape by three-theme
     * layout as the keb_ ids. For example, rectangle is shape 2 and dark is theme 0, so 0x7f0807e1
     * + 6 + 0 = 0x7f0807e7, which matches the field.
     */
    public final static int sign_in_background_default_dark_klarna_inapp_sdk = 0x7f0807e1;
    public final static int sign_in_background_default_default_klarna_inapp_sdk = 0x7f0807e2;
    public final static int sign_in_background_default_light_klarna_inapp_sdk = 0x7f0807e3;
    public final static int sign_in_background_pill_dark_klarna_inapp_sdk = 0x7f0807e4;
    public final static int sign_in_background_pill_default_klarna_inapp_sdk = 0x7f0807e5;
    public final static int sign_in_background_pill_light_klarna_inapp_sdk = 0x7f0807e6;
    public final static int sign_in_background_rectangle_dark_klarna_inapp_sdk = 0x7f0807e7;
    public final static int sign_in_background_rectangle_default_klarna_inapp_sdk = 0x7f0807e8;
    public final static int sign_in_background_rectangle_light_klarna_inapp_sdk = 0x7f0807e9;
    public final static int snackbar_background = 0x7f0807ee;
    public final static int sort = 0x7f0807f5;
    public final static int sort_touch = 0x7f0807f6;
    public final static int spinner = 0x7f0807fa;
    public final static int star = 0x7f08080a;
    public final static int staticcontent_bg = 0x7f08080e;
    public final static int submit_button_selector = 0x7f080815;
    public final static int tab_indicator_layout = 0x7f08081f;
    public final static int test_level_drawable = 0x7f080825;
    public final static int tick_blue = 0x7f08082c;
    public final static int time_icon = 0x7f080832;
    public final static int title_gray = 0x7f080833;
    public final static int toast_background_fav = 0x7f080834;
    /**
     * A consecutive pair, dark at 0x7f080839 and light at 0x7f08083a.
     */
    public final static int tooltip_frame_dark = 0x7f080839;
    public final static int tooltip_frame_light = 0x7f08083a;
    public final static int top_banner_title = 0x7f08083c;
    /**
     * 0x7f08083d and 0x7f08083e. Here the tab variant is suffixed to the _forever name, unlike the
     * camera_denied triples.
     */
    public final static int transfer_rx_denied_forever = 0x7f08083d;
    public final static int transfer_rx_denied_forever_tab = 0x7f08083e;
    /**
     * Opens the ua_ names at 0x7f080841. They run without gaps to 0x7f08085b, skip 0x7f08085c and
     * 0x7f08085d, and resume at 0x7f08085e.
     */
    public final static int ua_iam_banner_pull_background = 0x7f080841;
    public final static int ua_iam_dismiss_background = 0x7f080842;
    public final static int ua_ic_close = 0x7f080843;
    public final static int ua_ic_close_white = 0x7f080844;
    public final static int ua_ic_image_placeholder = 0x7f080845;
    /**
     * 21 consecutive ids, 0x7f080846 to 0x7f08085a. They are numbered by suffix in alphabetical
     * order, so happy and sad sit apart (0x7f08084f and 0x7f080853), as do thumbs_down and
     * thumbs_up, which are adjacent only because of how they sort.
     */
    public final static int ua_ic_notification_button_accept = 0x7f080846;
    public final static int ua_ic_notification_button_add = 0x7f080847;
    public final static int ua_ic_notification_button_book = 0x7f080848;
    public final static int ua_ic_notification_button_cart = 0x7f080849;
    public final static int ua_ic_notification_button_copy = 0x7f08084a;
    public final static int ua_ic_notification_button_decline = 0x7f08084b;
    public final static int ua_ic_notification_button_download = 0x7f08084c;
    public final static int ua_ic_notification_button_event = 0x7f08084d;
    public final static int ua_ic_notification_button_follow = 0x7f08084e;
    public final static int ua_ic_notification_button_happy = 0x7f08084f;
    public final static int ua_ic_notification_button_info = 0x7f080850;
    public final static int ua_ic_notification_button_open_browser = 0x7f080851;
    public final static int ua_ic_notification_button_remind = 0x7f080852;
    public final static int ua_ic_notification_button_sad = 0x7f080853;
    public final static int ua_ic_notification_button_save = 0x7f080854;
    public final static int ua_ic_notification_button_search = 0x7f080855;
    public final static int ua_ic_notification_button_send = 0x7f080856;
    public final static int ua_ic_notification_button_share = 0x7f080857;
    public final static int ua_ic_notification_button_thumbs_down = 0x7f080858;
    public final static int ua_ic_notification_button_thumbs_up = 0x7f080859;
    public final static int ua_ic_notification_button_unfollow = 0x7f08085a;
    public final static int ua_ic_urbanairship_notification = 0x7f08085b;
    /**
     * Restarts the ua_ ids at 0x7f08085e, two values above the previous field. From here through
     * ub_star_full (0x7f08088c) every value is declared: 47 consecutive ids.
     */
    public final static int ua_item_mc_background = 0x7f08085e;
    public final static int ua_layout_ic_arrow_back = 0x7f08085f;
    public final static int ua_layout_ic_arrow_forward = 0x7f080860;
    public final static int ua_layout_ic_check = 0x7f080861;
    public final static int ua_layout_ic_close = 0x7f080862;
    public final static int ua_layout_imagebutton_ripple = 0x7f080863;
    /**
     * Opens 41 consecutive ub_ ids, 0x7f080864 to 0x7f08088c (0x28 = 40 steps). Its first value
     * sits directly above ua_layout_imagebutton_ripple (0x7f080863).
     */
    public final static int ub_arrow_drop_down = 0x7f080864;
    public final static int ub_banner_shadow_bottom = 0x7f080865;
    public final static int ub_banner_shadow_bottom_line = 0x7f080866;
    public final static int ub_banner_shadow_top = 0x7f080867;
    public final static int ub_banner_shadow_top_line = 0x7f080868;
    public final static int ub_button_screenshot_add = 0x7f080869;
    public final static int ub_checkbox_mark = 0x7f08086a;
    public final static int ub_checkbox_selected = 0x7f08086b;
    public final static int ub_checkbox_unselected = 0x7f08086c;
    public final static int ub_color_picker_item = 0x7f08086d;
    public final static int ub_ic_camera = 0x7f08086e;
    public final static int ub_ic_check_confirm = 0x7f08086f;
    public final static int ub_ic_close = 0x7f080870;
    public final static int ub_ic_pencil = 0x7f080871;
    public final static int ub_ic_photo_gallery = 0x7f080872;
    public final static int ub_ic_trash = 0x7f080873;
    public final static int ub_ic_trash_close = 0x7f080874;
    public final static int ub_ic_trash_open = 0x7f080875;
    public final static int ub_ic_undo = 0x7f080876;
    public final static int ub_marker_color = 0x7f080877;
    public final static int ub_marker_inactive = 0x7f080878;
    public final static int ub_marker_outline = 0x7f080879;
    /**
     * Five consecutive ids in which mood n is 0x7f08087a + (n - 1). For example, ub_mood_3 is
     * 0x7f08087c. Any code that picks a mood by offset from ub_mood_1 relies on this adjacency.
     */
    public final static int ub_mood_1 = 0x7f08087a;
    public final static int ub_mood_2 = 0x7f08087b;
    public final static int ub_mood_3 = 0x7f08087c;
    public final static int ub_mood_4 = 0x7f08087d;
    public final static int ub_mood_5 = 0x7f08087e;
    /**
     * Continues the mood ids without a break: ub_mood_bmp_1 is ub_mood_5 + 1 = 0x7f08087f, and bmp
     * n is 0x7f08087f + (n - 1), so ub_mood_bmp_4 is 0x7f080882.
     */
    public final static int ub_mood_bmp_1 = 0x7f08087f;
    public final static int ub_mood_bmp_2 = 0x7f080880;
    public final static int ub_mood_bmp_3 = 0x7f080881;
    public final static int ub_mood_bmp_4 = 0x7f080882;
    public final static int ub_mood_bmp_5 = 0x7f080883;
    public final static int ub_pencil_color = 0x7f080884;
    public final static int ub_pencil_inactive = 0x7f080885;
    public final static int ub_pencil_outline = 0x7f080886;
    public final static int ub_shape_oval = 0x7f080887;
    public final static int ub_slider_view_thumb = 0x7f080888;
    /**
     * Four consecutive ids, 0x7f080889 to 0x7f08088c, in name order bar, blank, empty, full.
     */
    public final static int ub_star_bar = 0x7f080889;
    public final static int ub_star_blank = 0x7f08088a;
    public final static int ub_star_empty = 0x7f08088b;
    public final static int ub_star_full = 0x7f08088c;
    /**
     * Skips 0x7f08088d and 0x7f08088e after ub_star_full.
     */
    public final static int unchkbox = 0x7f08088f;
    /**
     * 0x7f08089e and 0x7f08089f. The next field, w_pref_store, skips 0x7f0808a0.
     */
    public final static int w_icon_gray = 0x7f08089e;
    public final static int w_logo = 0x7f08089f;
    public final static int w_pref_store = 0x7f0808a1;
    /**
     * Six consecutive ids, 0x7f0808a2 to 0x7f0808a7. 0x7f0808a8 is undeclared, so wag_right_arrow
     * is 0x7f0808a9.
     */
    public final static int wag_ab_sel_title = 0x7f0808a2;
    public final static int wag_action_over_flow_icon = 0x7f0808a3;
    public final static int wag_bottom_bar_background = 0x7f0808a4;
    public final static int wag_close_icon = 0x7f0808a5;
    public final static int wag_custom_title_normal = 0x7f0808a6;
    public final static int wag_custom_title_touch = 0x7f0808a7;
    public final static int wag_right_arrow = 0x7f0808a9;
    public final static int wag_search_icon = 0x7f0808aa;
    public final static int weekly_ads_icon = 0x7f0808af;
    public final static int white = 0x7f0808b1;
    public final static int white_corner_button = 0x7f0808b3;
    public final static int white_rounded_corner = 0x7f0808b5;
    public final static int widget_button_selector = 0x7f0808b8;
    /**
     * The highest value here. From 0x7f08009e to 0x7f0808ba there are 0x81c + 1 = 2077 possible
     * ids, and this class declares 539 of them, so 1538 values in that range have no field in this
     * class.
     */
    public final static int withoutlineonbottomnav = 0x7f0808ba;

    // Assigned here rather than inline so these ids are not compile-time constants
    static {
        // 0x7f080529 falls between notification_tile_bg (0x7f080528) and
        // notify_panel_notification_icon_bg (0x7f08052a), which keeps that run of ids unbroken.
        notify_drawer_icon = 0x7f080529;
        // 0x7f08052b fills the value between 0x7f08052a and offer_blue_btn_new (0x7f08052c). Each
        // blank final must be assigned exactly once in this block: leaving either assignment out,
        // or adding a second one, is a compile error.
        notify_status_icon = 0x7f08052b;
    }

    /**
     * Private and empty, so no code outside this class can create an instance. Since there are no
     * instance fields or methods, an instance would carry nothing anyway.
     */
    private R$drawable() {}
}
