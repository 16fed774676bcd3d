/*
 * Maps string-resource names to fixed int ids, so other code can ask Android's Resources or
 * Context for a piece of text by number instead of by name. The type holds only public static
 * final int fields, with no methods and no mutable state, so nothing has to be set up or called in
 * any order before a value is read. A caller passes one of these values to a lookup such as
 * Context.getString, and the platform returns the text that matches the current configuration.
 * Values rise in declaration order, mostly by one, with a few numbers skipped, so each name has
 * its own value.
 */
package com.nornenix.flagship.android;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing because every member is static. Callers
 * read the fields as R$string.name; the $ is an ordinary identifier character in Java and has to
 * be written out in full.
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so Java copies the number into every class that reads
     * it when that class is compiled. A changed value here does not reach callers that were
     * already compiled until they are rebuilt as well. 0x7f130bbd is below 0x80000000, so it fits
     * in a signed int as a positive number, and so does every other value in this class.
     * Resources.getString throws Resources.NotFoundException for an id that matches no resource.
     */
    public static final int omnitureSkipActionNotificationDetails=0x7f130bbd;
    /**
     * Successive declarations usually take successive numbers: 0x7f130bbd from the line above plus
     * one gives 0x7f130bbe here. The int only identifies the entry; the text itself lives in the
     * app's resources and is resolved at run time.
     */
    public static final int omnitureSkipNotification=0x7f130bbe;
    public static final int omnitureSnoozeActionNotificationDetails=0x7f130bbf;
    public static final int omnitureSnoozeNotification=0x7f130bc0;
    /**
     * The _variant_1 and _variant_2 names are separate entries with separate ids, 0x7f130bc1 and
     * 0x7f130bc2 here. A caller that chooses between variants must pick the field itself, because
     * nothing in this class links the two or selects one.
     */
    public static final int omnitureSortByPLP_variant_1=0x7f130bc1;
    public static final int omnitureSortByPLP_variant_2=0x7f130bc2;
    public static final int omnitureSortBySLP_variant_1=0x7f130bc3;
    public static final int omnitureSortBySLP_variant_2=0x7f130bc4;
    public static final int omnitureSpecificDay=0x7f130bc5;
    public static final int omnitureStartcreatingacanvasOtherProductsPhotoAndroid=0x7f130bc6;
    public static final int omnitureStartcreatingaposterOtherProductsPhotoAndroid=0x7f130bc7;
    public static final int omnitureStoreDetail=0x7f130bc8;
    /**
     * Each field is final and set from a literal, so it is a constant expression. That lets it
     * serve as a case label in a switch on an int, and it is compared with ==. No two fields in
     * this class share a value, because the values strictly rise in declaration order.
     */
    public static final int omnitureStoreLocator=0x7f130bc9;
    public static final int omnitureStoreLocatorApplyFilter=0x7f130bca;
    public static final int omnitureStoreLocatorDisableLocation=0x7f130bcb;
    public static final int omnitureStoreLocatorEnableLocation=0x7f130bcc;
    public static final int omnitureStoreLocatorEvarVal=0x7f130bcd;
    public static final int omnitureStoreLocatorFilter=0x7f130bce;
    public static final int omnitureStoreLocatorHomeScreen=0x7f130bcf;
    public static final int omnitureStoreLocatorLandingScreen=0x7f130bd0;
    public static final int omnitureStoreLocatorSearch=0x7f130bd1;
    public static final int omnitureStoreLocatorSearchLocation=0x7f130bd2;
    public static final int omnitureStoreLocatorTargetSelection=0x7f130bd3;
    public static final int omnitureStoreSelected=0x7f130bd4;
    public static final int omnitureSubmitButtonClickedNotEnabled=0x7f130bd5;
    public static final int omnitureSubmitOrderError=0x7f130bd6;
    public static final int omnitureTakeActionNotificationDetails=0x7f130bd7;
    public static final int omnitureTakeAsNeededMedication=0x7f130bd8;
    /**
     * Every field is a plain int, so the compiler accepts one of these ids wherever any int is
     * expected, including calls that want a layout, colour or drawable id. Only the run-time
     * lookup can reveal that an id of the wrong kind was passed.
     */
    public static final int omnitureTakeCustomImage=0x7f130bd9;
    public static final int omnitureTakeHomeScreenWidget=0x7f130bda;
    public static final int omnitureTakeMarkIndividually=0x7f130bdb;
    public static final int omnitureTakeNotification=0x7f130bdc;
    public static final int omnitureTakeOneOffMedication=0x7f130bdd;
    public static final int omnitureTakeSwipeMedication=0x7f130bde;
    public static final int omnitureTemplatePreview=0x7f130bdf;
    public static final int omnitureTermAndConditionsHamburgerMenu=0x7f130be0;
    public static final int omnitureTextEntry=0x7f130be1;
    public static final int omnitureThankyouOrder=0x7f130be2;
    public static final int omnitureUpdateRemainingQuantity=0x7f130be3;
    /**
     * The values are fixed once the class is initialised and never change. Code on any thread can
     * read them without locking, and a copy kept in another field always equals a fresh read.
     */
    public static final int omnitureUpdateReminder=0x7f130be4;
    public static final int omnitureViewFullHistory=0x7f130be5;
    public static final int omnitureViewHistory=0x7f130be6;
    public static final int omnitureWallDecorCanvasPhotoSource=0x7f130be7;
    public static final int omnitureWallDecorPosterPhotoSource=0x7f130be8;
    /**
     * Identifiers must be written exactly as declared, including the doubled underscore and letter
     * case, because Java compares names character by character; a near miss fails to compile
     * rather than falling back to a similar field.
     */
    public static final int omniture__mycard_advantage_card_onboarding=0x7f130be9;
    public static final int omniture__offers_advantage_card_onboarding=0x7f130bea;
    public static final int omniture_add_to_basket_plp_variant_1=0x7f130beb;
    public static final int omniture_add_to_basket_plp_variant_2=0x7f130bec;
    public static final int omniture_add_to_basket_slp_variant_1=0x7f130bed;
    public static final int omniture_add_to_basket_slp_variant_2=0x7f130bee;
    public static final int omniture_add_to_basket_ssp=0x7f130bef;
    public static final int omniture_adv_card_NextSelection=0x7f130bf0;
    public static final int omniture_adv_card_NextSelection_onboarding=0x7f130bf1;
    public static final int omniture_adv_card_confirm_tap_continue=0x7f130bf2;
    public static final int omniture_adv_card_confirmation=0x7f130bf3;
    public static final int omniture_adv_card_failure=0x7f130bf4;
    public static final int omniture_adv_card_failure_onboarding=0x7f130bf5;
    public static final int omniture_adv_card_success=0x7f130bf6;
    public static final int omniture_advantage_card_evar2=0x7f130bf7;
    public static final int omniture_advantage_card_onboarding=0x7f130bf8;
    public static final int omniture_contextual_data_key=0x7f130bf9;
    public static final int omniture_error_home_page=0x7f130bfa;
    public static final int omniture_error_replenish_page=0x7f130bfb;
    public static final int omniture_from_home_tap_add_my_card=0x7f130bfc;
    public static final int omniture_location_permission_allow=0x7f130bfd;
    public static final int omniture_location_permission_deny=0x7f130bfe;
    public static final int omniture_location_permission_dont_ask_again=0x7f130bff;
    /**
     * 0x7f130bff on the line above plus one carries into the next hex digit and gives 0x7f130c00,
     * so the run of consecutive ids continues unbroken across that boundary.
     */
    public static final int omniture_location_permission_settings=0x7f130c00;
    public static final int omniture_location_permission_storeloactor_settings=0x7f130c01;
    public static final int omniture_logout_account_deactivate=0x7f130c02;
    public static final int omniture_logout_gigya_error=0x7f130c03;
    public static final int omniture_logout_jwt_token_failure=0x7f130c04;
    public static final int omniture_logout_registration_identity_bridge_service_failure=0x7f130c05;
    public static final int omniture_minus_qty_selector_plp_variant_1=0x7f130c06;
    public static final int omniture_minus_qty_selector_plp_variant_2=0x7f130c07;
    public static final int omniture_minus_qty_selector_slp_variant_1=0x7f130c08;
    public static final int omniture_minus_qty_selector_slp_variant_2=0x7f130c09;
    public static final int omniture_mycard_tap_get_adv_card=0x7f130c0a;
    public static final int omniture_mycard_will_do_later=0x7f130c0b;
    public static final int omniture_no_may_be_later=0x7f130c0c;
    public static final int omniture_offers_confirmation=0x7f130c0d;
    public static final int omniture_offers_from_home_tap_add_my_card=0x7f130c0e;
    public static final int omniture_offers_tap_get_adv_card=0x7f130c0f;
    public static final int omniture_offers_will_do_later=0x7f130c10;
    public static final int omniture_out_of_stock_plp_variant_1=0x7f130c11;
    public static final int omniture_out_of_stock_plp_variant_2=0x7f130c12;
    public static final int omniture_out_of_stock_slp_variant_1=0x7f130c13;
    public static final int omniture_out_of_stock_slp_variant_2=0x7f130c14;
    public static final int omniture_out_of_stock_ssp=0x7f130c15;
    /**
     * These ten quasatra names take ten consecutive values, 0x7f130c16 through 0x7f130c1f, and the
     * next field continues at 0x7f130c20.
     */
    public static final int omniture_quasatra__mark_individual_skip_all=0x7f130c16;
    public static final int omniture_quasatra_expanded_body_notify_card=0x7f130c17;
    public static final int omniture_quasatra_expanded_collapse=0x7f130c18;
    public static final int omniture_quasatra_expanded_go_to_reminder=0x7f130c19;
    public static final int omniture_quasatra_expanded_taken=0x7f130c1a;
    public static final int omniture_quasatra_landing_take=0x7f130c1b;
    public static final int omniture_quasatra_landing_timecard=0x7f130c1c;
    public static final int omniture_quasatra_mark_individual_save=0x7f130c1d;
    public static final int omniture_quasatra_widget_show_more=0x7f130c1e;
    public static final int omniture_quasatra_widget_take=0x7f130c1f;
    public static final int omniture_plus_qty_selector_plp_variant_1=0x7f130c20;
    public static final int omniture_plus_qty_selector_plp_variant_2=0x7f130c21;
    public static final int omniture_plus_qty_selector_slp_variant_1=0x7f130c22;
    public static final int omniture_plus_qty_selector_slp_variant_2=0x7f130c23;
    public static final int omniture_refferal_key=0x7f130c24;
    public static final int omniture_show_medication_name=0x7f130c25;
    public static final int omniture_successfeedback_add_another_reminder=0x7f130c26;
    public static final int omniture_successfeedback_done_for_now=0x7f130c27;
    public static final int omniture_tap_add_my_card=0x7f130c28;
    public static final int omniture_tap_get_adv_card_onboarding=0x7f130c29;
    /**
     * The field holds only an id, not the configured text. Code that needs the text must resolve
     * it through Resources. Using the int directly, for example by concatenating it into a string,
     * yields the decimal number 2131954730 (0x7f130c2a) instead of the resource content.
     */
    public static final int omniture_tracker_account=0x7f130c2a;
    public static final int omniture_tracker_server=0x7f130c2b;
    public static final int omniture_view_colors_plp_variant_1=0x7f130c2c;
    public static final int omniture_view_colors_plp_variant_2=0x7f130c2d;
    public static final int omniture_view_colors_slp_variant_1=0x7f130c2e;
    public static final int omniture_view_colors_slp_variant_2=0x7f130c2f;
    public static final int omniture_view_colors_ssp=0x7f130c30;
    public static final int omniture_view_product_plp_variant_1=0x7f130c31;
    public static final int omniture_view_product_plp_variant_2=0x7f130c32;
    public static final int omniture_view_product_slp_variant_1=0x7f130c33;
    public static final int omniture_view_product_slp_variant_2=0x7f130c34;
    public static final int omniture_view_product_ssp=0x7f130c35;
    public static final int omniture_view_sizes_plp_variant_1=0x7f130c36;
    public static final int omniture_view_sizes_plp_variant_2=0x7f130c37;
    public static final int omniture_view_sizes_slp_variant_1=0x7f130c38;
    public static final int omniture_view_sizes_slp_variant_2=0x7f130c39;
    public static final int omniture_view_sizes_ssp=0x7f130c3a;
    public static final int omniture_will_do_later_onboarding=0x7f130c3b;
    public static final int omniturecheckoutCustomerDetails=0x7f130c3c;
    public static final int omniturecheckoutFullfillmentType=0x7f130c3d;
    public static final int omniturefacebooklogin=0x7f130c3e;
    public static final int omnitureinboxinspiration=0x7f130c3f;
    public static final int omnitureinboxnewproduct=0x7f130c40;
    public static final int omnitureinstagramlogin=0x7f130c41;
    public static final int on=0x7f130c42;
    public static final int onboard_app_return_pill_reminder_additional_left=0x7f130c43;
    public static final int onboard_app_return_pill_reminder_additional_right=0x7f130c44;
    public static final int onboard_app_return_pill_reminder_soundsetting_actionBtnTxt=0x7f130c45;
    public static final int onboard_app_return_pill_reminder_soundsetting_actionTxt=0x7f130c46;
    public static final int onboard_app_return_pill_reminder_soundsetting_desc=0x7f130c47;
    public static final int onboard_app_return_pill_reminder_soundsetting_head=0x7f130c48;
    public static final int onboarding_new_home_screen_desc=0x7f130c49;
    public static final int onboarding_new_home_screen_title=0x7f130c4a;
    public static final int onboarding_personalized_msg_desc=0x7f130c4b;
    public static final int onboarding_personalized_msg_title=0x7f130c4c;
    public static final int onboarding_shop_made_easier_desc=0x7f130c4d;
    public static final int onboarding_shop_made_easier_title=0x7f130c4e;
    public static final int onboarding_turn_on_button_text=0x7f130c4f;
    public static final int one=0x7f130c50;
    public static final int online_card=0x7f130c51;
    public static final int online_doctor_content_type=0x7f130c52;
    public static final int online_doctor_cta_color=0x7f130c53;
    public static final int online_doctor_cta_link=0x7f130c54;
    public static final int online_doctor_cta_text=0x7f130c55;
    public static final int online_doctor_description=0x7f130c56;
    public static final int online_doctor_image_alt_text=0x7f130c57;
    public static final int online_doctor_link_type=0x7f130c58;
    public static final int online_doctor_model=0x7f130c59;
    public static final int online_ordering=0x7f130c5a;
    public static final int online_prescription_cta_color=0x7f130c5b;
    public static final int online_prescription_cta_link=0x7f130c5c;
    public static final int online_prescription_cta_text=0x7f130c5d;
    public static final int online_prescription_description=0x7f130c5e;
    public static final int online_prescription_image=0x7f130c5f;
    public static final int online_prescription_image_alt_text=0x7f130c60;
    public static final int online_prescription_link_type=0x7f130c61;
    public static final int only_buy_again_products_appear_here_please_try_checking_your_spelling_and_searching_again=0x7f130c62;
    public static final int open_24_hrs=0x7f130c63;
    public static final int open_in_google_pay=0x7f130c64;
    public static final int open_twenty_four_hours=0x7f130c65;
    public static final int opening_times=0x7f130c66;
    public static final int opens_at=0x7f130c67;
    public static final int opens_now=0x7f130c68;
    public static final int opens_soon=0x7f130c69;
    /**
     * Ids rise in declaration order even where names break alphabetical order. Here zentero_host
     * at 0x7f130c6a follows opens_soon at 0x7f130c69, so the position of a name in the alphabet
     * says nothing about its number.
     */
    public static final int zentero_host=0x7f130c6a;
    /**
     * Each id resolves through the current configuration, so the same int can yield different text
     * under different locales or resource qualifiers while the number itself stays the same.
     */
    public static final int zentero_nfc_card_reader_enable_nfc_button_label=0x7f130c6b;
    public static final int zentero_nfc_card_reader_enable_nfc_description=0x7f130c6c;
    public static final int zentero_nfc_card_reader_error_card_removed_too_fast=0x7f130c6d;
    public static final int zentero_nfc_card_reader_error_generic=0x7f130c6e;
    public static final int zentero_nfc_card_reader_expiry_date_template=0x7f130c6f;
    public static final int zentero_nfc_card_reader_helper_description=0x7f130c70;
    public static final int zentero_nfc_card_reader_progress_description=0x7f130c71;
    public static final int zentero_scheme=0x7f130c72;
    /**
     * Numbering picks up at 0x7f130c73, one past zentero_scheme at 0x7f130c72, so the zentero_
     * group sits inside the run of consecutive values with no gap on either side.
     */
    public static final int opt_code_sent_message=0x7f130c73;
    public static final int optional=0x7f130c74;
    public static final int or=0x7f130c75;
    public static final int order=0x7f130c76;
    public static final int order_applied_offer_screen_title=0x7f130c77;
    public static final int order_confirmation_success_icon=0x7f130c78;
    public static final int order_details=0x7f130c79;
    public static final int order_details_info_icon=0x7f130c7a;
    public static final int order_failed=0x7f130c7b;
    public static final int order_history=0x7f130c7c;
    /**
     * order_history is 0x7f130c7c and this field is 0x7f130c7f, so 0x7f130c7d and 0x7f130c7e are
     * not named in this class. Code must not derive an id by adding an offset to a neighbour,
     * because the result may match no field here.
     */
    public static final int order_new_card=0x7f130c7f;
    public static final int order_prescription_home_alert_title=0x7f130c80;
    public static final int order_price=0x7f130c81;
    public static final int order_prints=0x7f130c82;
    public static final int order_return=0x7f130c83;
    /**
     * When a string is read through getString(id, args), the text is formatted with String.format
     * rules in the current locale. The id passed is the same int whether or not arguments are
     * supplied.
     */
    public static final int order_status_update_date_format=0x7f130c84;
    /**
     * Another skipped number: the field above is 0x7f130c84 and this one is 0x7f130c86, so
     * 0x7f130c85 has no name in this class.
     */
    public static final int order_summary_view_link=0x7f130c86;
    public static final int order_total=0x7f130c87;
    public static final int orderid=0x7f130c88;
    public static final int orderno=0x7f130c89;
    public static final int orderon=0x7f130c8a;
    public static final int orders=0x7f130c8b;
    public static final int original_subTotal=0x7f130c8c;
    public static final int originally_posted_on=0x7f130c8d;
    public static final int other_catalogs=0x7f130c8e;
    public static final int otp_country_code_india=0x7f130c8f;
    public static final int otp_country_code_ireland=0x7f130c90;
    public static final int otp_country_code_uk=0x7f130c91;
    public static final int otp_error=0x7f130c92;
    public static final int otp_label_enter_code=0x7f130c93;
    public static final int otp_label_remember_this_device=0x7f130c94;
    public static final int out_of_stock=0x7f130c95;
    public static final int out_of_stock_error_message=0x7f130c96;
    public static final int out_of_stock_error_message_favourite_with_dot=0x7f130c97;
    public static final int out_of_stock_error_message_favourite_without_dot=0x7f130c98;
    public static final int over60s_hub_page=0x7f130c99;
    public static final int overall_rating=0x7f130c9a;
    public static final int page_no_longer_available_error_message=0x7f130c9b;
    public static final int pagetemplateid=0x7f130c9c;
    public static final int paid_by_icon=0x7f130c9d;
    public static final int paid_with=0x7f130c9e;
    public static final int paid_with_gift=0x7f130c9f;
    public static final int parcelid=0x7f130ca0;
    public static final int passcode_setup_hint=0x7f130ca1;
    public static final int passcodesetup=0x7f130ca2;
    public static final int password_toggle_content_description=0x7f130ca3;
    public static final int path_password_eye=0x7f130ca4;
    public static final int path_password_eye_mask_strike_through=0x7f130ca5;
    public static final int path_password_eye_mask_visible=0x7f130ca6;
    public static final int path_password_strike_through=0x7f130ca7;
    public static final int patient_information_leaflet=0x7f130ca8;
    public static final int pay_now_and_place_order=0x7f130ca9;
    public static final int pay_now_and_place_order_btn=0x7f130caa;
    public static final int paydirekt=0x7f130cab;
    public static final int payment=0x7f130cac;
    public static final int paymentView_card_access_action=0x7f130cad;
    public static final int paymentView_card_access_description=0x7f130cae;
    public static final int paymentView_card_access_title=0x7f130caf;
    public static final int paymentView_card_instructions_hold=0x7f130cb0;
    public static final int paymentView_card_instructions_scanning=0x7f130cb1;
    public static final int paymentView_card_instructions_success=0x7f130cb2;
    public static final int payment_button_title=0x7f130cb3;
    public static final int payment_card_type_logo=0x7f130cb4;
    public static final int payment_change_link=0x7f130cb5;
    public static final int payment_option_change_link=0x7f130cb6;
    public static final int payment_options_not_available=0x7f130cb7;
    public static final int payment_security=0x7f130cb8;
    public static final int payment_type_logo=0x7f130cb9;
    public static final int paypal=0x7f130cba;
    public static final int paypal_3ds_add_new_fi=0x7f130cbb;
    public static final int paypal_3ds_alternate_fi=0x7f130cbc;
    public static final int paypal_3ds_generic=0x7f130cbd;
    public static final int paypal_auth_common_header_back_press=0x7f130cbe;
    public static final int paypal_auth_common_header_close=0x7f130cbf;
    public static final int paypal_auth_common_header_paypal_logo=0x7f130cc0;
    public static final int paypal_auth_otp_login_back_press=0x7f130cc1;
    public static final int paypal_auth_otp_login_check_code=0x7f130cc2;
    public static final int paypal_auth_otp_login_close=0x7f130cc3;
    public static final int paypal_auth_otp_login_code_expired=0x7f130cc4;
    public static final int paypal_auth_otp_login_code_sent_to=0x7f130cc5;
    public static final int paypal_auth_otp_login_error_use_password_instead=0x7f130cc6;
    public static final int paypal_auth_otp_login_get_a_code=0x7f130cc7;
    public static final int paypal_auth_otp_login_get_new_code=0x7f130cc8;
    public static final int paypal_auth_otp_login_log_in=0x7f130cc9;
    public static final int paypal_auth_otp_login_log_in_fast_with_a_one_time_code=0x7f130cca;
    public static final int paypal_auth_otp_login_otp_phone_header=0x7f130ccb;
    public static final int paypal_auth_otp_login_paypal_logo=0x7f130ccc;
    public static final int paypal_auth_otp_login_paypal_logo_content_description=0x7f130ccd;
    public static final int paypal_auth_otp_login_phone_text=0x7f130cce;
    public static final int paypal_auth_otp_login_something_went_wrong=0x7f130ccf;
    public static final int paypal_auth_otp_login_tcpa_consent=0x7f130cd0;
    public static final int paypal_auth_otp_login_try_again_later=0x7f130cd1;
    public static final int paypal_auth_otp_login_use_password_instead=0x7f130cd2;
    public static final int paypal_auth_otp_login_we_ll_send_a_code_to=0x7f130cd3;
    public static final int paypal_auth_otp_phone_login_screen_change=0x7f130cd4;
    public static final int paypal_auth_split_login_email=0x7f130cd5;
    public static final int paypal_auth_split_login_enter_an_email_address=0x7f130cd6;
    public static final int paypal_auth_split_login_enter_your_email_to_get_started=0x7f130cd7;
    public static final int paypal_auth_split_login_forgot_your_login_info=0x7f130cd8;
    public static final int paypal_auth_split_login_next=0x7f130cd9;
    public static final int paypal_auth_split_login_pay_with_paypal=0x7f130cda;
    /**
     * The _dont_translate suffix is part of the field name only; the id is read and resolved the
     * same way as every other entry here.
     */
    public static final int paypal_checkout_00_00gb_dont_translate=0x7f130cdb;
    public static final int paypal_checkout_1234_dont_translate=0x7f130cdc;
    public static final int paypal_checkout_1_usd_0_7607_gbp_dont_translate=0x7f130cdd;
    public static final int paypal_checkout_1_usd_dont_translate=0x7f130cde;
    public static final int paypal_checkout_3ds_code=0x7f130cdf;
    public static final int paypal_checkout_3ds_loading=0x7f130ce0;
    public static final int paypal_checkout_3ds_loading_with_issuer_name=0x7f130ce1;
    public static final int paypal_checkout_3ds_next=0x7f130ce2;
    public static final int paypal_checkout_3ds_resend=0x7f130ce3;
    public static final int paypal_checkout_3ds_secure_authentication=0x7f130ce4;
    public static final int paypal_checkout_3ds_submit=0x7f130ce5;
    public static final int paypal_checkout_about_payment_content_1=0x7f130ce6;
    public static final int paypal_checkout_about_payment_content_2=0x7f130ce7;
    public static final int paypal_checkout_about_payment_content_3=0x7f130ce8;
    public static final int paypal_checkout_about_payment_content_4=0x7f130ce9;
    public static final int paypal_checkout_about_payment_methods=0x7f130cea;
    public static final int paypal_checkout_about_payment_sub_header=0x7f130ceb;
    /**
     * A shared prefix does not group ids in any way; each name is an independent entry. Renaming
     * or removing a field breaks compilation of every Java source that reads it, so all readers
     * must be updated together.
     */
    public static final int paypal_checkout_add_card=0x7f130cec;
    public static final int paypal_checkout_add_card_address_line_1_error=0x7f130ced;
    public static final int paypal_checkout_add_card_billing_address=0x7f130cee;
    public static final int paypal_checkout_add_card_button=0x7f130cef;
    public static final int paypal_checkout_add_card_city_error=0x7f130cf0;
    public static final int paypal_checkout_add_card_country_us=0x7f130cf1;
    public static final int paypal_checkout_add_card_error=0x7f130cf2;
    public static final int paypal_checkout_add_card_error_desc=0x7f130cf3;
    public static final int paypal_checkout_add_card_error_header=0x7f130cf4;
    public static final int paypal_checkout_add_card_full_header=0x7f130cf5;
    public static final int paypal_checkout_add_card_generic_field_error=0x7f130cf6;
    public static final int paypal_checkout_add_card_label_error=0x7f130cf7;
    public static final int paypal_checkout_add_card_message=0x7f130cf8;
    public static final int paypal_checkout_add_card_no_fi_full_header=0x7f130cf9;
    public static final int paypal_checkout_add_card_plus=0x7f130cfa;
    public static final int paypal_checkout_add_card_processor_error=0x7f130cfb;
    public static final int paypal_checkout_add_card_state_error=0x7f130cfc;
    public static final int paypal_checkout_add_card_success=0x7f130cfd;
    public static final int paypal_checkout_add_card_success_confirmed=0x7f130cfe;
    public static final int paypal_checkout_add_card_success_linked=0x7f130cff;
    public static final int paypal_checkout_add_card_validation_generic_error=0x7f130d00;
    public static final int paypal_checkout_add_card_zipcode_error=0x7f130d01;
    public static final int paypal_checkout_add_debit_or_credit=0x7f130d02;
    public static final int paypal_checkout_add_fi=0x7f130d03;
    public static final int paypal_checkout_add_manually=0x7f130d04;
    public static final int paypal_checkout_add_new_address=0x7f130d05;
    public static final int paypal_checkout_add_shipping_add_manually=0x7f130d06;
    public static final int paypal_checkout_add_shipping_address=0x7f130d07;
    public static final int paypal_checkout_add_shipping_address_failure=0x7f130d08;
    public static final int paypal_checkout_add_shipping_address_success=0x7f130d09;
    public static final int paypal_checkout_address_book=0x7f130d0a;
    public static final int paypal_checkout_address_book_circle_image=0x7f130d0b;
    public static final int paypal_checkout_address_label=0x7f130d0c;
    public static final int paypal_checkout_address_translatable=0x7f130d0d;
    public static final int paypal_checkout_address_validation_error=0x7f130d0e;
    /**
     * Resources.getString returns the text as a String. Resources.getText returns a CharSequence
     * that keeps any styling spans, and both take the same int id.
     */
    public static final int paypal_checkout_agree_terms=0x7f130d0f;
    public static final int paypal_checkout_alphabet=0x7f130d10;
    public static final int paypal_checkout_apply_for_credit=0x7f130d11;
    public static final int paypal_checkout_apply_for_pay_in_four=0x7f130d12;
    public static final int paypal_checkout_apply_for_paypal_credit=0x7f130d13;
    public static final int paypal_checkout_apply_now=0x7f130d14;
    public static final int paypal_checkout_attention_message=0x7f130d15;
    /**
     * The last id is 0x7f130d16. 0x7f130d16 minus 0x7f130bbd is 345, so the range from the first
     * field covers 346 numbers. The class declares 343 fields, which matches the three skipped
     * values noted above: 346 minus 3 is 343.
     */
    public static final int paypal_checkout_backup=0x7f130d16;
}
