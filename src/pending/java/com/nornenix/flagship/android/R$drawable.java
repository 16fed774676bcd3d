/*
 * Maps drawable names to fixed int resource ids as 2083 public static final int constants, with no
 * methods, no mutable state and no call order to respect. Every value starts with 0x7f08. From
 * each field to the next in declaration order, the low 16 bits rise by exactly one, from
 * 0x7f08009d at the first field to 0x7f0808bf at the last. Callers read a constant by name and get
 * its int; the class itself never has instances.
 */
package com.nornenix.flagship.android;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and every
 * access is a static read such as R$drawable.close. Each field is a Java constant variable: a
 * static final int with a literal initializer. javac therefore copies the literal into every class
 * that reads it, and reading one does not trigger this class's initialization. A changed number
 * here reaches only code that is compiled again against the new class.
 */
public final class R$drawable {
  /**
   * First and lowest id: 0x7f08009d, which is 2131230877 in decimal (0x7f080000 is 2131230720,
   * plus 0x9d = 157). In the platform's resource id layout, the top byte and the next byte are
   * identical for every field here, so only the low 16 bits tell entries apart. The top byte 0x7f
   * is below 0x80, so every value is a positive int. None equals 0, the value the platform uses
   * for "no resource" (ID_NULL).
   */
  public static final int ab_spinner_pressed = 0x7f08009d;

  /**
   * One above the field before it, and the whole class keeps this rule. A field's id equals the
   * first id plus its zero-based position. Here that is 0x9e - 0x9d = 1, so this is the second
   * field.
   */
  public static final int ab_split_item_line = 0x7f08009e;

  /**
   * Opens a run of 79 consecutive fields whose names start with abc_, from 0x7f08009f through
   * 0x7f0800ed (0xed - 0x9f + 1 = 237 - 159 + 1 = 79). The prefix exists only in the names. Java
   * sees 79 independent constants, and no array or enum ties them together.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009f;

  /**
   * No two fields share a value, because each is one past the previous. Any selection of them can
   * serve as case labels in a single switch without a duplicate-label compile error. Being
   * constant variables, they are legal as case labels and annotation arguments.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0800a0;

  public static final int abc_btn_borderless_material = 0x7f0800a1;

  public static final int abc_btn_check_material = 0x7f0800a2;

  public static final int abc_btn_check_material_anim = 0x7f0800a3;

  /**
   * The numeric suffixes are just part of the names and do not track the ids. This _000 field is
   * 0x7f0800a4, and the _015 field after it is 0x7f0800a5: a gap of 1, not 15. Code that needs
   * both must name each field rather than add an offset to one of them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a4;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a5;

  public static final int abc_btn_colored_material = 0x7f0800a6;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800a7;

  public static final int abc_btn_radio_material = 0x7f0800a8;

  public static final int abc_btn_radio_material_anim = 0x7f0800a9;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800aa;

  /**
   * Pairs with abc_btn_radio_to_on_mtrl_000 above: 0x7f0800aa and 0x7f0800ab. As with the check
   * pair, the _000/_015 suffixes differ by 15 while the ids differ by 1.
   */
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800ab;

  /**
   * Same pattern with five-digit suffixes: _00001 is 0x7f0800ac and _00012 is 0x7f0800ad. The
   * names differ by 11 in the suffix, but the ids differ by 1.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800ac;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800ad;

  public static final int abc_cab_background_internal_bg = 0x7f0800ae;

  public static final int abc_cab_background_top_material = 0x7f0800af;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800b0;

  public static final int abc_control_background_material = 0x7f0800b1;

  public static final int abc_dialog_material_background = 0x7f0800b2;

  public static final int abc_edit_text_material = 0x7f0800b3;

  public static final int abc_ic_ab_back_material = 0x7f0800b4;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b5;

  public static final int abc_ic_clear_material = 0x7f0800b6;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b7;

  public static final int abc_ic_go_search_api_material = 0x7f0800b8;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b9;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800ba;

  public static final int abc_ic_menu_overflow_material = 0x7f0800bb;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800bc;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800bd;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800be;

  public static final int abc_ic_search_api_material = 0x7f0800bf;

  public static final int abc_ic_voice_search_api_material = 0x7f0800c0;

  public static final int abc_item_background_holo_dark = 0x7f0800c1;

  public static final int abc_item_background_holo_light = 0x7f0800c2;

  public static final int abc_list_divider_material = 0x7f0800c3;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800c4;

  public static final int abc_list_focused_holo = 0x7f0800c5;

  public static final int abc_list_longpressed_holo = 0x7f0800c6;

  public static final int abc_list_pressed_holo_dark = 0x7f0800c7;

  public static final int abc_list_pressed_holo_light = 0x7f0800c8;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c9;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800ca;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800cb;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800cc;

  public static final int abc_list_selector_holo_dark = 0x7f0800cd;

  public static final int abc_list_selector_holo_light = 0x7f0800ce;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cf;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800d0;

  public static final int abc_ratingbar_indicator_material = 0x7f0800d1;

  public static final int abc_ratingbar_material = 0x7f0800d2;

  public static final int abc_ratingbar_small_material = 0x7f0800d3;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d4;

  /**
   * Again the suffix and the id disagree: _000 holds 0x7f0800d5 and _005 holds 0x7f0800d6. Only
   * the field name reliably selects one of the two.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d5;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d6;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d7;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d8;

  public static final int abc_seekbar_thumb_material = 0x7f0800d9;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800da;

  public static final int abc_seekbar_track_material = 0x7f0800db;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800dc;

  public static final int abc_spinner_textfield_background_material = 0x7f0800dd;

  public static final int abc_star_black_48dp = 0x7f0800de;

  public static final int abc_star_half_black_48dp = 0x7f0800df;

  public static final int abc_switch_thumb_material = 0x7f0800e0;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800e1;

  public static final int abc_tab_indicator_material = 0x7f0800e2;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e3;

  public static final int abc_text_cursor_material = 0x7f0800e4;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800e5;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e6;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800e7;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e8;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e9;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ea;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800eb;

  public static final int abc_textfield_search_material = 0x7f0800ec;

  /**
   * Last of the 79 abc_ fields at 0x7f0800ed. The next field, 0x7f0800ee, starts a different
   * prefix.
   */
  public static final int abc_vector_test = 0x7f0800ed;

  /**
   * abs__ with two underscores and abs_ with one are different prefixes. This field (0x7f0800ee)
   * and abs_back (0x7f0800f2) are unrelated identifiers. A text search or lookup by name must
   * match the underscores exactly, or it will miss one group.
   */
  public static final int abs__ic_clear_normal = 0x7f0800ee;

  public static final int abs__ic_search = 0x7f0800ef;

  public static final int abs__textfield_search_selected_calberel_white = 0x7f0800f0;

  public static final int abs__textfield_searchview_calberel = 0x7f0800f1;

  public static final int abs_back = 0x7f0800f2;

  public static final int abs_btn_done_bg_focused = 0x7f0800f3;

  public static final int abs_btn_done_bg_normal = 0x7f0800f4;

  public static final int abs_btn_done_bg_pressed = 0x7f0800f5;

  public static final int abs_cancel_icon = 0x7f0800f6;

  public static final int abs_done_icon = 0x7f0800f7;

  public static final int abs_item_line = 0x7f0800f8;

  public static final int abs_textfield_search_selected_white = 0x7f0800f9;

  public static final int abs_textfield_searchview = 0x7f0800fa;

  public static final int accent_border_background_4 = 0x7f0800fb;

  public static final int access_photo_storeage = 0x7f0800fc;

  public static final int account_settings = 0x7f0800fd;

  public static final int action_bar_tab_pill_reminder_select = 0x7f0800fe;

  /**
   * 0x7f0800ff is the last id whose low half fits in one byte. The counter is the full low 16
   * bits, so the next field, 0x7f080100, is still exactly +1: 2131230975 to 2131230976 in decimal.
   */
  public static final int action_bar_tab_pill_reminder_un_select = 0x7f0800ff;

  /**
   * First id at or above 0x7f080100. Its zero-based position is 0x100 - 0x9d = 256 - 157 = 99,
   * which makes it the 100th field.
   */
  public static final int action_btn_default = 0x7f080100;

  public static final int action_btn_default_transparent = 0x7f080101;

  public static final int action_btn_default_white = 0x7f080102;

  public static final int action_btn_disabled = 0x7f080103;

  public static final int action_btn_disabled_white = 0x7f080104;

  public static final int action_btn_selected = 0x7f080105;

  public static final int action_btn_selected_white = 0x7f080106;

  public static final int action_btn_selector = 0x7f080107;

  public static final int action_btn_selector_transparent = 0x7f080108;

  public static final int action_btn_selector_white = 0x7f080109;

  public static final int action_default_btn = 0x7f08010a;

  public static final int actionbar_tab_bg = 0x7f08010b;

  public static final int actionbar_tab_bg_pill_reminder = 0x7f08010c;

  public static final int ad_selectable_background = 0x7f08010d;

  public static final int ad_spinner_background_holo_light = 0x7f08010e;

  public static final int ad_spinner_focused_holo_light = 0x7f08010f;

  public static final int ad_tab_selected_holo = 0x7f080110;

  public static final int ad_tab_selected_pressed_holo = 0x7f080111;

  public static final int ad_tab_unselected_holo = 0x7f080112;

  public static final int ad_tab_unselected_pressed_holo = 0x7f080113;

  public static final int add_card = 0x7f080114;

  public static final int add_card_sad = 0x7f080115;

  public static final int add_circle_outline = 0x7f080116;

  public static final int add_pill_btn = 0x7f080117;

  public static final int add_to_basket_unselect = 0x7f080118;

  public static final int addicon = 0x7f080119;

  public static final int adv_card = 0x7f08011a;

  public static final int adv_card_border = 0x7f08011b;

  public static final int adv_card_border_pink = 0x7f08011c;

  public static final int adv_card_border_round = 0x7f08011d;

  public static final int adv_card_in_store_bg = 0x7f08011e;

  public static final int advantage_card = 0x7f08011f;

  public static final int advantage_card_button_selector = 0x7f080120;

  public static final int advantage_card_button_selector_new = 0x7f080121;

  public static final int advantage_card_onboarding_icon = 0x7f080122;

  public static final int afternoon_med = 0x7f080123;

  public static final int alert_icon = 0x7f080124;

  public static final int amex = 0x7f080125;

  public static final int amex_card_payment_option = 0x7f080126;

  public static final int amp_banner = 0x7f080127;

  public static final int amp_button_bg = 0x7f080128;

  public static final int amp_cancel = 0x7f080129;

  public static final int amp_logo = 0x7f08012a;

  public static final int app_icon = 0x7f08012b;

  public static final int app_theme_color = 0x7f08012c;

  public static final int app_toolbar_background_color = 0x7f08012d;

  public static final int apprate_button_selector = 0x7f08012e;

  public static final int apprate_icon = 0x7f08012f;

  public static final int arrow_back = 0x7f080130;

  public static final int arrow_down_black = 0x7f080131;

  public static final int arrow_up_black = 0x7f080132;

  public static final int arrow_white = 0x7f080133;

  public static final int arrowbutton = 0x7f080134;

  public static final int auto_reorder = 0x7f080135;

  /**
   * Holds 0x7f080136. m3_avd_hide_password, declared much later, is a separate constant at
   * 0x7f0804af. The two differ by 0x4af - 0x136 = 1199 - 310 = 889, so the shared tail of the
   * names says nothing about how close the ids are.
   */
  public static final int avd_hide_password = 0x7f080136;

  /**
   * Immediately follows its _hide_ twin: 0x7f080137 against 0x7f080136. The later m3_ twins keep
   * the same hide-then-show order one apart (0x7f0804af, 0x7f0804b0).
   */
  public static final int avd_show_password = 0x7f080137;

  public static final int back_blue_arrow = 0x7f080138;

  public static final int back_klarna_inapp_sdk = 0x7f080139;

  public static final int background_cancelled_status = 0x7f08013a;

  public static final int background_delivered_status = 0x7f08013b;

  public static final int background_hold_ui = 0x7f08013c;

  public static final int background_holding_page_block_content = 0x7f08013d;

  public static final int background_received_status = 0x7f08013e;

  public static final int background_selector = 0x7f08013f;

  public static final int backwardbg = 0x7f080140;

  public static final int badge_circle = 0x7f080141;

  public static final int badge_icon_shape = 0x7f080142;

  public static final int badge_klarna_inapp_sdk = 0x7f080143;

  public static final int barcode_button = 0x7f080144;

  public static final int barcode_button_touch = 0x7f080145;

  public static final int barcode_normal = 0x7f080146;

  public static final int barcode_onstate = 0x7f080147;

  public static final int barcode_scan_icon = 0x7f080148;

  public static final int basket_happy = 0x7f080149;

  public static final int bg_accent_round_corner = 0x7f08014a;

  public static final int bg_add_to_basket = 0x7f08014b;

  public static final int bg_blue_filled = 0x7f08014c;

  public static final int bg_blue_rectangle = 0x7f08014d;

  public static final int bg_blue_round_corner = 0x7f08014e;

  public static final int bg_blue_rounded_cordner = 0x7f08014f;

  public static final int bg_boots_more = 0x7f080150;

  public static final int bg_border_gift_dark_stroke = 0x7f080151;

  public static final int bg_button_blue_background = 0x7f080152;

  public static final int bg_button_blue_filled = 0x7f080153;

  public static final int bg_button_blue_filled_disabled = 0x7f080154;

  public static final int bg_button_pink_filled = 0x7f080155;

  public static final int bg_card = 0x7f080156;

  public static final int bg_curved_get_feedback = 0x7f080157;

  public static final int bg_default_select_board = 0x7f080158;

  public static final int bg_disabled_gray_rectangle = 0x7f080159;

  public static final int bg_do_dropshadow_imagetrans = 0x7f08015a;

  public static final int bg_dropship_cta_disabled = 0x7f08015b;

  public static final int bg_error_outline_view = 0x7f08015c;

  public static final int bg_find_in_store_button = 0x7f08015d;

  public static final int bg_gc_round_blue = 0x7f08015e;

  public static final int bg_gc_round_red = 0x7f08015f;

  public static final int bg_get_feedback_error_message_layout = 0x7f080160;

  public static final int bg_get_feedback_floating = 0x7f080161;

  public static final int bg_gigya_custom = 0x7f080162;

  public static final int bg_gray_round_black = 0x7f080163;

  public static final int bg_green_round_corner = 0x7f080164;

  public static final int bg_green_round_corner_filled = 0x7f080165;

  public static final int bg_green_rounded_corner = 0x7f080166;

  public static final int bg_grey_rectangle = 0x7f080167;

  public static final int bg_grey_rectangle_filled = 0x7f080168;

  public static final int bg_grey_rounded_corner_8 = 0x7f080169;

  public static final int bg_klarna_basket = 0x7f08016a;

  public static final int bg_klarna_pdp = 0x7f08016b;

  public static final int bg_klarna_shimmer = 0x7f08016c;

  public static final int bg_logout_button = 0x7f08016d;

  public static final int bg_marketing_card_round_corner = 0x7f08016e;

  public static final int bg_only_black_stroke = 0x7f08016f;

  public static final int bg_out_of_stock = 0x7f080170;

  public static final int bg_ovel_indicator_white = 0x7f080171;

  public static final int bg_product_color = 0x7f080172;

  public static final int bg_red_round_corner = 0x7f080173;

  public static final int bg_red_round_corner_filled = 0x7f080174;

  public static final int bg_white_blue_outline_ovel = 0x7f080175;

  public static final int bg_white_round_black = 0x7f080176;

  public static final int bg_white_round_blue = 0x7f080177;

  public static final int bg_white_round_red = 0x7f080178;

  public static final int bg_white_rounded_corner = 0x7f080179;

  public static final int bg_white_rounded_corner_4 = 0x7f08017a;

  public static final int bg_yellow_round_corner_filled = 0x7f08017b;

  /**
   * A short name like this is still just a drawable id, 0x7f08017c (decimal 2131230720 + 380 =
   * 2131231100). Matching a decimal id seen at runtime back to a field means subtracting
   * 2131230720 and reading the remainder in hex.
   */
  public static final int black = 0x7f08017c;

  public static final int black_back_arrow = 0x7f08017d;

  public static final int black_top_bar = 0x7f08017e;

  public static final int blue_background = 0x7f08017f;

  public static final int blue_background_circle = 0x7f080180;

  public static final int blue_border_cornor_4dp_radius = 0x7f080181;

  public static final int blue_border_transparent_background = 0x7f080182;

  public static final int blue_border_transparent_background_selector = 0x7f080183;

  public static final int blue_border_white_background = 0x7f080184;

  public static final int blue_border_white_background4dp = 0x7f080185;

  public static final int blue_button_selecter = 0x7f080186;

  public static final int blue_circle_dot = 0x7f080187;

  public static final int blue_corner_button_select = 0x7f080188;

  public static final int blue_corner_button_select_4_dp = 0x7f080189;

  public static final int blue_corner_button_select_new = 0x7f08018a;

  public static final int blue_corner_button_select_new_dyson = 0x7f08018b;

  public static final int blue_corner_button_un_select = 0x7f08018c;

  public static final int blue_corner_white_background_button = 0x7f08018d;

  public static final int blue_left_round_corner_bg_filled = 0x7f08018e;

  public static final int blue_loginbutton = 0x7f08018f;

  public static final int blue_outline_rectang_button = 0x7f080190;

  public static final int blue_rectangle_outline_box = 0x7f080191;

  public static final int blue_whitebg_background = 0x7f080192;

  public static final int blueprogress = 0x7f080193;

  public static final int boleto = 0x7f080194;

  public static final int boots_advantage_card_disabled = 0x7f080195;

  public static final int boots_arrow = 0x7f080196;

  public static final int boots_b_icon = 0x7f080197;

  public static final int boots_card_payment_option = 0x7f080198;

  public static final int boots_gift_card_payment_option = 0x7f080199;

  public static final int boots_home_logo = 0x7f08019a;

  public static final int boots_logo_about = 0x7f08019b;

  public static final int boots_logo_default = 0x7f08019c;

  public static final int boots_logo_header = 0x7f08019d;

  public static final int boots_logo_holding_page = 0x7f08019e;

  public static final int boots_splash_logo_new = 0x7f08019f;

  public static final int border_bottom = 0x7f0801a0;

  public static final int border_button = 0x7f0801a1;

  public static final int border_button_new = 0x7f0801a2;

  public static final int border_button_new_four_radius = 0x7f0801a3;

  public static final int border_button_pressed = 0x7f0801a4;

  public static final int border_rect = 0x7f0801a5;

  public static final int border_rect_blue = 0x7f0801a6;

  public static final int border_text_rect = 0x7f0801a7;

  public static final int border_view = 0x7f0801a8;

  public static final int border_view_adcard_pink = 0x7f0801a9;

  public static final int border_view_error = 0x7f0801aa;

  public static final int border_view_pdp_color = 0x7f0801ab;

  public static final int bordered_item = 0x7f0801ac;

  public static final int bottomnav_itemline_selector = 0x7f0801ad;

  public static final int brands_card_view_bg = 0x7f0801ae;

  public static final int bs_list_dark_selector = 0x7f0801af;

  public static final int bs_list_selector = 0x7f0801b0;

  public static final int btm_sheet_camera = 0x7f0801b1;

  public static final int btm_sheet_dropbox = 0x7f0801b2;

  public static final int btm_sheet_edit = 0x7f0801b3;

  public static final int btm_sheet_fb = 0x7f0801b4;

  public static final int btm_sheet_fr = 0x7f0801b5;

  public static final int btm_sheet_insta = 0x7f0801b6;

  public static final int btm_sheet_on_device = 0x7f0801b7;

  public static final int btm_sheet_w = 0x7f0801b8;

  /**
   * Four btn_checkbox_ fields run from 0x7f0801b9 to 0x7f0801bc. The four btn_radio_ fields below
   * run from 0x7f0801be to 0x7f0801c1, with btn_clear (0x7f0801bd) declared between the two
   * groups.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801b9;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801ba;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801bb;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801bc;

  public static final int btn_clear = 0x7f0801bd;

  public static final int btn_radio_off_mtrl = 0x7f0801be;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801bf;

  public static final int btn_radio_on_mtrl = 0x7f0801c0;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801c1;

  public static final int btndonestyle = 0x7f0801c2;

  public static final int bts_health_hub_logo_landscape_rgb = 0x7f0801c3;

  public static final int bttmnav_basket = 0x7f0801c4;

  public static final int bttmnav_home = 0x7f0801c5;

  public static final int bttmnav_more = 0x7f0801c6;

  public static final int bttmnav_mycard = 0x7f0801c7;

  public static final int bttmnav_search = 0x7f0801c8;

  public static final int bullet_circle = 0x7f0801c9;

  public static final int button_background = 0x7f0801ca;

  public static final int button_base_background = 0x7f0801cb;

  public static final int button_bg_line = 0x7f0801cc;

  public static final int button_bg_line_default = 0x7f0801cd;

  public static final int button_bg_line_disabled = 0x7f0801ce;

  public static final int button_bg_line_disabled_review_comment = 0x7f0801cf;

  public static final int button_bg_line_selected = 0x7f0801d0;

  public static final int button_bg_lite = 0x7f0801d1;

  public static final int button_bg_lite_new = 0x7f0801d2;

  public static final int button_plain_touch = 0x7f0801d3;

  public static final int button_touch = 0x7f0801d4;

  /**
   * calendar and its seven calendar_ companions occupy 0x7f0801d5 through 0x7f0801dc. The five
   * calendar_day_circle_*_selector fields among them are consecutive, 0x7f0801d6 to 0x7f0801da.
   */
  public static final int calendar = 0x7f0801d5;

  public static final int calendar_day_circle_black_selector = 0x7f0801d6;

  public static final int calendar_day_circle_blue_selector = 0x7f0801d7;

  public static final int calendar_day_circle_gray_selector = 0x7f0801d8;

  public static final int calendar_day_circle_green_selector = 0x7f0801d9;

  public static final int calendar_day_circle_red_selector = 0x7f0801da;

  public static final int calendar_day_text_color_selector = 0x7f0801db;

  public static final int calendar_select = 0x7f0801dc;

  /**
   * Names beginning calender_ form their own four-field prefix, 0x7f0801dd to 0x7f0801e0, distinct
   * from the calendar_ fields just above. A search for either spelling finds only its own group.
   */
  public static final int calender_few_missed = 0x7f0801dd;

  public static final int calender_no_activity = 0x7f0801de;

  public static final int calender_no_missed = 0x7f0801df;

  public static final int calender_some_missed = 0x7f0801e0;

  public static final int call_icon = 0x7f0801e1;

  public static final int camera_denied = 0x7f0801e2;

  public static final int camera_denied_forever = 0x7f0801e3;

  public static final int camera_denied_tab = 0x7f0801e4;

  public static final int camera_focus_view = 0x7f0801e5;

  public static final int camera_settings = 0x7f0801e6;

  public static final int car = 0x7f0801e7;

  public static final int car_active = 0x7f0801e8;

  public static final int card = 0x7f0801e9;

  public static final int card_corner_transparent = 0x7f0801ea;

  public static final int card_effect_bottom = 0x7f0801eb;

  public static final int card_icon = 0x7f0801ec;

  public static final int card_load_icon = 0x7f0801ed;

  public static final int card_network = 0x7f0801ee;

  public static final int card_sad = 0x7f0801ef;

  public static final int cardscanning_loading_klarna_inapp_sdk = 0x7f0801f0;

  public static final int cartebleue = 0x7f0801f1;

  public static final int check_payment_option = 0x7f0801f2;

  public static final int checkbox = 0x7f0801f3;

  public static final int checkbox_background = 0x7f0801f4;

  public static final int checkbox_btn_custom = 0x7f0801f5;

  public static final int checkbox_btn_custom_grey = 0x7f0801f6;

  public static final int checkbox_selection = 0x7f0801f7;

  public static final int checkbox_unchecked_blue = 0x7f0801f8;

  public static final int checkbox_unchecked_grey = 0x7f0801f9;

  public static final int checked_preferred_type = 0x7f0801fa;

  public static final int checked_remember_me = 0x7f0801fb;

  public static final int checkout_address_lock_icon = 0x7f0801fc;

  public static final int checkout_advantage_card_ic = 0x7f0801fd;

  public static final int checkout_back_icon = 0x7f0801fe;

  public static final int checkout_blue_background = 0x7f0801ff;

  /**
   * Crosses into 0x7f080200. Its zero-based position is 0x200 - 0x9d = 512 - 157 = 355, so this is
   * the 356th field, and its decimal value is 2131231232.
   */
  public static final int checkout_chevron_right = 0x7f080200;

  public static final int checkout_click_collect_address_background = 0x7f080201;

  public static final int checkout_close = 0x7f080202;

  public static final int checkout_date_selected_icon = 0x7f080203;

  public static final int checkout_delivery_address_background = 0x7f080204;

  public static final int checkout_delivery_address_transferent_background = 0x7f080205;

  public static final int checkout_guest_login_blue_corner_button_select = 0x7f080206;

  public static final int checkout_guest_login_sky_blue_corner_button_select = 0x7f080207;

  public static final int checkout_info_icon = 0x7f080208;

  public static final int checkout_list_disclosure = 0x7f080209;

  public static final int checkout_list_mark = 0x7f08020a;

  public static final int checkout_login_error_input_background = 0x7f08020b;

  public static final int checkout_login_input_background = 0x7f08020c;

  public static final int checkout_parcel_icon = 0x7f08020d;

  public static final int checkout_payment_pay_with_card_card_security = 0x7f08020e;

  public static final int checkout_plus_icon = 0x7f08020f;

  public static final int checkout_right_arrow = 0x7f080210;

  public static final int checkout_right_arrow_black = 0x7f080211;

  public static final int checkout_search_address_background = 0x7f080212;

  public static final int checkout_store_detail_location_pin = 0x7f080213;

  public static final int checkout_store_location_pin_selected_icon = 0x7f080214;

  public static final int chevron_down = 0x7f080215;

  public static final int chinaunionpay = 0x7f080216;

  public static final int chkbox = 0x7f080217;

  public static final int circle = 0x7f080218;

  public static final int circle_drawable = 0x7f080219;

  public static final int circle_effect_selector = 0x7f08021a;

  public static final int circle_pressed = 0x7f08021b;

  public static final int circle_shape = 0x7f08021c;

  public static final int circular_progress = 0x7f08021d;

  public static final int close = 0x7f08021e;

  public static final int close_action_button = 0x7f08021f;

  public static final int close_klarna_inapp_sdk = 0x7f080220;

  public static final int close_small = 0x7f080221;

  public static final int close_text_icon = 0x7f080222;

  public static final int collapse = 0x7f080223;

  public static final int color_cursor = 0x7f080224;

  public static final int colour_icon = 0x7f080225;

  public static final int colour_icon_slp_plp = 0x7f080226;

  public static final int colour_swatch = 0x7f080227;

  /**
   * Starts the 23 fields with the com_ prefix, 0x7f080228 through 0x7f08023e (574 - 552 + 1 = 23).
   * The common_ fields that follow do not begin with com_, because "common" continues with "mon".
   */
  public static final int com_facebook_auth_dialog_background = 0x7f080228;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080229;

  public static final int com_facebook_auth_dialog_header_background = 0x7f08022a;

  public static final int com_facebook_button_background = 0x7f08022b;

  public static final int com_facebook_button_icon = 0x7f08022c;

  public static final int com_facebook_button_like_background = 0x7f08022d;

  public static final int com_facebook_button_like_icon_selected = 0x7f08022e;

  public static final int com_facebook_button_send_background = 0x7f08022f;

  public static final int com_facebook_button_send_icon_blue = 0x7f080230;

  public static final int com_facebook_button_send_icon_white = 0x7f080231;

  public static final int com_facebook_close = 0x7f080232;

  public static final int com_facebook_favicon_blue = 0x7f080233;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080234;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080235;

  public static final int com_facebook_send_button_icon = 0x7f080236;

  public static final int com_facebook_tooltip_black_background = 0x7f080237;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080238;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080239;

  public static final int com_facebook_tooltip_black_xout = 0x7f08023a;

  public static final int com_facebook_tooltip_blue_background = 0x7f08023b;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08023c;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08023d;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08023e;

  /**
   * Starts the 20 fields whose names begin common_, 0x7f08023f through 0x7f080252 (594 - 575 + 1 =
   * 20). Eighteen of them sit between this first one and common_spinner_dialog.
   */
  public static final int common_full_open_on_phone = 0x7f08023f;

  /**
   * Eighteen ids, 0x7f080240 to 0x7f080251, carry names that differ only in icon/text, dark/light,
   * focused/normal/disabled and a _background ending. The ids step through them in declaration
   * order, so no combination maps to a computable offset.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080240;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080241;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080242;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080243;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080244;

  public static final int common_google_signin_btn_icon_light = 0x7f080245;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080246;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080247;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080248;

  public static final int common_google_signin_btn_text_dark = 0x7f080249;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08024a;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08024b;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08024c;

  public static final int common_google_signin_btn_text_disabled = 0x7f08024d;

  public static final int common_google_signin_btn_text_light = 0x7f08024e;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08024f;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080250;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080251;

  public static final int common_spinner_dialog = 0x7f080252;

  public static final int compat_splash_screen = 0x7f080253;

  public static final int compat_splash_screen_no_icon_background = 0x7f080254;

  public static final int contact_camera_denied = 0x7f080255;

  public static final int contact_camera_denied_forever = 0x7f080256;

  public static final int contact_camera_denied_tab = 0x7f080257;

  public static final int continue_shoping = 0x7f080258;

  public static final int continue_shopping_layout = 0x7f080259;

  public static final int copy_dialog_button = 0x7f08025a;

  public static final int cornerimage = 0x7f08025b;

  public static final int couponlanding_touch = 0x7f08025c;

  public static final int crop_qp = 0x7f08025d;

  public static final int cursor_blue = 0x7f08025e;

  public static final int custom_action_mode_bg = 0x7f08025f;

  public static final int custom_alert_icon = 0x7f080260;

  public static final int custom_checkbox = 0x7f080261;

  public static final int custom_checkbox_theme = 0x7f080262;

  public static final int custom_scanner_dialog_background = 0x7f080263;

  public static final int custom_toast_background = 0x7f080264;

  public static final int dankort = 0x7f080265;

  public static final int dark_blue_corner_button_select = 0x7f080266;

  public static final int dark_grey_round_corner = 0x7f080267;

  public static final int dark_white = 0x7f080268;

  public static final int date_check_tick = 0x7f080269;

  public static final int day_circle_selector = 0x7f08026a;

  public static final int day_text_color_selector = 0x7f08026b;

  public static final int default_app_banner_image = 0x7f08026c;

  public static final int default_item_view = 0x7f08026d;

  public static final int delete_reminder = 0x7f08026e;

  public static final int delivery = 0x7f08026f;

  public static final int delivery_select = 0x7f080270;

  public static final int delivery_textbox = 0x7f080271;

  public static final int design_fab_background = 0x7f080272;

  public static final int design_ic_visibility = 0x7f080273;

  public static final int design_ic_visibility_off = 0x7f080274;

  public static final int design_password_eye = 0x7f080275;

  public static final int design_snackbar_background = 0x7f080276;

  public static final int digital_advantage_card_onboarding = 0x7f080277;

  public static final int diners = 0x7f080278;

  public static final int directdebit_sepa = 0x7f080279;

  public static final int direction = 0x7f08027a;

  public static final int disabled_preferred_type = 0x7f08027b;

  public static final int discover = 0x7f08027c;

  public static final int divider = 0x7f08027d;

  public static final int divider_res = 0x7f08027e;

  public static final int do_shortlist_inactive = 0x7f08027f;

  public static final int down_arrow = 0x7f080280;

  public static final int down_icon = 0x7f080281;

  public static final int download_button_background_corner = 0x7f080282;

  public static final int dr_overlay_header_top = 0x7f080283;

  public static final int dr_pin = 0x7f080284;

  public static final int edit_text_border = 0x7f080285;

  public static final int edittext_background = 0x7f080286;

  public static final int edittext_bg_blue_line = 0x7f080287;

  public static final int edittext_bg_line = 0x7f080288;

  public static final int email_share_input_background = 0x7f080289;

  public static final int empty_credit_payment_option = 0x7f08028a;

  public static final int end_point = 0x7f08028b;

  public static final int enter_card_button = 0x7f08028c;

  public static final int enter_card_button_touch = 0x7f08028d;

  public static final int error_load_image = 0x7f08028e;

  public static final int et_background = 0x7f08028f;

  public static final int evening_med = 0x7f080290;

  public static final int exit_select_bg = 0x7f080291;

  /**
   * Opens 79 consecutive fields beginning exo_, from 0x7f080292 to 0x7f0802e0 (736 - 658 + 1 =
   * 79). They sit between exit_select_bg at 0x7f080291 and expand at 0x7f0802e1.
   */
  public static final int exo_controls_fastforward = 0x7f080292;

  public static final int exo_controls_fullscreen_enter = 0x7f080293;

  public static final int exo_controls_fullscreen_exit = 0x7f080294;

  public static final int exo_controls_next = 0x7f080295;

  public static final int exo_controls_pause = 0x7f080296;

  public static final int exo_controls_play = 0x7f080297;

  public static final int exo_controls_previous = 0x7f080298;

  public static final int exo_controls_repeat_all = 0x7f080299;

  public static final int exo_controls_repeat_off = 0x7f08029a;

  public static final int exo_controls_repeat_one = 0x7f08029b;

  public static final int exo_controls_rewind = 0x7f08029c;

  public static final int exo_controls_shuffle_off = 0x7f08029d;

  public static final int exo_controls_shuffle_on = 0x7f08029e;

  public static final int exo_controls_vr = 0x7f08029f;

  public static final int exo_edit_mode_logo = 0x7f0802a0;

  /**
   * Textually, exo_ic_ is also the start of every exo_icon_ name. A prefix match on "exo_ic"
   * therefore returns the 17 exo_ic_ fields (0x7f0802a1 to 0x7f0802b1) plus the 16 exo_icon_
   * fields (0x7f0802b2 to 0x7f0802c1), 33 in all. Match "exo_ic_" with the underscore to get only
   * the first 17.
   */
  public static final int exo_ic_audiotrack = 0x7f0802a1;

  public static final int exo_ic_check = 0x7f0802a2;

  public static final int exo_ic_chevron_left = 0x7f0802a3;

  public static final int exo_ic_chevron_right = 0x7f0802a4;

  public static final int exo_ic_default_album_image = 0x7f0802a5;

  public static final int exo_ic_forward = 0x7f0802a6;

  public static final int exo_ic_fullscreen_enter = 0x7f0802a7;

  public static final int exo_ic_fullscreen_exit = 0x7f0802a8;

  public static final int exo_ic_pause_circle_filled = 0x7f0802a9;

  public static final int exo_ic_play_circle_filled = 0x7f0802aa;

  public static final int exo_ic_rewind = 0x7f0802ab;

  public static final int exo_ic_settings = 0x7f0802ac;

  public static final int exo_ic_skip_next = 0x7f0802ad;

  public static final int exo_ic_skip_previous = 0x7f0802ae;

  public static final int exo_ic_speed = 0x7f0802af;

  public static final int exo_ic_subtitle_off = 0x7f0802b0;

  public static final int exo_ic_subtitle_on = 0x7f0802b1;

  /**
   * First of the 16 exo_icon_ fields, 0x7f0802b2 to 0x7f0802c1 (705 - 690 + 1 = 16).
   */
  public static final int exo_icon_circular_play = 0x7f0802b2;

  public static final int exo_icon_fastforward = 0x7f0802b3;

  public static final int exo_icon_fullscreen_enter = 0x7f0802b4;

  public static final int exo_icon_fullscreen_exit = 0x7f0802b5;

  public static final int exo_icon_next = 0x7f0802b6;

  public static final int exo_icon_pause = 0x7f0802b7;

  public static final int exo_icon_play = 0x7f0802b8;

  public static final int exo_icon_previous = 0x7f0802b9;

  public static final int exo_icon_repeat_all = 0x7f0802ba;

  public static final int exo_icon_repeat_off = 0x7f0802bb;

  public static final int exo_icon_repeat_one = 0x7f0802bc;

  public static final int exo_icon_rewind = 0x7f0802bd;

  public static final int exo_icon_shuffle_off = 0x7f0802be;

  public static final int exo_icon_shuffle_on = 0x7f0802bf;

  public static final int exo_icon_stop = 0x7f0802c0;

  public static final int exo_icon_vr = 0x7f0802c1;

  /**
   * Eight exo_notification_ fields follow the exo_icon_ block, 0x7f0802c2 to 0x7f0802c9.
   */
  public static final int exo_notification_fastforward = 0x7f0802c2;

  public static final int exo_notification_next = 0x7f0802c3;

  public static final int exo_notification_pause = 0x7f0802c4;

  public static final int exo_notification_play = 0x7f0802c5;

  public static final int exo_notification_previous = 0x7f0802c6;

  public static final int exo_notification_rewind = 0x7f0802c7;

  public static final int exo_notification_small_icon = 0x7f0802c8;

  public static final int exo_notification_stop = 0x7f0802c9;

  public static final int exo_rounded_rectangle = 0x7f0802ca;

  /**
   * Last exo_ sub-group: 22 exo_styled_controls_ fields from 0x7f0802cb to 0x7f0802e0 (736 - 715 +
   * 1 = 22). exo_rounded_rectangle at 0x7f0802ca sits alone between them and the notification
   * block.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0802cb;

  public static final int exo_styled_controls_check = 0x7f0802cc;

  public static final int exo_styled_controls_fastforward = 0x7f0802cd;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0802ce;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0802cf;

  public static final int exo_styled_controls_next = 0x7f0802d0;

  public static final int exo_styled_controls_overflow_hide = 0x7f0802d1;

  public static final int exo_styled_controls_overflow_show = 0x7f0802d2;

  public static final int exo_styled_controls_pause = 0x7f0802d3;

  public static final int exo_styled_controls_play = 0x7f0802d4;

  public static final int exo_styled_controls_previous = 0x7f0802d5;

  public static final int exo_styled_controls_repeat_all = 0x7f0802d6;

  public static final int exo_styled_controls_repeat_off = 0x7f0802d7;

  public static final int exo_styled_controls_repeat_one = 0x7f0802d8;

  public static final int exo_styled_controls_rewind = 0x7f0802d9;

  public static final int exo_styled_controls_settings = 0x7f0802da;

  public static final int exo_styled_controls_shuffle_off = 0x7f0802db;

  public static final int exo_styled_controls_shuffle_on = 0x7f0802dc;

  public static final int exo_styled_controls_speed = 0x7f0802dd;

  public static final int exo_styled_controls_subtitle_off = 0x7f0802de;

  public static final int exo_styled_controls_subtitle_on = 0x7f0802df;

  public static final int exo_styled_controls_vr = 0x7f0802e0;

  public static final int expand = 0x7f0802e1;

  public static final int fab_add_white = 0x7f0802e2;

  public static final int favlist_error_icon = 0x7f0802e3;

  public static final int favourite_base_new = 0x7f0802e4;

  public static final int favourite_base_withoutcircle = 0x7f0802e5;

  public static final int favourite_bg_red_fill = 0x7f0802e6;

  public static final int favourite_bg_red_fill_rose = 0x7f0802e7;

  public static final int favourite_error_message_layout = 0x7f0802e8;

  public static final int favourite_native_list_selection = 0x7f0802e9;

  public static final int favourite_red_filled = 0x7f0802ea;

  public static final int favourite_selection = 0x7f0802eb;

  public static final int favourite_share_toast_background = 0x7f0802ec;

  public static final int favourite_white_filled = 0x7f0802ed;

  public static final int favourite_white_outline = 0x7f0802ee;

  public static final int favouriteheart_bg_white_fill = 0x7f0802ef;

  public static final int favouriteheart_bg_white_outline = 0x7f0802f0;

  public static final int favouriteheart_fill = 0x7f0802f1;

  public static final int favouriteheart_outline = 0x7f0802f2;

  public static final int filter = 0x7f0802f3;

  public static final int filter_edit_text_bg_line_disabled = 0x7f0802f4;

  public static final int filter_icon_ab = 0x7f0802f5;

  public static final int filter_selected_color = 0x7f0802f6;

  public static final int fingerprint_dialog_error = 0x7f0802f7;

  public static final int fingerprint_dialog_fp_icon = 0x7f0802f8;

  public static final int flash_light_icon = 0x7f0802f9;

  public static final int flat_creditcard = 0x7f0802fa;

  public static final int flat_home = 0x7f0802fb;

  public static final int flat_more = 0x7f0802fc;

  public static final int flat_searching = 0x7f0802fd;

  public static final int flat_shoppingbasket = 0x7f0802fe;

  public static final int floor_map = 0x7f0802ff;

  /**
   * Crosses into 0x7f080300. Its position is 0x300 - 0x9d = 768 - 157 = 611 (zero-based), so this
   * is the 612th field; decimal 2131231488.
   */
  public static final int floor_map_icon = 0x7f080300;

  public static final int forward = 0x7f080301;

  public static final int forward_inactive = 0x7f080302;

  public static final int forward_klarna_inapp_sdk = 0x7f080303;

  public static final int forwardbg = 0x7f080304;

  public static final int front_avd_card = 0x7f080305;

  public static final int gf_getfeedback_logo = 0x7f080306;

  public static final int gift_image_bg_layout = 0x7f080307;

  public static final int giropay = 0x7f080308;

  public static final int googleg_disabled_color_18 = 0x7f080309;

  public static final int googleg_standard_color_18 = 0x7f08030a;

  public static final int googlepay = 0x7f08030b;

  public static final int googlepay_button_background = 0x7f08030c;

  public static final int googlepay_button_background_image = 0x7f08030d;

  public static final int googlepay_button_content = 0x7f08030e;

  public static final int googlepay_button_overlay = 0x7f08030f;

  public static final int gps = 0x7f080310;

  public static final int gray_border_background = 0x7f080311;

  public static final int gray_border_background_4 = 0x7f080312;

  public static final int gray_outline_rectangle = 0x7f080313;

  public static final int gray_outline_rectangle_four_corner = 0x7f080314;

  public static final int green_tick = 0x7f080315;

  public static final int greenprogress = 0x7f080316;

  public static final int grey_border_white_bg = 0x7f080317;

  public static final int grey_corner_button_disable = 0x7f080318;

  public static final int grey_rounded_corner_background = 0x7f080319;

  public static final int header_bottom_line_pointer = 0x7f08031a;

  public static final int healthcare_other_links_bg = 0x7f08031b;

  public static final int healthcare_services = 0x7f08031c;

  public static final int hlv_overscroll_edge = 0x7f08031d;

  public static final int hlv_overscroll_glow = 0x7f08031e;

  public static final int home_advice_and_inspiration = 0x7f08031f;

  public static final int home_appoinment = 0x7f080320;

  public static final int home_header_page = 0x7f080321;

  public static final int home_health_and_pharmacy = 0x7f080322;

  public static final int home_icon_loading = 0x7f080323;

  public static final int home_navigation_item_selected = 0x7f080324;

  public static final int home_navigation_item_selector = 0x7f080325;

  public static final int home_photo = 0x7f080326;

  public static final int hyperlink_underline = 0x7f080327;

  /**
   * Opens 253 consecutive fields beginning ic_, 0x7f080328 through 0x7f080424 (1060 - 808 + 1 =
   * 253). This is the largest single-prefix run except paypal_checkout_ further down.
   */
  public static final int ic_24_px_placeholder = 0x7f080328;

  public static final int ic_32_px_delete = 0x7f080329;

  public static final int ic_action_cancel = 0x7f08032a;

  public static final int ic_add_circle_outline_black = 0x7f08032b;

  public static final int ic_add_to_google_wallet_wallet_button_new = 0x7f08032c;

  public static final int ic_adv_card_boots_logo = 0x7f08032d;

  public static final int ic_adv_card_boots_logo_angle = 0x7f08032e;

  public static final int ic_adv_card_checkmark_sign_up = 0x7f08032f;

  public static final int ic_adv_card_minus = 0x7f080330;

  public static final int ic_adv_card_plus = 0x7f080331;

  public static final int ic_advantage_car_error = 0x7f080332;

  public static final int ic_advantage_card = 0x7f080333;

  public static final int ic_angle_advantage_card = 0x7f080334;

  public static final int ic_app_background = 0x7f080335;

  public static final int ic_app_round_icon = 0x7f080336;

  public static final int ic_appointment_booking = 0x7f080337;

  public static final int ic_arrow_back = 0x7f080338;

  public static final int ic_arrow_back_black_24 = 0x7f080339;

  public static final int ic_arrow_back_blue_new = 0x7f08033a;

  public static final int ic_arrow_back_icon = 0x7f08033b;

  public static final int ic_arrow_back_white = 0x7f08033c;

  public static final int ic_arrow_back_white_new = 0x7f08033d;

  public static final int ic_assurance_active = 0x7f08033e;

  public static final int ic_assurance_inactive = 0x7f08033f;

  public static final int ic_av_play_circle_outline = 0x7f080340;

  public static final int ic_b_image = 0x7f080341;

  public static final int ic_bar_code_scan = 0x7f080342;

  public static final int ic_barcode_search_close = 0x7f080343;

  public static final int ic_baseline_forward = 0x7f080344;

  public static final int ic_baseline_pause = 0x7f080345;

  public static final int ic_baseline_play_arrow = 0x7f080346;

  public static final int ic_baseline_play_circle_filled_24 = 0x7f080347;

  public static final int ic_baseline_replay = 0x7f080348;

  public static final int ic_baseline_volume_off_24 = 0x7f080349;

  public static final int ic_baseline_volume_up_24 = 0x7f08034a;

  public static final int ic_basket = 0x7f08034b;

  public static final int ic_basket_gift_card = 0x7f08034c;

  public static final int ic_basket_minus = 0x7f08034d;

  public static final int ic_basket_payment_type_advantage_card = 0x7f08034e;

  public static final int ic_basket_payment_type_amex = 0x7f08034f;

  public static final int ic_basket_payment_type_apple_pay = 0x7f080350;

  public static final int ic_basket_payment_type_gift_card = 0x7f080351;

  public static final int ic_basket_payment_type_mastercard = 0x7f080352;

  public static final int ic_basket_payment_type_paypal = 0x7f080353;

  public static final int ic_basket_payment_type_visa = 0x7f080354;

  public static final int ic_basket_payments_visa_new = 0x7f080355;

  public static final int ic_basket_plus = 0x7f080356;

  public static final int ic_basket_unavailable = 0x7f080357;

  public static final int ic_black_call = 0x7f080358;

  public static final int ic_blue_arrow = 0x7f080359;

  public static final int ic_blue_dot_filled = 0x7f08035a;

  public static final int ic_blue_dot_outline = 0x7f08035b;

  public static final int ic_boots = 0x7f08035c;

  public static final int ic_boots_adv_card_pts = 0x7f08035d;

  public static final int ic_boots_adv_disabled = 0x7f08035e;

  public static final int ic_boots_advantage_card = 0x7f08035f;

  public static final int ic_boots_arrow = 0x7f080360;

  public static final int ic_boots_blue_tick = 0x7f080361;

  public static final int ic_boots_logo = 0x7f080362;

  public static final int ic_calendar = 0x7f080363;

  public static final int ic_call_answer = 0x7f080364;

  public static final int ic_call_answer_low = 0x7f080365;

  public static final int ic_call_answer_video = 0x7f080366;

  public static final int ic_call_answer_video_low = 0x7f080367;

  public static final int ic_call_decline = 0x7f080368;

  public static final int ic_call_decline_low = 0x7f080369;

  public static final int ic_camera = 0x7f08036a;

  public static final int ic_camera_flip = 0x7f08036b;

  public static final int ic_card_scan_camera = 0x7f08036c;

  public static final int ic_card_scan_nfc = 0x7f08036d;

  public static final int ic_check_circle = 0x7f08036e;

  public static final int ic_checkbox_checked = 0x7f08036f;

  public static final int ic_checkbox_checked_blue = 0x7f080370;

  public static final int ic_checkbox_checked_blue_20 = 0x7f080371;

  public static final int ic_checkbox_empty = 0x7f080372;

  public static final int ic_checked_box = 0x7f080373;

  public static final int ic_checkmark = 0x7f080374;

  public static final int ic_checkout_delivery_search = 0x7f080375;

  public static final int ic_checkout_gift_card = 0x7f080376;

  public static final int ic_checkout_order_confirmation_success = 0x7f080377;

  public static final int ic_checkout_question_mark = 0x7f080378;

  public static final int ic_chevron_right = 0x7f080379;

  public static final int ic_clear_black_24 = 0x7f08037a;

  public static final int ic_clock_black_24dp = 0x7f08037b;

  public static final int ic_close = 0x7f08037c;

  public static final int ic_close_24px = 0x7f08037d;

  public static final int ic_close_basket = 0x7f08037e;

  public static final int ic_close_bottomsheet = 0x7f08037f;

  public static final int ic_close_home = 0x7f080380;

  public static final int ic_close_mfa = 0x7f080381;

  public static final int ic_close_red = 0x7f080382;

  public static final int ic_confirm = 0x7f080383;

  public static final int ic_delete_bin = 0x7f080384;

  public static final int ic_dior_brand = 0x7f080385;

  public static final int ic_down_arrow = 0x7f080386;

  public static final int ic_down_black_arrow_24 = 0x7f080387;

  public static final int ic_download = 0x7f080388;

  public static final int ic_edit_text_lock = 0x7f080389;

  public static final int ic_empty_basket = 0x7f08038a;

  public static final int ic_error = 0x7f08038b;

  public static final int ic_exit_icon = 0x7f08038c;

  public static final int ic_external_link = 0x7f08038d;

  public static final int ic_fav_blue = 0x7f08038e;

  public static final int ic_fav_close = 0x7f08038f;

  public static final int ic_favourite_select = 0x7f080390;

  public static final int ic_favourite_sort = 0x7f080391;

  public static final int ic_favourite_un_select = 0x7f080392;

  public static final int ic_featureicon_health_pharmacy = 0x7f080393;

  public static final int ic_featureicon_storelocator = 0x7f080394;

  public static final int ic_fingerprint = 0x7f080395;

  public static final int ic_flash_off = 0x7f080396;

  public static final int ic_flash_on = 0x7f080397;

  /**
   * The pixel sizes in these three names do not relate to the ids. _16px, _24px and _32px hold
   * 0x7f080398, 0x7f080399 and 0x7f08039a, one step apart each.
   */
  public static final int ic_fv_heart_16px = 0x7f080398;

  public static final int ic_fv_heart_24px = 0x7f080399;

  public static final int ic_fv_heart_32px = 0x7f08039a;

  public static final int ic_hamburger_adv_card = 0x7f08039b;

  public static final int ic_hamburger_app_settings = 0x7f08039c;

  public static final int ic_hamburger_appointments = 0x7f08039d;

  public static final int ic_hamburger_close = 0x7f08039e;

  public static final int ic_hamburger_favourites = 0x7f08039f;

  public static final int ic_hamburger_help_faq = 0x7f0803a0;

  public static final int ic_hamburger_menu = 0x7f0803a1;

  public static final int ic_hamburger_menu_storlocator = 0x7f0803a2;

  public static final int ic_hamburger_my_account = 0x7f0803a3;

  public static final int ic_hamburger_my_favourites = 0x7f0803a4;

  public static final int ic_hamburger_order_history = 0x7f0803a5;

  public static final int ic_hamburger_settings = 0x7f0803a6;

  public static final int ic_header_back = 0x7f0803a7;

  public static final int ic_header_close = 0x7f0803a8;

  public static final int ic_header_paypal_mark_color = 0x7f0803a9;

  public static final int ic_hide_password = 0x7f0803aa;

  public static final int ic_history = 0x7f0803ab;

  public static final int ic_home_holding_page = 0x7f0803ac;

  public static final int ic_icons_credit_card = 0x7f0803ad;

  public static final int ic_icons_payments_advantage_card = 0x7f0803ae;

  public static final int ic_icons_payments_amex = 0x7f0803af;

  public static final int ic_icons_payments_apple_pay = 0x7f0803b0;

  public static final int ic_icons_payments_gift_card = 0x7f0803b1;

  public static final int ic_icons_payments_mastercard = 0x7f0803b2;

  public static final int ic_icons_payments_paypal = 0x7f0803b3;

  public static final int ic_icons_payments_visa = 0x7f0803b4;

  public static final int ic_icons_payments_visa_new = 0x7f0803b5;

  public static final int ic_icons_pharmacy = 0x7f0803b6;

  public static final int ic_indicator_bootsblue = 0x7f0803b7;

  public static final int ic_indicator_lightgrey = 0x7f0803b8;

  public static final int ic_indicator_video_boots_blue = 0x7f0803b9;

  public static final int ic_indicator_video_lightgrey = 0x7f0803ba;

  public static final int ic_info = 0x7f0803bb;

  public static final int ic_info_accent_blue = 0x7f0803bc;

  public static final int ic_info_basket = 0x7f0803bd;

  public static final int ic_info_red = 0x7f0803be;

  public static final int ic_info_success = 0x7f0803bf;

  public static final int ic_information = 0x7f0803c0;

  public static final int ic_inspire_me = 0x7f0803c1;

  public static final int ic_instore_load_offer = 0x7f0803c2;

  public static final int ic_instruction_icon = 0x7f0803c3;

  public static final int ic_keyboard_black_24dp = 0x7f0803c4;

  public static final int ic_klarna_disabled = 0x7f0803c5;

  public static final int ic_location_pin_filled = 0x7f0803c6;

  public static final int ic_m3_chip_check = 0x7f0803c7;

  public static final int ic_m3_chip_checked_circle = 0x7f0803c8;

  public static final int ic_m3_chip_close = 0x7f0803c9;

  public static final int ic_med_icon = 0x7f0803ca;

  public static final int ic_message_close = 0x7f0803cb;

  public static final int ic_mfa_info = 0x7f0803cc;

  public static final int ic_missed = 0x7f0803cd;

  public static final int ic_more_advantage_card = 0x7f0803ce;

  public static final int ic_more_external_link = 0x7f0803cf;

  public static final int ic_more_from_boots = 0x7f0803d0;

  public static final int ic_more_help = 0x7f0803d1;

  public static final int ic_more_myaccount = 0x7f0803d2;

  public static final int ic_more_settings = 0x7f0803d3;

  public static final int ic_morning = 0x7f0803d4;

  public static final int ic_mtrl_checked_circle = 0x7f0803d5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0803d6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0803d7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0803d8;

  public static final int ic_my_offers = 0x7f0803d9;

  public static final int ic_no_reminder = 0x7f0803da;

  public static final int ic_offer_applied = 0x7f0803db;

  public static final int ic_offer_code = 0x7f0803dc;

  public static final int ic_offer_invalid = 0x7f0803dd;

  public static final int ic_offers_find_store = 0x7f0803de;

  public static final int ic_offers_shopnow = 0x7f0803df;

  public static final int ic_onboarding_scanner_barcode = 0x7f0803e0;

  public static final int ic_onboarding_scanner_qr = 0x7f0803e1;

  public static final int ic_option_credit_card = 0x7f0803e2;

  public static final int ic_option_gift_cards = 0x7f0803e3;

  public static final int ic_option_klarna = 0x7f0803e4;

  public static final int ic_option_pay_pal = 0x7f0803e5;

  public static final int ic_payment_cards_klarna = 0x7f0803e6;

  public static final int ic_payment_options = 0x7f0803e7;

  public static final int ic_paypal_color = 0x7f0803e8;

  public static final int ic_paypal_disabled = 0x7f0803e9;

  public static final int ic_paypal_mark_color = 0x7f0803ea;

  public static final int ic_pdp_taggstar_trending = 0x7f0803eb;

  public static final int ic_pdp_taggstart_basket = 0x7f0803ec;

  public static final int ic_photo = 0x7f0803ed;

  public static final int ic_pill_unit_tick = 0x7f0803ee;

  public static final int ic_pmed_plus = 0x7f0803ef;

  public static final int ic_profile_avatar = 0x7f0803f0;

  public static final int ic_radio_button_unchecked = 0x7f0803f1;

  public static final int ic_rebuy_minus = 0x7f0803f2;

  public static final int ic_rebuy_plus = 0x7f0803f3;

  public static final int ic_red_dot = 0x7f0803f4;

  public static final int ic_reminder_off = 0x7f0803f5;

  public static final int ic_reminder_on = 0x7f0803f6;

  public static final int ic_right_arrow = 0x7f0803f7;

  public static final int ic_right_arrow_24_dp = 0x7f0803f8;

  public static final int ic_right_arrow_more = 0x7f0803f9;

  public static final int ic_round_close = 0x7f0803fa;

  public static final int ic_sad = 0x7f0803fb;

  public static final int ic_search = 0x7f0803fc;

  public static final int ic_search_black_24 = 0x7f0803fd;

  public static final int ic_search_for_product = 0x7f0803fe;

  public static final int ic_shop_by_department = 0x7f0803ff;

  /**
   * Crosses into 0x7f080400. Its position is 0x400 - 0x9d = 1024 - 157 = 867, so this is the 868th
   * field; decimal 2131231744.
   */
  public static final int ic_shop_cart = 0x7f080400;

  public static final int ic_shop_cart_new = 0x7f080401;

  public static final int ic_shop_home = 0x7f080402;

  public static final int ic_shop_search = 0x7f080403;

  public static final int ic_shop_search_close = 0x7f080404;

  public static final int ic_shop_search_item_close = 0x7f080405;

  public static final int ic_shop_shadow = 0x7f080406;

  public static final int ic_shortcuts_advantage_card = 0x7f080407;

  public static final int ic_shortcuts_offers = 0x7f080408;

  public static final int ic_shortcuts_pharmacy = 0x7f080409;

  public static final int ic_shortcuts_shop = 0x7f08040a;

  public static final int ic_show_password = 0x7f08040b;

  public static final int ic_skipped = 0x7f08040c;

  public static final int ic_small_marker = 0x7f08040d;

  public static final int ic_snoozed = 0x7f08040e;

  public static final int ic_speedy_delivery = 0x7f08040f;

  public static final int ic_splash_logo = 0x7f080410;

  public static final int ic_success_favourite = 0x7f080411;

  public static final int ic_tab_indicator_default = 0x7f080412;

  public static final int ic_tab_indicator_home_selection = 0x7f080413;

  public static final int ic_tab_indicator_home_unselection = 0x7f080414;

  public static final int ic_tab_indicator_selected = 0x7f080415;

  public static final int ic_tagstar_plp = 0x7f080416;

  public static final int ic_taken = 0x7f080417;

  public static final int ic_taken_alternate = 0x7f080418;

  public static final int ic_tick = 0x7f080419;

  public static final int ic_tick_green = 0x7f08041a;

  public static final int ic_tick_new = 0x7f08041b;

  public static final int ic_timer = 0x7f08041c;

  public static final int ic_trending = 0x7f08041d;

  public static final int ic_uncheck_box = 0x7f08041e;

  public static final int ic_up_arrow = 0x7f08041f;

  public static final int ic_up_black_arrow_24 = 0x7f080420;

  public static final int ic_voice_mic = 0x7f080421;

  public static final int ic_warning = 0x7f080422;

  public static final int ic_warning_yellow = 0x7f080423;

  public static final int ic_white_tick_load_offer = 0x7f080424;

  /**
   * First field after the 253 ic_ entries, at 0x7f080425. icn_ does not begin with ic_, so it
   * falls outside that count.
   */
  public static final int icn_cross_white = 0x7f080425;

  /**
   * Begins 22 icon_ fields, 0x7f080426 to 0x7f08043b (1083 - 1062 + 1 = 22). The 24 icons_ fields
   * after them, 0x7f08043c to 0x7f080453, are a separate prefix, because "icons_" does not start
   * with "icon_".
   */
  public static final int icon_16_px_close = 0x7f080426;

  public static final int icon_adcard_close = 0x7f080427;

  public static final int icon_afternoon_med = 0x7f080428;

  public static final int icon_background = 0x7f080429;

  public static final int icon_camera = 0x7f08042a;

  public static final int icon_cloud = 0x7f08042b;

  public static final int icon_evening_med = 0x7f08042c;

  public static final int icon_feedback_close_cta = 0x7f08042d;

  public static final int icon_home_close = 0x7f08042e;

  public static final int icon_inbox_message_loading = 0x7f08042f;

  public static final int icon_morning_med = 0x7f080430;

  public static final int icon_multiple_citiesfound = 0x7f080431;

  public static final int icon_night_med = 0x7f080432;

  /**
   * Ids follow declaration order, not alphabetical order. This field is 0x7f080433, and
   * icon_plp_cart, declared right after it, is 0x7f080434, although "plp" sorts before "quasatra".
   * Sorting field names therefore does not reproduce the id sequence.
   */
  public static final int icon_quasatra_search_by_name = 0x7f080433;

  public static final int icon_plp_cart = 0x7f080434;

  public static final int icon_prescription_intermediate = 0x7f080435;

  public static final int icon_rebuy_home_error = 0x7f080436;

  public static final int icon_share = 0x7f080437;

  public static final int icon_signup_intermediate = 0x7f080438;

  public static final int icon_star = 0x7f080439;

  public static final int icon_tick = 0x7f08043a;

  public static final int icon_tick_blue = 0x7f08043b;

  public static final int icons_16_px_checkmark = 0x7f08043c;

  public static final int icons_16_px_close = 0x7f08043d;

  public static final int icons_24_px_checkmark = 0x7f08043e;

  public static final int icons_24_px_chevron_1_px_down = 0x7f08043f;

  public static final int icons_24_px_chevron_1_px_up = 0x7f080440;

  public static final int icons_24_px_chevron_right = 0x7f080441;

  public static final int icons_24_px_close = 0x7f080442;

  public static final int icons_24_px_filter = 0x7f080443;

  public static final int icons_24_px_placeholder = 0x7f080444;

  public static final int icons_24_px_placeholder_plus = 0x7f080445;

  public static final int icons_24_px_sort = 0x7f080446;

  public static final int icons_32_px_close = 0x7f080447;

  public static final int icons_32_px_close_red = 0x7f080448;

  public static final int icons_32_px_directions = 0x7f080449;

  public static final int icons_32_px_location_pin = 0x7f08044a;

  public static final int icons_32_px_phone = 0x7f08044b;

  public static final int icons_32_px_share_aos = 0x7f08044c;

  public static final int icons_checkmark = 0x7f08044d;

  public static final int icons_comment = 0x7f08044e;

  public static final int icons_filter = 0x7f08044f;

  public static final int icons_flag = 0x7f080450;

  public static final int icons_px_sort = 0x7f080451;

  public static final int icons_sort = 0x7f080452;

  public static final int icons_vat_close = 0x7f080453;

  public static final int ideal = 0x7f080454;

  public static final int identification_advantage_card = 0x7f080455;

  public static final int iinspire_speech_bubble = 0x7f080456;

  public static final int ikanooi_fi = 0x7f080457;

  public static final int ikanooi_no = 0x7f080458;

  public static final int ikanooi_se = 0x7f080459;

  public static final int image_placeholder = 0x7f08045a;

  public static final int img_adobelogo = 0x7f08045b;

  public static final int img_placeholder_small = 0x7f08045c;

  public static final int img_quick_connect = 0x7f08045d;

  public static final int img_select_tick = 0x7f08045e;

  public static final int inbox_default_banner = 0x7f08045f;

  public static final int indeterminate_static = 0x7f080460;

  public static final int info_icon = 0x7f080461;

  public static final int infoicon = 0x7f080462;

  public static final int inspire_me_arrow = 0x7f080463;

  public static final int inspire_me_bg = 0x7f080464;

  public static final int inspire_me_item_bg = 0x7f080465;

  public static final int inspire_me_placeholder = 0x7f080466;

  public static final int instore_onboarding = 0x7f080467;

  public static final int instruction_icon = 0x7f080468;

  public static final int ipworks3ds_collapse_section_indicator = 0x7f080469;

  public static final int ipworks3ds_expand_section_indicator = 0x7f08046a;

  public static final int ipworks3ds_warning_indicator = 0x7f08046b;

  public static final int ism_search_icon = 0x7f08046c;

  public static final int item_background_selector = 0x7f08046d;

  public static final int item_divider = 0x7f08046e;

  public static final int item_divider_layer = 0x7f08046f;

  public static final int jcb = 0x7f080470;

  /**
   * Nine keb_ fields, 0x7f080471 to 0x7f080479, named as a 3 by 3 grid of shape (default, pill,
   * rectangle) by variant (dark, default, light). Within each shape the ids go dark, default,
   * light. The default/default cell is therefore 0x7f080472 and the rectangle/light cell
   * 0x7f080479.
   */
  public static final int keb_background_default_dark_klarna_inapp_sdk = 0x7f080471;

  public static final int keb_background_default_default_klarna_inapp_sdk = 0x7f080472;

  public static final int keb_background_default_light_klarna_inapp_sdk = 0x7f080473;

  public static final int keb_background_pill_dark_klarna_inapp_sdk = 0x7f080474;

  public static final int keb_background_pill_default_klarna_inapp_sdk = 0x7f080475;

  public static final int keb_background_pill_light_klarna_inapp_sdk = 0x7f080476;

  public static final int keb_background_rectangle_dark_klarna_inapp_sdk = 0x7f080477;

  public static final int keb_background_rectangle_default_klarna_inapp_sdk = 0x7f080478;

  public static final int keb_background_rectangle_light_klarna_inapp_sdk = 0x7f080479;

  public static final int klanra_card_payment_option = 0x7f08047a;

  public static final int klarna_credit_warning = 0x7f08047b;

  public static final int klarna_installments = 0x7f08047c;

  public static final int klarna_invoice = 0x7f08047d;

  public static final int klarna_payments_billpay = 0x7f08047e;

  public static final int klarna_payments_paylater = 0x7f08047f;

  public static final int klarna_payments_sliceit = 0x7f080480;

  public static final int km_icon = 0x7f080481;

  public static final int light_blue_corner_button_select = 0x7f080482;

  public static final int light_blue_corner_button_un_select = 0x7f080483;

  public static final int light_gray_border_backround = 0x7f080484;

  public static final int light_gray_corner_bg = 0x7f080485;

  public static final int light_gray_right_corner_bg = 0x7f080486;

  public static final int light_gray_round_corner_bg = 0x7f080487;

  public static final int light_green_bg = 0x7f080488;

  public static final int light_grey_bg = 0x7f080489;

  public static final int light_grey_round_corner = 0x7f08048a;

  public static final int lineonbottomnav = 0x7f08048b;

  public static final int link_advantage_card_button_selector = 0x7f08048c;

  public static final int linkcard_border_button = 0x7f08048d;

  public static final int list_divider_dot = 0x7f08048e;

  public static final int list_icon_ab = 0x7f08048f;

  public static final int list_outline_touch = 0x7f080490;

  public static final int load = 0x7f080491;

  public static final int loaded_offer_loading_image = 0x7f080492;

  public static final int loading_album = 0x7f080493;

  public static final int loading_circle = 0x7f080494;

  public static final int loading_icon = 0x7f080495;

  public static final int loading_offers = 0x7f080496;

  public static final int location_icon_list = 0x7f080497;

  public static final int location_permission_banner_image = 0x7f080498;

  public static final int location_permission_banner_image_tab = 0x7f080499;

  public static final int lock_klarna_inapp_sdk = 0x7f08049a;

  public static final int loding_album = 0x7f08049b;

  public static final int login_access_favourite = 0x7f08049c;

  public static final int login_artboard = 0x7f08049d;

  public static final int login_blue_corner_button_select = 0x7f08049e;

  public static final int login_button_blue = 0x7f08049f;

  public static final int login_combined_shape = 0x7f0804a0;

  public static final int login_faster_checkout = 0x7f0804a1;

  public static final int login_quick_access = 0x7f0804a2;

  public static final int login_round_corner_shape = 0x7f0804a3;

  public static final int login_snooze = 0x7f0804a4;

  public static final int login_synced_basket = 0x7f0804a5;

  public static final int logo_black_klarna_inapp_sdk = 0x7f0804a6;

  public static final int logo_klarna_inapp_sdk = 0x7f0804a7;

  public static final int logo_klarna_letter_black_klarna_inapp_sdk = 0x7f0804a8;

  public static final int logo_klarna_letter_white_klarna_inapp_sdk = 0x7f0804a9;

  public static final int logo_paypal_color = 0x7f0804aa;

  public static final int logo_paypal_monochrome = 0x7f0804ab;

  public static final int logos_my_advantage_card = 0x7f0804ac;

  public static final int lolli_nav_arrow = 0x7f0804ad;

  public static final int loyalty_btntouchstate = 0x7f0804ae;

  /**
   * Eleven m3_ fields, 0x7f0804af through 0x7f0804b9 (1209 - 1199 + 1 = 11).
   */
  public static final int m3_avd_hide_password = 0x7f0804af;

  public static final int m3_avd_show_password = 0x7f0804b0;

  public static final int m3_bottom_sheet_drag_handle = 0x7f0804b1;

  public static final int m3_password_eye = 0x7f0804b2;

  public static final int m3_popupmenu_background_overlay = 0x7f0804b3;

  public static final int m3_radiobutton_ripple = 0x7f0804b4;

  public static final int m3_selection_control_ripple = 0x7f0804b5;

  public static final int m3_tabs_background = 0x7f0804b6;

  public static final int m3_tabs_line_indicator = 0x7f0804b7;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0804b8;

  public static final int m3_tabs_transparent_background = 0x7f0804b9;

  public static final int mada = 0x7f0804ba;

  public static final int maestro = 0x7f0804bb;

  public static final int map_icon_ab = 0x7f0804bc;

  public static final int map_shadow_bg = 0x7f0804bd;

  public static final int mapdirectionswap = 0x7f0804be;

  public static final int master = 0x7f0804bf;

  public static final int master_card_payment_option = 0x7f0804c0;

  public static final int masterdebit = 0x7f0804c1;

  public static final int masterpass = 0x7f0804c2;

  public static final int matching_products_tile_background = 0x7f0804c3;

  public static final int material_cursor_drawable = 0x7f0804c4;

  public static final int material_ic_calendar_black_24dp = 0x7f0804c5;

  public static final int material_ic_clear_black_24dp = 0x7f0804c6;

  public static final int material_ic_edit_black_24dp = 0x7f0804c7;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804c8;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804c9;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804ca;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804cb;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804cc;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804cd;

  public static final int mbway = 0x7f0804ce;

  public static final int meet_pharmacist = 0x7f0804cf;

  public static final int menu_divier = 0x7f0804d0;

  public static final int menu_message_icon = 0x7f0804d1;

  public static final int menu_search = 0x7f0804d2;

  public static final int messenger_bubble_large_blue = 0x7f0804d3;

  public static final int messenger_bubble_large_white = 0x7f0804d4;

  public static final int messenger_bubble_small_blue = 0x7f0804d5;

  public static final int messenger_bubble_small_white = 0x7f0804d6;

  public static final int messenger_button_blue_bg_round = 0x7f0804d7;

  public static final int messenger_button_blue_bg_selector = 0x7f0804d8;

  public static final int messenger_button_send_round_shadow = 0x7f0804d9;

  public static final int messenger_button_white_bg_round = 0x7f0804da;

  public static final int messenger_button_white_bg_selector = 0x7f0804db;

  public static final int mfa_error_view_background = 0x7f0804dc;

  public static final int mic = 0x7f0804dd;

  public static final int migration_error = 0x7f0804de;

  public static final int migration_success = 0x7f0804df;

  public static final int minus = 0x7f0804e0;

  public static final int minus_active = 0x7f0804e1;

  public static final int minus_enable_variant_two = 0x7f0804e2;

  public static final int morning_med = 0x7f0804e3;

  public static final int morning_meds = 0x7f0804e4;

  /**
   * Opens 37 mtrl_ fields, 0x7f0804e5 through 0x7f080509 (1289 - 1253 + 1 = 37).
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0804e5;

  public static final int mtrl_checkbox_button = 0x7f0804e6;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0804e7;

  public static final int mtrl_checkbox_button_icon = 0x7f0804e8;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0804e9;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0804ea;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0804eb;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0804ec;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0804ed;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0804ee;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0804ef;

  public static final int mtrl_dialog_background = 0x7f0804f0;

  public static final int mtrl_dropdown_arrow = 0x7f0804f1;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0804f2;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0804f3;

  public static final int mtrl_ic_cancel = 0x7f0804f4;

  public static final int mtrl_ic_check_mark = 0x7f0804f5;

  public static final int mtrl_ic_checkbox_checked = 0x7f0804f6;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0804f7;

  public static final int mtrl_ic_error = 0x7f0804f8;

  public static final int mtrl_ic_indeterminate = 0x7f0804f9;

  public static final int mtrl_navigation_bar_item_background = 0x7f0804fa;

  public static final int mtrl_popupmenu_background = 0x7f0804fb;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0804fc;

  /**
   * Ten mtrl_switch_thumb_ names, from 0x7f0804fd to 0x7f080506, cover the state words checked,
   * unchecked and pressed singly and in ordered pairs. Ordered pairs such as checked_pressed
   * (0x7f0804ff) and pressed_checked (0x7f080502) are different fields with different ids.
   */
  public static final int mtrl_switch_thumb = 0x7f0804fd;

  public static final int mtrl_switch_thumb_checked = 0x7f0804fe;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0804ff;

  /**
   * Crosses into 0x7f080500. Its position is 0x500 - 0x9d = 1280 - 157 = 1123, so this is the
   * 1124th field; decimal 2131232000.
   */
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080500;

  public static final int mtrl_switch_thumb_pressed = 0x7f080501;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080502;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080503;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080504;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080505;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080506;

  public static final int mtrl_switch_track = 0x7f080507;

  public static final int mtrl_switch_track_decoration = 0x7f080508;

  public static final int mtrl_tabs_default_indicator = 0x7f080509;

  public static final int multiscan_barcode = 0x7f08050a;

  public static final int multiscan_prescription = 0x7f08050b;

  public static final int multiscan_qr = 0x7f08050c;

  public static final int my_adv_card = 0x7f08050d;

  public static final int my_offer_summary_spin_icon = 0x7f08050e;

  public static final int myofferbadge_shape = 0x7f08050f;

  public static final int mystore_icon = 0x7f080510;

  public static final int nav_bar_arrow = 0x7f080511;

  public static final int navigation_empty_icon = 0x7f080512;

  public static final int night_med = 0x7f080513;

  public static final int no_favourites_border = 0x7f080514;

  public static final int no_history_icon = 0x7f080515;

  public static final int no_image = 0x7f080516;

  public static final int no_image_instore = 0x7f080517;

  public static final int no_reminder_add_btn_bg = 0x7f080518;

  public static final int no_reminders = 0x7f080519;

  public static final int non_loyalty_banner = 0x7f08051a;

  public static final int not_in_of_stock_layout = 0x7f08051b;

  public static final int notification_action_background = 0x7f08051c;

  public static final int notification_app_icon = 0x7f08051d;

  public static final int notification_bg = 0x7f08051e;

  public static final int notification_bg_low = 0x7f08051f;

  public static final int notification_bg_low_normal = 0x7f080520;

  public static final int notification_bg_low_pressed = 0x7f080521;

  public static final int notification_bg_normal = 0x7f080522;

  public static final int notification_bg_normal_pressed = 0x7f080523;

  public static final int notification_icon_background = 0x7f080524;

  public static final int notification_oversize_large_icon_bg = 0x7f080525;

  public static final int notification_template_icon_bg = 0x7f080526;

  public static final int notification_template_icon_low_bg = 0x7f080527;

  public static final int notification_tile_bg = 0x7f080528;

  public static final int notify_drawer_icon = 0x7f080529;

  public static final int notify_panel_notification_icon_bg = 0x7f08052a;

  public static final int notify_status_icon = 0x7f08052b;

  public static final int offer_blue_btn_new = 0x7f08052c;

  public static final int offer_blue_btn_new_light = 0x7f08052d;

  public static final int offer_bundle_img = 0x7f08052e;

  public static final int offer_layout = 0x7f08052f;

  public static final int offer_layout_pdp = 0x7f080530;

  public static final int offer_loader_new = 0x7f080531;

  public static final int offer_loader_white = 0x7f080532;

  public static final int offer_loading_image = 0x7f080533;

  public static final int offer_price_advantage = 0x7f080534;

  public static final int offer_price_advantage_slp_plp = 0x7f080535;

  public static final int offer_shop = 0x7f080536;

  public static final int offer_shop_slp = 0x7f080537;

  public static final int onboarding_button_radius = 0x7f080538;

  public static final int onboarding_button_radius_selected = 0x7f080539;

  public static final int onboarding_button_selector = 0x7f08053a;

  public static final int onboarding_screen_fifth = 0x7f08053b;

  public static final int onboarding_screen_four = 0x7f08053c;

  public static final int onboarding_screen_one = 0x7f08053d;

  public static final int onboarding_screen_sixth = 0x7f08053e;

  public static final int onboarding_screen_three = 0x7f08053f;

  public static final int onboarding_screen_two = 0x7f080540;

  public static final int online_photo_loader = 0x7f080541;

  public static final int opp_background_card_brand = 0x7f080542;

  public static final int opp_background_card_brand_selected = 0x7f080543;

  public static final int opp_blik_background = 0x7f080544;

  public static final int opp_btn_background_payment = 0x7f080545;

  public static final int opp_btn_selector_actionbar = 0x7f080546;

  public static final int opp_btn_selector_checkout = 0x7f080547;

  public static final int opp_btn_selector_checkout_small = 0x7f080548;

  public static final int opp_ic_fingerprint_error = 0x7f080549;

  public static final int opp_ic_fingerprint_success = 0x7f08054a;

  public static final int opp_item_background_checkout = 0x7f08054b;

  public static final int opp_item_background_checkout_payment_method = 0x7f08054c;

  public static final int opp_item_selector = 0x7f08054d;

  public static final int opp_selector_card_brand = 0x7f08054e;

  public static final int opp_token_background_payment = 0x7f08054f;

  /**
   * Six zentero_ fields, 0x7f080550 to 0x7f080555, are declared between the opp_ block (ending at
   * 0x7f08054f) and the otp_ block (starting at 0x7f080556). By id they come before otp_, though
   * by name they sort after it.
   */
  public static final int zentero_bottom_sheet_background = 0x7f080550;

  public static final int zentero_bottom_sheet_handler = 0x7f080551;

  public static final int zentero_nfc_card_background = 0x7f080552;

  public static final int zentero_nfc_enable_button_background = 0x7f080553;

  public static final int zentero_nfc_helper_anim = 0x7f080554;

  public static final int zentero_nfc_progress_anim = 0x7f080555;

  public static final int otp_input_background = 0x7f080556;

  public static final int otp_input_background_error = 0x7f080557;

  public static final int otp_remember_me_check_box_background = 0x7f080558;

  public static final int otp_resend_code_background = 0x7f080559;

  public static final int out_of_stock_layout = 0x7f08055a;

  public static final int overlay_header_bottom = 0x7f08055b;

  public static final int parcel = 0x7f08055c;

  public static final int parcel_icon = 0x7f08055d;

  public static final int parcel_select = 0x7f08055e;

  public static final int paydirekt = 0x7f08055f;

  public static final int paypal = 0x7f080560;

  public static final int paypal_auth_cursor = 0x7f080561;

  public static final int paypal_card_payment_option = 0x7f080562;

  /**
   * Opens 312 consecutive fields beginning paypal_checkout_, 0x7f080563 through 0x7f08069a (1690 -
   * 1379 + 1 = 312). It is the largest single-prefix run in the class, about 15 percent of the
   * 2083 ids.
   */
  public static final int paypal_checkout_action_button = 0x7f080563;

  public static final int paypal_checkout_add_manually_arrow = 0x7f080564;

  public static final int paypal_checkout_address_button_background = 0x7f080565;

  public static final int paypal_checkout_button_dialog_shape_negative = 0x7f080566;

  public static final int paypal_checkout_button_dialog_shape_positive = 0x7f080567;

  public static final int paypal_checkout_circle = 0x7f080568;

  public static final int paypal_checkout_circular_shadow = 0x7f080569;

  public static final int paypal_checkout_cursor_blue = 0x7f08056a;

  public static final int paypal_checkout_custom_progress = 0x7f08056b;

  public static final int paypal_checkout_custom_progress_faster = 0x7f08056c;

  public static final int paypal_checkout_dashed_border = 0x7f08056d;

  public static final int paypal_checkout_dialog_maker_shape = 0x7f08056e;

  public static final int paypal_checkout_divider = 0x7f08056f;

  public static final int paypal_checkout_exit_icon = 0x7f080570;

  /**
   * Starts 205 _flag_ fields, 0x7f080571 through 0x7f08063d (1597 - 1393 + 1 = 205). Each suffix
   * is two letters except one, so 204 follow a two-letter scheme. Mapping a code to a field still
   * has to go by name, because id arithmetic from this first entry is thrown off by the extra
   * entry described below.
   */
  public static final int paypal_checkout_flag_ad = 0x7f080571;

  public static final int paypal_checkout_flag_ae = 0x7f080572;

  public static final int paypal_checkout_flag_ag = 0x7f080573;

  public static final int paypal_checkout_flag_ai = 0x7f080574;

  public static final int paypal_checkout_flag_al = 0x7f080575;

  public static final int paypal_checkout_flag_am = 0x7f080576;

  public static final int paypal_checkout_flag_an = 0x7f080577;

  public static final int paypal_checkout_flag_ao = 0x7f080578;

  public static final int paypal_checkout_flag_ar = 0x7f080579;

  public static final int paypal_checkout_flag_at = 0x7f08057a;

  public static final int paypal_checkout_flag_au = 0x7f08057b;

  public static final int paypal_checkout_flag_aw = 0x7f08057c;

  public static final int paypal_checkout_flag_az = 0x7f08057d;

  public static final int paypal_checkout_flag_ba = 0x7f08057e;

  public static final int paypal_checkout_flag_bb = 0x7f08057f;

  public static final int paypal_checkout_flag_be = 0x7f080580;

  public static final int paypal_checkout_flag_bf = 0x7f080581;

  public static final int paypal_checkout_flag_bg = 0x7f080582;

  public static final int paypal_checkout_flag_bh = 0x7f080583;

  public static final int paypal_checkout_flag_bi = 0x7f080584;

  public static final int paypal_checkout_flag_bj = 0x7f080585;

  public static final int paypal_checkout_flag_bm = 0x7f080586;

  public static final int paypal_checkout_flag_bn = 0x7f080587;

  public static final int paypal_checkout_flag_bo = 0x7f080588;

  public static final int paypal_checkout_flag_br = 0x7f080589;

  public static final int paypal_checkout_flag_bs = 0x7f08058a;

  public static final int paypal_checkout_flag_bt = 0x7f08058b;

  public static final int paypal_checkout_flag_bw = 0x7f08058c;

  public static final int paypal_checkout_flag_by = 0x7f08058d;

  public static final int paypal_checkout_flag_bz = 0x7f08058e;

  public static final int paypal_checkout_flag_ca = 0x7f08058f;

  public static final int paypal_checkout_flag_cd = 0x7f080590;

  public static final int paypal_checkout_flag_cg = 0x7f080591;

  public static final int paypal_checkout_flag_ch = 0x7f080592;

  public static final int paypal_checkout_flag_ci = 0x7f080593;

  public static final int paypal_checkout_flag_ck = 0x7f080594;

  public static final int paypal_checkout_flag_cl = 0x7f080595;

  public static final int paypal_checkout_flag_cm = 0x7f080596;

  public static final int paypal_checkout_flag_cn = 0x7f080597;

  public static final int paypal_checkout_flag_co = 0x7f080598;

  public static final int paypal_checkout_flag_cr = 0x7f080599;

  public static final int paypal_checkout_flag_cv = 0x7f08059a;

  public static final int paypal_checkout_flag_cy = 0x7f08059b;

  public static final int paypal_checkout_flag_cz = 0x7f08059c;

  public static final int paypal_checkout_flag_de = 0x7f08059d;

  public static final int paypal_checkout_flag_dj = 0x7f08059e;

  public static final int paypal_checkout_flag_dk = 0x7f08059f;

  public static final int paypal_checkout_flag_dm = 0x7f0805a0;

  public static final int paypal_checkout_flag_do = 0x7f0805a1;

  public static final int paypal_checkout_flag_dz = 0x7f0805a2;

  public static final int paypal_checkout_flag_ec = 0x7f0805a3;

  public static final int paypal_checkout_flag_ee = 0x7f0805a4;

  public static final int paypal_checkout_flag_eg = 0x7f0805a5;

  public static final int paypal_checkout_flag_er = 0x7f0805a6;

  public static final int paypal_checkout_flag_es = 0x7f0805a7;

  public static final int paypal_checkout_flag_et = 0x7f0805a8;

  public static final int paypal_checkout_flag_eu = 0x7f0805a9;

  public static final int paypal_checkout_flag_fi = 0x7f0805aa;

  public static final int paypal_checkout_flag_fj = 0x7f0805ab;

  public static final int paypal_checkout_flag_fk = 0x7f0805ac;

  public static final int paypal_checkout_flag_fm = 0x7f0805ad;

  public static final int paypal_checkout_flag_fo = 0x7f0805ae;

  public static final int paypal_checkout_flag_fr = 0x7f0805af;

  public static final int paypal_checkout_flag_ga = 0x7f0805b0;

  public static final int paypal_checkout_flag_gb = 0x7f0805b1;

  public static final int paypal_checkout_flag_gd = 0x7f0805b2;

  public static final int paypal_checkout_flag_ge = 0x7f0805b3;

  public static final int paypal_checkout_flag_gf = 0x7f0805b4;

  public static final int paypal_checkout_flag_gi = 0x7f0805b5;

  public static final int paypal_checkout_flag_gl = 0x7f0805b6;

  /**
   * The single suffix longer than two letters. Declared between _gl (0x7f0805b6) and _gm
   * (0x7f0805b8), it takes 0x7f0805b7. Every two-letter flag after it sits one id higher than a
   * plain two-letter sequence would give.
   */
  public static final int paypal_checkout_flag_globe = 0x7f0805b7;

  public static final int paypal_checkout_flag_gm = 0x7f0805b8;

  public static final int paypal_checkout_flag_gn = 0x7f0805b9;

  public static final int paypal_checkout_flag_gp = 0x7f0805ba;

  public static final int paypal_checkout_flag_gr = 0x7f0805bb;

  public static final int paypal_checkout_flag_gt = 0x7f0805bc;

  public static final int paypal_checkout_flag_gw = 0x7f0805bd;

  public static final int paypal_checkout_flag_gy = 0x7f0805be;

  public static final int paypal_checkout_flag_hk = 0x7f0805bf;

  public static final int paypal_checkout_flag_hn = 0x7f0805c0;

  public static final int paypal_checkout_flag_hr = 0x7f0805c1;

  public static final int paypal_checkout_flag_hu = 0x7f0805c2;

  public static final int paypal_checkout_flag_id = 0x7f0805c3;

  public static final int paypal_checkout_flag_ie = 0x7f0805c4;

  public static final int paypal_checkout_flag_il = 0x7f0805c5;

  public static final int paypal_checkout_flag_in = 0x7f0805c6;

  public static final int paypal_checkout_flag_is = 0x7f0805c7;

  public static final int paypal_checkout_flag_it = 0x7f0805c8;

  public static final int paypal_checkout_flag_jm = 0x7f0805c9;

  public static final int paypal_checkout_flag_jo = 0x7f0805ca;

  public static final int paypal_checkout_flag_jp = 0x7f0805cb;

  public static final int paypal_checkout_flag_ke = 0x7f0805cc;

  public static final int paypal_checkout_flag_kg = 0x7f0805cd;

  public static final int paypal_checkout_flag_kh = 0x7f0805ce;

  public static final int paypal_checkout_flag_ki = 0x7f0805cf;

  public static final int paypal_checkout_flag_km = 0x7f0805d0;

  public static final int paypal_checkout_flag_kn = 0x7f0805d1;

  public static final int paypal_checkout_flag_kr = 0x7f0805d2;

  public static final int paypal_checkout_flag_kw = 0x7f0805d3;

  public static final int paypal_checkout_flag_ky = 0x7f0805d4;

  public static final int paypal_checkout_flag_kz = 0x7f0805d5;

  public static final int paypal_checkout_flag_la = 0x7f0805d6;

  public static final int paypal_checkout_flag_lc = 0x7f0805d7;

  public static final int paypal_checkout_flag_li = 0x7f0805d8;

  public static final int paypal_checkout_flag_lk = 0x7f0805d9;

  public static final int paypal_checkout_flag_ls = 0x7f0805da;

  public static final int paypal_checkout_flag_lt = 0x7f0805db;

  public static final int paypal_checkout_flag_lu = 0x7f0805dc;

  public static final int paypal_checkout_flag_lv = 0x7f0805dd;

  public static final int paypal_checkout_flag_ma = 0x7f0805de;

  public static final int paypal_checkout_flag_mc = 0x7f0805df;

  public static final int paypal_checkout_flag_md = 0x7f0805e0;

  public static final int paypal_checkout_flag_me = 0x7f0805e1;

  public static final int paypal_checkout_flag_mg = 0x7f0805e2;

  public static final int paypal_checkout_flag_mh = 0x7f0805e3;

  public static final int paypal_checkout_flag_mk = 0x7f0805e4;

  public static final int paypal_checkout_flag_ml = 0x7f0805e5;

  public static final int paypal_checkout_flag_mn = 0x7f0805e6;

  public static final int paypal_checkout_flag_mq = 0x7f0805e7;

  public static final int paypal_checkout_flag_mr = 0x7f0805e8;

  public static final int paypal_checkout_flag_ms = 0x7f0805e9;

  public static final int paypal_checkout_flag_mt = 0x7f0805ea;

  public static final int paypal_checkout_flag_mu = 0x7f0805eb;

  public static final int paypal_checkout_flag_mv = 0x7f0805ec;

  public static final int paypal_checkout_flag_mw = 0x7f0805ed;

  public static final int paypal_checkout_flag_mx = 0x7f0805ee;

  public static final int paypal_checkout_flag_my = 0x7f0805ef;

  public static final int paypal_checkout_flag_mz = 0x7f0805f0;

  public static final int paypal_checkout_flag_na = 0x7f0805f1;

  public static final int paypal_checkout_flag_nc = 0x7f0805f2;

  public static final int paypal_checkout_flag_ne = 0x7f0805f3;

  public static final int paypal_checkout_flag_nf = 0x7f0805f4;

  public static final int paypal_checkout_flag_ng = 0x7f0805f5;

  public static final int paypal_checkout_flag_ni = 0x7f0805f6;

  public static final int paypal_checkout_flag_nl = 0x7f0805f7;

  public static final int paypal_checkout_flag_no = 0x7f0805f8;

  public static final int paypal_checkout_flag_np = 0x7f0805f9;

  public static final int paypal_checkout_flag_nr = 0x7f0805fa;

  public static final int paypal_checkout_flag_nu = 0x7f0805fb;

  public static final int paypal_checkout_flag_nz = 0x7f0805fc;

  public static final int paypal_checkout_flag_om = 0x7f0805fd;

  public static final int paypal_checkout_flag_pa = 0x7f0805fe;

  public static final int paypal_checkout_flag_pe = 0x7f0805ff;

  /**
   * Crosses into 0x7f080600 within the flag run. Its position is 0x600 - 0x9d = 1536 - 157 = 1379,
   * so this is the 1380th field; decimal 2131232256.
   */
  public static final int paypal_checkout_flag_pf = 0x7f080600;

  public static final int paypal_checkout_flag_pg = 0x7f080601;

  public static final int paypal_checkout_flag_ph = 0x7f080602;

  public static final int paypal_checkout_flag_pl = 0x7f080603;

  public static final int paypal_checkout_flag_pm = 0x7f080604;

  public static final int paypal_checkout_flag_pn = 0x7f080605;

  public static final int paypal_checkout_flag_pt = 0x7f080606;

  public static final int paypal_checkout_flag_pw = 0x7f080607;

  public static final int paypal_checkout_flag_py = 0x7f080608;

  public static final int paypal_checkout_flag_qa = 0x7f080609;

  public static final int paypal_checkout_flag_re = 0x7f08060a;

  public static final int paypal_checkout_flag_ro = 0x7f08060b;

  public static final int paypal_checkout_flag_rs = 0x7f08060c;

  public static final int paypal_checkout_flag_ru = 0x7f08060d;

  public static final int paypal_checkout_flag_rw = 0x7f08060e;

  public static final int paypal_checkout_flag_sa = 0x7f08060f;

  public static final int paypal_checkout_flag_sb = 0x7f080610;

  public static final int paypal_checkout_flag_sc = 0x7f080611;

  public static final int paypal_checkout_flag_se = 0x7f080612;

  public static final int paypal_checkout_flag_sg = 0x7f080613;

  public static final int paypal_checkout_flag_sh = 0x7f080614;

  public static final int paypal_checkout_flag_si = 0x7f080615;

  public static final int paypal_checkout_flag_sj = 0x7f080616;

  public static final int paypal_checkout_flag_sk = 0x7f080617;

  public static final int paypal_checkout_flag_sl = 0x7f080618;

  public static final int paypal_checkout_flag_sm = 0x7f080619;

  public static final int paypal_checkout_flag_sn = 0x7f08061a;

  public static final int paypal_checkout_flag_so = 0x7f08061b;

  public static final int paypal_checkout_flag_sr = 0x7f08061c;

  public static final int paypal_checkout_flag_st = 0x7f08061d;

  public static final int paypal_checkout_flag_sv = 0x7f08061e;

  public static final int paypal_checkout_flag_sz = 0x7f08061f;

  public static final int paypal_checkout_flag_tc = 0x7f080620;

  public static final int paypal_checkout_flag_td = 0x7f080621;

  public static final int paypal_checkout_flag_tg = 0x7f080622;

  public static final int paypal_checkout_flag_th = 0x7f080623;

  public static final int paypal_checkout_flag_tj = 0x7f080624;

  public static final int paypal_checkout_flag_tm = 0x7f080625;

  public static final int paypal_checkout_flag_tn = 0x7f080626;

  public static final int paypal_checkout_flag_to = 0x7f080627;

  public static final int paypal_checkout_flag_tr = 0x7f080628;

  public static final int paypal_checkout_flag_tt = 0x7f080629;

  public static final int paypal_checkout_flag_tv = 0x7f08062a;

  public static final int paypal_checkout_flag_tw = 0x7f08062b;

  public static final int paypal_checkout_flag_tz = 0x7f08062c;

  public static final int paypal_checkout_flag_ua = 0x7f08062d;

  public static final int paypal_checkout_flag_ug = 0x7f08062e;

  public static final int paypal_checkout_flag_us = 0x7f08062f;

  public static final int paypal_checkout_flag_uy = 0x7f080630;

  public static final int paypal_checkout_flag_va = 0x7f080631;

  public static final int paypal_checkout_flag_vc = 0x7f080632;

  public static final int paypal_checkout_flag_ve = 0x7f080633;

  public static final int paypal_checkout_flag_vg = 0x7f080634;

  public static final int paypal_checkout_flag_vn = 0x7f080635;

  public static final int paypal_checkout_flag_vu = 0x7f080636;

  public static final int paypal_checkout_flag_wf = 0x7f080637;

  public static final int paypal_checkout_flag_ws = 0x7f080638;

  public static final int paypal_checkout_flag_ye = 0x7f080639;

  public static final int paypal_checkout_flag_yt = 0x7f08063a;

  public static final int paypal_checkout_flag_za = 0x7f08063b;

  public static final int paypal_checkout_flag_zm = 0x7f08063c;

  public static final int paypal_checkout_flag_zw = 0x7f08063d;

  /**
   * Flags end at 0x7f08063d; the remaining 93 paypal_checkout_ fields run from here, 0x7f08063e,
   * to 0x7f08069a (1690 - 1598 + 1 = 93).
   */
  public static final int paypal_checkout_ic_add = 0x7f08063e;

  public static final int paypal_checkout_ic_add_card_error = 0x7f08063f;

  public static final int paypal_checkout_ic_address_book_icon = 0x7f080640;

  public static final int paypal_checkout_ic_amex = 0x7f080641;

  public static final int paypal_checkout_ic_amex_mini = 0x7f080642;

  public static final int paypal_checkout_ic_applynoshadow = 0x7f080643;

  public static final int paypal_checkout_ic_arrow_back_icon = 0x7f080644;

  public static final int paypal_checkout_ic_attention = 0x7f080645;

  public static final int paypal_checkout_ic_aurore = 0x7f080646;

  public static final int paypal_checkout_ic_back_arrow_white = 0x7f080647;

  public static final int paypal_checkout_ic_balance_blue = 0x7f080648;

  public static final int paypal_checkout_ic_balance_blue_vector = 0x7f080649;

  public static final int paypal_checkout_ic_bank_dark_bg = 0x7f08064a;

  public static final int paypal_checkout_ic_blue_bg = 0x7f08064b;

  public static final int paypal_checkout_ic_boa = 0x7f08064c;

  public static final int paypal_checkout_ic_calculator = 0x7f08064d;

  public static final int paypal_checkout_ic_capitolone = 0x7f08064e;

  public static final int paypal_checkout_ic_card = 0x7f08064f;

  public static final int paypal_checkout_ic_card_csc = 0x7f080650;

  public static final int paypal_checkout_ic_card_empty_state = 0x7f080651;

  public static final int paypal_checkout_ic_cb = 0x7f080652;

  public static final int paypal_checkout_ic_chase = 0x7f080653;

  public static final int paypal_checkout_ic_check = 0x7f080654;

  public static final int paypal_checkout_ic_checkmark_circle = 0x7f080655;

  public static final int paypal_checkout_ic_checkmark_circle_blue = 0x7f080656;

  public static final int paypal_checkout_ic_close = 0x7f080657;

  public static final int paypal_checkout_ic_cofinoga = 0x7f080658;

  public static final int paypal_checkout_ic_crypto = 0x7f080659;

  public static final int paypal_checkout_ic_crypto_bg = 0x7f08065a;

  public static final int paypal_checkout_ic_currency_conversion_icon = 0x7f08065b;

  public static final int paypal_checkout_ic_diners_mini = 0x7f08065c;

  public static final int paypal_checkout_ic_discover = 0x7f08065d;

  public static final int paypal_checkout_ic_discover_mini = 0x7f08065e;

  public static final int paypal_checkout_ic_done_check = 0x7f08065f;

  public static final int paypal_checkout_ic_downarrowproductname = 0x7f080660;

  public static final int paypal_checkout_ic_ebay_mastercard = 0x7f080661;

  public static final int paypal_checkout_ic_elo = 0x7f080662;

  public static final int paypal_checkout_ic_error = 0x7f080663;

  public static final int paypal_checkout_ic_error_cricle = 0x7f080664;

  public static final int paypal_checkout_ic_expand_close = 0x7f080665;

  public static final int paypal_checkout_ic_expand_open = 0x7f080666;

  public static final int paypal_checkout_ic_hiper = 0x7f080667;

  public static final int paypal_checkout_ic_hipercard = 0x7f080668;

  public static final int paypal_checkout_ic_lock_72_hour = 0x7f080669;

  public static final int paypal_checkout_ic_logo = 0x7f08066a;

  public static final int paypal_checkout_ic_maestro = 0x7f08066b;

  public static final int paypal_checkout_ic_master_mini = 0x7f08066c;

  public static final int paypal_checkout_ic_mc = 0x7f08066d;

  public static final int paypal_checkout_ic_newestpplogoforspinner = 0x7f08066e;

  public static final int paypal_checkout_ic_newtruck = 0x7f08066f;

  public static final int paypal_checkout_ic_path = 0x7f080670;

  public static final int paypal_checkout_ic_pay_later_bg_green = 0x7f080671;

  public static final int paypal_checkout_ic_payment_card_gray_bgd = 0x7f080672;

  public static final int paypal_checkout_ic_payment_card_gray_bgd_vector = 0x7f080673;

  public static final int paypal_checkout_ic_paypal_cashback_mastercard = 0x7f080674;

  public static final int paypal_checkout_ic_pick_up = 0x7f080675;

  public static final int paypal_checkout_ic_pp_credit = 0x7f080676;

  public static final int paypal_checkout_ic_pp_smart_connect = 0x7f080677;

  public static final int paypal_checkout_ic_ppc_cardart = 0x7f080678;

  public static final int paypal_checkout_ic_pplogo3 = 0x7f080679;

  public static final int paypal_checkout_ic_ppmc = 0x7f08067a;

  public static final int paypal_checkout_ic_preferred_bg_orange_border = 0x7f08067b;

  public static final int paypal_checkout_ic_preferred_bg_white = 0x7f08067c;

  public static final int paypal_checkout_ic_preferred_gray = 0x7f08067d;

  public static final int paypal_checkout_ic_preferred_orange = 0x7f08067e;

  public static final int paypal_checkout_ic_selling_crypto = 0x7f08067f;

  public static final int paypal_checkout_ic_shipping_option = 0x7f080680;

  public static final int paypal_checkout_ic_store_exit_animation = 0x7f080681;

  public static final int paypal_checkout_ic_store_exit_crypto = 0x7f080682;

  public static final int paypal_checkout_ic_store_exit_transition = 0x7f080683;

  public static final int paypal_checkout_ic_union_pay = 0x7f080684;

  public static final int paypal_checkout_ic_updatedvisa = 0x7f080685;

  public static final int paypal_checkout_ic_visa_mini = 0x7f080686;

  public static final int paypal_checkout_ic_warning = 0x7f080687;

  public static final int paypal_checkout_ic_warning_grey_24dp = 0x7f080688;

  public static final int paypal_checkout_large_progress = 0x7f080689;

  public static final int paypal_checkout_loading_gifts = 0x7f08068a;

  public static final int paypal_checkout_logo_paypal_color = 0x7f08068b;

  public static final int paypal_checkout_logo_paypal_monochrome = 0x7f08068c;

  public static final int paypal_checkout_native_add_card_rectangle = 0x7f08068d;

  public static final int paypal_checkout_pick_up_options_ic_info = 0x7f08068e;

  public static final int paypal_checkout_plus = 0x7f08068f;

  public static final int paypal_checkout_pypl_cards_banner_background = 0x7f080690;

  public static final int paypal_checkout_round_button_background_for_profile = 0x7f080691;

  public static final int paypal_checkout_rounded_dialog = 0x7f080692;

  public static final int paypal_checkout_rounded_dialog_loading = 0x7f080693;

  public static final int paypal_checkout_rounded_view = 0x7f080694;

  public static final int paypal_checkout_three_ds_anim = 0x7f080695;

  public static final int paypal_checkout_warning_shape_bg = 0x7f080696;

  public static final int paypal_checkout_wider9patch = 0x7f080697;

  /**
   * Three paypal_checkout_wordmark_ fields end the prefix at 0x7f080698 through 0x7f08069a. The
   * four unprefixed wordmark_ fields near the end of the class (0x7f0808bb to 0x7f0808be) are
   * separate constants.
   */
  public static final int paypal_checkout_wordmark_paypal_color = 0x7f080698;

  public static final int paypal_checkout_wordmark_paypal_credit_monochrome = 0x7f080699;

  public static final int paypal_checkout_wordmark_paypal_monochrome = 0x7f08069a;

  public static final int paypal_edittext = 0x7f08069b;

  public static final int paysafecard = 0x7f08069c;

  public static final int paytrail = 0x7f08069d;

  public static final int pdp_offer_price_advantage = 0x7f08069e;

  public static final int pdp_speedy_delivery_icon = 0x7f08069f;

  public static final int pdp_taggstar_curve_background = 0x7f0806a0;

  public static final int pdpgiftbackground = 0x7f0806a1;

  public static final int permission_camera = 0x7f0806a2;

  public static final int permission_location = 0x7f0806a3;

  public static final int permission_prescription = 0x7f0806a4;

  public static final int permission_storage = 0x7f0806a5;

  public static final int personalised_offer = 0x7f0806a6;

  public static final int personalised_onboarding = 0x7f0806a7;

  public static final int pf_karte_direct = 0x7f0806a8;

  public static final int ph_history_gray = 0x7f0806a9;

  public static final int pharmacy_outline_touch = 0x7f0806aa;

  public static final int phone = 0x7f0806ab;

  public static final int phone_icon = 0x7f0806ac;

  public static final int phone_icon_black = 0x7f0806ad;

  public static final int phone_icon_list = 0x7f0806ae;

  public static final int photo = 0x7f0806af;

  public static final int photo_app_icon = 0x7f0806b0;

  public static final int photo_denied_forever = 0x7f0806b1;

  public static final int photo_denied_tabstrip = 0x7f0806b2;

  public static final int photo_header_camera = 0x7f0806b3;

  public static final int photo_img_select_tick = 0x7f0806b4;

  public static final int photo_services = 0x7f0806b5;

  public static final int photocard_border_rect = 0x7f0806b6;

  public static final int photocard_boxoutline = 0x7f0806b7;

  public static final int photoprints_info = 0x7f0806b8;

  public static final int pill_capture_icon = 0x7f0806b9;

  public static final int pill_edit_text_bg = 0x7f0806ba;

  public static final int pill_reminder_cam = 0x7f0806bb;

  public static final int pill_reminder_drawable = 0x7f0806bc;

  public static final int pill_reminder_outline_touch = 0x7f0806bd;

  public static final int pill_reminder_selector_button = 0x7f0806be;

  public static final int placeholder_boots_image = 0x7f0806bf;

  public static final int placeholder_inbox_banner = 0x7f0806c0;

  public static final int placeholder_inbox_item = 0x7f0806c1;

  public static final int placeholder_offer = 0x7f0806c2;

  public static final int places_autocomplete_toolbar_shadow = 0x7f0806c3;

  public static final int places_powered_by_google_dark = 0x7f0806c4;

  public static final int places_powered_by_google_light = 0x7f0806c5;

  public static final int play = 0x7f0806c6;

  public static final int plp_default_image = 0x7f0806c7;

  public static final int plp_view_colours = 0x7f0806c8;

  public static final int plp_white_spinner = 0x7f0806c9;

  public static final int plpvarianttwo_item_curve = 0x7f0806ca;

  public static final int plus = 0x7f0806cb;

  public static final int plus_btn = 0x7f0806cc;

  public static final int plus_disable_variant_two = 0x7f0806cd;

  public static final int plus_enable_variant_two = 0x7f0806ce;

  public static final int popup_background_mtrl_mult = 0x7f0806cf;

  public static final int popup_divider = 0x7f0806d0;

  public static final int popup_icon = 0x7f0806d1;

  public static final int popup_play = 0x7f0806d2;

  public static final int pr_afternoon = 0x7f0806d3;

  public static final int pr_bedtime = 0x7f0806d4;

  public static final int pr_down_arrow = 0x7f0806d5;

  public static final int pr_evening = 0x7f0806d6;

  public static final int pr_morning = 0x7f0806d7;

  public static final int pre_get_direction = 0x7f0806d8;

  public static final int pre_weekly_ads = 0x7f0806d9;

  public static final int prescription_normal = 0x7f0806da;

  public static final int prescriptions_treatments = 0x7f0806db;

  public static final int prescriptions_with_boots = 0x7f0806dc;

  public static final int prev = 0x7f0806dd;

  public static final int prev_inactive = 0x7f0806de;

  public static final int price_seekbar_indicator = 0x7f0806df;

  public static final int product_location = 0x7f0806e0;

  public static final int progress_bar_bg = 0x7f0806e1;

  public static final int progress_border = 0x7f0806e2;

  public static final int progress_browser_klarna_inapp_sdk = 0x7f0806e3;

  public static final int progress_spinner = 0x7f0806e4;

  public static final int przelewy = 0x7f0806e5;

  public static final int qrcode_normal = 0x7f0806e6;

  public static final int quantum_ic_arrow_back_grey600_24 = 0x7f0806e7;

  public static final int quantum_ic_clear_grey600_24 = 0x7f0806e8;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f0806e9;

  public static final int quantum_ic_search_grey600_24 = 0x7f0806ea;

  public static final int quick_update = 0x7f0806eb;

  public static final int quick_updates_onboarding = 0x7f0806ec;

  public static final int ratenkauf = 0x7f0806ed;

  public static final int rating_bar_style = 0x7f0806ee;

  public static final int rebuy_accordin = 0x7f0806ef;

  public static final int rebuy_empty = 0x7f0806f0;

  public static final int rebuy_fail = 0x7f0806f1;

  public static final int rebuy_placeholder_minus_icon = 0x7f0806f2;

  public static final int rebuy_placeholder_plus_icon = 0x7f0806f3;

  public static final int recommended_offer_layout = 0x7f0806f4;

  public static final int recommended_offer_layout_dyson = 0x7f0806f5;

  public static final int recommended_round_favourite_unfill = 0x7f0806f6;

  public static final int rectangle_adv_card_effect_selector = 0x7f0806f7;

  public static final int rectangle_blue_border = 0x7f0806f8;

  public static final int rectangle_blue_border_rating = 0x7f0806f9;

  public static final int rectangle_border_shop_landing = 0x7f0806fa;

  public static final int rectangle_border_shop_landing_key_line_color = 0x7f0806fb;

  public static final int rectangle_button_border = 0x7f0806fc;

  public static final int rectangle_checkbox = 0x7f0806fd;

  public static final int rectangle_gray_border = 0x7f0806fe;

  public static final int rectangle_ligh_gray_filled_four_radius = 0x7f0806ff;

  /**
   * Crosses into 0x7f080700. Its position is 0x700 - 0x9d = 1792 - 157 = 1635, so this is the
   * 1636th field; decimal 2131232512.
   */
  public static final int rectangle_offer_bundle = 0x7f080700;

  public static final int rectangle_toast_background = 0x7f080701;

  public static final int recyclerview_line_divider = 0x7f080702;

  public static final int recylcer_line_divider = 0x7f080703;

  public static final int red_border_white_bg = 0x7f080704;

  public static final int red_right_round_corner_bg_filled = 0x7f080705;

  public static final int red_round = 0x7f080706;

  public static final int red_round_corner_bg = 0x7f080707;

  public static final int redeem_offers_bg = 0x7f080708;

  public static final int refillbyscan_gradient_effect = 0x7f080709;

  public static final int register_round_corner_shape = 0x7f08070a;

  public static final int remainder_list = 0x7f08070b;

  public static final int remaining_quantity_bg = 0x7f08070c;

  public static final int remaining_quantity_bg_red = 0x7f08070d;

  public static final int reminder_added = 0x7f08070e;

  public static final int reminder_helpful_alert = 0x7f08070f;

  public static final int reminder_history = 0x7f080710;

  public static final int reminder_missed = 0x7f080711;

  public static final int reminder_skip = 0x7f080712;

  public static final int reminder_sound_setting_onboarding = 0x7f080713;

  public static final int reminder_status_bg = 0x7f080714;

  public static final int reminder_take = 0x7f080715;

  public static final int reminder_taken = 0x7f080716;

  public static final int remove_blue = 0x7f080717;

  public static final int remove_item_cross = 0x7f080718;

  public static final int review_child_list_bg_line_disabled = 0x7f080719;

  public static final int right_arrow = 0x7f08071a;

  public static final int right_arrow_icon = 0x7f08071b;

  public static final int right_arrow_white = 0x7f08071c;

  public static final int ring_black = 0x7f08071d;

  public static final int ring_gray = 0x7f08071e;

  public static final int ring_green = 0x7f08071f;

  public static final int ring_red = 0x7f080720;

  public static final int round_corner_advantage_edit_text = 0x7f080721;

  public static final int round_corner_checkout = 0x7f080722;

  public static final int round_corner_popup = 0x7f080723;

  public static final int round_corner_shape_red = 0x7f080724;

  public static final int round_corner_shape_skip = 0x7f080725;

  public static final int round_corner_shape_taken = 0x7f080726;

  public static final int round_corner_shop_search = 0x7f080727;

  public static final int round_favourite_fill = 0x7f080728;

  public static final int round_favourite_unfill = 0x7f080729;

  public static final int round_gray_64x64 = 0x7f08072a;

  public static final int round_shape = 0x7f08072b;

  public static final int round_shape_missed = 0x7f08072c;

  public static final int round_shape_skip = 0x7f08072d;

  public static final int round_shape_taken = 0x7f08072e;

  public static final int rounded_blue_button_select = 0x7f08072f;

  public static final int rounded_bottom_sheet_loading = 0x7f080730;

  public static final int rounded_circle = 0x7f080731;

  public static final int rounded_corner = 0x7f080732;

  public static final int rounded_corner_blue = 0x7f080733;

  public static final int rounded_corner_evening = 0x7f080734;

  public static final int rounded_corner_morning = 0x7f080735;

  public static final int rounded_corner_take = 0x7f080736;

  public static final int rounded_corner_white_12dp = 0x7f080737;

  public static final int rounded_corner_white_4dp = 0x7f080738;

  public static final int rounded_layout = 0x7f080739;

  public static final int rounded_selected_checkbox = 0x7f08073a;

  public static final int rounded_unselected_checkbox = 0x7f08073b;

  public static final int samsungpay = 0x7f08073c;

  public static final int save_layout_pdp = 0x7f08073d;

  public static final int save_to_android_pay_icon = 0x7f08073e;

  /**
   * Opens 113 sc_ fields, 0x7f08073f through 0x7f0807af (1967 - 1855 + 1 = 113). scan, right after
   * them at 0x7f0807b0, does not begin with sc_.
   */
  public static final int sc_arrow_down = 0x7f08073f;

  public static final int sc_button_clear_highlights_background = 0x7f080740;

  public static final int sc_button_clear_ripple = 0x7f080741;

  public static final int sc_button_exit_ripple = 0x7f080742;

  public static final int sc_button_fast_find_ripple = 0x7f080743;

  public static final int sc_button_list_badge = 0x7f080744;

  public static final int sc_button_list_ripple = 0x7f080745;

  public static final int sc_button_ms_count_ripple = 0x7f080746;

  public static final int sc_button_shutter = 0x7f080747;

  public static final int sc_button_shutter_pause = 0x7f080748;

  public static final int sc_button_shutter_play = 0x7f080749;

  public static final int sc_button_shutter_play_pause = 0x7f08074a;

  public static final int sc_button_status_active = 0x7f08074b;

  public static final int sc_button_status_disabled = 0x7f08074c;

  public static final int sc_button_status_enabled = 0x7f08074d;

  public static final int sc_collapse_button_background = 0x7f08074e;

  public static final int sc_hint_view_background = 0x7f08074f;

  public static final int sc_ic_audio_feedback_off = 0x7f080750;

  public static final int sc_ic_audio_feedback_on = 0x7f080751;

  public static final int sc_ic_audio_feedback_selector = 0x7f080752;

  public static final int sc_ic_audio_off = 0x7f080753;

  public static final int sc_ic_audio_on = 0x7f080754;

  public static final int sc_ic_audio_selector = 0x7f080755;

  public static final int sc_ic_barcode_dot = 0x7f080756;

  public static final int sc_ic_barcode_not_in_list = 0x7f080757;

  public static final int sc_ic_barcode_not_in_list_alt = 0x7f080758;

  public static final int sc_ic_barcode_pick_picked = 0x7f080759;

  public static final int sc_ic_barcode_pick_plus = 0x7f08075a;

  public static final int sc_ic_barcode_pick_to_pick = 0x7f08075b;

  public static final int sc_ic_barcode_scanned = 0x7f08075c;

  public static final int sc_ic_barcode_scanned_alt = 0x7f08075d;

  public static final int sc_ic_barcode_unscanned = 0x7f08075e;

  public static final int sc_ic_barcode_unscanned_alt = 0x7f08075f;

  public static final int sc_ic_barcode_unscanned_background = 0x7f080760;

  public static final int sc_ic_barcode_unscanned_background_alt = 0x7f080761;

  public static final int sc_ic_camera_primary = 0x7f080762;

  public static final int sc_ic_camera_primary_pressed = 0x7f080763;

  public static final int sc_ic_camera_secondary = 0x7f080764;

  public static final int sc_ic_camera_secondary_pressed = 0x7f080765;

  public static final int sc_ic_clear_screen = 0x7f080766;

  public static final int sc_ic_color_filter = 0x7f080767;

  public static final int sc_ic_exit = 0x7f080768;

  public static final int sc_ic_exit_light = 0x7f080769;

  public static final int sc_ic_handle = 0x7f08076a;

  public static final int sc_ic_haptic_feedback_off = 0x7f08076b;

  public static final int sc_ic_haptic_feedback_on = 0x7f08076c;

  public static final int sc_ic_haptic_feedback_selector = 0x7f08076d;

  public static final int sc_ic_haptic_off = 0x7f08076e;

  public static final int sc_ic_haptic_on = 0x7f08076f;

  public static final int sc_ic_haptic_selector = 0x7f080770;

  public static final int sc_ic_hint_check = 0x7f080771;

  public static final int sc_ic_hint_exclamation_mark = 0x7f080772;

  public static final int sc_ic_list = 0x7f080773;

  public static final int sc_ic_move_away_bot = 0x7f080774;

  public static final int sc_ic_move_away_mid = 0x7f080775;

  public static final int sc_ic_move_away_top = 0x7f080776;

  public static final int sc_ic_move_closer_bot = 0x7f080777;

  public static final int sc_ic_move_closer_mid = 0x7f080778;

  public static final int sc_ic_move_closer_top = 0x7f080779;

  public static final int sc_ic_single_scan = 0x7f08077a;

  public static final int sc_ic_spark_scan_barcode_count = 0x7f08077b;

  public static final int sc_ic_spark_scan_continuous_capture_mode = 0x7f08077c;

  public static final int sc_ic_spark_scan_fast_find = 0x7f08077d;

  public static final int sc_ic_spark_scan_hand_mode = 0x7f08077e;

  public static final int sc_ic_spark_scan_target_mode = 0x7f08077f;

  public static final int sc_ic_spark_scan_torch_off = 0x7f080780;

  public static final int sc_ic_spark_scan_torch_on = 0x7f080781;

  public static final int sc_ic_spark_scan_torch_selector = 0x7f080782;

  public static final int sc_ic_spark_scan_view_button = 0x7f080783;

  public static final int sc_ic_status_expired = 0x7f080784;

  public static final int sc_ic_status_fragile = 0x7f080785;

  public static final int sc_ic_status_low_stock = 0x7f080786;

  public static final int sc_ic_status_none = 0x7f080787;

  public static final int sc_ic_status_not_available = 0x7f080788;

  public static final int sc_ic_status_quality_check = 0x7f080789;

  public static final int sc_ic_status_wrong = 0x7f08078a;

  public static final int sc_ic_strap_mode = 0x7f08078b;

  public static final int sc_ic_tap_anywhere = 0x7f08078c;

  public static final int sc_ic_toolbar_collapse = 0x7f08078d;

  public static final int sc_ic_toolbar_expand = 0x7f08078e;

  /**
   * Four torch fields step off, off_pressed, on, on_pressed: 0x7f08078f to 0x7f080792. The
   * zoomed_in/zoomed_out fields after them repeat that plain-then-pressed order at 0x7f080793 to
   * 0x7f080796.
   */
  public static final int sc_ic_torch_off = 0x7f08078f;

  public static final int sc_ic_torch_off_pressed = 0x7f080790;

  public static final int sc_ic_torch_on = 0x7f080791;

  public static final int sc_ic_torch_on_pressed = 0x7f080792;

  public static final int sc_ic_zoomed_in = 0x7f080793;

  public static final int sc_ic_zoomed_in_pressed = 0x7f080794;

  public static final int sc_ic_zoomed_out = 0x7f080795;

  public static final int sc_ic_zoomed_out_pressed = 0x7f080796;

  public static final int sc_item_card_background = 0x7f080797;

  public static final int sc_magnifying_glass_check = 0x7f080798;

  public static final int sc_pick_status_arrow = 0x7f080799;

  public static final int sc_pick_status_background = 0x7f08079a;

  public static final int sc_pick_status_icon = 0x7f08079b;

  public static final int sc_pick_status_icon_background = 0x7f08079c;

  public static final int sc_pick_status_icon_default = 0x7f08079d;

  public static final int sc_progress_bar = 0x7f08079e;

  public static final int sc_single_scan = 0x7f08079f;

  public static final int sc_spark_scan_button_toolbar_background_left = 0x7f0807a0;

  public static final int sc_spark_scan_button_toolbar_background_right = 0x7f0807a1;

  public static final int sc_spark_scan_collapsed = 0x7f0807a2;

  public static final int sc_spark_scan_collapsed_pressed = 0x7f0807a3;

  public static final int sc_spark_scan_expanded = 0x7f0807a4;

  public static final int sc_spark_scan_expanded_pressed = 0x7f0807a5;

  public static final int sc_spark_scan_view_button_background = 0x7f0807a6;

  public static final int sc_spark_scan_view_button_background_left = 0x7f0807a7;

  public static final int sc_spark_scan_view_button_background_right = 0x7f0807a8;

  public static final int sc_spark_scan_view_button_triggers_gradient_left = 0x7f0807a9;

  public static final int sc_spark_scan_view_button_triggers_gradient_left_top = 0x7f0807aa;

  public static final int sc_spark_scan_view_button_triggers_gradient_right = 0x7f0807ab;

  public static final int sc_spark_scan_view_button_triggers_gradient_right_top = 0x7f0807ac;

  public static final int sc_spark_scan_view_collapsed_button_background_left = 0x7f0807ad;

  public static final int sc_spark_scan_view_collapsed_button_background_right = 0x7f0807ae;

  public static final int sc_toolbar_divider = 0x7f0807af;

  public static final int scan = 0x7f0807b0;

  public static final int scroll_indicator = 0x7f0807b1;

  public static final int scroll_line = 0x7f0807b2;

  public static final int search_address_cancel = 0x7f0807b3;

  public static final int search_btn_selector = 0x7f0807b4;

  public static final int search_drawable = 0x7f0807b5;

  public static final int search_history = 0x7f0807b6;

  public static final int search_icon = 0x7f0807b7;

  public static final int search_icon_actionbar = 0x7f0807b8;

  public static final int search_menu_item_icon = 0x7f0807b9;

  public static final int seekbar_thumb = 0x7f0807ba;

  public static final int selected_gray = 0x7f0807bb;

  public static final int selected_item_background = 0x7f0807bc;

  public static final int selected_pin = 0x7f0807bd;

  public static final int selector_delete_reminder = 0x7f0807be;

  public static final int selector_list_item = 0x7f0807bf;

  public static final int selector_notification_item = 0x7f0807c0;

  public static final int services_icon = 0x7f0807c1;

  public static final int shadow = 0x7f0807c2;

  public static final int shadow_bg = 0x7f0807c3;

  public static final int shadow_cropped_trans = 0x7f0807c4;

  public static final int shadow_divider = 0x7f0807c5;

  public static final int shadow_pill = 0x7f0807c6;

  public static final int shape_custom_button_filled = 0x7f0807c7;

  public static final int shape_custom_button_inactive = 0x7f0807c8;

  public static final int shape_custom_button_outlined = 0x7f0807c9;

  public static final int share = 0x7f0807ca;

  public static final int shimmer_bg = 0x7f0807cb;

  public static final int shop_blue_button_selecter = 0x7f0807cc;

  public static final int shop_by_department = 0x7f0807cd;

  public static final int shop_camera_denied = 0x7f0807ce;

  public static final int shop_camera_denied_forever = 0x7f0807cf;

  public static final int shop_camera_denied_tab = 0x7f0807d0;

  public static final int shop_home_icon = 0x7f0807d1;

  public static final int shop_light_blue_background = 0x7f0807d2;

  public static final int shop_light_blue_select = 0x7f0807d3;

  public static final int shop_light_blue_un_select = 0x7f0807d4;

  public static final int shop_now_background = 0x7f0807d5;

  public static final int shop_round_view_more = 0x7f0807d6;

  public static final int shop_search_delivery_drawable = 0x7f0807d7;

  public static final int shop_search_icon = 0x7f0807d8;

  public static final int shop_search_listitem = 0x7f0807d9;

  public static final int shop_search_offer_layout = 0x7f0807da;

  public static final int shop_search_speedy_delivery_layout = 0x7f0807db;

  public static final int shop_search_varients = 0x7f0807dc;

  public static final int shop_selector_list_item = 0x7f0807dd;

  public static final int shopping_on_the_go = 0x7f0807de;

  public static final int shopping_onboarding = 0x7f0807df;

  public static final int sibs_multibanco = 0x7f0807e0;

  /**
   * Nine sign_in_background_ fields, 0x7f0807e1 to 0x7f0807e9, use the same 3 by 3
   * shape-by-variant naming as the keb_ fields, and in the same dark, default, light order. Each
   * sign_in_ id is the matching keb_ id plus 0x7e1 - 0x471 = 2017 - 1137 = 880.
   */
  public static final int sign_in_background_default_dark_klarna_inapp_sdk = 0x7f0807e1;

  public static final int sign_in_background_default_default_klarna_inapp_sdk = 0x7f0807e2;

  public static final int sign_in_background_default_light_klarna_inapp_sdk = 0x7f0807e3;

  public static final int sign_in_background_pill_dark_klarna_inapp_sdk = 0x7f0807e4;

  public static final int sign_in_background_pill_default_klarna_inapp_sdk = 0x7f0807e5;

  public static final int sign_in_background_pill_light_klarna_inapp_sdk = 0x7f0807e6;

  public static final int sign_in_background_rectangle_dark_klarna_inapp_sdk = 0x7f0807e7;

  public static final int sign_in_background_rectangle_default_klarna_inapp_sdk = 0x7f0807e8;

  public static final int sign_in_background_rectangle_light_klarna_inapp_sdk = 0x7f0807e9;

  public static final int signup_round_corner_shape = 0x7f0807ea;

  public static final int skipped = 0x7f0807eb;

  public static final int sl_search_view_bg = 0x7f0807ec;

  public static final int slp_plus_disable = 0x7f0807ed;

  public static final int snackbar_background = 0x7f0807ee;

  public static final int snooze = 0x7f0807ef;

  public static final int snoozed = 0x7f0807f0;

  public static final int sofortueberweisung = 0x7f0807f1;

  public static final int solid_blue_rectangle = 0x7f0807f2;

  public static final int solid_light_pink = 0x7f0807f3;

  public static final int solid_pink_rectangle = 0x7f0807f4;

  public static final int sort = 0x7f0807f5;

  public static final int sort_touch = 0x7f0807f6;

  public static final int speedy_delivery_icon = 0x7f0807f7;

  public static final int speedy_delivery_icon_slp = 0x7f0807f8;

  public static final int speedy_delivery_select = 0x7f0807f9;

  public static final int spinner = 0x7f0807fa;

  /**
   * The numbered spinner_ fields follow string order, not numeric order. spinner_0 is 0x7f0807fb
   * and spinner_1 is 0x7f0807fc, then spinner_10 (0x7f0807fd) and spinner_11 (0x7f0807fe) come
   * before spinner_2 (0x7f0807ff). Adding n to spinner_0 gives spinner_n only for n of 0 or 1.
   */
  public static final int spinner_0 = 0x7f0807fb;

  public static final int spinner_1 = 0x7f0807fc;

  /**
   * spinner_10 sits at 0x7f0807fd, only two above spinner_0. Code that steps through frames by
   * index must list the twelve fields explicitly in numeric order.
   */
  public static final int spinner_10 = 0x7f0807fd;

  public static final int spinner_11 = 0x7f0807fe;

  /**
   * spinner_2 = spinner_0 + 4 (0x7f0807ff - 0x7f0807fb). From here through spinner_9 the ids rise
   * by one per number, so spinner_n = spinner_0 + n + 2 for n from 2 to 9.
   */
  public static final int spinner_2 = 0x7f0807ff;

  /**
   * Crosses into 0x7f080800. Its position is 0x800 - 0x9d = 2048 - 157 = 1891, so this is the
   * 1892nd field; decimal 2131232768. Check against the spinner rule: spinner_0 + 3 + 2 = 0x7fb +
   * 5 = 0x800.
   */
  public static final int spinner_3 = 0x7f080800;

  public static final int spinner_4 = 0x7f080801;

  public static final int spinner_5 = 0x7f080802;

  public static final int spinner_6 = 0x7f080803;

  public static final int spinner_7 = 0x7f080804;

  public static final int spinner_8 = 0x7f080805;

  /**
   * spinner_9 ends the numbered frames at 0x7f080806 = spinner_0 + 11. The next field,
   * spinner_anim at 0x7f080807, is not a numbered frame.
   */
  public static final int spinner_9 = 0x7f080806;

  public static final int spinner_anim = 0x7f080807;

  public static final int spinner_default_holo_light = 0x7f080808;

  public static final int spinner_icon = 0x7f080809;

  public static final int star = 0x7f08080a;

  public static final int star_empty = 0x7f08080b;

  public static final int start_point = 0x7f08080c;

  public static final int startoverall = 0x7f08080d;

  public static final int staticcontent_bg = 0x7f08080e;

  public static final int status_icon = 0x7f08080f;

  public static final int store_hours = 0x7f080810;

  public static final int store_locator_list_background = 0x7f080811;

  public static final int store_pin_dot = 0x7f080812;

  public static final int storemiles = 0x7f080813;

  public static final int street_view = 0x7f080814;

  public static final int submit_button_selector = 0x7f080815;

  public static final int submit_button_selector_new = 0x7f080816;

  public static final int summary_circle_progress = 0x7f080817;

  public static final int swap_btn = 0x7f080818;

  public static final int swap_touch_btn = 0x7f080819;

  public static final int swipeview_curve_addtobasket_drawable = 0x7f08081a;

  public static final int swipeview_curve_outofstock_drawable = 0x7f08081b;

  public static final int swipeview_curve_qtyselector_drawable = 0x7f08081c;

  public static final int swipeview_curve_viewcolors_drawable = 0x7f08081d;

  public static final int tab_bg_selector = 0x7f08081e;

  public static final int tab_indicator_layout = 0x7f08081f;

  public static final int tagbasket = 0x7f080820;

  public static final int tagcurvebackground = 0x7f080821;

  public static final int tagtrending = 0x7f080822;

  public static final int take = 0x7f080823;

  public static final int terms_downward_arrow = 0x7f080824;

  public static final int test_level_drawable = 0x7f080825;

  public static final int text_selector = 0x7f080826;

  public static final int textfield_search_default_holo_light = 0x7f080827;

  public static final int textfield_search_selected_holo_dark = 0x7f080828;

  public static final int textview_bottom_line = 0x7f080829;

  public static final int thumb_down = 0x7f08082a;

  public static final int thumb_up = 0x7f08082b;

  public static final int tick_blue = 0x7f08082c;

  public static final int tick_mark = 0x7f08082d;

  public static final int tick_new_icon = 0x7f08082e;

  public static final int tick_pink_new = 0x7f08082f;

  public static final int tick_pink_offer = 0x7f080830;

  public static final int tick_white = 0x7f080831;

  public static final int time_icon = 0x7f080832;

  public static final int title_gray = 0x7f080833;

  public static final int toast_background_fav = 0x7f080834;

  public static final int toast_background_rebuy_home = 0x7f080835;

  public static final int toast_background_rebuy_home_error = 0x7f080836;

  public static final int toolbar_avatar_logo = 0x7f080837;

  public static final int tooltip_background = 0x7f080838;

  public static final int tooltip_frame_dark = 0x7f080839;

  public static final int tooltip_frame_light = 0x7f08083a;

  public static final int tooltip_navigation_up_arrow = 0x7f08083b;

  public static final int top_banner_title = 0x7f08083c;

  public static final int transfer_rx_denied_forever = 0x7f08083d;

  public static final int transfer_rx_denied_forever_tab = 0x7f08083e;

  public static final int trending = 0x7f08083f;

  public static final int trustly = 0x7f080840;

  /**
   * Opens 35 ua_ fields, 0x7f080841 through 0x7f080863 (2147 - 2113 + 1 = 35).
   */
  public static final int ua_iam_banner_pull_background = 0x7f080841;

  public static final int ua_iam_dismiss_background = 0x7f080842;

  public static final int ua_ic_close = 0x7f080843;

  public static final int ua_ic_close_white = 0x7f080844;

  public static final int ua_ic_image_placeholder = 0x7f080845;

  /**
   * First of 21 ua_ic_notification_button_ fields, 0x7f080846 to 0x7f08085a (2138 - 2118 + 1 =
   * 21). Paired names such as thumbs_down and thumbs_up are adjacent (0x7f080858, 0x7f080859), but
   * accept and decline are five apart (0x7f080846, 0x7f08084b).
   */
  public static final int ua_ic_notification_button_accept = 0x7f080846;

  public static final int ua_ic_notification_button_add = 0x7f080847;

  public static final int ua_ic_notification_button_book = 0x7f080848;

  public static final int ua_ic_notification_button_cart = 0x7f080849;

  public static final int ua_ic_notification_button_copy = 0x7f08084a;

  public static final int ua_ic_notification_button_decline = 0x7f08084b;

  public static final int ua_ic_notification_button_download = 0x7f08084c;

  public static final int ua_ic_notification_button_event = 0x7f08084d;

  public static final int ua_ic_notification_button_follow = 0x7f08084e;

  public static final int ua_ic_notification_button_happy = 0x7f08084f;

  public static final int ua_ic_notification_button_info = 0x7f080850;

  public static final int ua_ic_notification_button_open_browser = 0x7f080851;

  public static final int ua_ic_notification_button_remind = 0x7f080852;

  public static final int ua_ic_notification_button_sad = 0x7f080853;

  public static final int ua_ic_notification_button_save = 0x7f080854;

  public static final int ua_ic_notification_button_search = 0x7f080855;

  public static final int ua_ic_notification_button_send = 0x7f080856;

  public static final int ua_ic_notification_button_share = 0x7f080857;

  public static final int ua_ic_notification_button_thumbs_down = 0x7f080858;

  public static final int ua_ic_notification_button_thumbs_up = 0x7f080859;

  public static final int ua_ic_notification_button_unfollow = 0x7f08085a;

  public static final int ua_ic_urbanairship_notification = 0x7f08085b;

  public static final int ua_inbox_list_outline_touch = 0x7f08085c;

  public static final int ua_inbox_message_list_selector = 0x7f08085d;

  public static final int ua_item_mc_background = 0x7f08085e;

  public static final int ua_layout_ic_arrow_back = 0x7f08085f;

  public static final int ua_layout_ic_arrow_forward = 0x7f080860;

  public static final int ua_layout_ic_check = 0x7f080861;

  public static final int ua_layout_ic_close = 0x7f080862;

  public static final int ua_layout_imagebutton_ripple = 0x7f080863;

  /**
   * Opens 41 ub_ fields, 0x7f080864 through 0x7f08088c (2188 - 2148 + 1 = 41).
   * unchecked_preferred_type at 0x7f08088d follows them.
   */
  public static final int ub_arrow_drop_down = 0x7f080864;

  public static final int ub_banner_shadow_bottom = 0x7f080865;

  public static final int ub_banner_shadow_bottom_line = 0x7f080866;

  public static final int ub_banner_shadow_top = 0x7f080867;

  public static final int ub_banner_shadow_top_line = 0x7f080868;

  public static final int ub_button_screenshot_add = 0x7f080869;

  public static final int ub_checkbox_mark = 0x7f08086a;

  public static final int ub_checkbox_selected = 0x7f08086b;

  public static final int ub_checkbox_unselected = 0x7f08086c;

  public static final int ub_color_picker_item = 0x7f08086d;

  public static final int ub_ic_camera = 0x7f08086e;

  public static final int ub_ic_check_confirm = 0x7f08086f;

  public static final int ub_ic_close = 0x7f080870;

  public static final int ub_ic_pencil = 0x7f080871;

  public static final int ub_ic_photo_gallery = 0x7f080872;

  public static final int ub_ic_trash = 0x7f080873;

  public static final int ub_ic_trash_close = 0x7f080874;

  public static final int ub_ic_trash_open = 0x7f080875;

  public static final int ub_ic_undo = 0x7f080876;

  public static final int ub_marker_color = 0x7f080877;

  public static final int ub_marker_inactive = 0x7f080878;

  public static final int ub_marker_outline = 0x7f080879;

  /**
   * ub_mood_1 to ub_mood_5 are consecutive, 0x7f08087a to 0x7f08087e. So ub_mood_n = ub_mood_1 +
   * (n - 1) for n from 1 to 5, and only within these ids as declared.
   */
  public static final int ub_mood_1 = 0x7f08087a;

  public static final int ub_mood_2 = 0x7f08087b;

  public static final int ub_mood_3 = 0x7f08087c;

  public static final int ub_mood_4 = 0x7f08087d;

  public static final int ub_mood_5 = 0x7f08087e;

  /**
   * ub_mood_bmp_1 to ub_mood_bmp_5 follow directly at 0x7f08087f to 0x7f080883. Each bmp id is its
   * ub_mood_ twin plus 5, for example 0x87f - 0x87a = 5 for n = 1.
   */
  public static final int ub_mood_bmp_1 = 0x7f08087f;

  public static final int ub_mood_bmp_2 = 0x7f080880;

  public static final int ub_mood_bmp_3 = 0x7f080881;

  public static final int ub_mood_bmp_4 = 0x7f080882;

  public static final int ub_mood_bmp_5 = 0x7f080883;

  public static final int ub_pencil_color = 0x7f080884;

  public static final int ub_pencil_inactive = 0x7f080885;

  public static final int ub_pencil_outline = 0x7f080886;

  public static final int ub_shape_oval = 0x7f080887;

  public static final int ub_slider_view_thumb = 0x7f080888;

  /**
   * Four ub_star_ fields, 0x7f080889 to 0x7f08088c. ub_star_blank and ub_star_empty are separate
   * names with separate ids (0x7f08088a, 0x7f08088b).
   */
  public static final int ub_star_bar = 0x7f080889;

  public static final int ub_star_blank = 0x7f08088a;

  public static final int ub_star_empty = 0x7f08088b;

  public static final int ub_star_full = 0x7f08088c;

  public static final int unchecked_preferred_type = 0x7f08088d;

  public static final int unchecked_remember_me = 0x7f08088e;

  public static final int unchkbox = 0x7f08088f;

  public static final int underline = 0x7f080890;

  public static final int underline_layer = 0x7f080891;

  public static final int unionpay = 0x7f080892;

  public static final int unionpay_sms = 0x7f080893;

  public static final int untick_mark = 0x7f080894;

  public static final int up_arrow = 0x7f080895;

  public static final int used_offers_submit_button_selector = 0x7f080896;

  public static final int video_play_icon = 0x7f080897;

  public static final int view_order_details_background = 0x7f080898;

  public static final int view_order_more_iamge_background = 0x7f080899;

  /**
   * Worked lookup: 0x7f08089a - 0x7f08009d = 2202 - 157 = 2045, so this field sits at zero-based
   * position 2045. Its decimal value is 2131230720 + 2202 = 2131232922.
   */
  public static final int visa = 0x7f08089a;

  public static final int visa_card_payment_option = 0x7f08089b;

  public static final int visadebit = 0x7f08089c;

  public static final int visaelectron = 0x7f08089d;

  public static final int w_icon_gray = 0x7f08089e;

  public static final int w_logo = 0x7f08089f;

  public static final int w_pin = 0x7f0808a0;

  public static final int w_pref_store = 0x7f0808a1;

  public static final int wag_ab_sel_title = 0x7f0808a2;

  public static final int wag_action_over_flow_icon = 0x7f0808a3;

  public static final int wag_bottom_bar_background = 0x7f0808a4;

  public static final int wag_close_icon = 0x7f0808a5;

  public static final int wag_custom_title_normal = 0x7f0808a6;

  public static final int wag_custom_title_touch = 0x7f0808a7;

  public static final int wag_overlay_header_top = 0x7f0808a8;

  public static final int wag_right_arrow = 0x7f0808a9;

  public static final int wag_search_icon = 0x7f0808aa;

  public static final int walk = 0x7f0808ab;

  public static final int warning = 0x7f0808ac;

  public static final int webmd_cross_arrow = 0x7f0808ad;

  public static final int webview_home_icon = 0x7f0808ae;

  public static final int weekly_ads_icon = 0x7f0808af;

  public static final int welcome = 0x7f0808b0;

  public static final int white = 0x7f0808b1;

  public static final int white_bottom_curve_border_background = 0x7f0808b2;

  public static final int white_corner_button = 0x7f0808b3;

  public static final int white_curve_border_background = 0x7f0808b4;

  public static final int white_rounded_corner = 0x7f0808b5;

  public static final int white_top_curve_border_background = 0x7f0808b6;

  public static final int whitebox_radius_background = 0x7f0808b7;

  public static final int widget_button_selector = 0x7f0808b8;

  public static final int widget_icon_bg = 0x7f0808b9;

  public static final int withoutlineonbottomnav = 0x7f0808ba;

  /**
   * Four wordmark_ fields, 0x7f0808bb to 0x7f0808be, alternate color and monochrome. They are
   * distinct from the paypal_checkout_wordmark_ ids at 0x7f080698 to 0x7f08069a.
   */
  public static final int wordmark_paypal_color = 0x7f0808bb;

  public static final int wordmark_paypal_credit_color = 0x7f0808bc;

  public static final int wordmark_paypal_credit_monochrome = 0x7f0808bd;

  public static final int wordmark_paypal_monochrome = 0x7f0808be;

  /**
   * Last and highest id, 0x7f0808bf = 2131230720 + 2239 = 2131232959. It lies 0x8bf - 0x9d = 2082
   * steps past the first field, which confirms 2083 fields with no gaps or repeats.
   */
  public static final int yandex = 0x7f0808bf;

  /**
   * Private and empty, so no code outside this class can create an instance; all members are
   * static.
   */
  private R$drawable() {}
}
