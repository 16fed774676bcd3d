/*
 * Gives 1642 drawable names a fixed int each, read as static fields such as R$drawable.visa. The
 * fields do not depend on each other and share no mutable state. Nothing runs at class setup
 * except assigning literals, and the only other member is a private no-argument constructor that
 * nothing calls. The values span 2131230878 to 2131232959. They mostly rise in declaration order,
 * with stretches of values that no field here holds. Every field is a compile-time constant, so a
 * class that reads one carries a copy of the literal from when that class was compiled.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout;

/**
 * Final, with its constructor private, so there can be neither a subclass nor an instance, and the
 * type only groups the static fields. The dollar sign is a legal identifier character in Java.
 * Source therefore names the class literally as R$drawable, either after importing it from this
 * package or by its full dotted name. No member reads another, so a field's value depends only on
 * its own literal.
 */
public final class R$drawable {
  /**
   * First of 79 fields whose values run without a break from 2131230879 here to 2131230957 at
   * abc_vector_test. Since 2131230957 − 2131230879 + 1 = 79, each value in that span is taken once
   * by this run. The field is a constant variable, so a class that reads it gets 2131230879 copied
   * in at compile time. Editing the literal here leaves already compiled readers holding the old
   * number until they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230879;

  /**
   * Reading any of these fields from another class does not trigger initialization of R$drawable.
   * Java does not treat a read of a constant variable as a use that initializes the class. No
   * static initializer exists here either, so nothing beyond the literals ever runs for this
   * class.
   */
  public static final int abc_action_bar_item_background_material = 2131230880;

  public static final int abc_btn_borderless_material = 2131230881;

  public static final int abc_btn_check_material = 2131230882;

  public static final int abc_btn_check_material_anim = 2131230883;

  /**
   * The digits at the end of a name carry no arithmetic meaning for the value. The name ending 000
   * holds 2131230884 and the one ending 015 holds 2131230885, a difference of 1 rather than 15.
   * Code that needs the second must name it rather than derive it from the first.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230884;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230885;

  public static final int abc_btn_colored_material = 2131230886;

  public static final int abc_btn_default_mtrl_shape = 2131230887;

  public static final int abc_btn_radio_material = 2131230888;

  public static final int abc_btn_radio_material_anim = 2131230889;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230890;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230891;

  /**
   * As with the pair above, the name suffixes 00001 and 00012 differ by 11 while the values
   * 2131230892 and 2131230893 differ by 1. Only the field name leads to the right number.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230892;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230893;

  public static final int abc_cab_background_internal_bg = 2131230894;

  public static final int abc_cab_background_top_material = 2131230895;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230896;

  public static final int abc_control_background_material = 2131230897;

  public static final int abc_dialog_material_background = 2131230898;

  public static final int abc_edit_text_material = 2131230899;

  /**
   * These are plain int values, so two of them compare correctly with ==. Here
   * abc_ic_ab_back_material is 2131230900 and the next field is 2131230901; they differ and the
   * test gives false. No equals call or boxing is needed.
   */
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

  /**
   * Because each field is a compile-time constant, it can serve as a case label in a switch on an
   * int. Two labels in one switch must hold different values. For instance, the dark and light
   * variants here are 2131230921 and 2131230922, so both may appear together as cases.
   */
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

  /**
   * The suffixes 000 and 005 map to 2131230933 and 2131230934, again one apart. The gap in the
   * names says nothing about the gap in the values.
   */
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

  /**
   * Last field of the run that starts with abc_ab_share_pack_mtrl_alpha, at 2131230957. The next
   * field by value is abs_back at 2131230962. No field in the class holds 2131230958 through
   * 2131230961, four values in all.
   */
  public static final int abc_vector_test = 2131230957;

  /**
   * Declared after the 79 fields above yet one lower than the first of them: 2131230878 against
   * 2131230879. Java assigns each constant from its own literal, so the place of a declaration in
   * the class has no effect on its value or on lookup by name. Moving this line elsewhere in the
   * body changes no number.
   */
  public static final int ab_split_item_line = 2131230878;

  /**
   * Start of nine fields valued 2131230962 through 2131230970 with no break. That is (2131230970 −
   * 2131230962) + 1 = 9, one value per field.
   */
  public static final int abs_back = 2131230962;

  public static final int abs_btn_done_bg_focused = 2131230963;

  public static final int abs_btn_done_bg_normal = 2131230964;

  public static final int abs_btn_done_bg_pressed = 2131230965;

  public static final int abs_cancel_icon = 2131230966;

  public static final int abs_done_icon = 2131230967;

  public static final int abs_item_line = 2131230968;

  public static final int abs_textfield_search_selected_white = 2131230969;

  public static final int abs_textfield_searchview = 2131230970;

  /**
   * Here and in the next field the values continue as 2131230971 and 2131230972, right after the
   * nine-field run above.
   */
  public static final int accent_border_background_4 = 2131230971;

  public static final int access_photo_storeage = 2131230972;

  /**
   * Jumps from 2131230972 in the previous field to 2131230981. The eight values 2131230973 through
   * 2131230980 belong to no field here, so a lookup by name cannot reach them through this class.
   */
  public static final int action_btn_selected = 2131230981;

  /**
   * Value 2131230996 follows 2131230981 directly in declaration order, leaving 2131230982 through
   * 2131230995 unheld here. That gap is 14 values wide.
   */
  public static final int add_card = 2131230996;

  public static final int add_card_sad = 2131230997;

  /**
   * After add_card_sad at 2131230997 this field takes 2131231000, so 2131230998 and 2131230999
   * have no field here. The next field, addicon, resumes with 2131231001.
   */
  public static final int add_to_basket_unselect = 2131231000;

  public static final int addicon = 2131231001;

  /**
   * Opens four consecutive values, 2131231007 through 2131231010, after a gap of five (2131231002
   * through 2131231006) since addicon.
   */
  public static final int advantage_card = 2131231007;

  public static final int advantage_card_button_selector = 2131231008;

  public static final int advantage_card_button_selector_new = 2131231009;

  public static final int advantage_card_onboarding_icon = 2131231010;

  /**
   * Takes 2131231012, one past the previous field's 2131231010 plus a single-value gap at
   * 2131231011.
   */
  public static final int alert_icon = 2131231012;

  public static final int amex = 2131231013;

  public static final int amex_card_payment_option = 2131231014;

  /**
   * Four fields valued 2131231015 through 2131231018 follow one another without a break. The two
   * before them held 2131231013 and 2131231014, so the stretch from 2131231012 to 2131231019 is
   * fully taken.
   */
  public static final int amp_banner = 2131231015;

  public static final int amp_button_bg = 2131231016;

  public static final int amp_cancel = 2131231017;

  public static final int amp_logo = 2131231018;

  /**
   * Adding two of these values overflows int. For example, 2131231019 + 2131231019 = 4262462038,
   * which exceeds Integer.MAX_VALUE of 2147483647 and wraps to 4262462038 − 4294967296 =
   * −32505258. The values work only as opaque identifiers compared for equality.
   */
  public static final int app_icon = 2131231019;

  /**
   * Skips 2131231020 and 2131231021; this field is 2131231022 and its neighbour below is
   * 2131231023.
   */
  public static final int apprate_button_selector = 2131231022;

  public static final int apprate_icon = 2131231023;

  public static final int arrow_back = 2131231024;

  public static final int arrow_down_black = 2131231025;

  public static final int arrow_up_black = 2131231026;

  public static final int arrowbutton = 2131231028;

  public static final int auto_reorder = 2131231029;

  public static final int avd_hide_password = 2131231030;

  public static final int avd_show_password = 2131231031;

  /**
   * Value 2131231033 sits after a single unheld value, 2131231032. The five fields that follow
   * fill 2131231034 through 2131231038.
   */
  public static final int back_klarna_inapp_sdk = 2131231033;

  /**
   * First of five fields, 2131231034 to 2131231038, numbered in the same order as declared.
   */
  public static final int background_cancelled_status = 2131231034;

  public static final int background_delivered_status = 2131231035;

  public static final int background_hold_ui = 2131231036;

  public static final int background_holding_page_block_content = 2131231037;

  public static final int background_received_status = 2131231038;

  /**
   * Resumes at 2131231041 after two values, 2131231039 and 2131231040, that no field here holds.
   */
  public static final int badge_circle = 2131231041;

  public static final int badge_icon_shape = 2131231042;

  public static final int badge_klarna_inapp_sdk = 2131231043;

  /**
   * Five fields from here take 2131231044 through 2131231048 in order, and the two after continue
   * to 2131231050 without a gap.
   */
  public static final int barcode_button = 2131231044;

  public static final int barcode_button_touch = 2131231045;

  public static final int barcode_normal = 2131231046;

  public static final int barcode_onstate = 2131231047;

  public static final int barcode_scan_icon = 2131231048;

  public static final int basket_happy = 2131231049;

  public static final int bg_accent_round_corner = 2131231050;

  public static final int bg_add_to_basket = 2131231051;

  /**
   * Value 2131231053 leaves 2131231052 between it and the previous field's 2131231051. The next
   * two fields fill 2131231054 and 2131231055.
   */
  public static final int bg_blue_rectangle = 2131231053;

  public static final int bg_blue_round_corner = 2131231054;

  public static final int bg_blue_rounded_cordner = 2131231055;

  /**
   * One value, 2131231056, is skipped before this field's 2131231057.
   */
  public static final int bg_border_gift_dark_stroke = 2131231057;

  /**
   * Start of 27 fields running unbroken from 2131231058 to 2131231084. That is 2131231084 −
   * 2131231058 + 1 = 27 values, one per field, ending at bg_klarna_shimmer.
   */
  public static final int bg_button_blue_background = 2131231058;

  public static final int bg_button_blue_filled = 2131231059;

  public static final int bg_button_blue_filled_disabled = 2131231060;

  public static final int bg_button_pink_filled = 2131231061;

  public static final int bg_card = 2131231062;

  public static final int bg_curved_get_feedback = 2131231063;

  public static final int bg_default_select_board = 2131231064;

  public static final int bg_disabled_gray_rectangle = 2131231065;

  public static final int bg_do_dropshadow_imagetrans = 2131231066;

  public static final int bg_dropship_cta_disabled = 2131231067;

  public static final int bg_error_outline_view = 2131231068;

  public static final int bg_find_in_store_button = 2131231069;

  public static final int bg_gc_round_blue = 2131231070;

  public static final int bg_gc_round_red = 2131231071;

  public static final int bg_get_feedback_error_message_layout = 2131231072;

  public static final int bg_get_feedback_floating = 2131231073;

  public static final int bg_gigya_custom = 2131231074;

  public static final int bg_gray_round_black = 2131231075;

  public static final int bg_green_round_corner = 2131231076;

  public static final int bg_green_round_corner_filled = 2131231077;

  public static final int bg_green_rounded_corner = 2131231078;

  public static final int bg_grey_rectangle = 2131231079;

  public static final int bg_grey_rectangle_filled = 2131231080;

  public static final int bg_grey_rounded_corner_8 = 2131231081;

  public static final int bg_klarna_basket = 2131231082;

  public static final int bg_klarna_pdp = 2131231083;

  public static final int bg_klarna_shimmer = 2131231084;

  /**
   * After bg_klarna_shimmer at 2131231084 this field takes 2131231086, so 2131231085 has no field.
   * The next field, bg_out_of_stock, skips 2131231087 as well and takes 2131231088.
   */
  public static final int bg_marketing_card_round_corner = 2131231086;

  public static final int bg_out_of_stock = 2131231088;

  /**
   * Ten fields from here hold 2131231089 through 2131231098 without a break, ending at
   * bg_white_rounded_corner_4.
   */
  public static final int bg_ovel_indicator_white = 2131231089;

  public static final int bg_product_color = 2131231090;

  public static final int bg_red_round_corner = 2131231091;

  public static final int bg_red_round_corner_filled = 2131231092;

  public static final int bg_white_blue_outline_ovel = 2131231093;

  public static final int bg_white_round_black = 2131231094;

  public static final int bg_white_round_blue = 2131231095;

  public static final int bg_white_round_red = 2131231096;

  public static final int bg_white_rounded_corner = 2131231097;

  public static final int bg_white_rounded_corner_4 = 2131231098;

  /**
   * Two values, 2131231099 and 2131231100, lie between the end of the ten-field run and this
   * field's 2131231101.
   */
  public static final int black_back_arrow = 2131231101;

  /**
   * Skips 2131231102 and 2131231103; this field is 2131231104 and the next 2131231105.
   */
  public static final int blue_background_circle = 2131231104;

  public static final int blue_border_cornor_4dp_radius = 2131231105;

  /**
   * Value 2131231108 comes after an unheld pair, 2131231106 and 2131231107. The next field then
   * skips 2131231109 too.
   */
  public static final int blue_border_white_background = 2131231108;

  public static final int blue_button_selecter = 2131231110;

  /**
   * From here seven fields run from 2131231111 to 2131231117 without a gap, one value each.
   */
  public static final int blue_circle_dot = 2131231111;

  public static final int blue_corner_button_select = 2131231112;

  public static final int blue_corner_button_select_4_dp = 2131231113;

  public static final int blue_corner_button_select_new = 2131231114;

  public static final int blue_corner_button_select_new_dyson = 2131231115;

  public static final int blue_corner_button_un_select = 2131231116;

  public static final int blue_corner_white_background_button = 2131231117;

  public static final int blue_loginbutton = 2131231119;

  public static final int blue_outline_rectang_button = 2131231120;

  /**
   * 2131231121 and 2131231122 have no field here, so this value is 2131231123, three past the
   * previous field's 2131231120.
   */
  public static final int blueprogress = 2131231123;

  public static final int boleto = 2131231124;

  public static final int boots_advantage_card_disabled = 2131231125;

  /**
   * Two unheld values, 2131231126 and 2131231127, separate this 2131231128 from the previous
   * 2131231125.
   */
  public static final int boots_card_payment_option = 2131231128;

  public static final int boots_gift_card_payment_option = 2131231129;

  public static final int boots_home_logo = 2131231130;

  public static final int boots_logo_default = 2131231132;

  public static final int boots_logo_header = 2131231133;

  public static final int boots_logo_holding_page = 2131231134;

  /**
   * After 2131231134 the next held value is this 2131231137, leaving 2131231135 and 2131231136
   * without a field. Four fields from here fill 2131231137 through 2131231140.
   */
  public static final int border_button = 2131231137;

  public static final int border_button_new = 2131231138;

  public static final int border_button_new_four_radius = 2131231139;

  public static final int border_button_pressed = 2131231140;

  /**
   * Three values, 2131231141 through 2131231143, belong to no field before this 2131231144.
   */
  public static final int border_view = 2131231144;

  public static final int border_view_adcard_pink = 2131231145;

  public static final int border_view_error = 2131231146;

  public static final int border_view_pdp_color = 2131231147;

  public static final int bottomnav_itemline_selector = 2131231149;

  public static final int bs_list_dark_selector = 2131231151;

  public static final int bs_list_selector = 2131231152;

  public static final int btm_sheet_camera = 2131231153;

  public static final int btm_sheet_edit = 2131231155;

  /**
   * Jumps from 2131231155 in the previous field to 2131231160. The four values 2131231156 through
   * 2131231159 lack a field here.
   */
  public static final int btm_sheet_w = 2131231160;

  /**
   * Ten fields from here run unbroken from 2131231161 to 2131231170. The count checks as
   * 2131231170 − 2131231161 + 1 = 10.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231161;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231162;

  public static final int btn_checkbox_unchecked_mtrl = 2131231163;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231164;

  public static final int btn_clear = 2131231165;

  public static final int btn_radio_off_mtrl = 2131231166;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231167;

  public static final int btn_radio_on_mtrl = 2131231168;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231169;

  public static final int btndonestyle = 2131231170;

  /**
   * After one unheld value, 2131231171, five fields take 2131231172 through 2131231176 in order.
   */
  public static final int bttmnav_basket = 2131231172;

  public static final int bttmnav_home = 2131231173;

  public static final int bttmnav_more = 2131231174;

  public static final int bttmnav_mycard = 2131231175;

  public static final int bttmnav_search = 2131231176;

  public static final int bullet_circle = 2131231177;

  public static final int button_background = 2131231178;

  public static final int button_base_background = 2131231179;

  public static final int button_bg_line_disabled = 2131231182;

  public static final int button_bg_line_disabled_review_comment = 2131231183;

  public static final int button_bg_lite_new = 2131231186;

  public static final int button_touch = 2131231188;

  public static final int calendar = 2131231189;

  /**
   * Six values, 2131231190 through 2131231195, sit between calendar at 2131231189 and this
   * 2131231196.
   */
  public static final int calendar_select = 2131231196;

  public static final int camera_denied = 2131231202;

  public static final int camera_denied_forever = 2131231203;

  public static final int camera_denied_tab = 2131231204;

  public static final int card = 2131231209;

  public static final int card_corner_transparent = 2131231210;

  public static final int card_icon = 2131231212;

  public static final int card_load_icon = 2131231213;

  public static final int card_network = 2131231214;

  public static final int card_sad = 2131231215;

  public static final int cardscanning_loading_klarna_inapp_sdk = 2131231216;

  public static final int cartebleue = 2131231217;

  public static final int check_payment_option = 2131231218;

  public static final int checkbox = 2131231219;

  public static final int checkbox_btn_custom = 2131231221;

  public static final int checkbox_btn_custom_grey = 2131231222;

  public static final int checkbox_selection = 2131231223;

  public static final int checkbox_unchecked_blue = 2131231224;

  public static final int checkbox_unchecked_grey = 2131231225;

  public static final int checked_preferred_type = 2131231226;

  public static final int checked_remember_me = 2131231227;

  /**
   * Start of 25 fields holding 2131231228 through 2131231252 without a break; 2131231252 −
   * 2131231228 + 1 = 25.
   */
  public static final int checkout_address_lock_icon = 2131231228;

  public static final int checkout_advantage_card_ic = 2131231229;

  public static final int checkout_back_icon = 2131231230;

  public static final int checkout_blue_background = 2131231231;

  public static final int checkout_chevron_right = 2131231232;

  public static final int checkout_click_collect_address_background = 2131231233;

  public static final int checkout_close = 2131231234;

  public static final int checkout_date_selected_icon = 2131231235;

  public static final int checkout_delivery_address_background = 2131231236;

  public static final int checkout_delivery_address_transferent_background = 2131231237;

  public static final int checkout_guest_login_blue_corner_button_select = 2131231238;

  public static final int checkout_guest_login_sky_blue_corner_button_select = 2131231239;

  public static final int checkout_info_icon = 2131231240;

  public static final int checkout_list_disclosure = 2131231241;

  public static final int checkout_list_mark = 2131231242;

  public static final int checkout_login_error_input_background = 2131231243;

  public static final int checkout_login_input_background = 2131231244;

  public static final int checkout_parcel_icon = 2131231245;

  public static final int checkout_payment_pay_with_card_card_security = 2131231246;

  public static final int checkout_plus_icon = 2131231247;

  public static final int checkout_right_arrow = 2131231248;

  public static final int checkout_right_arrow_black = 2131231249;

  public static final int checkout_search_address_background = 2131231250;

  public static final int checkout_store_detail_location_pin = 2131231251;

  public static final int checkout_store_location_pin_selected_icon = 2131231252;

  public static final int chevron_down = 2131231253;

  public static final int chinaunionpay = 2131231254;

  public static final int chkbox = 2131231255;

  public static final int circle = 2131231256;

  public static final int circle_effect_selector = 2131231258;

  public static final int circle_pressed = 2131231259;

  public static final int circular_progress = 2131231261;

  public static final int close = 2131231262;

  public static final int close_action_button = 2131231263;

  public static final int close_klarna_inapp_sdk = 2131231264;

  public static final int close_small = 2131231265;

  public static final int close_text_icon = 2131231266;

  public static final int collapse = 2131231267;

  public static final int color_cursor = 2131231268;

  public static final int colour_icon = 2131231269;

  public static final int colour_icon_slp_plp = 2131231270;

  public static final int colour_swatch = 2131231271;

  /**
   * Start of 23 fields with unbroken values 2131231272 to 2131231294. The field after the run, at
   * 2131231295, also follows without a gap.
   */
  public static final int com_facebook_auth_dialog_background = 2131231272;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231273;

  public static final int com_facebook_auth_dialog_header_background = 2131231274;

  public static final int com_facebook_button_background = 2131231275;

  public static final int com_facebook_button_icon = 2131231276;

  public static final int com_facebook_button_like_background = 2131231277;

  public static final int com_facebook_button_like_icon_selected = 2131231278;

  public static final int com_facebook_button_send_background = 2131231279;

  public static final int com_facebook_button_send_icon_blue = 2131231280;

  public static final int com_facebook_button_send_icon_white = 2131231281;

  public static final int com_facebook_close = 2131231282;

  public static final int com_facebook_favicon_blue = 2131231283;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231284;

  public static final int com_facebook_profile_picture_blank_square = 2131231285;

  public static final int com_facebook_send_button_icon = 2131231286;

  public static final int com_facebook_tooltip_black_background = 2131231287;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231288;

  public static final int com_facebook_tooltip_black_topnub = 2131231289;

  public static final int com_facebook_tooltip_black_xout = 2131231290;

  public static final int com_facebook_tooltip_blue_background = 2131231291;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231292;

  public static final int com_facebook_tooltip_blue_topnub = 2131231293;

  public static final int com_facebook_tooltip_blue_xout = 2131231294;

  public static final int common_full_open_on_phone = 2131231295;

  /**
   * Start of 18 fields from 2131231296 to 2131231313 with no gap, and the next field takes
   * 2131231314.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231296;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231297;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231298;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231299;

  public static final int common_google_signin_btn_icon_disabled = 2131231300;

  public static final int common_google_signin_btn_icon_light = 2131231301;

  public static final int common_google_signin_btn_icon_light_focused = 2131231302;

  public static final int common_google_signin_btn_icon_light_normal = 2131231303;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231304;

  public static final int common_google_signin_btn_text_dark = 2131231305;

  public static final int common_google_signin_btn_text_dark_focused = 2131231306;

  public static final int common_google_signin_btn_text_dark_normal = 2131231307;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231308;

  public static final int common_google_signin_btn_text_disabled = 2131231309;

  public static final int common_google_signin_btn_text_light = 2131231310;

  public static final int common_google_signin_btn_text_light_focused = 2131231311;

  public static final int common_google_signin_btn_text_light_normal = 2131231312;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231313;

  public static final int common_spinner_dialog = 2131231314;

  /**
   * Two values, 2131231315 and 2131231316, have no field here, so this one is 2131231317.
   */
  public static final int contact_camera_denied = 2131231317;

  public static final int contact_camera_denied_forever = 2131231318;

  public static final int contact_camera_denied_tab = 2131231319;

  public static final int continue_shoping = 2131231320;

  public static final int continue_shopping_layout = 2131231321;

  public static final int cornerimage = 2131231323;

  public static final int crop_qp = 2131231325;

  public static final int cursor_blue = 2131231326;

  public static final int custom_action_mode_bg = 2131231327;

  public static final int custom_alert_icon = 2131231328;

  public static final int custom_checkbox = 2131231329;

  public static final int custom_scanner_dialog_background = 2131231331;

  public static final int custom_toast_background = 2131231332;

  public static final int dankort = 2131231333;

  public static final int dark_blue_corner_button_select = 2131231334;

  public static final int dark_grey_round_corner = 2131231335;

  public static final int date_check_tick = 2131231337;

  /**
   * Five unheld values, 2131231338 through 2131231342, precede this 2131231343. The following six
   * fields then fill 2131231344 to 2131231349 and beyond.
   */
  public static final int delivery = 2131231343;

  public static final int delivery_select = 2131231344;

  public static final int delivery_textbox = 2131231345;

  public static final int design_fab_background = 2131231346;

  public static final int design_ic_visibility = 2131231347;

  public static final int design_ic_visibility_off = 2131231348;

  public static final int design_password_eye = 2131231349;

  public static final int design_snackbar_background = 2131231350;

  public static final int diners = 2131231352;

  public static final int directdebit_sepa = 2131231353;

  public static final int disabled_preferred_type = 2131231355;

  public static final int discover = 2131231356;

  public static final int divider_res = 2131231358;

  public static final int do_shortlist_inactive = 2131231359;

  public static final int down_icon = 2131231361;

  public static final int download_button_background_corner = 2131231362;

  public static final int edit_text_border = 2131231365;

  public static final int edittext_background = 2131231366;

  public static final int email_share_input_background = 2131231369;

  public static final int empty_credit_payment_option = 2131231370;

  public static final int enter_card_button = 2131231372;

  public static final int enter_card_button_touch = 2131231373;

  public static final int et_background = 2131231375;

  /**
   * Start of 79 fields from 2131231378 to 2131231456 with no gap. The arithmetic is 2131231456 −
   * 2131231378 + 1 = 79. Their order by value matches their order in the file.
   */
  public static final int exo_controls_fastforward = 2131231378;

  public static final int exo_controls_fullscreen_enter = 2131231379;

  public static final int exo_controls_fullscreen_exit = 2131231380;

  public static final int exo_controls_next = 2131231381;

  public static final int exo_controls_pause = 2131231382;

  public static final int exo_controls_play = 2131231383;

  public static final int exo_controls_previous = 2131231384;

  public static final int exo_controls_repeat_all = 2131231385;

  public static final int exo_controls_repeat_off = 2131231386;

  public static final int exo_controls_repeat_one = 2131231387;

  public static final int exo_controls_rewind = 2131231388;

  public static final int exo_controls_shuffle_off = 2131231389;

  public static final int exo_controls_shuffle_on = 2131231390;

  public static final int exo_controls_vr = 2131231391;

  public static final int exo_edit_mode_logo = 2131231392;

  public static final int exo_ic_audiotrack = 2131231393;

  public static final int exo_ic_check = 2131231394;

  public static final int exo_ic_chevron_left = 2131231395;

  public static final int exo_ic_chevron_right = 2131231396;

  public static final int exo_ic_default_album_image = 2131231397;

  public static final int exo_ic_forward = 2131231398;

  public static final int exo_ic_fullscreen_enter = 2131231399;

  public static final int exo_ic_fullscreen_exit = 2131231400;

  public static final int exo_ic_pause_circle_filled = 2131231401;

  public static final int exo_ic_play_circle_filled = 2131231402;

  public static final int exo_ic_rewind = 2131231403;

  public static final int exo_ic_settings = 2131231404;

  public static final int exo_ic_skip_next = 2131231405;

  public static final int exo_ic_skip_previous = 2131231406;

  public static final int exo_ic_speed = 2131231407;

  public static final int exo_ic_subtitle_off = 2131231408;

  public static final int exo_ic_subtitle_on = 2131231409;

  public static final int exo_icon_circular_play = 2131231410;

  public static final int exo_icon_fastforward = 2131231411;

  public static final int exo_icon_fullscreen_enter = 2131231412;

  public static final int exo_icon_fullscreen_exit = 2131231413;

  public static final int exo_icon_next = 2131231414;

  public static final int exo_icon_pause = 2131231415;

  public static final int exo_icon_play = 2131231416;

  public static final int exo_icon_previous = 2131231417;

  public static final int exo_icon_repeat_all = 2131231418;

  public static final int exo_icon_repeat_off = 2131231419;

  public static final int exo_icon_repeat_one = 2131231420;

  public static final int exo_icon_rewind = 2131231421;

  public static final int exo_icon_shuffle_off = 2131231422;

  public static final int exo_icon_shuffle_on = 2131231423;

  public static final int exo_icon_stop = 2131231424;

  public static final int exo_icon_vr = 2131231425;

  public static final int exo_notification_fastforward = 2131231426;

  public static final int exo_notification_next = 2131231427;

  public static final int exo_notification_pause = 2131231428;

  public static final int exo_notification_play = 2131231429;

  public static final int exo_notification_previous = 2131231430;

  public static final int exo_notification_rewind = 2131231431;

  public static final int exo_notification_small_icon = 2131231432;

  public static final int exo_notification_stop = 2131231433;

  public static final int exo_rounded_rectangle = 2131231434;

  public static final int exo_styled_controls_audiotrack = 2131231435;

  public static final int exo_styled_controls_check = 2131231436;

  public static final int exo_styled_controls_fastforward = 2131231437;

  public static final int exo_styled_controls_fullscreen_enter = 2131231438;

  public static final int exo_styled_controls_fullscreen_exit = 2131231439;

  public static final int exo_styled_controls_next = 2131231440;

  public static final int exo_styled_controls_overflow_hide = 2131231441;

  public static final int exo_styled_controls_overflow_show = 2131231442;

  public static final int exo_styled_controls_pause = 2131231443;

  public static final int exo_styled_controls_play = 2131231444;

  public static final int exo_styled_controls_previous = 2131231445;

  public static final int exo_styled_controls_repeat_all = 2131231446;

  public static final int exo_styled_controls_repeat_off = 2131231447;

  public static final int exo_styled_controls_repeat_one = 2131231448;

  public static final int exo_styled_controls_rewind = 2131231449;

  public static final int exo_styled_controls_settings = 2131231450;

  public static final int exo_styled_controls_shuffle_off = 2131231451;

  public static final int exo_styled_controls_shuffle_on = 2131231452;

  public static final int exo_styled_controls_speed = 2131231453;

  public static final int exo_styled_controls_subtitle_off = 2131231454;

  public static final int exo_styled_controls_subtitle_on = 2131231455;

  public static final int exo_styled_controls_vr = 2131231456;

  /**
   * Value 2131231457 continues directly after the 79-field run that ends at 2131231456.
   */
  public static final int expand = 2131231457;

  public static final int fab_add_white = 2131231458;

  public static final int favlist_error_icon = 2131231459;

  public static final int favourite_base_new = 2131231460;

  public static final int favourite_base_withoutcircle = 2131231461;

  public static final int favourite_bg_red_fill = 2131231462;

  public static final int favourite_bg_red_fill_rose = 2131231463;

  public static final int favourite_error_message_layout = 2131231464;

  public static final int favourite_native_list_selection = 2131231465;

  /**
   * Skips 2131231466 after the previous 2131231465, so this field is 2131231467.
   */
  public static final int favourite_selection = 2131231467;

  public static final int favourite_share_toast_background = 2131231468;

  /**
   * Two values, 2131231469 and 2131231470, go unheld before this 2131231471.
   */
  public static final int favouriteheart_bg_white_fill = 2131231471;

  public static final int favouriteheart_bg_white_outline = 2131231472;

  public static final int favouriteheart_fill = 2131231473;

  public static final int favouriteheart_outline = 2131231474;

  public static final int filter = 2131231475;

  public static final int filter_edit_text_bg_line_disabled = 2131231476;

  public static final int filter_selected_color = 2131231478;

  public static final int fingerprint_dialog_error = 2131231479;

  public static final int fingerprint_dialog_fp_icon = 2131231480;

  public static final int flash_light_icon = 2131231481;

  public static final int flat_creditcard = 2131231482;

  public static final int flat_home = 2131231483;

  public static final int flat_more = 2131231484;

  public static final int flat_searching = 2131231485;

  public static final int flat_shoppingbasket = 2131231486;

  public static final int floor_map_icon = 2131231488;

  public static final int forward_klarna_inapp_sdk = 2131231491;

  public static final int front_avd_card = 2131231493;

  public static final int gf_getfeedback_logo = 2131231494;

  public static final int gift_image_bg_layout = 2131231495;

  public static final int giropay = 2131231496;

  public static final int googleg_disabled_color_18 = 2131231497;

  public static final int googleg_standard_color_18 = 2131231498;

  public static final int googlepay = 2131231499;

  public static final int googlepay_button_background = 2131231500;

  public static final int googlepay_button_background_image = 2131231501;

  public static final int googlepay_button_content = 2131231502;

  public static final int googlepay_button_overlay = 2131231503;

  /**
   * Holds 2131231506 while the field declared after it holds 2131231505, one lower. Value order
   * and declaration order disagree for this pair only because each literal stands alone. Readers
   * name the field and never depend on where it sits.
   */
  public static final int gray_border_background_4 = 2131231506;

  public static final int gray_border_background = 2131231505;

  public static final int gray_outline_rectangle = 2131231507;

  public static final int gray_outline_rectangle_four_corner = 2131231508;

  public static final int green_tick = 2131231509;

  public static final int greenprogress = 2131231510;

  public static final int grey_border_white_bg = 2131231511;

  public static final int grey_corner_button_disable = 2131231512;

  public static final int grey_rounded_corner_background = 2131231513;

  public static final int header_bottom_line_pointer = 2131231514;

  public static final int hlv_overscroll_edge = 2131231517;

  public static final int hlv_overscroll_glow = 2131231518;

  public static final int home_header_page = 2131231521;

  public static final int home_icon_loading = 2131231523;

  public static final int home_navigation_item_selected = 2131231524;

  /**
   * Value 2131231529 follows 2131231524 in the previous field, leaving 2131231525 through
   * 2131231528 without a field.
   */
  public static final int ic_32_px_delete = 2131231529;

  public static final int ic_add_to_google_wallet_wallet_button_new = 2131231532;

  /**
   * A gap of eleven values, 2131231533 through 2131231543, lies before this field. It begins 19
   * fields running unbroken from 2131231544 to 2131231562.
   */
  public static final int ic_arrow_back = 2131231544;

  public static final int ic_arrow_back_black_24 = 2131231545;

  public static final int ic_arrow_back_blue_new = 2131231546;

  public static final int ic_arrow_back_icon = 2131231547;

  public static final int ic_arrow_back_white = 2131231548;

  public static final int ic_arrow_back_white_new = 2131231549;

  public static final int ic_assurance_active = 2131231550;

  public static final int ic_assurance_inactive = 2131231551;

  public static final int ic_av_play_circle_outline = 2131231552;

  public static final int ic_b_image = 2131231553;

  public static final int ic_bar_code_scan = 2131231554;

  public static final int ic_barcode_search_close = 2131231555;

  public static final int ic_baseline_forward = 2131231556;

  public static final int ic_baseline_pause = 2131231557;

  public static final int ic_baseline_play_arrow = 2131231558;

  public static final int ic_baseline_play_circle_filled_24 = 2131231559;

  public static final int ic_baseline_replay = 2131231560;

  public static final int ic_baseline_volume_off_24 = 2131231561;

  public static final int ic_baseline_volume_up_24 = 2131231562;

  /**
   * Fifteen values, 2131231563 through 2131231577, lack a field between the run above and this
   * 2131231578.
   */
  public static final int ic_blue_dot_filled = 2131231578;

  public static final int ic_blue_dot_outline = 2131231579;

  public static final int ic_boots_adv_card_pts = 2131231581;

  public static final int ic_boots_adv_disabled = 2131231582;

  public static final int ic_boots_advantage_card = 2131231583;

  public static final int ic_boots_blue_tick = 2131231585;

  /**
   * Start of 28 fields with unbroken values 2131231588 to 2131231615. The count is 2131231615 −
   * 2131231588 + 1 = 28.
   */
  public static final int ic_call_answer = 2131231588;

  public static final int ic_call_answer_low = 2131231589;

  public static final int ic_call_answer_video = 2131231590;

  public static final int ic_call_answer_video_low = 2131231591;

  public static final int ic_call_decline = 2131231592;

  public static final int ic_call_decline_low = 2131231593;

  public static final int ic_camera = 2131231594;

  public static final int ic_camera_flip = 2131231595;

  public static final int ic_card_scan_camera = 2131231596;

  public static final int ic_card_scan_nfc = 2131231597;

  public static final int ic_check_circle = 2131231598;

  public static final int ic_checkbox_checked = 2131231599;

  public static final int ic_checkbox_checked_blue = 2131231600;

  public static final int ic_checkbox_checked_blue_20 = 2131231601;

  public static final int ic_checkbox_empty = 2131231602;

  public static final int ic_checked_box = 2131231603;

  public static final int ic_checkmark = 2131231604;

  public static final int ic_checkout_delivery_search = 2131231605;

  public static final int ic_checkout_gift_card = 2131231606;

  public static final int ic_checkout_order_confirmation_success = 2131231607;

  public static final int ic_checkout_question_mark = 2131231608;

  public static final int ic_chevron_right = 2131231609;

  public static final int ic_clear_black_24 = 2131231610;

  public static final int ic_clock_black_24dp = 2131231611;

  public static final int ic_close = 2131231612;

  public static final int ic_close_24px = 2131231613;

  public static final int ic_close_basket = 2131231614;

  public static final int ic_close_bottomsheet = 2131231615;

  /**
   * One value, 2131231616, is skipped before this 2131231617.
   */
  public static final int ic_close_mfa = 2131231617;

  public static final int ic_close_red = 2131231618;

  public static final int ic_dior_brand = 2131231621;

  public static final int ic_down_arrow = 2131231622;

  public static final int ic_down_black_arrow_24 = 2131231623;

  public static final int ic_download = 2131231624;

  public static final int ic_edit_text_lock = 2131231625;

  public static final int ic_empty_basket = 2131231626;

  public static final int ic_error = 2131231627;

  public static final int ic_exit_icon = 2131231628;

  public static final int ic_fav_close = 2131231631;

  public static final int ic_favourite_select = 2131231632;

  public static final int ic_favourite_sort = 2131231633;

  public static final int ic_favourite_un_select = 2131231634;

  public static final int ic_featureicon_health_pharmacy = 2131231635;

  public static final int ic_fingerprint = 2131231637;

  public static final int ic_flash_off = 2131231638;

  public static final int ic_flash_on = 2131231639;

  public static final int ic_fv_heart_16px = 2131231640;

  public static final int ic_fv_heart_24px = 2131231641;

  public static final int ic_fv_heart_32px = 2131231642;

  public static final int ic_hamburger_close = 2131231646;

  public static final int ic_hamburger_favourites = 2131231647;

  public static final int ic_hamburger_help_faq = 2131231648;

  /**
   * Six values, 2131231649 through 2131231654, have no field here, so this one is 2131231655.
   */
  public static final int ic_header_back = 2131231655;

  public static final int ic_header_close = 2131231656;

  public static final int ic_header_paypal_mark_color = 2131231657;

  public static final int ic_hide_password = 2131231658;

  public static final int ic_history = 2131231659;

  public static final int ic_home_holding_page = 2131231660;

  public static final int ic_icons_credit_card = 2131231661;

  public static final int ic_icons_payments_advantage_card = 2131231662;

  public static final int ic_icons_payments_amex = 2131231663;

  public static final int ic_icons_payments_apple_pay = 2131231664;

  public static final int ic_icons_payments_gift_card = 2131231665;

  public static final int ic_icons_payments_mastercard = 2131231666;

  public static final int ic_icons_payments_paypal = 2131231667;

  public static final int ic_icons_payments_visa = 2131231668;

  public static final int ic_icons_payments_visa_new = 2131231669;

  public static final int ic_icons_pharmacy = 2131231670;

  public static final int ic_indicator_bootsblue = 2131231671;

  public static final int ic_indicator_lightgrey = 2131231672;

  public static final int ic_indicator_video_boots_blue = 2131231673;

  public static final int ic_indicator_video_lightgrey = 2131231674;

  public static final int ic_info = 2131231675;

  public static final int ic_info_accent_blue = 2131231676;

  public static final int ic_info_basket = 2131231677;

  public static final int ic_info_red = 2131231678;

  public static final int ic_info_success = 2131231679;

  public static final int ic_information = 2131231680;

  public static final int ic_instore_load_offer = 2131231682;

  public static final int ic_keyboard_black_24dp = 2131231684;

  public static final int ic_klarna_disabled = 2131231685;

  public static final int ic_location_pin_filled = 2131231686;

  public static final int ic_m3_chip_check = 2131231687;

  public static final int ic_m3_chip_checked_circle = 2131231688;

  public static final int ic_m3_chip_close = 2131231689;

  public static final int ic_message_close = 2131231691;

  public static final int ic_mfa_info = 2131231692;

  /**
   * Eight unheld values, 2131231693 through 2131231700, come before this 2131231701.
   */
  public static final int ic_mtrl_checked_circle = 2131231701;

  public static final int ic_mtrl_chip_checked_black = 2131231702;

  public static final int ic_mtrl_chip_checked_circle = 2131231703;

  public static final int ic_mtrl_chip_close_circle = 2131231704;

  public static final int ic_offer_applied = 2131231707;

  public static final int ic_offer_code = 2131231708;

  public static final int ic_offer_invalid = 2131231709;

  public static final int ic_offers_find_store = 2131231710;

  public static final int ic_offers_shopnow = 2131231711;

  public static final int ic_onboarding_scanner_barcode = 2131231712;

  public static final int ic_onboarding_scanner_qr = 2131231713;

  public static final int ic_option_credit_card = 2131231714;

  public static final int ic_option_gift_cards = 2131231715;

  public static final int ic_option_klarna = 2131231716;

  public static final int ic_option_pay_pal = 2131231717;

  public static final int ic_payment_cards_klarna = 2131231718;

  public static final int ic_payment_options = 2131231719;

  public static final int ic_paypal_color = 2131231720;

  public static final int ic_paypal_disabled = 2131231721;

  public static final int ic_paypal_mark_color = 2131231722;

  public static final int ic_pdp_taggstar_trending = 2131231723;

  public static final int ic_pdp_taggstart_basket = 2131231724;

  public static final int ic_pmed_plus = 2131231727;

  public static final int ic_profile_avatar = 2131231728;

  public static final int ic_radio_button_unchecked = 2131231729;

  public static final int ic_red_dot = 2131231732;

  public static final int ic_right_arrow = 2131231735;

  public static final int ic_right_arrow_24_dp = 2131231736;

  public static final int ic_right_arrow_more = 2131231737;

  public static final int ic_round_close = 2131231738;

  public static final int ic_sad = 2131231739;

  public static final int ic_search = 2131231740;

  public static final int ic_search_black_24 = 2131231741;

  public static final int ic_shop_cart = 2131231744;

  public static final int ic_shop_cart_new = 2131231745;

  public static final int ic_shop_home = 2131231746;

  public static final int ic_shop_search_close = 2131231748;

  public static final int ic_shop_search_item_close = 2131231749;

  public static final int ic_shop_shadow = 2131231750;

  public static final int ic_show_password = 2131231755;

  public static final int ic_small_marker = 2131231757;

  public static final int ic_speedy_delivery = 2131231759;

  public static final int ic_success_favourite = 2131231761;

  public static final int ic_tab_indicator_default = 2131231762;

  public static final int ic_tab_indicator_home_selection = 2131231763;

  public static final int ic_tab_indicator_home_unselection = 2131231764;

  public static final int ic_tab_indicator_selected = 2131231765;

  public static final int ic_tagstar_plp = 2131231766;

  public static final int ic_tick = 2131231769;

  public static final int ic_tick_green = 2131231770;

  public static final int ic_uncheck_box = 2131231774;

  public static final int ic_up_arrow = 2131231775;

  public static final int ic_up_black_arrow_24 = 2131231776;

  public static final int ic_voice_mic = 2131231777;

  public static final int ic_warning = 2131231778;

  public static final int ic_white_tick_load_offer = 2131231780;

  public static final int icn_cross_white = 2131231781;

  public static final int icon_16_px_close = 2131231782;

  public static final int icon_camera = 2131231786;

  public static final int icon_feedback_close_cta = 2131231789;

  public static final int icon_inbox_message_loading = 2131231791;

  public static final int icon_plp_cart = 2131231796;

  public static final int icon_rebuy_home_error = 2131231798;

  public static final int icon_share = 2131231799;

  public static final int icon_signup_intermediate = 2131231800;

  public static final int icon_tick = 2131231802;

  public static final int icon_tick_blue = 2131231803;

  public static final int icons_16_px_checkmark = 2131231804;

  public static final int icons_16_px_close = 2131231805;

  /**
   * Five values, 2131231806 through 2131231810, lie between the previous field's 2131231805 and
   * this 2131231811.
   */
  public static final int icons_24_px_filter = 2131231811;

  public static final int icons_24_px_sort = 2131231814;

  public static final int icons_32_px_close = 2131231815;

  public static final int icons_32_px_close_red = 2131231816;

  public static final int icons_32_px_share_aos = 2131231820;

  public static final int icons_checkmark = 2131231821;

  public static final int icons_comment = 2131231822;

  public static final int icons_filter = 2131231823;

  public static final int icons_flag = 2131231824;

  public static final int icons_px_sort = 2131231825;

  public static final int icons_sort = 2131231826;

  public static final int icons_vat_close = 2131231827;

  public static final int ideal = 2131231828;

  public static final int identification_advantage_card = 2131231829;

  public static final int ikanooi_fi = 2131231831;

  public static final int ikanooi_no = 2131231832;

  public static final int ikanooi_se = 2131231833;

  public static final int image_placeholder = 2131231834;

  public static final int img_adobelogo = 2131231835;

  public static final int img_placeholder_small = 2131231836;

  public static final int img_quick_connect = 2131231837;

  public static final int img_select_tick = 2131231838;

  public static final int indeterminate_static = 2131231840;

  public static final int info_icon = 2131231841;

  public static final int infoicon = 2131231842;

  /**
   * Six values, 2131231843 through 2131231848, have no field before this 2131231849.
   */
  public static final int ipworks3ds_collapse_section_indicator = 2131231849;

  public static final int ipworks3ds_expand_section_indicator = 2131231850;

  public static final int ipworks3ds_warning_indicator = 2131231851;

  public static final int item_background_selector = 2131231853;

  public static final int jcb = 2131231856;

  /**
   * Nine fields from 2131231857 to 2131231865 without a gap. Seven more after them continue from
   * 2131231866 to 2131231872.
   */
  public static final int keb_background_default_dark_klarna_inapp_sdk = 2131231857;

  public static final int keb_background_default_default_klarna_inapp_sdk = 2131231858;

  public static final int keb_background_default_light_klarna_inapp_sdk = 2131231859;

  public static final int keb_background_pill_dark_klarna_inapp_sdk = 2131231860;

  public static final int keb_background_pill_default_klarna_inapp_sdk = 2131231861;

  public static final int keb_background_pill_light_klarna_inapp_sdk = 2131231862;

  public static final int keb_background_rectangle_dark_klarna_inapp_sdk = 2131231863;

  public static final int keb_background_rectangle_default_klarna_inapp_sdk = 2131231864;

  public static final int keb_background_rectangle_light_klarna_inapp_sdk = 2131231865;

  public static final int klanra_card_payment_option = 2131231866;

  public static final int klarna_credit_warning = 2131231867;

  public static final int klarna_installments = 2131231868;

  public static final int klarna_invoice = 2131231869;

  public static final int klarna_payments_billpay = 2131231870;

  public static final int klarna_payments_paylater = 2131231871;

  public static final int klarna_payments_sliceit = 2131231872;

  public static final int km_icon = 2131231873;

  public static final int light_blue_corner_button_select = 2131231874;

  public static final int light_blue_corner_button_un_select = 2131231875;

  public static final int light_gray_corner_bg = 2131231877;

  public static final int lineonbottomnav = 2131231883;

  public static final int list_divider_dot = 2131231886;

  public static final int load = 2131231889;

  public static final int loaded_offer_loading_image = 2131231890;

  public static final int loading_circle = 2131231892;

  public static final int loading_icon = 2131231893;

  public static final int loading_offers = 2131231894;

  public static final int location_permission_banner_image = 2131231896;

  public static final int location_permission_banner_image_tab = 2131231897;

  public static final int lock_klarna_inapp_sdk = 2131231898;

  public static final int loding_album = 2131231899;

  public static final int login_access_favourite = 2131231900;

  public static final int login_artboard = 2131231901;

  public static final int login_blue_corner_button_select = 2131231902;

  public static final int login_button_blue = 2131231903;

  public static final int login_combined_shape = 2131231904;

  public static final int login_faster_checkout = 2131231905;

  public static final int login_quick_access = 2131231906;

  public static final int login_round_corner_shape = 2131231907;

  public static final int login_snooze = 2131231908;

  public static final int login_synced_basket = 2131231909;

  public static final int logo_black_klarna_inapp_sdk = 2131231910;

  public static final int logo_klarna_inapp_sdk = 2131231911;

  public static final int logo_klarna_letter_black_klarna_inapp_sdk = 2131231912;

  public static final int logo_klarna_letter_white_klarna_inapp_sdk = 2131231913;

  public static final int logo_paypal_color = 2131231914;

  public static final int logo_paypal_monochrome = 2131231915;

  public static final int logos_my_advantage_card = 2131231916;

  public static final int lolli_nav_arrow = 2131231917;

  public static final int loyalty_btntouchstate = 2131231918;

  /**
   * Eleven fields from 2131231919 to 2131231929 with no break, and the two after carry on to
   * 2131231931.
   */
  public static final int m3_avd_hide_password = 2131231919;

  public static final int m3_avd_show_password = 2131231920;

  public static final int m3_bottom_sheet_drag_handle = 2131231921;

  public static final int m3_password_eye = 2131231922;

  public static final int m3_popupmenu_background_overlay = 2131231923;

  public static final int m3_radiobutton_ripple = 2131231924;

  public static final int m3_selection_control_ripple = 2131231925;

  public static final int m3_tabs_background = 2131231926;

  public static final int m3_tabs_line_indicator = 2131231927;

  public static final int m3_tabs_rounded_line_indicator = 2131231928;

  public static final int m3_tabs_transparent_background = 2131231929;

  public static final int mada = 2131231930;

  public static final int maestro = 2131231931;

  /**
   * After 2131231931 the next value held is this 2131231935, so 2131231932 through 2131231934 have
   * no field.
   */
  public static final int master = 2131231935;

  public static final int master_card_payment_option = 2131231936;

  public static final int masterdebit = 2131231937;

  public static final int masterpass = 2131231938;

  public static final int matching_products_tile_background = 2131231939;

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

  public static final int mbway = 2131231950;

  public static final int menu_divier = 2131231952;

  public static final int menu_search = 2131231954;

  public static final int messenger_bubble_large_blue = 2131231955;

  public static final int messenger_bubble_large_white = 2131231956;

  public static final int messenger_bubble_small_blue = 2131231957;

  public static final int messenger_bubble_small_white = 2131231958;

  public static final int messenger_button_blue_bg_round = 2131231959;

  public static final int messenger_button_blue_bg_selector = 2131231960;

  public static final int messenger_button_send_round_shadow = 2131231961;

  public static final int messenger_button_white_bg_round = 2131231962;

  public static final int messenger_button_white_bg_selector = 2131231963;

  public static final int mfa_error_view_background = 2131231964;

  public static final int mic = 2131231965;

  public static final int minus = 2131231968;

  public static final int minus_active = 2131231969;

  public static final int minus_enable_variant_two = 2131231970;

  /**
   * Start of 37 fields from 2131231973 to 2131232009 with no gap. The arithmetic is 2131232009 −
   * 2131231973 + 1 = 37.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231973;

  public static final int mtrl_checkbox_button = 2131231974;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231975;

  public static final int mtrl_checkbox_button_icon = 2131231976;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231977;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231978;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231979;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231980;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231981;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231982;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231983;

  public static final int mtrl_dialog_background = 2131231984;

  public static final int mtrl_dropdown_arrow = 2131231985;

  public static final int mtrl_ic_arrow_drop_down = 2131231986;

  public static final int mtrl_ic_arrow_drop_up = 2131231987;

  public static final int mtrl_ic_cancel = 2131231988;

  public static final int mtrl_ic_check_mark = 2131231989;

  public static final int mtrl_ic_checkbox_checked = 2131231990;

  public static final int mtrl_ic_checkbox_unchecked = 2131231991;

  public static final int mtrl_ic_error = 2131231992;

  public static final int mtrl_ic_indeterminate = 2131231993;

  public static final int mtrl_navigation_bar_item_background = 2131231994;

  public static final int mtrl_popupmenu_background = 2131231995;

  public static final int mtrl_popupmenu_background_overlay = 2131231996;

  public static final int mtrl_switch_thumb = 2131231997;

  public static final int mtrl_switch_thumb_checked = 2131231998;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231999;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131232000;

  public static final int mtrl_switch_thumb_pressed = 2131232001;

  public static final int mtrl_switch_thumb_pressed_checked = 2131232002;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232003;

  public static final int mtrl_switch_thumb_unchecked = 2131232004;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131232005;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232006;

  public static final int mtrl_switch_track = 2131232007;

  public static final int mtrl_switch_track_decoration = 2131232008;

  public static final int mtrl_tabs_default_indicator = 2131232009;

  public static final int multiscan_barcode = 2131232010;

  public static final int multiscan_prescription = 2131232011;

  public static final int multiscan_qr = 2131232012;

  public static final int my_adv_card = 2131232013;

  public static final int my_offer_summary_spin_icon = 2131232014;

  public static final int mystore_icon = 2131232016;

  public static final int nav_bar_arrow = 2131232017;

  public static final int navigation_empty_icon = 2131232018;

  /**
   * Three values, 2131232019 through 2131232021, go unheld before this one. The next field then
   * skips four more, 2131232023 through 2131232026.
   */
  public static final int no_image = 2131232022;

  public static final int not_in_of_stock_layout = 2131232027;

  public static final int notification_action_background = 2131232028;

  public static final int notification_bg = 2131232030;

  public static final int notification_bg_low = 2131232031;

  public static final int notification_bg_low_normal = 2131232032;

  public static final int notification_bg_low_pressed = 2131232033;

  public static final int notification_bg_normal = 2131232034;

  public static final int notification_bg_normal_pressed = 2131232035;

  public static final int notification_icon_background = 2131232036;

  public static final int notification_oversize_large_icon_bg = 2131232037;

  public static final int notification_template_icon_bg = 2131232038;

  public static final int notification_template_icon_low_bg = 2131232039;

  public static final int notification_tile_bg = 2131232040;

  public static final int notify_drawer_icon = 2131232041;

  public static final int notify_panel_notification_icon_bg = 2131232042;

  public static final int notify_status_icon = 2131232043;

  /**
   * Twelve fields from 2131232044 to 2131232055 without a gap, following on from 2131232043 in the
   * field above.
   */
  public static final int offer_blue_btn_new = 2131232044;

  public static final int offer_blue_btn_new_light = 2131232045;

  public static final int offer_bundle_img = 2131232046;

  public static final int offer_layout = 2131232047;

  public static final int offer_layout_pdp = 2131232048;

  public static final int offer_loader_new = 2131232049;

  public static final int offer_loader_white = 2131232050;

  public static final int offer_loading_image = 2131232051;

  public static final int offer_price_advantage = 2131232052;

  public static final int offer_price_advantage_slp_plp = 2131232053;

  public static final int offer_shop = 2131232054;

  public static final int offer_shop_slp = 2131232055;

  /**
   * Ten values, 2131232056 through 2131232065, have no field before this 2131232066. From here 14
   * fields run unbroken to 2131232079.
   */
  public static final int opp_background_card_brand = 2131232066;

  public static final int opp_background_card_brand_selected = 2131232067;

  public static final int opp_blik_background = 2131232068;

  public static final int opp_btn_background_payment = 2131232069;

  public static final int opp_btn_selector_actionbar = 2131232070;

  public static final int opp_btn_selector_checkout = 2131232071;

  public static final int opp_btn_selector_checkout_small = 2131232072;

  public static final int opp_ic_fingerprint_error = 2131232073;

  public static final int opp_ic_fingerprint_success = 2131232074;

  public static final int opp_item_background_checkout = 2131232075;

  public static final int opp_item_background_checkout_payment_method = 2131232076;

  public static final int opp_item_selector = 2131232077;

  public static final int opp_selector_card_brand = 2131232078;

  public static final int opp_token_background_payment = 2131232079;

  /**
   * Six fields from 2131232080 to 2131232085 continue without a gap from the run above. The field
   * after them resumes with 2131232086, so this stretch sits inside one unbroken sequence.
   */
  public static final int zentero_bottom_sheet_background = 2131232080;

  public static final int zentero_bottom_sheet_handler = 2131232081;

  public static final int zentero_nfc_card_background = 2131232082;

  public static final int zentero_nfc_enable_button_background = 2131232083;

  public static final int zentero_nfc_helper_anim = 2131232084;

  public static final int zentero_nfc_progress_anim = 2131232085;

  public static final int otp_input_background = 2131232086;

  public static final int otp_input_background_error = 2131232087;

  public static final int otp_remember_me_check_box_background = 2131232088;

  public static final int otp_resend_code_background = 2131232089;

  public static final int out_of_stock_layout = 2131232090;

  public static final int parcel = 2131232092;

  public static final int parcel_icon = 2131232093;

  public static final int parcel_select = 2131232094;

  public static final int paydirekt = 2131232095;

  public static final int paypal = 2131232096;

  public static final int paypal_auth_cursor = 2131232097;

  public static final int paypal_card_payment_option = 2131232098;

  /**
   * Start of 312 fields holding every value from 2131232099 to 2131232410 in declaration order.
   * The count checks as 2131232410 − 2131232099 + 1 = 312.
   */
  public static final int paypal_checkout_action_button = 2131232099;

  public static final int paypal_checkout_add_manually_arrow = 2131232100;

  public static final int paypal_checkout_address_button_background = 2131232101;

  public static final int paypal_checkout_button_dialog_shape_negative = 2131232102;

  public static final int paypal_checkout_button_dialog_shape_positive = 2131232103;

  public static final int paypal_checkout_circle = 2131232104;

  public static final int paypal_checkout_circular_shadow = 2131232105;

  public static final int paypal_checkout_cursor_blue = 2131232106;

  public static final int paypal_checkout_custom_progress = 2131232107;

  public static final int paypal_checkout_custom_progress_faster = 2131232108;

  public static final int paypal_checkout_dashed_border = 2131232109;

  public static final int paypal_checkout_dialog_maker_shape = 2131232110;

  public static final int paypal_checkout_divider = 2131232111;

  public static final int paypal_checkout_exit_icon = 2131232112;

  /**
   * Inside that run, 205 fields from here hold 2131232113 through 2131232317 without a gap. This
   * first one is 2131232113 and the last is 2131232317.
   */
  public static final int paypal_checkout_flag_ad = 2131232113;

  public static final int paypal_checkout_flag_ae = 2131232114;

  public static final int paypal_checkout_flag_ag = 2131232115;

  public static final int paypal_checkout_flag_ai = 2131232116;

  public static final int paypal_checkout_flag_al = 2131232117;

  public static final int paypal_checkout_flag_am = 2131232118;

  public static final int paypal_checkout_flag_an = 2131232119;

  public static final int paypal_checkout_flag_ao = 2131232120;

  public static final int paypal_checkout_flag_ar = 2131232121;

  public static final int paypal_checkout_flag_at = 2131232122;

  public static final int paypal_checkout_flag_au = 2131232123;

  public static final int paypal_checkout_flag_aw = 2131232124;

  public static final int paypal_checkout_flag_az = 2131232125;

  public static final int paypal_checkout_flag_ba = 2131232126;

  public static final int paypal_checkout_flag_bb = 2131232127;

  public static final int paypal_checkout_flag_be = 2131232128;

  public static final int paypal_checkout_flag_bf = 2131232129;

  public static final int paypal_checkout_flag_bg = 2131232130;

  public static final int paypal_checkout_flag_bh = 2131232131;

  public static final int paypal_checkout_flag_bi = 2131232132;

  public static final int paypal_checkout_flag_bj = 2131232133;

  public static final int paypal_checkout_flag_bm = 2131232134;

  public static final int paypal_checkout_flag_bn = 2131232135;

  public static final int paypal_checkout_flag_bo = 2131232136;

  public static final int paypal_checkout_flag_br = 2131232137;

  public static final int paypal_checkout_flag_bs = 2131232138;

  public static final int paypal_checkout_flag_bt = 2131232139;

  public static final int paypal_checkout_flag_bw = 2131232140;

  public static final int paypal_checkout_flag_by = 2131232141;

  public static final int paypal_checkout_flag_bz = 2131232142;

  public static final int paypal_checkout_flag_ca = 2131232143;

  public static final int paypal_checkout_flag_cd = 2131232144;

  public static final int paypal_checkout_flag_cg = 2131232145;

  public static final int paypal_checkout_flag_ch = 2131232146;

  public static final int paypal_checkout_flag_ci = 2131232147;

  public static final int paypal_checkout_flag_ck = 2131232148;

  public static final int paypal_checkout_flag_cl = 2131232149;

  public static final int paypal_checkout_flag_cm = 2131232150;

  public static final int paypal_checkout_flag_cn = 2131232151;

  public static final int paypal_checkout_flag_co = 2131232152;

  public static final int paypal_checkout_flag_cr = 2131232153;

  public static final int paypal_checkout_flag_cv = 2131232154;

  public static final int paypal_checkout_flag_cy = 2131232155;

  public static final int paypal_checkout_flag_cz = 2131232156;

  public static final int paypal_checkout_flag_de = 2131232157;

  public static final int paypal_checkout_flag_dj = 2131232158;

  public static final int paypal_checkout_flag_dk = 2131232159;

  public static final int paypal_checkout_flag_dm = 2131232160;

  public static final int paypal_checkout_flag_do = 2131232161;

  public static final int paypal_checkout_flag_dz = 2131232162;

  public static final int paypal_checkout_flag_ec = 2131232163;

  public static final int paypal_checkout_flag_ee = 2131232164;

  public static final int paypal_checkout_flag_eg = 2131232165;

  public static final int paypal_checkout_flag_er = 2131232166;

  public static final int paypal_checkout_flag_es = 2131232167;

  public static final int paypal_checkout_flag_et = 2131232168;

  public static final int paypal_checkout_flag_eu = 2131232169;

  public static final int paypal_checkout_flag_fi = 2131232170;

  public static final int paypal_checkout_flag_fj = 2131232171;

  public static final int paypal_checkout_flag_fk = 2131232172;

  public static final int paypal_checkout_flag_fm = 2131232173;

  public static final int paypal_checkout_flag_fo = 2131232174;

  public static final int paypal_checkout_flag_fr = 2131232175;

  public static final int paypal_checkout_flag_ga = 2131232176;

  public static final int paypal_checkout_flag_gb = 2131232177;

  public static final int paypal_checkout_flag_gd = 2131232178;

  public static final int paypal_checkout_flag_ge = 2131232179;

  public static final int paypal_checkout_flag_gf = 2131232180;

  public static final int paypal_checkout_flag_gi = 2131232181;

  public static final int paypal_checkout_flag_gl = 2131232182;

  /**
   * Sits in the middle of the 205-field stretch at 2131232183, one past the field above at
   * 2131232182 and one below the next at 2131232184.
   */
  public static final int paypal_checkout_flag_globe = 2131232183;

  public static final int paypal_checkout_flag_gm = 2131232184;

  public static final int paypal_checkout_flag_gn = 2131232185;

  public static final int paypal_checkout_flag_gp = 2131232186;

  public static final int paypal_checkout_flag_gr = 2131232187;

  public static final int paypal_checkout_flag_gt = 2131232188;

  public static final int paypal_checkout_flag_gw = 2131232189;

  public static final int paypal_checkout_flag_gy = 2131232190;

  public static final int paypal_checkout_flag_hk = 2131232191;

  public static final int paypal_checkout_flag_hn = 2131232192;

  public static final int paypal_checkout_flag_hr = 2131232193;

  public static final int paypal_checkout_flag_hu = 2131232194;

  public static final int paypal_checkout_flag_id = 2131232195;

  public static final int paypal_checkout_flag_ie = 2131232196;

  public static final int paypal_checkout_flag_il = 2131232197;

  public static final int paypal_checkout_flag_in = 2131232198;

  public static final int paypal_checkout_flag_is = 2131232199;

  public static final int paypal_checkout_flag_it = 2131232200;

  public static final int paypal_checkout_flag_jm = 2131232201;

  public static final int paypal_checkout_flag_jo = 2131232202;

  public static final int paypal_checkout_flag_jp = 2131232203;

  public static final int paypal_checkout_flag_ke = 2131232204;

  public static final int paypal_checkout_flag_kg = 2131232205;

  public static final int paypal_checkout_flag_kh = 2131232206;

  public static final int paypal_checkout_flag_ki = 2131232207;

  public static final int paypal_checkout_flag_km = 2131232208;

  public static final int paypal_checkout_flag_kn = 2131232209;

  public static final int paypal_checkout_flag_kr = 2131232210;

  public static final int paypal_checkout_flag_kw = 2131232211;

  public static final int paypal_checkout_flag_ky = 2131232212;

  public static final int paypal_checkout_flag_kz = 2131232213;

  public static final int paypal_checkout_flag_la = 2131232214;

  public static final int paypal_checkout_flag_lc = 2131232215;

  public static final int paypal_checkout_flag_li = 2131232216;

  public static final int paypal_checkout_flag_lk = 2131232217;

  public static final int paypal_checkout_flag_ls = 2131232218;

  public static final int paypal_checkout_flag_lt = 2131232219;

  public static final int paypal_checkout_flag_lu = 2131232220;

  public static final int paypal_checkout_flag_lv = 2131232221;

  public static final int paypal_checkout_flag_ma = 2131232222;

  public static final int paypal_checkout_flag_mc = 2131232223;

  public static final int paypal_checkout_flag_md = 2131232224;

  public static final int paypal_checkout_flag_me = 2131232225;

  public static final int paypal_checkout_flag_mg = 2131232226;

  public static final int paypal_checkout_flag_mh = 2131232227;

  public static final int paypal_checkout_flag_mk = 2131232228;

  public static final int paypal_checkout_flag_ml = 2131232229;

  public static final int paypal_checkout_flag_mn = 2131232230;

  public static final int paypal_checkout_flag_mq = 2131232231;

  public static final int paypal_checkout_flag_mr = 2131232232;

  public static final int paypal_checkout_flag_ms = 2131232233;

  public static final int paypal_checkout_flag_mt = 2131232234;

  public static final int paypal_checkout_flag_mu = 2131232235;

  public static final int paypal_checkout_flag_mv = 2131232236;

  public static final int paypal_checkout_flag_mw = 2131232237;

  public static final int paypal_checkout_flag_mx = 2131232238;

  public static final int paypal_checkout_flag_my = 2131232239;

  public static final int paypal_checkout_flag_mz = 2131232240;

  public static final int paypal_checkout_flag_na = 2131232241;

  public static final int paypal_checkout_flag_nc = 2131232242;

  public static final int paypal_checkout_flag_ne = 2131232243;

  public static final int paypal_checkout_flag_nf = 2131232244;

  public static final int paypal_checkout_flag_ng = 2131232245;

  public static final int paypal_checkout_flag_ni = 2131232246;

  public static final int paypal_checkout_flag_nl = 2131232247;

  public static final int paypal_checkout_flag_no = 2131232248;

  public static final int paypal_checkout_flag_np = 2131232249;

  public static final int paypal_checkout_flag_nr = 2131232250;

  public static final int paypal_checkout_flag_nu = 2131232251;

  public static final int paypal_checkout_flag_nz = 2131232252;

  public static final int paypal_checkout_flag_om = 2131232253;

  public static final int paypal_checkout_flag_pa = 2131232254;

  public static final int paypal_checkout_flag_pe = 2131232255;

  public static final int paypal_checkout_flag_pf = 2131232256;

  public static final int paypal_checkout_flag_pg = 2131232257;

  public static final int paypal_checkout_flag_ph = 2131232258;

  public static final int paypal_checkout_flag_pl = 2131232259;

  public static final int paypal_checkout_flag_pm = 2131232260;

  public static final int paypal_checkout_flag_pn = 2131232261;

  public static final int paypal_checkout_flag_pt = 2131232262;

  public static final int paypal_checkout_flag_pw = 2131232263;

  public static final int paypal_checkout_flag_py = 2131232264;

  public static final int paypal_checkout_flag_qa = 2131232265;

  public static final int paypal_checkout_flag_re = 2131232266;

  public static final int paypal_checkout_flag_ro = 2131232267;

  public static final int paypal_checkout_flag_rs = 2131232268;

  public static final int paypal_checkout_flag_ru = 2131232269;

  public static final int paypal_checkout_flag_rw = 2131232270;

  public static final int paypal_checkout_flag_sa = 2131232271;

  public static final int paypal_checkout_flag_sb = 2131232272;

  public static final int paypal_checkout_flag_sc = 2131232273;

  public static final int paypal_checkout_flag_se = 2131232274;

  public static final int paypal_checkout_flag_sg = 2131232275;

  public static final int paypal_checkout_flag_sh = 2131232276;

  public static final int paypal_checkout_flag_si = 2131232277;

  public static final int paypal_checkout_flag_sj = 2131232278;

  public static final int paypal_checkout_flag_sk = 2131232279;

  public static final int paypal_checkout_flag_sl = 2131232280;

  public static final int paypal_checkout_flag_sm = 2131232281;

  public static final int paypal_checkout_flag_sn = 2131232282;

  public static final int paypal_checkout_flag_so = 2131232283;

  public static final int paypal_checkout_flag_sr = 2131232284;

  public static final int paypal_checkout_flag_st = 2131232285;

  public static final int paypal_checkout_flag_sv = 2131232286;

  public static final int paypal_checkout_flag_sz = 2131232287;

  public static final int paypal_checkout_flag_tc = 2131232288;

  public static final int paypal_checkout_flag_td = 2131232289;

  public static final int paypal_checkout_flag_tg = 2131232290;

  public static final int paypal_checkout_flag_th = 2131232291;

  public static final int paypal_checkout_flag_tj = 2131232292;

  public static final int paypal_checkout_flag_tm = 2131232293;

  public static final int paypal_checkout_flag_tn = 2131232294;

  public static final int paypal_checkout_flag_to = 2131232295;

  public static final int paypal_checkout_flag_tr = 2131232296;

  public static final int paypal_checkout_flag_tt = 2131232297;

  public static final int paypal_checkout_flag_tv = 2131232298;

  public static final int paypal_checkout_flag_tw = 2131232299;

  public static final int paypal_checkout_flag_tz = 2131232300;

  public static final int paypal_checkout_flag_ua = 2131232301;

  public static final int paypal_checkout_flag_ug = 2131232302;

  public static final int paypal_checkout_flag_us = 2131232303;

  public static final int paypal_checkout_flag_uy = 2131232304;

  public static final int paypal_checkout_flag_va = 2131232305;

  public static final int paypal_checkout_flag_vc = 2131232306;

  public static final int paypal_checkout_flag_ve = 2131232307;

  public static final int paypal_checkout_flag_vg = 2131232308;

  public static final int paypal_checkout_flag_vn = 2131232309;

  public static final int paypal_checkout_flag_vu = 2131232310;

  public static final int paypal_checkout_flag_wf = 2131232311;

  public static final int paypal_checkout_flag_ws = 2131232312;

  public static final int paypal_checkout_flag_ye = 2131232313;

  public static final int paypal_checkout_flag_yt = 2131232314;

  public static final int paypal_checkout_flag_za = 2131232315;

  public static final int paypal_checkout_flag_zm = 2131232316;

  public static final int paypal_checkout_flag_zw = 2131232317;

  /**
   * Value 2131232318 follows directly after the 205-field stretch ends at 2131232317, so the
   * longer 312-field run continues here unbroken.
   */
  public static final int paypal_checkout_ic_add = 2131232318;

  public static final int paypal_checkout_ic_add_card_error = 2131232319;

  public static final int paypal_checkout_ic_address_book_icon = 2131232320;

  public static final int paypal_checkout_ic_amex = 2131232321;

  public static final int paypal_checkout_ic_amex_mini = 2131232322;

  public static final int paypal_checkout_ic_applynoshadow = 2131232323;

  public static final int paypal_checkout_ic_arrow_back_icon = 2131232324;

  public static final int paypal_checkout_ic_attention = 2131232325;

  public static final int paypal_checkout_ic_aurore = 2131232326;

  public static final int paypal_checkout_ic_back_arrow_white = 2131232327;

  public static final int paypal_checkout_ic_balance_blue = 2131232328;

  public static final int paypal_checkout_ic_balance_blue_vector = 2131232329;

  public static final int paypal_checkout_ic_bank_dark_bg = 2131232330;

  public static final int paypal_checkout_ic_blue_bg = 2131232331;

  public static final int paypal_checkout_ic_boa = 2131232332;

  public static final int paypal_checkout_ic_calculator = 2131232333;

  public static final int paypal_checkout_ic_capitolone = 2131232334;

  public static final int paypal_checkout_ic_card = 2131232335;

  public static final int paypal_checkout_ic_card_csc = 2131232336;

  public static final int paypal_checkout_ic_card_empty_state = 2131232337;

  public static final int paypal_checkout_ic_cb = 2131232338;

  public static final int paypal_checkout_ic_chase = 2131232339;

  public static final int paypal_checkout_ic_check = 2131232340;

  public static final int paypal_checkout_ic_checkmark_circle = 2131232341;

  public static final int paypal_checkout_ic_checkmark_circle_blue = 2131232342;

  public static final int paypal_checkout_ic_close = 2131232343;

  public static final int paypal_checkout_ic_cofinoga = 2131232344;

  public static final int paypal_checkout_ic_crypto = 2131232345;

  public static final int paypal_checkout_ic_crypto_bg = 2131232346;

  public static final int paypal_checkout_ic_currency_conversion_icon = 2131232347;

  public static final int paypal_checkout_ic_diners_mini = 2131232348;

  public static final int paypal_checkout_ic_discover = 2131232349;

  public static final int paypal_checkout_ic_discover_mini = 2131232350;

  public static final int paypal_checkout_ic_done_check = 2131232351;

  public static final int paypal_checkout_ic_downarrowproductname = 2131232352;

  public static final int paypal_checkout_ic_ebay_mastercard = 2131232353;

  public static final int paypal_checkout_ic_elo = 2131232354;

  public static final int paypal_checkout_ic_error = 2131232355;

  public static final int paypal_checkout_ic_error_cricle = 2131232356;

  public static final int paypal_checkout_ic_expand_close = 2131232357;

  public static final int paypal_checkout_ic_expand_open = 2131232358;

  public static final int paypal_checkout_ic_hiper = 2131232359;

  public static final int paypal_checkout_ic_hipercard = 2131232360;

  public static final int paypal_checkout_ic_lock_72_hour = 2131232361;

  public static final int paypal_checkout_ic_logo = 2131232362;

  public static final int paypal_checkout_ic_maestro = 2131232363;

  public static final int paypal_checkout_ic_master_mini = 2131232364;

  public static final int paypal_checkout_ic_mc = 2131232365;

  public static final int paypal_checkout_ic_newestpplogoforspinner = 2131232366;

  public static final int paypal_checkout_ic_newtruck = 2131232367;

  public static final int paypal_checkout_ic_path = 2131232368;

  public static final int paypal_checkout_ic_pay_later_bg_green = 2131232369;

  public static final int paypal_checkout_ic_payment_card_gray_bgd = 2131232370;

  public static final int paypal_checkout_ic_payment_card_gray_bgd_vector = 2131232371;

  public static final int paypal_checkout_ic_paypal_cashback_mastercard = 2131232372;

  public static final int paypal_checkout_ic_pick_up = 2131232373;

  public static final int paypal_checkout_ic_pp_credit = 2131232374;

  public static final int paypal_checkout_ic_pp_smart_connect = 2131232375;

  public static final int paypal_checkout_ic_ppc_cardart = 2131232376;

  public static final int paypal_checkout_ic_pplogo3 = 2131232377;

  public static final int paypal_checkout_ic_ppmc = 2131232378;

  public static final int paypal_checkout_ic_preferred_bg_orange_border = 2131232379;

  public static final int paypal_checkout_ic_preferred_bg_white = 2131232380;

  public static final int paypal_checkout_ic_preferred_gray = 2131232381;

  public static final int paypal_checkout_ic_preferred_orange = 2131232382;

  public static final int paypal_checkout_ic_selling_crypto = 2131232383;

  public static final int paypal_checkout_ic_shipping_option = 2131232384;

  public static final int paypal_checkout_ic_store_exit_animation = 2131232385;

  public static final int paypal_checkout_ic_store_exit_crypto = 2131232386;

  public static final int paypal_checkout_ic_store_exit_transition = 2131232387;

  public static final int paypal_checkout_ic_union_pay = 2131232388;

  public static final int paypal_checkout_ic_updatedvisa = 2131232389;

  public static final int paypal_checkout_ic_visa_mini = 2131232390;

  public static final int paypal_checkout_ic_warning = 2131232391;

  public static final int paypal_checkout_ic_warning_grey_24dp = 2131232392;

  public static final int paypal_checkout_large_progress = 2131232393;

  public static final int paypal_checkout_loading_gifts = 2131232394;

  public static final int paypal_checkout_logo_paypal_color = 2131232395;

  public static final int paypal_checkout_logo_paypal_monochrome = 2131232396;

  public static final int paypal_checkout_native_add_card_rectangle = 2131232397;

  public static final int paypal_checkout_pick_up_options_ic_info = 2131232398;

  public static final int paypal_checkout_plus = 2131232399;

  public static final int paypal_checkout_pypl_cards_banner_background = 2131232400;

  public static final int paypal_checkout_round_button_background_for_profile = 2131232401;

  public static final int paypal_checkout_rounded_dialog = 2131232402;

  public static final int paypal_checkout_rounded_dialog_loading = 2131232403;

  public static final int paypal_checkout_rounded_view = 2131232404;

  public static final int paypal_checkout_three_ds_anim = 2131232405;

  public static final int paypal_checkout_warning_shape_bg = 2131232406;

  public static final int paypal_checkout_wider9patch = 2131232407;

  public static final int paypal_checkout_wordmark_paypal_color = 2131232408;

  public static final int paypal_checkout_wordmark_paypal_credit_monochrome = 2131232409;

  /**
   * Last of the 312-field run at 2131232410. The next field, paypal_edittext, takes 2131232411, so
   * the sequence goes on without a gap.
   */
  public static final int paypal_checkout_wordmark_paypal_monochrome = 2131232410;

  public static final int paypal_edittext = 2131232411;

  public static final int paysafecard = 2131232412;

  public static final int paytrail = 2131232413;

  public static final int pdp_offer_price_advantage = 2131232414;

  public static final int pdp_speedy_delivery_icon = 2131232415;

  public static final int pdp_taggstar_curve_background = 2131232416;

  public static final int pdpgiftbackground = 2131232417;

  public static final int permission_camera = 2131232418;

  public static final int permission_location = 2131232419;

  public static final int permission_prescription = 2131232420;

  public static final int permission_storage = 2131232421;

  /**
   * Two values, 2131232422 and 2131232423, lack a field here, so this one is 2131232424.
   */
  public static final int pf_karte_direct = 2131232424;

  public static final int phone = 2131232427;

  public static final int phone_icon = 2131232428;

  public static final int phone_icon_list = 2131232430;

  public static final int photo_denied_forever = 2131232433;

  public static final int photo_denied_tabstrip = 2131232434;

  public static final int photo_header_camera = 2131232435;

  public static final int photo_img_select_tick = 2131232436;

  /**
   * Ten values, 2131232437 through 2131232446, have no field between the previous 2131232436 and
   * this 2131232447.
   */
  public static final int placeholder_boots_image = 2131232447;

  public static final int placeholder_inbox_banner = 2131232448;

  public static final int placeholder_inbox_item = 2131232449;

  public static final int placeholder_offer = 2131232450;

  public static final int places_autocomplete_toolbar_shadow = 2131232451;

  public static final int places_powered_by_google_dark = 2131232452;

  public static final int places_powered_by_google_light = 2131232453;

  public static final int play = 2131232454;

  public static final int plp_default_image = 2131232455;

  public static final int plp_view_colours = 2131232456;

  public static final int plp_white_spinner = 2131232457;

  public static final int plpvarianttwo_item_curve = 2131232458;

  public static final int plus = 2131232459;

  public static final int plus_btn = 2131232460;

  public static final int plus_disable_variant_two = 2131232461;

  public static final int plus_enable_variant_two = 2131232462;

  public static final int popup_divider = 2131232464;

  public static final int popup_icon = 2131232465;

  /**
   * Eight unheld values, 2131232466 through 2131232473, precede this 2131232474.
   */
  public static final int prescription_normal = 2131232474;

  public static final int price_seekbar_indicator = 2131232479;

  public static final int progress_bar_bg = 2131232481;

  public static final int progress_border = 2131232482;

  public static final int progress_browser_klarna_inapp_sdk = 2131232483;

  public static final int progress_spinner = 2131232484;

  public static final int przelewy = 2131232485;

  public static final int qrcode_normal = 2131232486;

  public static final int quantum_ic_arrow_back_grey600_24 = 2131232487;

  public static final int quantum_ic_clear_grey600_24 = 2131232488;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 2131232489;

  public static final int quantum_ic_search_grey600_24 = 2131232490;

  public static final int ratenkauf = 2131232493;

  public static final int rating_bar_style = 2131232494;

  public static final int rebuy_accordin = 2131232495;

  public static final int rebuy_empty = 2131232496;

  public static final int rebuy_fail = 2131232497;

  public static final int rebuy_placeholder_minus_icon = 2131232498;

  public static final int rebuy_placeholder_plus_icon = 2131232499;

  public static final int recommended_offer_layout = 2131232500;

  public static final int recommended_offer_layout_dyson = 2131232501;

  public static final int recommended_round_favourite_unfill = 2131232502;

  public static final int rectangle_blue_border = 2131232504;

  public static final int rectangle_blue_border_rating = 2131232505;

  public static final int rectangle_border_shop_landing = 2131232506;

  public static final int rectangle_border_shop_landing_key_line_color = 2131232507;

  public static final int rectangle_button_border = 2131232508;

  public static final int rectangle_checkbox = 2131232509;

  public static final int rectangle_gray_border = 2131232510;

  public static final int rectangle_ligh_gray_filled_four_radius = 2131232511;

  public static final int rectangle_offer_bundle = 2131232512;

  public static final int rectangle_toast_background = 2131232513;

  public static final int recyclerview_line_divider = 2131232514;

  public static final int redeem_offers_bg = 2131232520;

  public static final int register_round_corner_shape = 2131232522;

  /**
   * Thirteen values, 2131232523 through 2131232535, have no field, so this one is 2131232536.
   */
  public static final int remove_item_cross = 2131232536;

  public static final int review_child_list_bg_line_disabled = 2131232537;

  public static final int round_corner_advantage_edit_text = 2131232545;

  public static final int round_corner_checkout = 2131232546;

  public static final int round_corner_shop_search = 2131232551;

  public static final int round_favourite_fill = 2131232552;

  public static final int round_favourite_unfill = 2131232553;

  public static final int rounded_bottom_sheet_loading = 2131232560;

  public static final int rounded_corner = 2131232562;

  public static final int rounded_corner_blue = 2131232563;

  public static final int rounded_layout = 2131232569;

  public static final int samsungpay = 2131232572;

  public static final int save_layout_pdp = 2131232573;

  public static final int save_to_android_pay_icon = 2131232574;

  /**
   * Start of 113 fields holding 2131232575 through 2131232687 with no gap. The count is 2131232687
   * − 2131232575 + 1 = 113.
   */
  public static final int sc_arrow_down = 2131232575;

  public static final int sc_button_clear_highlights_background = 2131232576;

  public static final int sc_button_clear_ripple = 2131232577;

  public static final int sc_button_exit_ripple = 2131232578;

  public static final int sc_button_fast_find_ripple = 2131232579;

  public static final int sc_button_list_badge = 2131232580;

  public static final int sc_button_list_ripple = 2131232581;

  public static final int sc_button_ms_count_ripple = 2131232582;

  public static final int sc_button_shutter = 2131232583;

  public static final int sc_button_shutter_pause = 2131232584;

  public static final int sc_button_shutter_play = 2131232585;

  public static final int sc_button_shutter_play_pause = 2131232586;

  public static final int sc_button_status_active = 2131232587;

  public static final int sc_button_status_disabled = 2131232588;

  public static final int sc_button_status_enabled = 2131232589;

  public static final int sc_collapse_button_background = 2131232590;

  public static final int sc_hint_view_background = 2131232591;

  public static final int sc_ic_audio_feedback_off = 2131232592;

  public static final int sc_ic_audio_feedback_on = 2131232593;

  public static final int sc_ic_audio_feedback_selector = 2131232594;

  public static final int sc_ic_audio_off = 2131232595;

  public static final int sc_ic_audio_on = 2131232596;

  public static final int sc_ic_audio_selector = 2131232597;

  public static final int sc_ic_barcode_dot = 2131232598;

  public static final int sc_ic_barcode_not_in_list = 2131232599;

  public static final int sc_ic_barcode_not_in_list_alt = 2131232600;

  public static final int sc_ic_barcode_pick_picked = 2131232601;

  public static final int sc_ic_barcode_pick_plus = 2131232602;

  public static final int sc_ic_barcode_pick_to_pick = 2131232603;

  public static final int sc_ic_barcode_scanned = 2131232604;

  public static final int sc_ic_barcode_scanned_alt = 2131232605;

  public static final int sc_ic_barcode_unscanned = 2131232606;

  public static final int sc_ic_barcode_unscanned_alt = 2131232607;

  public static final int sc_ic_barcode_unscanned_background = 2131232608;

  public static final int sc_ic_barcode_unscanned_background_alt = 2131232609;

  public static final int sc_ic_camera_primary = 2131232610;

  public static final int sc_ic_camera_primary_pressed = 2131232611;

  public static final int sc_ic_camera_secondary = 2131232612;

  public static final int sc_ic_camera_secondary_pressed = 2131232613;

  public static final int sc_ic_clear_screen = 2131232614;

  public static final int sc_ic_color_filter = 2131232615;

  public static final int sc_ic_exit = 2131232616;

  public static final int sc_ic_exit_light = 2131232617;

  public static final int sc_ic_handle = 2131232618;

  public static final int sc_ic_haptic_feedback_off = 2131232619;

  public static final int sc_ic_haptic_feedback_on = 2131232620;

  public static final int sc_ic_haptic_feedback_selector = 2131232621;

  public static final int sc_ic_haptic_off = 2131232622;

  public static final int sc_ic_haptic_on = 2131232623;

  public static final int sc_ic_haptic_selector = 2131232624;

  public static final int sc_ic_hint_check = 2131232625;

  public static final int sc_ic_hint_exclamation_mark = 2131232626;

  public static final int sc_ic_list = 2131232627;

  public static final int sc_ic_move_away_bot = 2131232628;

  public static final int sc_ic_move_away_mid = 2131232629;

  public static final int sc_ic_move_away_top = 2131232630;

  public static final int sc_ic_move_closer_bot = 2131232631;

  public static final int sc_ic_move_closer_mid = 2131232632;

  public static final int sc_ic_move_closer_top = 2131232633;

  public static final int sc_ic_single_scan = 2131232634;

  public static final int sc_ic_spark_scan_barcode_count = 2131232635;

  public static final int sc_ic_spark_scan_continuous_capture_mode = 2131232636;

  public static final int sc_ic_spark_scan_fast_find = 2131232637;

  public static final int sc_ic_spark_scan_hand_mode = 2131232638;

  public static final int sc_ic_spark_scan_target_mode = 2131232639;

  public static final int sc_ic_spark_scan_torch_off = 2131232640;

  public static final int sc_ic_spark_scan_torch_on = 2131232641;

  public static final int sc_ic_spark_scan_torch_selector = 2131232642;

  public static final int sc_ic_spark_scan_view_button = 2131232643;

  public static final int sc_ic_status_expired = 2131232644;

  public static final int sc_ic_status_fragile = 2131232645;

  public static final int sc_ic_status_low_stock = 2131232646;

  public static final int sc_ic_status_none = 2131232647;

  public static final int sc_ic_status_not_available = 2131232648;

  public static final int sc_ic_status_quality_check = 2131232649;

  public static final int sc_ic_status_wrong = 2131232650;

  public static final int sc_ic_strap_mode = 2131232651;

  public static final int sc_ic_tap_anywhere = 2131232652;

  public static final int sc_ic_toolbar_collapse = 2131232653;

  public static final int sc_ic_toolbar_expand = 2131232654;

  public static final int sc_ic_torch_off = 2131232655;

  public static final int sc_ic_torch_off_pressed = 2131232656;

  public static final int sc_ic_torch_on = 2131232657;

  public static final int sc_ic_torch_on_pressed = 2131232658;

  public static final int sc_ic_zoomed_in = 2131232659;

  public static final int sc_ic_zoomed_in_pressed = 2131232660;

  public static final int sc_ic_zoomed_out = 2131232661;

  public static final int sc_ic_zoomed_out_pressed = 2131232662;

  public static final int sc_item_card_background = 2131232663;

  public static final int sc_magnifying_glass_check = 2131232664;

  public static final int sc_pick_status_arrow = 2131232665;

  public static final int sc_pick_status_background = 2131232666;

  public static final int sc_pick_status_icon = 2131232667;

  public static final int sc_pick_status_icon_background = 2131232668;

  public static final int sc_pick_status_icon_default = 2131232669;

  public static final int sc_progress_bar = 2131232670;

  public static final int sc_single_scan = 2131232671;

  public static final int sc_spark_scan_button_toolbar_background_left = 2131232672;

  public static final int sc_spark_scan_button_toolbar_background_right = 2131232673;

  public static final int sc_spark_scan_collapsed = 2131232674;

  public static final int sc_spark_scan_collapsed_pressed = 2131232675;

  public static final int sc_spark_scan_expanded = 2131232676;

  public static final int sc_spark_scan_expanded_pressed = 2131232677;

  public static final int sc_spark_scan_view_button_background = 2131232678;

  public static final int sc_spark_scan_view_button_background_left = 2131232679;

  public static final int sc_spark_scan_view_button_background_right = 2131232680;

  public static final int sc_spark_scan_view_button_triggers_gradient_left = 2131232681;

  public static final int sc_spark_scan_view_button_triggers_gradient_left_top = 2131232682;

  public static final int sc_spark_scan_view_button_triggers_gradient_right = 2131232683;

  public static final int sc_spark_scan_view_button_triggers_gradient_right_top = 2131232684;

  public static final int sc_spark_scan_view_collapsed_button_background_left = 2131232685;

  public static final int sc_spark_scan_view_collapsed_button_background_right = 2131232686;

  public static final int sc_toolbar_divider = 2131232687;

  public static final int scan = 2131232688;

  public static final int search_address_cancel = 2131232691;

  public static final int search_icon = 2131232695;

  public static final int search_icon_actionbar = 2131232696;

  public static final int search_menu_item_icon = 2131232697;

  public static final int seekbar_thumb = 2131232698;

  public static final int selected_item_background = 2131232700;

  public static final int shadow = 2131232706;

  public static final int shadow_cropped_trans = 2131232708;

  public static final int shape_custom_button_filled = 2131232711;

  public static final int shape_custom_button_inactive = 2131232712;

  public static final int shape_custom_button_outlined = 2131232713;

  public static final int share = 2131232714;

  public static final int shimmer_bg = 2131232715;

  public static final int shop_camera_denied = 2131232718;

  public static final int shop_camera_denied_forever = 2131232719;

  public static final int shop_camera_denied_tab = 2131232720;

  public static final int shop_light_blue_background = 2131232722;

  public static final int shop_light_blue_select = 2131232723;

  public static final int shop_light_blue_un_select = 2131232724;

  public static final int shop_now_background = 2131232725;

  public static final int shop_round_view_more = 2131232726;

  public static final int shop_search_delivery_drawable = 2131232727;

  public static final int shop_search_icon = 2131232728;

  public static final int shop_search_offer_layout = 2131232730;

  public static final int sibs_multibanco = 2131232736;

  public static final int sign_in_background_default_dark_klarna_inapp_sdk = 2131232737;

  public static final int sign_in_background_default_default_klarna_inapp_sdk = 2131232738;

  public static final int sign_in_background_default_light_klarna_inapp_sdk = 2131232739;

  public static final int sign_in_background_pill_dark_klarna_inapp_sdk = 2131232740;

  public static final int sign_in_background_pill_default_klarna_inapp_sdk = 2131232741;

  public static final int sign_in_background_pill_light_klarna_inapp_sdk = 2131232742;

  public static final int sign_in_background_rectangle_dark_klarna_inapp_sdk = 2131232743;

  public static final int sign_in_background_rectangle_default_klarna_inapp_sdk = 2131232744;

  public static final int sign_in_background_rectangle_light_klarna_inapp_sdk = 2131232745;

  public static final int slp_plus_disable = 2131232749;

  public static final int snackbar_background = 2131232750;

  public static final int sofortueberweisung = 2131232753;

  public static final int solid_blue_rectangle = 2131232754;

  public static final int solid_light_pink = 2131232755;

  public static final int solid_pink_rectangle = 2131232756;

  public static final int sort = 2131232757;

  public static final int sort_touch = 2131232758;

  public static final int speedy_delivery_icon = 2131232759;

  public static final int speedy_delivery_icon_slp = 2131232760;

  public static final int speedy_delivery_select = 2131232761;

  public static final int spinner = 2131232762;

  /**
   * Fourteen values, 2131232763 through 2131232776, lie between spinner at 2131232762 and this
   * 2131232777.
   */
  public static final int spinner_icon = 2131232777;

  public static final int star = 2131232778;

  public static final int star_empty = 2131232779;

  public static final int startoverall = 2131232781;

  public static final int staticcontent_bg = 2131232782;

  public static final int status_icon = 2131232783;

  public static final int submit_button_selector = 2131232789;

  public static final int submit_button_selector_new = 2131232790;

  public static final int summary_circle_progress = 2131232791;

  public static final int swipeview_curve_addtobasket_drawable = 2131232794;

  public static final int swipeview_curve_outofstock_drawable = 2131232795;

  public static final int swipeview_curve_qtyselector_drawable = 2131232796;

  public static final int swipeview_curve_viewcolors_drawable = 2131232797;

  public static final int tab_bg_selector = 2131232798;

  public static final int tab_indicator_layout = 2131232799;

  public static final int tagbasket = 2131232800;

  public static final int tagcurvebackground = 2131232801;

  public static final int tagtrending = 2131232802;

  public static final int terms_downward_arrow = 2131232804;

  public static final int test_level_drawable = 2131232805;

  public static final int text_selector = 2131232806;

  public static final int textview_bottom_line = 2131232809;

  public static final int thumb_down = 2131232810;

  public static final int thumb_up = 2131232811;

  public static final int tick_blue = 2131232812;

  public static final int tick_mark = 2131232813;

  public static final int tick_new_icon = 2131232814;

  public static final int tick_pink_new = 2131232815;

  public static final int tick_pink_offer = 2131232816;

  public static final int tick_white = 2131232817;

  public static final int time_icon = 2131232818;

  public static final int title_gray = 2131232819;

  public static final int toast_background_fav = 2131232820;

  public static final int toast_background_rebuy_home = 2131232821;

  public static final int toast_background_rebuy_home_error = 2131232822;

  public static final int tooltip_background = 2131232824;

  public static final int tooltip_frame_dark = 2131232825;

  public static final int tooltip_frame_light = 2131232826;

  public static final int tooltip_navigation_up_arrow = 2131232827;

  public static final int top_banner_title = 2131232828;

  public static final int transfer_rx_denied_forever = 2131232829;

  public static final int transfer_rx_denied_forever_tab = 2131232830;

  public static final int trustly = 2131232832;

  /**
   * Start of 33 fields spread over 35 values, 2131232833 to 2131232867. The first 27 are unbroken
   * up to 2131232859. The field after them skips 2131232860 and 2131232861 and takes 2131232862.
   */
  public static final int ua_iam_banner_pull_background = 2131232833;

  public static final int ua_iam_dismiss_background = 2131232834;

  public static final int ua_ic_close = 2131232835;

  public static final int ua_ic_close_white = 2131232836;

  public static final int ua_ic_image_placeholder = 2131232837;

  public static final int ua_ic_notification_button_accept = 2131232838;

  public static final int ua_ic_notification_button_add = 2131232839;

  public static final int ua_ic_notification_button_book = 2131232840;

  public static final int ua_ic_notification_button_cart = 2131232841;

  public static final int ua_ic_notification_button_copy = 2131232842;

  public static final int ua_ic_notification_button_decline = 2131232843;

  public static final int ua_ic_notification_button_download = 2131232844;

  public static final int ua_ic_notification_button_event = 2131232845;

  public static final int ua_ic_notification_button_follow = 2131232846;

  public static final int ua_ic_notification_button_happy = 2131232847;

  public static final int ua_ic_notification_button_info = 2131232848;

  public static final int ua_ic_notification_button_open_browser = 2131232849;

  public static final int ua_ic_notification_button_remind = 2131232850;

  public static final int ua_ic_notification_button_sad = 2131232851;

  public static final int ua_ic_notification_button_save = 2131232852;

  public static final int ua_ic_notification_button_search = 2131232853;

  public static final int ua_ic_notification_button_send = 2131232854;

  public static final int ua_ic_notification_button_share = 2131232855;

  public static final int ua_ic_notification_button_thumbs_down = 2131232856;

  public static final int ua_ic_notification_button_thumbs_up = 2131232857;

  public static final int ua_ic_notification_button_unfollow = 2131232858;

  public static final int ua_ic_urbanairship_notification = 2131232859;

  /**
   * Resumes the run above at 2131232862 after the two-value gap. Six fields then fill 2131232862
   * through 2131232867.
   */
  public static final int ua_item_mc_background = 2131232862;

  public static final int ua_layout_ic_arrow_back = 2131232863;

  public static final int ua_layout_ic_arrow_forward = 2131232864;

  public static final int ua_layout_ic_check = 2131232865;

  public static final int ua_layout_ic_close = 2131232866;

  public static final int ua_layout_imagebutton_ripple = 2131232867;

  /**
   * Start of 41 fields from 2131232868 to 2131232908 without a break, following directly on
   * 2131232867 above.
   */
  public static final int ub_arrow_drop_down = 2131232868;

  public static final int ub_banner_shadow_bottom = 2131232869;

  public static final int ub_banner_shadow_bottom_line = 2131232870;

  public static final int ub_banner_shadow_top = 2131232871;

  public static final int ub_banner_shadow_top_line = 2131232872;

  public static final int ub_button_screenshot_add = 2131232873;

  public static final int ub_checkbox_mark = 2131232874;

  public static final int ub_checkbox_selected = 2131232875;

  public static final int ub_checkbox_unselected = 2131232876;

  public static final int ub_color_picker_item = 2131232877;

  public static final int ub_ic_camera = 2131232878;

  public static final int ub_ic_check_confirm = 2131232879;

  public static final int ub_ic_close = 2131232880;

  public static final int ub_ic_pencil = 2131232881;

  public static final int ub_ic_photo_gallery = 2131232882;

  public static final int ub_ic_trash = 2131232883;

  public static final int ub_ic_trash_close = 2131232884;

  public static final int ub_ic_trash_open = 2131232885;

  public static final int ub_ic_undo = 2131232886;

  public static final int ub_marker_color = 2131232887;

  public static final int ub_marker_inactive = 2131232888;

  public static final int ub_marker_outline = 2131232889;

  /**
   * The five fields from here hold 2131232890 through 2131232894, so value = 2131232889 + the
   * trailing digit. The five after them hold 2131232895 through 2131232899, that is 2131232894 +
   * the digit. The pattern is true of these ten literals as written and holds only because they
   * were declared that way. Another field's value cannot be found by that formula.
   */
  public static final int ub_mood_1 = 2131232890;

  public static final int ub_mood_2 = 2131232891;

  public static final int ub_mood_3 = 2131232892;

  public static final int ub_mood_4 = 2131232893;

  public static final int ub_mood_5 = 2131232894;

  public static final int ub_mood_bmp_1 = 2131232895;

  public static final int ub_mood_bmp_2 = 2131232896;

  public static final int ub_mood_bmp_3 = 2131232897;

  public static final int ub_mood_bmp_4 = 2131232898;

  public static final int ub_mood_bmp_5 = 2131232899;

  public static final int ub_pencil_color = 2131232900;

  public static final int ub_pencil_inactive = 2131232901;

  public static final int ub_pencil_outline = 2131232902;

  public static final int ub_shape_oval = 2131232903;

  public static final int ub_slider_view_thumb = 2131232904;

  public static final int ub_star_bar = 2131232905;

  public static final int ub_star_blank = 2131232906;

  public static final int ub_star_empty = 2131232907;

  public static final int ub_star_full = 2131232908;

  public static final int unchecked_preferred_type = 2131232909;

  public static final int unchecked_remember_me = 2131232910;

  public static final int unchkbox = 2131232911;

  public static final int unionpay = 2131232914;

  public static final int unionpay_sms = 2131232915;

  public static final int used_offers_submit_button_selector = 2131232918;

  public static final int video_play_icon = 2131232919;

  public static final int view_order_details_background = 2131232920;

  public static final int view_order_more_iamge_background = 2131232921;

  public static final int visa = 2131232922;

  public static final int visa_card_payment_option = 2131232923;

  public static final int visadebit = 2131232924;

  public static final int visaelectron = 2131232925;

  public static final int w_icon_gray = 2131232926;

  public static final int w_logo = 2131232927;

  public static final int w_pref_store = 2131232929;

  public static final int wag_ab_sel_title = 2131232930;

  public static final int wag_action_over_flow_icon = 2131232931;

  public static final int wag_bottom_bar_background = 2131232932;

  public static final int wag_close_icon = 2131232933;

  public static final int wag_custom_title_normal = 2131232934;

  public static final int wag_custom_title_touch = 2131232935;

  public static final int wag_right_arrow = 2131232937;

  public static final int wag_search_icon = 2131232938;

  public static final int warning = 2131232940;

  public static final int webview_home_icon = 2131232942;

  public static final int weekly_ads_icon = 2131232943;

  public static final int white_corner_button = 2131232947;

  public static final int white_rounded_corner = 2131232949;

  public static final int whitebox_radius_background = 2131232951;

  public static final int widget_button_selector = 2131232952;

  public static final int withoutlineonbottomnav = 2131232954;

  public static final int wordmark_paypal_color = 2131232955;

  public static final int wordmark_paypal_credit_color = 2131232956;

  public static final int wordmark_paypal_credit_monochrome = 2131232957;

  public static final int wordmark_paypal_monochrome = 2131232958;

  /**
   * Last and highest field at 2131232959, which is 16250688 below Integer.MAX_VALUE of 2147483647.
   * From the lowest value, 2131230878, to this one the span is 2082 values, and 1642 fields sit in
   * it. At least 440 values in the span therefore belong to no field here.
   */
  public static final int yandex = 2131232959;

  /**
   * Private and empty, so no code outside the class can create an instance, and nothing inside
   * calls it. With the class final, this leaves the static constants as the only members anyone
   * can use.
   */
  private R$drawable() {}
}
