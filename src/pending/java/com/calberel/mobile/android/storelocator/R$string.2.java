/*
 * Holds int ids for string resources as public static final fields of one class that cannot be
 * instantiated, so other code can pass a name such as text_submit wherever an id is expected
 * instead of a raw number. The fields form two blocks. The first block gives each value in its
 * declaration. The second declares blank finals that the static initializer at the end fills in
 * once, when the class is initialised. There is no mutable state and no call order to keep. Every
 * value is distinct across both blocks, and within each block the values rise in the order the
 * fields are written.
 */
package com.calberel.mobile.android.storelocator;

	/**
	 * Declared final so no subclass can add or hide ids. Together with the private constructor,
	 * the type serves only as a namespace for the constants below.
	 */
	public final class R$string
	{

		/**
		 * As the only constructor, and private, it stops any other class from creating an
		 * instance. None is needed, since every member is static, and the body is empty because
		 * there is no instance state to set up.
		 */
		private R$string()
		{

		}

		/**
		 * Each field in this first block is a constant variable, a static final int whose
		 * initializer is a literal. Java copies such values into every class that reads them at
		 * compile time, so a changed number here only reaches callers once they are recompiled as
		 * well. The values climb from 2131956853 here to 2131957284 at zx_button_ok, and each is
		 * larger than the one above it.
		 */
		public static final int text_otp_info = 2131956853;
		public static final int text_otp_info_call = 2131956854;
		public static final int text_otp_info_call_roi = 2131956855;
		public static final int text_otp_label_country = 2131956856;
		public static final int text_otp_not_received = 2131956857;
		public static final int text_otp_text_sms = 2131956858;
		public static final int text_otp_voice_call = 2131956859;
		public static final int text_resend_code = 2131956860;
		public static final int text_resend_code_btn = 2131956861;
		public static final int text_resend_otp_description = 2131956862;
		public static final int text_submit = 2131956863;
		public static final int textview = 2131956864;
		/**
		 * Ids are not contiguous. The field above holds 2131956864 and this one jumps to
		 * 2131956867. Code must never derive one id from another by adding an offset; each must be
		 * read by its own name.
		 */
		public static final int thanks_but_you_ve_already_submitted_a_review = 2131956867;
		public static final int thanks_for_submitting_a_review_your_review_is_being_moderated_and_may_take_a_few_days_to_appear = 2131956868;
		public static final int thankyou = 2131956870;
		public static final int this_product_is_currently_unavailable_online = 2131956872;
		/**
		 * The step from 2131956872 to 2131956891 shows how wide a gap can be: the 18 values in
		 * between belong to no field in this class.
		 */
		public static final int time_text_view_label = 2131956891;
		public static final int timing_label_text = 2131956892;
		public static final int title_activity_filter_page = 2131956894;
		public static final int title_activity_filter_rating = 2131956895;
		public static final int title_activity_sort_by = 2131956897;
		public static final int title_activity_write_review = 2131956898;
		public static final int title_add_advantage_card = 2131956899;
		public static final int title_advantage_card = 2131956900;
		public static final int title_advantage_card_confirmation = 2131956901;
		public static final int title_advantage_card_landing = 2131956902;
		/**
		 * Fields are placed by id, not by name. title_telreza_signup_title (2131956903) sits
		 * between title_advantage_card_landing (2131956902) and title_health_services
		 * (2131956905), although its name does not sort there. A new field should be inserted by
		 * value to keep the ascending run intact.
		 */
		public static final int title_telreza_signup_title = 2131956903;
		public static final int title_health_services = 2131956905;
		public static final int title_my_offers_landing = 2131956907;
		public static final int title_offer_details = 2131956910;
		public static final int title_recipient_email = 2131956911;
		public static final int title_recipient_name = 2131956912;
		public static final int title_redeem_offers = 2131956913;
		public static final int title_redeem_view_offers = 2131956914;
		public static final int title_service_a_service = 2131956921;
		public static final int title_share_favourite = 2131956922;
		public static final int title_shop_onboarding = 2131956924;
		public static final int to_view_your_basket = 2131956929;
		public static final int toast_sdcard_msg = 2131956930;
		public static final int toast_sdcard_size_unavailable_msg = 2131956931;
		public static final int today = 2131956932;
		public static final int todays_holiday_hour_Store = 2131956936;
		public static final int todays_hour_Store = 2131956937;
		public static final int todays_hour_not_available = 2131956938;
		public static final int todays_hours = 2131956939;
		public static final int total = 2131956944;
		public static final int transfer_rx_denied_forever_description = 2131956952;
		public static final int travel_testing_services_covid_Test_kit = 2131956953;
		public static final int try_again = 2131956956;
		public static final int turn_camera_on = 2131956958;
		/**
		 * From twentyfour_hours (2131956964) down to unable_load_library (2131957090), each id is
		 * exactly one more than the id above it, 127 in a row. A value picked for a new field
		 * inside that range will therefore already be taken. For example, 2131956965 belongs to
		 * two_different_card_info.
		 */
		public static final int twentyfour_hours = 2131956964;
		public static final int two_different_card_info = 2131956965;
		public static final int txt_content = 2131956966;
		public static final int txt_header = 2131956967;
		public static final int type_text_view_label = 2131956968;
		public static final int u2022 = 2131956969;
		/**
		 * The ua_ fields take the unbroken range 2131956970 to 2131957047, which is 78 ids for 78
		 * lines. ub_button_close_default then continues at 2131957048.
		 */
		public static final int ua_cancel = 2131956970;
		public static final int ua_channel_copy_toast = 2131956971;
		public static final int ua_channel_id = 2131956972;
		public static final int ua_channel_notification_ticker = 2131956973;
		public static final int ua_connection_error = 2131956974;
		public static final int ua_content_error = 2131956975;
		public static final int ua_default_channel_description = 2131956976;
		public static final int ua_default_channel_name = 2131956977;
		public static final int ua_delete = 2131956978;
		public static final int ua_emoji_happy = 2131956979;
		public static final int ua_emoji_sad = 2131956980;
		public static final int ua_emoji_thumbs_down = 2131956981;
		public static final int ua_emoji_thumbs_up = 2131956982;
		public static final int ua_empty_message_list = 2131956983;
		public static final int ua_low_priority_channel_description = 2131956984;
		public static final int ua_low_priority_channel_id = 2131956985;
		public static final int ua_low_priority_channel_name = 2131956986;
		public static final int ua_mark_read = 2131956987;
		public static final int ua_mc_action_click = 2131956988;
		public static final int ua_mc_action_select = 2131956989;
		public static final int ua_mc_action_unselect = 2131956990;
		public static final int ua_mc_description_state_selected = 2131956991;
		public static final int ua_mc_description_state_unread = 2131956992;
		public static final int ua_mc_description_title_and_date = 2131956993;
		public static final int ua_mc_failed_to_load = 2131956994;
		public static final int ua_mc_no_longer_available = 2131956995;
		public static final int ua_message_center_title = 2131956996;
		public static final int ua_message_not_selected = 2131956997;
		public static final int ua_min_priority_channel_description = 2131956998;
		public static final int ua_min_priority_channel_id = 2131956999;
		public static final int ua_min_priority_channel_name = 2131957000;
		public static final int ua_news_channel_description = 2131957001;
		public static final int ua_news_channel_id = 2131957002;
		public static final int ua_news_channel_name = 2131957003;
		public static final int ua_notification_button_accept = 2131957004;
		public static final int ua_notification_button_add = 2131957005;
		public static final int ua_notification_button_add_to_calendar = 2131957006;
		public static final int ua_notification_button_book_now = 2131957007;
		public static final int ua_notification_button_buy_now = 2131957008;
		public static final int ua_notification_button_copy = 2131957009;
		public static final int ua_notification_button_decline = 2131957010;
		public static final int ua_notification_button_dislike = 2131957011;
		public static final int ua_notification_button_download = 2131957012;
		public static final int ua_notification_button_follow = 2131957013;
		public static final int ua_notification_button_less_like = 2131957014;
		public static final int ua_notification_button_like = 2131957015;
		public static final int ua_notification_button_more_like = 2131957016;
		public static final int ua_notification_button_no = 2131957017;
		public static final int ua_notification_button_opt_in = 2131957018;
		public static final int ua_notification_button_opt_out = 2131957019;
		public static final int ua_notification_button_rate_now = 2131957020;
		public static final int ua_notification_button_remind = 2131957021;
		public static final int ua_notification_button_save = 2131957022;
		public static final int ua_notification_button_search = 2131957023;
		public static final int ua_notification_button_send_info = 2131957024;
		public static final int ua_notification_button_share = 2131957025;
		public static final int ua_notification_button_shop_now = 2131957026;
		public static final int ua_notification_button_tell_me_more = 2131957027;
		public static final int ua_notification_button_unfollow = 2131957028;
		public static final int ua_notification_button_yes = 2131957029;
		public static final int ua_ok = 2131957030;
		public static final int ua_open = 2131957031;
		public static final int ua_rate_app_action_default_body = 2131957032;
		public static final int ua_rate_app_action_default_rate_negative_button = 2131957033;
		public static final int ua_rate_app_action_default_rate_positive_button = 2131957034;
		public static final int ua_rate_app_action_default_title = 2131957035;
		public static final int ua_rate_app_action_generic_display_name = 2131957036;
		public static final int ua_refresh = 2131957037;
		public static final int ua_retry_button = 2131957038;
		public static final int ua_select_all = 2131957039;
		public static final int ua_select_none = 2131957040;
		public static final int ua_service_channel_description = 2131957041;
		public static final int ua_service_channel_id = 2131957042;
		public static final int ua_service_channel_name = 2131957043;
		public static final int ua_share_dialog_title = 2131957044;
		public static final int ua_urgent_channel_description = 2131957045;
		public static final int ua_urgent_channel_id = 2131957046;
		public static final int ua_urgent_channel_name = 2131957047;
		public static final int ub_button_close_default = 2131957048;
		public static final int ub_button_continue_default = 2131957049;
		public static final int ub_button_playStore_default = 2131957050;
		public static final int ub_button_submit_default = 2131957051;
		public static final int ub_dialog_playStore_message = 2131957052;
		public static final int ub_dialog_playStore_negative = 2131957053;
		public static final int ub_dialog_playStore_positive = 2131957054;
		public static final int ub_dialog_playStore_title = 2131957055;
		public static final int ub_edit_title = 2131957056;
		public static final int ub_element_mood_adjust_instructions = 2131957057;
		public static final int ub_element_mood_dislike = 2131957058;
		public static final int ub_element_mood_five_star = 2131957059;
		public static final int ub_element_mood_four_star = 2131957060;
		public static final int ub_element_mood_hate = 2131957061;
		public static final int ub_element_mood_like = 2131957062;
		public static final int ub_element_mood_love = 2131957063;
		public static final int ub_element_mood_neutral = 2131957064;
		public static final int ub_element_mood_one_star = 2131957065;
		public static final int ub_element_mood_select_rating = 2131957066;
		public static final int ub_element_mood_three_star = 2131957067;
		public static final int ub_element_mood_two_star = 2131957068;
		public static final int ub_element_required = 2131957069;
		public static final int ub_element_screenshot_delete = 2131957070;
		public static final int ub_element_screenshot_edit = 2131957071;
		public static final int ub_element_screenshot_message = 2131957072;
		public static final int ub_element_screenshot_title = 2131957073;
		public static final int ub_element_slider_select_rating = 2131957074;
		public static final int ub_field_error = 2131957075;
		public static final int ub_menu_add = 2131957076;
		public static final int ub_menu_done = 2131957077;
		public static final int ub_menu_undo = 2131957078;
		public static final int ub_pick_image = 2131957079;
		public static final int ub_playStore_prefix = 2131957080;
		public static final int ub_screenshot_preview = 2131957081;
		public static final int ub_sdk_permission_disabled_label = 2131957082;
		public static final int ub_shared_preferences = 2131957083;
		public static final int ub_take_picture = 2131957084;
		/**
		 * ub_lorrovia_logo (2131957085) comes right after ub_take_picture (2131957084) by value,
		 * even though its name would sort before ub_menu_add. As elsewhere in this file, the
		 * listed order follows the ids.
		 */
		public static final int ub_lorrovia_logo = 2131957085;
		public static final int uk_adcard_ccc = 2131957086;
		public static final int uk_adcard_dd = 2131957087;
		public static final int uk_adcard_schema_xx = 2131957088;
		public static final int uk_locale = 2131957089;
		public static final int unable_load_library = 2131957090;
		/**
		 * under_18 skips from 2131957090 to 2131957093. Of the two missing values, 2131957091 is
		 * used by unable_to_load_more_stores in the second block, so the blocks interleave in
		 * value and a new id has to be checked against both.
		 */
		public static final int under_18 = 2131957093;
		public static final int unknownErrorCode_msg = 2131957097;
		public static final int unknownErrorCode_title = 2131957098;
		public static final int unsupportedBarCode_title = 2131957099;
		public static final int update = 2131957100;
		public static final int update_card = 2131957103;
		public static final int update_card_header = 2131957104;
		public static final int update_one_card_access_text = 2131957105;
		public static final int update_registration = 2131957106;
		public static final int urbanairship_add_advantage_card = 2131957124;
		public static final int urbanairship_added_advantage_card = 2131957125;
		public static final int urbanairship_shop_onboarding = 2131957132;
		public static final int urbanairship_signup_advantage_card = 2131957133;
		public static final int userid = 2131957138;
		public static final int valid_barcode_msg = 2131957140;
		public static final int value = 2131957141;
		public static final int value_string = 2131957142;
		public static final int vat_exemptable = 2131957147;
		public static final int vat_exemption = 2131957148;
		public static final int version_number = 2131957151;
		public static final int view_all = 2131957153;
		public static final int view_applied_offers = 2131957154;
		public static final int view_color_image = 2131957155;
		public static final int view_colours = 2131957156;
		public static final int view_details = 2131957157;
		public static final int view_for_me = 2131957158;
		public static final int view_loaded_offers = 2131957160;
		public static final int view_offers = 2131957161;
		public static final int view_product_block_buster_promotion = 2131957162;
		public static final int view_size_options = 2131957164;
		public static final int view_sizes = 2131957165;
		public static final int view_store_details = 2131957166;
		public static final int view_used_offers = 2131957167;
		public static final int view_vat_form = 2131957168;
		public static final int view_yout_loaded_offers = 2131957169;
		public static final int virtual_queue_airship_event_tag = 2131957170;
		public static final int visited_offers = 2131957180;
		public static final int visited_shop = 2131957184;
		public static final int w_icon_gray = 2131957186;
		public static final int w_prefered_store = 2131957187;
		public static final int wag_abs_default_title = 2131957188;
		public static final int wait_strg = 2131957189;
		/**
		 * The calberel_ fields (2131957194 to 2131957199) are ordered by id. That places them
		 * after wait_strg (2131957189) and before walk_in_health_care (2131957200), rather than
		 * where their names would sort.
		 */
		public static final int calberel_pot = 2131957194;
		public static final int calberel_reminder = 2131957195;
		public static final int calberel_rot = 2131957196;
		public static final int calberel_roto = 2131957197;
		public static final int calberel_store = 2131957198;
		public static final int calberel_toc = 2131957199;
		public static final int walk_in_health_care = 2131957200;
		public static final int walking_directions_to = 2131957201;
		public static final int want_to_reply = 2131957205;
		public static final int was = 2131957207;
		public static final int was_this_helpful = 2131957208;
		public static final int webcall_match = 2131957211;
		public static final int weeklayads_searchError_message = 2131957214;
		public static final int weeklayads_searchError_title = 2131957215;
		public static final int weekly_ads = 2131957217;
		public static final int weekly_ads_image = 2131957218;
		public static final int weeklyad_coupon_text = 2131957219;
		public static final int weeklyad_offer_text = 2131957220;
		public static final int weeklyads_locator = 2131957221;
		public static final int welcome = 2131957222;
		public static final int welcome_hi = 2131957224;
		public static final int welcome_to = 2131957226;
		public static final int whats_new_multiple_existing_user_desc = 2131957228;
		public static final int whats_new_multiple_tab_desc = 2131957229;
		public static final int whats_new_papperless_desc = 2131957230;
		public static final int whats_new_papperless_head = 2131957231;
		public static final int whats_new_photo_desc = 2131957232;
		public static final int whats_new_photo_existing_user_desc = 2131957233;
		public static final int whats_new_photo_head = 2131957234;
		public static final int whats_new_refill_desc = 2131957235;
		public static final int whats_new_refill_head = 2131957236;
		public static final int whats_new_welcomepage_existing_user_msg = 2131957244;
		public static final int whats_new_welcomepage_new_user_msg = 2131957245;
		public static final int whats_new_welcomepage_upgrade_welcome_text = 2131957246;
		public static final int whats_new_welcomepage_welcome_text = 2131957247;
		public static final int when_bought_separately = 2131957248;
		public static final int worth = 2131957254;
		public static final int would_you_recommend = 2131957255;
		public static final int would_you_recommend_this_product = 2131957256;
		public static final int write_a_comment = 2131957257;
		public static final int write_a_comment_ = 2131957258;
		public static final int write_a_review = 2131957259;
		public static final int yes = 2131957261;
		public static final int you_are_not_robot = 2131957262;
		public static final int you_have_loaded_offers = 2131957266;
		public static final int you_ve_exceeded_the_maximum_number_of_digits = 2131957270;
		public static final int your_free_gift = 2131957276;
		public static final int your_review_has_been_submitted = 2131957282;
		/**
		 * zx_button_ok and zxw_app_name close the first block with 2131957283 and 2131957284, the
		 * two largest values in either block.
		 */
		public static final int zx_button_ok = 2131957283;
		public static final int zxw_app_name = 2131957284;
		/**
		 * Fields from here to web_pickup_locations are blank finals, declared without a value.
		 * Java requires each to be assigned exactly once in the static initializer below, or the
		 * class fails to compile. For that reason none of them is a constant variable. Their
		 * values run from 2131951624 for this field up to 2131957210, and most lie below
		 * everything in the first block.
		 */
		public static final int HEPATITIS_SUPPORT;
		public static final int HIV_SUPPORT;
		public static final int HOME_EQUIPMENT;
		public static final int MEDICATION_SUPPORT;
		public static final int MULTIPLE_SCLEROSIS_SUPPORT;
		/**
		 * OK is a separate field from ua_ok (2131957030) and zx_button_ok (2131957283) and is set
		 * to 2131951632. Mixing these names up selects a different resource without any compile
		 * error, because all of them are plain ints.
		 */
		public static final int OK;
		public static final int RHEUMATOID_ARTHRITIS_SUPPORT;
		public static final int TRANSPLANT_SUPPORT;
		public static final int ZOSTAVAX;
		public static final int alert;
		public static final int alert_button_cancel;
		public static final int alert_button_ok;
		public static final int citystatezip_missing;
		public static final int clinical_hours_text;
		public static final int closed;
		public static final int coffe_bakedgoods_and_more;
		public static final int common_ui_alert_InternetConnection;
		public static final int common_ui_alert_InternetConnection_title;
		public static final int connection_error_alert_msg;
		public static final int connection_error_alert_title;
		public static final int current_location;
		public static final int deepLinkStoreLocator;
		public static final int device_resolution;
		public static final int dhl_shipping_spot;
		public static final int digital_photo_pick_up;
		public static final int drive_thru_pharmacies;
		public static final int duane_reade;
		public static final int film_roll_processing;
		public static final int filters_header_camelcase;
		public static final int flu_shot_locations;
		public static final int font_boots_sharp_bold;
		public static final int font_robotoRegular;
		public static final int full_liquor_department;
		public static final int headerFontPath;
		public static final int health_care_clinic;
		public static final int immunizations;
		public static final int immunizations_and_travel_vaccines;
		public static final int immunizations_in_take_care_clinic;
		public static final int liquor_dept_beer_and_wine;
		public static final int liquor_dept_beer_only;
		public static final int loading;
		public static final int medication_compounding;
		public static final int menu_filter;
		public static final int multiple_cities_found;
		public static final int no_stores_found_msg;
		public static final int no_stores_found_try_different_search_msg;
		public static final int omnitureCodeStoreCall;
		public static final int omnitureCodeStoreLocatorGetDirections;
		public static final int omnitureCodeStreetView;
		public static final int omnitureStoreLocatorApplyFilter;
		public static final int omnitureStoreLocatorFilter;
		public static final int online_ordering;
		public static final int open_twenty_four_hours;
		public static final int pharmacy_drive_through;
		public static final int pharmacy_hours_text;
		public static final int pharmacy_label;
		public static final int photo;
		public static final int pleasewait;
		public static final int preferred_store_text;
		public static final int printer_cartridge_refills;
		/**
		 * red_box_dvd_rental and red_box_dvd_rentals are separate fields that receive adjacent
		 * ids, 2131955808 and 2131955809. A caller must use the exact name it means, since either
		 * one compiles.
		 */
		public static final int red_box_dvd_rental;
		public static final int red_box_dvd_rentals;
		public static final int route_streetview_activity;
		public static final int scan_server_error;
		public static final int scan_server_error_title;
		public static final int service_unavailable_error_message;
		public static final int sl_dialog_btn_apply;
		public static final int sl_dialog_btn_apply_camelcase;
		public static final int sl_dialog_btn_clear;
		public static final int store_details_text;
		public static final int store_finder;
		public static final int store_finder_message_tablet;
		public static final int store_hours_text;
		public static final int store_label;
		public static final int store_locator;
		public static final int store_select_location;
		public static final int str_choose_size;
		public static final int str_closes_at;
		public static final int str_hours_not_available;
		public static final int str_location_enable_error;
		public static final int str_location_permission_error;
		public static final int str_opens_at;
		public static final int str_widget_24_hrs;
		public static final int str_widget_close;
		public static final int str_widget_hours_not_available;
		public static final int str_widget_open;
		public static final int str_widget_store_label;
		public static final int str_widget_todays_holiday_hour;
		public static final int str_widget_todays_hour;
		public static final int street_view_title;
		/**
		 * Callers refer to this field by its exact name, temporarily_closesd. Renaming it means
		 * updating every use, which then fails to compile until changed.
		 */
		public static final int temporarily_closesd;
		public static final int toolbar_text_color;
		public static final int trouble_getting_location;
		public static final int twenty_four_pharmacies;
		public static final int twenty_four_stores;
		/**
		 * Receives 2131957091, which fills the slot between unable_load_library (2131957090) and
		 * under_18 (2131957093) in the first block.
		 */
		public static final int unable_to_load_more_stores;
		/**
		 * This field also fits the numbering of the constant block. Its id, 2131957190, lies
		 * between wait_strg (2131957189) and calberel_pot (2131957194), just as its name does.
		 */
		public static final int calberel;
		/**
		 * Receives 2131957210, which lies between was_this_helpful (2131957208) and webcall_match
		 * (2131957211) in the first block.
		 */
		public static final int web_pickup_locations;

		// Assigned at class initialisation, so these ids are not inlined as compile-time constants
		static
		{
			// These statements run once, in textual order, during class initialisation. That is
			// triggered by the first use of a static field that is not a constant variable, such
			// as one of these blank finals. Reading a first-block constant does not trigger it,
			// since that value is already copied into the reader. No statement reads another
			// field, so reordering them changes no value.
			HEPATITIS_SUPPORT = 2131951624;
			HIV_SUPPORT = 2131951625;
			HOME_EQUIPMENT = 2131951626;
			MEDICATION_SUPPORT = 2131951628;
			MULTIPLE_SCLEROSIS_SUPPORT = 2131951629;
			OK = 2131951632;
			RHEUMATOID_ARTHRITIS_SUPPORT = 2131951662;
			TRANSPLANT_SUPPORT = 2131951668;
			ZOSTAVAX = 2131951670;
			alert = 2131951874;
			alert_button_cancel = 2131951901;
			alert_button_ok = 2131951904;
			citystatezip_missing = 2131952358;
			clinical_hours_text = 2131952366;
			closed = 2131952372;
			coffe_bakedgoods_and_more = 2131952382;
			common_ui_alert_InternetConnection = 2131952447;
			common_ui_alert_InternetConnection_title = 2131952448;
			connection_error_alert_msg = 2131952492;
			connection_error_alert_title = 2131952493;
			current_location = 2131952558;
			deepLinkStoreLocator = 2131952610;
			device_resolution = 2131952660;
			dhl_shipping_spot = 2131952661;
			digital_photo_pick_up = 2131952665;
			drive_thru_pharmacies = 2131952693;
			duane_reade = 2131952704;
			film_roll_processing = 2131952921;
			filters_header_camelcase = 2131952930;
			flu_shot_locations = 2131952962;
			font_boots_sharp_bold = 2131952977;
			font_robotoRegular = 2131952988;
			full_liquor_department = 2131953014;
			headerFontPath = 2131953149;
			health_care_clinic = 2131953152;
			immunizations = 2131953310;
			immunizations_and_travel_vaccines = 2131953311;
			immunizations_in_take_care_clinic = 2131953312;
			liquor_dept_beer_and_wine = 2131953425;
			liquor_dept_beer_only = 2131953426;
			loading = 2131953441;
			medication_compounding = 2131953557;
			menu_filter = 2131953570;
			multiple_cities_found = 2131953718;
			no_stores_found_msg = 2131953847;
			no_stores_found_try_different_search_msg = 2131953848;
			omnitureCodeStoreCall = 2131954163;
			omnitureCodeStoreLocatorGetDirections = 2131954166;
			omnitureCodeStreetView = 2131954170;
			omnitureStoreLocatorApplyFilter = 2131954634;
			omnitureStoreLocatorFilter = 2131954638;
			online_ordering = 2131954778;
			open_twenty_four_hours = 2131954789;
			pharmacy_drive_through = 2131955395;
			pharmacy_hours_text = 2131955403;
			pharmacy_label = 2131955406;
			photo = 2131955421;
			pleasewait = 2131955646;
			preferred_store_text = 2131955680;
			printer_cartridge_refills = 2131955696;
			red_box_dvd_rental = 2131955808;
			red_box_dvd_rentals = 2131955809;
			route_streetview_activity = 2131955993;
			scan_server_error = 2131956113;
			scan_server_error_title = 2131956114;
			service_unavailable_error_message = 2131956180;
			sl_dialog_btn_apply = 2131956292;
			sl_dialog_btn_apply_camelcase = 2131956293;
			sl_dialog_btn_clear = 2131956294;
			store_details_text = 2131956346;
			store_finder = 2131956348;
			store_finder_message_tablet = 2131956352;
			store_hours_text = 2131956358;
			store_label = 2131956361;
			store_locator = 2131956363;
			store_select_location = 2131956375;
			str_choose_size = 2131956438;
			str_closes_at = 2131956445;
			str_hours_not_available = 2131956628;
			str_location_enable_error = 2131956643;
			str_location_permission_error = 2131956644;
			str_opens_at = 2131956661;
			str_widget_24_hrs = 2131956767;
			str_widget_close = 2131956768;
			str_widget_hours_not_available = 2131956769;
			str_widget_open = 2131956770;
			str_widget_store_label = 2131956772;
			str_widget_todays_holiday_hour = 2131956773;
			str_widget_todays_hour = 2131956774;
			street_view_title = 2131956783;
			temporarily_closesd = 2131956823;
			// toolbar_text_color receives 2131956942, between todays_hours (2131956939) and total
			// (2131956944) of the first block.
			toolbar_text_color = 2131956942;
			// trouble_getting_location receives 2131956954, between
			// travel_testing_services_covid_Test_kit (2131956953) and try_again (2131956956) in
			// the first block.
			trouble_getting_location = 2131956954;
			// twenty_four_pharmacies and twenty_four_stores receive 2131956962 and 2131956963,
			// just below twentyfour_hours (2131956964) of the first block. This is where the
			// unbroken run of first-block ids noted above begins.
			twenty_four_pharmacies = 2131956962;
			twenty_four_stores = 2131956963;
			unable_to_load_more_stores = 2131957091;
			// Matches the position described in the field's own comment: 2131957190 is one of the
			// values between wait_strg and calberel_pot that the first block leaves unused.
			calberel = 2131957190;
			// The last assignment, giving web_pickup_locations 2131957210, the largest value in
			// the second block. Once it runs, every blank final has its single value for the rest
			// of the program.
			web_pickup_locations = 2131957210;
		}
	}
