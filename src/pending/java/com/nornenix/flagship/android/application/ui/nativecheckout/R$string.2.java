/*
 * Gives names to the int ids of string resources used by the nativecheckout package. It has no
 * methods, no instances and no mutable state. Callers read a field and pass it to an Android
 * lookup, and the platform, not this class, turns the id into text for the current locale. The
 * initialised values lie between 2131953476 and 2131954069. The last 66 declarations, from
 * 2131953968 upward, repeat name for name and value for value fields of the nativebasket class of
 * the same simple name. A file importing both classes must qualify one by package, because two
 * single-type imports of classes named R$string do not compile.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout;

/**
 * Each field holds the int id of one string resource, for lookups such as Resources.getString(id).
 * An id is only valid against the resource table it was built with. Persist or send the resource
 * name, never the number.
 */
public final class R$string {

  public static final int loyal_with_offer;
  /**
   * The id packs three fields in the platform's 0xPPTTEEEE layout: package byte, type byte, then a
   * 16-bit entry index. Worked example: 2131953476 is 0x7F130744, so package 0x7F, type 0x13 and
   * entry 0x744 (1860). Every initialised field here has the same 0x7F13 prefix, so only the entry
   * index differs.
   */
  public static final int login_validation_email = 2131953476;
  public static final int login_validation_password = 2131953477;
  public static final int loginoption = 2131953478;
  /**
   * logout, logoutConfirmation and, further down, logout_caps_text hold 2131953479, 2131953480 and
   * 2131953484. Nothing in this class links them, so a caller that wants one of the three must
   * name that field. Similar names never resolve to each other.
   */
  public static final int logout = 2131953479;
  public static final int logoutConfirmation = 2131953480;
  /**
   * The ids are not contiguous. logoutConfirmation is 2131953480 but logout_caps_text is
   * 2131953484, so three entries in between are not in this class. Never derive one id by adding
   * an offset to another. Never loop over a numeric range expecting to hit only these fields.
   */
  public static final int logout_caps_text = 2131953484;
  public static final int looking_for_return_description = 2131953485;
  public static final int looking_for_return_title = 2131953486;
  public static final int looks_good = 2131953487;
  /**
   * lowest_rated holds 2131953488 and the next field holds 2131953493. No name here holds
   * 2131953489 to 2131953492, so a reverse search for an id in that range finds no field in this
   * class.
   */
  public static final int lowest_rated = 2131953488;
  /**
   * Names starting with m3_, mtrl_ and material_ follow the Material Components library's naming.
   * They share this id space with the app's own names, so an app string reusing one of these names
   * would clash with the library's entry.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2131953493;
  public static final int m3_ref_typeface_brand_medium = 2131953494;
  public static final int m3_ref_typeface_brand_regular = 2131953495;
  public static final int m3_ref_typeface_plain_medium = 2131953496;
  public static final int m3_ref_typeface_plain_regular = 2131953497;
  public static final int m3_sys_motion_easing_emphasized = 2131953498;
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953499;
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953500;
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131953501;
  /**
   * Because these ids are constant expressions, they can be compared with == or used as case
   * labels. Equal ids mean the same resource. Different ids, such as this legacy entry
   * (2131953502) and the standard entry (2131953506), name different resources even if their text
   * happened to match.
   */
  public static final int m3_sys_motion_easing_legacy = 2131953502;
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131953503;
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131953504;
  public static final int m3_sys_motion_easing_linear = 2131953505;
  public static final int m3_sys_motion_easing_standard = 2131953506;
  public static final int m3_sys_motion_easing_standard_accelerate = 2131953507;
  public static final int m3_sys_motion_easing_standard_decelerate = 2131953508;
  /**
   * The name order here follows character codes: '3' (0x33) < '_' (0x5F) < 'a' (0x61). That puts
   * this m_ name, with id 2131953509, after the m3_ block and before the names that start with ma.
   */
  public static final int m_permission_btn_text = 2131953509;
  public static final int mada = 2131953510;
  public static final int maestro = 2131953511;
  /**
   * 2131953516 is 0x7F13076C, entry 1900. The four values 2131953512 to 2131953515 before it
   * belong to no field here, so the entry index climbs by five from the previous field,
   * 2131953511.
   */
  public static final int map_icon = 2131953516;
  public static final int master = 2131953522;
  public static final int masterdebit = 2131953523;
  public static final int masterpass = 2131953524;
  public static final int matching_products_image = 2131953525;
  public static final int material_clock_display_divider = 2131953527;
  public static final int material_clock_toggle_content_description = 2131953528;
  public static final int material_hour_24h_suffix = 2131953529;
  public static final int material_hour_selection = 2131953530;
  public static final int material_hour_suffix = 2131953531;
  public static final int material_minute_selection = 2131953532;
  public static final int material_minute_suffix = 2131953533;
  public static final int material_motion_easing_accelerated = 2131953534;
  public static final int material_motion_easing_decelerated = 2131953535;
  public static final int material_motion_easing_emphasized = 2131953536;
  public static final int material_motion_easing_linear = 2131953537;
  public static final int material_motion_easing_standard = 2131953538;
  /**
   * By name, _range_end sorts before _range_start, the reverse of reading order, and the ids
   * follow suit: end is 2131953540 and start is 2131953541. Pick each by name, and never assume
   * that the start id is the smaller one.
   */
  public static final int material_slider_range_end = 2131953540;
  public static final int material_slider_range_start = 2131953541;
  public static final int material_slider_value = 2131953542;
  /**
   * _am (2131953543) and _pm (2131953547) are four ids apart because the clock-mode, hour and
   * minute names sort between them. No fixed offset links the two, so code that chooses the label
   * from a flag must select one field or the other.
   */
  public static final int material_timepicker_am = 2131953543;
  public static final int material_timepicker_clock_mode_description = 2131953544;
  public static final int material_timepicker_hour = 2131953545;
  public static final int material_timepicker_minute = 2131953546;
  public static final int material_timepicker_pm = 2131953547;
  public static final int material_timepicker_select_time = 2131953548;
  public static final int material_timepicker_text_input_mode_description = 2131953549;
  public static final int max_label = 2131953550;
  public static final int max_limit_msg = 2131953551;
  public static final int max_qty_reached_error_message = 2131953552;
  /**
   * max_qty_reached_error_message (2131953552) and this _without_dot name (2131953553) are two
   * resources. The class gives no way to derive one text from the other, so each caller must name
   * the one it shows.
   */
  public static final int max_qty_reached_error_message_favourite_without_dot = 2131953553;
  public static final int max_quant_reached = 2131953554;
  public static final int mbway = 2131953555;
  public static final int med_suggest = 2131953556;
  public static final int medication_compounding = 2131953557;
  public static final int meet_your_pharmacist = 2131953563;
  public static final int meet_your_pharmacist_alert_msg = 2131953564;
  public static final int menu_add_transcation = 2131953565;
  public static final int menu_get_directions = 2131953571;
  public static final int menu_go = 2131953572;
  public static final int menu_info = 2131953576;
  public static final int menu_retake = 2131953580;
  public static final int menu_search = 2131953581;
  public static final int menu_shop = 2131953582;
  public static final int message = 2131953583;
  public static final int messageBody = 2131953584;
  public static final int messageTitle = 2131953585;
  public static final int message_accessibility_scan_permission_for_denied = 2131953586;
  /**
   * Names ending in 1 and 2 form pairs of separate resources, here 2131953587 and 2131953588.
   * Showing a message made of both parts takes two lookups, and the caller decides how to join
   * them.
   */
  public static final int message_account_block1 = 2131953587;
  public static final int message_account_block2 = 2131953588;
  public static final int message_account_disabled1 = 2131953589;
  public static final int message_account_disabled2 = 2131953590;
  public static final int message_account_not_registered1 = 2131953591;
  public static final int message_account_not_registered2 = 2131953592;
  public static final int message_action_photo_storage_deny = 2131953593;
  public static final int message_action_photo_storage_deny_naa = 2131953594;
  public static final int message_invalid_credentials1 = 2131953597;
  public static final int message_invalid_credentials2 = 2131953598;
  public static final int message_payment_confirmation = 2131953599;
  public static final int message_permission_shop_scanner = 2131953600;
  public static final int message_permission_shop_scanner_for_denied_naa = 2131953601;
  public static final int message_scan_permission = 2131953602;
  public static final int message_scan_permission_for_denied = 2131953603;
  public static final int message_scan_permission_for_denied_naa = 2131953604;
  public static final int message_scan_permission_for_denied_tablet = 2131953605;
  public static final int message_scan_permission_tablet = 2131953606;
  public static final int message_successful_payment = 2131953608;
  public static final int message_unsuccessful_payment = 2131953609;
  public static final int messenger_send_button_text = 2131953610;
  public static final int meta_text_view_label = 2131953611;
  public static final int mfa_country_india = 2131953612;
  public static final int mfa_country_roi = 2131953613;
  public static final int mfa_country_uk = 2131953614;
  /**
   * The five mfa_error_ names take 2131953615 to 2131953619, one id each. A mapping from an error
   * case to one of these strings has to list every case itself. A case that the mapping leaves out
   * gets no text from this class.
   */
  public static final int mfa_error_code_expired = 2131953615;
  public static final int mfa_error_general = 2131953616;
  public static final int mfa_error_incorrect_code = 2131953617;
  public static final int mfa_error_phone_number_incorrect = 2131953618;
  public static final int mfa_error_reached_maximum_attempts = 2131953619;
  public static final int mfa_internet_availability_error = 2131953620;
  public static final int mic = 2131953621;
  public static final int microphone_denied = 2131953622;
  public static final int miles_image = 2131953626;
  public static final int min_label = 2131953627;
  public static final int minus = 2131953628;
  public static final int mobile_number = 2131953630;
  public static final int mobile_show = 2131953631;
  /**
   * An initialised static final int of this kind is a compile-time constant, which javac copies
   * into every class that reads it. If an initialised value changes, the classes that use it must
   * be recompiled, or they keep the old number.
   */
  public static final int mock_order_detail_message = 2131953632;
  public static final int modal_content_descriptor = 2131953633;
  public static final int modal_inner_content_descriptor = 2131953634;
  /**
   * more (2131953641) comes after 2131953634 and before 2131953648. No field here holds the six
   * values on either side of it. Those gaps come from numbering, not from any link between the
   * names.
   */
  public static final int more = 2131953641;
  public static final int most_helpful = 2131953648;
  public static final int most_popular_questions = 2131953649;
  public static final int mpn = 2131953651;
  public static final int msg_camera_framework_bug = 2131953652;
  public static final int msg_default_mms_subject = 2131953653;
  public static final int msg_default_transferrx_status_top = 2131953654;
  public static final int msg_share_subject_line = 2131953655;
  /**
   * Fields are ordered by name, and the initialised ids rise in that same order. An id's position
   * therefore follows its name's sort order, not the order in which the strings were added.
   */
  public static final int mtrl_badge_numberless_content_description = 2131953656;
  public static final int mtrl_checkbox_button_icon_path_checked = 2131953657;
  public static final int mtrl_checkbox_button_icon_path_group_name = 2131953658;
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131953659;
  public static final int mtrl_checkbox_button_icon_path_name = 2131953660;
  public static final int mtrl_checkbox_button_path_checked = 2131953661;
  public static final int mtrl_checkbox_button_path_group_name = 2131953662;
  public static final int mtrl_checkbox_button_path_name = 2131953663;
  public static final int mtrl_checkbox_button_path_unchecked = 2131953664;
  public static final int mtrl_checkbox_state_description_checked = 2131953665;
  public static final int mtrl_checkbox_state_description_indeterminate = 2131953666;
  public static final int mtrl_checkbox_state_description_unchecked = 2131953667;
  public static final int mtrl_chip_close_icon_content_description = 2131953668;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131953669;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131953670;
  public static final int mtrl_picker_a11y_next_month = 2131953671;
  public static final int mtrl_picker_a11y_prev_month = 2131953672;
  public static final int mtrl_picker_announce_current_range_selection = 2131953673;
  public static final int mtrl_picker_announce_current_selection = 2131953674;
  public static final int mtrl_picker_announce_current_selection_none = 2131953675;
  public static final int mtrl_picker_cancel = 2131953676;
  public static final int mtrl_picker_confirm = 2131953677;
  public static final int mtrl_picker_date_header_selected = 2131953678;
  public static final int mtrl_picker_date_header_title = 2131953679;
  public static final int mtrl_picker_date_header_unselected = 2131953680;
  public static final int mtrl_picker_day_of_week_column_header = 2131953681;
  public static final int mtrl_picker_end_date_description = 2131953682;
  public static final int mtrl_picker_invalid_format = 2131953683;
  public static final int mtrl_picker_invalid_format_example = 2131953684;
  public static final int mtrl_picker_invalid_format_use = 2131953685;
  public static final int mtrl_picker_invalid_range = 2131953686;
  public static final int mtrl_picker_navigate_to_current_year_description = 2131953687;
  public static final int mtrl_picker_navigate_to_year_description = 2131953688;
  public static final int mtrl_picker_out_of_range = 2131953689;
  public static final int mtrl_picker_range_header_only_end_selected = 2131953690;
  public static final int mtrl_picker_range_header_only_start_selected = 2131953691;
  public static final int mtrl_picker_range_header_selected = 2131953692;
  public static final int mtrl_picker_range_header_title = 2131953693;
  public static final int mtrl_picker_range_header_unselected = 2131953694;
  public static final int mtrl_picker_save = 2131953695;
  public static final int mtrl_picker_start_date_description = 2131953696;
  public static final int mtrl_picker_text_input_date_hint = 2131953697;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131953698;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131953699;
  public static final int mtrl_picker_text_input_day_abbr = 2131953700;
  public static final int mtrl_picker_text_input_month_abbr = 2131953701;
  public static final int mtrl_picker_text_input_year_abbr = 2131953702;
  public static final int mtrl_picker_today_description = 2131953703;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953704;
  public static final int mtrl_picker_toggle_to_day_selection = 2131953705;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131953706;
  public static final int mtrl_picker_toggle_to_year_selection = 2131953707;
  public static final int mtrl_switch_thumb_group_name = 2131953708;
  public static final int mtrl_switch_thumb_path_checked = 2131953709;
  public static final int mtrl_switch_thumb_path_morphing = 2131953710;
  public static final int mtrl_switch_thumb_path_name = 2131953711;
  public static final int mtrl_switch_thumb_path_pressed = 2131953712;
  public static final int mtrl_switch_thumb_path_unchecked = 2131953713;
  public static final int mtrl_switch_track_decoration_path = 2131953714;
  public static final int mtrl_switch_track_path = 2131953715;
  public static final int mtrl_timepicker_cancel = 2131953716;
  public static final int mtrl_timepicker_confirm = 2131953717;
  /**
   * These six names take consecutive ids 2131953720 to 2131953725. Code choosing one of them from
   * a delivery state must still name the field, since this class guarantees no offset between
   * them.
   */
  public static final int multiple_collected = 2131953720;
  public static final int multiple_delivered = 2131953721;
  public static final int multiple_dispatched = 2131953722;
  public static final int multiple_out_for_delivery = 2131953723;
  public static final int multiple_received_in_store = 2131953724;
  public static final int multiple_returned = 2131953725;
  public static final int my_address_book = 2131953729;
  public static final int my_card_details = 2131953731;
  public static final int my_card_error_message = 2131953732;
  public static final int my_card_landing_activity_tag = 2131953733;
  public static final int my_card_no_internet_message = 2131953734;
  public static final int my_card_no_service_message = 2131953735;
  public static final int my_offers = 2131953736;
  public static final int my_offers_internet_connection_error = 2131953737;
  public static final int my_offers_internet_connection_request_message = 2131953738;
  public static final int my_offers_no_internet_connection = 2131953739;
  public static final int my_offers_no_offers_error = 2131953740;
  public static final int my_offers_no_offers_message = 2131953741;
  public static final int my_offers_no_offers_service_error = 2131953742;
  public static final int my_offers_no_offers_service_error_message = 2131953743;
  public static final int my_offers_summary_activity_tag = 2131953744;
  public static final int my_orders = 2131953745;
  public static final int my_point_value_txt = 2131953746;
  public static final int my_points = 2131953747;
  public static final int my_store = 2131953748;
  public static final int myaccount_change_settings_dialog = 2131953755;
  /**
   * Ten values (2131953756 to 2131953765) lie between the field above and this one. Fourteen more
   * (2131953767 to 2131953780) lie between this one and the next, and no field here holds any of
   * them.
   */
  public static final int myaccount_internet_err_msg = 2131953766;
  public static final int myaccount_turn_off_title = 2131953781;
  public static final int myaccount_use_location = 2131953782;
  public static final int mycard = 2131953783;
  public static final int nameProductDetails = 2131953785;
  public static final int named_day_delivery = 2131953786;
  public static final int native_checkout_callback_scheme = 2131953787;
  public static final int nav_app_bar_navigate_up_description = 2131953788;
  public static final int nav_app_bar_open_drawer_description = 2131953789;
  public static final int navigation_menu = 2131953792;
  public static final int navigation_url = 2131953794;
  public static final int nd = 2131953795;
  public static final int need_some_help = 2131953796;
  public static final int negative = 2131953797;
  public static final int netherlands = 2131953798;
  public static final int new_code_message = 2131953799;
  public static final int next = 2131953800;
  public static final int next_btn = 2131953801;
  public static final int next_day_delivery = 2131953802;
  public static final int no = 2131953808;
  public static final int no_barcode_available = 2131953814;
  public static final int no_browsers_message = 2131953815;
  public static final int no_longer_available_for_sale = 2131953820;
  public static final int no_network_error_message = 2131953823;
  public static final int no_offer = 2131953824;
  public static final int no_offer_label = 2131953825;
  public static final int no_offers_txt_msg = 2131953826;
  public static final int no_order_found_content_first = 2131953827;
  public static final int no_order_found_content_second = 2131953828;
  public static final int no_order_found_text = 2131953829;
  /**
   * The nine values 2131953830 to 2131953838 lie between the field above and no_results
   * (2131953839). An id from that range passed to a string lookup would not reach any string named
   * in this class.
   */
  public static final int no_results = 2131953839;
  public static final int no_reviews = 2131953841;
  public static final int no_reviews_available = 2131953842;
  public static final int no_search_address_list = 2131953843;
  public static final int no_store_hours_available = 2131953844;
  public static final int no_stores_found = 2131953845;
  /**
   * no_thanks (2131953849) and no_thanks_button (2131953850) are two resources whose names differ
   * only by a suffix. Switching a caller from one to the other changes which stored text appears.
   */
  public static final int no_thanks = 2131953849;
  public static final int no_thanks_button = 2131953850;
  public static final int no_web_response = 2131953851;
  public static final int not_imp = 2131953861;
  public static final int not_selected = 2131953862;
  public static final int not_shopping = 2131953863;
  public static final int not_valid = 2131953864;
  /**
   * These names describe notification channel ids and titles, but this class only holds the
   * resource ids that point at them. Renaming a field here changes which resource code looks up,
   * not the text stored under that resource.
   */
  public static final int notification_channel_description = 2131953866;
  public static final int notification_channel_id_others = 2131953867;
  public static final int notification_channel_id_vitamin_reminder = 2131953868;
  public static final int notification_channel_title = 2131953869;
  public static final int notification_channel_title_others = 2131953870;
  public static final int notification_channel_title_vitamin_reminder = 2131953871;
  public static final int notification_title = 2131953880;
  public static final int notify_login = 2131953882;
  public static final int off = 2131953883;
  public static final int offer_advantage_card = 2131953884;
  public static final int offer_avail_instore = 2131953885;
  public static final int offer_could_not_be_loaded_error_message = 2131953887;
  public static final int offer_description_one = 2131953888;
  public static final int offer_description_one_bold = 2131953889;
  public static final int offer_description_three = 2131953890;
  public static final int offer_description_three_bold = 2131953891;
  public static final int offer_description_two = 2131953892;
  public static final int offer_description_two_bold = 2131953893;
  public static final int offer_detail_desc_two = 2131953894;
  public static final int offer_detail_terms = 2131953895;
  public static final int offer_detail_toolbar_title = 2131953896;
  /**
   * The digits in names such as _1091, _51 and _52 are part of the resource names. They are not
   * the id values. Code that builds a name from an error number and resolves it by name only works
   * if a field with exactly that suffix exists.
   */
  public static final int offer_details_error_code_1091 = 2131953897;
  public static final int offer_details_error_code_51 = 2131953898;
  public static final int offer_details_error_code_52 = 2131953899;
  public static final int offer_details_error_code_53 = 2131953900;
  public static final int offer_details_failure_alert_dialog_message_1090 = 2131953901;
  public static final int offer_details_failure_alert_dialog_message_content = 2131953902;
  public static final int offer_failure_alert_dialog_info_52 = 2131953903;
  /**
   * The suffixes 1021 and 1090 each appear in two names. 1021 sits in this name (2131953904) and
   * in offer_status_error_code_1021 (2131953917). 1090 sits in
   * offer_details_failure_alert_dialog_message_1090 (2131953901) and in
   * offer_status_error_code_1090 (2131953918). Within each pair the two are separate resources, so
   * the suffix alone does not pick one.
   */
  public static final int offer_failure_alert_dialog_message_1021 = 2131953904;
  public static final int offer_failure_alert_dialog_message_51 = 2131953905;
  public static final int offer_failure_alert_dialog_message_51_from_deep_link = 2131953906;
  public static final int offer_failure_alert_dialog_message_52 = 2131953907;
  public static final int offer_failure_alert_dialog_message_53 = 2131953908;
  public static final int offer_handpick_text = 2131953909;
  public static final int offer_in_store_only = 2131953910;
  public static final int offer_internet_error_title = 2131953911;
  public static final int offer_intro_caption = 2131953912;
  public static final int offer_intro_heading_text = 2131953913;
  public static final int offer_loading = 2131953914;
  public static final int offer_more_title = 2131953915;
  public static final int offer_service_error_title = 2131953916;
  public static final int offer_status_error_code_1021 = 2131953917;
  public static final int offer_status_error_code_1090 = 2131953918;
  public static final int offer_summary_error_code_auth_gen_error = 2131953919;
  public static final int offer_summary_error_code_auth_gen_error_msg = 2131953920;
  public static final int offer_terms_string_text = 2131953921;
  public static final int offer_termsandconditions = 2131953922;
  public static final int offer_text = 2131953923;
  public static final int offer_toolbar_title = 2131953924;
  public static final int offer_toppick_text = 2131953925;
  public static final int offer_tutorial_continue_text = 2131953926;
  public static final int offer_tutorial_description_four = 2131953927;
  public static final int offer_tutorial_description_one = 2131953928;
  public static final int offer_tutorial_description_one_bold = 2131953929;
  public static final int offer_tutorial_description_three = 2131953930;
  public static final int offer_tutorial_description_three_bold = 2131953931;
  /**
   * This field and the next hold 2131953932 and 2131953933, the same numbers as the like-named
   * fields in the nativebasket class. Code in either package resolves them to the same resource as
   * long as both classes come from one resource build.
   */
  public static final int offer_tutorial_description_two = 2131953932;
  public static final int offer_tutorial_description_two_bold = 2131953933;
  public static final int offer_tutorial_intro_text = 2131953934;
  /**
   * Two values, 2131953935 and 2131953936, lie between the field above and this one. The first is
   * offer_value_string, which is declared only in the nativebasket class. No field in either class
   * holds the second.
   */
  public static final int offers_list_find_store = 2131953937;
  public static final int offers_list_shop_now = 2131953938;
  public static final int offers_login_failed = 2131953939;
  /**
   * oldest holds 2131953954, its value in the nativebasket class too. No field here holds the 13
   * values from 2131953955 to 2131953967, which lie before the prefixed block that follows.
   */
  public static final int oldest = 2131953954;
  /**
   * Fields from here on share the omniture prefix and sort as one block, with uppercase suffixes
   * placed before lowercase ones. For example, omnitureBootsapp_ViewProduct comes before
   * omnitureBootsapp_favourite_empty_list. Look up a name only with its exact case.
   */
  public static final int omnitureAddTelreZa = 2131953968;
  public static final int omnitureAddTelreZaScreen = 2131953969;
  public static final int omnitureAddAdvantageChangeSomethingSelection = 2131953970;
  public static final int omnitureAddAdvantageError = 2131953971;
  public static final int omnitureAddCardTelreZaLandingScreen = 2131953972;
  /**
   * The eleven values 2131953973 to 2131953983 lie between the field above (2131953972) and this
   * one. No field in this class or in the nativebasket class holds any of them.
   */
  public static final int omnitureAddShippingInfo = 2131953984;
  public static final int omnitureAddToBasketPLP = 2131953992;
  public static final int omnitureAddToBasketSLP = 2131953993;
  public static final int omnitureAddToBasketSSP = 2131953994;
  public static final int omnitureAdvantageAddToWalletSelection = 2131953998;
  public static final int omnitureAdvantageAddcardSelection = 2131953999;
  public static final int omnitureTelreZaRegisterSelection = 2131954000;
  public static final int omnitureTelreZaSignupSelection = 2131954001;
  public static final int omnitureAdvantageConfirmationScreen = 2131954002;
  public static final int omnitureAdvantageHomeSelection = 2131954003;
  public static final int omnitureAdvantageMyTelreZaError = 2131954004;
  public static final int omnitureAdvantageMyLoadedOffersScreen = 2131954005;
  public static final int omnitureAdvantageSignupLaterSelection = 2131954006;
  public static final int omnitureAppRatingPopupWhileShowing = 2131954011;
  public static final int omnitureAppRatingWhileClickNoThanks = 2131954012;
  public static final int omnitureAppRatingWhileClickRateTheApp = 2131954013;
  public static final int omnitureAppRatingWhileClickRemindMeLater = 2131954014;
  public static final int omnitureAppointmentEvarString = 2131954016;
  public static final int omnitureAppointmentHomeScreen = 2131954017;
  public static final int omnitureBasketLanding = 2131954023;
  public static final int omnitureBasketPLP_variant_1 = 2131954024;
  public static final int omnitureBasketPLP_variant_2 = 2131954025;
  public static final int omnitureBasketSLP_variant_1 = 2131954026;
  public static final int omnitureBasketSLP_variant_2 = 2131954027;
  public static final int omnitureBasketSSP = 2131954028;
  public static final int omnitureBeginCheckout = 2131954029;
  public static final int omnitureBootsWebMDEvarString = 2131954032;
  public static final int omnitureBootsWebMDHomeScreen = 2131954033;
  public static final int omnitureBootsapp_AddAllToBasket = 2131954037;
  public static final int omnitureBootsapp_AddAllToBasket_Error = 2131954038;
  public static final int omnitureBootsapp_AddQuantity = 2131954039;
  public static final int omnitureBootsapp_AddToBasket = 2131954040;
  public static final int omnitureBootsapp_AddToFavourites = 2131954041;
  public static final int omnitureBootsapp_BackButton = 2131954042;
  public static final int omnitureBootsapp_BuyAgain = 2131954043;
  public static final int omnitureBootsapp_BuyAgainEmpty = 2131954044;
  public static final int omnitureBootsapp_BuyAgainError = 2131954045;
  public static final int omnitureBootsapp_BuyAgainLister = 2131954046;
  public static final int omnitureBootsapp_CloseToolTip = 2131954047;
  public static final int omnitureBootsapp_ContinueShopping = 2131954048;
  public static final int omnitureBootsapp_DismissShareOverlay = 2131954049;
  public static final int omnitureBootsapp_PromoText = 2131954050;
  public static final int omnitureBootsapp_RemoveFavourites = 2131954051;
  public static final int omnitureBootsapp_RemoveProduct = 2131954052;
  public static final int omnitureBootsapp_RemoveQuantity = 2131954053;
  public static final int omnitureBootsapp_RestoreProduct = 2131954054;
  public static final int omnitureBootsapp_SearchBar = 2131954055;
  public static final int omnitureBootsapp_ShareFavourites = 2131954056;
  public static final int omnitureBootsapp_ShareFavouritesIcon = 2131954057;
  public static final int omnitureBootsapp_SortBy = 2131954058;
  public static final int omnitureBootsapp_SortByBrandAToZ = 2131954059;
  public static final int omnitureBootsapp_SortByBrandZToA = 2131954060;
  public static final int omnitureBootsapp_SortByHighToLow = 2131954061;
  public static final int omnitureBootsapp_SortByLowToHigh = 2131954062;
  public static final int omnitureBootsapp_SortByRecent = 2131954063;
  public static final int omnitureBootsapp_SortByRecentlyAdded = 2131954064;
  public static final int omnitureBootsapp_ViewMore = 2131954065;
  public static final int omnitureBootsapp_ViewProduct = 2131954066;
  public static final int omnitureBootsapp_favourite_empty_list = 2131954067;
  public static final int omnitureBootsapp_favourite_empty_list_page_name = 2131954068;
  /**
   * This is the highest id in this class. The next value, 2131954070, belongs to a field declared
   * only in the nativebasket class. Code in this package that needs it has to reference that
   * class.
   */
  public static final int omnitureBootsapp_favourite_error = 2131954069;
}
