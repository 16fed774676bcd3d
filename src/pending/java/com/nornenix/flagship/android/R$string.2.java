/*
 * Maps string entry names to fixed int constants, so other code can name a string entry by a
 * checked Java identifier instead of a raw number. Each field is a public static final int set
 * from a hexadecimal literal, which makes it a compile-time constant. Callers read it with no
 * instance, method call or setup. Reading down the declarations, each value is exactly one more
 * than the one above it, so no two fields share a value and the run has no gaps. Nothing here
 * changes after class loading, so reads need no ordering and share no mutable state.
 */
package com.nornenix.flagship.android;

/**
 * Declared final, so no subclass can add constants under this type or hide one of these names with
 * another value. No constructor is declared, so Java supplies a public no-argument one, but the
 * class has no instance fields, so an instance holds nothing a static reference does not. The '$'
 * is an ordinary legal identifier character in Java, so code writes R$string in full.
 */
public final class R$string {
    /**
     * Starts the run at 0x7f1307d7, and each field below adds one, so the field n places further
     * down holds 0x7f1307d7 + n. For example, miles is two places down and holds 0x7f1307d9.
     * Because this is a static final field with a constant initialiser, javac copies the literal
     * into every class that reads it. Changing the number here therefore leaves already-compiled
     * readers with the old value until they are recompiled as well.
     */
    public final static int migration_fail_notification=0x7f1307d7;
    public final static int migration_success_notification=0x7f1307d8;
    /**
     * Every literal in this class begins 0x7f, so it stays below 0x80000000 and fits in a positive
     * int with no sign flip. Worked through, 0x7f1307d9 is 0x7f130000 (2131951616) plus 0x7d9
     * (2009), which gives 2131953625.
     */
    public final static int miles=0x7f1307d9;
    public final static int miles_image=0x7f1307da;
    public final static int min_label=0x7f1307db;
    public final static int minus=0x7f1307dc;
    public final static int missing_product_details=0x7f1307dd;
    public final static int mobile_number=0x7f1307de;
    public final static int mobile_show=0x7f1307df;
    public final static int mock_order_detail_message=0x7f1307e0;
    public final static int modal_content_descriptor=0x7f1307e1;
    public final static int modal_inner_content_descriptor=0x7f1307e2;
    public final static int model_online_prescription=0x7f1307e3;
    public final static int model_static_banner=0x7f1307e4;
    public final static int monday=0x7f1307e5;
    /**
     * month_day_format (0x7f1307e6) and month_day_year_format (0x7f1307e7) are separate constants
     * one apart. The class stores only these ints and no text, so the two names pick out two
     * different entries, and neither value can be worked out from the other by anything other than
     * that adjacency.
     */
    public final static int month_day_format=0x7f1307e6;
    public final static int month_day_year_format=0x7f1307e7;
    /**
     * The camel-case spelling sits among snake-case names, which Java allows. Identifiers are
     * case-sensitive and matched exactly, so readers must use monthlyReminder as written, and
     * renaming it would turn every reference into a compile error, not a silent change.
     */
    public final static int monthlyReminder=0x7f1307e8;
    public final static int more=0x7f1307e9;
    public final static int more_from_boots=0x7f1307ea;
    public final static int more_options=0x7f1307eb;
    public final static int more_photo_content=0x7f1307ec;
    public final static int more_photo_info=0x7f1307ed;
    public final static int moring_med=0x7f1307ee;
    public final static int morrow_content=0x7f1307ef;
    public final static int most_helpful=0x7f1307f0;
    public final static int most_popular_questions=0x7f1307f1;
    public final static int most_recent_offers=0x7f1307f2;
    public final static int mpn=0x7f1307f3;
    public final static int msg_camera_framework_bug=0x7f1307f4;
    public final static int msg_default_mms_subject=0x7f1307f5;
    public final static int msg_default_transferrx_status_top=0x7f1307f6;
    public final static int msg_share_subject_line=0x7f1307f7;
    /**
     * Begins a block of 62 names that share the mtrl_ prefix, ending with mtrl_timepicker_confirm.
     * It covers the consecutive values 0x7f1307f8 through 0x7f130835, since 0x835 minus 0x7f8 is
     * 61 steps plus this first entry. The prefix groups the names only by spelling, and their
     * values keep the same one-step sequence as everything around them.
     */
    public final static int mtrl_badge_numberless_content_description=0x7f1307f8;
    public final static int mtrl_checkbox_button_icon_path_checked=0x7f1307f9;
    public final static int mtrl_checkbox_button_icon_path_group_name=0x7f1307fa;
    public final static int mtrl_checkbox_button_icon_path_indeterminate=0x7f1307fb;
    public final static int mtrl_checkbox_button_icon_path_name=0x7f1307fc;
    public final static int mtrl_checkbox_button_path_checked=0x7f1307fd;
    public final static int mtrl_checkbox_button_path_group_name=0x7f1307fe;
    public final static int mtrl_checkbox_button_path_name=0x7f1307ff;
    /**
     * mtrl_checkbox_button_path_name above holds 0x7f1307ff, and this field holds 0x7f130800.
     * Adding one carries ff over to 00 and raises the third hex digit, so the step is still
     * exactly one and no value is skipped at that boundary.
     */
    public final static int mtrl_checkbox_button_path_unchecked=0x7f130800;
    public final static int mtrl_checkbox_state_description_checked=0x7f130801;
    public final static int mtrl_checkbox_state_description_indeterminate=0x7f130802;
    public final static int mtrl_checkbox_state_description_unchecked=0x7f130803;
    public final static int mtrl_chip_close_icon_content_description=0x7f130804;
    public final static int mtrl_exceed_max_badge_number_content_description=0x7f130805;
    public final static int mtrl_exceed_max_badge_number_suffix=0x7f130806;
    /**
     * Starts a run of 37 mtrl_picker_ names, 0x7f130807 through 0x7f13082b: 0x82b minus 0x807 is
     * 36 steps, plus this first entry. Names such as _a11y_next_month and _a11y_prev_month differ
     * only by a word, yet they hold distinct ints, so mixing up the two compiles cleanly and
     * selects the other entry.
     */
    public final static int mtrl_picker_a11y_next_month=0x7f130807;
    public final static int mtrl_picker_a11y_prev_month=0x7f130808;
    public final static int mtrl_picker_announce_current_range_selection=0x7f130809;
    public final static int mtrl_picker_announce_current_selection=0x7f13080a;
    public final static int mtrl_picker_announce_current_selection_none=0x7f13080b;
    public final static int mtrl_picker_cancel=0x7f13080c;
    public final static int mtrl_picker_confirm=0x7f13080d;
    public final static int mtrl_picker_date_header_selected=0x7f13080e;
    public final static int mtrl_picker_date_header_title=0x7f13080f;
    public final static int mtrl_picker_date_header_unselected=0x7f130810;
    public final static int mtrl_picker_day_of_week_column_header=0x7f130811;
    public final static int mtrl_picker_end_date_description=0x7f130812;
    public final static int mtrl_picker_invalid_format=0x7f130813;
    public final static int mtrl_picker_invalid_format_example=0x7f130814;
    public final static int mtrl_picker_invalid_format_use=0x7f130815;
    public final static int mtrl_picker_invalid_range=0x7f130816;
    public final static int mtrl_picker_navigate_to_current_year_description=0x7f130817;
    public final static int mtrl_picker_navigate_to_year_description=0x7f130818;
    public final static int mtrl_picker_out_of_range=0x7f130819;
    public final static int mtrl_picker_range_header_only_end_selected=0x7f13081a;
    public final static int mtrl_picker_range_header_only_start_selected=0x7f13081b;
    public final static int mtrl_picker_range_header_selected=0x7f13081c;
    public final static int mtrl_picker_range_header_title=0x7f13081d;
    public final static int mtrl_picker_range_header_unselected=0x7f13081e;
    public final static int mtrl_picker_save=0x7f13081f;
    public final static int mtrl_picker_start_date_description=0x7f130820;
    public final static int mtrl_picker_text_input_date_hint=0x7f130821;
    public final static int mtrl_picker_text_input_date_range_end_hint=0x7f130822;
    public final static int mtrl_picker_text_input_date_range_start_hint=0x7f130823;
    public final static int mtrl_picker_text_input_day_abbr=0x7f130824;
    public final static int mtrl_picker_text_input_month_abbr=0x7f130825;
    public final static int mtrl_picker_text_input_year_abbr=0x7f130826;
    public final static int mtrl_picker_today_description=0x7f130827;
    public final static int mtrl_picker_toggle_to_calendar_input_mode=0x7f130828;
    public final static int mtrl_picker_toggle_to_day_selection=0x7f130829;
    public final static int mtrl_picker_toggle_to_text_input_mode=0x7f13082a;
    public final static int mtrl_picker_toggle_to_year_selection=0x7f13082b;
    public final static int mtrl_switch_thumb_group_name=0x7f13082c;
    public final static int mtrl_switch_thumb_path_checked=0x7f13082d;
    public final static int mtrl_switch_thumb_path_morphing=0x7f13082e;
    public final static int mtrl_switch_thumb_path_name=0x7f13082f;
    public final static int mtrl_switch_thumb_path_pressed=0x7f130830;
    public final static int mtrl_switch_thumb_path_unchecked=0x7f130831;
    public final static int mtrl_switch_track_decoration_path=0x7f130832;
    public final static int mtrl_switch_track_path=0x7f130833;
    /**
     * mtrl_timepicker_cancel (0x7f130834) and mtrl_timepicker_confirm (0x7f130835) close the mtrl_
     * block. The next field, multiple_cities_found, continues at 0x7f130836, so the prefix change
     * leaves no gap in the numbering.
     */
    public final static int mtrl_timepicker_cancel=0x7f130834;
    public final static int mtrl_timepicker_confirm=0x7f130835;
    public final static int multiple_cities_found=0x7f130836;
    public final static int multiple_cities_header_image=0x7f130837;
    /**
     * Six multiple_ names run from multiple_collected (0x7f130838) to multiple_returned
     * (0x7f13083d), one value apart. Reaching one from another by arithmetic, such as
     * multiple_collected + 1 for multiple_delivered, depends only on these literals happening to
     * be adjacent. Java enforces no such link, whereas naming each field directly stays correct
     * whatever the literals become.
     */
    public final static int multiple_collected=0x7f130838;
    public final static int multiple_delivered=0x7f130839;
    public final static int multiple_dispatched=0x7f13083a;
    public final static int multiple_out_for_delivery=0x7f13083b;
    public final static int multiple_received_in_store=0x7f13083c;
    public final static int multiple_returned=0x7f13083d;
    public final static int myDetails=0x7f13083e;
    /**
     * my_account (0x7f13083f) and the myaccount_ names further down are different identifiers
     * because of the underscore. A caller must pick the exact spelling, since each resolves to its
     * own value.
     */
    public final static int my_account=0x7f13083f;
    public final static int my_account_label=0x7f130840;
    public final static int my_address_book=0x7f130841;
    public final static int my_card=0x7f130842;
    public final static int my_card_details=0x7f130843;
    public final static int my_card_error_message=0x7f130844;
    public final static int my_card_landing_activity_tag=0x7f130845;
    public final static int my_card_no_internet_message=0x7f130846;
    public final static int my_card_no_service_message=0x7f130847;
    public final static int my_offers=0x7f130848;
    public final static int my_offers_internet_connection_error=0x7f130849;
    public final static int my_offers_internet_connection_request_message=0x7f13084a;
    public final static int my_offers_no_internet_connection=0x7f13084b;
    public final static int my_offers_no_offers_error=0x7f13084c;
    public final static int my_offers_no_offers_message=0x7f13084d;
    public final static int my_offers_no_offers_service_error=0x7f13084e;
    public final static int my_offers_no_offers_service_error_message=0x7f13084f;
    public final static int my_offers_summary_activity_tag=0x7f130850;
    public final static int my_orders=0x7f130851;
    public final static int my_point_value_txt=0x7f130852;
    public final static int my_points=0x7f130853;
    public final static int my_store=0x7f130854;
    /**
     * Begins 34 names with the myaccount_ prefix, 0x7f130855 through 0x7f130876, ending with
     * myaccount_use_location. The _small variants, such as myaccount_clubs at 0x7f13085c and
     * myaccount_clubs_small at 0x7f13085f, are separate constants, so each entry is looked up on
     * its own rather than derived from its base name.
     */
    public final static int myaccount_adv_terms_and_conds=0x7f130855;
    public final static int myaccount_adv_terms_and_conds_small=0x7f130856;
    public final static int myaccount_advantage_card=0x7f130857;
    public final static int myaccount_advantage_card_label=0x7f130858;
    public final static int myaccount_card_des_label=0x7f130859;
    public final static int myaccount_card_label=0x7f13085a;
    public final static int myaccount_change_settings_dialog=0x7f13085b;
    public final static int myaccount_clubs=0x7f13085c;
    public final static int myaccount_clubs_more_treats_for=0x7f13085d;
    public final static int myaccount_clubs_parenting_club=0x7f13085e;
    public final static int myaccount_clubs_small=0x7f13085f;
    public final static int myaccount_delete_advantage_card_label=0x7f130860;
    public final static int myaccount_hello_label=0x7f130861;
    public final static int myaccount_help_and_info_label=0x7f130862;
    public final static int myaccount_help_and_info_label_small=0x7f130863;
    public final static int myaccount_help_faqs=0x7f130864;
    public final static int myaccount_help_faqs_full_form=0x7f130865;
    public final static int myaccount_internet_err_msg=0x7f130866;
    public final static int myaccount_location_label=0x7f130867;
    public final static int myaccount_my_offers_just_for_me=0x7f130868;
    public final static int myaccount_my_offers_label=0x7f130869;
    public final static int myaccount_my_offers_label_small=0x7f13086a;
    public final static int myaccount_my_offers_top_picks=0x7f13086b;
    /**
     * myaccount_notification_settings_off (0x7f13086c) and myaccount_notification_settings_on
     * (0x7f13086d) form an adjacent pair. Choosing between them is up to the reader of these
     * constants; this class only supplies the two ints.
     */
    public final static int myaccount_notification_settings_off=0x7f13086c;
    public final static int myaccount_notification_settings_on=0x7f13086d;
    public final static int myaccount_notifications_label=0x7f13086e;
    public final static int myaccount_order_a_new_card=0x7f13086f;
    public final static int myaccount_personal_information=0x7f130870;
    public final static int myaccount_points_statement=0x7f130871;
    public final static int myaccount_preferences=0x7f130872;
    public final static int myaccount_settings_label=0x7f130873;
    public final static int myaccount_sign_up_label=0x7f130874;
    public final static int myaccount_turn_off_title=0x7f130875;
    public final static int myaccount_use_location=0x7f130876;
    public final static int mycard=0x7f130877;
    public final static int myoffers_summary_activity=0x7f130878;
    public final static int nameProductDetails=0x7f130879;
    public final static int named_day_delivery=0x7f13087a;
    public final static int native_checkout_callback_scheme=0x7f13087b;
    public final static int nav_app_bar_navigate_up_description=0x7f13087c;
    public final static int nav_app_bar_open_drawer_description=0x7f13087d;
    public final static int navigation_drawer_close=0x7f13087e;
    public final static int navigation_drawer_open=0x7f13087f;
    public final static int navigation_menu=0x7f130880;
    public final static int navigation_of=0x7f130881;
    public final static int navigation_url=0x7f130882;
    public final static int nd=0x7f130883;
    public final static int need_some_help=0x7f130884;
    public final static int negative=0x7f130885;
    public final static int netherlands=0x7f130886;
    public final static int new_code_message=0x7f130887;
    public final static int next=0x7f130888;
    public final static int next_btn=0x7f130889;
    public final static int next_day_delivery=0x7f13088a;
    public final static int next_redeem_points=0x7f13088b;
    public final static int next_redeem_value=0x7f13088c;
    public final static int next_text=0x7f13088d;
    public final static int next_text_underline=0x7f13088e;
    public final static int night_med=0x7f13088f;
    public final static int no=0x7f130890;
    public final static int no_Walgreen_stores_available=0x7f130891;
    public final static int no_active_game_available=0x7f130892;
    public final static int no_additional_instructions=0x7f130893;
    public final static int no_adv_card_points=0x7f130894;
    public final static int no_appointment_necessary=0x7f130895;
    public final static int no_barcode_available=0x7f130896;
    public final static int no_browsers_message=0x7f130897;
    public final static int no_data=0x7f130898;
    public final static int no_inbox_messages=0x7f130899;
    public final static int no_information=0x7f13089a;
    public final static int no_internet_connection=0x7f13089b;
    public final static int no_longer_available_for_sale=0x7f13089c;
    public final static int no_medications_added=0x7f13089d;
    public final static int no_more_reminder_txt=0x7f13089e;
    public final static int no_network_error_message=0x7f13089f;
    /**
     * no_offer (0x7f1308a0), no_offer_label (0x7f1308a1) and no_offers_txt_msg (0x7f1308a2) have
     * near-identical names but distinct values. The compiler treats them as unrelated constants,
     * so typing one in place of another builds without error and refers to a different entry.
     */
    public final static int no_offer=0x7f1308a0;
    public final static int no_offer_label=0x7f1308a1;
    public final static int no_offers_txt_msg=0x7f1308a2;
    public final static int no_order_found_content_first=0x7f1308a3;
    public final static int no_order_found_content_second=0x7f1308a4;
    public final static int no_order_found_text=0x7f1308a5;
    public final static int no_photo_store_text=0x7f1308a6;
    public final static int no_prescription_available=0x7f1308a7;
    public final static int no_prescription_text=0x7f1308a8;
    public final static int no_reminder_history_txt=0x7f1308a9;
    public final static int no_reminder_subtxt=0x7f1308aa;
    public final static int no_reminder_text=0x7f1308ab;
    /**
     * no_reminder_txt (0x7f1308ac), no_reminder_text (0x7f1308ab) and noreminders (0x7f1308be)
     * differ only in spelling details. Each is its own identifier with its own value, so the exact
     * spelling decides which entry a reader gets.
     */
    public final static int no_reminder_txt=0x7f1308ac;
    public final static int no_reminders_added=0x7f1308ad;
    public final static int no_reminders_today=0x7f1308ae;
    public final static int no_results=0x7f1308af;
    public final static int no_results_store_aval_srv=0x7f1308b0;
    public final static int no_reviews=0x7f1308b1;
    public final static int no_reviews_available=0x7f1308b2;
    public final static int no_search_address_list=0x7f1308b3;
    public final static int no_store_hours_available=0x7f1308b4;
    public final static int no_stores_found=0x7f1308b5;
    public final static int no_stores_found_filter_message=0x7f1308b6;
    public final static int no_stores_found_msg=0x7f1308b7;
    public final static int no_stores_found_try_different_search_msg=0x7f1308b8;
    public final static int no_thanks=0x7f1308b9;
    public final static int no_thanks_button=0x7f1308ba;
    public final static int no_web_response=0x7f1308bb;
    public final static int non_loyalty_banner_content=0x7f1308bc;
    public final static int noon_med=0x7f1308bd;
    public final static int noreminders=0x7f1308be;
    public final static int noreminders_add_a_reminder=0x7f1308bf;
    public final static int noreminders_text1=0x7f1308c0;
    public final static int noreminders_view_history=0x7f1308c1;
    public final static int normal_format=0x7f1308c2;
    public final static int not_authenticated_user_code=0x7f1308c3;
    public final static int not_having_game=0x7f1308c4;
    public final static int not_imp=0x7f1308c5;
    public final static int not_selected=0x7f1308c6;
    public final static int not_shopping=0x7f1308c7;
    public final static int not_valid=0x7f1308c8;
    public final static int notification=0x7f1308c9;
    public final static int notification_channel_description=0x7f1308ca;
    public final static int notification_channel_id_others=0x7f1308cb;
    public final static int notification_channel_id_vitamin_reminder=0x7f1308cc;
    public final static int notification_channel_title=0x7f1308cd;
    public final static int notification_channel_title_others=0x7f1308ce;
    public final static int notification_channel_title_vitamin_reminder=0x7f1308cf;
    public final static int notification_instruction_desc=0x7f1308d0;
    public final static int notification_large_icon_desc=0x7f1308d1;
    public final static int notification_med_name=0x7f1308d2;
    public final static int notification_skip_all=0x7f1308d3;
    public final static int notification_small_icon_desc=0x7f1308d4;
    public final static int notification_snooze_desc=0x7f1308d5;
    public final static int notification_take_all=0x7f1308d6;
    public final static int notification_take_desc=0x7f1308d7;
    public final static int notification_title=0x7f1308d8;
    public final static int notification_title_desc=0x7f1308d9;
    public final static int notify_login=0x7f1308da;
    public final static int off=0x7f1308db;
    public final static int offer_advantage_card=0x7f1308dc;
    public final static int offer_avail_instore=0x7f1308dd;
    public final static int offer_code=0x7f1308de;
    public final static int offer_could_not_be_loaded_error_message=0x7f1308df;
    public final static int offer_description_one=0x7f1308e0;
    public final static int offer_description_one_bold=0x7f1308e1;
    public final static int offer_description_three=0x7f1308e2;
    public final static int offer_description_three_bold=0x7f1308e3;
    public final static int offer_description_two=0x7f1308e4;
    public final static int offer_description_two_bold=0x7f1308e5;
    public final static int offer_detail_desc_two=0x7f1308e6;
    public final static int offer_detail_terms=0x7f1308e7;
    public final static int offer_detail_toolbar_title=0x7f1308e8;
    /**
     * The digits in the name are part of the identifier and do not give the value: 1091 is 0x443,
     * while this field holds 0x7f1308e9. Comparing an outside numeric code against these fields by
     * value would therefore never match 1091; the mapping has to go by field name.
     */
    public final static int offer_details_error_code_1091=0x7f1308e9;
    public final static int offer_details_error_code_51=0x7f1308ea;
    public final static int offer_details_error_code_52=0x7f1308eb;
    public final static int offer_details_error_code_53=0x7f1308ec;
    /**
     * This field (0x7f1308ed) and offer_status_error_code_1090 (0x7f1308fe) both end in 1090 but
     * differ by 0x11, which is 17 places. A shared number in two names gives those fields no
     * shared or related value.
     */
    public final static int offer_details_failure_alert_dialog_message_1090=0x7f1308ed;
    public final static int offer_details_failure_alert_dialog_message_content=0x7f1308ee;
    public final static int offer_failure_alert_dialog_info_52=0x7f1308ef;
    public final static int offer_failure_alert_dialog_message_1021=0x7f1308f0;
    public final static int offer_failure_alert_dialog_message_51=0x7f1308f1;
    public final static int offer_failure_alert_dialog_message_51_from_deep_link=0x7f1308f2;
    public final static int offer_failure_alert_dialog_message_52=0x7f1308f3;
    public final static int offer_failure_alert_dialog_message_53=0x7f1308f4;
    public final static int offer_handpick_text=0x7f1308f5;
    public final static int offer_in_store_only=0x7f1308f6;
    public final static int offer_internet_error_title=0x7f1308f7;
    public final static int offer_intro_caption=0x7f1308f8;
    public final static int offer_intro_heading_text=0x7f1308f9;
    public final static int offer_loading=0x7f1308fa;
    public final static int offer_more_title=0x7f1308fb;
    public final static int offer_service_error_title=0x7f1308fc;
    public final static int offer_status_error_code_1021=0x7f1308fd;
    public final static int offer_status_error_code_1090=0x7f1308fe;
    public final static int offer_summary_error_code_auth_gen_error=0x7f1308ff;
    /**
     * offer_summary_error_code_auth_gen_error above is 0x7f1308ff and this field is 0x7f130900.
     * This is another carry from ff to 00, and the step is still one, as at the 0x7ff to 0x800
     * boundary earlier.
     */
    public final static int offer_summary_error_code_auth_gen_error_msg=0x7f130900;
    public final static int offer_terms_string_text=0x7f130901;
    public final static int offer_termsandconditions=0x7f130902;
    public final static int offer_text=0x7f130903;
    public final static int offer_toolbar_title=0x7f130904;
    public final static int offer_toppick_text=0x7f130905;
    public final static int offer_tutorial_continue_text=0x7f130906;
    public final static int offer_tutorial_description_four=0x7f130907;
    public final static int offer_tutorial_description_one=0x7f130908;
    public final static int offer_tutorial_description_one_bold=0x7f130909;
    public final static int offer_tutorial_description_three=0x7f13090a;
    public final static int offer_tutorial_description_three_bold=0x7f13090b;
    public final static int offer_tutorial_description_two=0x7f13090c;
    public final static int offer_tutorial_description_two_bold=0x7f13090d;
    public final static int offer_tutorial_intro_text=0x7f13090e;
    public final static int offer_value_string=0x7f13090f;
    public final static int offers_available=0x7f130910;
    public final static int offers_list_find_store=0x7f130911;
    public final static int offers_list_shop_now=0x7f130912;
    public final static int offers_login_failed=0x7f130913;
    /**
     * Starts 14 names spelled with intersitial, from 0x7f130914 to 0x7f130921 (13 steps plus this
     * first entry). Readers must use this spelling exactly, because any other spelling is an
     * undeclared identifier and fails to compile.
     */
    public final static int offers_myaccount_intersitial_back_navigation=0x7f130914;
    public final static int offers_myaccount_intersitial_back_navigation_button=0x7f130915;
    public final static int offers_myaccount_intersitial_landing=0x7f130916;
    public final static int offers_myaccount_intersitial_signup_now=0x7f130917;
    public final static int offers_mycard_intersitial_back_navigation=0x7f130918;
    public final static int offers_mycard_intersitial_landing=0x7f130919;
    public final static int offers_mycard_intersitial_signup_now=0x7f13091a;
    public final static int offers_myoffers_intersitial_back_navigation=0x7f13091b;
    public final static int offers_myoffers_intersitial_back_navigation_button=0x7f13091c;
    public final static int offers_myoffers_intersitial_landing=0x7f13091d;
    public final static int offers_myoffers_intersitial_signup_now=0x7f13091e;
    public final static int offers_onboarding_intersitial_back_navigation=0x7f13091f;
    public final static int offers_onboarding_intersitial_landing=0x7f130920;
    public final static int offers_onboarding_intersitial_signup_now=0x7f130921;
    public final static int oldest=0x7f130922;
    /**
     * The leading words ominture and omnitre differ from the omnitureADVCard_ spelling used below.
     * Java compares identifiers character by character, so each spelling is its own field, and
     * grouping them by prefix in code would miss these two.
     */
    public final static int ominturePRMedicationInstructions=0x7f130923;
    public final static int ominturePRMedicationTime=0x7f130924;
    public final static int omnitreClearSignature=0x7f130925;
    /**
     * Begins the long run of omniture-prefixed names, which mix camel case with underscores, such
     * as omnitureADVCard_Just_For_Me at 0x7f130926. That is legal in Java, and the run keeps the
     * one-step sequence through to the end of the class.
     */
    public final static int omnitureADVCard_Just_For_Me=0x7f130926;
    public final static int omnitureADVCard_OrderNewCard=0x7f130927;
    public final static int omnitureADVCard_Over_60=0x7f130928;
    public final static int omnitureADVCard_Parenting=0x7f130929;
    public final static int omnitureADVCard_PersonalInfo=0x7f13092a;
    public final static int omnitureADVCard_Points_Statement=0x7f13092b;
    public final static int omnitureADVCard_Preferences=0x7f13092c;
    public final static int omnitureADVCard_Remove=0x7f13092d;
    public final static int omnitureADVCard_Top_picks=0x7f13092e;
    public final static int omnitureAboutHamburgerMenu=0x7f13092f;
    public final static int omnitureAddTelreZa=0x7f130930;
    public final static int omnitureAddTelreZaScreen=0x7f130931;
    public final static int omnitureAddAdvantageChangeSomethingSelection=0x7f130932;
    public final static int omnitureAddAdvantageError=0x7f130933;
    public final static int omnitureAddCardTelreZaLandingScreen=0x7f130934;
    public final static int omnitureAddMoreInfo=0x7f130935;
    public final static int omnitureAddPhoto=0x7f130936;
    public final static int omnitureAddPhotoCamera=0x7f130937;
    public final static int omnitureAddPhotoCameraRoll=0x7f130938;
    public final static int omnitureAddPhotoClickInstagram=0x7f130939;
    public final static int omnitureAddPhotoDropbox=0x7f13093a;
    public final static int omnitureAddPhotoFacebook=0x7f13093b;
    public final static int omnitureAddPhotoFlickr=0x7f13093c;
    public final static int omnitureAddPhotoInstagram=0x7f13093d;
    public final static int omnitureAddPhotoSize=0x7f13093e;
    public final static int omnitureAddQuantityRemaining=0x7f13093f;
    public final static int omnitureAddShippingInfo=0x7f130940;
    /**
     * The omnitureAddSource names parallel the earlier omnitureAddPhoto names but have their own
     * values. For example, omnitureAddPhotoCamera is 0x7f130937 and omnitureAddSourceCamera is
     * 0x7f130941, ten places apart, so only the names tie the two sets together.
     */
    public final static int omnitureAddSourceCamera=0x7f130941;
    public final static int omnitureAddSourceCameraRoll=0x7f130942;
    public final static int omnitureAddSourceDropBox=0x7f130943;
    public final static int omnitureAddSourceFacebook=0x7f130944;
    public final static int omnitureAddSourceFlickr=0x7f130945;
    public final static int omnitureAddSourceInstagram=0x7f130946;
    public final static int omnitureAddText=0x7f130947;
    /**
     * omnitureAddToBasketPLP, SLP and SSP hold 0x7f130948, 0x7f130949 and 0x7f13094a. Their
     * suffixes are used as they stand, and each is a separate constant.
     */
    public final static int omnitureAddToBasketPLP=0x7f130948;
    public final static int omnitureAddToBasketSLP=0x7f130949;
    public final static int omnitureAddToBasketSSP=0x7f13094a;
    public final static int omnitureAdjustColor=0x7f13094b;
    public final static int omnitureAdjustFont=0x7f13094c;
    public final static int omnitureAdjustSize=0x7f13094d;
    public final static int omnitureAdvantageAddToWalletSelection=0x7f13094e;
    public final static int omnitureAdvantageAddcardSelection=0x7f13094f;
    /**
     * By name, this field sorts after the omnitureAdvantage entries around it, yet it holds
     * 0x7f130950, one above the field before it. Values therefore follow their place in the
     * declarations, not alphabetical order, and sorting these names does not sort their values.
     */
    public final static int omnitureTelreZaRegisterSelection=0x7f130950;
    public final static int omnitureTelreZaSignupSelection=0x7f130951;
    public final static int omnitureAdvantageConfirmationScreen=0x7f130952;
    public final static int omnitureAdvantageHomeSelection=0x7f130953;
    public final static int omnitureAdvantageMyTelreZaError=0x7f130954;
    /**
     * Ends the run at 0x7f130955. Since 0x955 minus 0x7d7 is 0x17e, or 382 steps, the class
     * declares 383 constants counting the first. Giving a new field a literal already used here
     * would make two names read as the same int, and Java accepts that without complaint.
     */
    public final static int omnitureAdvantageMyLoadedOffersScreen=0x7f130955;

}
