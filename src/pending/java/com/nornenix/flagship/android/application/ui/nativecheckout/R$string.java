/*
 * Declares named int constants that identify string resources, one public static final field per
 * name, with no methods and no mutable state. The fields are grouped by name prefix, from
 * error_location_auth down to login_user_name. Among the fields that are given a value, the
 * numbers rise strictly from top to bottom, so the neighbouring lines bound where any value may
 * fall. Callers use the numbers only as opaque keys. Runs that look consecutive are broken by
 * gaps, the widest being 53.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout;

/**
 * String resource identifiers, from the error_location_* entries through the login_* entries.
 */
public final class R$string {

    // Error location message entries
    public static final int error_location_auth = 2131952766;
    /**
     * Every value here is a compile-time constant, so javac copies it into each class that reads
     * it. A changed value only reaches callers that are recompiled against this class.
     */
    public static final int error_location_auth_token = 2131952767;
    /**
     * error_location_channel (2131952768) and error_location_channel_id (2131952769) are separate
     * ids one apart. A name with a suffix is its own field and is not derived from its stem, so
     * the exact name decides which string is meant.
     */
    public static final int error_location_channel = 2131952768;
    public static final int error_location_channel_id = 2131952769;
    public static final int error_location_ctrycode = 2131952770;
    public static final int error_location_device = 2131952771;
    public static final int error_location_device_id = 2131952772;
    public static final int error_location_device_type = 2131952773;
    public static final int error_location_dob = 2131952774;
    public static final int error_location_flag_id = 2131952775;
    public static final int error_location_keyword = 2131952776;
    public static final int error_location_locale = 2131952777;
    public static final int error_location_msf_device_id = 2131952778;
    public static final int error_location_offer_id = 2131952779;
    public static final int error_location_offers = 2131952780;
    public static final int error_location_payload = 2131952781;
    public static final int error_location_session = 2131952782;
    public static final int error_location_session_token = 2131952783;
    public static final int error_location_status = 2131952784;
    public static final int error_location_token = 2131952785;
    /**
     * The error_location_type_* names form an inner run from 2131952786 to 2131952793, eight names
     * one apart. The run is wedged between error_location_token at 2131952785 and
     * error_location_verb at 2131952794, so this sub-group has no spare value to grow into.
     */
    public static final int error_location_type_header = 2131952786;
    public static final int error_location_type_header_request = 2131952787;
    public static final int error_location_type_payload = 2131952788;
    public static final int error_location_type_post_data = 2131952789;
    public static final int error_location_type_query_param = 2131952790;
    public static final int error_location_type_request = 2131952791;
    public static final int error_location_type_request_params = 2131952792;
    public static final int error_location_type_verb = 2131952793;
    /**
     * The error_location_* values run without a gap from 2131952766 to 2131952794. That is 28
     * steps, so 29 names. No value inside this run is unused, so an added entry must take a value
     * outside it or it will collide.
     */
    public static final int error_location_verb = 2131952794;

    // Error list and generic error entries
    public static final int error_mesg_list_empty_text = 2131952795;
    /**
     * Each value must stay unique across the class. Because these are constants they can serve as
     * switch case labels, and two equal values would stop such a switch from compiling. A lookup
     * by id would also return the same text for both names.
     */
    public static final int error_message = 2131952796;
    /**
     * The error_message_* names take 2131952797 through 2131952800, four values just after the
     * plain error_message at 2131952796. Sharing a prefix gives them no link in code, and each is
     * looked up by its own id.
     */
    public static final int error_message_add_advantage_card = 2131952797;
    public static final int error_message_something_incorrect = 2131952798;
    public static final int error_message_technical_issue = 2131952799;
    public static final int error_message_try_logging_again = 2131952800;

    // PayPal and request error entries
    public static final int error_paypal_payment_setup_error;
    public static final int error_paypal_PIP_mode;
    public static final int error_paypal_payment_setup_error_fail = 2131952803;
    /**
     * error_reason_invalid_input_parameter, error_request_code_invalid and
     * error_return_url_required sit at 2131952804, 2131952805 and 2131952806, and
     * essencial_eye_care follows at 2131952807. A new value placed between them by order has no
     * room.
     */
    public static final int error_reason_invalid_input_parameter = 2131952804;
    public static final int error_request_code_invalid = 2131952805;
    public static final int error_return_url_required = 2131952806;
    /**
     * Names are referenced exactly as spelled, for example essencial_eye_care, so correcting a
     * spelling renames the field and breaks every reference to it.
     */
    public static final int essencial_eye_care = 2131952807;
    /**
     * every_day jumps from 2131952807 to 2131952810. Callers depend only on each value being
     * distinct, not on the sequence being consecutive.
     */
    public static final int every_day = 2131952810;

    // Example and ExoPlayer entries
    public static final int example_birmingham = 2131952811;
    /**
     * These ints identify strings and are not the text itself. Resources.getString turns one into
     * its string, and an id with no entry in the app's resource table makes that call throw
     * Resources.NotFoundException.
     */
    public static final int example_bob27 = 2131952812;
    public static final int example_great_feaures = 2131952813;
    public static final int example_i_bought_this_a_month_a = 2131952814;
    public static final int example_your_email_com = 2131952815;
    /**
     * excl_delivery at 2131952818 sits three above example_your_email_com at 2131952815. That
     * leaves 2131952816 and 2131952817 held by no initialized field here.
     */
    public static final int excl_delivery = 2131952818;
    /**
     * The exo_controls_* names run without a gap from 2131952819 to 2131952845, 27 names in 27
     * consecutive values. exo_controls_hide (2131952825) and exo_controls_show (2131952840) have
     * no _description suffix and are their own ids, not members of a described pair.
     */
    public static final int exo_controls_cc_disabled_description = 2131952819;
    public static final int exo_controls_cc_enabled_description = 2131952820;
    public static final int exo_controls_custom_playback_speed = 2131952821;
    public static final int exo_controls_fastforward_description = 2131952822;
    public static final int exo_controls_fullscreen_enter_description = 2131952823;
    public static final int exo_controls_fullscreen_exit_description = 2131952824;
    public static final int exo_controls_hide = 2131952825;
    public static final int exo_controls_next_description = 2131952826;
    public static final int exo_controls_overflow_hide_description = 2131952827;
    public static final int exo_controls_overflow_show_description = 2131952828;
    public static final int exo_controls_pause_description = 2131952829;
    public static final int exo_controls_play_description = 2131952830;
    public static final int exo_controls_playback_speed = 2131952831;
    public static final int exo_controls_playback_speed_normal = 2131952832;
    public static final int exo_controls_previous_description = 2131952833;
    public static final int exo_controls_repeat_all_description = 2131952834;
    public static final int exo_controls_repeat_off_description = 2131952835;
    public static final int exo_controls_repeat_one_description = 2131952836;
    public static final int exo_controls_rewind_description = 2131952837;
    public static final int exo_controls_seek_bar_description = 2131952838;
    public static final int exo_controls_settings_description = 2131952839;
    public static final int exo_controls_show = 2131952840;
    public static final int exo_controls_shuffle_off_description = 2131952841;
    public static final int exo_controls_shuffle_on_description = 2131952842;
    public static final int exo_controls_stop_description = 2131952843;
    public static final int exo_controls_time_placeholder = 2131952844;
    public static final int exo_controls_vr_description = 2131952845;
    /**
     * exo_download_* take 2131952846 to 2131952854, nine values. exo_download_paused,
     * exo_download_paused_for_network and exo_download_paused_for_wifi are three distinct ids from
     * 2131952851 to 2131952853, so code choosing among them must name each one.
     */
    public static final int exo_download_completed = 2131952846;
    public static final int exo_download_description = 2131952847;
    public static final int exo_download_downloading = 2131952848;
    public static final int exo_download_failed = 2131952849;
    public static final int exo_download_notification_channel_name = 2131952850;
    public static final int exo_download_paused = 2131952851;
    public static final int exo_download_paused_for_network = 2131952852;
    public static final int exo_download_paused_for_wifi = 2131952853;
    public static final int exo_download_removing = 2131952854;
    public static final int exo_item_list = 2131952855;
    /**
     * From exo_track_bitrate (2131952856) to exo_track_unknown (2131952872) the run is 17
     * consecutive values. The exo_track_role_* and exo_track_selection_* names fall in by spelling
     * rather than standing apart, so exo_track_selection_title_video (2131952867) comes directly
     * before exo_track_stereo (2131952868).
     */
    public static final int exo_track_bitrate = 2131952856;
    public static final int exo_track_mono = 2131952857;
    public static final int exo_track_resolution = 2131952858;
    public static final int exo_track_role_alternate = 2131952859;
    public static final int exo_track_role_closed_captions = 2131952860;
    public static final int exo_track_role_commentary = 2131952861;
    public static final int exo_track_role_supplementary = 2131952862;
    public static final int exo_track_selection_auto = 2131952863;
    public static final int exo_track_selection_none = 2131952864;
    public static final int exo_track_selection_title_audio = 2131952865;
    public static final int exo_track_selection_title_text = 2131952866;
    public static final int exo_track_selection_title_video = 2131952867;
    public static final int exo_track_stereo = 2131952868;
    public static final int exo_track_surround = 2131952869;
    public static final int exo_track_surround_5_point_1 = 2131952870;
    public static final int exo_track_surround_7_point_1 = 2131952871;
    public static final int exo_track_unknown = 2131952872;
    /**
     * expandableinfolabel and expandableinfotext are one apart (2131952873, 2131952874), while
     * infolabel and infotext further down are two apart (2131953326, 2131953328). Similar name
     * pairs do not share a fixed distance.
     */
    public static final int expandableinfolabel = 2131952873;
    public static final int expandableinfotext = 2131952874;
    public static final int exposed_dropdown_menu_content_description = 2131952875;

    // Express checkout and eye test entries
    public static final int express_checkout_klarna_inapp_sdk = 2131952876;
    /**
     * eye_test_enquires at 2131952877 is followed by fab_transformation_scrim_behavior at
     * 2131952879, a step of two. Despite the _behavior suffix, the fab_transformation_* fields are
     * plain int ids like the rest.
     */
    public static final int eye_test_enquires = 2131952877;
    public static final int fab_transformation_scrim_behavior = 2131952879;
    public static final int fab_transformation_sheet_behavior = 2131952880;
    public static final int facebook = 2131952881;
    /**
     * failed jumps from 2131952881 to 2131952887, so the gap here is six. Neighbouring names
     * cannot be assumed to differ by one.
     */
    public static final int failed = 2131952887;

    // Fallback and FAQ entries
    public static final int fallback_menu_item_copy_link = 2131952888;
    /**
     * fallback_menu_item_* use 2131952888 through 2131952890, directly after failed at 2131952887,
     * three names with one value each.
     */
    public static final int fallback_menu_item_open_in_browser = 2131952889;
    public static final int fallback_menu_item_share_link = 2131952890;
    public static final int faq_category_title;
    public static final int faq_feedback_complete = 2131952893;
    public static final int faq_feedback_improve = 2131952894;
    public static final int faq_search = 2131952895;
    /**
     * The fav_* error names from fav_email_length_error (2131952896) to
     * fav_share_email_service_error_check_back (2131952904) are nine consecutive values that cross
     * the group comment above fav_invalid_email_error. The group comments sort by prefix and mark
     * no break in numbering.
     */
    public static final int fav_email_length_error = 2131952896;
    public static final int fav_empty_email_error = 2131952897;
    public static final int fav_empty_name_error = 2131952898;
    public static final int fav_info_terms = 2131952899;

    // Favorites and filter entries
    public static final int fav_invalid_email_error = 2131952900;
    public static final int fav_name_length_error = 2131952901;
    public static final int fav_share_email_generic_error = 2131952902;
    public static final int fav_share_email_service_error = 2131952903;
    public static final int fav_share_email_service_error_check_back = 2131952904;
    public static final int fav_success_message = 2131952905;
    public static final int favourite_empty_text = 2131952906;
    public static final int favourite_error_text = 2131952907;
    /**
     * fcm_fallback_notification_channel_label at 2131952912 is five above favourite_error_text
     * (2131952907), and ff_ep follows six later at 2131952918.
     */
    public static final int fcm_fallback_notification_channel_label = 2131952912;
    public static final int ff_ep = 2131952918;
    public static final int ff_sdk_b = 2131952919;
    public static final int ff_sdk_ver = 2131952920;
    public static final int film_roll_processing = 2131952921;
    /**
     * filter (2131952922) and filter_title (2131952928) are separate ids six apart, with the five
     * filter_*_title names between them on 2131952923 to 2131952927. Choosing one yields a
     * different string id from the other.
     */
    public static final int filter = 2131952922;
    public static final int filter_age_title = 2131952923;
    public static final int filter_boots_collegue_title = 2131952924;
    public static final int filter_gender_title = 2131952925;
    public static final int filter_location_title = 2131952926;
    public static final int filter_rating_title = 2131952927;
    public static final int filter_title = 2131952928;
    /**
     * find_in_store (2131952931), find_out_more (2131952932) and find_store (2131952934) show that
     * even a short run under one prefix can skip a value, here 2131952933.
     */
    public static final int find_in_store = 2131952931;
    public static final int find_out_more = 2131952932;
    public static final int find_store = 2131952934;

    // Fingerprint, flash, and font entries
    public static final int fingerprint_dialog_icon_description = 2131952935;
    public static final int fingerprint_dialog_touch_sensor = 2131952936;
    /**
     * The fingerprint_error_* ids run consecutively from 2131952937 to 2131952941, five names.
     * They sit between the two fingerprint_dialog_* entries and fingerprint_not_recognized at
     * 2131952942.
     */
    public static final int fingerprint_error_hw_not_available = 2131952937;
    public static final int fingerprint_error_hw_not_present = 2131952938;
    public static final int fingerprint_error_lockout = 2131952939;
    public static final int fingerprint_error_no_fingerprints = 2131952940;
    public static final int fingerprint_error_user_canceled = 2131952941;
    public static final int fingerprint_not_recognized = 2131952942;
    /**
     * first_name at 2131952945 skips 2131952943 and 2131952944 after fingerprint_not_recognized.
     */
    public static final int first_name = 2131952945;
    public static final int first_review = 2131952946;
    public static final int flag = 2131952947;
    public static final int flash_off = 2131952948;
    public static final int flash_on = 2131952949;
    public static final int flash_support_content = 2131952950;
    /**
     * flu_vaccines at 2131952963 is 13 above flash_support_content at 2131952950. flu_vaccines and
     * flueshot_footer (2131952964) spell their stems differently, so a search by one prefix will
     * not find the other.
     */
    public static final int flu_vaccines = 2131952963;
    public static final int flueshot_footer = 2131952964;
    public static final int font_boots_roboto_regular = 2131952976;
    public static final int font_boots_sharp_bold = 2131952977;

    // Font and forget-password entries
    public static final int font_boots_sharp_regular = 2131952979;
    public static final int font_boots_sharp_thin = 2131952980;
    public static final int font_bootssharp_bold = 2131952981;
    public static final int font_ginger_light = 2131952982;
    public static final int font_ginger_regular = 2131952983;
    public static final int font_roboto = 2131952984;
    /**
     * Java names are case-sensitive, so font_robotoBold and font_robotoRegular must be written
     * with that exact capitalisation. font_roboto (2131952984) and font_robotoRegular (2131952988)
     * are distinct ids four apart, not aliases.
     */
    public static final int font_robotoBold = 2131952985;
    public static final int font_robotoLight = 2131952986;
    public static final int font_robotoMedium = 2131952987;
    public static final int font_robotoRegular = 2131952988;
    public static final int font_sfproBold = 2131952989;
    public static final int font_sfproRegular = 2131952990;
    public static final int font_sfpro_display_bold = 2131952991;
    public static final int font_sfpro_display_regular = 2131952992;
    public static final int font_vagroundedbt = 2131952993;
    public static final int font_vagroundedstd_light = 2131952994;
    public static final int for_more_information_please_see_our_help_section = 2131952996;
    public static final int for_one_dollar_a_night = 2131952997;
    public static final int forget_password_copytext = 2131952998;
    public static final int forget_password_thank_you_back_to_login = 2131952999;
    /**
     * The names sort by spelling, so forget_password_thank_you_content_four (2131953000) comes
     * before content_one (2131953001), content_three (2131953002) and content_two (2131953003).
     * Taking them by ascending value does not give one, two, three, four.
     */
    public static final int forget_password_thank_you_content_four = 2131953000;
    public static final int forget_password_thank_you_content_one = 2131953001;
    public static final int forget_password_thank_you_content_three = 2131953002;
    public static final int forget_password_thank_you_content_two = 2131953003;
    public static final int forget_password_thank_you_header = 2131953004;

    // Forgot-password, FAQ, and gift card entries
    public static final int forgot_password = 2131953005;
    public static final int forgot_password_info = 2131953006;
    public static final int forgot_password_link = 2131953007;
    public static final int format_text_view_label = 2131953008;
    /**
     * free_next_day_delivery_available_on_this_product at 2131953010 and
     * frequently_asked_questions at 2131953012 move in steps of two, skipping 2131953009 and
     * 2131953011.
     */
    public static final int free_next_day_delivery_available_on_this_product = 2131953010;
    public static final int frequently_asked_questions = 2131953012;
    public static final int full_liquor_department = 2131953014;
    public static final int gc_unavailable_message_title_klarna;
    public static final int gc_unavailable_message_title_pay_with_points;
    public static final int gc_unavailable_message_title_paypal;
    public static final int gender = 2131953042;
    /**
     * generic_error_no_device_credential, generic_error_no_keyguard and
     * generic_error_user_canceled take 2131953043 to 2131953045, consecutive across the group
     * comment.
     */
    public static final int generic_error_no_device_credential = 2131953043;
    public static final int generic_error_no_keyguard = 2131953044;

    // Generic messages, loyalty, and error entries
    public static final int generic_error_user_canceled = 2131953045;
    public static final int germany = 2131953047;
    public static final int get_advantage_card_class = 2131953048;
    public static final int get_advantage_card_text = 2131953049;
    /**
     * get_jwt_unauthorized_failed at 2131953051 and get_your_test at 2131953055 follow
     * get_advantage_card_text with steps of two and four. Names next to each other in spelling are
     * not next to each other in value here.
     */
    public static final int get_jwt_unauthorized_failed = 2131953051;
    public static final int get_your_test = 2131953055;
    public static final int gift_card_icon = 2131953056;
    public static final int gig_login_approval_error_body = 2131953057;
    /**
     * From gig_tfa_action_approve (2131953058) to gig_tfa_verify_push (2131953094), the gig_tfa_*
     * names fill 37 consecutive values across two group comments. Within this run, order by value
     * matches order by spelling.
     */
    public static final int gig_tfa_action_approve = 2131953058;
    public static final int gig_tfa_action_deny = 2131953059;

    // Gigya TFA entries
    public static final int gig_tfa_approve = 2131953060;
    public static final int gig_tfa_available_providers = 2131953061;
    public static final int gig_tfa_biometric_locked_session_description = 2131953062;
    public static final int gig_tfa_biometric_locked_session_subtitle = 2131953063;
    public static final int gig_tfa_biometric_locked_session_title = 2131953064;
    public static final int gig_tfa_channel_description = 2131953065;
    public static final int gig_tfa_channel_name = 2131953066;
    public static final int gig_tfa_deny = 2131953067;
    public static final int gig_tfa_dismiss = 2131953068;
    public static final int gig_tfa_invalid_verification_code = 2131953069;
    public static final int gig_tfa_login_approval_success_body = 2131953070;
    public static final int gig_tfa_login_approval_success_title = 2131953071;
    public static final int gig_tfa_message = 2131953072;
    public static final int gig_tfa_no_thanks = 2131953073;
    public static final int gig_tfa_opt_in_approval_error_body = 2131953074;
    public static final int gig_tfa_opt_in_approval_success_body = 2131953075;
    public static final int gig_tfa_opt_in_approval_success_title = 2131953076;
    public static final int gig_tfa_phone_number = 2131953077;
    public static final int gig_tfa_push_notifications_alert_message = 2131953078;
    public static final int gig_tfa_push_notifications_alert_title = 2131953079;
    public static final int gig_tfa_push_verification_message = 2131953080;
    public static final int gig_tfa_register = 2131953081;
    public static final int gig_tfa_register_authenticator = 2131953082;
    public static final int gig_tfa_register_phone_number = 2131953083;
    public static final int gig_tfa_registered_emails = 2131953084;
    public static final int gig_tfa_remember_this_device = 2131953085;
    public static final int gig_tfa_select = 2131953086;
    public static final int gig_tfa_send_again = 2131953087;

    // Gigya OTP and TFA entries
    public static final int gig_tfa_send_code = 2131953088;
    public static final int gig_tfa_submit_verification_code = 2131953089;
    public static final int gig_tfa_title = 2131953090;
    public static final int gig_tfa_verification_code = 2131953091;
    public static final int gig_tfa_verify = 2131953092;
    public static final int gig_tfa_verify_phone_number = 2131953093;
    public static final int gig_tfa_verify_push = 2131953094;
    public static final int gigya_otp_code_verify = 2131953099;
    public static final int gigya_otp_failed_message1 = 2131953100;
    public static final int gigya_otp_failed_message2 = 2131953101;
    public static final int gigya_otp_message = 2131953102;
    public static final int gigya_otp_message_voice_call = 2131953103;
    public static final int gigya_otp_remember_text = 2131953104;
    public static final int gigya_otp_resnd_message = 2131953105;
    public static final int gigya_tfa_country_code_type = 2131953106;
    public static final int gigya_tfa_enrollment_authentication_type = 2131953107;
    public static final int gigya_tfa_enrollment_header_text = 2131953108;
    public static final int gigya_tfa_enrollment_message = 2131953109;
    public static final int gigya_tfa_get_code = 2131953110;
    public static final int gigya_tfa_otp_text = 2131953111;
    public static final int gigya_tfa_phone_number = 2131953112;

    // Gigya ID and generic failure entries
    public static final int gigyaid = 2131953113;
    public static final int giropay = 2131953114;
    public static final int glt_exp_cookie_failed = 2131953115;
    public static final int go = 2131953116;
    public static final int go_back = 2131953117;
    /**
     * go_to_setting_label at 2131953119 skips 2131953118 after go_back at 2131953117.
     */
    public static final int go_to_setting_label = 2131953119;
    public static final int go_transparent_activity = 2131953120;
    public static final int good_news = 2131953121;

    // Google Pay and guest checkout entries
    public static final int googlepay = 2131953125;
    public static final int googlepay_button_content_description = 2131953126;
    public static final int googlepay_overlay_content_description = 2131953127;
    public static final int googlepay_text_content_description = 2131953128;
    public static final int gpg_server_down_error = 2131953129;
    public static final int gpg_technical_error = 2131953130;
    public static final int guest = 2131953131;
    public static final int gwt_failed = 2131953132;
    public static final int hamburger_favourites = 2131953136;

    // Hamburger menu and search entries
    public static final int hamburger_login = 2131953138;
    /**
     * The hamburger_* ids are 2131953136, 2131953138, 2131953143, 2131953146 and 2131953147. Only
     * hamburger_register and hamburger_register_btn are adjacent.
     */
    public static final int hamburger_my_favourites = 2131953143;
    public static final int hamburger_register = 2131953146;
    public static final int hamburger_register_btn = 2131953147;
    /**
     * headerFontPath mixes camelCase into the snake_case around it. It is still an int id and not
     * a path string; any path text comes only from the resource lookup.
     */
    public static final int headerFontPath = 2131953149;
    public static final int header_title_guest_checkout = 2131953150;
    public static final int heading_checkout_password_reset = 2131953151;
    public static final int hello_blank_fragment = 2131953159;
    public static final int hello_world = 2131953160;
    public static final int help_and_faq_search_error;
    public static final int help_and_faq_select_category;
    public static final int help_and_faq_select_category_btn = 2131953165;
    public static final int help_menu_content_description = 2131953203;
    /**
     * help_menu_content_description at 2131953203 and helpfulness at 2131953256 differ by 53, the
     * widest step between neighbouring assigned values in this class.
     */
    public static final int helpfulness = 2131953256;
    public static final int here_are_some_of_our_most_popular_faqs = 2131953257;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953258;
    /**
     * hifen_sym is referenced exactly as spelled, at 2131953259.
     */
    public static final int hifen_sym = 2131953259;
    public static final int highest_rated = 2131953260;
    public static final int hint_recipient_email = 2131953261;
    public static final int hint_recipient_name = 2131953262;
    public static final int history = 2131953263;
    /**
     * home at 2131953267 and homepillreminder at 2131953283 are sixteen apart. A shared start to
     * the name says nothing about how close the values are.
     */
    public static final int home = 2131953267;
    public static final int homepillreminder = 2131953283;
    public static final int how_can_we_help = 2131953287;
    public static final int how_old_are_you = 2131953288;
    public static final int how_redeem_offers = 2131953289;
    public static final int how_to_load_your_offers = 2131953290;
    public static final int how_to_make_return_hyperlink = 2131953291;
    public static final int how_would_you_rate_the_quality_of_this_product = 2131953292;
    public static final int html = 2131953293;
    /**
     * html and https are adjacent ids, 2131953293 and 2131953294. Each names a string resource;
     * the int holds no markup or scheme itself.
     */
    public static final int https = 2131953294;
    public static final int i_agree_to_the_terms_conditions = 2131953295;
    public static final int i_work_for_boots = 2131953296;
    public static final int icon_content_description = 2131953297;
    /**
     * ideal at 2131953300 skips 2131953298 and 2131953299 after icon_content_description at
     * 2131953297.
     */
    public static final int ideal = 2131953300;
    public static final int identify_bridge_failed = 2131953301;
    public static final int if_you_don_t_receive_this_please_contact_us = 2131953302;
    public static final int if_you_paid_with_boots_advantage_card_points_your_points_will_be_refunded = 2131953303;
    public static final int ik_private_label = 2131953304;
    public static final int ik_private_label_va = 2131953305;
    /**
     * ikanooi_fi, ikanooi_no and ikanooi_se take the consecutive ids 2131953306 to 2131953308.
     */
    public static final int ikanooi_fi = 2131953306;
    public static final int ikanooi_no = 2131953307;
    public static final int ikanooi_se = 2131953308;
    public static final int image_view = 2131953309;
    public static final int immunizations = 2131953310;
    public static final int immunizations_and_travel_vaccines = 2131953311;
    public static final int immunizations_in_take_care_clinic = 2131953312;
    /**
     * in_appropriate at 2131953313 keeps its underscore and is its own name.
     */
    public static final int in_appropriate = 2131953313;
    public static final int in_basket = 2131953314;
    public static final int in_progress = 2131953315;
    public static final int in_store_testing_service = 2131953317;
    public static final int in_this_bundle = 2131953318;

    // Info, in-store, and item entries
    public static final int incorrect_credential_error_message = 2131953321;
    public static final int indeterminate = 2131953322;
    public static final int info_icon = 2131953323;
    public static final int info_success_icon = 2131953324;
    public static final int infoheader = 2131953325;
    public static final int infolabel = 2131953326;
    /**
     * infotext at 2131953328 skips 2131953327 after infolabel at 2131953326.
     */
    public static final int infotext = 2131953328;
    public static final int ink_cartridge_available = 2131953329;
    public static final int inkjet_refills = 2131953330;
    /**
     * instore_mode_title at 2131953341 is eleven above inkjet_refills, and
     * instoremap_selectstore_title at 2131953351 is ten further on.
     */
    public static final int instore_mode_title = 2131953341;
    public static final int instoremap_selectstore_title = 2131953351;
    public static final int insufficient_memory_message = 2131953357;
    public static final int insufficient_memory_title = 2131953358;
    public static final int insurance_scan_unavailable = 2131953359;
    public static final int integer_input = 2131953360;
    public static final int invalid_barcode_message = 2131953361;
    public static final int invalid_barcode_title = 2131953362;
    public static final int invalid_barcode_type_message = 2131953363;
    public static final int invalid_qr_alert_info = 2131953365;
    public static final int invalid_search_alert = 2131953366;
    public static final int is_from_pdp_fav_login_flow = 2131953368;
    public static final int is_from_pdp_pmed_login_flow = 2131953369;
    /**
     * issuer_image (2131953384) and issuerimage (2131953385) differ only by an underscore and are
     * separate ids one apart. Using one in place of the other yields the other string.
     */
    public static final int issuer_image = 2131953384;
    public static final int issuerimage = 2131953385;
    public static final int italy = 2131953386;
    public static final int item_added_alert_msg = 2131953387;
    public static final int item_added_to_basket = 2131953388;
    public static final int item_removed = 2131953389;
    public static final int item_removed_native = 2131953390;
    public static final int item_view_role_description = 2131953391;

    // Card scheme and Klarna entries
    public static final int jcb = 2131953392;
    public static final int key_product_detail = 2131953397;
    public static final int klarna;
    public static final int klarna_installments = 2131953400;
    public static final int klarna_invoice = 2131953401;
    public static final int klarna_logo_klarna_inapp_sdk = 2131953402;
    public static final int klarna_payments_billpay = 2131953403;
    public static final int klarna_payments_one = 2131953404;

    // Klarna, last-updated, and list entries
    public static final int klarna_payments_paylater = 2131953405;
    public static final int klarna_payments_paynow = 2131953406;
    public static final int klarna_payments_sliceit = 2131953407;
    /**
     * last_name at 2131953409 leaves 2131953408 held by no initialized field here.
     */
    public static final int last_name = 2131953409;
    public static final int last_updated = 2131953410;
    public static final int last_updated_card = 2131953411;
    /**
     * last_updated_date_format is a string id like the rest. Any date pattern lives in the
     * resource text, not in this int.
     */
    public static final int last_updated_date_format = 2131953412;
    public static final int last_updated_text = 2131953413;
    public static final int later_button = 2131953414;
    public static final int learn_more = 2131953415;
    public static final int learn_more_about_auth = 2131953416;
    public static final int least_helpful = 2131953417;
    public static final int like_icon = 2131953420;
    public static final int limited_qty_reached_error_message = 2131953421;
    /**
     * link_no_advantage_card at 2131953424 skips 2131953422 and 2131953423 after
     * limited_qty_reached_error_message.
     */
    public static final int link_no_advantage_card = 2131953424;
    public static final int liquor_dept_beer_and_wine = 2131953425;
    public static final int liquor_dept_beer_only = 2131953426;
    public static final int list_of_supported_card_payment = 2131953427;

    // List, loading, and locale entries
    public static final int load_icon_text = 2131953428;
    /**
     * load_more (2131953429) and load_more_line (2131953430) are separate adjacent ids.
     */
    public static final int load_more = 2131953429;
    public static final int load_more_line = 2131953430;
    public static final int load_offer_label = 2131953431;
    public static final int load_offers_to_shop = 2131953432;
    /**
     * loade_more_offers is used as spelled, separate from load_more at 2131953429. Renaming either
     * changes which field callers bind to.
     */
    public static final int loade_more_offers = 2131953433;
    public static final int loaded_offer_count_txt = 2131953434;
    /**
     * The loaded_offer_* names take 2131953434 to 2131953439, and loaded_offers follows at
     * 2131953440. The no_internet and service_error entries each come as message and title pairs
     * with distinct ids, the message one below the title.
     */
    public static final int loaded_offer_no_internet_message = 2131953435;
    public static final int loaded_offer_no_internet_title = 2131953436;
    public static final int loaded_offer_service_error_message = 2131953437;
    public static final int loaded_offer_service_error_title = 2131953438;
    public static final int loaded_offer_try_again = 2131953439;
    public static final int loaded_offers = 2131953440;
    public static final int loading = 2131953441;
    /**
     * locale (2131953442) is a separate id, unrelated in value to error_location_locale at
     * 2131952777 near the top.
     */
    public static final int locale = 2131953442;

    // Location, login, logout, and password entries
    public static final int location = 2131953443;
    public static final int location_denied = 2131953444;
    public static final int location_info = 2131953445;
    public static final int lock_icon = 2131953446;
    /**
     * log_in_* (2131953447 to 2131953449), logged_in_* (2131953450 to 2131953456) and login_*
     * (from 2131953457) are three prefixes that differ in spacing and form. Each spelling is its
     * own field.
     */
    public static final int log_in_forgotten_password = 2131953447;
    public static final int log_in_header_text = 2131953448;
    public static final int log_in_snooze_text = 2131953449;
    public static final int logged_in_continue = 2131953450;
    public static final int logged_in_continue_btn = 2131953451;
    public static final int logged_in_faster_checkout = 2131953452;
    public static final int logged_in_header_text = 2131953453;
    public static final int logged_in_quick_access = 2131953454;
    public static final int logged_in_synced_basket = 2131953455;
    public static final int logged_in_your_favourites = 2131953456;
    public static final int login = 2131953457;
    public static final int login_account_add_card = 2131953458;
    public static final int login_account_already_registered_content = 2131953459;
    public static final int login_account_already_registered_title = 2131953460;
    /**
     * login_checkout_as_guest at 2131953462 skips 2131953461 after
     * login_account_already_registered_title.
     */
    public static final int login_checkout_as_guest = 2131953462;
    public static final int login_checkout_as_guest_btn = 2131953463;
    public static final int login_clear = 2131953464;
    public static final int login_continue_as_guest = 2131953465;
    public static final int login_continue_shopping = 2131953466;
    public static final int login_email = 2131953467;
    public static final int login_enter_valid_email = 2131953468;
    /**
     * login_failed1 and login_failed2 are separate ids, 2131953469 and 2131953470. The digit is
     * part of each name and not an index into a list.
     */
    public static final int login_failed1 = 2131953469;
    public static final int login_failed2 = 2131953470;
    public static final int login_failed_callback = 2131953471;
    public static final int login_logout = 2131953472;
    /**
     * login_password at 2131953473 and login_user_name at 2131953475 skip 2131953474, the last gap
     * in the class.
     */
    public static final int login_password = 2131953473;
    /**
     * The largest value, 2131953475 for login_user_name, stays below Integer.MAX_VALUE
     * (2147483647) by 15530172. Every value is therefore a positive int, and comparing or
     * subtracting two of them cannot overflow.
     */
    public static final int login_user_name = 2131953475;

}
