/*
 * Holds one fixed int identifier per drawable name as a public compile-time constant, and has no
 * state or behaviour beyond these fields. Callers only read the fields. The values rise strictly
 * from the first field to the last, so no two fields share a value, but they are not contiguous:
 * some stretches step by one and others skip hundreds of values. Because every field is a Java
 * constant variable, the compiler copies its value into each class that reads it, so a changed
 * value only reaches code that is recompiled against this class.
 */
package com.calberel.mobile.android.cui;

/**
 * The class is final and its only constructor is private, so it can never be subclassed or
 * instantiated. Code reaches its values only through static field access such as
 * R$drawable.app_icon.
 */
public final class R$drawable
{
  /**
   * This is the lowest value in the class. Every other field holds a larger number, up to
   * 2131232949 at the end. Each field is a constant expression, so it can serve as a switch case
   * label, and because all values are distinct, a switch over several of these names never hits a
   * duplicate-label error.
   */
  public static final int ab_split_item_line = 2131230878;
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230879;
  public static final int abc_action_bar_item_background_material = 2131230880;
  public static final int abc_btn_borderless_material = 2131230881;
  public static final int abc_btn_check_material = 2131230882;
  public static final int abc_btn_check_material_anim = 2131230883;
  /**
   * The 000 and 015 suffixes belong to the names only. This value (2131230884) and the next
   * (2131230885) differ by one, not by fifteen, so a suffix gives no offset to compute with.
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
   * As with the 000/015 pair above, the 00001 and 00012 suffixes carry no arithmetic meaning. The
   * two values, 2131230892 and 2131230893, are simply consecutive.
   */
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
   * The values jump here from 2131230957 to 2131230962, so the four values in between belong to no
   * field of this class. Deriving an identifier by adding an offset to a neighbour's value can
   * land on a number with no name here.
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
   * The gap grows after this field: the next value, 2131231001, is 29 above this one (2131230972).
   */
  public static final int access_photo_storeage = 2131230972;
  public static final int addicon = 2131231001;
  public static final int alert_icon = 2131231012;
  public static final int app_icon = 2131231019;
  public static final int apprate_button_selector = 2131231022;
  public static final int apprate_icon = 2131231023;
  public static final int arrowbutton = 2131231028;
  public static final int auto_reorder = 2131231029;
  /**
   * The hide and show entries sit on consecutive values (2131231030, 2131231031). Any pairing
   * between them still has to be made by name, not by adding one.
   */
  public static final int avd_hide_password = 2131231030;
  public static final int avd_show_password = 2131231031;
  public static final int back_klarna_inapp_sdk = 2131231033;
  public static final int badge_icon_shape = 2131231042;
  public static final int badge_klarna_inapp_sdk = 2131231043;
  public static final int barcode_button = 2131231044;
  public static final int barcode_button_touch = 2131231045;
  public static final int barcode_normal = 2131231046;
  public static final int barcode_onstate = 2131231047;
  public static final int bg_border_gift_dark_stroke = 2131231057;
  public static final int bg_card = 2131231062;
  public static final int bg_do_dropshadow_imagetrans = 2131231066;
  public static final int black_back_arrow = 2131231101;
  public static final int blue_background_circle = 2131231104;
  public static final int blue_border_cornor_4dp_radius = 2131231105;
  public static final int blue_button_selecter = 2131231110;
  public static final int blue_circle_dot = 2131231111;
  public static final int blue_corner_button_select = 2131231112;
  public static final int blue_corner_button_un_select = 2131231116;
  public static final int blue_corner_white_background_button = 2131231117;
  public static final int bs_list_dark_selector = 2131231151;
  public static final int bs_list_selector = 2131231152;
  public static final int btm_sheet_camera = 2131231153;
  public static final int btm_sheet_edit = 2131231155;
  public static final int btm_sheet_w = 2131231160;
  public static final int btn_checkbox_checked_mtrl = 2131231161;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231162;
  public static final int btn_checkbox_unchecked_mtrl = 2131231163;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231164;
  public static final int btn_clear = 2131231165;
  public static final int btn_radio_off_mtrl = 2131231166;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231167;
  public static final int btn_radio_on_mtrl = 2131231168;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231169;
  public static final int button_background = 2131231178;
  public static final int button_touch = 2131231188;
  public static final int camera_denied = 2131231202;
  public static final int camera_denied_forever = 2131231203;
  public static final int camera_denied_tab = 2131231204;
  public static final int card_corner_transparent = 2131231210;
  public static final int cardscanning_loading_klarna_inapp_sdk = 2131231216;
  public static final int checkout_guest_login_blue_corner_button_select = 2131231238;
  public static final int checkout_guest_login_sky_blue_corner_button_select = 2131231239;
  public static final int checkout_login_error_input_background = 2131231243;
  public static final int checkout_login_input_background = 2131231244;
  public static final int chkbox = 2131231255;
  public static final int close = 2131231262;
  public static final int close_action_button = 2131231263;
  public static final int close_klarna_inapp_sdk = 2131231264;
  public static final int close_small = 2131231265;
  public static final int close_text_icon = 2131231266;
  public static final int collapse = 2131231267;
  /**
   * This value (2131231295) is 28 above collapse (2131231267), another gap with no field of this
   * class in it.
   */
  public static final int common_full_open_on_phone = 2131231295;
  /**
   * The eighteen common_google_signin_btn_* fields that start here run without a gap from
   * 2131231296 to 2131231313. Code should still reference each one by name, because nothing in
   * this class ties a variant to a fixed offset.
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
  public static final int contact_camera_denied = 2131231317;
  public static final int contact_camera_denied_forever = 2131231318;
  public static final int contact_camera_denied_tab = 2131231319;
  public static final int cornerimage = 2131231323;
  public static final int crop_qp = 2131231325;
  public static final int custom_alert_icon = 2131231328;
  public static final int design_fab_background = 2131231346;
  public static final int design_ic_visibility = 2131231347;
  public static final int design_ic_visibility_off = 2131231348;
  public static final int design_password_eye = 2131231349;
  public static final int design_snackbar_background = 2131231350;
  public static final int divider_res = 2131231358;
  public static final int do_shortlist_inactive = 2131231359;
  public static final int fab_add_white = 2131231458;
  public static final int floor_map_icon = 2131231488;
  public static final int forward_klarna_inapp_sdk = 2131231491;
  public static final int gf_getfeedback_logo = 2131231494;
  public static final int googleg_disabled_color_18 = 2131231497;
  public static final int googleg_standard_color_18 = 2131231498;
  public static final int grey_corner_button_disable = 2131231512;
  public static final int header_bottom_line_pointer = 2131231514;
  public static final int hlv_overscroll_edge = 2131231517;
  public static final int hlv_overscroll_glow = 2131231518;
  public static final int home_icon_loading = 2131231523;
  public static final int ic_arrow_back = 2131231544;
  public static final int ic_arrow_back_black_24 = 2131231545;
  public static final int ic_arrow_back_blue_new = 2131231546;
  public static final int ic_arrow_back_white = 2131231548;
  public static final int ic_assurance_active = 2131231550;
  public static final int ic_assurance_inactive = 2131231551;
  public static final int ic_call_answer = 2131231588;
  public static final int ic_call_answer_low = 2131231589;
  public static final int ic_call_answer_video = 2131231590;
  public static final int ic_call_answer_video_low = 2131231591;
  public static final int ic_call_decline = 2131231592;
  public static final int ic_call_decline_low = 2131231593;
  public static final int ic_clear_black_24 = 2131231610;
  public static final int ic_clock_black_24dp = 2131231611;
  public static final int ic_close = 2131231612;
  public static final int ic_keyboard_black_24dp = 2131231684;
  public static final int ic_m3_chip_check = 2131231687;
  public static final int ic_m3_chip_checked_circle = 2131231688;
  public static final int ic_m3_chip_close = 2131231689;
  public static final int ic_mtrl_checked_circle = 2131231701;
  public static final int ic_mtrl_chip_checked_black = 2131231702;
  public static final int ic_mtrl_chip_checked_circle = 2131231703;
  public static final int ic_mtrl_chip_close_circle = 2131231704;
  public static final int ic_search_black_24 = 2131231741;
  public static final int ic_shop_home = 2131231746;
  public static final int icons_16_px_close = 2131231805;
  public static final int icons_32_px_close = 2131231815;
  public static final int image_placeholder = 2131231834;
  public static final int img_adobelogo = 2131231835;
  public static final int img_quick_connect = 2131231837;
  public static final int img_select_tick = 2131231838;
  public static final int indeterminate_static = 2131231840;
  public static final int infoicon = 2131231842;
  /**
   * The nine keb_background_* names cross three shapes (default, pill, rectangle) with three
   * variants (dark, default, light) and take consecutive values from 2131231857 to 2131231865. For
   * example, pill_light is 2131231862, five above the first entry. That position only holds while
   * the set stays exactly as listed, so referencing by name is the only stable choice.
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
  public static final int km_icon = 2131231873;
  public static final int loading_circle = 2131231892;
  public static final int location_permission_banner_image = 2131231896;
  public static final int location_permission_banner_image_tab = 2131231897;
  public static final int lock_klarna_inapp_sdk = 2131231898;
  public static final int loding_album = 2131231899;
  public static final int logo_black_klarna_inapp_sdk = 2131231910;
  public static final int logo_klarna_inapp_sdk = 2131231911;
  public static final int logo_klarna_letter_black_klarna_inapp_sdk = 2131231912;
  public static final int logo_klarna_letter_white_klarna_inapp_sdk = 2131231913;
  public static final int lolli_nav_arrow = 2131231917;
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
  public static final int menu_search = 2131231954;
  /**
   * The mtrl_checkbox_button_* fields occupy consecutive values 2131231974 to 2131231983. Their
   * names describe from-state/to-state combinations, but the values follow the listed order, not
   * any state encoding.
   */
  public static final int minus_active = 2131231969;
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
  /**
   * The ten mtrl_switch_thumb_* fields run consecutively from 2131231997 to 2131232006, followed
   * by the two track entries at 2131232007 and 2131232008.
   */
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
  public static final int mystore_icon = 2131232016;
  public static final int nav_bar_arrow = 2131232017;
  public static final int navigation_empty_icon = 2131232018;
  public static final int no_image = 2131232022;
  /**
   * The notification_* entries from here through notify_status_icon take a run of values from
   * 2131232028 to 2131232043. One step, 2131232028 to 2131232030, skips a value not declared in
   * this class.
   */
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
  public static final int offer_blue_btn_new = 2131232044;
  public static final int offer_blue_btn_new_light = 2131232045;
  /**
   * This is the widest jump between neighbouring fields in the class. The value 2131232418 is 373
   * above offer_blue_btn_new_light (2131232045).
   */
  public static final int permission_camera = 2131232418;
  public static final int permission_location = 2131232419;
  public static final int permission_prescription = 2131232420;
  public static final int permission_storage = 2131232421;
  public static final int phone = 2131232427;
  public static final int phone_icon = 2131232428;
  public static final int phone_icon_list = 2131232430;
  public static final int photo_denied_forever = 2131232433;
  public static final int photo_denied_tabstrip = 2131232434;
  public static final int photo_header_camera = 2131232435;
  public static final int photo_img_select_tick = 2131232436;
  public static final int places_autocomplete_toolbar_shadow = 2131232451;
  public static final int places_powered_by_google_dark = 2131232452;
  public static final int places_powered_by_google_light = 2131232453;
  public static final int play = 2131232454;
  public static final int popup_divider = 2131232464;
  public static final int popup_icon = 2131232465;
  public static final int progress_browser_klarna_inapp_sdk = 2131232483;
  public static final int quantum_ic_arrow_back_grey600_24 = 2131232487;
  public static final int quantum_ic_clear_grey600_24 = 2131232488;
  public static final int quantum_ic_cloud_off_vd_theme_24 = 2131232489;
  public static final int quantum_ic_search_grey600_24 = 2131232490;
  public static final int rectangle_button_border = 2131232508;
  public static final int rounded_layout = 2131232569;
  /**
   * The value 2131232688 is 119 above rounded_layout (2131232569). A range check between two named
   * fields would therefore include many values that name nothing here.
   */
  public static final int scan = 2131232688;
  public static final int search_icon_actionbar = 2131232696;
  public static final int search_menu_item_icon = 2131232697;
  public static final int shadow_cropped_trans = 2131232708;
  public static final int shape_custom_button_filled = 2131232711;
  public static final int shape_custom_button_inactive = 2131232712;
  public static final int shape_custom_button_outlined = 2131232713;
  public static final int share = 2131232714;
  public static final int shimmer_bg = 2131232715;
  public static final int shop_camera_denied = 2131232718;
  public static final int shop_camera_denied_forever = 2131232719;
  public static final int shop_camera_denied_tab = 2131232720;
  public static final int shop_search_icon = 2131232728;
  /**
   * The sign_in_background_* fields repeat the three-by-three pattern of the keb_background_*
   * group, over consecutive values 2131232737 to 2131232745. For example, rectangle_light is the
   * last at 2131232745.
   */
  public static final int sign_in_background_default_dark_klarna_inapp_sdk = 2131232737;
  public static final int sign_in_background_default_default_klarna_inapp_sdk = 2131232738;
  public static final int sign_in_background_default_light_klarna_inapp_sdk = 2131232739;
  public static final int sign_in_background_pill_dark_klarna_inapp_sdk = 2131232740;
  public static final int sign_in_background_pill_default_klarna_inapp_sdk = 2131232741;
  public static final int sign_in_background_pill_light_klarna_inapp_sdk = 2131232742;
  public static final int sign_in_background_rectangle_dark_klarna_inapp_sdk = 2131232743;
  public static final int sign_in_background_rectangle_default_klarna_inapp_sdk = 2131232744;
  public static final int sign_in_background_rectangle_light_klarna_inapp_sdk = 2131232745;
  public static final int snackbar_background = 2131232750;
  public static final int sort = 2131232757;
  public static final int sort_touch = 2131232758;
  public static final int spinner = 2131232762;
  public static final int star = 2131232778;
  public static final int staticcontent_bg = 2131232782;
  public static final int submit_button_selector = 2131232789;
  public static final int test_level_drawable = 2131232805;
  public static final int tick_blue = 2131232812;
  public static final int time_icon = 2131232818;
  public static final int title_gray = 2131232819;
  public static final int tooltip_frame_dark = 2131232825;
  public static final int tooltip_frame_light = 2131232826;
  public static final int transfer_rx_denied_forever = 2131232829;
  public static final int transfer_rx_denied_forever_tab = 2131232830;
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
   * The five ub_mood_* values (2131232890 to 2131232894) are followed directly by the five
   * ub_mood_bmp_* values. So ub_mood_1 and ub_mood_bmp_1 differ by five (2131232890 and
   * 2131232895). That offset only holds while both runs keep exactly five entries.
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
  /**
   * This value is 1656 above chkbox (2131231255, versus 2131232911). A checked and unchecked pair
   * of names can therefore sit far apart, and one cannot be found from the other by arithmetic.
   */
  public static final int unchkbox = 2131232911;
  public static final int w_icon_gray = 2131232926;
  public static final int w_logo = 2131232927;
  public static final int w_pref_store = 2131232929;
  public static final int wag_action_over_flow_icon = 2131232931;
  public static final int wag_close_icon = 2131232933;
  public static final int wag_right_arrow = 2131232937;
  public static final int wag_search_icon = 2131232938;
  public static final int weekly_ads_icon = 2131232943;
  public static final int white_corner_button = 2131232947;
  /**
   * This is the highest value in the class. Every field lies in the inclusive range 2131230878 to
   * 2131232949, though many numbers in that range name no field here.
   */
  public static final int white_rounded_corner = 2131232949;

  /**
   * Declaring this private constructor stops the compiler from adding a public default
   * constructor, so no code outside the class can create an instance.
   */
  private R$drawable() {}
}
